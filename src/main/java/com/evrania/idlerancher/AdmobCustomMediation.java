/*
 * Adapts a Google Mobile Ads RewardedAd to the older mediation rewarded-video adapter interface,
 * which a mediation layer drives through initialize, loadAd and showVideo in that order.
 * initialize only flags readiness and stores the listener. loadAd builds a RewardedAd from the
 * "parameter" server value and the static activity. showVideo plays that ad, and each SDK callback
 * is forwarded to the stored listener. The rewardedAd field is the one slot both depend on: it
 * blocks a second load while set, and it is cleared on load failure or on close.
 */
package com.evrania.idlerancher;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.OnContextChangedListener;
import com.google.android.gms.ads.reward.mediation.MediationRewardedVideoAdAdapter;
import com.google.android.gms.ads.reward.mediation.MediationRewardedVideoAdListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class AdmobCustomMediation implements OnContextChangedListener, MediationRewardedVideoAdAdapter
{
    static String TAG = "AdmobCustomMediation";

    /**
     * The host must assign this before loadAd or showVideo run, since both pass it to the SDK
     * instead of the context given to initialize.
     */
    public static Activity activity;

    /**
     * Static, so every instance reports to the listener from the most recent initialize call.
     */
    static MediationRewardedVideoAdListener adListener;
    /**
     * Holds at most one ad, whether loading or loaded; null means a new load may start.
     */
    RewardedAd rewardedAd = null;
    boolean adInitialized = false;


    @Override
    public void initialize(Context context, MediationAdRequest mediationAdRequest, String placementId,
                           final MediationRewardedVideoAdListener listener,
                           Bundle serverParameters, Bundle mediationExtras)
    {
        Log.i(TAG, "initialize: ");

        // No SDK work happens here; success is reported at once, and loadAd is what later creates
        // the ad.
        adInitialized = true;
        adListener = listener;
        listener.onInitializationSucceeded(this);
    }

    @Override
    public boolean isInitialized()
    {
        Log.i(TAG, "isInitialized: "+adInitialized);
        return adInitialized;
    }

    @Override
    public void loadAd(MediationAdRequest adRequest, Bundle serverParameters, Bundle mediationExtras )
    {

        // Both guards return without calling the listener, so a skipped load reports neither
        // success nor failure.
        if(!adInitialized)
        {
            Log.i(TAG, "ad don't init");
            return;
        }
        if(rewardedAd != null)
        {
            Log.i(TAG, "loadAd: rewardVideo have already instance");
            return;
        }

        Log.i(TAG, "loadAd: will load ad");
        // The ad unit id comes from the server bundle key "parameter"; mediationExtras and the
        // passed request are not used.
        final String adUnitId = serverParameters.getString("parameter");
        final RewardedAd ad = new RewardedAd(activity, adUnitId);
        RewardedAdLoadCallback rewardAdLoadCallback = new RewardedAdLoadCallback()
        {
            @Override
            public void onRewardedAdLoaded()
            {
                Log.i(TAG, "onRewardedAdLoaded: "+adUnitId);
                adListener.onAdLoaded(AdmobCustomMediation.this);
            }

            @Override
            public void onRewardedAdFailedToLoad(int errorCode)
            {
                Log.i(TAG, "onRewardedAdFailedToLoad: "+errorCode);
                adListener.onAdFailedToLoad(AdmobCustomMediation.this, errorCode);
                // Clearing the slot here lets the next loadAd try again.
                rewardedAd = null;
            }
        };
        ad.loadAd(new AdRequest.Builder().build(), rewardAdLoadCallback);

        // Stored only after the load starts; the failure and close callbacks clear it again so
        // loadAd can load anew.
        rewardedAd = ad;
    }

    /**
     * The context and lifecycle hooks only log; the adapter keeps no state tied to them.
     */
    @Override
    public void onContextChanged(Context context)
    {
        Log.i(TAG, "onContextChanged: ");
    }

    @Override
    public void onDestroy()
    {
        Log.i(TAG, "onDestroy: ");
    }

    @Override
    public void onPause()
    {
        Log.i(TAG, "onPause: ");
    }

    @Override
    public void onResume()
    {
        Log.i(TAG, "onResume: ");
    }

    /**
     * 展示广告:在合适的时机，调用ad.show()
     */
    @Override
    public void showVideo()
    {
        // With no ad in the slot there is nothing to show, and the listener is not told.
        if (this.rewardedAd == null) return;

        class AdShowCallback extends RewardedAdCallback
        {
            /**
             * 用户激励回调，通常在这里给予用户奖励
             *
             * @param rewardItem 奖励类型
             */
            @Override
            public void onUserEarnedReward(RewardItem rewardItem)
            {
                Log.i("AdMobUtils", "onUserEarnedReward: 此处为广告可以发放奖励的回调");
                adListener.onRewarded(AdmobCustomMediation.this, rewardItem);
            }

            /**
             * 广告开始回调
             * 此时视频广告会弹出，用户可以点击视窗广告或者关闭视窗广告
             */
            @Override
            public void onRewardedAdOpened()
            {
                Log.i("AdMobUtils", "onRewardedAdOpened: 此处为广告展示的回调");
                // Opening is reported to the listener both as an open and as a video start.
                adListener.onAdOpened(AdmobCustomMediation.this);
                adListener.onVideoStarted(AdmobCustomMediation.this);
            }

            /**
             * 广告异常回调
             *
             * @param code 错误码
             */
            @Override
            public void onRewardedAdFailedToShow(int code)
            {
                Log.i("AdMobUtils", "onRewardedAdFailedToShow: 此处为广告可以发放奖励的回调");
                // A show failure is passed on through the load-failure callback with the same
                // error code.
                adListener.onAdFailedToLoad(AdmobCustomMediation.this, code);
            }

            /**
             * 广告关闭回调
             */
            @Override
            public void onRewardedAdClosed()
            {
                Log.i("AdMobUtils", "onRewardedAdClosed: 此处为广告关闭的回调");
                adListener.onAdClosed(AdmobCustomMediation.this);
                // After close the ad is dropped, so the next loadAd creates a fresh one.
                rewardedAd = null;
            }
        }

        this.rewardedAd.show(activity, new AdShowCallback());

    }
}
