package com.meta.android.mpg.cm;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.meta.android.mpg.cm.api.IAdCallback;
import com.meta.android.mpg.cm.api.InitCallback;

/**
 * Stand-in for the ad SDK, which no registry serves: it shows no ad, and reports each show as the
 * SDK does, posted to the main looper.
 */
public class MetaAdApi {
    private static final MetaAdApi INSTANCE = new MetaAdApi();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean initialized;
    private IAdCallback banner;

    public static MetaAdApi get() {
        return INSTANCE;
    }

    public void init(Application application, String appKey, InitCallback callback) {
        initialized = !TextUtils.isEmpty(appKey);
        if (initialized) {
            callback.onInitSuccess();
        } else {
            callback.onInitFailed(1001, "app key is empty");
        }
    }

    public void showBannerAd(int posId, IAdCallback callback) {
        if (verified(callback)) {
            banner = callback;
            handler.post(callback::onAdShow);
        }
    }

    public void closeBannerAd() {
        IAdCallback shown = banner;
        banner = null;
        if (shown != null) {
            handler.post(shown::onAdClose);
        }
    }

    public void showInterstitialAd(int posId, IAdCallback callback) {
        if (verified(callback)) {
            handler.post(callback::onAdShow);
            handler.post(callback::onAdClose);
        }
    }

    public void showVideoAd(int posId, IAdCallback.IVideoIAdCallback callback) {
        if (verified(callback)) {
            handler.post(callback::onAdShow);
            handler.post(callback::onAdReward);
            handler.post(callback::onAdClose);
        }
    }

    private boolean verified(IAdCallback callback) {
        if (!initialized) {
            callback.onAdShowFailed(1002, "uninitialized verification");
        }
        return initialized;
    }
}
