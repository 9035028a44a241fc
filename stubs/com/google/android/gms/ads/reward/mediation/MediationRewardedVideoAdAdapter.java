// Stand-in for the Google Mobile Ads SDK.
package com.google.android.gms.ads.reward.mediation;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.mediation.MediationAdRequest;

/**
 * Unlike the SDK's interface, which gets onDestroy, onPause and onResume from MediationAdapter,
 * this stub extends nothing.
 */
public interface MediationRewardedVideoAdAdapter
{
    void initialize(Context context, MediationAdRequest mediationAdRequest, String placementId,
                    MediationRewardedVideoAdListener listener, Bundle serverParameters, Bundle mediationExtras);
    boolean isInitialized();
    void loadAd(MediationAdRequest adRequest, Bundle serverParameters, Bundle mediationExtras);
    void showVideo();
    void onDestroy();
    void onPause();
    void onResume();
}
