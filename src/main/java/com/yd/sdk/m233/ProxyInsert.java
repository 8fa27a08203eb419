/*
 * Shows a fixed interstitial placement through MetaAdApi and forwards show, failure, click and
 * close events to the host listener. initInsert keeps the Activity in a weak reference that
 * showInsert does not read. loadInsert is empty and isReady always returns true, so each
 * showInsert call makes a direct request to the ad library.
 */
package com.yd.sdk.m233;

import android.app.Activity;

import com.meta.android.mpg.cm.MetaAdApi;
import com.meta.android.mpg.cm.api.IAdCallback;
import com.oo.sdk.proxy.IInsertAd;
import com.oo.sdk.proxy.listener.IInsertProxyListener;
import com.oo.sdk.utils.LogUtils;

import java.lang.ref.WeakReference;

public class ProxyInsert implements IInsertAd {

    private WeakReference<Activity> weakReference;
    private IInsertProxyListener mInsertProxyListener;

    public ProxyInsert() {
    }

    @Override
    public void initInsert(Activity activity) {
        weakReference = new WeakReference<>(activity);
    }

    @Override
    public void loadInsert() {

    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void showInsert(final IInsertProxyListener iInsertProxyListener) {
        // The callback reads this field rather than the parameter, so a second showInsert before
        // the first ad closes sends the earlier ad's remaining events to the newer listener.
        mInsertProxyListener = iInsertProxyListener;
        MetaAdApi.get().showInterstitialAd(999000003, new IAdCallback() {
            @Override
            public void onAdShow() {
                LogUtils.d("233插屏广告展示");
                if (mInsertProxyListener != null) {
                    mInsertProxyListener.onInsertShow();
                }

            }

            @Override
            public void onAdShowFailed(int code, String msg) {
                // Failures are logged with their code and message, then passed on unchanged.
                LogUtils.d(String.format("MetaApi insertAd onAdShowFailed: code: %1d,  msg: %2s", code, msg));
                if (mInsertProxyListener != null) {
                    mInsertProxyListener.onInsertShowFailed(code, msg);
                }

            }

            @Override
            public void onAdClick() {
                LogUtils.d("233插屏广告被点击");

                if (mInsertProxyListener != null) {
                    mInsertProxyListener.onInsertClick();
                }

            }

            @Override
            public void onAdClose() {
                LogUtils.d("233插屏广告被关闭");
                if (mInsertProxyListener != null) {
                    mInsertProxyListener.onInsertClose();
                }
            }
        });
    }
}
