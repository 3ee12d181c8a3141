// Stand-in for a grab-bag of static helpers (not Glide).
package com.bumptech.glide;

import android.util.Log;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import org.json.JSONObject;

public class e_2 {
    public static String M(int reason, int type, clients.CallResult result) {
        return "reason=" + reason + " type=" + type + " code=" + result.code;
    }

    public static Map<String, String> c(JSONObject json, String prefix) {
        Map<String, String> flat = new TreeMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = json.opt(key);
            if (value instanceof JSONObject) flat.putAll(c((JSONObject) value, prefix + key + "."));
            else flat.put(prefix + key, String.valueOf(value));
        }
        return flat;
    }

    public static void d(Map<String, String> flat) {
        for (Map.Entry<String, String> entry : flat.entrySet()) Log.i("e_2", entry.getKey() + "=" + entry.getValue());
    }

    public static boolean H(i0.r_2 node) {
        if (!node.s0().getA()) return false;
        node.u = true;
        return true;
    }
}
