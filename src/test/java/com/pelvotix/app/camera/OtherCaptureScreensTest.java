/*
 * Checks that CameraOneActivity and CustomCamare1Activity pass a photo on to
 * ImageRecognitionActivity. rebar builds the template from JSON so that its id of 3 is set.
 * handedOn takes the next started Intent and checks its id extra, the template title, and that the
 * file decodes as a bitmap. One test answers the system camera request by writing a photo to its
 * EXTRA_OUTPUT Uri and returning RESULT_OK. The other reaches CustomCamare1Activity through
 * Lib_CommCount.startCount and feeds a picked photo straight to the picker's listener.
 */
package com.pelvotix.app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.android.commcount.Lib_CommCount;
import com.android.commcount.bean.CommCount_Type;
import com.android.commcount.bean.Count_DetailInfo;
import com.android.commcount.ui.activity.CustomCamare1Activity;
import com.android.commcount.ui.activity.ImageRecognitionActivity;
import com.android.commcount.ui.activity.ImageRecognitionActivityTest;
import com.google.gson.Gson;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelvotix.app.R;
import com.pelvotix.app.StandInEnv;

import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The other capture screens hand the photo they get to the counting screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OtherCaptureScreensTest {

    private static CommCount_Type rebar() {
        // Gson sets the id field from the JSON, and the id extra check of 3 in handedOn relies on
        // it.
        return new Gson().fromJson("{\"id\":3,\"title\":\"钢筋\",\"type\":\"rebar\"}", CommCount_Type.class);
    }

    private static void handedOn(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(ImageRecognitionActivity.class.getName(), next.getComponent().getClassName());
        // getIntExtra falls back to 0 when the extra is absent, which would fail against the 3
        // taken from rebar's JSON.
        assertEquals(3, next.getIntExtra("id", 0));
        Count_DetailInfo info = (Count_DetailInfo) next.getSerializableExtra("countDetailInfo");
        assertEquals("钢筋", info.countType);
        assertNotNull(BitmapFactory.decodeFile(info.filePath));
    }

    @Test
    public void cameraOneHandsTheSystemCameraPhotoOnAndCloses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Registers a system camera for ACTION_IMAGE_CAPTURE so the switch-camera button resolves
        // to it.
        StandInEnv.installSystemCamera();
        CameraOneActivity activity = Robolectric.buildActivity(CameraOneActivity.class,
                CameraOneActivity.getLaunchIntent(app, rebar())).setup().get();

        activity.findViewById(R.id.tv_switch_camera).performClick();
        Intent capture = shadowOf(activity).getNextStartedActivity();
        // The capture Intent is addressed to the component that installSystemCamera registered.
        assertEquals("com.android.camera.Camera", capture.getComponent().getClassName());
        // the system camera writes its photo where EXTRA_OUTPUT points
        Uri out = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Sample photo 2 is copied byte for byte to the output Uri, as the camera app would do.
        try (OutputStream os = app.getContentResolver().openOutputStream(out)) {
            os.write(Files.readAllBytes(ImageRecognitionActivityTest.photo(2).toPath()));
        }
        // The result carries no data Intent, so the screen has to read the photo from the Uri it
        // handed out.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        handedOn(activity);
        // After handing the photo on, the screen finishes itself.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void customCamare1OpensFromStartCountAndHandsTheAlbumPhotoOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // startCount, called on a plain Activity, starts CustomCamare1Activity, and that same
        // Intent is then used to build the actual screen.
        Lib_CommCount.startCount(home, rebar());
        Intent start = shadowOf(home).getNextStartedActivity();
        assertEquals(CustomCamare1Activity.class.getName(), start.getComponent().getClassName());
        CustomCamare1Activity camera = Robolectric.buildActivity(CustomCamare1Activity.class, start).setup().get();
        // Runs the main looper once so that work posted during setup completes before the clicks.
        StandInEnv.waitUntil(() -> true);

        // no camera device here: the shutter says so
        camera.findViewById(R.id.iv_take_photo).performClick();
        assertEquals("相机不可用", ShadowToast.getTextOfLatestToast());
        StandInEnv.waitUntil(() -> true); // butterknife takes the next click once the main looper ran

        camera.findViewById(R.id.iv_photo).performClick();
        // The album button starts the picker. The test skips its UI and answers through
        // PictureSelectionConfig.listener, a static field, so the callback goes to whichever
        // listener was set last.
        assertNotNull(shadowOf(camera).getNextStartedActivity()); // the picker
        LocalMedia media = new LocalMedia();
        // Only the real path is set, and it points at sample photo 3.
        media.setRealPath(ImageRecognitionActivityTest.photo(3).getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        StandInEnv.waitUntil(() -> true); // and so do later tests: its re-enabling runs on this looper
        handedOn(camera);
    }
}
