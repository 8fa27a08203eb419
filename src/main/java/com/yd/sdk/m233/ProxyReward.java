/*
 * Starts a rewarded video on a fixed MetaAdApi placement and hands its events to RewardAdCallback,
 * which reads this object's listener field.
 */
package com.yd.sdk.m233;

import android.app.Activity;

import com.meta.android.mpg.cm.MetaAdApi;
import com.oo.sdk.BusinessAd;
import com.oo.sdk.proxy.IRewardAd;
import com.oo.sdk.proxy.listener.IRewardProxyListener;

import java.lang.ref.WeakReference;

public class ProxyReward implements IRewardAd {

    private WeakReference<Activity> weakReference;
    IRewardProxyListener mRewardProxyListener;


    public ProxyReward() {
    }

    @Override
    public void initReward(Activity activity) {
        weakReference = new WeakReference<>(activity);
    }

    @Override
    public void loadReward() {
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void showReward(IRewardProxyListener iRewardProxyListener) {
        mRewardProxyListener = iRewardProxyListener;
        // Raised before the request so ProxyFullVideo declines to show while this ad runs;
        // RewardAdCallback lowers it on failure, close or reward.
        BusinessAd.isPlayReward = true;
        MetaAdApi.get().showVideoAd(999000000, new RewardAdCallback(this));
    }
}
