/*
 * Turns resource names into ids at run time, looking only in the given Context's own package; the
 * three public methods differ only in the resource type they pass.
 */
package com.oo.sdk.utils;

import android.content.Context;

public class IdentifierGetter {
    public static int getLayoutIndentifier(Context context, String name) {
        return getIdentifier(context, name, "layout");
    }

    public static int getIDIndentifier(Context context, String name) {
        return getIdentifier(context, name, "id");
    }

    public static int getStyleIdentifier(Context context, String name) {
        return getIdentifier(context, name, "style");
    }

    /**
     * Resources.getIdentifier returns 0 when no resource has that name and type, so a misspelt
     * name gives 0, not an exception.
     */
    private static int getIdentifier(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
