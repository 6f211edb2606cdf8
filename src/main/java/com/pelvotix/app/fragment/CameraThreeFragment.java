/*
 * Runs an in-app photo screen. CameraKit opens the first camera it reports, sets a JPEG capture
 * size and a preview size with the same aspect ratio, and shows the preview on a texture view. A
 * shot saves a JPEG and passes its path, with the selected count type, to
 * ImageRecognitionActivity; gallery picks and the system camera app lead to that same screen.
 * Camera work runs on a background HandlerThread: onResume starts it and posts createMode, the
 * mode callbacks call configMode, and onPause posts the release, with a one-permit semaphore
 * keeping create and release apart. Touch gestures on the preview drive pinch zoom, tap-to-focus
 * and an exposure popup.
 */
package com.pelvotix.app.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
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
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.android.baselibrary.tool.AndPermisionUtil;
import com.android.baselibrary.tool.CommToast;
import com.android.baselibrary.util.GlideEngine;
import com.android.commcount.bean.CommCountBean;
import com.android.commcount.bean.Count_DetailInfo;
import com.android.commcount.bean.ShareBean;
import com.android.commcount.manager.ImageRecConfig;
import com.android.commcount.ui.activity.ImageRecognitionActivity;
import com.calmeto.base.BaseFragment;
import com.calmeto.utils.BitmapUtils;
import com.calmeto.utils.FileUtils;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.UserHelper;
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
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.pelvotix.app.CameraPresenter;
import com.pelvotix.app.CameraView;
import com.pelvotix.app.R;
import com.pelvotix.app.bean.RecommendInfoBean;
import com.pelvotix.app.bean.UpdateBean;
import com.pelvotix.app.bean.UserInfoBean;
import com.pelvotix.app.camera.AutoFitTextureView;
import com.pelvotix.app.camera.PermissionHelper;
import com.pelvotix.app.databinding.FragCameraThreeBinding;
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

public class CameraThreeFragment extends BaseFragment<CameraView, CameraPresenter, FragCameraThreeBinding> implements CameraView {
    /**
     * Count type loaded from preferences in init; while it is null, no capture, gallery or system
     * camera result opens the recognition screen.
     */
    private CommCountBean saveCommCount_type;
    private static final String TAG = "resps";

    /**
     * Uri handed to the system camera as its output target; set in launchSystemCamera.
     */
    private Uri mImageUri;

    private static final String SLASH = "/";

    /**
     * Request code for the system camera; onActivityResult only acts on results that carry it.
     */
    private static final int CAMERA_CODE = 5678;
    /**
     * Closed before configMode waits and opened by onSurfaceTextureSizeChanged, so the camera
     * thread can wait for the texture view to take its new aspect ratio before it sizes the
     * preview buffer.
     */
    private final ConditionVariable mPreviewSurfaceChangedDone = new ConditionVariable();
    private static final String COMMCOUNT_TYPE = "CommCount_Type";
    /**
     * File the system camera app writes to; onActivityResult passes its path on.
     */
    private File imageFile;
    //是否已开启闪光灯
    boolean isFlashOpen;

    /**
     * Copy of the 'flash' preference; captureImage takes a single picture when it is 2 and may use
     * burst otherwise.
     */
    private int flashInt;
    /**
     * Camera id that onResume checks for mode support; createMode declares its own local id from
     * the CameraKit list instead.
     */
    private String cameraId = "0";
    private boolean isInit;
    /**
     * Set in onConfigured; captureImage does nothing until it is true.
     */
    private boolean isModeConfigSuccess;
    /**
     * Follows the preview state reported in onPreview and is cleared in onPause; burst capture is
     * tried only while it is true.
     */
    private boolean isPreview;
    /**
     * Upper bound in milliseconds that waitTextureViewSizeUpdate blocks the camera thread.
     */
    private static final long PREVIEW_SURFACE_READY_TIMEOUT = 5000L;
    /**
     * Rotation passed to setImageRotation on each capture; the orientation listener updates it,
     * and it stays 90 until then.
     */
    private int rotation = 90;
    /**
     * Output file of the current capture: captureImage creates a new one for each shot,
     * onImageAvailable writes it and the state callbacks read its path.
     */
    private File mFile;
    /**
     * Preview size chosen through configMode; it also sizes the surface buffer, the header height
     * and the tap focus region.
     */
    private Size mPreviewSize;
    private Size mCaptureSize;
    private CameraKit mCameraKit;
    /**
     * Open CameraKit mode; set in onCreated on the camera thread and set to null there by the
     * release that onPause posts.
     */
    Mode mMode;
    private ModeCharacteristics mModeCharacteristics;
    private ModeConfig.Builder modeConfigBuilder;
    //当前相机模式
    private int mCurrentModeType = 1;

    private static final int MAX_SEEKBAR_PROGRESS = 100;
    private static final float NORMAL_ZOOM = 1.0f;

    /**
     * Handler of the camera thread; CameraKit callbacks and all mode create and release work run
     * on it.
     */
    private Handler mCameraKitHandler;
    private HandlerThread mCameraKitThread;
    /**
     * Single permit: createMode takes it before asking CameraKit for a mode and each outcome
     * callback returns it, so the release posted by onPause waits for any create still in
     * progress.
     */
    private Semaphore mCameraOpenCloseLock = new Semaphore(1);
    private AutoFitTextureView texture;
    /**
     * Maps device orientation to the rotation used for captures; enabled in init and disabled in
     * onDestroyView.
     */
    private OrientationEventListener mOrientationListener;
    /**
     * Set by onImageAvailable when the JPEG write fails and reset by captureImage; volatile
     * because the UI thread resets it while camera-thread callbacks set and read it.
     */
    private volatile boolean isImageSaveFailed;

    /**
     * CameraView callbacks from the presenter; this screen renders none of them.
     */
    @Override
    public void renderRechargeList(List<CommCountBean> mPayListBean) {

    }

    @Override
    public void renderRecommendInfo(RecommendInfoBean mRecommendInfo) {

    }

    @Override
    public void renderUserInfo(UserInfoBean data) {

    }

    @Override
    public void renderShare(ShareBean data) {

    }

    @Override
    public void renderUpdate(UpdateBean data) {

    }

    /**
     * Set in onResume; it starts the mode once the texture exists and reports the size changes
     * that configMode waits for.
     */
    private final TextureView.SurfaceTextureListener mSurfaceTextureListener = new TextureView.SurfaceTextureListener() {

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {

            // createMode blocks on the semaphore and calls CameraKit, so it is posted to the
            // camera thread and not run on the UI thread.
            mCameraKitHandler.post(new Runnable() {
                @Override
                public void run() {
                    createMode();
                }
            });
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

            // Wakes waitTextureViewSizeUpdate once the view has been resized to the new aspect
            // ratio.
            mPreviewSurfaceChangedDone.open();
        }
        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {

            // Returning true lets the TextureView release the SurfaceTexture itself.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }

    };


    /**
     * Runs on the camera handler set in configMode and writes each captured JPEG to mFile.
     */
    private final ActionDataCallback actionDataCallback = new ActionDataCallback() {

        @Override
        public void onImageAvailable(Mode mode, int type, Image image) {
            Log.d(TAG, "onImageAvailable: save img");
            FileOutputStream output = null;
            // Image types 1 and 2 are handled the same way: the first plane holds the encoded JPEG
            // bytes, which are copied into an array and written to mFile.
            switch (type) {
                case 1:
                    ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                    byte[] bytes = new byte[buffer.remaining()];
                    buffer.get(bytes);
                    try  {
                        output = new FileOutputStream(mFile);
                        output.write(bytes);
                    } catch (IOException e) {
                        // A failed write sets the flag that stops the state callbacks from opening
                        // the recognition screen with a broken file.
                        isImageSaveFailed = true;
                        Log.e(TAG, "IOException when write in run");
                    } finally {
                        // The image is closed in finally so its buffer goes back whether or not
                        // the write succeeded.
                        image.close();
                        if (null != output) {
                            try {
                                output.close();
                            } catch (IOException e) {
                                Log.e(TAG, "IOException when close in run");
                            }
                        }
                    }

                    break;
                case 2:

                    ByteBuffer buffer1 = image.getPlanes()[0].getBuffer();
                    byte[] bytes1 = new byte[buffer1.remaining()];
                    buffer1.get(bytes1);
                    try {
                        output = new FileOutputStream(mFile);
                        output.write(bytes1);
                    } catch (IOException e) {
                        isImageSaveFailed = true;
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

                    break;
                default:
                    break;
            }
        }
    };

    /**
     * State callbacks run on the camera handler; a finished picture here is what opens the
     * recognition screen.
     */
    private final ActionStateCallback actionStateCallback = new ActionStateCallback() {

        @Override
        public void onPreview(Mode mode, int previewStateCode, ActionStateCallback.PreviewResult result) {
            // As the log lines state, code 1 means preview started and 2 means it stopped; any
            // other code counts as an error and also clears isPreview.
            if (previewStateCode == 1) {
                Log.i(TAG, "onPreview Started");
                isPreview = true;
            } else if (previewStateCode == 2) {
                Log.i(TAG, "onPreview PREVIEW_STOPPED");

                isPreview = false;
            }else {
                Log.i(TAG, "onPreview ERROR");

                isPreview = false;
            }
        }

        @Override
        public void onBurst(Mode mode, int burstStateCode, ActionStateCallback.BurstResult result) {
            // Code 2, logged as one burst shot, stops the burst after its first frame, so a burst
            // yields a single picture; code 3, logged as completed, then opens recognition the
            // same way a single capture does.
            switch (burstStateCode) {
                case 3:
                    Log.i("resp", "BURST_COMPLETED");
                    // Nothing is launched without a selected count type, or when onImageAvailable
                    // failed to save the file.
                    if (saveCommCount_type == null || isImageSaveFailed) {
                        break;
                    }

                    Log.i("resp", BitmapUtils.getBitmapDegree(mFile.getAbsolutePath()) + "degree");
                    // The recognition screen gets the type title, the whole type as JSON, the
                    // saved file path, the type id and a 'type' extra of 0.
                    Count_DetailInfo countDetailInfo = new Count_DetailInfo();
                    countDetailInfo.countType = saveCommCount_type.title;
                    countDetailInfo.countType_Gson = new Gson().toJson(saveCommCount_type);
                    countDetailInfo.filePath = mFile.getAbsolutePath();
                    Intent intent = new Intent(getLifecycleActivity(), ImageRecognitionActivity.class);
                    intent.putExtra("type", 0);
                    intent.putExtra("id", saveCommCount_type.id);
                    intent.putExtra("countDetailInfo", countDetailInfo);
                    startActivity(intent);
                    break;
                case 2:
                    Log.i("resp", "BURST_ONCE");
                    mode.stopPicture();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onTakePicture(Mode mode, int takePictureStateCode,ActionStateCallback.TakePictureResult result) {
            // Code 5 is the only state that passes the saved file on; codes 1 and 3 only log.
            switch (takePictureStateCode) {
                case 1:
                    Log.d(TAG, "onState: STATE_CAPTURE_STARTED");
                    break;
                case 5:


                    if (saveCommCount_type == null || isImageSaveFailed) {
                        break;
                    }
                    Log.i("resp",BitmapUtils.getBitmapDegree(mFile.getAbsolutePath()) + "degree");
                    Count_DetailInfo countDetailInfo = new Count_DetailInfo();
                    countDetailInfo.countType = saveCommCount_type.title;
                    countDetailInfo.countType_Gson = new Gson().toJson(saveCommCount_type);
                    countDetailInfo.filePath = mFile.getAbsolutePath();
                    Intent intent = new Intent(getLifecycleActivity(), ImageRecognitionActivity.class);
                    intent.putExtra("type", 0);
                    intent.putExtra("id", saveCommCount_type.id);
                    intent.putExtra("countDetailInfo", countDetailInfo);
                    startActivity(intent);
                    break;
                default:
                    break;
                case 3:
                    Log.d(TAG, "onState: BURST_COMPLETED");
                    break;
            }
        }

        // Shows the detected scene names as a toast; getSceneText maps the ids to names.
        @Override
        public void onSceneDetection(Mode mode, int sceneStateCode, ActionStateCallback.SceneDetectionResult result) {
            showToast(getSceneText(result.getScenes()));
        }
    };

    /**
     * Mode lifecycle callbacks, delivered on the camera handler passed to createMode.
     */
    private final ModeStateCallback mModeStateCallback = new ModeStateCallback() {


        @Override
        public void onCreated(Mode mode) {
            Log.d(TAG, "mModeStateCallback onModeOpened: ");
            // Every outcome callback releases the permit taken in createMode (created, create
            // failed, fatal error, released). This lets the next createMode or
            // the close in onPause acquire it.
            mCameraOpenCloseLock.release();
            // The characteristics and config builder are stored before configMode runs, because it
            // reads both.
            mMode = mode;
            mModeCharacteristics = mMode.getModeCharacteristics();
            modeConfigBuilder = mMode.getModeConfigBuilder();
            configMode();
            // The supported zoom values bound pinch zoom: zoom clamps to the last entry and
            // ZoomOut to the first. Zoom starts at 1.0, the same as zoomIndex.
            zoomDatas = mode.getModeCharacteristics().getSupportedZoom();
            for (float zoom : zoomDatas) {
                Log.i(TAG, zoom + "");
            }
            mode.setZoom(1.0f);
        }

        @Override
        public void onCreateFailed(String  cameraId, int modeType, int errorCode) {
            Log.d(TAG, "mModeStateCallback onCreateFailed with errorCode: " + errorCode + " and with cameraId: " + cameraId);
            mCameraOpenCloseLock.release();
        }

        @Override
        public void onConfigured(Mode mode) {
            // Capture is allowed only after configuration succeeds, and for the same reason the
            // shutter button is enabled only then, on the UI thread.
            isModeConfigSuccess = true;
            Log.d(TAG, "mModeStateCallback onModeActivated : ");
            mode.startPreview();
            getLifecycleActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                }
            });
            getLifecycleActivity().runOnUiThread(() -> binding.take.setEnabled(true));


        }

        @Override
        public void onConfigureFailed(Mode mode, int errorCode) {
            Log.d(TAG, "mModeStateCallback onConfigureFailed with cameraId: " + mode.getCameraId());

        }

        @Override
        public void onFatalError(Mode mode, int errorCode) {
            Log.d(TAG, "mModeStateCallback onFatalError with errorCode: " + errorCode + " and with cameraId: " + mode.getCameraId());
            // Returns the permit, then finishes the host activity.
            mCameraOpenCloseLock.release();
            getLifecycleActivity().finish();
        }

        @Override
        public void onReleased(Mode mode) {
            Log.d(TAG, "mModeStateCallback onModeReleased: ");
            mCameraOpenCloseLock.release();
        }
    };

    /**
     * Sets up the orientation listener, the saved count type and the touch and button handlers;
     * the camera itself opens in onResume.
     */
    @Override
    protected void init(Bundle savedInstanceState) {

        mOrientationListener = new OrientationEventListener(getLifecycleActivity()) {
            @Override
            public void onOrientationChanged(int rotation) {


                // Rotation is tracked only while the ImageRecConfig setting returns 1. Device
                // degrees map by bucket: 100 falls in 45–135 and gives 180, 200 gives -90, 270
                // gives 360, and 10 or 330 give 90.
                if (ImageRecConfig.getSaveTakeScreen(getLifecycleActivity()) == 1) {

                    if (rotation >= 45 && rotation < 135) {
                        CameraThreeFragment.this.rotation = 3;
                        CameraThreeFragment.this.rotation = 180;
                    } else if (rotation >= 135 && rotation < 225) {
                        CameraThreeFragment.this.rotation = -90;

                    } else if (rotation >= 225 && rotation < 315) {
                        CameraThreeFragment.this.rotation = 360;
                    } else {
                        CameraThreeFragment.this.rotation = 90;
                    }

                }


            }
        };
        mOrientationListener.enable();


        // The selected count type is stored per user under the phone number from UserHelper; its
        // title labels the module selector.
        saveCommCount_type = PreferencesHelper.getData(UserHelper.getInstance().getPhone(), CommCountBean.class);
        if (saveCommCount_type != null) {
            binding.tvSelectModule.setText(saveCommCount_type.title);
        }
        // The listener reads mGestureDetector only when a touch arrives, so assigning it a few
        // lines below is early enough.
        binding.texture.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mGestureDetector.onTouchEvent(event);
            }
        });

        mGestureDetector = new GestureDetector(getLifecycleActivity(), onGestureListener);
        mGestureDetector.setOnDoubleTapListener(onDoubleTapListener);
        binding.take.setOnClickListener(v -> captureImage());
        binding.tvAlbum.setOnClickListener(v -> selectImg());
        // Opens the system camera app with CAMERA_CODE, so onActivityResult picks up its photo.
        binding.tvSwitchCamera.setOnClickListener(v -> launchSystemCamera(getLifecycleActivity(), null, CAMERA_CODE));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_camera_three;
    }

    @Override
    protected CameraPresenter createPresenter() {
        return new CameraPresenter();
    }


    /**
     * Builds a space-separated list of scene names from the map keys and ignores the confidence
     * values. For {1: 0.9, 7: 0.4} it gives 'Portrait Food ' in the map's iteration order; an id
     * other than 0, 1, 2 or 7 adds 'null '.
     */
    private String getSceneText(Map<Integer, Float> sceneMap) {
        SparseArray sceneIdMap = new SparseArray();
        sceneIdMap.put(0, "None");
        sceneIdMap.put(1, "Portrait");
        sceneIdMap.put(2, "Night");

        sceneIdMap.put(7, "Food");
        StringBuilder sceneDetectionState = new StringBuilder();

        for (Map.Entry<Integer, Float> entry : sceneMap.entrySet()) {
            sceneDetectionState.append(sceneIdMap.get(entry.getKey())).append(" ");
        }

        return sceneDetectionState.toString();
    }

    /**
     * Runs on the camera thread. Takes the first camera id CameraKit reports, checks that the
     * camera lists mCurrentModeType, takes the semaphore permit and asks CameraKit for the mode;
     * mModeStateCallback then carries on in onCreated or onCreateFailed.
     */
    private void createMode() {
        Log.i(TAG, "createMode begin");
        mCameraKit = CameraKit.getInstance(getLifecycleActivity());
        // getInstance returns null where CameraKit is absent or incompatible, and then no mode is
        // opened.
        if (mCameraKit == null) {
            Log.e(TAG, "This device does not support CameraKit！");
            showToast("CameraKit not exist or version not compatible");
            return;
        }

        String[] cameraIdList = mCameraKit.getCameraIdList();
        if (cameraIdList != null && cameraIdList.length > 0) {
            String cameraId = cameraIdList[0];
            Log.i(TAG, "Try to use camera with id " + cameraId);
            final boolean supportCurrentMode = Arrays.stream(mCameraKit.getSupportedModes(cameraId)).anyMatch(modeType -> modeType == mCurrentModeType);
            if (!supportCurrentMode) {
                Log.w(TAG, "Current mode is not supported in this device!");
                return;
            }

            try {
                // Waits up to 2 seconds for an earlier create or release to return the permit; a
                // timeout or an interrupt is thrown as a RuntimeException on the camera thread.
                if (!mCameraOpenCloseLock.tryAcquire(2000, TimeUnit.MILLISECONDS)) {
                    throw new RuntimeException("Time out waiting to lock camera opening.");
                }
                mCameraKit.createMode(cameraId, mCurrentModeType, mModeStateCallback, mCameraKitHandler);
            } catch (InterruptedException e) {
                throw new RuntimeException("Interrupted while trying to lock camera opening.", e);
            }
        }

        Log.i(TAG, "createMode end");
    }

    /**
     * Runs on the camera thread from onCreated. Picks the capture and preview sizes and waits for
     * the texture view to resize. Then it adds the preview surface and JPEG output, sets the data
     * and state callbacks and configures the mode; onConfigured then starts the preview. Any view
     * work is posted to the UI thread.
     */
    private void configMode() {
        Log.i(TAG, "configMode begin");

        List<Size> previewSizes = mModeCharacteristics.getSupportedPreviewSizes(SurfaceTexture.class);
        android.util.Log.e("resp", previewSizes + "=====" + previewSizes.size());

        List<Size> captureSizes = mModeCharacteristics.getSupportedCaptureSizes(ImageFormat.JPEG);

        Log.d(TAG,"configMode: captureSizes = " + captureSizes.size() + ";previewSizes=" + previewSizes.size());

        // The first supported JPEG size is used; 4000x3000 is used only if that list is empty.
        mCaptureSize =captureSizes.stream().findFirst().orElse(new Size(4000,3000));


        android.util.Log.e("resp", mCaptureSize + "=====" + mCaptureSize.getHeight());
        // Takes the first preview size whose height-to-width ratio is within 0.01 of the capture
        // size's. With a 4000x3000 capture (0.75), 1440x1080 matches and 1920x1080 (0.5625) does
        // not. If no size matches, get() throws NoSuchElementException.
        Size previewSize = previewSizes.stream().filter(size -> Math.abs(size.getHeight() * 1.0f / size.getWidth() - mCaptureSize.getHeight() * 1.0f / mCaptureSize.getWidth()) < 0.01).
                findFirst().get();
        Log.i(TAG, "configMode: mCaptureSize = " + mCaptureSize + ";mPreviewSize=" + mPreviewSize);
        // The view gets height and width in swapped order, and the next call blocks this thread
        // until that resize is reported or 5 seconds pass.
        getLifecycleActivity().runOnUiThread(() -> binding.texture.setAspectRatio(previewSize.getHeight(), previewSize.getWidth()));
        waitTextureViewSizeUpdate(previewSize);

        // Without a SurfaceTexture the mode is left unconfigured and the shutter stays disabled.
        SurfaceTexture texture = binding.texture.getSurfaceTexture();
        if (texture == null) {
            Log.e(TAG, "configMode: texture=null!");
            return;
        }
        // mPreviewSize, set by waitTextureViewSizeUpdate, sets the buffer size so preview frames
        // come at the chosen size.
        texture.setDefaultBufferSize(mPreviewSize.getWidth(), mPreviewSize.getHeight());
        Surface mPreviewSurface = new Surface(texture);
        modeConfigBuilder.addPreviewSurface(mPreviewSurface).addCaptureImage(mCaptureSize,ImageFormat.JPEG);

        // Both callbacks go to the camera handler, so image writing and completion handling stay
        // off the UI thread.
        modeConfigBuilder.setDataCallback(actionDataCallback, mCameraKitHandler);
        modeConfigBuilder.setStateCallback(actionStateCallback, mCameraKitHandler);
        mMode.configure();
        Log.i(TAG, "configMode end");


        getLifecycleActivity().runOnUiThread(() -> {

            // Header height is a fifth of what the preview height leaves of the display height: a
            // 2340-pixel display and a 1080 preview height give (2340 - 1080) / 5 = 252.
            int height1 = getLifecycleActivity().getWindowManager().getDefaultDisplay().getHeight();
            int height2 = this.mPreviewSize.getHeight();
            int con = height1 - height2;
            ViewGroup.LayoutParams layoutParams = binding.llHead.getLayoutParams();
            layoutParams.height = con / 5;
            binding.llHead.setLayoutParams(layoutParams);

        });
        getLifecycleActivity().runOnUiThread(() -> {

            // Each tap switches between flash modes 3 and 1 and swaps the icon; onResume sets the
            // flag back to off and shows the first icon.
            binding.ivLight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mMode == null) {
                        return;
                    }
                    if (isFlashOpen) {
                        mMode.setFlashMode(1);
                        binding.ivLight.setImageResource(R.mipmap.home_deng1);


                    } else {
                        mMode.setFlashMode(3);
                        binding.ivLight.setImageResource(R.mipmap.home_deng2);
                    }
                    isFlashOpen = !isFlashOpen;
                }
            });
            UltimateBarX.with(this).fitWindow(false).color(Color.BLACK).light(false).applyStatusBar();
            // The 'flash' preference is set to 0 and read back, so flashInt is 0 after every
            // configuration.
            PreferencesHelper.saveIntData("flash", 0);
            flashInt = PreferencesHelper.getIntData("flash");
            // Exposure compensation range of the mode; the tap popup uses its last entry as the
            // maximum, and the seek bar maps onto the range starting from its first entry.
            exposureValues = mModeCharacteristics.getParameterRange(RequestKey.HW_EXPOSURE_COMPENSATION_VALUE);
            currentExposure = exposureValues.get(1) - exposureValues.get(0);
            currentValue = exposureValues.size();
        });
    }

    /**
     * Stores the new preview size and blocks the calling camera thread until
     * onSurfaceTextureSizeChanged opens the condition or the timeout passes. close() resets the
     * condition first so that an earlier open does not let the wait through at once.
     */
    private void waitTextureViewSizeUpdate(Size mPreviewSize1) {
        if (mPreviewSize == null) {
            mPreviewSize = mPreviewSize1;
            mPreviewSurfaceChangedDone.close();
            mPreviewSurfaceChangedDone.block(PREVIEW_SURFACE_READY_TIMEOUT);

        } else {

            // Cross product of the two sizes: zero means the same aspect ratio, so no wait is
            // done. For an old 1440x1080 and a new 1920x1440: 1440*1440 - 1920*1080 = 0.
            long deltaX = mPreviewSize1.getHeight() * mPreviewSize.getWidth() - mPreviewSize1.getWidth() * mPreviewSize.getHeight();
            if (deltaX == 0) {

                mPreviewSize = mPreviewSize1;
            } else {
                mPreviewSize = mPreviewSize1;
                mPreviewSurfaceChangedDone.close();
                mPreviewSurfaceChangedDone.block(PREVIEW_SURFACE_READY_TIMEOUT);

            }

        }

    }

    /**
     * Called by the shutter and ignored until the mode is configured. It applies the current
     * rotation, creates a fresh output file and clears the failure flag before starting the
     * capture, because onImageAvailable writes to whatever mFile holds when the image arrives.
     */
    private void captureImage() {
        Log.i(TAG, "captureImage begin");
        if (this.mMode == null || !isModeConfigSuccess) {
            return;
        }

        this.mMode.setImageRotation(rotation);

        this.mFile = FileUtils.createFile(getLifecycleActivity());
        isImageSaveFailed = false;

        // Burst is used only when the mode supports it and the preview is running; a flashInt of 2
        // or no burst support falls back to a single takePicture.
        if (flashInt == 2) {
            this.mMode.takePicture();
        } else {
            if (this.mMode.getModeCharacteristics().isBurstSupported() && isPreview) {
                this.mMode.takePictureBurst();

            } else {
                this.mMode.takePicture();
            }
        }
    }

    /**
     * Toasts are posted to the UI thread because callers include camera-thread callbacks such as
     * createMode and onSceneDetection.
     */
    public void showToast(final String text) {
        getLifecycleActivity().runOnUiThread(() -> Toast.makeText(getLifecycleActivity(), text, Toast.LENGTH_SHORT).show());
    }






    @Override
    public void onStart() {
        Log.d(TAG, "onStart: ");
        super.onStart();
    }

    /**
     * Each early return leaves the camera closed. Missing permissions show the permission layout
     * and request them; missing CameraKit or an unsupported mode shows a dialog that finishes the
     * activity.
     */
    @Override
    public void onResume() {
        Log.d(TAG, "onResume: ");
        super.onResume();
        if (!(PermissionHelper.hasPermission(getLifecycleActivity()))) {
            binding.llPermiddions.setVisibility(View.VISIBLE);
            PermissionHelper.requestPermission(getLifecycleActivity());
            return;
        } else {
            binding.llPermiddions.setVisibility(View.GONE);
        }
        if (!initCameraKit()) {
            showAlertWarning(getString(R.string.warning_str));
            return;
        }
        final boolean supportCurrentMode = Arrays.stream(mCameraKit.getSupportedModes(cameraId)).boxed().collect(Collectors.toList()).contains(mCurrentModeType);
        if (!supportCurrentMode) {
            showAlertWarning(getString(R.string.mode_not_support));
            return;
        }

        // The thread must exist before createMode is posted or the texture listener fires. It
        // survives pauses because only onDestroy stops it, so later resumes reuse it.
        startBackgroundThread();

        if (binding.texture != null) {
            // If the texture already exists, onSurfaceTextureAvailable will not fire again, so
            // createMode is posted directly; otherwise the listener posts it once the surface
            // appears.
            if (this.binding.texture.isAvailable()) {
                binding.texture.setSurfaceTextureListener(mSurfaceTextureListener);

                mCameraKitHandler.post(() -> createMode());
            } else {
                binding.texture.setSurfaceTextureListener(mSurfaceTextureListener);

            }
        }
        // Flash shows as off after every resume.
        isFlashOpen = false;
        binding.ivLight.setImageResource(R.mipmap.home_deng1);
    }

    /**
     * Non-cancelable dialog whose only button finishes the host activity.
     */
    private void showAlertWarning(String msg) {
        new AlertDialog.Builder(getLifecycleActivity()).setMessage(msg).
                setTitle("warning:").setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                getLifecycleActivity().finish();
            }
        }).show();
    }

    /**
     * The release runs on the camera thread once it has the semaphore permit, so it waits for any
     * create still in progress; onReleased then returns the permit. mMode is checked here on the
     * UI thread and set to null on the camera thread.
     */
    @Override
    public void onPause() {
        Log.d(TAG, "onPause: ");
        isPreview = false;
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
                }
            });
        }



        super.onPause();
    }

    /**
     * Stores the CameraKit instance for the mode check in onResume; returns false when the device
     * has none.
     */
    private boolean initCameraKit() {
        if ((mCameraKit = CameraKit.getInstance(getLifecycleActivity())) == null) {
            Log.e(TAG, "initCamerakit: this devices not support camerakit or not installed!");
            return false;
        }
        return true;
    }


    @Override
    public void onDestroyView() {
        // Stops orientation updates once the view is gone.
        if (mOrientationListener != null) {
            mOrientationListener.disable();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy: ");
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        stopBackgroundThread();
    }

    /**
     * If any needed permission is still missing, the screen shows a toast and finishes.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d(TAG, "onRequestPermissionsResult: ");
        if (!PermissionHelper.hasPermission(getLifecycleActivity())) {
            Toast.makeText(getLifecycleActivity(), "This application needs camera permission.", Toast.LENGTH_LONG).show();

            getLifecycleActivity().finish();
        }
    }


    /**
     * Creates the camera thread and its handler only when none exists; later calls keep the
     * existing pair.
     */
    private void startBackgroundThread() {
        Log.d(TAG, "startBackgroundThread");

        if (mCameraKitThread == null) {
            mCameraKitThread = new HandlerThread("CameraBackground");
            mCameraKitThread.start();

            mCameraKitHandler = new Handler(mCameraKitThread.getLooper());
            Log.d(TAG, "startBackgroundTThread: mCameraKitThread.getThreadId()=" +
                    mCameraKitThread.getThreadId());
        }
    }

    /**
     * quitSafely lets work already queued, such as the release posted by onPause, finish before
     * the looper exits; join then waits on the calling thread for it to end before both references
     * are cleared.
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
                Log.e(TAG, "InterruptedException in stopBackgroundThread "
                        + e.getMessage());
            }
        }
    }


    /**
     * Opens the gallery only with storage permission and asks for it first when it is missing; a
     * denial shows a toast.
     */
    private void selectImg() {

        if (AndPermission.hasPermissions(getLifecycleActivity(),Permission.Group.STORAGE)){
            openGalleryOrCamera();
        }else{
            AndPermisionUtil.requstPermision(getLifecycleActivity(), new AndPermisionUtil.PermisionCallBack() {
                @Override
                public void onGranted() {
                    openGalleryOrCamera();
                }

                @Override
                public void onDenied() {
                    CommToast.showToast(getLifecycleActivity(), "文件权限被拒绝，无法使用");
                }
            }, Permission.Group.STORAGE);
        }

    }

    /**
     * Single-image gallery pick with no compression and no in-picker camera. The first result's
     * path comes from getAndroidQToPath, else getRealPath, else an empty string, and goes with the
     * count type to the recognition screen; nothing happens without a selected type.
     */
    private void openGalleryOrCamera() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .compress(false)
                .isCamera(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (result.size() > 0 && saveCommCount_type != null) {
                            LocalMedia localMedia = result.get(0);
                            String path = "";
                            if (!TextUtils.isEmpty(localMedia.getAndroidQToPath())) {
                                path = localMedia.getAndroidQToPath();

                            } else if (!TextUtils.isEmpty(localMedia.getRealPath())) {
                                path = localMedia.getRealPath();
                            } else {
                                path = "";
                            }
                            Count_DetailInfo countDetailInfo = new Count_DetailInfo();
                            countDetailInfo.countType = saveCommCount_type.title;
                            countDetailInfo.countType_Gson = new Gson().toJson(saveCommCount_type);
                            countDetailInfo.filePath = path;
                            Intent intent = new Intent(getLifecycleActivity(), ImageRecognitionActivity.class);
                            intent.putExtra("countDetailInfo", countDetailInfo);
                            intent.putExtra("id", saveCommCount_type.id);
                            startActivity(intent);
                        }

                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


    /*
     * 启动系统相机
     * @param activity   调用启动系统相机的activity
     * @param requestCode  启动系统相机的请求码
     */
    public void launchSystemCamera(Activity activity, File mImageFile, int requestCode) {
        // Starts only the first activity that handles ACTION_IMAGE_CAPTURE and belongs to a system
        // app; if none matches, nothing starts. Any exception is printed and swallowed.
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            PackageManager mPackageManager = activity.getPackageManager();
            List<ResolveInfo> mInfoList = mPackageManager
                    .queryIntentActivities(intent, 0);
            ResolveInfo mResolveInfo = null;
            if (mInfoList != null && mInfoList.size() > 0) {
                for (int i = 0; i < mInfoList.size(); i++) {
                    mResolveInfo = mInfoList.get(i);
                    if ((mResolveInfo.activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                        String packageName = mResolveInfo.activityInfo.packageName;
                        String activityName = mResolveInfo.activityInfo.name;

                        // 构建启动相机的意图
                        Intent mCameraIntent = new Intent(
                                MediaStore.ACTION_IMAGE_CAPTURE);
                        mCameraIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                        File photoFile = null;
                        // The new file is kept in imageFile so onActivityResult can pass its path
                        // on after the camera app writes it.
                        photoFile = FileUtils.createImageFile(getLifecycleActivity());
                        imageFile = photoFile;
                        if (photoFile != null) {
                            //兼容处理Android7.0无法分享Uri的问题
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                // The authority is the app's package name plus '.fileProvider',
                                // and it must match the FileProvider the app declares or
                                // getUriForFile throws.
                                mImageUri = FileProvider.getUriForFile(getLifecycleActivity(),
                                        getLifecycleActivity().getPackageName() + ".fileProvider", photoFile);
                            } else {
                                mImageUri = Uri.fromFile(photoFile);
                            }
                        }


                        ComponentName componentName = new ComponentName(packageName,
                                activityName);
                        // 指定打开相机的Activity
                        mCameraIntent.setComponent(componentName);

                        mCameraIntent.putExtra("android.intent.extra.quickCapture", true);
                        mCameraIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

                        // 指定存储图片路径
                        mCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
                        startActivityForResult(mCameraIntent, requestCode);
                        // Stops after the first system camera app found.
                        break;
                    }
                }
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only a successful CAMERA_CODE result, with a selected type and an output file, opens the
     * recognition screen. It uses the file path, not any data returned in the result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAMERA_CODE && resultCode == Activity.RESULT_OK && saveCommCount_type != null && imageFile != null) {
            Count_DetailInfo countDetailInfo = new Count_DetailInfo();
            countDetailInfo.countType = saveCommCount_type.title;
            countDetailInfo.countType_Gson = new Gson().toJson(saveCommCount_type);
            countDetailInfo.filePath = imageFile.getAbsolutePath();
            Intent intent = new Intent(getLifecycleActivity(), ImageRecognitionActivity.class);
            intent.putExtra("type", 0);
            intent.putExtra("id", saveCommCount_type.id);
            intent.putExtra("countDetailInfo", countDetailInfo);
            startActivity(intent);
        }
    }

    private float currentExposure;
    private List<Float> exposureValues;
    private int currentValue = 25;
    public static final int HIDE_POPWINDOW = 1;
    public static final int HIDE_ZOOM = 2;
    /**
     * Exposure popup, created on the first tap once the exposure range is known and reused after
     * that.
     */
    private ProgessPopWindow2 progessPopWindow;
    private float mTextSize;
    //手指第一次触碰的位置坐标
    private float mFirstTouchX;
    private float mFirstTouchY;
    //手指第二次触碰的位置坐标
    private float mSecondTouchX;
    private float mSecondTouchY;
    private double firstPointerLength;
    /**
     * Finger spacing of the current and the previous pinch event; a lastDistance of 0 means there
     * is no baseline yet, and onFling resets both.
     */
    private float currentDistance = 0;
    private float lastDistance = 0;

    float downY;
    float moveY;
    float posY;
    boolean isMove;

    float mPosX = 0;
    float mPosY = 0;

    float mCurPosX = 0;
    float mCurPosY = 0;

    /**
     * Bound to the looper of the thread that constructs the fragment; the delayed messages from
     * the gesture code hide the exposure popup or the zoom label.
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

    private GestureDetector mGestureDetector;

    GestureDetector.OnGestureListener onGestureListener = new GestureDetector.OnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            android.util.Log.i("resp", "onDown: 按下");

            // The down position is the reference point for single-finger exposure drags; any
            // pending popup auto-hide is cancelled while the finger is down.
            mPosX = e.getX();
            mPosY = e.getY();
            downY = e.getY();
            posY = e.getY();
            handler.removeMessages(HIDE_POPWINDOW);
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {
            android.util.Log.i("resp", "onShowPress: 刚碰上还没松开");
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Pinch: each event compares the current finger spacing with the previous one and
            // steps the zoom once, so spacing going from 300 to 320 pixels calls zoom(). The label
            // stays visible and hides 1.5 s after the last pinch event.
            if (e2.getPointerCount() >= 2) {//双指滑动
                handler.removeMessages(HIDE_ZOOM);
                binding.tvZoom.setVisibility(View.VISIBLE);
                android.util.Log.i("resp", "onScroll: 按下后双指拖动------");
                float x = e2.getX(0) - e2.getX(1);
                float y = e2.getY(0) - e2.getY(1);
                currentDistance = (float) Math.sqrt(x * x + y * y);
                if (lastDistance == 0) {
                    lastDistance = currentDistance;
                } else {

                    Log.i("resp", currentDistance + "--!!!--" + lastDistance);
                    if (currentDistance - lastDistance > 0) {
                        if (mCustomTouchListener != null) {
                            mCustomTouchListener.zoom();
                        }
                    } else if (lastDistance - currentDistance > 0) {
                        if (mCustomTouchListener != null) {
                            mCustomTouchListener.ZoomOut();
                        }
                    }

                }
                lastDistance = currentDistance;
                handler.sendEmptyMessageDelayed(HIDE_ZOOM, 1500);

            } else {//单指滑动
                android.util.Log.i("resp", "onScroll: 按下后单指拖动---------------------------" + distanceX + "--" + distanceY);
                // Single-finger drags adjust exposure only while the popup is visible.
                if (progessPopWindow != null && progessPopWindow.isShowing()) {
                    //判断是单击还是滑动
                    moveY = e2.getY(0);
                    float dy = moveY - downY;


                    // posY and downY both hold the down position. A drag of more than 30 px down
                    // lowers exposure by one on each scroll event, and a drag of more than 25 px
                    // up raises it by one, within 0 to 100. For example, down at y 500 with the
                    // finger at 540 lowers it on every event.
                    if (dy > 30 || dy < 0) {
                        if (moveY - posY > 0 && Math.abs(moveY - posY) > 25) {
                            if (exposure >= 1) {
                                exposure = exposure - 1;
                            }
                        } else if (moveY - posY < 0 && Math.abs(moveY - posY) > 25) {
                            if (exposure < 100) {
                                exposure = exposure + 1;
                            }
                        }

                        if (progessPopWindow != null) {
                            progessPopWindow.setSeekBar((int) exposure);
                        }
                    }

                    // Each drag event moves the auto-hide back to one second from now.
                    handler.removeMessages(HIDE_POPWINDOW);
                    handler.sendEmptyMessageDelayed(HIDE_POPWINDOW, 1000);

                }
            }


            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            android.util.Log.i("resp", "onLongPress: 长按屏幕");
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            android.util.Log.i("resp", "onFling: 滑动后松开");
            // A fling ends the gesture: it clears the pinch baseline so the next pinch starts
            // fresh, and schedules the popup to hide.
            currentDistance = 0;
            lastDistance = 0;
            handler.removeMessages(HIDE_POPWINDOW);
            handler.sendEmptyMessageDelayed(HIDE_POPWINDOW, 1000);
            return true;
        }
    };


    private float exposure = 0;


    /**
     * Actions that the gesture listeners forward to; mCustomTouchListener below supplies them.
     */
    public interface CustomTouchListener {
        void zoom();

        void ZoomOut();

        void click(float x, float y);//单击

        void longClick(float x, float y);//长按

        void doubleClick(float x, float y);//双击
    }

    /**
     * Confirmed single taps go to click for focus and exposure, and double taps go to doubleClick.
     */
    GestureDetector.OnDoubleTapListener onDoubleTapListener = new GestureDetector.OnDoubleTapListener() {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            LogUtils.i("onSingleTapConfirmed: 严格的单击");
            if (mCustomTouchListener != null) {
                mCustomTouchListener.click(e.getX(), e.getY());
            }

            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            LogUtils.i("onDoubleTap: 双击");

            if (mCustomTouchListener != null) {
                mCustomTouchListener.doubleClick(e.getX(), e.getY());
            }
            return true;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            LogUtils.i("onDoubleTapEvent: 表示发生双击行为");
            return true;
        }
    };

    /**
     * Current zoom ratio, changed by 2% on each pinch step.
     */
    private float zoomIndex = 1.0f;
    private float[] zoomDatas;

    CustomTouchListener mCustomTouchListener = new CustomTouchListener() {

        @Override
        public void zoom() {
            if (zoomDatas == null) {
                return;
            }
            // Each step multiplies the ratio by 1.02 and clamps it to the largest supported value:
            // 1.0, then 1.02, 1.0404 and 1.0612. The label rounds to one decimal, so 1.0404 shows
            // '1.0X' and 1.0612 shows '1.1X'.
            zoomIndex = zoomIndex + zoomIndex * 0.02f;
            if (zoomIndex > zoomDatas[zoomDatas.length - 1]) {
                zoomIndex = zoomDatas[zoomDatas.length - 1];
            }
            mMode.setZoom(zoomIndex);
            binding.tvZoom.setText(Math.round(zoomIndex * 10) / 10f + "X");
        }

        @Override
        public void ZoomOut() {
            // Each step multiplies the ratio by 0.98, so 1.0 becomes 0.98, and a value below the
            // first supported zoom entry is raised to that entry.
            zoomIndex = zoomIndex - zoomIndex * 0.02f;
            if (zoomDatas == null) {
                return;
            }
            if (zoomIndex < zoomDatas[0]) {
                zoomIndex = zoomDatas[0];
            }
            mMode.setZoom(zoomIndex);
            binding.tvZoom.setText(Math.round(zoomIndex * 10) / 10f + "X");
        }

        // Tap handler: dismisses an open popup, focuses on a region around the tap, then shows the
        // exposure popup reset to its midpoint and wires its seek bar to exposure compensation.
        @Override
        public void click(float x, float y) {
            if (getLifecycleActivity().isFinishing()) {
                return;
            }

            if (progessPopWindow != null && progessPopWindow.isShowing()) {
                progessPopWindow.dismiss();
            }

            if (mMode != null && mMode.getModeCharacteristics().getSupportedAutoFocus().length > 0) {
                // The region spans from the tap to its mirror point across the preview centre.
                // With a 1440x1080 preview, a tap at (300, 200) gives Rect(300, 200, 1140, 880)
                // and one at (1000, 900) gives Rect(440, 180, 1000, 900). The first supported
                // autofocus mode is used.
                int left = (int) x;
                int top = (int) y;
                int right = mPreviewSize.getWidth() - left;
                int bottom = mPreviewSize.getHeight() - top;

                Rect aeRegion = new Rect(Math.min(left, right), Math.min(top, bottom), Math.max(left, right), Math.max(top, bottom));
                mMode.setFocus(mMode.getModeCharacteristics().getSupportedAutoFocus()[0], aeRegion);
            }
            if (progessPopWindow == null && exposureValues != null) {



                progessPopWindow = new ProgessPopWindow2(getLifecycleActivity(), exposureValues.get(exposureValues.size() - 1));

                // Shown relative to the header, offset 200 px left of and above the tap.
                progessPopWindow.showAsDropDown(binding.llHead, (int) x - 200, (int) y - 200);


            } else if (progessPopWindow != null) {
                if (!progessPopWindow.isShowing()) {
                    progessPopWindow.showAsDropDown(binding.llHead, (int) x - 200, (int) y - 200);
                }
            }

            if (progessPopWindow != null) {
                // Each tap restarts exposure at the seek bar midpoint of 50.
                exposure = 50;
                com.android.baselibrary.tool.Log.i("resp", "exposure:" + exposure);
                progessPopWindow.setSeekBar(50);//进度0到100，对应曝光值为负数到正数，中间值为0.00
                //将此监听传递给ProgessPopupWindow,这样在拖动seekbar时，Ui和数据可以进行改变。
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

            //这里获取到popupWindow中的seekbar的进度，根据获取到的进度改变曝光值。
            progessPopWindow.setOnSeekBarChangeListener(new ProgessPopWindow2.MySeekBarChangeListener() {
                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    Log.i("resp", "---------onStartTrackingTouch");
                }

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress,
                                              boolean fromUser) {
                    Log.i("resp", exposureValues.get(exposureValues.size() - 1) + "===" + progress + "--" + exposureValues.get(0));
                    // value = progress * max / 100 * 2 + min, where min and max are the first and
                    // last entries of the range. With a range of -4 to 4, progress 0 gives -4, 50
                    // gives 0 and 100 gives 4.
                    exposure = progress;
                    //更新曝光值
                    //此处是由进度来线性计算曝光值
                    mMode.setParameter(RequestKey.HW_EXPOSURE_COMPENSATION_VALUE, (exposure * exposureValues.get(exposureValues.size() - 1) / 100) * 2 + exposureValues.get(0));
                    handler.removeMessages(HIDE_POPWINDOW);
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    Log.i("resp", "---------onStopTrackingTouch");
                    // The popup hides one second after the finger leaves the seek bar.
                    handler.sendEmptyMessageDelayed(HIDE_POPWINDOW, 1000);
                }
            });
            // The popup hides a second after the tap unless drags or seek bar moves keep
            // cancelling the hide.
            handler.sendEmptyMessageDelayed(HIDE_POPWINDOW, 1000);

        }

        @Override
        public void longClick(float x, float y) {

        }

        @Override
        public void doubleClick(float x, float y) {

        }
    };
}
