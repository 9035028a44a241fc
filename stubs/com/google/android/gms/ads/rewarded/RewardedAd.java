// Stand-in for the Google Mobile Ads SDK: answers from its input, later on the main thread.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedAd
{
    static final int ERROR_INVALID_REQUEST = 1;
    static final int ERROR_NOT_READY = 2;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private boolean loaded;
    private boolean shown;

    public RewardedAd(Context context, String adUnitId)
    {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest, RewardedAdLoadCallback callback)
    {
        mainHandler.post(() ->
        {
            // Any non-empty ad unit id loads here, with no network fetch, where the SDK requests a
            // real ad.
            loaded = adUnitId != null && !adUnitId.isEmpty();
            if (loaded) callback.onRewardedAdLoaded();
            else callback.onRewardedAdFailedToLoad(ERROR_INVALID_REQUEST);
        });
    }

    public void show(Activity activity, RewardedAdCallback callback)
    {
        final boolean ready = loaded && !shown;
        shown |= ready;
        mainHandler.post(() ->
        {
            if (!ready)
            {
                callback.onRewardedAdFailedToShow(ERROR_NOT_READY);
                return;
            }
            callback.onRewardedAdOpened();
            callback.onUserEarnedReward(new RewardItem());
            callback.onRewardedAdClosed();
        });
    }
}
