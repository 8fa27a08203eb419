/*
 * Relays rewarded-video events from MetaAdApi to the listener stored in the owning ProxyReward. It
 * lowers BusinessAd.isPlayReward on failure, close or reward.
 */
package com.yd.sdk.m233;

import android.util.Log;

import com.meta.android.mpg.cm.api.IAdCallback;
import com.oo.sdk.BusinessAd;
import com.oo.sdk.utils.LogUtils;

class RewardAdCallback implements IAdCallback.IVideoIAdCallback {
    /**
     * The listener is looked up on the owner at each event, so a later showReward call changes
     * where this callback's events go.
     */
    final ProxyReward owner;

    RewardAdCallback(final ProxyReward owner) {
        this.owner = owner;
    }

    @Override
    public void onAdShow() {
        LogUtils.d("MetaAdApi", "onAdShow");
        if (owner.mRewardProxyListener != null) {
            owner.mRewardProxyListener.onAdShow();
        }

    }
    @Override
    public void onAdShowFailed(int code, String msg) {

        // Cleared before forwarding, so a listener that reacts to the failure by showing a
        // full-screen video is not blocked.
        BusinessAd.isPlayReward = false;
        LogUtils.d("MetaAdApi", "onAdShowFailed： " + msg);
        if (owner.mRewardProxyListener != null) {
            owner.mRewardProxyListener.onAdShowFailed(code, msg);
        }

        if ("uninitialized verification".equals(msg)) {
        } else if ("version not support".equals(msg)) {
        }
    }

    @Override
    public void onAdClick() {
        Log.d("MetaAdApi", "onAdClick");
        if (owner.mRewardProxyListener != null) {
            owner.mRewardProxyListener.onAdClick();
        }
    }

    @Override
    public void onAdClose() {
        BusinessAd.isPlayReward = false;
        LogUtils.d("MetaAdApi", "onAdClose");
        if (owner.mRewardProxyListener != null) {
            owner.mRewardProxyListener.onAdClose();
        }
    }

    @Override
    public void onAdClickSkip() {
        LogUtils.d("MetaAdApi", "onAdClickSkip");
        if (owner.mRewardProxyListener != null) {
            owner.mRewardProxyListener.onAdClickSkip();
        }
    }

    @Override
    public void onAdReward() {
        // Cleared here as well, so the flag drops at whichever of reward, close or failure arrives
        // first.
        BusinessAd.isPlayReward = false;
        LogUtils.d("MetaAdApi", "onAdReward");
        if (owner.mRewardProxyListener != null) {
            owner.mRewardProxyListener.onAdReward();
        }
    }

    @Override
    public void onAdClose(Boolean aBoolean) {

    }
}
