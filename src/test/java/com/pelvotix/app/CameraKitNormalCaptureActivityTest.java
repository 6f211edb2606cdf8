/*
 * Runs the CameraKit capture screen with camera and storage permissions granted and a signed-in
 * user whose chosen template is stored in preferences. It checks that a single shot opens
 * ImageRecognitionActivity with that template's id and title and a photo file that decodes. The
 * preview surface is handed to the view by hand. The test then advances the main looper frame by
 * frame until the torch button has a listener, which it takes as the mode being ready, before
 * pressing the shutter.
 */
package com.pelvotix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.SurfaceTexture;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.android.commcount.bean.CommCountBean;
import com.android.commcount.bean.Count_DetailInfo;
import com.android.commcount.ui.activity.ImageRecognitionActivity;
import com.calmeto.utils.PreferencesHelper;
import com.google.gson.Gson;
import com.pelvotix.app.camera.AutoFitTextureView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

/** The CameraKit screen with the account drawer (the home on HarmonyOS). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraKitNormalCaptureActivityTest {

    @Test
    public void takesAPictureWithTheChosenTemplateOnTheStandIn() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Storage is marked mounted so that any code checking its state before saving finds it
        // available.
        ShadowEnvironment.setExternalStorageState(app.getExternalFilesDir(null), Environment.MEDIA_MOUNTED);
        StandInEnv.signIn("13500001401");
        // The template is stored under the signed-in mobile number as its key, the same number
        // used for sign-in above.
        PreferencesHelper.saveData("13500001401", new Gson().fromJson("{\"id\":4,\"title\":\"圆木\",\"type\":\"yuanmu\"}", CommCountBean.class));
        CameraKitNormalCaptureActivity activity = Robolectric.buildActivity(CameraKitNormalCaptureActivity.class).setup().get();
        // what the window's compositor does on a device: the preview view gets its surface
        AutoFitTextureView preview = activity.findViewById(R.id.texture);
        SurfaceTexture surface = new SurfaceTexture(false);
        preview.setSurfaceTexture(surface);
        // Robolectric has no compositor, so the listener is called directly with the view's size,
        // as the window would do on a device.
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, preview.getWidth(), preview.getHeight());

        // frames go on while the camera thread shapes the preview; once the mode is configured (the
        // torch button works) and the camera thread has started the preview, one shot
        View torch = activity.findViewById(R.id.iv_light);
        StandInEnv.waitUntil(() -> {
            // Each check advances the looper by one 16 ms frame, so results the camera thread
            // posts reach the UI thread.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            return torch.hasOnClickListeners();
        });
        try {
            // Gives the camera thread real time to start the preview after the mode is configured,
            // before the shot is taken.
            Thread.sleep(300);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        activity.findViewById(R.id.take).performClick();
        // The started activity is only peeked here, so getNextStartedActivity below still returns
        // it.
        StandInEnv.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageRecognitionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra("id", 0));
        Count_DetailInfo info = (Count_DetailInfo) next.getSerializableExtra("countDetailInfo");
        assertEquals("圆木", info.countType);
        // The file must decode as an image, not just exist.
        assertNotNull(BitmapFactory.decodeFile(info.filePath));
    }
}
