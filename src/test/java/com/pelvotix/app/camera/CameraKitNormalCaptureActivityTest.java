/*
 * Runs the CameraKitNormalCaptureActivity and CameraOneActivity screens under Robolectric with
 * native graphics. The first test grants camera and storage permissions and marks external storage
 * as mounted. It then hands the preview a SurfaceTexture itself and steps the main looper in 16 ms
 * frames until the template title shows. Finally it clicks the shutter and checks that the
 * ImageRecognitionActivity Intent carries the template and a photo that decodes. The second test
 * only checks that CameraOneActivity shows its template while its CameraView stays closed.
 */
package com.pelvotix.app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.SurfaceTexture;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.android.commcount.bean.CommCount_Type;
import com.android.commcount.bean.Count_DetailInfo;
import com.android.commcount.ui.activity.ImageRecognitionActivity;
import com.otaliastudios.cameraview.CameraView;
import com.pelvotix.app.R;
import com.pelvotix.app.StandInEnv;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

/** The CameraKit screen that HomeFragment opens on HarmonyOS. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraKitNormalCaptureActivityTest {

    @Test
    public void takesAPictureOnTheStandInAndHandsItToTheCountingScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Marks the app's external files directory as mounted so the capture is allowed to write
        // its file there.
        ShadowEnvironment.setExternalStorageState(app.getExternalFilesDir(null), Environment.MEDIA_MOUNTED);
        CommCount_Type type = new CommCount_Type();
        type.title = "钢管";
        // The title is what the screen shows and what countType must equal at the end.
        type.type = "steel_pipe";
        CameraKitNormalCaptureActivity activity = Robolectric.buildActivity(CameraKitNormalCaptureActivity.class,
                CameraKitNormalCaptureActivity.getLaunchIntent(app, type)).setup().get();
        // what the window's compositor does on a device: the preview view gets its surface
        AutoFitTextureView preview = activity.findViewById(R.id.texture);
        // Robolectric has no compositor, so the test calls onSurfaceTextureAvailable itself with
        // the view's current size; without this call the screen's listener is never told that the
        // surface exists.
        SurfaceTexture surface = new SurfaceTexture(false);
        preview.setSurfaceTexture(surface);
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, preview.getWidth(), preview.getHeight());

        // frames go on while the camera thread shapes the preview; once the mode is configured (the
        // template name is shown) and the camera thread has started the preview, one shot
        TextView typeName = activity.findViewById(R.id.tv_type);
        StandInEnv.waitUntil(() -> {
            // Each turn of the wait moves the main looper's clock on by one 16 ms frame, so frame
            // work posted for later gets to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            return "钢管".contentEquals(typeName.getText());
        });
        // The camera thread is not driven by the main looper, so a real-time pause gives it time
        // to start the preview before the shutter is clicked.
        Thread.sleep(300);
        activity.findViewById(R.id.capture_image).performClick();
        StandInEnv.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageRecognitionActivity.class.getName(), next.getComponent().getClassName());
        Count_DetailInfo info = (Count_DetailInfo) next.getSerializableExtra("countDetailInfo");
        assertEquals("钢管", info.countType);
        // decodeFile returns null unless the saved file is a readable image, so this proves that
        // an actual picture was written.
        assertNotNull(BitmapFactory.decodeFile(info.filePath));
    }

    @Test
    public void theCameraViewScreenOpensWithItsTemplateAndNoCameraDevice() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        CommCount_Type type = new CommCount_Type();
        type.title = "圆木";
        CameraOneActivity activity = Robolectric.buildActivity(CameraOneActivity.class,
                CameraOneActivity.getLaunchIntent(app, type)).setup().get();
        // A condition that is already true skips the loop, leaving just one idle() of the main
        // looper so that posted start-up work runs.
        StandInEnv.waitUntil(() -> true);
        assertEquals("圆木", ((TextView) activity.findViewById(R.id.tv_type)).getText().toString());
        // Robolectric offers no camera device, so the view stays closed even though the permission
        // was granted.
        assertFalse(((CameraView) activity.findViewById(R.id.cameraView)).isOpened());
    }
}
