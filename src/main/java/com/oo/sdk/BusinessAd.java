/*
 * Keeps one static flag, isPlayReward, that any class may read or set; it starts false.
 */
package com.oo.sdk;

public class BusinessAd {
    public static boolean isPlayReward = false;
}
