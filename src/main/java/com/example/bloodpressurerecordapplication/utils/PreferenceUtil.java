/*
 * Static reads and writes of app settings. Each call fetches the "config" preferences file through
 * App.getInstance(), and writes go through apply.
 */
package com.example.bloodpressurerecordapplication.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.bloodpressurerecordapplication.application.App;

/**
 * The app's key-value settings, kept in one SharedPreferences file of the application.
 */
public class PreferenceUtil {

    /**
     * Fetched on every call; the platform caches the instance per file name, so this does not
     * reread the file each time.
     */
    private static SharedPreferences getPreferences() {
        return App.getInstance().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    /**
     * Returns defValue when the key is absent; a key stored with another type makes the get throw
     * ClassCastException.
     */
    public static boolean getBoolean(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return getPreferences().getInt(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        return getPreferences().getLong(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }

    /**
     * apply writes to disk in the background, but reads in this process see the new value at once.
     */
    public static void put(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public static void put(String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }

    public static void put(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    /**
     * Longs have their own method name; a long passed to one of the put overloads would not
     * compile.
     */
    public static void putLong(String key, long value) {
        getPreferences().edit().putLong(key, value).apply();
    }
}
