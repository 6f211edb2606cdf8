/*
 * Runs a back-camera CameraX screen with capture, flash mode, torch, pinch and double-tap zoom,
 * and tap-to-focus with an exposure pop-up. It also accepts an image from a gallery picker, the
 * picker's camera, or the system camera app. Every path builds a Count_DetailInfo from the
 * CommCount_Type in the launching intent plus an image path, then starts ImageRecognitionActivity
 * with type 0 and the type id. initView wires the controls and posts initCamera, which fills
 * camera, cameraControl, imageCapture, range and the zoom limits; the click, gesture and seek-bar
 * handlers read these fields, so they depend on binding having succeeded. MyHandler hides the zoom
 * label and the pop-up after a delay, and an EventBus event closes the screen.
 */
package com.android.commcount.ui.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Range;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.core.AspectRatio;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.Preview;
import androidx.camera.core.ZoomState;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.LiveData;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.baselibrary.tool.AndPermisionUtil;
import com.android.baselibrary.tool.CommToast;
import com.android.baselibrary.tool.Log;
import com.android.baselibrary.util.GlideEngine;
import com.android.baselibrary.util.ImageUtil;
import com.android.commcount.R;
import com.android.commcount.R2;
import com.android.commcount.bean.CommCount_Type;
import com.android.commcount.bean.Count_DetailInfo;
import com.android.commcount.event.Event_Count_ToHome;
import com.android.commcount.manager.ImageRecConfig;
import com.calmeto.utils.FileUtils;
import com.calmeto.utils.MyOneClickListener;
import com.calmeto.views.LoadingDialog;
import com.calmeto.views.ProgessPopWindow2;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.CameraFileUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import com.youth.banner.util.LogUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc 拍照Activity
 */
public class CustomCamareActivity extends BaseActivity {
    @BindView(R2.id.iv_back)
    ImageView iv_back;
    @BindView(R2.id.ll_head)
    RelativeLayout ll_head;
    @BindView(R2.id.iv_flash)
    ImageView iv_flash;
    @BindView(R2.id.tv_type)
    TextView tv_type;
    @BindView(R2.id.iv_take_photo)
    ImageView iv_take_photo;
    @BindView(R2.id.seekbar)
    SeekBar seekbar;
    @BindView(R2.id.iv_light)
    ImageView iv_light;
    @BindView(R2.id.iv_photo)
    ImageView iv_photo;
    @BindView(R2.id.tv_zoom)
    TextView tv_zoom;
    /**
     * Stays null until the provider listener in initCamera runs. takePicture, takePhotoSpeed and
     * setFlashRes all dereference it.
     */
    ImageCapture imageCapture;
    Camera camera;
    CameraControl cameraControl;
    /**
     * The three values are consecutive, so onViewClicked can cycle by incrementing: AUTO (0x21) to
     * ON (0x22) to OFF (0x23), then back to AUTO.
     */
    private static final int TYPE_FLASH_AUTO = 0x21;
    private static final int TYPE_FLASH_ON = 0x22;
    private static final int TYPE_FLASH_OFF = 0x23;
    /**
     * setFlashRes applies this value to both the icon and imageCapture, the first time just after
     * binding.
     */
    private int type_flash = TYPE_FLASH_AUTO;
    /**
     * Read from the "commCount_type" extra in initData. Its title and typeid go into every launch
     * of ImageRecognitionActivity.
     */
    CommCount_Type commCount_type;
    @BindView(R2.id.previewview)
    PreviewView previewview;
    /**
     * Wraps the capture action. The field is nulled in onStop, but the button keeps the reference
     * it was given in initView.
     */
    private MyOneClickListener myOneClickListener;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_custom_camare;
    }

    @Override
    protected View getImmersionTitleBar() {
        return ll_head;
    }

    @Override
    protected boolean isBarDarkFontAndIcon() {
        return false;
    }

    /**
     * Taken from getCleanInstance in initView. Only getOutUri reads its file name and suffix.
     */
    PictureSelectionConfig mConfig;

    @Override
    protected boolean isRegistEventbus() {
        return true;
    }

    /**
     * Read once from the zoom state at binding. The pinch handlers clamp to these two values.
     */
    private float maxZoomRatio;
    private float minZoomRatio;

    @Override
    protected void initView() {
        mConfig = PictureSelectionConfig.getCleanInstance();
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags change zoom. Dividing by 100 turns progress 50 into linear zoom
                // 0.5.
                if (fromUser) {
                    cameraControl.setLinearZoom(progress / 100.0f);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        myOneClickListener = new MyOneClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Each click gets a new timestamp-named file before capture. takePicture writes
                // into mOutMediaFile, and its saved callback reads the same field for the path.
                mOutMediaFile = createImageFile();
                takePicture();
            }
        };
        iv_take_photo.setOnClickListener(myOneClickListener);
        // The lambda reads mGestureDetector when a touch arrives. The detector is assigned just
        // below, on the same main-thread pass, before any touch can be dispatched.
        previewview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return mGestureDetector.onTouchEvent(motionEvent);
            }
        });
        mGestureDetector = new GestureDetector(mContext, onGestureListener);
        mGestureDetector.setOnDoubleTapListener(onDoubleTapListener);
        // post runs initCamera on a later main-thread pass, after the preview view is attached, so
        // the width and height logged there come from layout.
        previewview.post(new Runnable() {
            @Override
            public void run() {
                initCamera();
            }
        });
    }

    private Preview preview;
    private OrientationEventListener orientationEventListener;

    @Override
    protected void onStop() {
        super.onStop();
        myOneClickListener = null;
    }

    /**
     * CameraX必须依赖于LifecycleOwner
     * 1.将需要的use case绑定到LifecycleOwner
     * 这里先对应相机预览，只需要预览case，可以看到use case被绑定到了生命周期，所以就不需要关注什么时候该开启，什么时候该关闭相机。
     * 解决onResume/onPause等生命周期的问题
     */
    private void initCamera() {//将Camera的生命周期和Activity绑定在一起
        // The listener runs on the main executor, so every field set inside it is written on the
        // same thread as the UI handlers that read it.
        final ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        cameraProviderFuture.addListener(() -> {
            try {
                final ProcessCameraProvider cameraProvider = cameraProviderFuture.get();
                preview = new Preview.Builder()
                        .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                        .build();

                imageCapture = new ImageCapture.Builder()
                        .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                        .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                        .build();
                Log.i("previewview.getWidth():" + previewview.getWidth() + "  previewview.getHeight():" + previewview.getHeight());
                CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build();
                ImageAnalysis imageAnalysis = new ImageAnalysis.Builder()
                        .setTargetAspectRatio(AspectRatio.RATIO_16_9)
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .build();
                // Binds preview, analysis and capture to this activity's lifecycle, so CameraX
                // opens and closes the camera as the activity starts and stops.
                camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageAnalysis, imageCapture);
                cameraControl = camera.getCameraControl();
                preview.setSurfaceProvider(previewview.getSurfaceProvider());
                // Called here because imageCapture has only just been built. This applies the
                // current type_flash to it.
                setFlashRes();
                // The exposure compensation index range. click uses it to map the pop-up's 0..100
                // scale onto an index.
                range = camera.getCameraInfo().getExposureState().getExposureCompensationRange();
                LiveData<ZoomState> zoomState = camera.getCameraInfo().getZoomState();
                maxZoomRatio = zoomState.getValue().getMaxZoomRatio();
                minZoomRatio = zoomState.getValue().getMinZoomRatio();
                orientationEventListener = new OrientationEventListener(mContext) {
                    @Override
                    public void onOrientationChanged(int orientation) {
                        // Rotation is tracked only when the saved setting equals 1. Otherwise the
                        // target rotation stays at ROTATION_0, set after enable.
                        int isSame = ImageRecConfig.getSaveTakeScreen(CustomCamareActivity.this);
                        if (isSame == 1) {
                            int rotation;
                            // Monitors orientation values to determine the target rotation value
                            if (orientation >= 45 && orientation < 135) {
                                rotation = Surface.ROTATION_270;
                            } else if (orientation >= 135 && orientation < 225) {
                                rotation = Surface.ROTATION_180;
                            } else if (orientation >= 225 && orientation < 315) {
                                rotation = Surface.ROTATION_90;
                            } else {
                                rotation = Surface.ROTATION_0;
                            }

                            imageCapture.setTargetRotation(rotation);
                        }
                    }
                };
                orientationEventListener.enable();
                // Sets the starting rotation. When the setting is 1, a later orientation callback
                // replaces it.
                imageCapture.setTargetRotation(Surface.ROTATION_0);
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("initCamera: " + e.getMessage());
                finish();
            }
        }, ContextCompat.getMainExecutor(this));
    }

    /**
     * If type_flash holds none of the three constants, no branch matches and both the icon and the
     * flash mode stay as they were.
     */
    private void setFlashRes() {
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

    @Override
    protected void initData() {

        Intent intent = getIntent();
        // The launching intent must carry this serializable extra, because tv_type and every
        // capture path read its fields.
        commCount_type = (CommCount_Type) intent.getSerializableExtra("commCount_type");
        tv_type.setText(commCount_type.title);

    }

    /**
     * iv_photo opens the picker gallery, iv_camare opens the picker camera, and tv_switch_camera
     * hands off to the system camera app.
     */
    @OnClick({R2.id.iv_flash, R2.id.iv_photo, R2.id.iv_camare, R2.id.iv_back, R2.id.iv_light, R2.id.tv_switch_camera})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_flash) {
            // Stepping past OFF wraps around: 0x23 becomes 0x24, which is greater than OFF, so the
            // value resets to AUTO.
            type_flash++;
            if (type_flash > TYPE_FLASH_OFF) type_flash = TYPE_FLASH_AUTO;
            setFlashRes();
        } else if (id == R.id.iv_photo) {
            selectImg(1);
        } else if (id == R.id.iv_camare) {
            selectImg(0);
        } else if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_light) {
            // The torch state comes from this local flag, not from the camera. onResume resets the
            // flag so the first tap always turns the torch on.
            if (isFlashOpen) {
                cameraControl.enableTorch(false);
                iv_light.setImageResource(R.mipmap.deng_1);
            } else {
                cameraControl.enableTorch(true);
                iv_light.setImageResource(R.mipmap.deng_2);
            }
            isFlashOpen = !isFlashOpen;
        } else if (id == R.id.tv_switch_camera) {
            // No file is passed in. launchSystemCamera creates its own file and keeps it in
            // imageFile for onActivityResult.
            launchSystemCamera(CustomCamareActivity.this, null, CAMERA_CODE);
        }
    }

    private static final int CAMERA_CODE = 5678;
    private boolean isFlashOpen;

    @Override
    protected void onResume() {
        super.onResume();
        // After every resume the icon shows the torch as off, and the next tap enables it.
        isFlashOpen = false;
        iv_light.setImageResource(R.mipmap.deng_1);
    }

    /**
     * 快速抓拍，直接从内存中的图像数据生成图片。
     */
    public void takePhotoSpeed() {
        final long beginTime = System.currentTimeMillis();
        imageCapture.takePicture(ContextCompat.getMainExecutor(mContext), new ImageCapture.OnImageCapturedCallback() {
            @Override
            public void onCaptureSuccess(@NonNull ImageProxy image) {
                super.onCaptureSuccess(image);
                Log.i("resp", "拍照完成，耗时：" + (System.currentTimeMillis() - beginTime) / 1000.0);
                image.getImage();
                ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                // The array is sized to the buffer's full capacity, then filled from the buffer
                // before decoding.
                byte[] bytes = new byte[buffer.capacity()];
                buffer.get(bytes);
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, null);
                // Closed after the copy so CameraX can reuse the frame. The decoded Bitmap no
                // longer needs the proxy.
                image.close();
                String imagePath = ImageUtil.saveImageToFile(CustomCamareActivity.this, bitmap);
                Count_DetailInfo countDetailInfo = new Count_DetailInfo();
                countDetailInfo.countType = commCount_type.title;
                countDetailInfo.countType_Gson = new Gson().toJson(commCount_type);
                countDetailInfo.filePath = imagePath;
                Intent intent = new Intent(CustomCamareActivity.this, ImageRecognitionActivity.class);
                intent.putExtra("countDetailInfo", countDetailInfo);
                intent.putExtra("type", 0);
                intent.putExtra("id", commCount_type.typeid);
                startActivity(intent);
            }

            @Override
            public void onError(@NonNull ImageCaptureException exception) {
                super.onError(exception);
            }
        });
    }

    /**
     * A fresh file is assigned by the capture button before each takePicture. The saved callback
     * reads this field again for the path.
     */
    File mOutMediaFile;

    /**
     * Writes the capture straight into mOutMediaFile, so mOutMediaFile must be set first. On
     * success the path goes to ImageRecognitionActivity and this screen stays open. On error the
     * message is only logged.
     */
    public void takePicture() {
        final long beginTime = System.currentTimeMillis();
        ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions.Builder(mOutMediaFile).build();
        imageCapture.takePicture(outputFileOptions, ContextCompat.getMainExecutor(mContext), new ImageCapture.OnImageSavedCallback() {
            @Override
            public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                Log.i("resp", "拍照完成，耗时：" + (System.currentTimeMillis() - beginTime) / 1000.0);
                Count_DetailInfo countDetailInfo = new Count_DetailInfo();
                countDetailInfo.countType = commCount_type.title;
                countDetailInfo.countType_Gson = new Gson().toJson(commCount_type);
                countDetailInfo.filePath = mOutMediaFile.getPath();
                Intent intent = new Intent(CustomCamareActivity.this, ImageRecognitionActivity.class);
                intent.putExtra("countDetailInfo", countDetailInfo);
                intent.putExtra("type", 0);
                intent.putExtra("id", commCount_type.typeid);
                startActivity(intent);
            }

            @Override
            public void onError(@NonNull ImageCaptureException error) {
                Log.i("onError:" + error.getMessage());
            }
        });
    }

    /**
     * type 0 opens the picker camera and any other value opens the gallery. If the storage group
     * is missing it is requested first, and a denial only shows a toast.
     */
    private void selectImg(int type) {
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

    private void openGalleryOrCamera(int type) {
        PictureSelector pictureSelector = PictureSelector.create((Activity) mContext);
        // Single selection without compression. The picker's own camera button is turned off, and
        // only the first result is used.
        PictureSelectionModel pictureSelectionModel = type == 0 ? pictureSelector.openCamera(PictureMimeType.ofImage()) : pictureSelector.openGallery(PictureMimeType.ofImage());
        pictureSelectionModel.loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .compress(false)
                .isCamera(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (result.size() > 0) {
                            LocalMedia localMedia = result.get(0);
                            String path;
                            // The Android Q copy path is preferred, then the real path. If both
                            // are empty the path is "", and saveBitmap then returns "", which
                            // shows the failure toast.
                            if (!TextUtils.isEmpty(localMedia.getAndroidQToPath())) {
                                path = localMedia.getAndroidQToPath();
                            } else if (!TextUtils.isEmpty(localMedia.getRealPath())) {
                                path = localMedia.getRealPath();
                            } else {
                                path = "";
                            }
                            Count_DetailInfo countDetailInfo = new Count_DetailInfo();
                            countDetailInfo.countType = commCount_type.title;
                            countDetailInfo.countType_Gson = new Gson().toJson(commCount_type);
                            LoadingDialog loadingDialog = new LoadingDialog(CustomCamareActivity.this);
                            loadingDialog.show();
                            // saveBitmap decodes, rotates and rewrites the image on the io
                            // scheduler. The result comes back on the main thread, where the
                            // dialog is dismissed and the next screen started.
                            Observable.create(new ObservableOnSubscribe<String>() {
                                @Override
                                public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Throwable {
                                    emitter.onNext(saveBitmap(path));
                                }
                            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
                                loadingDialog.dismiss();
                                // An empty result means saveBitmap caught an exception, so nothing
                                // is launched.
                                if (TextUtils.isEmpty(s)) {
                                    CommToast.showToast(mContext, "图片处理失败");
                                    return;
                                }
                                countDetailInfo.filePath = s;

                                Intent intent = new Intent(CustomCamareActivity.this, ImageRecognitionActivity.class);
                                intent.putExtra("countDetailInfo", countDetailInfo);
                                intent.putExtra("type", 0);
                                intent.putExtra("id", commCount_type.typeid);
                                startActivity(intent);
                            });

                            Log.i("resp", commCount_type + "~~~!!!!");

                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Decodes the picked file, rotates it upright from its EXIF orientation, and writes it as a
     * JPEG at quality 80 under a millisecond timestamp name. It returns the new path, or "" when
     * any step in the try block throws. If decoding fails, bitmap is null and getWidth throws
     * inside the try, so the result is also "".
     */
    public String saveBitmap(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        String mFileName = System.currentTimeMillis() + ".jpeg";
        File tempFile;
        // Uses the app's external Pictures directory when SdkVersionUtils.isR() is true. Otherwise
        // it uses files/images in internal storage, created if it is missing.
        if (SdkVersionUtils.isR()) {
            tempFile = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        } else {
            tempFile = new File(this.getFilesDir().getAbsolutePath() + "/" + "images/");
            if (!tempFile.exists()) {
                tempFile.mkdirs();
            }
        }
        String outName = tempFile.getPath() + "/" + mFileName;
        File file = new File(outName);
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            // 根据exif信息旋转图像
            Matrix matrix = new Matrix();
            // For example, a 4000x3000 decode tagged ROTATE_90 is saved as 3000x4000. With any
            // other tag the matrix stays identity and the size is unchanged.
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                matrix.postRotate(90);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                matrix.postRotate(180);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                matrix.postRotate(270);
            }
            Log.i("resp", orientation + "--" + bitmap.getWidth() + "--" + bitmap.getHeight());
            // The filter flag smooths the pixels when the matrix rotates.
            Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            FileOutputStream fos = new FileOutputStream(file);
            rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
            fos.close();
            Log.e("写入成功！位置目录", outName);
            rotatedBitmap.recycle();
            return outName;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(e.getMessage());
        }
        return "";
    }

    /**
     * Any Event_Count_ToHome posted on the bus closes this screen on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Event_Count_ToHome event_count_toHome) {
        finish();
    }

    /**
     * Chooses the same directory as saveBitmap and returns a timestamp-named path. The file itself
     * is not created here; CameraX creates it when it writes the capture.
     */
    public File createImageFile() {
        File tempFile;
        if (SdkVersionUtils.isR()) {
            tempFile = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        } else {
            tempFile = new File(this.getFilesDir().getAbsolutePath() + "/" + "images/");
            if (!tempFile.exists()) {
                tempFile.mkdirs();
            }
        }
        // A second check, because the branch for isR() returns getExternalFilesDir's result
        // without creating anything.
        if (!tempFile.exists()) {
            tempFile.mkdir();
        }
        String mFileName = System.currentTimeMillis() + ".jpeg";
        String outName = tempFile.getPath() + "/" + mFileName;
        File file = new File(outName);
        return file;
    }

    /**
     * 创建拍照输出的Uri
     */
    private Uri getOutUri(int type) {
        // Builds a content Uri through CameraFileUtils from the picker config's camera file name
        // and suffix.
        return CameraFileUtils.createImageUri(mContext, mConfig.cameraFileName, mConfig.suffixType);
    }

    /**
     * Disables the orientation listener and drops the touch listener and detector. The gesture
     * callbacks check mCustomTouchListener for null before using it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.mWeakReference.clear();
        if (orientationEventListener != null) orientationEventListener.disable();
        mCustomTouchListener = null;
        mGestureDetector = null;
    }

    /**
     * Pinch state. lastDistance 0 means there is no earlier sample yet, and onFling resets both
     * values.
     */
    private float currentDistance = 0;
    private float lastDistance = 0;
    float mCurPosX;
    float mCurPosY;
    float mPosX;
    float mPosY;

    /**
     * onDown records the press y-coordinate. onScroll handles two-finger pinch zoom and one-finger
     * exposure drags while the pop-up is showing.
     */
    GestureDetector.OnGestureListener onGestureListener = new GestureDetector.OnGestureListener() {
        @Override
        public boolean onDown(MotionEvent motionEvent) {
            LogUtils.i("onDown: 按下");
            // posY and downY both hold the press y-coordinate. onScroll measures the drag from
            // them and never updates them during the drag.
            posY = motionEvent.getY();
            downY = motionEvent.getY();
            return true;
        }

        @Override
        public void onShowPress(MotionEvent motionEvent) {
            LogUtils.i("onShowPress: 刚碰上还没松开");
        }

        @Override
        public boolean onSingleTapUp(MotionEvent motionEvent) {
            LogUtils.i("onSingleTapUp: 轻轻一碰后马上松开");
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent motionEvent1, MotionEvent motionEvent2, float xDis, float yDis) {
            LogUtils.i("onScroll: 按下后拖动");
            // Spacing is measured between pointers 0 and 1. Any growth calls zoom and any shrink
            // calls ZoomOut, and each call steps just 1% whatever the change in spacing. For
            // example, 300 px then 310 px takes a 1.0 ratio to 1.01.
            if (motionEvent2.getPointerCount() >= 2) {//双指，或者两只手指，所以判断条件设定两个手指以上才执行。
                handler.removeMessages(HIDE_ZOOM);
                float xlen = motionEvent2.getX(0) - motionEvent2.getX(1);
                float ylen = motionEvent2.getY(0) - motionEvent2.getY(1);
                currentDistance = (float) Math.sqrt(xlen * xlen + ylen * ylen);
                // The first two-finger sample only sets the baseline, so no zoom happens on it.
                if (lastDistance == 0) {
                    lastDistance = currentDistance;
                } else {
                    if (currentDistance - lastDistance > 0) {
                        if (mCustomTouchListener != null) mCustomTouchListener.zoom(currentDistance);
                    } else if (lastDistance - currentDistance > 0) {
                        if (mCustomTouchListener != null) mCustomTouchListener.ZoomOut(currentDistance);
                    }
                }
                lastDistance = currentDistance;
                Log.i("resp", currentDistance + ":current");

                // Removed above and re-sent here, so the label hides 1.5 s after the last pinch
                // movement.
                handler.sendEmptyMessageDelayed(HIDE_ZOOM, 1500);
            } else {
                if (progessPopWindow != null && progessPopWindow.isShowing()) {
                    moveY = motionEvent2.getY(0);
                    float d = moveY - downY;
                    // The step fires when the finger is more than 30 px below the press or
                    // anywhere above it, then needs more than 25 px from posY. Pressing at y=500
                    // and moving to 540 lowers exposure by 1 on each scroll event. Moving to 480
                    // passes the first check but changes nothing.
                    if (d > 30 || d < 0) {
                        //上下滑动超过25像素时调整曝光补偿
                        if (moveY - posY > 0 && Math.abs(moveY - posY) > 25) {
                            // Keeps exposure within 0..100. It decreases only from 1 or more and
                            // increases only below 100.
                            if (exposure >= 1) {
                                exposure--;
                            }
                        } else if (moveY - posY < 0 && Math.abs(moveY - posY) > 25) {
                            if (exposure < 100)
                                exposure++;
                        }
                        if (progessPopWindow != null)
                            progessPopWindow.setSeekBar((int) exposure);
                    }
                    // Each drag event pushes the auto-hide back to 1.5 s after the latest
                    // movement.
                    handler.removeMessages(HIDE_POPWINDOW);
                    handler.sendEmptyMessageDelayed(HIDE_POPWINDOW, 1500);
                }
            }
            return true;
        }

        @Override
        public void onLongPress(MotionEvent motionEvent) {
            LogUtils.i("onLongPress: 长按屏幕");
            if (mCustomTouchListener != null) {
                mCustomTouchListener.longClick(motionEvent.getX(), motionEvent.getY());
            }
        }

        @Override
        public boolean onFling(MotionEvent motionEvent1, MotionEvent motionEvent2, float v, float v1) {
            LogUtils.i("onFling: 滑动后松开");
            // Clears the pinch baseline so the next pinch starts from a fresh spacing.
            currentDistance = 0;
            lastDistance = 0;
            return true;
        }
    };

    /**
     * Receives the gestures forwarded by the two detector listeners and turns them into zoom,
     * focus, metering and exposure actions on the bound camera.
     */
    CustomTouchListener mCustomTouchListener = new CustomTouchListener() {
        @Override
        public void zoom(float distance) {
            if (camera.getCameraInfo() == null) return;
            tv_zoom.setVisibility(View.VISIBLE);
            ZoomState zoomState = camera.getCameraInfo().getZoomState().getValue();
            float nowZoom = zoomState.getZoomRatio();
            // The distance argument is ignored. Each call multiplies the live ratio by 1.01 and
            // clamps it to maxZoomRatio. The label rounds to one decimal: 2.345 becomes
            // round(23.45)=23, shown as 2.3X.
            float resultCur = nowZoom + 0.01f * nowZoom;//每次放大1%
            if (resultCur < maxZoomRatio) {
                CameraControl cameraControl = camera.getCameraControl();
                cameraControl.setZoomRatio(resultCur);
                tv_zoom.setText(Math.round(resultCur * 10) / 10f + "X");
            } else {//已达最大值
                CameraControl cameraControl = camera.getCameraControl();
                cameraControl.setZoomRatio(maxZoomRatio);
                tv_zoom.setText(Math.round(maxZoomRatio * 10) / 10f + "X");
            }
        }

        @Override
        public void ZoomOut(float distance) {
            if (camera.getCameraInfo() == null) return;
            tv_zoom.setVisibility(View.VISIBLE);
            ZoomState zoomState = camera.getCameraInfo().getZoomState().getValue();
            float nowZoom = zoomState.getZoomRatio();
            // Shrinks the ratio by 1%, so 2.0 becomes 1.98, and clamps it at minZoomRatio.
            float resultCur = nowZoom - 0.01f * nowZoom;//每次缩小1%
            if (resultCur > minZoomRatio) {
                CameraControl cameraControl = camera.getCameraControl();
                cameraControl.setZoomRatio(resultCur);
                tv_zoom.setText(Math.round(resultCur * 10) / 10f + "X");
            } else {//已达最小值
                CameraControl cameraControl = camera.getCameraControl();
                cameraControl.setZoomRatio(minZoomRatio);
                tv_zoom.setText(Math.round(minZoomRatio * 10) / 10f + "X");
            }
        }

        @Override
        public void click(float x, float y) {
            Log.i("单击: x" + x + " y:" + y);
            // Converts the tap from preview-view coordinates into a metering point. It is used for
            // focus, exposure and white balance, each cancelled automatically after 3 seconds.
            MeteringPoint meteringPoint = previewview.getMeteringPointFactory().createPoint(x, y);
            FocusMeteringAction action = new FocusMeteringAction.Builder(meteringPoint, FocusMeteringAction.FLAG_AF)
                    .addPoint(meteringPoint, FocusMeteringAction.FLAG_AE)
                    .addPoint(meteringPoint, FocusMeteringAction.FLAG_AWB)
                    .setAutoCancelDuration(3, TimeUnit.SECONDS)//对焦时间
                    .build();
            ListenableFuture<FocusMeteringResult> future = cameraControl.startFocusAndMetering(action);
            future.addListener(() -> {
                try {
                    FocusMeteringResult result = future.get();
                    boolean isFocusSuccessful = result.isFocusSuccessful();
                } catch (Exception ignored) {
                }
            }, ContextCompat.getMainExecutor(mContext));

            CameraInfo cameraInfo = camera.getCameraInfo();
            boolean exposureCompensationSupported = cameraInfo.getExposureState().isExposureCompensationSupported();
            // Only cameras that support exposure compensation get the pop-up, and none is shown
            // while the activity is finishing.
            if (!exposureCompensationSupported) return;
            if (isFinishing()) return;//界面关闭中不弹窗
            // A pop-up that is already showing is dismissed so it can be shown again at the new
            // tap position.
            if (progessPopWindow != null && progessPopWindow.isShowing())
                progessPopWindow.dismiss();
            if (null == progessPopWindow) {
                // Created once from the range's upper bound and reused on later taps. It is placed
                // relative to ll_head, 200 px up and left of the tap.
                progessPopWindow = new ProgessPopWindow2(CustomCamareActivity.this, range.getUpper());
                progessPopWindow.showAsDropDown(ll_head, (int) x - 200, (int) y - 200);
            } else if (!progessPopWindow.isShowing()) {
                progessPopWindow.showAsDropDown(ll_head, (int) x - 200, (int) y - 200);
            }
            if (progessPopWindow != null) {
                // Each tap resets the exposure scale to its midpoint, 50.
                exposure = 50;
                Log.i("resp", "exposure:" + exposure);
                progessPopWindow.setSeekBar(50);
                // Touches on the pop-up feed the same detector, so vertical drags over it also
                // step exposure.
                CustomCamareActivity.this.progessPopWindow.getView().setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        return mGestureDetector.onTouchEvent(motionEvent);
                    }
                });
            }
            progessPopWindow.setOnSeekBarChangeListener(new ProgessPopWindow2.MySeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    android.util.Log.i("resp", "---------" + String.valueOf(range.getUpper()) + progress + "--" + String.valueOf(range.getLower()));
                    exposure = progress;
                    // Integer arithmetic maps 0..100 onto the index range. For a range of -12..12,
                    // progress 0 gives -12, 50 gives 600/100*2-12=0, 100 gives 12, and 37 gives
                    // 444/100=4, so 8-12=-4.
                    camera.getCameraControl().setExposureCompensationIndex(progress * range.getUpper() / 100 * 2 + range.getLower());
                    // Dragging cancels the pending hide. onStopTrackingTouch schedules it again
                    // for 1 s after release.
                    handler.removeMessages(HIDE_POPWINDOW);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    android.util.Log.i("resp", "---------onStartTrackingTouch");
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    android.util.Log.i("resp", "---------onStopTrackingTouch");
                    handler.sendEmptyMessageDelayed(HIDE_POPWINDOW, 1000);
                }
            });
            // Without further interaction the pop-up hides 1 s after the tap.
            handler.sendEmptyMessageDelayed(HIDE_POPWINDOW, 1000);
        }

        @Override
        public void longClick(float x, float y) {
        }

        @Override
        public void doubleClick(float x, float y) {
            Log.i("双击");
            LiveData<ZoomState> zoomStateLiveData = camera.getCameraInfo().getZoomState();
            // Above the minimum zoom, a double tap resets linear zoom to 0. At the minimum it
            // jumps to 0.5.
            if (zoomStateLiveData.getValue().getZoomRatio() > zoomStateLiveData.getValue().getMinZoomRatio()) {
                cameraControl.setLinearZoom(0f);
            } else {
                cameraControl.setLinearZoom(0.5f);
            }
        }
    };
    /**
     * Created during field initialization on the main thread, so its no-argument constructor binds
     * it to the main looper.
     */
    private MyHandler handler = new MyHandler();

    public static final int HIDE_POPWINDOW = 1;
    public static final int HIDE_ZOOM = 2;

    /**
     * Hides the zoom label or the exposure pop-up when a delayed message arrives. The gesture and
     * seek-bar handlers schedule and cancel these messages.
     */
    private class MyHandler extends Handler {
        private WeakReference<CustomCamareActivity> mWeakReference;

        public MyHandler() {
            mWeakReference = new WeakReference<>(CustomCamareActivity.this);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HIDE_ZOOM:
                    tv_zoom.setVisibility(View.GONE);
                    break;
                case HIDE_POPWINDOW:
                    if (progessPopWindow != null) progessPopWindow.dismiss();
                    break;
            }
        }
    }

    float posY;
    private ProgessPopWindow2 progessPopWindow;//点击弹窗
    /**
     * The pop-up's 0..100 position. Drags and the seek bar update it, and each tap resets it to
     * 50.
     */
    private float exposure = 0; // 曝光补偿值
    float downY;
    float moveY;
    private GestureDetector mGestureDetector;
    /**
     * A strict single tap, confirmed after the double-tap timeout, goes to click. A double tap
     * goes to doubleClick.
     */
    GestureDetector.OnDoubleTapListener onDoubleTapListener = new GestureDetector.OnDoubleTapListener() {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
            LogUtils.i("onSingleTapConfirmed: 严格的单击");
            if (mCustomTouchListener != null)
                mCustomTouchListener.click(motionEvent.getX(), motionEvent.getY());
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent motionEvent) {
            LogUtils.i("onDoubleTap: 双击");
            if (mCustomTouchListener != null)
                mCustomTouchListener.doubleClick(motionEvent.getX(), motionEvent.getY());
            return true;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent motionEvent) {
            LogUtils.i("onDoubleTapEvent: 表示发生双击行为");
            return true;
        }
    };
    private Range<Integer> range;
    private Uri mImageUri;
    /**
     * Created in launchSystemCamera and read in onActivityResult. The save and restore callbacks
     * keep its path if the activity is recreated while the camera app is in front.
     */
    private File imageFile;

    /**
     * Picks the first activity for ACTION_IMAGE_CAPTURE that is flagged as a system app and
     * launches it explicitly with an output Uri. If there is none, nothing happens, and exceptions
     * are only printed.
     */
    public void launchSystemCamera(Activity mActivity, File pictureFile, int mRequestCode) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            PackageManager mPackageManager = mActivity.getPackageManager();
            List<ResolveInfo> mListCameras = mPackageManager.queryIntentActivities(takePictureIntent, 0);
            if (mListCameras != null && mListCameras.size() > 0) {
                for (ResolveInfo res : mListCameras) {
                    if ((res.activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                        //系统相机
                        String packageName = res.activityInfo.packageName;
                        String className = res.activityInfo.name;
                        //跳转到相机
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        imageFile = FileUtils.createImageFile(this);
                        // When createImageFile returns null, mImageUri keeps its earlier value.
                        if (null != imageFile) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                mImageUri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", imageFile);
                            } else {
                                mImageUri = Uri.fromFile(imageFile);
                            }
                        }
                        ComponentName cn = new ComponentName(packageName, className);
                        intent.setComponent(cn);
                        intent.putExtra("android.intent.extra.quickCapture", true);
                        intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
                        startActivityForResult(intent, mRequestCode);
                        return;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (imageFile != null) outState.putString("imageFile", imageFile.getAbsolutePath());
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String imagePath = savedInstanceState.getString("imageFile");
        if (imagePath != null) imageFile = new File(imagePath);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only CAMERA_CODE with RESULT_OK is handled. The path comes from imageFile, which the
        // camera app wrote to, and this screen finishes after handing off.
        if (requestCode == CAMERA_CODE && resultCode == Activity.RESULT_OK) {
            Intent intent = new Intent(this, ImageRecognitionActivity.class);
            Count_DetailInfo countDetailInfo = new Count_DetailInfo();
            countDetailInfo.countType = commCount_type.title;
            countDetailInfo.filePath = imageFile.getAbsolutePath();
            countDetailInfo.countType_Gson = new Gson().toJson(commCount_type);
            intent.putExtra("countDetailInfo", countDetailInfo);
            intent.putExtra("type", 0);
            intent.putExtra("id", commCount_type.typeid);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Distance arguments are the current finger spacing in pixels. Coordinates are in the preview
     * view's space.
     */
    public interface CustomTouchListener {
        void zoom(float distanceScale);

        void ZoomOut(float distance);

        void click(float x, float y);

        void longClick(float x, float y);

        void doubleClick(float x, float y);
    }
}
