/*
 * Callbacks a reward adapter gives the host: show, failure with a code and message, click, close,
 * skip and reward.
 */
package com.oo.sdk.proxy.listener;

public interface IRewardProxyListener {
    void onAdShow();

    void onAdShowFailed(int code, String msg);

    void onAdClick();

    void onAdClose();

    void onAdClickSkip();

    void onAdReward();
}
