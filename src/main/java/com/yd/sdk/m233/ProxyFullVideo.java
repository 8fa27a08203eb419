/*
 * Shows a fixed full-screen video placement through MetaAdApi and relays its events to the host
 * listener. There is no loading step: loadFullVideo is empty and isReady always answers true, so
 * readiness is settled by the ad library's show call. showFullVideo refuses to run while
 * BusinessAd.isPlayReward is set, a flag raised by ProxyReward and cleared by RewardAdCallback.
 * This keeps a full-screen video from starting over a rewarded one.
 */
package com.yd.sdk.m233;

import android.app.Activity;

import com.meta.android.mpg.cm.MetaAdApi;
import com.meta.android.mpg.cm.api.IAdCallback;
import com.oo.sdk.BusinessAd;
import com.oo.sdk.proxy.IFullVideoAd;
import com.oo.sdk.proxy.listener.IFullVideoProxyListener;
import com.oo.sdk.utils.LogUtils;

import java.util.Date;

public class ProxyFullVideo implements IFullVideoAd {
    /**
     * Epoch milliseconds written by initFullVideo; nothing in this class reads it.
     */
    private long lastShowFullVideoTime = 0;
    private IFullVideoProxyListener mFullVideoProxyListener;

    public ProxyFullVideo() {
    }

    @Override
    public void initFullVideo(Activity activity) {
        lastShowFullVideoTime = new Date().getTime();
    }

    @Override
    public void loadFullVideo() {

    }

    @Override
    public boolean isReady() {
        // Always true, so callers go straight to showFullVideo and learn of a missing ad only
        // through onAdShowFailed.
        return true;
    }

    @Override
    public void showFullVideo(IFullVideoProxyListener iFullVideoProxyListener) {
        // The listener is replaced before the reward check, so an early return still overwrites it.
        mFullVideoProxyListener = iFullVideoProxyListener;

        if (BusinessAd.isPlayReward) {
            LogUtils.d("正在播放激励视频,不展示全屏视频");
            if (mFullVideoProxyListener != null) {
                // Reported as an ordinary show failure with code -1, so the host handles it like
                // any other failed show.
                mFullVideoProxyListener.onAdShowFailed(-1, "正在播放激励视频,不展示全屏视频");
            }
            return;
        }

        MetaAdApi.get().showVideoAd(999000001, new IAdCallback.IVideoIAdCallback() {
            @Override
            public void onAdShow() {
                // The show event is only logged; the listener is not told of it.
                LogUtils.d("MetaAdApi FullVideo onAdShow");
            }

            @Override
            public void onAdShowFailed(int code, String msg) {
                // Code and message from the ad library are forwarded unchanged.
                if (mFullVideoProxyListener != null) {
                    mFullVideoProxyListener.onAdShowFailed(code, msg);
                }
                LogUtils.d("MetaAdApi FullVideo onAdShowFailed： " + msg);
                if ("uninitialized verification".equals(msg)) {
                }
            }

            @Override
            public void onAdClick() {
                LogUtils.d("MetaAdApi FullVideo onAdClick");
                if (mFullVideoProxyListener != null) {
                    mFullVideoProxyListener.onAdClick();
                }
            }

            @Override
            public void onAdClose() {
                if (mFullVideoProxyListener != null) {
                    mFullVideoProxyListener.onAdClose();
                }


            }

            @Override
            public void onAdClickSkip() {
                LogUtils.d("MetaAdApi FullVideo onAdClickSkip");
                if (mFullVideoProxyListener != null) {
                    mFullVideoProxyListener.onAdClickSkip();
                }
            }

            @Override
            public void onAdReward() {
                LogUtils.d("MetaAdApi FullVideo onAdReward");
                if (mFullVideoProxyListener != null) {
                    mFullVideoProxyListener.onAdReward();
                }
            }

            @Override
            public void onAdClose(Boolean aBoolean) {

            }
        });
    }
}
