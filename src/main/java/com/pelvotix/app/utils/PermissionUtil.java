package com.pelvotix.app.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Device checks that pick the camera implementation (HarmonyOS with Huawei CameraKit, except on
 * Qualcomm ("Q platform") chips), and the way to the app's permission settings.
 */
public final class PermissionUtil {

    private PermissionUtil() {
    }

    /** HarmonyOS reports its brand through com.huawei.system.BuildEx.getOsBrand(). */
    public static boolean isHarmonyOs() {
        try {
            Class<?> buildEx = Class.forName("com.huawei.system.BuildEx");
            Object brand = buildEx.getMethod("getOsBrand").invoke(null);
            return "harmony".equalsIgnoreCase(String.valueOf(brand));
        } catch (Throwable e) {
            return false;
        }
    }

    /** A Qualcomm system-on-chip. */
    public static boolean isQplatform() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && "QTI".equalsIgnoreCase(Build.SOC_MANUFACTURER)) {
            return true;
        }
        return Build.HARDWARE != null && Build.HARDWARE.toLowerCase().contains("qcom");
    }

    /** A Huawei or Honor device (EMUI / HarmonyOS). */
    public static boolean isHuaweiOs() {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER) || "honor".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /** Opens the system page of this app, where its permissions are granted. */
    public static void gotoPermission(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
