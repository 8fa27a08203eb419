/*
 * Turns one named section of a JSON asset into a flat map of string keys to string values, and
 * never throws: on any failure it logs at debug level and returns an empty map.
 */
package com.oo.sdk.utils;

import android.content.Context;

import org.json.JSONObject;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Scanner;

/**
 * Reads the placements that ship in assets/placements.json, one section per network.
 */
public class PlacementIdUtil {
    private static final String PLACEMENTS_FILE = "placements.json";

    public static Map<String, String> getPlacements(Context context, String network) {
        Map<String, String> placements = new HashMap<>();
        try (InputStream in = context.getAssets().open(PLACEMENTS_FILE)) {
            // The \\A delimiter matches only at the start of input, so next() returns the whole
            // file as one token; an empty file makes next() throw, which the catch turns into an
            // empty map.
            String json = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            // getJSONObject throws when the network key is missing or is not an object, so an
            // unknown network also yields an empty map.
            JSONObject section = new JSONObject(json).getJSONObject(network);
            for (Iterator<String> keys = section.keys(); keys.hasNext(); ) {
                String key = keys.next();
                placements.put(key, section.getString(key));
            }
        } catch (Exception e) {
            LogUtils.d("读取广告位配置失败: " + e);
        }
        return placements;
    }

    /**
     * Same lookup for the section keyed other.
     */
    public static Map<String, String> getOtherPlacements(Context context) {
        return getPlacements(context, "other");
    }
}
