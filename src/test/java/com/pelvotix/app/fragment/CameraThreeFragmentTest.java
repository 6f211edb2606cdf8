/*
 * Hosts the camera fragments in a bare AppCompatActivity and checks how they set up and how
 * CameraThreeFragment hands photos on. host commits the fragment with commitNow, so its views can
 * be found as soon as it returns. The main test follows three sources in turn: the shutter, the
 * album and the system camera. After each one, handedOn checks the ImageRecognitionActivity Intent
 * for template id 4, the title, the template JSON and a decodable file. The current template is
 * stored in PreferencesHelper under the saved phone, and FileProvider's static root cache is
 * cleared around every test.
 */
package com.pelvotix.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.TextureView;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.android.commcount.bean.CommCountBean;
import com.android.commcount.bean.Count_DetailInfo;
import com.android.commcount.ui.activity.ImageRecognitionActivity;
import com.android.commcount.ui.activity.ImageRecognitionActivityTest;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.UserHelper;
import com.google.gson.Gson;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.otaliastudios.cameraview.CameraView;
import com.pelvotix.app.R;
import com.pelvotix.app.StandInEnv;
import com.pelvotix.app.camera.AutoFitTextureView;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

/** The camera fragments that nothing shows open, and CameraThreeFragment's controls hand photos on. */
@RunWith(RobolectricTestRunner.class)
public class CameraThreeFragmentTest {

    private static AppCompatActivity host(androidx.fragment.app.Fragment fragment) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow runs the transaction immediately, placing the fragment in
        // android.R.id.content, the activity's root container.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    @Test
    public void theCameraKitFragmentWaitsForItsPreviewSurface() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppCompatActivity host = host(new CameraThreeFragment());
        // With CAMERA granted, the permission panel ll_permiddions is hidden.
        assertEquals(View.GONE, host.findViewById(R.id.ll_permiddions).getVisibility());
        // The fragment puts a surface listener on its texture view and waits for that listener to
        // be called.
        assertNotNull(((TextureView) host.findViewById(R.id.texture)).getSurfaceTextureListener());
    }

    /**
     * FileProvider keeps the roots it read in a static cache, but each test has its own files
     * directories: forgotten before and after this class's tests, as other camera tests use it too.
     */
    @Before
    @After
    public void forgetFileProviderRoots() throws Exception {
        // The private static field is reached by reflection, and clearing the map makes the next
        // FileProvider lookup read roots for the current test's directories.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    private static Count_DetailInfo handedOn(AppCompatActivity host) {
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ImageRecognitionActivity.class.getName(), next.getComponent().getClassName());
        // The value 4 is the id in the template JSON that this test saves for the user.
        assertEquals(4, next.getIntExtra("id", 0));
        Count_DetailInfo info = (Count_DetailInfo) next.getSerializableExtra("countDetailInfo");
        assertEquals("圆木", info.countType);
        // countType_Gson holds the template as JSON, so the template's type value log has to
        // appear in it.
        assertTrue(info.countType_Gson.contains("\"type\":\"log\""));
        assertNotNull(BitmapFactory.decodeFile(info.filePath));
        return info;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theShutterTheAlbumAndTheSystemCameraHandThePhotoToTheCountingScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(app.getExternalFilesDir(null), Environment.MEDIA_MOUNTED);
        // The template is stored under the key of the saved phone, so the phone is saved first;
        // this is where the id 4 and the title checked in handedOn come from.
        UserHelper.getInstance().savePhone("13800000501");
        PreferencesHelper.saveData("13800000501", new Gson().fromJson("{\"id\":4,\"title\":\"圆木\",\"type\":\"log\"}", CommCountBean.class));
        AppCompatActivity host = host(new CameraThreeFragment());
        // the compositor gives the preview its surface; the shutter is enabled once the stand-in mode is configured
        AutoFitTextureView preview = host.findViewById(R.id.texture);
        SurfaceTexture surface = new SurfaceTexture(false);
        preview.setSurfaceTexture(surface);
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, preview.getWidth(), preview.getHeight());
        // The button is disabled by hand, so the wait below ends only once the fragment enables it
        // again after configuring.
        host.findViewById(R.id.take).setEnabled(false);
        StandInEnv.waitUntil(() -> {
            // Each turn moves the main looper on by one 16 ms frame.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            return host.findViewById(R.id.take).isEnabled();
        });
        // A real-time pause for the camera thread, which the main looper does not drive, before
        // the shutter is clicked.
        Thread.sleep(300);
        host.findViewById(R.id.take).performClick();
        StandInEnv.waitUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        handedOn(host);

        host.findViewById(R.id.tv_album).performClick();
        assertNotNull(shadowOf(host).getNextStartedActivity()); // the picker
        LocalMedia media = new LocalMedia();
        media.setRealPath(ImageRecognitionActivityTest.photo(2).getPath());
        // The listener is called directly, and waitUntil(() -> true) then runs the main looper
        // once so that the hand-off posted there takes place.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        StandInEnv.waitUntil(() -> true);
        // On the album path the picked file's own path is passed on unchanged.
        assertEquals(media.getRealPath(), handedOn(host).filePath);

        // The system camera is registered only at this point, so the shutter and album paths above
        // run without it.
        StandInEnv.installSystemCamera();
        host.findViewById(R.id.tv_switch_camera).performClick();
        // The system camera is started for a result, so its Intent is read through
        // getNextStartedActivityForResult.
        Intent shot = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.Camera", shot.getComponent().getClassName());
        try (OutputStream out = app.getContentResolver().openOutputStream((Uri) shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            out.write(Files.readAllBytes(ImageRecognitionActivityTest.photo(3).toPath()));
        }
        // RESULT_OK is delivered back through the host activity with no data Intent, so the photo
        // is read from the EXTRA_OUTPUT Uri written above.
        shadowOf(host).receiveResult(shot, Activity.RESULT_OK, null);
        handedOn(host);
    }

    @Test
    public void theCameraViewFragmentAsksForThePermissionsThenStaysWithoutACamera() {
        // Without the permissions, the fragment shows its permission panel.
        AppCompatActivity host = host(new CameraOneFragment());
        assertEquals(View.VISIBLE, host.findViewById(R.id.ll_permiddions).getVisibility());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A new fragment in a new host after the grant: the panel is now hidden, but the
        // CameraView still does not open because no device exists.
        host = host(new CameraOneFragment());
        assertEquals(View.GONE, host.findViewById(R.id.ll_permiddions).getVisibility());
        assertFalse(((CameraView) host.findViewById(R.id.cameraView)).isOpened());
    }
}
