/*
 * Keeps one Context in a static field; each setContext call replaces the previous one.
 */
package com.oo.sdk.config;

import android.content.Context;

public class RGlobal {
    private static Context context;

    public static void setContext(Context context) {
        RGlobal.context = context;
    }
}
