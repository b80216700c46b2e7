/*
 * Wraps one private SharedPreferences file and picks the typed getter or putter by testing for
 * Integer, then Boolean, and treating everything else as a String.
 */
package com.jalvivan.detectivepainter.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 按名称打开的SharedPreferences：值的类型由默认值(读)或值本身(写)决定
 */
public class MySharedPreferences {
    private final SharedPreferences preferences;

    public MySharedPreferences(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public Object getValue(String key, Object defaultValue) {
        if (defaultValue instanceof Integer) {
            return preferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) defaultValue);
        }
        // A null default arrives here as a null String; a default of any other type throws
        // ClassCastException on the cast.
        return preferences.getString(key, (String) defaultValue);
    }

    public void putValue(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // A null value passed to putString removes the key.
            editor.putString(key, (String) value);
        }
        // apply updates the in-memory values at once and writes them to disk in the background.
        editor.apply();
    }

    public void clear() {
        preferences.edit().clear().apply();
    }
}
