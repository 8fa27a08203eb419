/*
 * Sets up the analytics library when the application starts and the ad library once an Activity
 * exists. applicationInit stores the context globally, reads a channel and an umeng app key from
 * PlacementIdUtil, configures UMConfigure and MobclickAgent, and reports success at once. initSDK
 * keeps the Activity weakly, starts a network check loop, then initializes MetaAdApi with the m233
 * app key and forwards its result to the listener. While the network is up, the check reschedules
 * itself every 4000 ms. When it is down, it shows a non-cancelable retry dialog.
 */
package com.yd.sdk.m233;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.meta.android.mpg.cm.MetaAdApi;
import com.meta.android.mpg.cm.api.InitCallback;
import com.oo.sdk.config.RGlobal;
import com.oo.sdk.proxy.IFormProxy;
import com.oo.sdk.proxy.listener.IInitSDKListener;
import com.oo.sdk.utils.IdentifierGetter;
import com.oo.sdk.utils.LogUtils;
import com.oo.sdk.utils.PlacementIdUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.yd.sdk.m233.utils.NetworkUtils;

import java.lang.ref.WeakReference;
import java.util.Map;

public class FormProxy implements IFormProxy {

    private static final int CHECK_NETWORK = 17;
    /**
     * Set by initSDK and held weakly so the repeating check does not keep a finished Activity
     * alive.
     */
    private WeakReference<Activity> weakReference;

    /**
     * Bound to the main looper, so delayed checks and the dialog they may build always run on the
     * UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == CHECK_NETWORK) {
                checkNetwork();
            }
            return true;
        }
    });

    public FormProxy() {
        super();
    }

    @Override
    public void applicationInit(Context context, IInitSDKListener initSDKListener) {
        RGlobal.setContext(context);
        String channel = PlacementIdUtil.getOtherPlacements(context).get("channel");
        Map<String, String> placements = PlacementIdUtil.getPlacements(context, "umeng");
        String app_key = placements.get("app_key");
        UMConfigure.init(context, app_key, channel, 1, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMConfigure.setLogEnabled(false);
        if (initSDKListener != null) {
            // Success is reported synchronously; nothing from the analytics library is awaited
            // before calling the listener.
            initSDKListener.onInitSuccess();
        }
    }

    @Override
    public void initSDK(Activity activity, IInitSDKListener initSDKListener) {
        weakReference = new WeakReference<>(activity);
        checkNetwork();
        Map<String, String> placements = PlacementIdUtil.getPlacements(activity, "m233");
        String app_key = placements.get("app_key");
        // Initialized with the Application, and the result arrives through InitCallback, possibly
        // after initSDK has returned.
        MetaAdApi.get().init(activity.getApplication(), app_key, new InitCallback() {
            @Override
            public void onInitSuccess() {
                LogUtils.d("MyMetaAd onInitSuccess");
                if (initSDKListener != null) {
                    initSDKListener.onInitSuccess();
                }
            }

            @Override
            public void onInitFailed(int errorCode, String errorMsg) {
                LogUtils.d(String.format("onInitFailed: code: %1d,  msg: %2s", errorCode, errorMsg));
                if (initSDKListener != null) {
                    initSDKListener.onInitFailed(errorCode, errorMsg);
                }
            }
        });
    }

    private void checkNetwork() {
        // Once the Activity has been collected the check returns without rescheduling, which ends
        // the polling loop.
        final Activity activity = weakReference.get();
        if (activity == null) {
            return;
        }
        // When offline, nothing is queued; the loop resumes only after the user taps retry.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            LogUtils.d("没有网络");
            View inflate = LayoutInflater.from(activity).inflate(IdentifierGetter.getLayoutIndentifier(activity, "dialog_check_network"), null);
            Button btn_retry = inflate.findViewById(IdentifierGetter.getIDIndentifier(activity, "bt_retry"));
            final Dialog dialog = new Dialog(activity, IdentifierGetter.getStyleIdentifier(activity, "dialog"));
            btn_retry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap at time t dismisses the dialog and rechecks at t+4000 ms; if still
                    // offline, a fresh dialog appears.
                    dialog.dismiss();
                    handler.removeMessages(CHECK_NETWORK);
                    handler.sendEmptyMessageDelayed(CHECK_NETWORK, 4000);
                }
            });
            dialog.setContentView(inflate);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            // Removing first keeps at most one pending check, so calls from both initSDK and the
            // handler do not start parallel loops.
            handler.removeMessages(CHECK_NETWORK);
            handler.sendEmptyMessageDelayed(CHECK_NETWORK, 4000);
        }
    }
}
