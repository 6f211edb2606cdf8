package com.android.baselibrary;

import android.app.Application;

/**
 * Entry point of the base library: keeps the Application for the library's helpers.
 */
public class Lib_Base {
    private static Application sApp;

    public static void init(Application app) {
        sApp = app;
    }

    public static Application getContext() {
        return sApp;
    }
}
