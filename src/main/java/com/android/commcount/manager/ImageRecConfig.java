package com.android.commcount.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import com.android.baselibrary.util.Util;

/**
 * Settings of the counting screens, kept in SharedPreferences "ImageRecConfig".
 * Switches: 1 = on; saveAlbum, remember and shareSaveAlbum store 2 for off and start at 0
 * (not chosen yet: the screens ask), saveTakeScreen and saveTakePhotoModel store 0 for off.
 */
public class ImageRecConfig {

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("ImageRecConfig", Context.MODE_PRIVATE);
    }

    private static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    private static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    private static String getString(Context context, String key) {
        return sp(context).getString(key, "");
    }

    private static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    /** 1: the photo keeps the device orientation (横竖屏), 0: not. */
    public static int getSaveTakeScreen(Context context) {
        return getInt(context, "saveTakeScreen", 0);
    }

    public static void setSaveTakeScreen(Context context, int value) {
        putInt(context, "saveTakeScreen", value);
    }

    /** 1: photos are saved to the album, 2: not, 0: not chosen yet. */
    public static int getSaveAlbum(Context context) {
        return getInt(context, "saveAlbum", 0);
    }

    public static void setSaveAlbum(Context context, int value) {
        putInt(context, "saveAlbum", value);
    }

    /** 1: the last inputs (length, diameter...) are remembered, 2: not, 0: not chosen yet. */
    public static int getRemember(Context context) {
        return getInt(context, "remember", 0);
    }

    public static void setRemember(Context context, int value) {
        putInt(context, "remember", value);
    }

    /** 1: forms are saved to the album, 2: never, 0: ask. */
    public static int getShareSaveAlbum(Context context) {
        return getInt(context, "shareSaveAlbum", 0);
    }

    public static void setShareSaveAlbum(Context context, int value) {
        putInt(context, "shareSaveAlbum", value);
    }

    /** Photo mode switch, 1 on, 0 off. */
    public static int getSaveTakePhotoModel(Context context) {
        return getInt(context, "saveTakePhotoModel", 0);
    }

    public static void setSaveTakePhotoModel(Context context, int value) {
        putInt(context, "saveTakePhotoModel", value);
    }

    /** 2: the markers are hidden, 1: shown. */
    public static int getShowIndex(Context context) {
        return getInt(context, "showIndex", 1);
    }

    public static void setShowIndex(Context context, int value) {
        putInt(context, "showIndex", value);
    }

    /** Pixels added on each side of the recognised frame. */
    public static int getFramePadding(Context context) {
        return getInt(context, "framePadding", Util.dip2px(context, 13));
    }

    /** Colour of the mask outside the frame (its alpha is getFrame_BgColor_Alpha). */
    public static int getFrame_BgColor(Context context) {
        return getInt(context, "frameBgColor", Color.BLACK);
    }

    /** Alpha 0..255 of the mask outside the frame. */
    public static int getFrame_BgColor_Alpha(Context context) {
        return getInt(context, "frameBgColorAlpha", 100);
    }

    public static void setFrame_BgColor_Alpha(Context context, int value) {
        putInt(context, "frameBgColorAlpha", value);
    }

    /** Marker size slider 0..60 of a template type; the marker is value / 10 of the circle. */
    public static int getMarkForType(Context context, String type) {
        return getInt(context, "mark_" + type, 10);
    }

    public static void setMarkForType(Context context, String type, int value) {
        putInt(context, "mark_" + type, value);
    }

    /** Marker shape of a template type: 0 circle, else cross. */
    public static int getCircleStyleForType(Context context, String type) {
        return getInt(context, "circleStyle_" + type, 0);
    }

    /** Colour preset 0..4 chosen in the colour dialog, -1 when none. */
    public static int getCircleColor(Context context) {
        return getInt(context, "circleColor", -1);
    }

    /** Colour preset 0..4. */
    public static void setCircleColor(Context context, int value) {
        putInt(context, "circleColor", value);
    }

    /** Last length of a template type, "0" when none. */
    public static String getModuleLength(Context context, String type) {
        return sp(context).getString("moduleLength_" + type, "0");
    }

    public static void setModuleLength(Context context, String type, String value) {
        putString(context, "moduleLength_" + type, value);
    }

    /** Last rebar diameter, "" when none. */
    public static String getRebarDia(Context context) {
        return getString(context, "rebarDia");
    }

    public static void setRebarDia(Context context, String value) {
        putString(context, "rebarDia", value);
    }

    public static void setFangMuWidth(Context context, String type, String value) {
        putString(context, "fangMuWidth_" + type, value);
    }

    public static void setFangMuHeigh(Context context, String type, String value) {
        putString(context, "fangMuHeigh_" + type, value);
    }

    /** Last company, "" when none. */
    public static String getCompanyName(Context context) {
        return getString(context, "companyName");
    }

    public static void setCompanyName(Context context, String value) {
        putString(context, "companyName", value);
    }

    /** Last in/out choice, 0 out, 1 in. */
    public static void setOutAndInType(Context context, int value) {
        putInt(context, "outAndInType", value);
    }
}
