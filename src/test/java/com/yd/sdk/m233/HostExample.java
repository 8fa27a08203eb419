/*
 * Runs every adapter once in host order on a Robolectric Activity: both init calls, banner show
 * and hide, insert, full video, then reward, idling the main looper after each step so posted
 * callbacks print before the next ad starts. It asserts nothing; the printed trace is its output.
 * AdapterTest reuses Printer and idle.
 */
package com.yd.sdk.m233;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.meta.android.mpg.cm.api.InitCallback;
import com.oo.sdk.proxy.listener.IBannerProxyListener;
import com.oo.sdk.proxy.listener.IFullVideoProxyListener;
import com.oo.sdk.proxy.listener.IInitSDKListener;
import com.oo.sdk.proxy.listener.IInsertProxyListener;
import com.oo.sdk.proxy.listener.IRewardProxyListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Does the host app's part: starts the adapters as the host does and prints what each listener
 * gets. Run it with mvn -q test -Dtest=HostExample.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FormProxy formProxy = new FormProxy();
        // Both init calls come before any ad, since the tests show that shows made before init
        // fail as uninitialized.
        formProxy.applicationInit(activity.getApplication(), new Printer("applicationInit"));
        formProxy.initSDK(activity, new Printer("initSDK"));

        ProxyBanner banner = new ProxyBanner();
        banner.initBanner(activity);
        banner.setBannerListener(new Printer("banner"));
        banner.showBanner();
        idle();
        banner.hideBanner();
        idle();

        ProxyInsert insert = new ProxyInsert();
        insert.initInsert(activity);
        insert.showInsert(new Printer("insert"));
        idle();

        ProxyFullVideo fullVideo = new ProxyFullVideo();
        fullVideo.initFullVideo(activity);
        fullVideo.showFullVideo(new Printer("fullVideo"));
        idle();

        ProxyReward reward = new ProxyReward();
        reward.initReward(activity);
        reward.showReward(new Printer("reward"));
        idle();
    }

    /**
     * Runs only the tasks due now on the main looper without moving its clock; delayed posts need
     * AdapterTest's idleFor.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Prints and keeps every callback it gets, prefixed with the ad kind it listens for.
     */
    static class Printer implements InitCallback, IInitSDKListener, IBannerProxyListener, IInsertProxyListener,
            IFullVideoProxyListener, IRewardProxyListener {
        /**
         * Callback names in arrival order, with the message added for failures but never the code;
         * AdapterTest compares and clears this list.
         */
        final List<String> calls = new ArrayList<>();
        private final String kind;

        Printer(String kind) {
            this.kind = kind;
        }

        private void print(String call) {
            calls.add(call);
            System.out.println(kind + ": " + call);
        }

        /**
         * One override serves both IInitSDKListener and the ad API's InitCallback, which declare
         * the same two methods.
         */
        @Override
        public void onInitSuccess() {
            print("onInitSuccess");
        }

        @Override
        public void onInitFailed(int code, String msg) {
            print("onInitFailed " + msg);
        }

        @Override
        public void showBanner() {
            print("showBanner");
        }

        @Override
        public void closeBanner() {
            print("closeBanner");
        }

        @Override
        public void onInsertShow() {
            print("onInsertShow");
        }

        @Override
        public void onInsertShowFailed(int code, String msg) {
            print("onInsertShowFailed " + msg);
        }

        @Override
        public void onInsertClick() {
            print("onInsertClick");
        }

        @Override
        public void onInsertClose() {
            print("onInsertClose");
        }

        @Override
        public void onAdShow() {
            print("onAdShow");
        }

        /**
         * These overrides serve both the full video and reward listeners, so both kinds log under
         * the same names.
         */
        @Override
        public void onAdShowFailed(int code, String msg) {
            print("onAdShowFailed " + msg);
        }

        @Override
        public void onAdClick() {
            print("onAdClick");
        }

        @Override
        public void onAdClose() {
            print("onAdClose");
        }

        @Override
        public void onAdClickSkip() {
            print("onAdClickSkip");
        }

        @Override
        public void onAdReward() {
            print("onAdReward");
        }
    }
}
