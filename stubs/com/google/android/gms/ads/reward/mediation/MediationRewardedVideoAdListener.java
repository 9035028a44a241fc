// Stand-in for the Google Mobile Ads SDK.
package com.google.android.gms.ads.reward.mediation;

import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Lacks the SDK listener's onInitializationFailed and onAdClicked callbacks.
 */
public interface MediationRewardedVideoAdListener
{
    void onInitializationSucceeded(MediationRewardedVideoAdAdapter adapter);
    void onAdLoaded(MediationRewardedVideoAdAdapter adapter);
    void onAdFailedToLoad(MediationRewardedVideoAdAdapter adapter, int errorCode);
    void onAdOpened(MediationRewardedVideoAdAdapter adapter);
    void onVideoStarted(MediationRewardedVideoAdAdapter adapter);
    void onRewarded(MediationRewardedVideoAdAdapter adapter, RewardItem rewardItem);
    void onAdClosed(MediationRewardedVideoAdAdapter adapter);
}
