/*
 * Runs a custom camera screen that turns a captured photo into a Count_DetailInfo and opens
 * ImageRecognitionActivity for the counting type passed in at launch. A photo can come from three
 * sources: the embedded CameraView (full capture or snapshot, picked by the saved flash mode), a
 * single gallery pick after a storage permission check, or the device's system camera app writing
 * to a prepared file. Touch input on the preview goes through one GestureDetector, built only once
 * the camera opens. A tap shows an exposure popup, a one-finger drag nudges its value, and a pinch
 * is tracked by finger distance. A single Handler hides the zoom label and the popup after short
 * delays, and an EventBus event closes the screen.
 */
package com.pelvotix.app.camera;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.android.baselibrary.tool.AndPermisionUtil;
import com.android.baselibrary.tool.CommToast;
import com.android.baselibrary.util.GlideEngine;
import com.android.commcount.bean.CommCount_Type;
import com.android.commcount.bean.Count_DetailInfo;
import com.android.commcount.event.Event_Count_ToHome;
import com.android.commcount.manager.ImageRecConfig;
import com.android.commcount.ui.activity.ImageRecognitionActivity;
import com.calmeto.base.IBaseActivity;
import com.calmeto.utils.FileUtils;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.views.ProgessPopWindow2;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.FileCallback;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Flash;
import com.pelvotix.app.R;
import com.pelvotix.app.databinding.ActivityCameraOneBinding;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import com.youth.banner.util.LogUtils;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：相机
 */
public class CameraOneActivity extends IBaseActivity<ActivityCameraOneBinding> {


    private CommCount_Type commCount_type;
    /**
     * Intent extra key shared by getLaunchIntent and init, so the writer and the reader always use
     * the same name.
     */
    private static final String COMMCOUNT_TYPE = "CommCount_Type";


    /**
     * Builds the only intent init can read its type from; the CommCount_Type travels as a
     * Serializable extra and comes back out through getSerializableExtra.
     */
    public static Intent getLaunchIntent(Context context, CommCount_Type commCount_type) {
        Intent intent = new Intent();
        intent.putExtra(COMMCOUNT_TYPE, commCount_type);
        intent.setClass(context, CameraOneActivity.class);
        return intent;

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_camera_one;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so Event_Count_ToHome reaches
        // onEventMainThread for the whole life of the screen.
        EventBus.getDefault().register(this);

        binding.cameraView.setFlash(Flash.TORCH);
        // Writing 0 just before reading it means the switch below always takes the off branch, so
        // every launch starts with the flash off and the close icon shown.
        PreferencesHelper.saveIntData("flash", 0);
        int flash = PreferencesHelper.getIntData("flash");
        switch (flash) {
            case 0://关闭
                binding.cameraView.setFlash(Flash.OFF);
                binding.ivFlash.setImageResource(R.mipmap.flashligh_close);
                break;
            case 1://自动
                binding.cameraView.setFlash(Flash.AUTO);
                binding.ivFlash.setImageResource(R.mipmap.flashligh_auto);
                break;
            case 2://开启
                binding.cameraView.setFlash(Flash.ON);
                binding.ivFlash.setImageResource(R.mipmap.flashligh_open);
                break;
        }

        // The type is used on the next line and again when every photo is sent, so this screen has
        // to be started with getLaunchIntent's extra.
        commCount_type = (CommCount_Type) getIntent().getSerializableExtra(COMMCOUNT_TYPE);
        binding.tvType.setText(commCount_type.title);
        // Setting 1 makes the camera follow the physical device orientation; any other value
        // leaves it fixed to the screen.
        if (ImageRecConfig.getSaveTakeScreen(this) == 1) {
            binding.cameraView.setUseDeviceOrientation(true);
        } else {
            binding.cameraView.setUseDeviceOrientation(false);
        }
        binding.take.setOnClickListener(view -> {
            com.android.baselibrary.tool.Log.i("resp", Build.BRAND);

            // Saved flash mode 2 (on) uses a full takePicture, which can fire the flash; modes 0
            // and 1 take a faster snapshot of the preview. Both results arrive in onPictureTaken
            // below.
            if (PreferencesHelper.getIntData("flash") == 2) {
                binding.cameraView.takePicture();

            } else {


                binding.cameraView.takePictureSnapshot();
            }

        });
        binding.back.setOnClickListener(view -> finish());
        binding.album.setOnClickListener(view -> selectImg());
        // Separate torch toggle kept in isFlashOpen, which starts false, so the first tap turns
        // the torch on and shows deng_2. It does not change the saved flash mode.
        binding.ivLight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFlashOpen) {
                    binding.cameraView.setFlash(Flash.OFF);
                    binding.ivLight.setImageResource(R.mipmap.deng_1);
                } else {
                    binding.cameraView.setFlash(Flash.TORCH);
                    binding.ivLight.setImageResource(R.mipmap.deng_2);
                }
                isFlashOpen = !isFlashOpen;
            }
        });
        binding.ivFlash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Cycles the saved mode 0 (off) to 1 (auto) to 2 (on) and back to 0. It updates
                // the camera, the icon and the preference together, so the next shutter press sees
                // the new mode.
                int flash = PreferencesHelper.getIntData("flash");
                switch (flash) {
                    case 0://关闭
                        binding.cameraView.setFlash(Flash.AUTO);
                        binding.ivFlash.setImageResource(R.mipmap.flashligh_auto);
                        PreferencesHelper.saveIntData("flash", 1);
                        break;
                    case 1://自动
                        binding.cameraView.setFlash(Flash.ON);
                        binding.ivFlash.setImageResource(R.mipmap.flashligh_open);
                        PreferencesHelper.saveIntData("flash", 2);
                        break;
                    case 2://开启
                        binding.cameraView.setFlash(Flash.OFF);
                        binding.ivFlash.setImageResource(R.mipmap.flashligh_close);
                        PreferencesHelper.saveIntData("flash", 0);
                        break;
                }


            }
        });
        binding.tvSwitchCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes null for the file because launchSystemCamera makes its own image file;
                // the result comes back in onActivityResult under CAMERA_CODE.
                launchSystemCamera(CameraOneActivity.this, null, CAMERA_CODE);
            }
        });

        binding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onExposureCorrectionChanged(float newValue, @NonNull float[] bounds, @Nullable PointF[] fingers) {
                super.onExposureCorrectionChanged(newValue, bounds, fingers);

            }
        });
        binding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                super.onPictureTaken(result);

                // Writes the picture to a new file from FileUtils; once it is ready, the path, the
                // type title and the type as JSON are packed into a Count_DetailInfo and sent with
                // type 0 and the type id.
                result.toFile(FileUtils.createFile(CameraOneActivity.this), new FileCallback() {
                    @Override
                    public void onFileReady(File file) {
                        Count_DetailInfo countDetailInfo = new Count_DetailInfo();
                        countDetailInfo.countType = commCount_type.title;
                        countDetailInfo.countType_Gson = new Gson().toJson(commCount_type);

                        countDetailInfo.filePath = file.getAbsolutePath();
                        Intent intent = new Intent(CameraOneActivity.this, ImageRecognitionActivity.class);
                        intent.putExtra("type", 0);
                        intent.putExtra("id", commCount_type.typeid);
                        intent.putExtra("countDetailInfo", countDetailInfo);
                        startActivity(intent);
                    }
                });

            }
        });
        binding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onZoomChanged(float newValue, @NonNull float[] bounds, @Nullable PointF[] fingers) {
                binding.tvZoom.setVisibility(View.VISIBLE);
                // Clearing the pending hide first restarts the one-second timer, so the label
                // stays up while the zoom keeps changing.
                handler.removeMessages(HIDE_ZOOM);
                // Maps the zoom value to a label from 1X to 10X: 0 gives 1X, 0.35 gives (int)3.5 +
                // 1 = 4X, and 1.0 gives 11, capped to 10X.
                int temp = (int) (newValue * 10) + 1;
                if (temp > 10) {
                    temp = 10;
                }
                binding.tvZoom.setText(temp + "X");
                handler.sendEmptyMessageDelayed(HIDE_ZOOM, 1000);

            }
        });
        binding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onCameraOpened(@NonNull CameraOptions options) {
                if (binding.cameraView == null) return;
                // The exposure bounds are read only after the camera is open, because
                // CameraOptions are only known then.
                exminValue = binding.cameraView.getCameraOptions().getExposureCorrectionMinValue();//开启曝光相机的最小值
                exmaxValue = binding.cameraView.getCameraOptions().getExposureCorrectionMaxValue();//开启曝光相机的最大值
                currentValue = (int) exmaxValue;
                // The touch listener reads mGestureDetector only when a touch arrives, and the
                // detector is built just below, before any touch can come in. Each reopen from
                // onResume builds a fresh detector.
                binding.cameraView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return mGestureDetector.onTouchEvent(event);
                    }
                });
                mGestureDetector = new GestureDetector(CameraOneActivity.this, onGestureListener);
                mGestureDetector.setOnDoubleTapListener(onDoubleTapListener);

                super.onCameraOpened(options);
            }
        });
        binding.cameraView.isOpened();

        {
            maxZoomRatio = 1;
            minZoomRatio = 0;
        }

        // Degrees from OrientationEventListener run from 0 to 359, or -1 when the device lies
        // flat; -1 falls into the last branch.
        orientationListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int i) {
//确定拍照方向
                if (ImageRecConfig.getSaveTakeScreen(CameraOneActivity.this) == 1) {
                    // Only when the same setting is 1 is the reading bucketed into 90-degree
                    // sectors around 90, 180 and 270 degrees, with everything else in the last
                    // sector, and the result stored in rotation.
                    if (i >= 45 && i < 135) {
                        rotation = 3;
                        rotation = 180;
                    } else if (i >= 135 && i < 225) {
                        rotation = -90;
                    } else if (i >= 225 && i < 315) {
                        rotation = 360;
                    } else {
                        rotation = 90;
                    }
                }
            }
        };
        // Disabled again in onDestroy; until then the sensor keeps calling onOrientationChanged.
        orientationListener.enable();
    }

    /**
     * Opens the gallery at once if storage permission is already held; otherwise it asks first and
     * shows a toast if the user refuses.
     */
    private void selectImg() {
        boolean hasPermission = AndPermission.hasPermissions(this, Permission.Group.STORAGE);
        if (hasPermission) {
            openGalleryOrCamera();

        } else {
            AndPermisionUtil.requstPermision(this, new AndPermisionUtil.PermisionCallBack() {
                @Override
                public void onGranted() {
                    openGalleryOrCamera();
                }

                @Override
                public void onDenied() {
                    CommToast.showToast(CameraOneActivity.this, "文件权限被拒绝，无法使用");
                }
            }, Permission.Group.STORAGE);

        }
    }

    /**
     * Single-image gallery picker with compression and the in-picker camera button turned off, so
     * result holds at most the one chosen image.
     */
    private void openGalleryOrCamera() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .compress(false)
                .isCamera(false)// 是否显示拍照按钮 true or false
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (result.size() > 0) {
                            String photoPath;
                            LocalMedia media = result.get(0);
                            // Prefers the Android Q sandbox copy path, then the real path; if both
                            // are empty the path sent on is the empty string.
                            if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                                photoPath = media.getAndroidQToPath();
                            } else if (!TextUtils.isEmpty(media.getRealPath())) {
                                photoPath = media.getRealPath();
                            } else {
                                photoPath = "";
                            }


                            Count_DetailInfo countDetailInfo = new Count_DetailInfo();
                            countDetailInfo.countType = commCount_type.title;
                            countDetailInfo.countType_Gson = new Gson().toJson(commCount_type);

                            countDetailInfo.filePath = photoPath;
                            // Unlike the camera paths, this intent carries only the detail info
                            // and the type id, with no type extra.
                            Intent intent = new Intent(CameraOneActivity.this, ImageRecognitionActivity.class);
                            intent.putExtra("countDetailInfo", countDetailInfo);
                            intent.putExtra("id", commCount_type.typeid);
                            startActivity(intent);

                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });

    }


    /**
     * Created with the no-argument Handler, so it is bound to the Looper of the thread that builds
     * the activity, the main thread; both messages therefore touch views safely.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HIDE_POPWINDOW:
                    if (progessPopWindow != null) {
                        progessPopWindow.dismiss();
                    }

                    break;
                case HIDE_ZOOM:
                    binding.tvZoom.setVisibility(View.GONE);
                    break;
            }
        }
    };
    /**
     * Message codes for handler: 1 dismisses the exposure popup, 2 hides the zoom label.
     */
    public static final int HIDE_POPWINDOW = 1;
    public static final int HIDE_ZOOM = 2;
    float mPosX, mPosY, mCurPosX, mCurPosY;
    /**
     * Per-gesture positions for exposure dragging; downY and posY are set only in onDown, so each
     * drag is measured from where the finger first touched.
     */
    float posY, downY, moveY;
    GestureDetector.OnGestureListener onGestureListener = new GestureDetector.OnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            Log.i("resp", "onDown: 按下");

            mPosX = e.getX();//获取相对按钮的x坐标
            mPosY = e.getY();//获取相对按钮的y坐标
            // Cancels any pending popup hide as soon as a finger lands, so the popup stays while
            // it is being dragged.
            downY = e.getY();
            posY = e.getY();
            handler.removeMessages(HIDE_POPWINDOW);
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {
//            down与long_press之间调用
            Log.i("resp", "onShowPress: 刚碰上还没松开");


        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
//单击生成焦点后的滑动事件
            //双开触屏放大
            boolean isSceelZoom = e2.getPointerCount() >= 2;
            if (isSceelZoom) {
                binding.tvZoom.setVisibility(View.VISIBLE);

//目前的两只手指的位置
                float dx = e2.getX(0) - e2.getX(1);
                float dy = e2.getY(0) - e2.getY(1);
//两个手指之间的距离
                currentDistance = (float) Math.sqrt(dx * dx + dy * dy);
                // A lastDistance of 0 means there is no earlier sample in this gesture, so the
                // first pinch event only records the distance. onFling sets it back to 0.
                if (lastDistance == 0) {
                    lastDistance = currentDistance;
                } else {
                    // Compares the new finger spacing with the last one: growing calls zoom and
                    // shrinking calls ZoomOut, each with the current distance. Equal spacing calls
                    // neither.
                    if (currentDistance - lastDistance > 0) {
//手指放大
                        if (mCustomTouchListener != null) {
                            mCustomTouchListener.zoom(currentDistance);
                        }
                    } else if (lastDistance - currentDistance > 0) {
//手指缩小
                        if (mCustomTouchListener != null) {
                            mCustomTouchListener.ZoomOut(currentDistance);
                        }
                    }
                }
                lastDistance = currentDistance;
                handler.sendEmptyMessageDelayed(HIDE_ZOOM, 1000);

            } else if (progessPopWindow != null && progessPopWindow.isShowing()) {

                moveY = e2.getY(0);
                // Example with downY 400: moving to 440 gives offset 40 (over 30) and 40 past posY
                // (over 25), so exposure drops by 1. Moving to 380 passes the offset check (below
                // 0) but is only 20 from posY, so the value stays and is just re-sent to the seek
                // bar.
                float offset = moveY - downY;
                if (offset > 30 || offset < 0) {
                    if (moveY - posY > 0 && Math.abs(moveY - posY) > 25) {
                        //向下滚动
                        if (exposure >= (float) (1)) {
                            exposure = exposure - (float) (1);
                        }
                    } else if (moveY - posY < 0 && Math.abs(moveY - posY) > 25) {
                        //向上滚动
                        if (exposure < 100) {
                            exposure = exposure + (float) (1);
                        }
                    }
                    if (progessPopWindow != null) {
                        progessPopWindow.setSeekBar((int) (exposure));
                    }
                }

                // Each drag event restarts a 1.5-second timer, so the popup hides once the
                // dragging stops.
                handler.removeMessages(HIDE_POPWINDOW);
                handler.sendEmptyMessageDelayed(HIDE_POPWINDOW, 1500);

            }

            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
//            长按触发事件
            Log.i("resp", "onLongPress: 长按屏幕");
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
//滑动后松开触发
            Log.i("resp", "onFling: 滑动后松开");
            // Clearing both distances starts the next pinch fresh, so its first sample is not
            // compared with this gesture's last one.
            currentDistance = 0;
            lastDistance = 0;
            handler.removeMessages(HIDE_POPWINDOW);
            handler.sendEmptyMessageDelayed(HIDE_POPWINDOW, 1000);
            binding.tvZoom.setVisibility(View.GONE);
            return true;
        }
    };
    /**
     * Gets taps from the same detector; a single tap is reported only after the double-tap timeout
     * ends, so a double tap never also opens the exposure popup.
     */
    GestureDetector.OnDoubleTapListener onDoubleTapListener = new GestureDetector.OnDoubleTapListener() {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
//严格的单击事件
            LogUtils.i("onSingleTapConfirmed: 严格的单击");
            if (mCustomTouchListener != null) {
                mCustomTouchListener.click(e.getX(), e.getY());
            }

            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
//双击事件
            LogUtils.i("onDoubleTap: 双击");
            if (mCustomTouchListener != null) {
                mCustomTouchListener.doubleClick(e.getX(), e.getY());
            }

            return true;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
//双击事件的事件，不止触发一次
            LogUtils.i("onDoubleTapEvent: 表示发生双击行为");


            return true;
        }
    };

    /**
     * Exposure as a 0 to 100 seek-bar percent; click resets it to 50 and onProgressChanged turns
     * it into camera exposure correction.
     */
    private float exposure = 0;
    private int rotation = 90;
    /**
     * Finger spacing in pixels for pinch detection; 0 marks that no previous sample exists.
     */
    private float currentDistance = 0f, lastDistance = 0f;
    private boolean isFlashOpen;
    private float maxZoomRatio;
    private float minZoomRatio;
    private GestureDetector mGestureDetector;
    private int currentValue;
    private float exminValue;
    private float exmaxValue;
    /**
     * Made on the first tap and reused after that; the handler's HIDE_POPWINDOW message dismisses
     * it.
     */
    private ProgessPopWindow2 progessPopWindow;
    private Uri mImageUri;
    /**
     * File the system camera writes into; it is kept in the saved state so onActivityResult still
     * finds it if the activity is recreated while the camera app is open.
     */
    private File imageFile;
    private OrientationEventListener orientationListener;
    /**
     * Request code that links launchSystemCamera to its result in onActivityResult.
     */
    private static final int CAMERA_CODE = 5678;
    private float zoomIndex = 0f;

    /**
     * Tap handler: shows the exposure popup near the touch point, sets it to the midpoint, and
     * links its seek bar to the camera's exposure correction.
     */
    CustomTouchListener mCustomTouchListener = new CustomTouchListener() {
        @Override
        public void click(float x, float y) {
//            单击，点击生成焦点
            if (progessPopWindow != null && progessPopWindow.isShowing()) {
                progessPopWindow.dismiss();
            }
            {
                if (progessPopWindow != null && progessPopWindow.isShowing()) {
                    progessPopWindow.dismiss();
                }
                if (progessPopWindow == null) {
                    // The popup is sized with the camera's largest exposure correction and placed
                    // under llHead, shifted 200 pixels up and left from the tap.
                    progessPopWindow = new ProgessPopWindow2(CameraOneActivity.this, binding.cameraView.getCameraOptions().getExposureCorrectionMaxValue());
                    progessPopWindow.showAsDropDown(binding.llHead, (int) x - 200, (int) y - 200);
                } else if (!progessPopWindow.isShowing()) {
                    progessPopWindow.showAsDropDown(binding.llHead, (int) x - 200, (int) y - 200);
                }


            }
            //设置初始亮度
            if (progessPopWindow != null) {
                // Every tap starts at the midpoint 50, which maps to the centre of the exposure
                // range in onProgressChanged.
                exposure = 50;
                com.android.baselibrary.tool.Log.i("resp", "exposure:" + exposure);

                progessPopWindow.setSeekBar(50);
                // Touches on the popup go to the same gesture detector, so a drag over the popup
                // still changes exposure through onScroll.
                progessPopWindow.getView().setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return mGestureDetector.onTouchEvent(event);
                    }
                });
            }
            progessPopWindow.setOnSeekBarChangeListener(new ProgessPopWindow2.MySeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean tag) {
                    Log.i("resp", "---------" + binding.cameraView.getCameraOptions().getExposureCorrectionMaxValue() + progress + "--" + binding.cameraView.getCameraOptions().getExposureCorrectionMinValue());
                    exposure = (float) progress;
                    // Maps the percent onto the camera range as p*max/100*2 + min. With bounds -2
                    // and 2: 0 gives -2, 50 gives 2 - 2 = 0, and 100 gives 2.
                    binding.cameraView.setExposureCorrection(exposure * binding.cameraView.getCameraOptions().getExposureCorrectionMaxValue() / 100 * 2f + binding.cameraView.getCameraOptions().getExposureCorrectionMinValue());
                    // Dragging the seek bar cancels the auto-hide; onStopTrackingTouch sets it
                    // again when the finger lifts.
                    handler.removeMessages(HIDE_POPWINDOW);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    Log.i("resp", "---------onStartTrackingTouch");

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    Log.i("resp", "---------onStopTrackingTouch");

                    handler.sendEmptyMessageDelayed(HIDE_POPWINDOW, 1000);
                }
            });
            // Hides the popup one second after a tap unless a later touch cancels the message.
            handler.sendEmptyMessageDelayed(HIDE_POPWINDOW, 1000);
        }

        @Override
        public void doubleClick(float x, float y) {
//            双击事件

        }

        @Override
        public void zoom(float currentValue) {
//            放大事件

        }

        @Override
        public void ZoomOut(float currentValue) {
//            缩小事件

        }

        @Override
        public void longClick(float x, float y) {
//            长按事件
        }
    };


    /**
     * Callbacks the gesture listeners send to: single and double taps with coordinates, pinch
     * growth and shrink with the finger distance, and long press.
     */
    public interface CustomTouchListener {
        void click(float x, float y);

        void doubleClick(float x, float y);

        void zoom(float currentValue);

        void ZoomOut(float currentValue);

        void longClick(float x, float y);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The preview is opened on every resume and closed on every pause, so the camera is freed
        // while another app, such as the system camera, is in front.
        binding.cameraView.open();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.cameraView.close();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stops the sensor callbacks started in init before the camera view is destroyed.
        orientationListener.disable();
        binding.cameraView.destroy();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (imageFile != null) {
            outState.putString("imageFile", imageFile.getAbsolutePath());
        }
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String path = savedInstanceState.getString("imageFile");
        if (path != null) {
            imageFile = new File(path);
        }
    }

    /**
     * Delivered on the main thread; any Event_Count_ToHome posted elsewhere closes this camera
     * screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Event_Count_ToHome event) {
        finish();

    }


    public void launchSystemCamera(Activity activity, File file, int requestCode) {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);//创建启动相机的Intent
            // Lists every activity that handles the image-capture action and uses the first one
            // whose app carries FLAG_SYSTEM; if none has it, nothing is launched.
            List<ResolveInfo> resInfoList = activity.getPackageManager()//获得所有可以启动的Activity
                    .queryIntentActivities(intent, 0);
            if (resInfoList != null && resInfoList.size() > 0) {//找到可以启动的Activity
                for (ResolveInfo ri : resInfoList) {
                    if ((ri.activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {//寻找在系统目录下的Activity
                        String packageName = ri.activityInfo.packageName;
                        String clsName = ri.activityInfo.name;

                        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        cameraIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                        imageFile = FileUtils.createImageFile(this);
                        if (imageFile != null) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                mImageUri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", imageFile);
                            } else {
                                mImageUri = Uri.fromFile(imageFile);
                            }
                        }

                        cameraIntent.setComponent(new ComponentName(packageName, clsName));
                        // The explicit component makes the intent open that system camera
                        // directly, and EXTRA_OUTPUT tells it to write the full image into
                        // imageFile.
                        cameraIntent.putExtra("android.intent.extra.quickCapture", true);
                        cameraIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
                        startActivityForResult(cameraIntent, requestCode);
                        // Stops after the first match, so only one camera is started for each
                        // call.
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Proceeds only on a successful capture for this request with a prepared file; then it
        // sends the file to recognition like a camera photo and closes this screen.
        if (requestCode == CAMERA_CODE && resultCode == RESULT_OK && imageFile != null) {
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
}
