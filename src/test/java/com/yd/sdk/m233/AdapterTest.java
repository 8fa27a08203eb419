/*
 * Robolectric tests that drive the adapters as a host would and check which listener callbacks
 * arrive, in what order, and which dialogs appear. Ad callbacks arrive through the main looper, so
 * each test idles before it asserts. initSDK and uninitialize set whether the ad API counts as
 * initialized, and setOffline with idleFor drives the network check and its timing.
 */
package com.yd.sdk.m233;

import static com.yd.sdk.m233.HostExample.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.meta.android.mpg.cm.MetaAdApi;
import com.oo.sdk.BusinessAd;
import com.oo.sdk.utils.IdentifierGetter;
import com.umeng.commonsdk.UMConfigure;
import com.yd.sdk.m233.HostExample.Printer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AdapterTest {
    private Activity activity;

    @Before
    public void setUp() {
        // setup() takes the Activity through create, start and resume, so dialogs and ads have a
        // visible host.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private void initSDK() {
        // Passes a null listener, so tests that use this helper watch only its effects: dialogs
        // and shows that succeed.
        new FormProxy().initSDK(activity, null);
    }

    private void uninitialize() {
        // Runs the ad API's init again in a way these tests expect to leave it uninitialized, so
        // later shows fail with uninitialized verification.
        MetaAdApi.get().init(activity.getApplication(), "", new Printer("init"));
    }

    private void setOffline() {
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    private void idleFor(long millis) {
        // Advances the main looper's clock and runs every task due by then, so delayed posts can
        // be timed to the millisecond.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void applicationInitStartsAnalyticsAndReportsSuccess() {
        Printer listener = new Printer("applicationInit");
        new FormProxy().applicationInit(activity.getApplication(), listener);
        assertTrue(UMConfigure.getInitStatus());
        assertEquals(Collections.singletonList("onInitSuccess"), listener.calls);
    }

    @Test
    public void initSDKReportsSuccess() {
        Printer listener = new Printer("initSDK");
        new FormProxy().initSDK(activity, listener);
        assertEquals(Collections.singletonList("onInitSuccess"), listener.calls);
    }

    @Test
    public void offlineShowsDialogUntilRetryAndChecksAgain() {
        setOffline();
        initSDK();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A back press must not dismiss the offline dialog; only the retry button closes it.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        dialog.findViewById(IdentifierGetter.getIDIndentifier(activity, "bt_retry")).performClick();
        assertFalse(dialog.isShowing());
        // No new dialog at 3999 ms but one at 4000 ms pins the recheck to exactly 4000 ms after
        // retry; the device is still offline, so the recheck shows a new dialog rather than the
        // old one.
        idleFor(3999);
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        idleFor(1);
        assertNotSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void onlineShowsNoDialogAndKeepsChecking() {
        initSDK();
        // A first check that passes must still leave a timer running, since going offline
        // afterwards raises a dialog within 4000 ms.
        assertNull(ShadowDialog.getLatestDialog());
        setOffline();
        idleFor(4000);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void bannerClosesReachListenerUntilFiveCloses() {
        initSDK();
        ProxyBanner banner = new ProxyBanner();
        Printer listener = new Printer("banner");
        banner.setBannerListener(listener);
        // Each cycle should add showBanner then closeBanner, so five cycles give ten calls, with
        // the fifth pair at indices 8 and 9.
        for (int i = 0; i < 5; i++) {
            banner.showBanner();
            idle();
            banner.hideBanner();
            idleFor(60 * 1000);
        }
        assertEquals(Arrays.asList("showBanner", "closeBanner"), listener.calls.subList(8, 10));

        // After five closes the test expects a further show to add no callback, leaving the count
        // at 10.
        banner.showBanner();
        idle();
        assertEquals(10, listener.calls.size());
    }

    @Test
    public void insertForwardsShowAndClose() {
        initSDK();
        Printer listener = new Printer("insert");
        new ProxyInsert().showInsert(listener);
        idle();
        assertEquals(Arrays.asList("onInsertShow", "onInsertClose"), listener.calls);
    }

    @Test
    public void insertBeforeInitForwardsFailure() {
        uninitialize();
        Printer listener = new Printer("insert");
        new ProxyInsert().showInsert(listener);
        idle();
        assertEquals(Collections.singletonList("onInsertShowFailed uninitialized verification"), listener.calls);
    }

    @Test
    public void fullVideoForwardsRewardAndClose() {
        initSDK();
        Printer listener = new Printer("fullVideo");
        new ProxyFullVideo().showFullVideo(listener);
        idle();
        assertEquals(Arrays.asList("onAdReward", "onAdClose"), listener.calls);
    }

    @Test
    public void rewardShowsThroughAdSdkAndHoldsBackFullVideo() {
        initSDK();
        Printer reward = new Printer("reward");
        Printer fullVideo = new Printer("fullVideo");
        // The full video is asked for before idle delivers the reward's close, so it is refused
        // with the message that a reward video is playing; after idle, a second request goes
        // through.
        new ProxyReward().showReward(reward);
        new ProxyFullVideo().showFullVideo(fullVideo);
        idle();
        assertEquals(Arrays.asList("onAdShow", "onAdReward", "onAdClose"), reward.calls);
        assertEquals(Collections.singletonList("onAdShowFailed 正在播放激励视频,不展示全屏视频"), fullVideo.calls);

        fullVideo.calls.clear();
        new ProxyFullVideo().showFullVideo(fullVideo);
        idle();
        assertEquals(Arrays.asList("onAdReward", "onAdClose"), fullVideo.calls);
    }

    @Test
    public void rewardBeforeInitForwardsFailureAndClearsFlag() {
        uninitialize();
        Printer listener = new Printer("reward");
        new ProxyReward().showReward(listener);
        idle();
        assertEquals(Collections.singletonList("onAdShowFailed uninitialized verification"), listener.calls);
        // A failed reward show must leave isPlayReward false as well, so the failure cannot keep
        // the flag set.
        assertFalse(BusinessAd.isPlayReward);
    }
}
