/*
 * Takes or picks a single photo for counting and opens the recognition screen with it. initView
 * posts camera setup, and initCamera binds a 4:3 back-camera Preview and ImageCapture to this
 * activity's lifecycle and applies the current flash mode. Shutter photos go straight to a
 * timestamped JPEG. Album and picker photos are first re-encoded upright through saveBitmap. Both
 * paths end in toRecognition, which packs the type, its JSON and the file path into a
 * Count_DetailInfo. The screen listens on EventBus and closes when a save sends everyone home.
 */
package com.android.commcount.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.camera.core.AspectRatio;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.baselibrary.tool.AndPermisionUtil;
import com.android.baselibrary.tool.CommToast;
import com.android.baselibrary.tool.Log;
import com.android.baselibrary.util.GlideEngine;
import com.android.commcount.R;
import com.android.commcount.R2;
import com.android.commcount.bean.CommCount_Type;
import com.android.commcount.bean.Count_DetailInfo;
import com.android.commcount.event.Event_Count_ToHome;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Camera of Lib_CommCount.startCount (extra "commCount_type"): the plain version of
 * CustomCamareActivity - CameraX preview, flash auto/on/off, zoom bar, shutter, album and the
 * picker's camera - whose photos go to ImageRecognitionActivity.
 */
public class CustomCamare1Activity extends BaseActivity {
    @BindView(R2.id.ll_head)
    LinearLayout ll_head;
    @BindView(R2.id.iv_flash)
    ImageView iv_flash;
    @BindView(R2.id.iv_take_photo)
    ImageView iv_take_photo;
    @BindView(R2.id.iv_back)
    ImageView iv_back;
    @BindView(R2.id.iv_photo)
    ImageView iv_photo;
    @BindView(R2.id.seekbar)
    SeekBar seekbar;
    @BindView(R2.id.previewview)
    PreviewView previewview;

    /**
     * The flash states are consecutive ints, so a tap can step AUTO, ON, OFF and then wrap back to
     * AUTO.
     */
    private static final int TYPE_FLASH_AUTO = 0x21;
    private static final int TYPE_FLASH_ON = 0x22;
    private static final int TYPE_FLASH_OFF = 0x23;
    /**
     * Starts at auto; setFlashRes reads it both when the camera binds and after each flash tap.
     */
    private int type_flash = TYPE_FLASH_AUTO;
    /**
     * Read from the "commCount_type" extra in initData; toRecognition dereferences it, so the
     * screen needs that extra.
     */
    CommCount_Type commCount_type;
    /**
     * Null until the camera future completes; onViewClicked refuses flash and shutter while it is
     * null.
     */
    ImageCapture imageCapture;
    /**
     * Kept for zoom control; the seek bar ignores changes until it is set.
     */
    Camera camera;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_custom_camare1;
    }

    /**
     * The header row gets the status bar height added to its height and top padding, because the
     * page is drawn under the status bar.
     */
    @Override
    protected View getImmersionTitleBar() {
        return ll_head;
    }

    @Override
    protected boolean isRegistEventbus() {
        return true;
    }

    @Override
    protected void initView() {
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && camera != null) {
                    // Progress 0 to 100 maps to CameraX linear zoom 0.0 to 1.0, so progress 50
                    // gives 0.5. Only user drags apply, so programmatic progress changes do not
                    // re-zoom.
                    camera.getCameraControl().setLinearZoom(progress / 100.0f);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Posting runs camera setup on a later main-thread turn, after the preview view has been
        // attached and measured.
        previewview.post(this::initCamera);
    }

    @Override
    protected void initData() {
        // initData runs after initView in onCreate, so this is set before the posted camera setup
        // runs.
        commCount_type = (CommCount_Type) getIntent().getSerializableExtra("commCount_type");
    }

    /** Binds preview and capture (4:3, back lens) to this screen's lifecycle. */
    private void initCamera() {
        final ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        // The listener runs on the main executor, so the view and field updates below happen on
        // the UI thread.
        cameraProviderFuture.addListener(() -> {
            try {
                ProcessCameraProvider cameraProvider = cameraProviderFuture.get();
                Preview preview = new Preview.Builder().setTargetAspectRatio(AspectRatio.RATIO_4_3).build();
                imageCapture = new ImageCapture.Builder()
                        .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                        .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                        .build();
                CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build();
                // Binding to this activity ties the camera to its lifecycle, so it stops with the
                // screen. Any exception in this block is only logged, and the screen stays open
                // without a working preview.
                camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture);
                preview.setSurfaceProvider(previewview.getSurfaceProvider());
                // Applies the starting flash mode to the newly built ImageCapture and sets the
                // matching icon.
                setFlashRes();
            } catch (Exception e) {
                Log.i("initCamera:" + e.getMessage());
            }
        }, ContextCompat.getMainExecutor(this));
    }

    private void setFlashRes() {
        // The icon and ImageCapture's flash mode are changed together so they always match. A
        // value outside the three states changes neither.
        switch (type_flash) {
            case TYPE_FLASH_AUTO:
                iv_flash.setImageResource(R.drawable.ico_customcamare_light_auto);
                imageCapture.setFlashMode(ImageCapture.FLASH_MODE_AUTO);
                break;
            case TYPE_FLASH_OFF:
                iv_flash.setImageResource(R.drawable.ico_customcamare_light_close);
                imageCapture.setFlashMode(ImageCapture.FLASH_MODE_OFF);
                break;
            case TYPE_FLASH_ON:
                iv_flash.setImageResource(R.drawable.ico_customcamare_light_open);
                imageCapture.setFlashMode(ImageCapture.FLASH_MODE_ON);
                break;
        }
    }

    @OnClick({R2.id.iv_flash, R2.id.iv_take_photo, R2.id.iv_back, R2.id.iv_photo, R2.id.iv_camare})
    public void onViewClicked(View view) {
        // Back, album and picker camera work without CameraX; the remaining ids need imageCapture.
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_photo) {
            selectImg(1);
        } else if (id == R.id.iv_camare) {
            selectImg(0);
        } else if (imageCapture == null) {
            // flash and shutter need the camera
            CommToast.showToast(mContext, "相机不可用");
        } else if (id == R.id.iv_flash) {
            // Worked example: AUTO 0x21 goes to ON 0x22, then OFF 0x23; the next step gives 0x24,
            // which exceeds OFF and wraps to AUTO.
            type_flash++;
            if (type_flash > TYPE_FLASH_OFF) type_flash = TYPE_FLASH_AUTO;
            setFlashRes();
        } else if (id == R.id.iv_take_photo) {
            takePicture();
        }
    }

    private void takePicture() {
        // Each capture goes to a new file named by the current millisecond in the pictures
        // directory.
        File file = new File(picturesDir(), System.currentTimeMillis() + ".jpeg");
        imageCapture.takePicture(new ImageCapture.OutputFileOptions.Builder(file).build(), ContextCompat.getMainExecutor(this),
                new ImageCapture.OnImageSavedCallback() {
                    @Override
                    public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                        // The callback runs on the main executor, so starting the next activity
                        // here happens on the UI thread.
                        toRecognition(file.getPath());
                    }

                    @Override
                    public void onError(@NonNull ImageCaptureException error) {
                        // A failed capture is only logged; the user gets no message.
                        Log.i("onError:" + error.getMessage());
                    }
                });
    }

    private void selectImg(int type) {
        // Storage permission is checked first. Without it, the helper requests the permission, and
        // only a grant continues to the picker.
        if (AndPermission.hasPermissions(mContext, Permission.Group.STORAGE)) {
            openGalleryOrCamera(type);
        } else {
            AndPermisionUtil.requstPermision((Activity) mContext, new AndPermisionUtil.PermisionCallBack() {
                @Override
                public void onGranted() {
                    openGalleryOrCamera(type);
                }

                @Override
                public void onDenied() {
                    CommToast.showToast(mContext, "文件权限被拒绝，无法使用");
                }
            }, Permission.Group.STORAGE);
        }
    }

    /** Type 0 the picker's camera, else its gallery; the photo is copied upright (EXIF) first. */
    private void openGalleryOrCamera(int type) {
        // Single selection, no compression and no camera tile inside the gallery, so at most one
        // original image comes back.
        PictureSelector pictureSelector = PictureSelector.create(this);
        (type == 0 ? pictureSelector.openCamera(PictureMimeType.ofImage()) : pictureSelector.openGallery(PictureMimeType.ofImage()))
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .compress(false)
                .isCamera(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // An empty result, like a cancel, leaves the screen as it is.
                        if (result.size() > 0) {
                            LocalMedia localMedia = result.get(0);
                            // The Android Q copy path is preferred when the picker filled it;
                            // otherwise the real path is used.
                            String path = !TextUtils.isEmpty(localMedia.getAndroidQToPath()) ? localMedia.getAndroidQToPath() : localMedia.getRealPath();
                            // Re-encoding here gives the recognition screen an upright file
                            // whatever the source's EXIF orientation was.
                            String savedPath = saveBitmap(path);
                            if (TextUtils.isEmpty(savedPath)) {
                                CommToast.showToast(mContext, "图片读取失败");
                            } else {
                                toRecognition(savedPath);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private File picturesDir() {
        // On Android 11 and later the app-specific external Pictures directory is used; otherwise
        // an images folder in internal storage is used. A missing folder is created.
        File dir = SdkVersionUtils.isR() ? getExternalFilesDir(Environment.DIRECTORY_PICTURES) : new File(getFilesDir(), "images");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** Copies the image upright as a JPEG (quality 80) and returns its path, "" on failure. */
    private String saveBitmap(String path) {
        // The output is a new timestamped file. It is created when the stream opens, before
        // decoding, so a later failure still leaves it on disk.
        File file = new File(picturesDir(), System.currentTimeMillis() + ".jpeg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // If decoding fails, bitmap is null, getWidth below throws, and the catch leads to the
            // empty-path return.
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            // Only the three pure rotations are handled; any other orientation value leaves the
            // matrix as identity.
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            Matrix matrix = new Matrix();
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                matrix.postRotate(90);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                matrix.postRotate(180);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                matrix.postRotate(270);
            }
            // createBitmap applies the rotation with filtering. For 90 or 270 degrees width and
            // height swap, so 4000x3000 becomes 3000x4000.
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true)
                    .compress(Bitmap.CompressFormat.JPEG, 80, fos);
            return file.getPath();
        } catch (Exception e) {
            Log.e(e.getMessage());
        }
        return "";
    }

    private void toRecognition(String path) {
        Count_DetailInfo countDetailInfo = new Count_DetailInfo();
        // The type is stored both as its title for display and as JSON, which the recognition
        // screen parses back into CommCount_Type.
        countDetailInfo.countType = commCount_type.title;
        countDetailInfo.countType_Gson = new Gson().toJson(commCount_type);
        countDetailInfo.filePath = path;
        Intent intent = new Intent(this, ImageRecognitionActivity.class);
        intent.putExtra("countDetailInfo", countDetailInfo);
        // Type 0 marks a new count, so the recognition screen does not return a result.
        intent.putExtra("type", 0);
        intent.putExtra("id", commCount_type.typeid);
        startActivity(intent);
    }

    /**
     * Closes the camera once any screen posts Event_Count_ToHome, as the recognition screen does
     * after saving.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Event_Count_ToHome event) {
        finish();
    }
}
