package com.evrania.idlerancher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.ads.reward.mediation.MediationRewardedVideoAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** The start: does the game's and the SDK's part for the ad unit id in -DadUnitId=... */
@RunWith(RobolectricTestRunner.class)
public class RewardedVideoExample
{
    /** Prints each event the adapter reports, with its code or reward, and keeps it and the adapter. */
    static class PrintingListener implements InvocationHandler
    {
        final List<String> heard = new ArrayList<>();
        Object adapter;

        @Override
        public Object invoke(Object proxy, Method method, Object[] args)
        {
            adapter = args[0];
            String event = method.getName()
                    + (args.length > 1 ? " " + String.valueOf(args[1]).replaceAll(".*[.]|@.*", "") : "");
            System.out.println("listener heard: " + event);
            heard.add(event);
            return null;
        }
    }

    /** As the game and the SDK do: sets the activity that ads are built and shown on, and initializes. */
    static void initialize(AdmobCustomMediation adapter, PrintingListener listener)
    {
        AdmobCustomMediation.activity = Robolectric.buildActivity(Activity.class).setup().get();
        Object proxy = Proxy.newProxyInstance(listener.getClass().getClassLoader(),
                new Class<?>[] {MediationRewardedVideoAdListener.class}, listener);
        adapter.initialize(AdmobCustomMediation.activity, null, null, (MediationRewardedVideoAdListener) proxy,
                new Bundle(), new Bundle());
    }

    /** Loads the ad unit id given in the "parameter" server key and lets the callbacks come. */
    static void load(AdmobCustomMediation adapter, String adUnitId)
    {
        Bundle serverParameters = new Bundle();
        serverParameters.putString("parameter", adUnitId);
        adapter.loadAd(null, serverParameters, new Bundle());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void show(AdmobCustomMediation adapter)
    {
        adapter.showVideo();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void run()
    {
        ShadowLog.stream = System.out;
        AdmobCustomMediation adapter = new AdmobCustomMediation();
        initialize(adapter, new PrintingListener());
        load(adapter, System.getProperty("adUnitId"));
        show(adapter);
    }
}
