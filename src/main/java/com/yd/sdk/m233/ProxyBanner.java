/*
 * Shows a fixed banner placement through MetaAdApi and refreshes it on a one-minute timer driven
 * by a main-looper message with what 1. Each close the ad library reports adds to a static counter
 * shared by every instance. Once that counter reaches 5, showBanner returns before requesting or
 * rescheduling, so refreshes stop for the rest of the process. hideBanner cancels the pending
 * refresh and closes the ad, and initBanner and setBannerContainer do nothing.
 */
package com.yd.sdk.m233;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ViewGroup;

import com.meta.android.mpg.cm.MetaAdApi;
import com.meta.android.mpg.cm.api.IAdCallback;
import com.oo.sdk.proxy.IBannerAd;
import com.oo.sdk.proxy.listener.IBannerProxyListener;
import com.oo.sdk.utils.LogUtils;

public class ProxyBanner implements IBannerAd {
    private static final int CHECK_NETWORK = 17;
    /**
     * Static, so the close limit counts across all ProxyBanner instances and nothing here resets
     * it.
     */
    private static int closeBannerCnt = 0;
    private IBannerProxyListener mBannerListener;

    private final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                LogUtils.d("显示banner...");
                showBanner();
            }
            return true;
        }
    });

    @Override
    public void initBanner(Activity activity) {


    }

    @Override
    public void setBannerContainer(ViewGroup container, ViewGroup.LayoutParams layoutParams) {

    }

    @Override
    public void showBanner() {
        // After five onAdClose calls the count is 5 and the method exits before queuing the next
        // refresh.
        if (closeBannerCnt >= 5) {
            LogUtils.d("banner关闭次数达到上限，暂不显示banner");
            return;
        }
        MetaAdApi.get().showBannerAd(999000002, new IAdCallback() {
            @Override
            public void onAdShow() {
                LogUtils.d("MetaAdApi banner onAdShow");
                if (mBannerListener != null) {
                    // The listener hears only of successful shows; failures are just logged.
                    mBannerListener.showBanner();
                }
            }

            @Override
            public void onAdShowFailed(int code, String msg) {
                LogUtils.d(String.format("MetaAdApi banner onAdShowFailed: code: %1d,  msg: %2s", code, msg));
            }

            @Override
            public void onAdClick() {
                LogUtils.d("MetaAdApi banner onAdClick");
            }

            @Override
            public void onAdClose() {
                LogUtils.d("MetaAdApi banner onAdClose");
                if (mBannerListener != null) {
                    mBannerListener.closeBanner();
                }

                closeBannerCnt++;
            }
        });

        // Removing first keeps a single pending refresh. Each show re-queues itself 60 000 ms
        // later, so the banner is requested every minute while under the limit and not hidden.
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, 60*1000);
    }

    @Override
    public void hideBanner() {
        // Cancelled first so a queued refresh cannot reopen the banner right after it is closed.
        handler.removeMessages(1);
        MetaAdApi.get().closeBannerAd();
    }

    @Override
    public void setBannerListener(IBannerProxyListener iBannerProxyListener) {
        mBannerListener = iBannerProxyListener;
    }
}
