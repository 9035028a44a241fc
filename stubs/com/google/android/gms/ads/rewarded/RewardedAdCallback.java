// Stand-in for the Google Mobile Ads SDK.
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdCallback
{
    public abstract void onUserEarnedReward(RewardItem rewardItem);
    public abstract void onRewardedAdOpened();
    public abstract void onRewardedAdFailedToShow(int errorCode);
    public abstract void onRewardedAdClosed();
}
