package com.pelvotix.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.MediaStore;

import com.calmeto.api.ApiFactory;
import com.calmeto.utils.UserHelper;
import com.pelvotix.app.api.Api;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

/**
 * What the tests share: the stand-in server on the port the manifest names, a wait that runs the
 * main looper while answers come in, and a signed-in user made through the app's own Api.
 */
public final class StandInEnv {

    private StandInEnv() {
    }

    public static StandInServer server() {
        return StandInServer.start(StandInServer.DEFAULT_PORT);
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A preinstalled (system) camera app answering ACTION_IMAGE_CAPTURE, which the 系统相机 buttons look for. */
    public static void installSystemCamera() {
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "com.android.camera.Camera";
        camera.activityInfo.applicationInfo = new ApplicationInfo();
        camera.activityInfo.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    /** Signs a user in as LoginPresenter does: code by SMS, login, token and state saved. */
    public static String signIn(String mobile) {
        // Answers still in flight for an earlier test's screens (an activity that a test never destroys
        // keeps its RxBus subscriptions) are handled first, so that their log-out can't drop this login.
        long settled = System.currentTimeMillis() + 300;
        waitUntil(() -> System.currentTimeMillis() > settled);
        StandInServer server = server();
        Api api = ApiFactory.getFactory().create(Api.class);
        api.sendCode(mobile).blockingFirst();
        String token = api.login(mobile, server.users.smsCodes.get(mobile)).blockingFirst().data.token;
        UserHelper.getInstance().saveToken(token);
        UserHelper.getInstance().saveLogin(true);
        UserHelper.getInstance().savePhone(mobile);
        return token;
    }
}
