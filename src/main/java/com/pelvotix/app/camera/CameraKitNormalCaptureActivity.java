/*
 * Runs a full-screen capture screen that opens a CameraKit mode on a background handler thread,
 * sizes a TextureView to the capture aspect ratio, shows preview in it and writes each captured
 * JPEG to a file that is handed to ImageRecognitionActivity together with the count type from the
 * launch intent. The lifecycle drives the camera: onResume checks permission and mode support,
 * starts the thread and asks for createMode at once or once the surface appears, while onPause
 * cancels retries and posts a release. A one-permit semaphore orders mode creation against release
 * on the camera thread, and mode callbacks post UI work back with runOnUiThread. Taps on the
 * preview set focus and show an exposure popup, one-finger vertical drags step the exposure and
 * two-finger pinches step the zoom. The album and system-camera buttons are other image sources
 * that end at the same recognition screen.
 */
package com.pelvotix.app.camera;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.Image;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.android.baselibrary.tool.AndPermisionUtil;
import com.android.baselibrary.tool.CommToast;
import com.android.baselibrary.util.GlideEngine;
import com.android.commcount.bean.CommCount_Type;
import com.android.commcount.bean.Count_DetailInfo;
import com.android.commcount.event.Event_Count_ToHome;
import com.android.commcount.manager.ImageRecConfig;
import com.android.commcount.ui.activity.ImageRecognitionActivity;
import com.calmeto.base.BaseActivity;
import com.calmeto.base.BasePresenter;
import com.calmeto.utils.BitmapUtils;
import com.calmeto.utils.FileUtils;
import com.calmeto.utils.MyOneClickListener;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.views.ProgessPopWindow2;
import com.google.gson.Gson;
import com.huawei.camera.camerakit.ActionDataCallback;
import com.huawei.camera.camerakit.ActionStateCallback;
import com.huawei.camera.camerakit.CameraKit;
import com.huawei.camera.camerakit.Mode;
import com.huawei.camera.camerakit.ModeCharacteristics;
import com.huawei.camera.camerakit.ModeConfig;
import com.huawei.camera.camerakit.ModeStateCallback;
import com.huawei.camera.camerakit.RequestKey;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.pelvotix.app.R;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import com.youth.banner.util.LogUtils;
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 相机预览
 */
public class CameraKitNormalCaptureActivity extends BaseActivity {
    /**
     * Message codes for the main-thread handler below: HIDE_POPWINDOW dismisses the exposure popup
     * and HIDE_ZOOM hides the zoom label. Gestures remove pending copies before sending new
     * delayed ones, so each new touch restarts the hide timer instead of stacking timers.
     */
    public static final int HIDE_POPWINDOW = 0X01;
    public static final int HIDE_ZOOM = 0X02;
    private static final String TAG = "resps";
    private static final String COMMCOUNT_TYPE = "CommCount_Type";
    /**
     * Request code for the system-camera intent; onActivityResult acts only on results that carry
     * this code.
     */
    private static final int CAMERA_CODE = 5678;
    /**
     * Zoom factor set on a freshly created mode, so every new mode starts at 1.0 whatever zoom an
     * earlier mode had.
     */
    private static final float NORMAL_ZOOM = 1.0F;
    private static final String SLASH = "/";
    /**
     * Milliseconds that waitTextureViewSizeUpdate blocks for the resize signal; once it runs out,
     * configuration goes on even if no resize was reported.
     */
    private static final long PREVIEW_SURFACE_READY_TIMEOUT = 5_000;
    private static final int MAX_SEEKBAR_PROGRESS = 100;
    /**
     * Hand-off from the UI thread to the camera thread: configMode closes it,
     * onSurfaceTextureSizeChanged opens it, and waitTextureViewSizeUpdate blocks on it.
     */
    private final ConditionVariable mPreviewSurfaceChangedDone = new ConditionVariable();
    /**
     * Degrees passed to setImageRotation at capture time. It stays 90 unless ImageRecConfig's
     * screenshot setting is 1, in which case the orientation listener rewrites it on each sensor
     * change.
     */
    private int rotation = 90;
    /**
     * Camera id checked for mode support in onResume; createMode does not read it and uses the
     * first id CameraKit reports.
     */
    private String cameraId = "0";
    /**
     * Mode type requested from CameraKit; onResume and createMode both stop when the camera does
     * not list it among its supported modes.
     */
    private int mCurrentModeType = 1;
    /**
     * Single permit, taken in createMode and given back by each creation outcome. A
     * release posted from onPause therefore waits until an open already in flight has reported
     * back.
     */
    private Semaphore mCameraOpenCloseLock = new Semaphore(1);
    private CameraKit mCameraKit;
    /**
     * Current mode, or null. It is written on the camera thread by onCreated and the release
     * paths, and read on the UI thread by the flash, zoom, focus and capture handlers.
     */
    Mode mMode;
    private ModeCharacteristics mModeCharacteristics;
    private ModeConfig.Builder modeConfigBuilder;
    /**
     * Camera thread and its handler are created together in startBackgroundThread and set back to
     * null together in stopBackgroundThread. Mode creation, release and all CameraKit callbacks
     * run on this thread.
     */
    private HandlerThread mCameraKitThread;
    private Handler mCameraKitHandler;
    /** Asks for the mode again a second after a failed creation. onPause takes it off the queue. */
    private final Runnable mRetryCreateMode = () -> createMode();
    /**
     * Preview size stored by waitTextureViewSizeUpdate; it sets the texture buffer size, the
     * height of the top bar and the bounds of the focus rectangle.
     */
    private Size mPreviewSize;
    /**
     * JPEG size passed to addCaptureImage, taken from the first entry of the supported capture
     * sizes.
     */
    private Size mCaptureSize;
    private ImageView mButtonCaptureImage;
    private AutoFitTextureView mTextureView;
    private SeekBar mZoomBar;
    private TextView mZoomTextView;
    /**
     * Target file of the current shot. captureImage makes a new one for each press, and the data
     * callback writes into it before the state callbacks put its path into the recognition
     * request.
     */
    private File mFile;
    ImageView iv_flash;
    ImageView iv_light;
    private int flashInt;
    private float mTextSize;
    /**
     * Set once the mode reports onConfigured; captureImage does nothing until then.
     */
    private boolean isModeConfigSuccess;
    /**
     * Tracks the preview state reported to onPreview. It is cleared in onPause, and both the
     * capture button and captureImage check it before a shot.
     */
    private boolean isPreview;
    private RelativeLayout rltop;
    private ProgessPopWindow2 progessPopWindow;
    /**
     * Vertical touch positions for the exposure drag: onDown sets downY and posY, and onScroll
     * sets moveY from the current event.
     */
    float moveY;
    float downY;
    float posY;
    boolean isMove;
    float mPosX;
    float mPosY;
    float mCurPosX;
    float mCurPosY;
    /**
     * State of the iv_light toggle; onResume resets it to false and shows the matching icon.
     */
    boolean isFlashOpen;
    /**
     * Filled in configMode from the exposure range: second value minus first.
     */
    private float currentExposure;
    /**
     * Exposure compensation range read from the mode characteristics. The popup uses the last
     * value as its maximum, and the seek-bar formula adds the first value as an offset.
     */
    private List<Float> exposureValues;
    /**
     * Output URI and file for the system-camera intent. imageFile is kept in the saved state, so
     * onActivityResult can still find the file after the activity is recreated.
     */
    private Uri mImageUri;
    private File imageFile;
    private TextView tvTypeName;
    private CommCount_Type commCount_type;
    /**
     * 获得变焦范围
     */
    private float[] zoomDatas;
    /**
     * Kept so onDestroy can disable the sensor listener enabled in init.
     */
    private OrientationEventListener mOrientationListener;
    /**
     * Volatile because onResume and onPause write it on the UI thread while the mode callbacks
     * read it on the camera thread.
     */
    private volatile boolean mIsPaused;

    /**
     * Builds an explicit intent that carries the count type under the same key that init reads
     * back through COMMCOUNT_TYPE.
     */
    public static Intent getLaunchIntent(Context context, CommCount_Type commCount_type) {
        Intent intent = new Intent();
        intent.putExtra("CommCount_Type", commCount_type);
        intent.setClass(context, CameraKitNormalCaptureActivity.class);
        return intent;
    }


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        // Layout id for the base class; onCreate also inflates this same layout itself with
        // setContentView.
        return R.layout.activity_camera_two;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        commCount_type = (CommCount_Type) getIntent().getSerializableExtra(COMMCOUNT_TYPE);
        EventBus.getDefault().register(this);
        // Maps the device orientation onto the rotation used at capture, in 90-degree bands: 100
        // gives 180, 200 gives -90, 270 gives 360, and 10 or 330 give 90.
        mOrientationListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int orientation) {
                if (ImageRecConfig.getSaveTakeScreen(CameraKitNormalCaptureActivity.this) == 1) {
                    if (orientation >= 45 && orientation < 135) {
                        rotation = 3;
                        rotation = 180;
                    } else if (orientation >= 135 && orientation < 225) {
                        rotation = -90;
                    } else if (orientation >= 225 && orientation < 315) {
                        rotation = 360;
                    } else {
                        rotation = 90;
                    }
                    Log.i("resp", "orientation:" + rotation + "=1111=" + orientation);
                }
            }
        };
        mOrientationListener.enable();
    }

    /**
     * Links the TextureView lifecycle to the camera. When the surface appears, mode creation is
     * posted to the camera thread, because createMode and configMode block. A size change opens
     * the signal that configMode waits on. Returning true from onSurfaceTextureDestroyed lets the
     * view release the SurfaceTexture itself.
     */
    private final TextureView.SurfaceTextureListener mSurfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
            mCameraKitHandler.post(new Runnable() {
                @Override
                public void run() {
                    createMode();
                }
            });

        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            mPreviewSurfaceChangedDone.open();
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture texture) {
        }
    };

    /**
     * Turns the keys of a scene-detection result into names joined with trailing spaces; for
     * example keys 1 and 7 give "Portrait Food ". A key missing from the table adds "null", since
     * SparseArray.get returns null and StringBuilder appends that word. The order follows the
     * map's own iteration order.
     */
    private String getSceneText(Map<Integer, Float> result) {
        SparseArray<String> sceneTypeArray = new SparseArray<>();
        sceneTypeArray.put(0, "None");
        sceneTypeArray.put(1, "Portrait");
        sceneTypeArray.put(2, "Night");
        sceneTypeArray.put(7, "Food");

        StringBuilder sb = new StringBuilder();
        for (Map.Entry<Integer, Float> entry : result.entrySet()) {
            sb.append(sceneTypeArray.get(entry.getKey())).append(" ");
        }
        return sb.toString();
    }

    /**
     * Runs on the camera thread. It fetches CameraKit again, checks that the first camera supports
     * mCurrentModeType, takes the permit and asks for the mode. A missing CameraKit shows a toast;
     * a null or empty id list, or an unsupported mode, only returns.
     */
    private void createMode() {
        Log.i(TAG, "createMode begin");
        mCameraKit = CameraKit.getInstance(getApplicationContext());
        if (mCameraKit == null) {
            Log.e(TAG, "This device does not support CameraKit！");
            showToast("CameraKit not exist or version not compatible");
            return;
        }

        String[] cameraIds = mCameraKit.getCameraIdList();
        if (cameraIds != null && cameraIds.length > 0) {
            Log.i(TAG, "Try to use camera with id " + cameraIds[0]);
            // Checks cameraIds[0], the same id that createMode passes on below, rather than the
            // cameraId field that onResume checked.
            boolean match = Arrays.stream(mCameraKit.getSupportedModes(cameraIds[0])).anyMatch(modeType -> modeType == mCurrentModeType);
            if (!match) {
                Log.w(TAG, "Current mode is not supported in this device!");
                return;
            }
            try {
                // The permit is returned in onCreated, onCreateFailed or onFatalError. If none of
                // them has fired within 2 s, this throws on the camera thread.
                if (!mCameraOpenCloseLock.tryAcquire(2000, TimeUnit.MILLISECONDS)) {
                    throw new RuntimeException("Time out waiting to lock camera opening.");
                }
                // The result comes later through mModeStateCallback on mCameraKitHandler; this
                // call returns before the mode exists.
                mCameraKit.createMode(cameraIds[0], mCurrentModeType, mModeStateCallback, mCameraKitHandler);
            } catch (InterruptedException e) {
                throw new RuntimeException("Interrupted while trying to lock camera opening.", e);
            }
        }
        Log.i(TAG, "createMode end");
    }

    /**
     * Mode lifecycle callbacks, delivered on the camera thread. Each creation outcome (onCreated,
     * onCreateFailed, onFatalError) returns the permit taken in createMode, and onCreated then
     * starts configuration.
     */
    private final ModeStateCallback mModeStateCallback = new ModeStateCallback() {

        @Override
        public void onCreated(Mode mode) {
            Log.d(TAG, "mModeStateCallback onModeOpened: ");
            // The permit goes back before any other work, so a release that onPause has posted can
            // run as soon as this callback returns.
            mCameraOpenCloseLock.release();
            mMode = mode;
            // onPause ran while creation was in flight and found mMode still null, so it posted no
            // release; the new mode is released here instead.
            if (mIsPaused) {
                mMode = null;
                mode.release();
                return;
            }
            mModeCharacteristics = mode.getModeCharacteristics();
            modeConfigBuilder = mMode.getModeConfigBuilder();
            // configMode blocks this thread until the view reports its new size or the timeout
            // passes, so the zoom range below is read only after that.
            configMode();

            // The first and last entries are used as the lower and upper limits for pinch zoom in
            // the touch listener.
            zoomDatas = mode.getModeCharacteristics().getSupportedZoom();
            for (float zoomData : zoomDatas) {
                Log.i(TAG, zoomData + "~~~~~");
            }
            mode.setZoom(NORMAL_ZOOM);
        }

        @Override
        public void onCreateFailed(String cameraId, int modeType, int errorCode) {
            Log.d(TAG, "mModeStateCallback onCreateFailed with errorCode: " + errorCode
                    + " and with cameraId: " + cameraId);
            mCameraOpenCloseLock.release();
            // Retries a second later while the screen is not paused. Each retry takes the permit
            // again, after the release above.
            if (!mIsPaused) {
                mCameraKitHandler.postDelayed(mRetryCreateMode, 1000);
            }
        }

        @Override
        public void onConfigured(Mode mode) {
            // The capture button is enabled only from here; if configuration never succeeds it
            // stays in its layout state and captureImage returns early.
            isModeConfigSuccess = true;
            Log.d(TAG, "mModeStateCallback onModeActivated : ");
            // 创建结束后使能预览按钮
            mode.startPreview();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
            // View changes must run on the UI thread, while this callback arrives on the camera
            // thread.
            runOnUiThread(() -> {
                mButtonCaptureImage.setEnabled(true);
            });
        }

        @Override
        public void onConfigureFailed(Mode mode, int errorCode) {
            Log.d(TAG, "mModeStateCallback onConfigureFailed with cameraId: " +
                    mode.getCameraId() + "errorcode:" + errorCode);
            // Posts the release and then a new createMode to the same thread, so the new creation
            // starts only after the old mode is released. The permit is free at this point,
            // because onCreated already gave it back.
            if (mMode != null) {
                mCameraKitHandler.post(() -> {
                    try {
                        mCameraOpenCloseLock.acquire();
                        mMode.release();
                        mMode = null;
                    } catch (InterruptedException e) {
                        throw new RuntimeException("Interrupted while trying to lock camera closing.", e);
                    } finally {
                        Log.d(TAG, "closeMode:");
                        mCameraOpenCloseLock.release();
                    }
                });
                mCameraKitHandler.post(() -> createMode());
            }
        }

        @Override
        public void onFatalError(Mode mode, int errorCode) {
            Log.d(TAG, "mModeStateCallback onFatalError with errorCode: " + errorCode
                    + " and with cameraId: " + mode.getCameraId());
            // Returns the permit so a pending release can run, then closes the screen.
            mCameraOpenCloseLock.release();
            finish();
        }

        @Override
        public void onReleased(Mode mode) {
            Log.d(TAG, "mModeStateCallback onModeReleased: ");
            // The close path that called release() returns its own permit.
        }
    };

    /**
     * Picks the capture size, then the first preview size whose height/width ratio is within 0.01
     * of it. For example, with capture 4000x3000 (0.75), 1440x1080 matches (0.75) while 1920x1080
     * (0.5625) does not. It then resizes the view, waits, points the texture at the preview size
     * and configures the mode. If no preview size matches, get() throws NoSuchElementException on
     * the camera thread.
     */
    private void configMode() {
        Log.i(TAG, "configMode begin");
        List<Size> previewSizes = mModeCharacteristics.getSupportedPreviewSizes(SurfaceTexture.class);

        Log.e("resp", previewSizes + "=====" + previewSizes.size());
        List<Size> captureSizes = mModeCharacteristics.getSupportedCaptureSizes(ImageFormat.JPEG);
        Log.d(TAG, "configMode: captureSizes = " + captureSizes.size() + ";previewSizes=" + previewSizes.size());
        //采集的图片大小 每个设备不同
        mCaptureSize = captureSizes.stream().findFirst().orElse(new Size(4000, 3000));
        Log.e("resp", mCaptureSize + "=====" + mCaptureSize.getHeight());
        Size previewSize = previewSizes.stream()
                .filter(size -> Math.abs(size.getHeight() * 1.0f / size.getWidth() - mCaptureSize.getHeight() * 1.0f / mCaptureSize.getWidth()) < 0.01)
                .findFirst().get();
        Log.i(TAG, "configMode: mCaptureSize = " + mCaptureSize + ";mPreviewSize=" + mPreviewSize);

        // Closed before the resize is posted, so the wait below cannot pass on an open() left over
        // from an earlier resize.
        mPreviewSurfaceChangedDone.close();
        runOnUiThread(() -> {
            // Arguments go height first, then width; a 1440x1080 preview therefore asks the view
            // for 1080 by 1440.
            mTextureView.setAspectRatio(previewSize.getHeight(), previewSize.getWidth());
        });
        waitTextureViewSizeUpdate(previewSize);
        SurfaceTexture texture = mTextureView.getSurfaceTexture();

        // With no surface the method stops before configure(), so onConfigured never fires and the
        // capture button stays disabled.
        if (texture == null) {
            Log.e(TAG, "configMode: texture=null!");
            return;
        }

        // We configure the size of default buffer to be the size of camera preview we want.
        texture.setDefaultBufferSize(mPreviewSize.getWidth(), mPreviewSize.getHeight());

        // This is the output Surface we need to start preview.
        Surface surface = new Surface(texture);
        // Two outputs are added: preview frames to the texture surface and JPEG stills at
        // mCaptureSize. Both the data callback and the state callback are delivered on the camera
        // thread.
        modeConfigBuilder.addPreviewSurface(surface).addCaptureImage(mCaptureSize, ImageFormat.JPEG);
        modeConfigBuilder.setDataCallback(actionDataCallback, mCameraKitHandler);
        modeConfigBuilder.setStateCallback(actionStateCallback, mCameraKitHandler);
        // Answers with onConfigured or onConfigureFailed.
        mMode.configure();
        Log.i(TAG, "configMode end");
        // The views are looked up here on the camera thread, but they are changed only inside the
        // runOnUiThread blocks below.
        rltop = findViewById(R.id.rl_top);
        LinearLayout rl_bottom = findViewById(R.id.rl_bottom);
        runOnUiThread(() -> {
            // The top bar gets a fifth of the screen height left over by the preview; a 2340 px
            // display and a 1440 px preview give (2340 - 1440) / 5 = 180 px.
            int spareHeight = getWindowManager().getDefaultDisplay().getHeight() - mPreviewSize.getHeight();
            ViewGroup.LayoutParams layoutParams1 = rltop.getLayoutParams();
            layoutParams1.height = spareHeight / 5;
            rltop.setLayoutParams(layoutParams1);
        });

        runOnUiThread(() -> {
            // Toggles between flash mode 3 with icon deng_2 and flash mode 1 with icon deng_1,
            // flipping isFlashOpen after each press.
            iv_light.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//灯

                    if (isFlashOpen) {
                        mMode.setFlashMode(1);
                        iv_light.setImageResource(R.mipmap.deng_1);
                    } else {
                        mMode.setFlashMode(3);
                        iv_light.setImageResource(R.mipmap.deng_2);
                    }
                    isFlashOpen = !isFlashOpen;
                }
            });
            UltimateBarX.with(this)
                    .fitWindow(false)
                    .color(Color.BLACK)
                    .light(false)
                    .applyStatusBar();
            TextView tv_type = findViewById(R.id.tv_type);
            tv_type.setText(commCount_type.title);

            // The stored cycle position is written as 0 and read straight back, so each
            // configuration takes the 0 branch and the iv_flash cycle restarts at the closed icon.
            PreferencesHelper.saveIntData("flash", 0);
            flashInt = PreferencesHelper.getIntData("flash");
            if (flashInt == 0) {
                if (mMode != null) {
                    mMode.setFlashMode(1);
                    iv_flash.setImageResource(R.mipmap.flashligh_close);
                }
            } else if (flashInt == 1) {
                if (mMode != null) {
                    mMode.setFlashMode(0);
                    iv_flash.setImageResource(R.mipmap.flashligh_auto);
                }
            } else if (flashInt == 2) {
                if (mMode != null) {
                    mMode.setFlashMode(2);
                    iv_flash.setImageResource(R.mipmap.flashligh_open);
                }
            }
            //获取曝光
            exposureValues = mModeCharacteristics.getParameterRange(RequestKey.HW_EXPOSURE_COMPENSATION_VALUE);
            currentExposure = exposureValues.get(1) - exposureValues.get(0);
            currentValue = exposureValues.size();

        });
    }

    private void initZoomSeekerBar(Mode mode) {
        float[] zoomDatas = mode.getModeCharacteristics().getSupportedZoom();

        for (float zoomData : zoomDatas) {
            Log.i("resp", zoomData + "~~~~~");
        }
        if (zoomDatas.length > 1) {
            mZoomBar.setVisibility(View.VISIBLE);
            mZoomBar.setMin((int) (zoomDatas[0] * 10));
            mZoomBar.setMax((int) (zoomDatas[zoomDatas.length - 1] * 10));
            mZoomBar.setProgress(10);
            mode.setZoom(NORMAL_ZOOM);
            mZoomTextView.setVisibility(View.VISIBLE);
        } else {
            mZoomBar.setVisibility(View.INVISIBLE);
            mZoomTextView.setVisibility(View.INVISIBLE);
        }
        mZoomBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mZoomTextView.setVisibility(View.VISIBLE);
                Log.i("resp", progress + "!");
                try {
                    float zoom = progress / 10.0f;
                    mZoomTextView.setText(zoom + "X");
                    mode.setZoom(zoom);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mZoomTextView.setVisibility(View.GONE);
                        }
                    }, 1000);
                } catch (IllegalArgumentException e) {
                    Log.e(TAG, "This mode does not support bokeh");
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Records the chosen preview size and blocks only when the view is expected to resize. The
     * first call always waits. Later calls compare aspect ratios by cross-multiplying: 1440x1080
     * against a stored 1920x1440 gives 1080*1920 - 1440*1440 = 0, so no resize is coming and the
     * call returns at once. A ratio change waits for onSurfaceTextureSizeChanged, at most
     * PREVIEW_SURFACE_READY_TIMEOUT.
     */
    private void waitTextureViewSizeUpdate(Size size) {
        if (mPreviewSize == null) {
            mPreviewSize = size;
            // configMode calls close() before it posts the resize, so an open() left over from an
            // earlier resize cannot let this wait pass at once.
            mPreviewSurfaceChangedDone.block(PREVIEW_SURFACE_READY_TIMEOUT);
        } else {
            if ((size.getHeight() * mPreviewSize.getWidth() - size.getWidth() * mPreviewSize.getHeight()) == 0) {
                mPreviewSize = size;
            } else {
                mPreviewSize = size;
                mPreviewSurfaceChangedDone.block(PREVIEW_SURFACE_READY_TIMEOUT);
            }
        }
    }

    /**
     * Copies plane 0 of each delivered image into mFile; stream types 1 and 2 are handled the same
     * way. The image is closed in finally, so its buffer goes back even when the write fails.
     */
    private final ActionDataCallback actionDataCallback = new ActionDataCallback() {
        @Override
        public void onImageAvailable(Mode mode, int streamType, Image image) {
            Log.d(TAG, "onImageAvailable: save img");
            if (streamType == 1) {
                ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                byte[] bytes = new byte[buffer.remaining()];
                buffer.get(bytes);
                FileOutputStream output = null;
                try {
                    output = new FileOutputStream(mFile);
                    output.write(bytes);
                } catch (IOException e) {
                    Log.e(TAG, "IOException when write in run");
                } finally {
                    image.close();
                    if (null != output) {
                        try {
                            output.close();
                        } catch (IOException e) {
                            Log.e(TAG, "IOException when close in run");
                        }
                    }
                }
            } else if (streamType == 2) {
                ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                byte[] bytes = new byte[buffer.remaining()];
                buffer.get(bytes);
                FileOutputStream output = null;
                try {
                    output = new FileOutputStream(mFile);
                    output.write(bytes);
                } catch (IOException e) {
                    Log.e(TAG, "IOException when write in run");
                } finally {
                    image.close();
                    if (null != output) {
                        try {
                            output.close();
                        } catch (IOException e) {
                            Log.e(TAG, "IOException when close in run");
                        }
                    }

                }
            }
        }
    };

    /**
     * Capture state callbacks on the camera thread: they track the preview state, and when a shot
     * finishes they open ImageRecognitionActivity with the file path and the count type.
     */
    private final ActionStateCallback actionStateCallback = new ActionStateCallback() {
        @Override
        public void onPreview(Mode mode, int state, PreviewResult result) {
            // State 1 is logged as started and is the only state that sets isPreview; any other
            // state clears it, and capture waits for it.
            if (state == 1) {
                Log.i(TAG, "onPreview Started");
                isPreview = true;
            } else if (state == 2) {
                Log.i(TAG, "onPreview PREVIEW_STOPPED");
                isPreview = false;
            } else {
                Log.i(TAG, "onPreview ERROR");
                isPreview = false;
            }
        }

        @Override
        public void onBurst(Mode mode, int state, BurstResult result) {
            // State 2 is logged as BURST_ONCE and stops the burst right away, so a burst yields
            // one frame. State 3 is logged as BURST_COMPLETED and hands mFile to recognition.
            if (state == 2) {
                Log.i("resp", "BURST_ONCE");
                mode.stopPicture();
            } else if (state == 3) {
                Log.i("resp", "BURST_COMPLETED");
                Log.i("resp", (BitmapUtils.getBitmapDegree(mFile.getAbsolutePath()) + "degree"));
                Count_DetailInfo count_detailInfo = new Count_DetailInfo();
                count_detailInfo.countType = commCount_type.title;
                count_detailInfo.countType_Gson = new Gson().toJson(commCount_type);
                count_detailInfo.filePath = mFile.getAbsolutePath();
                Intent intent = new Intent(CameraKitNormalCaptureActivity.this, ImageRecognitionActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("id", commCount_type.typeid);
                intent.putExtra("countDetailInfo", count_detailInfo);
                startActivity(intent);
            }
        }

        @Override
        public void onTakePicture(Mode mode, int state, TakePictureResult result) {
            if (state == 1) {
                Log.d(TAG, "onState: STATE_CAPTURE_STARTED");
            } else if (state == 3) {
                Log.d(TAG, "onState: BURST_COMPLETED");
            } else if (state == 5) {
                // The file's rotation degree decides the hand-off: a result of -1 skips the
                // launch, and any other value opens ImageRecognitionActivity.
                int degree = BitmapUtils.getBitmapDegree(mFile.getAbsolutePath());
                Log.i("resp", degree + "degree");
                if (degree != -1) {
                    Count_DetailInfo count_detailInfo = new Count_DetailInfo();
                    count_detailInfo.countType = commCount_type.title;
                    count_detailInfo.countType_Gson = new Gson().toJson(commCount_type);
                    count_detailInfo.filePath = mFile.getAbsolutePath();
                    Intent intent = new Intent(CameraKitNormalCaptureActivity.this, ImageRecognitionActivity.class);
                    intent.putExtra("type", 0);
                    intent.putExtra("id", commCount_type.typeid);
                    intent.putExtra("countDetailInfo", count_detailInfo);
                    startActivity(intent);
                }
            }
        }

        @Override
        public void onSceneDetection(Mode mode, int state, SceneDetectionResult result) {
            // Results arrive on the camera thread, and showToast moves them to the UI thread.
            showToast(getSceneText(result.getScenes()));
        }

    };

    /**
     * Applies the current rotation, makes a new target file and picks the shot type. A stored
     * flash value of 2 always takes a single picture. Otherwise it bursts when the mode supports
     * burst and preview is running, and else takes a single picture only while preview runs.
     * Without a configured mode, nothing happens.
     */
    private void captureImage() {
        Log.i(TAG, "captureImage begin");
        if (mMode != null && isModeConfigSuccess) {
            mMode.setImageRotation(rotation);
            mFile = FileUtils.createFile(this);

            flashInt = PreferencesHelper.getIntData("flash");
            if (flashInt == 2) {
                mMode.takePicture();
            } else {
                if (mMode.getModeCharacteristics().isBurstSupported() && isPreview) {
                    mMode.takePictureBurst();
                } else {
                    if (isPreview)
                        mMode.takePicture();
                }
            }
        }
    }

    @Override
    public void showToast(final String message) {
        // Wrapped in runOnUiThread because camera-thread callbacks call it.
        runOnUiThread(() -> Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate: ");
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.getString("imageFile") != null) {
            imageFile = new File(savedInstanceState.getString("imageFile"));
        }
        setContentView(R.layout.activity_camera_two);

        mButtonCaptureImage = findViewById(R.id.capture_image);
        mButtonCaptureImage.setOnClickListener(new MyOneClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Presses made before preview has started are ignored.
                if (isPreview) {
                    captureImage();
                }
            }
        });
        mTextureView = findViewById(R.id.texture);
        mZoomBar = findViewById(R.id.zoomSeekbar);
        mZoomTextView = findViewById(R.id.zoomTips);
        iv_flash = findViewById(R.id.iv_flash);
        iv_light = findViewById(R.id.iv_light);
        findViewById(R.id.back).setOnClickListener(v -> {
            finish();
        });
        findViewById(R.id.album).setOnClickListener(v -> {
            selectImg();
        });
        findViewById(R.id.tv_switch_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes no file; launchSystemCamera creates its own target in imageFile.
                launchSystemCamera(CameraKitNormalCaptureActivity.this, null, CAMERA_CODE);
            }
        });
        iv_flash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 闪光灯在 关闭 -> 自动 -> 打开 之间循环切换
                int flashMode = PreferencesHelper.getIntData("flash");
                if (flashMode == 0) {
                    if (mMode != null) {
                        mMode.setFlashMode(0);
                        iv_flash.setImageResource(R.mipmap.flashligh_auto);
                        PreferencesHelper.saveIntData("flash", 1);
                    }
                } else if (flashMode == 1) {
                    if (mMode != null) {
                        mMode.setFlashMode(2);
                        iv_flash.setImageResource(R.mipmap.flashligh_open);
                        PreferencesHelper.saveIntData("flash", 2);
                    }
                } else if (flashMode == 2) {
                    if (mMode != null) {
                        mMode.setFlashMode(1);
                        iv_flash.setImageResource(R.mipmap.flashligh_close);
                        PreferencesHelper.saveIntData("flash", 0);
                    }
                }
            }
        });

        // Preview touches go to mGestureDetector. It is assigned just below, but the listener
        // reads it only when a touch arrives, so the order is safe for touches after onCreate.
        mTextureView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mGestureDetector.onTouchEvent(event);
            }
        });
        mGestureDetector = new GestureDetector(this, onGestureListener);
        mGestureDetector.setOnDoubleTapListener(onDoubleTapListener);
    }

    @Override
    public void onStart() {
        Log.d(TAG, "onStart: ");
        super.onStart();
    }

    @Override
    public void onResume() {
        Log.d(TAG, "onResume: ");
        super.onResume();
        mIsPaused = false;
        if (!PermissionHelper.hasPermission(this)) {
            return;
        }
        if (!initCameraKit()) {
            showAlertWarning(getString(R.string.warning_str));
            return;
        }
        // 当前mode不支持，直接退出当前页面
        if (!Arrays.stream(mCameraKit.getSupportedModes(cameraId)).boxed().collect(Collectors.toList()).contains(mCurrentModeType)) {
            showAlertWarning(getString(R.string.mode_not_support));
            return;
        }
        // The thread is created only once; onPause leaves it running and onDestroy stops it.
        startBackgroundThread();
        if (mTextureView != null) {
            // When the surface already exists, for example on a return from onPause,
            // onSurfaceTextureAvailable will not fire again, so creation is posted directly.
            if (mTextureView.isAvailable()) {
                mTextureView.setSurfaceTextureListener(mSurfaceTextureListener);
                mCameraKitHandler.post(() -> {
                    createMode();
                });
            } else {
                mTextureView.setSurfaceTextureListener(mSurfaceTextureListener);
            }
        }
        isFlashOpen = false;
        iv_light.setImageResource(R.mipmap.deng_1);
    }

    /**
     * A dialog that cannot be dismissed; its only button finishes the screen.
     */
    private void showAlertWarning(String message) {
        new AlertDialog.Builder(this).setMessage(message)
                .setTitle("warning:")
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).show();
    }

    @Override
    public void onPause() {
        Log.d(TAG, "onPause: ");
        if (mCameraKitHandler != null) {
            mCameraKitHandler.removeCallbacks(mRetryCreateMode);
        }
        isPreview = false;
        mIsPaused = true;
        // When no mode exists yet, nothing is posted here; a mode that arrives later is released
        // in onCreated because mIsPaused is already true.
        if (mMode != null) {
            mCameraKitHandler.post(() -> {
                try {
                    mCameraOpenCloseLock.acquire();
                    if (null != mMode) {
                        mMode.release();
                        mMode = null;
                    }
                } catch (InterruptedException e) {
                    throw new RuntimeException("Interrupted while trying to lock camera closing.", e);
                } finally {
                    Log.d(TAG, "closeMode:");
                    mCameraOpenCloseLock.release();
                }
            });
        }
        super.onPause();
    }

    /**
     * Returns false only when CameraKit.getInstance gives null; the instance is kept in mCameraKit
     * for the support check in onResume.
     */
    private boolean initCameraKit() {
        mCameraKit = CameraKit.getInstance(getApplicationContext());
        if (mCameraKit == null) {
            Log.e(TAG, "initCamerakit: this devices not support camerakit or not installed!");
            return false;
        }
        return true;
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy: ");
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mOrientationListener != null) {
            mOrientationListener.disable();
        }
        stopBackgroundThread();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d(TAG, "onRequestPermissionsResult: ");
        if (!PermissionHelper.hasPermission(this)) {
            Toast.makeText(this,
                    "This application needs camera permission.", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    /**
     * Guarded by the null check, so repeated onResume calls reuse one thread and one handler.
     */
    private void startBackgroundThread() {
        Log.d(TAG, "startBackgroundThread");
        if (mCameraKitThread == null) {
            mCameraKitThread = new HandlerThread("CameraBackground");
            mCameraKitThread.start();
            mCameraKitHandler = new Handler(mCameraKitThread.getLooper());
            Log.d(TAG, "startBackgroundTThread: mCameraKitThread.getThreadId()=" + mCameraKitThread.getThreadId());
        }
    }

    /**
     * quitSafely lets messages already due run before the looper stops. The fields are cleared
     * only after join returns; if join is interrupted they keep their old values.
     */
    private void stopBackgroundThread() {
        Log.d(TAG, "stopBackgroundThread");
        if (mCameraKitThread != null) {
            mCameraKitThread.quitSafely();
            try {
                mCameraKitThread.join();
                mCameraKitThread = null;
                mCameraKitHandler = null;
            } catch (InterruptedException e) {
                Log.e(TAG, "InterruptedException in stopBackgroundThread " + e.getMessage());
            }
        }
    }

    /***************************************以下用来处理手机第三方App的拍照和相册选择机制************************************/
    private void selectImg() {
        if (AndPermission.hasPermissions(this, Permission.Group.STORAGE)) {
            openGalleryOrCamera();
        } else {
            AndPermisionUtil.requstPermision(this, new AndPermisionUtil.PermisionCallBack() {
                @Override
                public void onGranted() {
                    openGalleryOrCamera();
                }

                @Override
                public void onDenied() {
                    CommToast.showToast(CameraKitNormalCaptureActivity.this, "文件权限被拒绝，无法使用");
                }
            }, Permission.Group.STORAGE);
        }

    }

    /**
     * Single-image picker with no compression and no camera entry. The path comes from
     * getAndroidQToPath, then getRealPath, and falls back to an empty path. The recognition intent
     * carries the count type and id but no "type" extra, unlike the capture paths.
     */
    private void openGalleryOrCamera() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(1)
                .compress(false)
                .isCamera(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (result.size() > 0) {
                            LocalMedia image = result.get(0);
                            String imagePath = "";

                            if (!TextUtils.isEmpty(image.getAndroidQToPath())) {
                                imagePath = image.getAndroidQToPath();
                            } else if (!TextUtils.isEmpty(image.getRealPath())) {
                                imagePath = image.getRealPath();
                            } else {// 都为空用空路径
                                imagePath = "";
                            }

                            Count_DetailInfo count_detailInfo = new Count_DetailInfo();
                            count_detailInfo.countType = commCount_type.title;
                            count_detailInfo.countType_Gson = new Gson().toJson(commCount_type);
                            count_detailInfo.filePath = imagePath;
                            Intent intent = new Intent(CameraKitNormalCaptureActivity.this, ImageRecognitionActivity.class);
                            intent.putExtra("countDetailInfo", count_detailInfo);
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
     * Any Event_Count_ToHome posted on the bus closes this screen; delivery is on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Event_Count_ToHome toHome) {
        finish();
    }

    /**
     * 启动系统相机
     */
    public void launchSystemCamera(Activity activity, File file, int cameraCode) {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            List<ResolveInfo> infoList = activity.getPackageManager().queryIntentActivities(intent, 0);
            String packageOfSystemCameraActivity = null;
            String classOfSystemCameraActivity = null;
            boolean match = false;
            if (infoList != null && infoList.size() > 0) {
                for (ResolveInfo info : infoList) {
                    if (((info.activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM)) != 0) {
                        packageOfSystemCameraActivity = info.activityInfo.packageName;
                        classOfSystemCameraActivity = info.activityInfo.name;
                        match = true;
                        break;
                    }
                }
                if (match) {
                    Intent nIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    nIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    imageFile = FileUtils.createImageFile(this);
                    if (imageFile != null) { // android 7.0系统适配
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            mImageUri = FileProvider.getUriForFile(CameraKitNormalCaptureActivity.this,
                                    getPackageName() + ".fileProvider", imageFile);
                        } else {
                            mImageUri = Uri.fromFile(imageFile);
                        }
                    }
                    ComponentName componentName = new ComponentName(packageOfSystemCameraActivity,
                            classOfSystemCameraActivity);
                    nIntent.setComponent(componentName);
                    nIntent.putExtra("android.intent.extra.quickCapture", true);//直接进入相机界面
                    nIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    nIntent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
                    startActivityForResult(nIntent, cameraCode);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Keeps the system-camera target path so onCreate can rebuild imageFile if the activity is
     * recreated while the camera app is open.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (imageFile != null) {
            outState.putString("imageFile", imageFile.getAbsolutePath());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CAMERA_CODE:
                if (resultCode == RESULT_OK) {
                    Intent intent = new Intent(this, ImageRecognitionActivity.class);
                    Count_DetailInfo count_detailInfo = new Count_DetailInfo();
                    count_detailInfo.countType = commCount_type.title;
                    count_detailInfo.filePath = imageFile.getAbsolutePath();
                    count_detailInfo.countType_Gson = new Gson().toJson(commCount_type);
                    intent.putExtra("countDetailInfo", count_detailInfo);
                    intent.putExtra("type", 0);
                    intent.putExtra("id", commCount_type.typeid);
                    startActivity(intent);
                    finish();// 执行图片识别算法
                }
                break;
        }
    }

    private GestureDetector mGestureDetector;
    private float mFirstTouchX;
    private float mSecondTouchX;
    private float mFirstTouchY;
    private float mSecondTouchY;
    private double firstPointerLength;

    /**
     * Raw gesture handling for the preview and the exposure popup: down records positions, scroll
     * routes two-finger moves to zoom and one-finger moves to exposure, and fling ends a pinch.
     */
    GestureDetector.OnGestureListener onGestureListener = new GestureDetector.OnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {//按下
            Log.i("resp", "onDown: 按下");
            mPosX = e.getX();
            mPosY = e.getY();
            downY = e.getY();
            posY = e.getY();
            handler.removeMessages(HIDE_POPWINDOW);

            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {//刚碰上还没松开
            Log.i("resp", "onShowPress: 刚碰上还没松开");
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {//单击抬起
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {//按下后滑动
            // 双指拖动时缩放，单指拖动时调节曝光
            if (e2.getPointerCount() >= 2) {
                handler.removeMessages(HIDE_ZOOM);
                mZoomTextView.setVisibility(View.VISIBLE);
                Log.i("resp", "onScroll: 按下后双指拖动------");
                // Distance between the first two pointers; dx 300 and dy 400 give 500. A
                // lastDistance of 0 marks the first sample of a pinch, which only records it.
                // After that, a growing distance calls zoom() and a shrinking one calls ZoomOut(),
                // one 2% step per scroll event.
                float dx = e2.getX(0) - e2.getX(1);
                float dy = e2.getY(0) - e2.getY(1);
                currentDistance = (float) Math.sqrt(dx * dx + dy * dy);
                if (lastDistance == 0) {
                    lastDistance = currentDistance;

                } else {
                    Log.i("resp", currentDistance + "--!!!--" + lastDistance);
                    if (currentDistance - lastDistance > 0) {
                        if (mCustomTouchListener != null) {
                            mCustomTouchListener.zoom();
                        }
                    } else {
                        if (lastDistance - currentDistance > 0) {
                            if (mCustomTouchListener != null) {
                                mCustomTouchListener.ZoomOut();
                            }
                        }
                    }
                }
                lastDistance = currentDistance;
                // The zoom label hides 1.5 s after the last pinch step.
                handler.sendEmptyMessageDelayed(HIDE_ZOOM, 1500);
            } else {

                Log.i("resp", "onScroll: 按下后单指拖动---------------------------" + distanceX + "--" + distanceY);
                // One-finger drags change exposure only while the popup is showing.
                if (progessPopWindow != null) {
                    if (progessPopWindow.isShowing()) {
                        moveY = e2.getY(0);
                        float delta = moveY - downY;
                        // Acts when the finger is more than 30 px below the down point or anywhere
                        // above it. posY is set only in onDown, so each scroll event compares
                        // against the down point: down at 500 and move to 540 lowers exposure by
                        // 1, while a move to 480 (20 px up, not over 25) changes nothing. Exposure
                        // stays within 0 to 100.
                        if (delta > 30 || delta < 0) {
                            if (moveY - posY > 0.0F &&
                                    Math.abs(moveY - posY) > 25) {//开始为下滑

                                if (exposure >= 1) {
                                    exposure -= 1;
                                }
                            } else if (moveY - posY < 0 && Math.abs(moveY - posY) > 25) {
                                if (exposure < 100) {
                                    exposure += 1;
                                }
                            }
                            if (progessPopWindow != null) {
                                progessPopWindow.setSeekBar((int) exposure);
                            }

                        }
                        handler.removeMessages(HIDE_POPWINDOW);
                        handler.sendEmptyMessageDelayed(HIDE_POPWINDOW, 1000);
                    }
                }
            }

            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {//长按屏幕
            Log.i("resp", "onLongPress: 长按屏幕");
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {//滑动后松开

            Log.i("resp", "onFling: 滑动后松开");
            currentDistance = 0;
            lastDistance = 0;
            handler.removeMessages(HIDE_POPWINDOW);
            handler.sendEmptyMessageDelayed(HIDE_POPWINDOW, 1000);
            return true;
        }
    };

    /**
     * Current pinch zoom factor, changed in 2% steps by zoom and ZoomOut.
     */
    private float zoomIndex = 1;
    /**
     * Created during activity construction on the main thread, so its messages are handled on the
     * main looper and may touch views.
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
                    mZoomTextView.setVisibility(View.GONE);
                    break;
            }
        }
    };
    private float currentDistance = 0;
    private float lastDistance = 0;

    /**
     * Turns gestures into camera actions: tap to focus plus exposure popup, and pinch to zoom;
     * long-press and double-tap have empty bodies.
     */
    CustomTouchListener mCustomTouchListener = new CustomTouchListener() {
        @Override
        public void longClick(float x, float y) {

        }

        @Override
        public void doubleClick(float x, float y) {

        }

        @Override
        public void click(float x, float y) {// 对焦并显示曝光调节
            if (isFinishing()) {
                return;
            }

            if (progessPopWindow != null) {
                if (progessPopWindow.isShowing()) {
                    progessPopWindow.dismiss();
                }
            }

            // The focus rectangle spans the tap point and its mirror across the preview size. With
            // a 1080x1440 preview, a tap at (300, 400) mirrors to (780, 1040) and gives Rect(300,
            // 400, 780, 1040). A tap at the exact centre gives an empty rectangle. The first
            // supported focus mode is used.
            if (mMode != null && mMode.getModeCharacteristics().getSupportedAutoFocus().length > 0) {
                int fx = (int) x;
                int fy = (int) y;
                int mx = mPreviewSize.getWidth() - fx;
                int my = mPreviewSize.getHeight() - fy;
                mMode.setFocus(mMode.getModeCharacteristics().getSupportedAutoFocus()[0],
                        new Rect(Math.min(fx, mx), Math.min(fy, my), Math.max(fx, mx), Math.max(fy, my)));
            }
            // The popup is created once, and only after configMode has loaded exposureValues; taps
            // before that get focus but no popup.
            if (progessPopWindow == null) {
                if (exposureValues != null) {

                    progessPopWindow = new ProgessPopWindow2(CameraKitNormalCaptureActivity.this, exposureValues.get(exposureValues.size() - 1));
                    // Anchored to the top bar and shifted 200 px left of and above the tap
                    // position.
                    progessPopWindow.showAsDropDown(rltop, (int) x - 200, (int) y - 200);

                }
            } else {
                if (!progessPopWindow.isShowing()) {
                    progessPopWindow.showAsDropDown(rltop, (int) x - 200, (int) y - 200);
                }
            }
            if (progessPopWindow != null) {

                // Each tap restarts exposure at the middle of the 0 to 100 scale. Touches on the
                // popup go to the same gesture detector, so one-finger drags over it also step the
                // exposure.
                exposure = 50;
                com.android.baselibrary.tool.Log.i("resp", "exposure:" + exposure);
                progessPopWindow.setSeekBar(50);
                progessPopWindow.getView().setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return mGestureDetector.onTouchEvent(event);
                    }
                });

            }
            // 曝光范围尚未获取时没有弹窗
            if (progessPopWindow == null) {
                return;
            }
            progessPopWindow.setOnSeekBarChangeListener(new ProgessPopWindow2.MySeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {//拖动时
                    Log.i("resp", exposureValues.get(exposureValues.size() - 1) + "===" + progress + "--" + exposureValues.get(0));
                    exposure = progress;
                    // Maps progress 0 to 100 onto compensation as progress * last / 100 * 2 +
                    // first. For a range from -2 to 2, progress 0, 50 and 100 give -2, 0 and 2.
                    mMode.setParameter(RequestKey.HW_EXPOSURE_COMPENSATION_VALUE, progress * exposureValues.get(exposureValues.size() - 1) / 100.0f * 2 + exposureValues.get(0));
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
            handler.sendEmptyMessageDelayed(HIDE_POPWINDOW, 1000);
        }

        @Override
        public void ZoomOut() {
            // Shrinks zoom by 2% per call: 2.0 goes to 1.96, then 1.9208. It is clamped at the
            // first supported zoom. The label rounds to one decimal, so 1.9208 shows as 1.9X.
            zoomIndex -= zoomIndex * 0.02f;

            if (zoomDatas == null) {
                return;
            }
            if (zoomIndex < zoomDatas[0]) {
                zoomIndex = zoomDatas[0];
            }
            mMode.setZoom(zoomIndex);
            mZoomTextView.setText(Math.round(zoomIndex * 10) / 10.0f + "X");
        }

        @Override
        public void zoom() {//放大
            if (zoomDatas == null) {
                return;
            }
            // Grows zoom by 2% per call: 1.0 goes to 1.02, then 1.0404. It is clamped at the last
            // supported zoom, and the label shows one decimal place.
            zoomIndex += zoomIndex * 0.02f;
            if (zoomIndex > zoomDatas[zoomDatas.length - 1]) {
                zoomIndex = zoomDatas[zoomDatas.length - 1];
            }
            mMode.setZoom(zoomIndex);
            mZoomTextView.setText(Math.round(zoomIndex * 10) / 10.0f + "X");
        }
    };
    private int currentValue = 25;
    /**
     * Exposure position from 0 to 100 on the popup scale, shared by the tap, drag and seek-bar
     * handlers.
     */
    private float exposure = 0;

    public void setOnTouchMove(View view, MotionEvent e) {

    }

    /**
     * A confirmed single tap (not part of a double tap) triggers focus and the exposure popup. A
     * double tap calls doubleClick, whose body here is empty. Every method returns true, so the
     * detector treats the event as handled.
     */
    GestureDetector.OnDoubleTapListener onDoubleTapListener = new GestureDetector.OnDoubleTapListener() {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {//严格的单击
            LogUtils.i("onSingleTapConfirmed: 严格的单击");
            if (mCustomTouchListener != null) {
                mCustomTouchListener.click(e.getX(), e.getY());
            }
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {//双击
            LogUtils.i("onDoubleTap: 双击");
            if (mCustomTouchListener != null) {
                mCustomTouchListener.doubleClick(e.getX(), e.getY());
            }
            return true;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {//表示发生双击行为
            LogUtils.i("onDoubleTapEvent: 表示发生双击行为");
            return true;
        }
    };

    /**
     * Camera actions that the gesture listeners call; the activity's own mCustomTouchListener is
     * the implementation they use.
     */
    public interface CustomTouchListener {
        void longClick(float x, float y);

        void doubleClick(float x, float y);

        void click(float x, float y);

        void zoom();

        void ZoomOut();
    }
}
