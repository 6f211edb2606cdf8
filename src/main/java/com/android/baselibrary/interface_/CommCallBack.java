package com.android.baselibrary.interface_;

/**
 * Untyped result callback used across the modules.
 */
public interface CommCallBack {
    void onResult(Object obj);
}
