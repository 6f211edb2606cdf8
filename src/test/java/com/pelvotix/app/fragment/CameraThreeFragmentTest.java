package com.pelvotix.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.TextureView;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.otaliastudios.cameraview.CameraView;
import com.pelvotix.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 15: the camera fragments that nothing shows still open. */
@RunWith(RobolectricTestRunner.class)
public class CameraThreeFragmentTest {

    private static AppCompatActivity host(androidx.fragment.app.Fragment fragment) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    @Test
    public void theCameraKitFragmentWaitsForItsPreviewSurface() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppCompatActivity host = host(new CameraThreeFragment());
        assertEquals(View.GONE, host.findViewById(R.id.ll_permiddions).getVisibility());
        assertNotNull(((TextureView) host.findViewById(R.id.texture)).getSurfaceTextureListener());
    }

    @Test
    public void theCameraViewFragmentAsksForThePermissionsThenStaysWithoutACamera() {
        AppCompatActivity host = host(new CameraOneFragment());
        assertEquals(View.VISIBLE, host.findViewById(R.id.ll_permiddions).getVisibility());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        host = host(new CameraOneFragment());
        assertEquals(View.GONE, host.findViewById(R.id.ll_permiddions).getVisibility());
        assertFalse(((CameraView) host.findViewById(R.id.cameraView)).isOpened());
    }
}
