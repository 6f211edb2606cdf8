/*
 * Static helpers over one private preferences file named "calmeto". Every call needs init to have
 * run first. Plain values are stored directly, and objects are stored as Gson JSON strings. The
 * keyless save and list read share fixed keys taken from class names.
 */
package com.calmeto.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * App-wide SharedPreferences. Objects are stored as Gson JSON; the keyless forms store an object
 * under its class name (any List under java.util.List).
 */
public class PreferencesHelper {
    private static final Gson GSON = new Gson();
    /**
     * This stays null until init runs, and any getter or saver called before then throws a
     * NullPointerException.
     */
    private static SharedPreferences preferences;

    public static void init(Context context) {
        // The application context is used, so the static field never holds on to an activity.
        preferences = context.getApplicationContext().getSharedPreferences("calmeto", Context.MODE_PRIVATE);
    }

    public static String getData(String key) {
        // A missing key returns "" rather than null.
        return getData(key, "");
    }

    public static String getData(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public static <T> T getData(String key, Class<T> cls) {
        String json = preferences.getString(key, null);
        // A missing key returns null, while stored JSON is parsed into cls.
        return json == null ? null : GSON.fromJson(json, cls);
    }

    @SuppressWarnings("unchecked")
    public static <E> List<E> getData(String key, Class<List> listClass, Class<E> elementClass) {
        String json = preferences.getString(key, null);
        if (json == null) {
            return null;
        }
        // getParameterized builds the type List<E>, so Gson creates elements of type E instead of
        // its default maps.
        return (List<E>) GSON.fromJson(json, TypeToken.getParameterized(listClass, elementClass).getType());
    }

    public static <E> List<E> getData(Class<List> listClass, Class<E> elementClass) {
        // This reads the same "java.util.List" key that saveData(Object) writes for any list, so
        // only one such list is kept at a time.
        return getData(List.class.getName(), listClass, elementClass);
    }

    public static void saveData(String key, String value) {
        // apply writes to disk in the background, but the new value can be read straight away.
        preferences.edit().putString(key, value).apply();
    }

    public static void saveData(String key, Object value) {
        // A String passed through a variable typed as Object reaches this overload and is stored
        // as quoted JSON.
        saveData(key, GSON.toJson(value));
    }

    public static void saveData(Object value) {
        // For example, an ArrayList is stored under "java.util.List" and any other object under
        // its fully qualified class name, while a null value throws here.
        String key = value instanceof List ? List.class.getName() : value.getClass().getName();
        saveData(key, value);
    }

    public static int getIntData(String key) {
        return preferences.getInt(key, 0);
    }

    public static void saveIntData(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public static boolean getBooleanData(String key) {
        return preferences.getBoolean(key, false);
    }

    public static void saveBooleanData(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
