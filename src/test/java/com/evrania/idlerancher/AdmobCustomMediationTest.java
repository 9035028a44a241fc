/*
 * Checks the adapter against the stub SDK through the initialize, load and show helpers of
 * RewardedVideoExample, comparing in order the event names that PrintingListener records; the load
 * and show helpers idle the main looper so the stub's posted callbacks arrive first.
 */
package com.evrania.idlerancher;

import static com.evrania.idlerancher.RewardedVideoExample.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdmobCustomMediationTest
{
    /**
     * JUnit makes a new instance per test, so each test starts with a fresh adapter and an empty
     * event list.
     */
    private final AdmobCustomMediation adapter = new AdmobCustomMediation();
    private final PrintingListener listener = new PrintingListener();

    @Test
    public void initializeReportsSuccess()
    {
        assertFalse(adapter.isInitialized());
        initialize(adapter, listener);
        assertTrue(adapter.isInitialized());
        assertSame(adapter, listener.adapter);
    }

    @Test
    public void loadsOnlyAfterInitializeAndOnceWhileAnAdIsHeld()
    {
        // This load is unheard because it comes before initialize, and the third load adds no
        // second onAdLoaded while the first ad is held.
        load(adapter, "unit-1");
        initialize(adapter, listener);
        load(adapter, "unit-1");
        load(adapter, "unit-1");
        assertEquals(asList("onInitializationSucceeded", "onAdLoaded"), listener.heard);
    }

    @Test
    public void failedLoadReportsItsCodeAndLetsLoadRetry()
    {
        initialize(adapter, listener);
        // A null unit id makes the stub fail with ERROR_INVALID_REQUEST, which is 1.
        load(adapter, null);
        load(adapter, "unit-1");
        assertEquals(asList("onInitializationSucceeded", "onAdFailedToLoad 1", "onAdLoaded"), listener.heard);
    }

    @Test
    public void showsTheLoadedAdOnceAndNothingWithoutAnAd()
    {
        initialize(adapter, listener);
        show(adapter);
        load(adapter, "unit-1");
        // Without idling, the first show's callbacks stay queued, so the next showVideo finds the
        // stub ad already shown and gets code 2.
        adapter.showVideo();
        show(adapter);
        load(adapter, "unit-1");
        assertEquals(asList("onInitializationSucceeded", "onAdLoaded", "onAdOpened", "onVideoStarted",
                "onRewarded RewardItem", "onAdClosed", "onAdFailedToLoad 2", "onAdLoaded"), listener.heard);
    }

    @Test
    public void lifecycleNoticesLogUnderTheAdaptersTag()
    {
        adapter.onContextChanged(null);
        adapter.onPause();
        adapter.onResume();
        adapter.onDestroy();
        assertEquals(asList("onContextChanged: ", "onPause: ", "onResume: ", "onDestroy: "),
                ShadowLog.getLogsForTag(AdmobCustomMediation.TAG).stream().map(item -> item.msg).toList());
    }
}
