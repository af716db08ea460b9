/*
 * Wraps a single SharedPreferences file, named with the package name plus "_storage", in static
 * put and get methods. The file is held in a static field that only build() sets. Any put or get
 * before init(context).build() therefore dereferences a null field and throws. Each put uses
 * apply(), which writes to disk in the background, but a get made right after it already returns
 * the new value.
 */
package com.melnovio.mod.data.storage.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The module's key-value store on SharedPreferences; usable once init(context).build() has run.
 */
public class StorageLocal {
    private static SharedPreferences preferences;
    private final Context context;

    private StorageLocal(Context context) {
        // Keeps the application context rather than the caller's, so the store does not hold on to
        // an activity.
        this.context = context.getApplicationContext();
    }

    public static StorageLocal init(Context context) {
        return new StorageLocal(context);
    }

    public void build() {
        preferences = context.getSharedPreferences(context.getPackageName() + "_storage", Context.MODE_PRIVATE);
    }

    public static void put(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public static void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static void put(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static long get(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public static String get(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public static boolean get(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }
}
