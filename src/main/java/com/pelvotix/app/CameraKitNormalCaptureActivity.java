/*
 * Runs a full-screen capture screen on CameraKit. Once the preview TextureView has a surface, it
 * opens a camera mode on a dedicated handler thread, sizes the preview to the capture aspect
 * ratio, and after configuration starts the preview and enables the shutter. A one-permit
 * semaphore brackets mode creation and release: a failed creation is retried a second later, and
 * release is posted from onPause and from a failed configuration. The shutter writes the JPEG
 * bytes delivered by the data callback into a fresh file. The state callback then passes that
 * file, with the CommCountBean the user chose, to ImageRecognitionActivity; gallery picks and the
 * system camera end in the same screen. Touch gestures drive tap-to-focus, an exposure pop-up and
 * pinch zoom, and a side drawer shows presenter data and switches stored through ImageRecConfig.
 */
package com.pelvotix.app;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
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
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.drawerlayout.widget.DrawerLayout;

import com.alibaba.fastjson.JSON;
import com.android.baselibrary.event.Event_Token_Failure;
import com.android.baselibrary.tool.AndPermisionUtil;
import com.android.baselibrary.util.GlideEngine;
import com.android.baselibrary.util.Util;
import com.android.commcount.bean.CommCountBean;
import com.android.commcount.bean.Count_DetailInfo;
import com.android.commcount.bean.ShareBean;
import com.android.commcount.dialog.ShareDialog;
import com.android.commcount.manager.ImageRecConfig;
import com.android.commcount.ui.activity.ImageRecognitionActivity;
import com.bumptech.glide.Glide;
import com.calmeto.base.BaseActivity;
import com.calmeto.common.AppManager;
import com.calmeto.subscriber.RxBusSubscriber;
import com.calmeto.utils.BitmapUtils;
import com.calmeto.utils.DisplayUtil;
import com.calmeto.utils.FileUtils;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.ToastMgr;
import com.calmeto.utils.UserHelper;
import com.calmeto.utils.Utility;
import com.calmeto.utils.rxbus.RxBus;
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
import com.king.app.updater.AppUpdater;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ForwardScope;
import com.pelvotix.app.bean.RecommendInfoBean;
import com.pelvotix.app.bean.UpdateBean;
import com.pelvotix.app.bean.UserInfoBean;
import com.pelvotix.app.camera.AutoFitTextureView;
import com.pelvotix.app.camera.PermissionHelper;
import com.pelvotix.app.databinding.FragCameraThreeBinding;
import com.pelvotix.app.dialog.HintDialog;
import com.pelvotix.app.event.CloseDrawView;
import com.pelvotix.app.event.UpdateUserInfoEvent;
import com.pelvotix.app.fragment.CameraThreeFragment;
import com.pelvotix.app.mvp.view.home.RecordHistoryActivity;
import com.pelvotix.app.mvp.view.pay.RechargeCenterActivity;
import com.pelvotix.app.mvp.view.user.LoginActivity;
import com.pelvotix.app.mvp.view.user.MytInvoiceActivity;
import com.pelvotix.app.mvp.view.user.RechargeRecordActivity;
import com.pelvotix.app.mvp.view.user.RecommendActivity;
import com.pelvotix.app.mvp.view.user.UserInfoActivity;
import com.pelvotix.app.utils.PermissionUtil;
import com.pelvotix.app.widget.UpdateDialog;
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
 * Keeps all camera state in fields shared between the main thread and the camera handler thread.
 * binding and presenter are used here without being declared, so they are inherited from
 * BaseActivity. The overridden render methods are the CameraView side of the presenter.
 */
public class CameraKitNormalCaptureActivity extends BaseActivity<CameraView, CameraPresenter, FragCameraThreeBinding> implements CameraView {
    public static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Image rotation passed to setImageRotation at each capture. It starts at 90 and is changed
     * only by the orientation listener, and only while the take-screen setting is 1.
     */
    private int rotation = 90;
    /**
     * Milliseconds that waitTextureViewSizeUpdate blocks the camera thread for a surface size
     * change before it goes on regardless.
     */
    private static final long PREVIEW_SURFACE_READY_TIMEOUT = 5000;
    /**
     * Closed before each wait and opened by onSurfaceTextureSizeChanged. This hands the
     * size-change signal from the main thread to the blocked camera thread.
     */
    private final ConditionVariable mPreviewSurfaceChangedDone = new ConditionVariable();
    private AutoFitTextureView texture;
    private static final String TAG = "resps";
    /**
     * Used only for the mode-support check in onResume; createMode opens the first id that
     * CameraKit lists.
     */
    private String cameraId = "0";
    /**
     * Set in onCreated and set back to null inside the semaphore-guarded release tasks.
     * captureImage, the flash button and the touch handlers read it.
     */
    private Mode mMode;
    private CameraKit mCameraKit;
    private HandlerThread mCameraKitThread;
    private Handler mCameraKitHandler;
    /** Asks for the mode again a second after a failed creation. onPause takes it off the queue. */
    private final Runnable mRetryCreateMode = () -> createMode();
    /**
     * The mode type requested from CameraKit. onResume and createMode both check that it appears
     * in the supported list before a mode is created.
     */
    private int mCurrentModeType = 1;
    /**
     * Holds one permit. createMode takes it before asking CameraKit for a mode, and onCreated or
     * onCreateFailed gives it back. The release tasks in onPause and onConfigureFailed hold it
     * around mMode.release().
     */
    private Semaphore mCameraOpenCloseLock = new Semaphore(1);
    /**
     * mPreviewSize is the size used for the SurfaceTexture buffer and the tap-to-focus rectangle;
     * mCaptureSize is the JPEG output size. configMode sets both.
     */
    private Size mPreviewSize, mCaptureSize;

    /**
     * Taken from the mode in onCreated. Before mMode.configure(), configMode adds the preview
     * surface, the JPEG output and both callbacks to it.
     */
    private ModeConfig.Builder modeConfigBuilder;

    /**
     * The bean attached to every recognition launch. init loads it from preferences under the
     * user's phone, and the sheet in renderRechargeList replaces it. Each capture path checks it
     * for null and requests the module list instead.
     */
    private CommCountBean saveCommCount_type;
    private static final String COMMCOUNT_TYPE = "CommCount_Type";
    /**
     * Starts mode creation from the TextureView: surface availability begins it on the camera
     * thread, and size changes release the wait in waitTextureViewSizeUpdate.
     */
    private final TextureView.SurfaceTextureListener mSurfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(final SurfaceTexture texture, int width, int height) {
            // Posted to the camera handler so that createMode, and the semaphore wait inside it,
            // run off the main thread. onResume starts the thread before it sets this listener, so
            // the handler exists here.
            mCameraKitHandler.post(new Runnable() {
                @Override
                public void run() {
                    createMode();
                }
            });
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture arg0, int arg1, int arg2) {
            // Unblocks the camera thread parked in waitTextureViewSizeUpdate after setAspectRatio
            // has resized the view.
            mPreviewSurfaceChangedDone.open();
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture arg0) {
            // Returning true tells the TextureView to release the SurfaceTexture itself.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture arg0) {
        }
    };

    //创建模式 CameraKit.ModeStateCallback
    private final ModeStateCallback mModeStateCallback = new ModeStateCallback() {

        // Runs on the camera thread because createMode passes mCameraKitHandler. The permit goes
        // back first. Then configMode runs here and can block for up to
        // PREVIEW_SURFACE_READY_TIMEOUT. Zoom limits are read only after configMode returns, so
        // zoomDatas stays null until then and zoom() returns early.
        @Override
        public void onCreated(Mode mode) {
            Log.d(TAG, "mModeStateCallback onModeOpened: ");
            mCameraOpenCloseLock.release();
            mMode = mode;
            mModeCharacteristics = mMode.getModeCharacteristics();
            modeConfigBuilder = mMode.getModeConfigBuilder();
            configMode();

            // Kept for pinch zoom, which takes the first element as the lower bound and the last
            // as the upper bound.
            zoomDatas = mode.getModeCharacteristics().getSupportedZoom();
            for (float zoomData : zoomDatas) {
                Log.i(TAG, zoomData + "");
            }

            // Each new mode starts at 1.0x. zoomIndex is not reset here, so the next pinch step
            // continues from its previous value.
            mode.setZoom(NORMAL_ZOOM);
        }

        @Override
        public void onCreateFailed(String cameraId, int modeName, int errorCode) {
            // Shows the waiting toast on every failed attempt, so repeated failures produce one
            // toast per retry, about one per second.
            ToastMgr.show("正在加载相机，请稍等一秒");
            Log.d(TAG, "mModeStateCallback onCreateFailed with errorCode: " + errorCode + " and with cameraId: " + cameraId);
            // The permit is handed back before retrying, so the tryAcquire in createMode does not
            // time out. Each failure retries a second later on this callback's thread.
            mCameraOpenCloseLock.release();
            mCameraKitHandler.postDelayed(mRetryCreateMode, 1000);
        }

        // Called after mMode.configure() succeeds. isModeConfigSuccess gates captureImage, the
        // preview starts, and the shutter button is enabled on the main thread.
        @Override
        public void onConfigured(Mode mode) {
            isModeConfigSuccess = true;
            Log.d(TAG, "mModeStateCallback onModeActivated : ");
            mode.startPreview();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });

            runOnUiThread(() -> {
                binding.take.setEnabled(true);
            });
        }

        // Tears the mode down and builds it again. Both tasks go to the same camera handler, so
        // the release, with its semaphore hold, finishes before createMode runs. Nothing is done
        // when mMode is already null.
        @Override
        public void onConfigureFailed(Mode mode, int errorCode) {
            ToastMgr.show("正在加载相机，请稍等一秒。");
            Log.d(TAG, "mModeStateCallback onConfigureFailed with cameraId: " + mode.getCameraId() + "errorcode:" + errorCode);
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
            Log.d(TAG, "mModeStateCallback onFatalError with errorCode: " + errorCode + " and with cameraId: " + mode.getCameraId());
            // Any fatal mode error closes the whole screen. The permit was already returned in onCreated.
            CameraKitNormalCaptureActivity.this.finish();
        }

        @Override
        public void onReleased(Mode mode) {
            Log.d(TAG, "mModeStateCallback onModeReleased: ");
        }
    };

    /**
     * Output file for the in-app capture. captureImage creates a new one before each shot, the
     * data callback writes into it, and the state callbacks pass its path on.
     */
    private File mFile;
    /**
     * Passed to the system camera as EXTRA_OUTPUT; it points at imageFile.
     */
    private Uri mImageUri;

    //缩放相关
    private float[] zoomDatas;
    /**
     * Applied to each new mode in onCreated; zoomIndex starts at the same value.
     */
    private static final float NORMAL_ZOOM = 1.0f;

    /**
     * Receives captured images on the camera thread. Types 1 and 2 are handled identically. For
     * this JPEG output the Image carries its compressed bytes in plane 0, and those bytes are
     * copied out and written whole to mFile.
     */
    private final ActionDataCallback actionDataCallback = new ActionDataCallback() {
        @Override
        public void onImageAvailable(Mode mode, int type, Image image) {
            Log.d(TAG, "onImageAvailable: save img");
            FileOutputStream output = null;
            switch (type) {
                case 1:
                    // buffer.remaining() sizes the array to the unread bytes, so a single get
                    // copies the whole plane.
                    ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                    byte[] bytes = new byte[buffer.remaining()];
                    buffer.get(bytes);
                    output = null;
                    try {
                        output = new FileOutputStream(mFile);
                        output.write(bytes);
                    } catch (IOException e) {
                        Log.e(TAG, "IOException when write in run");
                        // After a failed write the partial file is deleted, so no truncated JPEG
                        // stays at mFile's path.
                        mFile.delete();
                    } finally {
                        // Closing the Image in finally frees it whether or not the write worked;
                        // the stream is closed after it.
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
                    ByteBuffer bufferr = image.getPlanes()[0].getBuffer();
                    byte[] bytesk = new byte[bufferr.remaining()];
                    bufferr.get(bytesk);
                    output = null;
                    try {
                        output = new FileOutputStream(mFile);
                        output.write(bytesk);
                    } catch (IOException e) {
                        Log.e(TAG, "IOException when write in run");
                        mFile.delete();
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
     * Written by onPreview on the camera thread and cleared in onPause. captureImage takes a burst
     * or a single picture only while it is true, except on the flashInt 2 path.
     */
    private boolean isPreview;
    /**
     * Set in onConfigured and not reset elsewhere; captureImage also requires mMode to be
     * non-null.
     */
    private boolean isModeConfigSuccess;
    /**
     * Receives preview, burst, capture and scene-detection state on the camera thread. The burst
     * and single-capture paths end the same way: they build a Count_DetailInfo from
     * saveCommCount_type and mFile and start ImageRecognitionActivity.
     */
    private final ActionStateCallback actionStateCallback = new ActionStateCallback() {
        @Override
        public void onPreview(Mode mode, int state, ActionStateCallback.PreviewResult result) {
            // State 1 is logged as started and state 2 as stopped. Any other state also clears
            // isPreview, so captureImage stays idle after an error.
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
        public void onBurst(Mode mode, int state, ActionStateCallback.BurstResult result) {
            // The case logged as BURST_ONCE calls stopPicture so the burst ends after its first
            // frame. The case logged as BURST_COMPLETED then hands the saved file on.
            switch (state) {
                case 3:
                    Log.i("resp", "BURST_COMPLETED");
                    // A result of -1 from getBitmapDegree is only logged and nothing is launched.
                    // Any other value, including 0, lets the launch go ahead; the degree itself is
                    // not used.
                    int bitmapDegree = BitmapUtils.getBitmapDegree(mFile.getAbsolutePath());
                    if (bitmapDegree != -1) {
                        Count_DetailInfo countDetailInfo = new Count_DetailInfo();
                        countDetailInfo.countType = saveCommCount_type.title;
                        // The whole bean is sent as Gson JSON next to its title, so the next
                        // screen gets both forms; the id and type 0 go as separate extras.
                        Gson gson = new Gson();
                        String json = gson.toJson(saveCommCount_type);
                        countDetailInfo.countType_Gson = json;
                        countDetailInfo.filePath = mFile.getAbsolutePath();
                        Intent intent = new Intent(CameraKitNormalCaptureActivity.this, ImageRecognitionActivity.class);
                        intent.putExtra("type", 0);
                        intent.putExtra("id", saveCommCount_type.id);
                        intent.putExtra("countDetailInfo", countDetailInfo);
                        startActivity(intent);
                    } else {
                        //旋转角度错误
                        Log.i("resp", "degree错了");
                    }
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
        public void onTakePicture(Mode mode, int state, ActionStateCallback.TakePictureResult result) {
            switch (state) {
                case 1:
                    Log.d(TAG, "onState: STATE_CAPTURE_STARTED");
                    break;
                case 3:
                    Log.d(TAG, "onState: BURST_COMPLETED");
                    break;
                case 5:
                    // A missing file, such as one deleted after a failed write, ends this case
                    // without launching anything.
                    if (!mFile.exists()) {
                        break;
                    }
                    // Unlike onBurst, this path only logs the degree, and -1 does not stop the
                    // launch.
                    int bitmapDegree = BitmapUtils.getBitmapDegree(mFile.getAbsolutePath());
                    Log.i("resp", bitmapDegree + "degree");
                    Count_DetailInfo countDetailInfo = new Count_DetailInfo();
                    countDetailInfo.countType = saveCommCount_type.title;
                    Gson gson = new Gson();
                    String json = gson.toJson(saveCommCount_type);
                    countDetailInfo.countType_Gson = json;
                    countDetailInfo.filePath = mFile.getAbsolutePath();

                    Intent intent = new Intent(CameraKitNormalCaptureActivity.this, ImageRecognitionActivity.class);
                    intent.putExtra("type", 0);
                    intent.putExtra("id", saveCommCount_type.id);
                    intent.putExtra("countDetailInfo", countDetailInfo);
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onSceneDetection(Mode mode, int state, ActionStateCallback.SceneDetectionResult result) {
            // Scene keys are turned into names and shown as a toast. showToast posts to the main
            // thread because this callback runs on the camera thread.
            showToast(getSceneText(result.getScenes()));
        }
    };


    /**
     * Enabled in init and disabled in onDestroy.
     */
    private OrientationEventListener orientationEventListener;

    @Override
    protected int getLayoutId() {
        return R.layout.frag_camera_three;
    }

    /**
     * Runs once at creation. With camera permission, it hides the permission panel and checks
     * CameraKit; a missing CameraKit shows a blocking alert and returns before the orientation
     * listener, the gesture detector and the button listeners are set up. Without permission,
     * setup continues and onResume makes the panel visible.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        // Registers for Event_Token_Failure; onDestroy unregisters.
        EventBus.getDefault().register(this);

        if (PermissionHelper.hasPermission(this)) {
            binding.llPermiddions.setVisibility(View.GONE);
            if (!initCameraKit()) {
                showAlertWarning(getString(R.string.warning_str));
                return;
            }
        }

        orientationEventListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int i) {
                // Rotation follows the device only while the take-screen setting is 1; otherwise
                // the last value stays. Angles from 45 to 134 end as 180, because the second
                // assignment wins; 135 to 224 give -90; 225 to 314 give 360. Everything else,
                // including 0 to 44, 315 to 359 and the listener's unknown value -1, gives 90.
                if (ImageRecConfig.getSaveTakeScreen(CameraKitNormalCaptureActivity.this) == 1) {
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
        orientationEventListener.enable();

        // The bean is stored per user under the phone number, and loginOut removes that key. When
        // nothing is stored, the module label keeps its layout text.
        saveCommCount_type = PreferencesHelper.getData(UserHelper.getInstance().getPhone(), CommCountBean.class);
        if (saveCommCount_type != null) {
            binding.tvSelectModule.setText(saveCommCount_type.title);
        }

        // Touches arrive on the main thread after init returns, so the detector created a few
        // lines below is ready in time. The detector's return value tells the view whether it
        // consumed the event.
        binding.texture.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mGestureDetector.onTouchEvent(event);
            }
        });

        // The gesture listener handles pinch zoom and exposure drags; the double-tap listener
        // supplies the confirmed single tap that drives focus and the exposure pop-up.
        mGestureDetector = new GestureDetector(this, onGestureListener);
        mGestureDetector.setOnDoubleTapListener(onDoubleTapListener);

        initListener();
    }

    @Override
    protected CameraPresenter createPresenter() {
        return new CameraPresenter();
    }

    /**
     * Ignores the data argument and parses the module list from the cameraList preference as JSON;
     * an absent or empty list shows nothing. The item tapped in the sheet becomes
     * saveCommCount_type and its title is shown. It is not saved from here.
     */
    @Override
    public void renderRechargeList(List<CommCountBean> data) {
        List<CommCountBean> count_listInfos = JSON.parseArray(PreferencesHelper.getData("cameraList"), CommCountBean.class);
        if (count_listInfos == null || count_listInfos.size() == 0) {
            return;
        }

        FullSheetDialogFragment fullSheetDialogFragment = new FullSheetDialogFragment(count_listInfos, CameraKitNormalCaptureActivity.this);
        fullSheetDialogFragment.show(getSupportFragmentManager(), "");
        fullSheetDialogFragment.setonDialogItemListener(new FullSheetDialogFragment.DialogOnClickItemListener() {
            @Override
            public void onClickItem(CommCountBean count_listInfo) {
                saveCommCount_type = count_listInfo;
                binding.tvSelectModule.setText(count_listInfo.title);
            }
        });

    }

    /**
     * Builds a space-separated list of scene names from the keys of the detection result and
     * ignores the Float values. Keys other than 0, 1, 2 and 7 get null from the SparseArray, which
     * StringBuilder appends as the text null. Example: keys 1 and 7 give "Portrait Food " with a
     * trailing space, in the map's iteration order.
     */
    private String getSceneText(final Map<Integer, Float> result) {
        // set map
        SparseArray<String> titleMap = new SparseArray<>();
        titleMap.put(0, "None");
        titleMap.put(1, "Portrait");
        titleMap.put(2, "Night");
        titleMap.put(7, "Food");

        StringBuilder title = new StringBuilder();
        for (Map.Entry<Integer, Float> entry : result.entrySet()) {
            title.append(titleMap.get(entry.getKey()));
            title.append(" ");
        }
        return title.toString();
    }


    /**
     * Runs on the camera thread, called from the surface listener, onResume, the retry runnable
     * and onConfigureFailed. It picks the first camera id, checks the mode type is supported,
     * waits up to 2000 ms for the permit, and asks CameraKit for the mode. The result arrives
     * through mModeStateCallback on the same handler. A null or empty id list skips creation
     * without a message.
     */
    private void createMode() {
        Log.i(TAG, "createMode begin");
        // Fetches CameraKit again and replaces the instance stored by initCameraKit; a null result
        // shows a toast and stops.
        mCameraKit = CameraKit.getInstance(this);
        if (mCameraKit == null) {
            Log.e(TAG, "This device does not support CameraKit！");
            showToast("CameraKit not exist or version not compatible");
            return;
        }

        String[] cameraIdList = mCameraKit.getCameraIdList();
        if (cameraIdList != null && cameraIdList.length > 0) {

            Log.i(TAG, "Try to use camera with id " + cameraIdList[0]);

            // getSupportedModes returns an int array, and anyMatch tests whether mCurrentModeType
            // is in it.
            if (Arrays.stream(mCameraKit.getSupportedModes(cameraIdList[0]))
                    .anyMatch(name -> name == mCurrentModeType)) {
                try {
                    // The permit is not returned on the success path; onCreated or onCreateFailed
                    // hands it back. A timeout or an interrupt shows a toast, then throws
                    // RuntimeException on the camera thread.
                    if (!mCameraOpenCloseLock.tryAcquire(2000, TimeUnit.MILLISECONDS)) {

                        showToast("Time out waiting to lock camera openinge!");
                        throw new RuntimeException("Time out waiting to lock camera opening.");
                    }
                    mCameraKit.createMode(cameraIdList[0], mCurrentModeType,
                            mModeStateCallback, mCameraKitHandler);
                } catch (InterruptedException e) {
                    showToast("Interrupted while trying to lock camera opening");
                    throw new RuntimeException("Interrupted while trying to lock camera opening.", e);
                }
            } else {
                Log.w(TAG, "Current mode is not supported in this device!");
                showToast("Current mode is not supported in this device!");
                return;
            }
        }
        Log.i(TAG, "createMode end");
    }

    private ModeCharacteristics mModeCharacteristics;

    /**
     * Called from onCreated on the camera thread. It chooses capture and preview sizes, resizes
     * the TextureView and waits for the new size, and sizes the SurfaceTexture buffer. It then
     * registers the surface, the JPEG output and both callbacks and calls configure, whose outcome
     * arrives in onConfigured or onConfigureFailed. Flash and exposure setup is posted to the main
     * thread afterwards.
     */
    private void configMode() {

        Log.i(TAG, "configMode begin");
        List<Size> captureSizes;
        List<Size> previewSizes = mModeCharacteristics.getSupportedPreviewSizes(SurfaceTexture.class);
        Log.e("resp", previewSizes + "=====" + previewSizes.size());
        captureSizes = mModeCharacteristics.getSupportedCaptureSizes(ImageFormat.JPEG);
        Log.d(TAG, "configMode: captureSizes = " + captureSizes.size()
                + ";previewSizes=" + previewSizes.size());
        // Use the first capture size, falling back to 4000 x 3000.
        mCaptureSize = captureSizes.stream()
                .findFirst().orElse(new Size(4000, 3000));
        // The fallback applies only when the mode lists no JPEG size. The preview list is then
        // filtered by height/width ratio within 0.01 of the capture ratio. With a 4000x3000
        // capture the target is 0.75: 1440x1080 passes and 1920x1080 (0.5625) fails. If no preview
        // size matches, get() throws NoSuchElementException.
        Log.e("resp", mCaptureSize + "=====" + mCaptureSize.getHeight());
        // Match the preview size ratio to the capture size ratio instead
        // of display ratio to ensure there are at least one preview size.
        Size previewSize = previewSizes.stream()
                .filter(size -> // Aspect ratio tolerance
                        Math.abs(size.getHeight() * 1.0f / size.getWidth()
                                - mCaptureSize.getHeight() * 1.0f / mCaptureSize.getWidth()) < 0.01)
                .findFirst().get();

        Log.i(TAG, "configMode: mCaptureSize = " + mCaptureSize + ";mPreviewSize=" + mPreviewSize);
        // Set TextureView size based on aspect ratio to avoid unexpected resize while preview to make it more smooth.
        runOnUiThread(() ->
                binding.texture.setAspectRatio(previewSize.getHeight(), previewSize.getWidth()));
        // The view's aspect ratio is set on the main thread, height first and width second, while
        // this thread waits. On the first call, or when the ratio changes, the camera thread
        // blocks until onSurfaceTextureSizeChanged fires or 5000 ms pass.
        waitTextureViewSizeUpdate(previewSize);

        // A null SurfaceTexture ends configuration here, before configure is ever called for this
        // mode.
        SurfaceTexture surfaceTexture = binding.texture.getSurfaceTexture();
        if (surfaceTexture == null) {
            Log.e(TAG, "configMode: texture=null!");
            return;
        }
        // The buffer takes the chosen preview size rather than the view size, so frames come at a
        // size the mode lists as supported.
        surfaceTexture.setDefaultBufferSize(mPreviewSize.getWidth(), mPreviewSize.getHeight());
        Surface surface = new Surface(surfaceTexture);

        // Data and state callbacks are delivered on mCameraKitHandler, the same thread that
        // creates and releases the mode.
        modeConfigBuilder.addPreviewSurface(surface).addCaptureImage(mCaptureSize, ImageFormat.JPEG);
        modeConfigBuilder.setDataCallback(actionDataCallback, mCameraKitHandler);
        modeConfigBuilder.setStateCallback(actionStateCallback, mCameraKitHandler);
        mMode.configure();
        Log.i(TAG, "configMode end");

        // Posted to the main thread because it touches views. The flash click handler reads mMode
        // when the click happens.
        runOnUiThread(() -> {
            binding.ivLight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When isFlashOpen is false, flash mode 3 is sent and home_deng2 is shown;
                    // when it is true, mode 1 and home_deng1. The flag then flips, and onResume
                    // sets it back to false with home_deng1.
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
            UltimateBarX.with(this)
                    .fitWindow(false)
                    .color(0xFF000000)
                    .light(false)
                    .applyStatusBar();
            // The flash preference is written as 0 and read straight back, so flashInt is 0 after
            // every configuration and captureImage takes the burst-or-single path.
            PreferencesHelper.saveIntData("flash", 0);
            flashInt = PreferencesHelper.getIntData("flash");


            // Reads the exposure compensation range CameraKit reports; the seekbar uses its first
            // entry as the lower bound and its last as the upper bound. currentExposure is entry 1
            // minus entry 0, and currentValue becomes the list's size.
            exposureValues = mModeCharacteristics.getParameterRange(RequestKey.HW_EXPOSURE_COMPENSATION_VALUE);
            currentExposure = exposureValues.get(1) - exposureValues.get(0);
            currentValue = exposureValues.size();
        });
    }

    /**
     * Stores the new preview size and decides whether to wait for the view to resize. The ratio
     * test cross-multiplies, so no division is needed: going from 1920x1440 to 1440x1080 gives
     * 1080*1920 - 1440*1440 = 0, and the call returns at once. Each wait closes the condition
     * first, so an earlier open cannot end it early, and blocks for at most 5000 ms.
     */
    private void waitTextureViewSizeUpdate(Size targetPreviewSize) {
        if (mPreviewSize == null) { // 首次设置，等待 Surface 尺寸变化
            mPreviewSize = targetPreviewSize;
            mPreviewSurfaceChangedDone.close();
            mPreviewSurfaceChangedDone.block(PREVIEW_SURFACE_READY_TIMEOUT);
        } else if (targetPreviewSize.getHeight() * mPreviewSize.getWidth()
                - targetPreviewSize.getWidth() * mPreviewSize.getHeight() == 0) {
            mPreviewSize = targetPreviewSize;
        } else {
            mPreviewSize = targetPreviewSize;
            mPreviewSurfaceChangedDone.close();
            mPreviewSurfaceChangedDone.block(PREVIEW_SURFACE_READY_TIMEOUT);
        }
    }

    private File imageFile;

    /**
     * Called on the main thread from the shutter or the permission callback, and needs a mode with
     * finished configuration. It applies the current rotation and creates a fresh mFile. With
     * flashInt 2 it takes a single picture without checking the preview. Otherwise it bursts when
     * the mode supports it and preview runs, or takes one picture while previewing. With the
     * preview off, nothing is captured.
     */
    private void captureImage() {
        Log.i(TAG, "captureImage begin");
        if (mMode != null && isModeConfigSuccess) {
            mMode.setImageRotation(rotation);
            mFile = FileUtils.createFile(this);
            if (flashInt == 2) {
                mMode.takePicture();
            } else {
                if (mMode.getModeCharacteristics().isBurstSupported() && isPreview) {
                    mMode.takePictureBurst();
                } else if (isPreview) {
                    mMode.takePicture();
                }
            }
        }
    }

    /**
     * Can be called from the camera thread because the toast is posted to the main thread.
     */
    @Override
    public void showToast(final String text) {
        runOnUiThread(() -> Toast.makeText(CameraKitNormalCaptureActivity.this, text, Toast.LENGTH_SHORT).show());
    }

    @Override
    public void onStart() {
        Log.d(TAG, "onStart: ");
        super.onStart();
    }

    /**
     * Each resume checks camera permission, then CameraKit, then mode support, and stops at the
     * first failure with the panel or a blocking alert. Only after all three pass does it start
     * the camera thread and begin mode creation: directly when the TextureView already has a
     * surface, otherwise later through onSurfaceTextureAvailable.
     */
    @Override
    public void onResume() {
        Log.d(TAG, "onResume111: ");
        super.onResume();
        if (!PermissionHelper.hasPermission(this)) {//没有权限
            binding.llPermiddions.setVisibility(View.VISIBLE);
            return;
        } else {
            binding.llPermiddions.setVisibility(View.GONE);
        }

        if (!initCameraKit()) {
            showAlertWarning(getString(R.string.warning_str));
            return;
        }

        // This support check uses the fixed cameraId "0". Boxing into List<Integer> lets contains
        // compare against the int mode type.
        List<Integer> collect = Arrays.stream(
                mCameraKit.getSupportedModes(cameraId)).boxed().collect(Collectors.toList());
        if (!collect.contains(mCurrentModeType)) {
            showAlertWarning(getString(R.string.mode_not_support));
            return;
        }

        // The thread must exist before the listener is set, because onSurfaceTextureAvailable
        // posts to mCameraKitHandler.
        startBackgroundThread();
        if (binding.texture != null) {
            if (binding.texture.isAvailable()) {
                binding.texture.setSurfaceTextureListener(mSurfaceTextureListener);
                // A surface that is already available does not trigger onSurfaceTextureAvailable
                // for a newly set listener, so creation is posted directly.
                mCameraKitHandler.post(() -> createMode());
            } else {
                binding.texture.setSurfaceTextureListener(mSurfaceTextureListener);
            }
        }

        isFlashOpen = false;
        binding.ivLight.setImageResource(R.mipmap.home_deng1);
    }

    /**
     * Non-cancelable alert whose only button finishes the activity, so the user cannot stay on the
     * screen past it.
     */
    private void showAlertWarning(String msg) {
        new AlertDialog.Builder(this)
                .setMessage(msg)
                .setTitle("warning:")
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .show();
    }

    /**
     * Stores the CameraKit instance. It returns false only when getInstance returns null, and
     * every caller answers that with the warning alert.
     */
    private boolean initCameraKit() {
        mCameraKit = CameraKit.getInstance(this);
        if (mCameraKit == null) {
            Log.e(TAG, "initCamerakit: this devices not support camerakit or not installed!");
            return false;
        }
        return true;
    }

    /**
     * Unregisters EventBus, stops orientation updates and stops the camera thread. When onStop has
     * already stopped the thread, the call finds it null and does nothing.
     */
    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy: ");
        super.onDestroy();

        EventBus.getDefault().unregister(this);
        if (orientationEventListener != null) {
            orientationEventListener.disable();
        }
        stopBackgroundThread();
    }


    /**
     * Removes a pending retry so that no mode is created after pause, and marks the preview off.
     * It then posts a release of the current mode to the camera thread, between taking and
     * returning the permit. That task is already due when onStop calls quitSafely, so it still
     * runs.
     */
    @Override
    public void onPause() {
        Log.d(TAG, "onPause: ");
        if (mCameraKitHandler != null) {
            mCameraKitHandler.removeCallbacks(mRetryCreateMode);
        }
        isPreview = false;
        if (mMode != null) {
            mCameraKitHandler.post(() -> {
                try {
                    mCameraOpenCloseLock.acquire();
                    mMode.release();
                    mMode = null;
                } catch (InterruptedException e) {
                    throw new RuntimeException(
                            "Interrupted while trying to lock camera " + "closing.", e);
                } finally {
                    Log.d(TAG, "closeMode:");
                    mCameraOpenCloseLock.release();
                }
            });
        }
        super.onPause();
    }

    /**
     * Creates the thread only when none exists, so repeated onResume calls reuse it; the handler
     * is bound to that thread's looper.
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
     * The camera thread ends at every stop, and the next onResume starts a new one.
     */
    @Override
    protected void onStop() {
        super.onStop();
        stopBackgroundThread();
    }

    /**
     * quitSafely lets messages that are already due run, and join waits for the thread to end
     * before the fields are cleared. If join is interrupted, the fields keep the old thread and
     * handler, and startBackgroundThread will not create another.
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


    /**
     * With storage permission, it opens the gallery, or requests the module list when no bean is
     * chosen. Otherwise it asks for storage: a grant opens the gallery, and a denial shows a
     * dialog that leads to the app settings.
     */
    private void selectImg() {//选择照片
        if (AndPermission.hasPermissions(this, Permission.Group.STORAGE)) {
            if (saveCommCount_type == null) {
                showFragment();
            } else {
                openGalleryOrCamera();
            }
        } else {

            AndPermisionUtil.requstPermision(this, new AndPermisionUtil.PermisionCallBack() {
                @Override
                public void onGranted() {
                    openGalleryOrCamera();
                }

                @Override
                public void onDenied() {

                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(CameraKitNormalCaptureActivity.this);
                    builder.setTitle("温馨提示");
                    builder.setMessage("当前没有 存储 权限,无法读取相册照片,是否前往打开？");
                    builder.setPositiveButton("打开应用设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface pDialogInterface, int pI) {
                            PermissionUtil.gotoPermission(CameraKitNormalCaptureActivity.this);
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface pDialogInterface, int pI) {

                        }
                    });
                    androidx.appcompat.app.AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
            }, Permission.Group.STORAGE);
        }

    }

    /**
     * Opens PictureSelector for one uncompressed image with no camera entry. The picked file goes
     * to ImageRecognitionActivity with the chosen bean, as in-app captures do, but without the
     * type extra. saveCommCount_type is read here, so it must be set.
     */
    private void openGalleryOrCamera() {
        PictureSelector.create(CameraKitNormalCaptureActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .compress(false)
                .isCamera(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (result.size() > 0) {
                            LocalMedia media = result.get(0);
                            String tempPath;
                            String realPath;
                            // getAndroidQToPath is preferred over getRealPath; when both are
                            // empty, an empty path is sent on.
                            if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                                tempPath = media.getAndroidQToPath();
                                realPath = tempPath;
                            } else if (!TextUtils.isEmpty(media.getRealPath())) {
                                tempPath = media.getRealPath();
                                realPath = tempPath;
                            } else {
                                realPath = "";
                            }
                            Count_DetailInfo countDetailInfo = new Count_DetailInfo();
                            countDetailInfo.countType = saveCommCount_type.title;
                            Gson gson = new Gson();
                            String json = gson.toJson(saveCommCount_type);
                            countDetailInfo.countType_Gson = json;
                            countDetailInfo.filePath = realPath;
                            Intent intent = new Intent(CameraKitNormalCaptureActivity.this, ImageRecognitionActivity.class);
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

    /**
     * Sends ACTION_IMAGE_CAPTURE explicitly to the first matching activity that belongs to a
     * system app, with a new imageFile as the output. onActivityResult picks the photo up by
     * requestCode. With no system camera, or on any exception (its stack trace is printed),
     * nothing is launched.
     */
    public void launchSystemCamera(Activity ac, File outputFile, int requestCode) {
        try {
            // 获取设备上的应用
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            List<ResolveInfo> resInfoList = ac.getPackageManager().queryIntentActivities(intent, 0);
            if (resInfoList != null && resInfoList.size() > 0) {
                for (ResolveInfo resolveInfo : resInfoList) {
                    // 只使用系统相机
                    if ((resolveInfo.activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                        // A clear FLAG_SYSTEM bit marks an app that is not part of the system
                        // image, and it is passed over.
                        continue;
                    }
                    // 获取包名
                    String pkg = resolveInfo.activityInfo.packageName;

                    String appClassName = resolveInfo.activityInfo.name;
                    Intent theIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    theIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    // 创建图片文件
                    imageFile = null;
                    // A new file is created for each launch, so onActivityResult reads the file
                    // that belongs to this launch.
                    imageFile = FileUtils.createImageFile(this);
                    if (imageFile != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            mImageUri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", imageFile);
                        } else {
                            mImageUri = Uri.fromFile(imageFile);
                        }
                    }
                    theIntent.setComponent(new ComponentName(pkg, appClassName));
                    theIntent.putExtra("android.intent.extra.quickCapture", true);
                    theIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    theIntent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
                    startActivityForResult(theIntent, requestCode);
                    // Returns after the first system camera, so at most one activity is started.
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires every view and event listener and fires the first presenter requests for user info,
     * version and recommendation data. The switch listeners are added after setChecked, so
     * restoring the stored states does not write them back.
     */
    private void initListener() {
        binding.tvClickPermiddions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPermission();
            }
        });

        // Both subscriptions are bound with bindToLifecycle, so they end with the activity. A
        // user-info update event fetches the user info again, and a close event shuts the drawer.
        RxBus.getDefault().toObservable(UpdateUserInfoEvent.class)
                .compose(bindToLifecycle())
                .subscribe(new RxBusSubscriber<UpdateUserInfoEvent>() {
                    @Override
                    public void receive(UpdateUserInfoEvent data) {
                        presenter.getUserInfo();
                    }
                });

        RxBus.getDefault().toObservable(CloseDrawView.class)
                .compose(bindToLifecycle())
                .subscribe(new RxBusSubscriber<CloseDrawView>() {
                    @Override
                    public void receive(CloseDrawView data) {
                        binding.drawer.closeDrawer(Gravity.START);
                    }
                });

        presenter.getUserInfo();
        presenter.getVersion();
        presenter.getRecommendInfo();

        // The drawer panel is 90% as wide as the first value from getScreenDispaly (1080 gives
        // 972) and fills the height.
        DrawerLayout.LayoutParams param = new DrawerLayout.LayoutParams((int) (DisplayUtil.getScreenDispaly(this)[0] * 0.9), ViewGroup.LayoutParams.MATCH_PARENT);
        param.gravity = Gravity.START;
        binding.rlLeft.setLayoutParams(param);
        binding.rlRlJifenshangcheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both entries need userInfoBean, which renderUserInfo fills; taps before it
                // arrives do nothing. The name passed on is the title plus a suffix chosen by
                // whether sex is 1, or the not-set string when the title is empty.
                if (userInfoBean != null) {

                    String sex = "";
                    if (userInfoBean.sex == 1) {
                        sex = "先生";
                    } else {
                        sex = "女士";
                    }
                    WebUtils.startMallWebviewActivity(CameraKitNormalCaptureActivity.this, TextUtils.isEmpty(userInfoBean.title) ? getString(R.string.未设置) : (userInfoBean.title + sex), userInfoBean.avatar);
                }
            }
        });
        binding.rlRlZhuanjifen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userInfoBean != null) {

                    String sex = "";
                    if (userInfoBean.sex == 1) {
                        sex = "先生";
                    } else {
                        sex = "女士";
                    }
                    WebUtils.startIntegralWebviewActivity(CameraKitNormalCaptureActivity.this, TextUtils.isEmpty(userInfoBean.title) ? getString(R.string.未设置) : (userInfoBean.title + sex), userInfoBean.avatar);
                }
            }
        });

        //系统相机拍照
        binding.tvSwitchCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The system camera also needs a chosen bean, because onActivityResult reads
                // saveCommCount_type.
                if (saveCommCount_type == null) {
                    showFragment();
                } else {
                    launchSystemCamera(CameraKitNormalCaptureActivity.this, null, CAMERA_CODE);
                }
            }
        });
        //选择已有机型
        binding.llSelect.setOnClickListener(v -> {
            showFragment();
        });

        //相册
        binding.tvAlbum.setOnClickListener(v -> {
            // The album button, like the shutter, falls back to requesting the module list when no
            // bean is chosen.
            if (saveCommCount_type == null) {
                showFragment();
            } else {
                selectImg();
            }
        });
        //菜单
        binding.tvMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawer.openDrawer(Gravity.START);
            }
        });
        //用户信息
        binding.vgUser.setOnClickListener(v -> startActivity(new Intent(getViewContext(), UserInfoActivity.class)));
        //电话
        binding.llPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getCustomerPhone();
            }
        });
        binding.llPhone2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getCustomerPhone();
            }
        });

        //拍照
        binding.take.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order: camera permission (else initPermission), a chosen bean
                // (else the module request), then storage permission (else ask for it, and on a
                // grant re-check CameraKit before capturing).
                if (PermissionHelper.hasPermission(CameraKitNormalCaptureActivity.this)) {
                    if (saveCommCount_type != null) {
                        if (AndPermission.hasPermissions(CameraKitNormalCaptureActivity.this, Permission.Group.STORAGE)) {
                            captureImage();
                        } else {
                            AndPermisionUtil.requstPermision(CameraKitNormalCaptureActivity.this, new AndPermisionUtil.PermisionCallBack() {
                                @Override
                                public void onGranted() {
                                    // CameraKit is checked again after the permission dialog; a
                                    // null instance ends with the warning alert instead of a
                                    // capture.
                                    if (!initCameraKit()) {
                                        showAlertWarning(getString(R.string.warning_str));
                                        return;
                                    }
                                    captureImage();
                                }

                                @Override
                                public void onDenied() {
                                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(CameraKitNormalCaptureActivity.this);
                                    builder.setTitle("温馨提示");
                                    builder.setMessage("当前没有 存储 权限,需要存储权限用于存储图片");
                                    builder.setPositiveButton("打开应用设置", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface pDialogInterface, int pI) {
                                            PermissionUtil.gotoPermission(CameraKitNormalCaptureActivity.this);
                                        }
                                    });
                                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface pDialogInterface, int pI) {

                                        }
                                    });
                                    androidx.appcompat.app.AlertDialog alertDialog = builder.create();
                                    alertDialog.show();
                                }
                            }, Permission.Group.STORAGE);
                        }
                    } else {
                        showFragment();
                    }
                } else {
                    initPermission();
                }
            }
        });
        //分享
        binding.tvShare.setOnClickListener(v -> presenter.getHomeShare());
        //充值
        binding.tvRecharge.setOnClickListener(v -> startActivity(new Intent(getViewContext(), RechargeCenterActivity.class)));
        //推荐
        binding.tvRecommend.setOnClickListener(v -> startActivity(new Intent(getViewContext(), RecommendActivity.class)));
        //发票
        binding.tvInvoice.setOnClickListener(v -> startActivity(new Intent(getViewContext(), MytInvoiceActivity.class)));
        //充值记录
        binding.tvRechargeRecord.setOnClickListener(v -> startActivity(new Intent(getViewContext(), RechargeRecordActivity.class)));
        //计算历史
        binding.tvHistory.setOnClickListener(v -> startActivity(RecordHistoryActivity.getLaunchIntent(getViewContext(), 0)));
        //设置
        binding.tvSetting.setOnClickListener(v -> startActivity(new Intent(getViewContext(), UserInfoActivity.class)));
        // Logout goes through a confirmation dialog, whose callback passes its text to loginOut.
        binding.tvExit.setOnClickListener(v -> new HintDialog(getViewContext(), "确定要退出登录吗?", s -> loginOut(s)).show());

        // Each switch shows a stored setting and writes it back on change. Save-album, remember
        // and share-save-album store 1 for on and 2 for off. Take-screen stores 1 or 0, and 1 is
        // the value the orientation listener tests.
        if (ImageRecConfig.getSaveAlbum(this) == 1) {
            binding.switchSave.setChecked(true);
        } else {
            binding.switchSave.setChecked(false);
        }
        binding.switchSave.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ImageRecConfig.setSaveAlbum(getViewContext(), 1);
                } else {
                    ImageRecConfig.setSaveAlbum(getViewContext(), 2);
                }
            }
        });

        if (ImageRecConfig.getRemember(this) == 1) {
            binding.switchRemember.setChecked(true);
        } else {
            binding.switchRemember.setChecked(false);
        }
        binding.switchRemember.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ImageRecConfig.setRemember(getViewContext(), 1);
                } else {
                    ImageRecConfig.setRemember(getViewContext(), 2);
                }
            }
        });


        if (ImageRecConfig.getShareSaveAlbum(this) == 1) {
            binding.switchChukuSave.setChecked(true);
        } else {
            binding.switchChukuSave.setChecked(false);
        }
        binding.switchChukuSave.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ImageRecConfig.setShareSaveAlbum(getViewContext(), 1);
                } else {
                    ImageRecConfig.setShareSaveAlbum(getViewContext(), 2);
                }
            }
        });

        if (ImageRecConfig.getSaveTakeScreen(this) == 1) {
            binding.switchTakeScreen.setChecked(true);
        } else {
            binding.switchTakeScreen.setChecked(false);
        }
        binding.switchTakeScreen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ImageRecConfig.setSaveTakeScreen(getViewContext(), 1);
                } else {
                    ImageRecConfig.setSaveTakeScreen(getViewContext(), 0);
                }
            }
        });
    }

    /**
     * Request code that ties the system-camera launch to its result in onActivityResult.
     */
    private static final int CAMERA_CODE = 5678;

    /**
     * Requests only CAMERA through PermissionX. On a grant it hides the panel, checks CameraKit,
     * then captures if a bean is chosen or requests the module list. On a denial the panel stays
     * visible with a tip naming the denied permissions. The forward-to-settings callback offers
     * the app settings page.
     */
    private void initPermission() {
        PermissionX.init(this)
                .permissions(Manifest.permission.CAMERA)
                .onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> deniedList) {
                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(CameraKitNormalCaptureActivity.this);
                        builder.setTitle("温馨提示");
                        builder.setMessage("当前没有 相机 权限，是否前往打开？");
                        builder.setPositiveButton("打开应用设置", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface pDialogInterface, int pI) {
                                PermissionUtil.gotoPermission(CameraKitNormalCaptureActivity.this);
                            }
                        });
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface pDialogInterface, int pI) {

                            }
                        });
                        androidx.appcompat.app.AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    }
                }).request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        if (allGranted) {
                            binding.llPermiddions.setVisibility(View.GONE);
                            if (!initCameraKit()) {
                                showAlertWarning(getString(R.string.warning_str));
                                return;
                            }
                            if (saveCommCount_type != null) {
                                captureImage();
                            } else {
                                showFragment();
                            }
                        } else {
                            binding.llPermiddions.setVisibility(View.VISIBLE);
                            androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(CameraKitNormalCaptureActivity.this).setTitle("温馨提示");
                            com.android.baselibrary.tool.Log.i("resp", deniedList.toString() + "-----");
                            StringBuffer sb = new StringBuffer();
                            // More than one denied entry names both permissions; otherwise each
                            // entry adds its own name, so a list holding only CAMERA names the
                            // camera alone.
                            if (deniedList.size() > 1) {
                                sb.append(" \"相机\" 和 \"存储\" ");
                            } else {
                                for (String temp : deniedList) {
                                    if (temp.equalsIgnoreCase(Manifest.permission.CAMERA)) {
                                        sb.append(" \"相机\" ");
                                    }
                                    if (temp.equalsIgnoreCase(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                        sb.append(" \"存储\" ");
                                    }
                                }
                            }
                            binding.tvPermiddionsTips.setText("无" + sb + "权限");
                        }
                    }
                });
    }

    /**
     * Clears the bean saved under the phone number, the login flag and the token. It then finishes
     * this screen and the main activity picked by the APP_NAME meta-data, and opens the login
     * screen.
     */
    private void loginOut(String content) {
        PreferencesHelper.remove(UserHelper.getInstance().getPhone());
        UserHelper.getInstance().saveLogin(false);
        UserHelper.getInstance().saveToken("");
        finish();
        if (((String) Utility.getMetaData(this, "APP_NAME")).equalsIgnoreCase("xiangjidianshu")) {
            AppManager.getAppManager().finishActivity(ShoujiDianShuMainActivity.class);
        } else {
            AppManager.getAppManager().finishActivity(MainActivity.class);
        }
        startActivity(new Intent(this, LoginActivity.class));
    }

    /**
     * Only asks the presenter for the module list; nothing is shown from here.
     */
    private void showFragment() {
        presenter.getModule();
    }

    /**
     * Latest user data from renderUserInfo. It is null until that data arrives, and the mall and
     * points entries check for that.
     */
    private UserInfoBean userInfoBean;

    /**
     * Fills the drawer from the user data and saves it. savePhone stores the mobile number, which
     * is the key init uses to load the chosen bean.
     */
    @Override
    public void renderUserInfo(UserInfoBean data) {
        userInfoBean = data;
        Glide.with(this).load(data.avatar).error(R.drawable.ico_default_head).into(binding.ivAvatar);
        String sex;
        if (data.sex == 1) {
            sex = "先生";
        } else {
            sex = "女士";
        }
        binding.tvUserName.setText(TextUtils.isEmpty(data.title) ? getString(R.string.未设置) : (data.title + sex));

        // Days of use are ceil((now in seconds - reg_timestamp) / 86400). Registering 90000 s ago
        // gives 1.04, shown as 2; a timestamp equal to now shows 0.
        double localTime = System.currentTimeMillis() / 1000.0;
        int day = (int) Math.ceil((localTime - data.reg_timestamp) / (1.0 * 24 * 60 * 60));

        binding.tvUseTime.setText(String.valueOf(day));
        binding.tvUserPhone.setText(data.mobile);
        binding.tvTotalCount.setText(data.compute_count + "");

        UserHelper.getInstance().savePhone(data.mobile);

        binding.tvVersion.setText("当前版本: " + Util.getVersionName(getViewContext()));

        PreferencesHelper.saveData(data);
    }

    @Override
    public void renderRecommendInfo(RecommendInfoBean data) {
        // %s%% prints the value followed by a literal percent sign, so 10 is shown as 10%.
        binding.tvRecommend.setText(getResources().getString(R.string.推荐赚现金) + "  提成" + String.format("%s%%", data.percent));
    }

    @Override
    public void renderShare(ShareBean data) {
        new ShareDialog(getViewContext(), data).show();
    }

    @Override
    public void renderUpdate(UpdateBean data) {
        // The dialog's confirm action starts AppUpdater with the url from the update data.
        new UpdateDialog(this, data, () -> new AppUpdater(this, data.url).start()).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The photo path comes from imageFile, set when the system camera was launched.
        if (requestCode == CAMERA_CODE && resultCode == RESULT_OK && imageFile != null) {
            // Builds the same detail as the in-app capture: title, file path, the bean as JSON,
            // type 0 and the bean id. saveCommCount_type is read here; the system-camera button
            // checked it before launching.
            Intent intent = new Intent(this, ImageRecognitionActivity.class);
            Count_DetailInfo countDetailInfo = new Count_DetailInfo();
            countDetailInfo.countType = saveCommCount_type.title;
            countDetailInfo.filePath = imageFile.getAbsolutePath();
            Gson gson = new Gson();
            String json = gson.toJson(saveCommCount_type);
            countDetailInfo.countType_Gson = json;
            intent.putExtra("countDetailInfo", countDetailInfo);
            intent.putExtra("type", 0);
            intent.putExtra("id", saveCommCount_type.id);
            startActivity(intent);
        }
    }

    /**
     * Exposure pop-up. It is created on the first tap once exposureValues is known and reused
     * after that; the HIDE_POPWINDOW message dismisses it.
     */
    private ProgessPopWindow2 progessPopWindow;
    private List<Float> exposureValues;
    private float currentExposure;
    private GestureDetector mGestureDetector;


    private boolean isFlashOpen;
    private int flashInt;
    /**
     * Message codes for the handler below: 1 dismisses the exposure pop-up and 2 hides the zoom
     * label. Callers remove a code before sending it again, so only the latest scheduled hide
     * fires.
     */
    public static final int HIDE_POPWINDOW = 1;
    public static final int HIDE_ZOOM = 2;
    boolean isMove;

    /**
     * Seekbar position from 0 to 100. A tap resets it to 50, and single-finger drags step it by 1
     * within that range.
     */
    private float exposure = 0.0f;

    /**
     * Created while the activity is constructed on the main thread, so it uses the main looper and
     * may touch views.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(@NonNull Message msg) {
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
                default:
            }
        }
    };

    /**
     * Finger spacing for pinch zoom. A lastDistance of 0 means there is no previous sample, and
     * onFling resets both.
     */
    private float currentDistance = 0;
    private float lastDistance = 0;

    private double firstPointerLength;
    /**
     * Gesture callbacks for the preview and the exposure pop-up. Down records the start point and
     * keeps the pop-up open, scroll zooms with two fingers or steps exposure with one, and fling
     * ends a pinch.
     */
    GestureDetector.OnGestureListener onGestureListener = new GestureDetector.OnGestureListener() {


        /**
         * 手指按下屏幕时的动作
         */
        @Override
        public boolean onDown(MotionEvent e) {
            Log.i("resp", "onDown: 按下");
            // downY and posY both keep the press position, and nothing moves them during the drag;
            // onScroll measures the current y against them.
            mPosX = e.getX();
            mPosY = e.getY();
            downY = e.getY();
            posY = e.getY();
            handler.removeMessages(HIDE_POPWINDOW);
            // Returning true from onDown makes the view's touch listener report the event as
            // consumed, so the rest of the gesture reaches this detector.
            return true;
        }

        /**
         * 强调了按下的动作时间很短暂，还没有形成长按
         */
        @Override
        public void onShowPress(MotionEvent e) {
            Log.i("resp", "onShowPress: 刚碰上还没松开");
        }

        /**
         * 手指按下屏幕移动：双指调整缩放，单指调整曝光
         *
         * @param distanceX 横向移动距离（上次位置减当前位置）
         * @param distanceY 纵向移动距离（上次位置减当前位置）
         */

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // A pinch is recognised by two or more pointers, and only pointers 0 and 1 are
            // measured.
            if (e2.getPointerCount() >= 2) {
                handler.removeMessages(HIDE_ZOOM);
                binding.tvZoom.setVisibility(View.VISIBLE);
                Log.i("resp", "onScroll: 按下后双指拖动------");
                float x = e2.getX(0) - e2.getX(1);
                float y = e2.getY(0) - e2.getY(1);
                //勾股定理算出两个手指间距离
                currentDistance = (float) Math.sqrt(x * x + y * y);

                // The first two-finger sample only records the spacing. After that each event
                // compares against the previous one: 200 px then 210 px zooms in one step, 210
                // then 205 zooms out one step, and equal spacing does nothing.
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
                // The zoom label hides 1500 ms after the last pinch event, because each event
                // cancels the previous hide.
                handler.sendEmptyMessageDelayed(HIDE_ZOOM, 1500);
                return true;
            }
            Log.i("resp", "onScroll: 按下后单指拖动---------------------------" + distanceX + "--" + distanceY);
            // Single-finger drags change exposure only while the pop-up is showing; otherwise the
            // event is consumed with no effect.
            if (progessPopWindow == null || !progessPopWindow.isShowing()) {
                return true;

            }
            moveY = e2.getY(0);
            float dy = moveY - downY;
            // With the press at y=500: dragging to 540 gives dy 40, passes the gate, and lowers
            // exposure by 1 on each scroll event. Dragging to 520 (dy 20) changes nothing.
            // Dragging to 470 raises it by 1 per event. Dragging to 490 passes the dy < 0 gate but
            // stays within 25 px, so nothing changes.
            if (dy > 30 || dy < 0) {

                if (moveY - posY > 0 && Math.abs(moveY - posY) > 25) {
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


            // Each drag step pushes the pop-up's dismissal to 1000 ms after the latest movement.
            handler.removeMessages(HIDE_POPWINDOW);
            handler.sendEmptyMessageDelayed(HIDE_POPWINDOW, 1000);
            return true;
        }

        /**
         * 长按屏幕时的动作
         */
        @Override
        public void onLongPress(MotionEvent e) {
            Log.i("resp", "onLongPress: 长按屏幕");
        }

        /**
         * 按下后拖动手指，然后抬起屏幕时的动作，e1，e2表示触点
         *
         * @param e1        手指在Touch屏幕时刻按下的位置
         * @param e2        手指离开Touch屏幕时刻前，一瞬时的位置
         * @param velocityX X轴上的移动速度，像素/秒
         * @param velocityY Y轴上的移动速度，像素/秒
         */
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            Log.i("resp", "onFling: 滑动后松开");
            // Resetting both distances gives the next pinch a fresh baseline sample.
            currentDistance = 0;
            lastDistance = 0;
            handler.removeMessages(HIDE_POPWINDOW);
            handler.sendEmptyMessageDelayed(HIDE_POPWINDOW, 1000);
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return true;
        }
    };


    /**
     * Current zoom factor for pinch steps. It starts at 1.0 and each step changes it by 2% of its
     * current value.
     */
    private float zoomIndex = 1.0f;

    /**
     * Five touch callbacks: zoom in, zoom out, and single tap, double tap and long press at a view
     * position.
     */
    public interface CustomTouchListener {
        void zoom();

        void ZoomOut();

        void click(float x, float y);

        void doubleClick(float x, float y);

        void longClick(float x, float y);

    }

    /**
     * Typed with CameraThreeFragment's listener interface; the gesture callbacks route pinch and
     * tap events into it.
     */
    CameraThreeFragment.CustomTouchListener mCustomTouchListener = new CameraThreeFragment.CustomTouchListener() {

        // Each call multiplies zoomIndex by 1.02 and clamps it to the last supported zoom. From
        // 1.0 it goes 1.02, 1.0404, 1.0612. The label rounds to one decimal, so 1.0404 shows 1.0X
        // and 1.0612 shows 1.1X. Nothing happens before onCreated has stored zoomDatas.
        @Override
        public void zoom() {

            if (zoomDatas == null) {
                return;
            }

            zoomIndex += zoomIndex * 0.02f;
            if (zoomIndex > zoomDatas[zoomDatas.length - 1]) {
                zoomIndex = zoomDatas[zoomDatas.length - 1];
            }
            mMode.setZoom(zoomIndex);

            binding.tvZoom.setText((Math.round(zoomIndex * 10f) / 10f) + "X");
        }

        // Each call multiplies zoomIndex by 0.98 and clamps it to the first supported zoom. When
        // that lower bound is 1.0, a step from 1.0 gives 0.98, which is raised back to 1.0.
        @Override
        public void ZoomOut() {
            zoomIndex -= zoomIndex * 0.02f;

            if (zoomDatas == null) {
                return;
            }
            if (zoomIndex < zoomDatas[0]) {
                zoomIndex = zoomDatas[0];
            }
            mMode.setZoom(zoomIndex);
            binding.tvZoom.setText((Math.round(zoomIndex * 10f) / 10f) + "X");
        }

        // A confirmed single tap focuses at the tap point and shows the exposure pop-up near it,
        // reset to 50. Nothing happens once the activity is finishing. Tap coordinates are view
        // pixels and are compared directly with mPreviewSize.
        @Override
        public void click(float x, float y) {
            if (isFinishing()) return;
            if (progessPopWindow != null && progessPopWindow.isShowing()) {
                progessPopWindow.dismiss();
            }
            if (mMode != null) {
                if (mMode.getModeCharacteristics().getSupportedAutoFocus().length > 0) {
                    // Uses the first supported auto-focus mode with a rectangle mirrored about the
                    // preview centre. With a 1440x1080 preview, a tap at (400, 300) gives left
                    // 400, top 300, right 1040, bottom 780; a tap at the exact centre gives an
                    // empty rectangle.
                    mMode.setFocus(mMode.getModeCharacteristics().getSupportedAutoFocus()[0], new Rect(Math.min((int) x, mPreviewSize.getWidth() - (int) x), Math.min((int) y, mPreviewSize.getHeight() - (int) y), Math.max((int) x, mPreviewSize.getWidth() - (int) x), Math.max((int) y, mPreviewSize.getHeight() - (int) y)));
                }
            }

            // The pop-up is built once, with the upper exposure bound as its second argument, and
            // then reused. It is placed relative to llHead at the tap position minus 200 px on
            // each axis.
            if (progessPopWindow == null && exposureValues != null) {
                progessPopWindow = new ProgessPopWindow2(CameraKitNormalCaptureActivity.this, exposureValues.get(exposureValues.size() - 1));
                progessPopWindow.showAsDropDown(binding.llHead, (int) x - 200, (int) y - 200);
            } else if (progessPopWindow != null && !progessPopWindow.isShowing()) {
                progessPopWindow.showAsDropDown(binding.llHead, (int) x - 200, (int) y - 200);
            }

            if (progessPopWindow != null) {
                exposure = 50;
                com.android.baselibrary.tool.Log.i("resp", "exposure:" + exposure);
                progessPopWindow.setSeekBar(50);
                // Touches on the pop-up feed the same detector, so drags on it step exposure too.
                progessPopWindow.getView().setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return mGestureDetector.onTouchEvent(event);
                    }
                });
            }

            if (progessPopWindow == null) {
                return;
            }
            progessPopWindow.setOnSeekBarChangeListener(new ProgessPopWindow2.MySeekBarChangeListener() {

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    Log.i("resp", String.valueOf(exposureValues.get(exposureValues.size() - 1)) + "===" + progress + "--" + String.valueOf(exposureValues.get(0)));
                    exposure = progress;
                    // Progress p maps to p * last / 100 * 2 + first. For a range whose first entry
                    // is -4 and last is 4, p 0 gives -4, 50 gives 0 and 100 gives 4. The middle of
                    // the bar lands on first + last, which is 0 only for a symmetric range.
                    mMode.setParameter(RequestKey.HW_EXPOSURE_COMPENSATION_VALUE,
                            (float) progress * exposureValues.get(exposureValues.size() - 1) / 100f * 2f + exposureValues.get(0));

                    handler.removeMessages(HIDE_POPWINDOW);


                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                    Log.i("resp", "---------onStartTrackingTouch");
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    Log.i("resp", "---------onStopTrackingTouch");
                    // The pop-up hides 1000 ms after the finger leaves the seekbar; during a drag,
                    // onProgressChanged cancels any pending hide.
                    handler.sendEmptyMessageDelayed(HIDE_POPWINDOW, 1000);
                }
            });
            // Without any further touch, the pop-up closes 1000 ms after the tap.
            handler.sendEmptyMessageDelayed(HIDE_POPWINDOW, 1000);
        }

        @Override
        public void doubleClick(float x, float y) {

        }

        @Override
        public void longClick(float x, float y) {

        }
    };

    /**
     * Touch positions recorded by the gesture callbacks; downY and posY hold the press y, and
     * moveY holds the latest drag y used by the exposure steps.
     */
    float downY;
    float moveY;
    float mPosX;
    float mPosY;
    float mCurPosX;
    float mCurPosY;
    float posY;
    /**
     * Supplies the single-tap and double-tap callbacks. onSingleTapConfirmed fires only after the
     * detector has ruled out a double tap, so focus does not run on the first half of a double
     * tap.
     */
    GestureDetector.OnDoubleTapListener onDoubleTapListener
            = new GestureDetector.OnDoubleTapListener() {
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
            // 表示发生双击行为
            LogUtils.i("onDoubleTapEvent: 表示发生双击行为");
            return true;
        }
    };
    /**
     * Starts at 25 and is replaced by the size of the exposure range in configMode.
     */
    private int currentValue = 25;


    private boolean isInit;

    /**
     * EventBus delivers this on the main thread. A token failure opens the login screen on top of
     * this one, which is not finished here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Event_Token_Failure aEvent_token_failure) {
        startActivity(new Intent(this, LoginActivity.class));
    }

}
