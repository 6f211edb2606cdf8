/*
 * Hosts the main capture screen, a live camera preview from which the user takes a photo, picks
 * one from the gallery, or hands off to a system camera app. Each successful path launches
 * ImageRecognitionActivity with a Count_DetailInfo holding the chosen counting module and the
 * image path. A module (saveCommCount_type) must be chosen first; until then the capture buttons
 * ask the presenter for modules, and renderRechargeList shows the picker. The camera opens in
 * onResume, closes in onPause and is destroyed in onDestroy. Preview touches go through a
 * GestureDetector: a tap shows an exposure slider popup, vertical swipes nudge it, a pinch shows a
 * zoom label, and a Handler hides both after a delay.
 */
package com.pelvotix.app.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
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
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSON;
import com.android.baselibrary.tool.AndPermisionUtil;
import com.android.baselibrary.tool.CommToast;
import com.android.baselibrary.tool.Log;
import com.android.baselibrary.util.GlideEngine;
import com.android.commcount.bean.CommCountBean;
import com.android.commcount.bean.Count_DetailInfo;
import com.android.commcount.bean.ShareBean;
import com.android.commcount.manager.ImageRecConfig;
import com.android.commcount.ui.activity.ImageRecognitionActivity;
import com.calmeto.base.BaseFragment;
import com.calmeto.utils.FileUtils;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.UserHelper;
import com.calmeto.utils.rxbus.RxBus;
import com.calmeto.views.ProgessPopWindow2;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Flash;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.pelvotix.app.CameraPresenter;
import com.pelvotix.app.CameraView;
import com.pelvotix.app.FullSheetDialogFragment;
import com.pelvotix.app.OnClickLeftEvent;
import com.pelvotix.app.PermissionXUtil;
import com.pelvotix.app.R;
import com.pelvotix.app.bean.RecommendInfoBean;
import com.pelvotix.app.bean.UpdateBean;
import com.pelvotix.app.bean.UserInfoBean;
import com.pelvotix.app.databinding.FragCameraOneBinding;
import com.pelvotix.app.mvp.view.home.RecordHistoryActivity;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import com.youth.banner.util.LogUtils;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public class CameraOneFragment extends BaseFragment<CameraView, CameraPresenter, FragCameraOneBinding>
        implements CameraView {
    /**
     * Mirrors whether the torch is on; it starts false, matching the Flash.OFF set in initCamera,
     * and the light button flips it after each toggle.
     */
    private boolean isFlashOpen;
    /**
     * The counting module the user chose; null means none is chosen yet, and every capture path
     * checks it before reading title and id.
     */
    private CommCountBean saveCommCount_type;
    /**
     * Saved orientation setting, read once in initModule; only the value 1 lets the orientation
     * listener update rotation.
     */
    private int saveTakeScreen;
    private ProgessPopWindow2 progessPopWindow;
    /**
     * Request code for the system camera launch, matched in onActivityResult together with
     * RESULT_OK.
     */
    private static final int CAMERA_CODE = 4678;
    public static final String[] STORAGE = {"android.permission.READ_EXTERNAL_STORAGE"};

    /**
     * Current pinch distance in pixels between the first two pointers, set during a two-finger
     * scroll.
     */
    private float currentDistance = 0;

    /**
     * Pinch distance from the previous scroll event; 0 means a new pinch, so the first event only
     * records a baseline.
     */
    private float lastDistance = 0;
    /**
     * Exposure correction bounds, filled from the camera options once the camera opens.
     */
    private float exmaxValue;
    private float exminValue;
    /**
     * Exposure on the popup slider's 0 to 100 scale, not in camera units; a tap resets it to 50.
     */
    private float exposure = 0;
    private int currentValue;
    /**
     * Only the orientation listener writes this, choosing 180, -90, 360 or 90 by device angle.
     */
    private int rotation = 90;
    /**
     * Output URI passed to the system camera; a content URI on Android 7 and above, a file URI
     * below that.
     */
    private Uri mImageUri;//拍摄的照片路径

    /**
     * File the system camera writes into; onActivityResult builds the recognition request only
     * when it is non-null.
     */
    private File imageFile;

    /**
     * 手机是否初始化相机功能
     */
    private boolean isInitCamera;

    /**
     * Enabled at the end of initCamera and disabled in onDestroy so it stops receiving sensor
     * updates.
     */
    private OrientationEventListener orientationEventListener;


    @Override
    protected void init(Bundle savedInstanceState) {
        //检查权限
        if (AndPermission.hasPermissions(this, Permission.Group.CAMERA, STORAGE)) {
            // Hides the "no permission" banner when camera and storage are already granted;
            // otherwise it stays until initPermission reports the result.
            binding.llPermiddions.setVisibility(View.GONE);
        }
        // initModule runs first so saveTakeScreen is loaded before initCamera enables the
        // orientation listener that reads it.
        initModule();
        initListener();
        initCamera();
    }

    private void initListener() {
        // The permission prompt sends the user to the app's permission settings rather than asking
        // again in place.
        binding.tvClickPermiddions.setOnClickListener(v -> PermissionXUtil.gotoPermission(getLifecycleActivity()));
        binding.tvMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu button only posts an event on the bus; whoever subscribes to
                // OnClickLeftEvent reacts to it.
                RxBus.getDefault().send(new OnClickLeftEvent());

            }
        });
    }

    /**
     * Asks for camera and storage, then shows or hides the banner. When something is denied, the
     * banner text names the missing permissions.
     */
    private void initPermission() {
        PermissionX.init(this)
                .permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        if (allGranted) {
                            binding.llPermiddions.setVisibility(View.GONE);
                            Log.i("resps", "点击initPermission");
                        } else {
                            binding.llPermiddions.setVisibility(View.VISIBLE);
                            new AlertDialog.Builder(getLifecycleActivity())
                                    .setTitle("温馨提示");

                            Log.i("resp", deniedList.toString() + "-----");
                            StringBuffer stringBuffer = new StringBuffer();
                            // Two or more denials name both permissions; a single denial is
                            // matched by name. For example, ["android.permission.CAMERA"] gives
                            // the text 无 "相机" 权限.
                            if (deniedList.size() > 1) {
                                stringBuffer.append(" \"相机\" 和 \"存储\" ");
                            } else {
                                for (String s : deniedList) {
                                    if (s.equalsIgnoreCase(Manifest.permission.CAMERA)) {
                                        stringBuffer.append(" \"相机\" ");
                                    }
                                    if (s.equalsIgnoreCase(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                        stringBuffer.append(" \"存储\" ");
                                    }
                                }
                            }
                            binding.tvPermiddionsTips.setText("无" + stringBuffer + "权限");
                        }
                    }
                });
    }

    private void initModule() {
        // The saved module is stored under the current user's phone number, so each account keeps
        // its own choice.
        saveCommCount_type = PreferencesHelper.getData(UserHelper.getInstance().getPhone(), CommCountBean.class);
        saveTakeScreen = ImageRecConfig.getSaveTakeScreen(getLifecycleActivity());
        if (saveCommCount_type != null) {
            binding.tvSelectModule.setText(saveCommCount_type.title);
        }
    }

    private void initCamera() {
        Log.i("resps", "initCamera");
        // Marks the camera as set up so onDestroy knows destroy() is needed.
        isInitCamera = true;
        binding.cameraView.setFlash(Flash.OFF);
        // Stores flash mode 0 next to the view's Flash.OFF; the shutter reads this stored value,
        // not the view, to choose the capture method.
        PreferencesHelper.saveIntData("flash", 0);
        binding.take.setOnClickListener(v -> {
            // Without a module there is nothing to tag the photo with, so the module picker opens
            // instead.
            if (saveCommCount_type == null) {
                showFragment();
            } else {
                //检查权限
                initPermission();
                // Re-reads the orientation setting on every shot, so a change takes effect without
                // reloading the fragment. With 1, the picture follows the device orientation.
                if (ImageRecConfig.getSaveTakeScreen(getLifecycleActivity()) == 1) {
                    binding.cameraView.setUseDeviceOrientation(true);
                } else {
                    binding.cameraView.setUseDeviceOrientation(false);

                }
                // Only a stored flash value of 2 uses a full picture capture; any other value
                // takes a snapshot of the preview. Both end in onPictureTaken.
                if (PreferencesHelper.getIntData("flash") == 2) {
                    binding.cameraView.takePicture();
                } else {
                    binding.cameraView.takePictureSnapshot();
                }

            }
        });

        binding.tvAlbum.setOnClickListener(v -> {
            if (saveCommCount_type == null) {
                showFragment();
            } else {
                selectImg();
            }
        });
        // Toggles between the preview's Flash.OFF and continuous TORCH, swapping the icon to
        // match.
        binding.ivLight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFlashOpen) {
                    binding.cameraView.setFlash(Flash.OFF);
                    binding.ivLight.setImageResource(R.mipmap.home_deng1);
                } else {
                    binding.cameraView.setFlash(Flash.TORCH);
                    binding.ivLight.setImageResource(R.mipmap.home_deng2);
                }
                isFlashOpen = !isFlashOpen;
            }
        });
        binding.tvHistory.setOnClickListener(v -> {
            startActivity(RecordHistoryActivity.getLaunchIntent(getLifecycleActivity(), 0));
        });
        binding.tvSwitchCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (saveCommCount_type == null) {
                    showFragment();
                } else {
                    // The system camera app also needs a chosen module, because its result is
                    // turned into a recognition request in onActivityResult.
                    launchSystemCamera(getLifecycleActivity(), null, CAMERA_CODE);
                }
            }
        });
        binding.llSelect.setOnClickListener(v -> showFragment());

        // Saves the captured result to a new file, then sends it to recognition.
        // saveCommCount_type is set here because the shutter only fires once a module is chosen.
        binding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                super.onPictureTaken(result);
                result.toFile(FileUtils.createFile(getLifecycleActivity()), file -> {
                    // A null file means the write failed; a toast is shown and nothing is
                    // launched.
                    if (file == null) {
                        CommToast.showToast(getLifecycleActivity(), "图片保存失败");
                        return;
                    }
                    Count_DetailInfo countDetailInfo = new Count_DetailInfo();
                    countDetailInfo.countType = saveCommCount_type.title;
                    countDetailInfo.countType_Gson = new Gson().toJson(saveCommCount_type);
                    countDetailInfo.filePath = file.getAbsolutePath();
                    Intent intent = new Intent(getLifecycleActivity(), ImageRecognitionActivity.class);
                    // Type 0 and the module id travel with the detail object; the gallery path
                    // puts no "type" extra.
                    intent.putExtra("type", 0);
                    intent.putExtra("id", saveCommCount_type.id);
                    intent.putExtra("countDetailInfo", countDetailInfo);
                    startActivity(intent);
                });
            }
        });
        // Zoom feedback. The label shows (int)(10 * zoom) + 1 capped at 10, for example zoom 0.35
        // gives 4X and zoom 1.0 gives 11, capped to 10X. Removing the pending HIDE_ZOOM before
        // resending restarts the one-second hide timer on each change.
        binding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onZoomChanged(float newValue, float[] bounds, PointF[] fingers) {
                binding.tvZoom.setVisibility(View.VISIBLE);
                handler.removeMessages(HIDE_ZOOM);
                int index = (int) (10 * newValue) + 1;
                if (index > 10) index = 10;
                binding.tvZoom.setText(index + "X");
                handler.sendEmptyMessageDelayed(HIDE_ZOOM, 1000);
            }
        });
        binding.cameraView.addCameraListener(mycameraListener);
        binding.cameraView.isOpened();
        // Zoom is treated as a normalized 0 to 1 range, matching the 10 * newValue scaling of the
        // label above.
        maxZoomRatio = 1;
        minZoomRatio = 0;
        orientationEventListener = new OrientationEventListener(getLifecycleActivity()) {
            @Override
            public void onOrientationChanged(int orientation) {
                // The angle is split into four 90-degree sectors centred on 90, 180 and 270;
                // anything else, including 315 to 45 and the flat value -1, falls to 90.
                if (saveTakeScreen == 1) {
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
                }
            }
        };
        orientationEventListener.enable();
    }

    /**
     * Module loading goes through the presenter, which answers through renderRechargeList.
     */
    private void showFragment() {
        presenter.getModule();
    }

    @Override
    public void renderUserInfo(UserInfoBean data) {

    }

    @Override
    public void renderRechargeList(List<CommCountBean> dataList) {
        // The dialog list comes from the "cameraList" preference, not from dataList; a null or
        // empty list shows nothing.
        List<CommCountBean> list = JSON.parseArray(PreferencesHelper.getData("cameraList"), CommCountBean.class);
        if (list != null && list.size() != 0) {
            FullSheetDialogFragment fullSheetDialogFragment = new FullSheetDialogFragment(list, getLifecycleActivity());

            fullSheetDialogFragment.show(getChildFragmentManager(), "");

            fullSheetDialogFragment.setonDialogItemListener(new FullSheetDialogFragment.DialogOnClickItemListener() {
                @Override
                public void onClickItem(CommCountBean type) {
                    // The picked module replaces saveCommCount_type at once, so the next capture
                    // uses it.
                    saveCommCount_type = type;
                    binding.tvSelectModule.setText(type.title);
                }
            });
        }

    }


    @Override
    public void renderUpdate(UpdateBean updateBean) {

    }

    @Override
    public void renderRecommendInfo(RecommendInfoBean data) {

    }

    /**
     * Runs once the camera is ready. It reads the exposure bounds and attaches gesture handling to
     * the preview.
     */
    CameraListener mycameraListener = new CameraListener() {
        @Override
        public void onCameraOpened(CameraOptions options) {
            super.onCameraOpened(options);

            if (binding.cameraView == null) {
                return;
            }
            Log.i("resp", binding.cameraView + "====--");
            Log.i("resp", binding.cameraView.getCameraOptions() + "====");
            // Options can be null, and then the bounds keep their earlier values.
            if (binding.cameraView.getCameraOptions() != null) {
                Log.i("resp", binding.cameraView.getCameraOptions().getExposureCorrectionMinValue() + "=====");
                exminValue = binding.cameraView.getCameraOptions().getExposureCorrectionMinValue();
                exmaxValue = binding.cameraView.getCameraOptions().getExposureCorrectionMaxValue();
            }
            currentValue = (int) exmaxValue;
            // The touch listener reads mGestureDetector only when a touch arrives; it is assigned
            // just below on the same thread, so it is in place before any touch is handled.
            binding.cameraView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return mGestureDetector.onTouchEvent(motionEvent);
                }
            });
            mGestureDetector = new GestureDetector(getLifecycleActivity(), onGestureListener);
            mGestureDetector.setOnDoubleTapListener(onDoubleTapListener);
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back with request code 6279 re-runs initPermission, so the banner reflects
        // whatever the user changed.
        if (requestCode == 6279) {
            initPermission();
        } else if (requestCode == CAMERA_CODE && resultCode == Activity.RESULT_OK && imageFile != null) {
            Intent intent = new Intent(getLifecycleActivity(), ImageRecognitionActivity.class);
            Count_DetailInfo countDetailInfo = new Count_DetailInfo();
            countDetailInfo.countType = saveCommCount_type.title;
            countDetailInfo.filePath = imageFile.getAbsolutePath();
            countDetailInfo.countType_Gson = new Gson().toJson(saveCommCount_type);
            intent.putExtra("countDetailInfo", countDetailInfo);
            intent.putExtra("type", 0);
            intent.putExtra("id", saveCommCount_type.id);
            startActivity(intent);
        }
    }

    @Override
    protected CameraPresenter createPresenter() {
        return new CameraPresenter();
    }

    private void selectImg() {
        // Goes to the gallery at once if storage is granted; otherwise it asks first and shows a
        // toast when denied.
        if (AndPermission.hasPermissions(this, Permission.Group.STORAGE)) {
            openGalleryOrCamera();
        } else {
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
     * 打开相册选择图片
     */
    private void openGalleryOrCamera() {

        // Single image only, with no compression and no in-picker camera entry, so the result
        // holds at most one item.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())

                .selectionMode(PictureConfig.SINGLE)
                .compress(false)
                .isCamera(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Prefers the Android Q copy path, then the real path; if both are empty,
                        // filePath stays "".
                        if (result.size() > 0) {
                            LocalMedia localMedia = result.get(0);
                            String fileName = "";
                            if (!TextUtils.isEmpty(localMedia.getAndroidQToPath())) {
                                fileName = localMedia.getAndroidQToPath();
                            } else if (!TextUtils.isEmpty(localMedia.getRealPath())) {
                                fileName = localMedia.getRealPath();
                            }
                            Count_DetailInfo countDetailInfo = new Count_DetailInfo();
                            countDetailInfo.countType = saveCommCount_type.title;
                            countDetailInfo.countType_Gson = new Gson().toJson(saveCommCount_type);
                            countDetailInfo.filePath = fileName;
                            Intent intent = new Intent(getLifecycleActivity(), ImageRecognitionActivity.class);
                            intent.putExtra("countDetailInfo", countDetailInfo);
                            intent.putExtra("id", saveCommCount_type.id);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onCancel() {
                        // 取消
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("resps", "onResume");
        // The camera opens with each resume and closes with each pause, so it is not held while
        // the fragment is off screen.
        binding.cameraView.open();

    }

    @Override
    public void onPause() {
        super.onPause();
        binding.cameraView.close();
    }

    @Override
    public void renderShare(ShareBean data) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (orientationEventListener != null) {
            orientationEventListener.disable();
        }
        // destroy() is skipped when initCamera never ran.
        if (isInitCamera) {
            binding.cameraView.destroy();
        }
    }

    /**
     * 拍照  打开原生相机
     */
    public void launchSystemCamera(Activity mActivity, File tempFile, int requestCode) {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            List<ResolveInfo> resInfoList = mActivity.getPackageManager().queryIntentActivities(intent, 0);
            if (resInfoList != null && resInfoList.size() > 0) {
                ResolveInfo resolveInfo;
                for (Iterator<ResolveInfo> iterator = resInfoList.iterator(); iterator.hasNext(); ) {
                    resolveInfo = iterator.next();
                    if ((resolveInfo.activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                        String packageName = resolveInfo.activityInfo.packageName;
                        String className = resolveInfo.activityInfo.name;
                        Intent intent2 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent2.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        //获取图片保存路径
                        imageFile = FileUtils.createImageFile(getLifecycleActivity());
                        if (imageFile != null) {
                            // From Android 7 on, a file URI cannot be shared with another app, so
                            // a FileProvider content URI with authority packageName +
                            // ".fileProvider" is used.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                //Android 7 及以上
                                mImageUri = FileProvider.getUriForFile(getLifecycleActivity(), getLifecycleActivity().getPackageName() + ".fileProvider", imageFile);
                            } else {
                                mImageUri = Uri.fromFile(imageFile);
                            }
                        }

                        //系统相机拍照并且不进行裁剪
                        intent2.setComponent(new ComponentName(packageName, className));
                        intent2.putExtra("android.intent.extra.quickCapture", true);
                        intent2.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        // EXTRA_OUTPUT asks the camera app to write the full image into imageFile
                        // rather than return a thumbnail.
                        intent2.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
                        startActivityForResult(intent2, requestCode);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_camera_one;
    }

    /**
     * Message codes for the delayed hides: HIDE_POPWINDOW dismisses the exposure popup and
     * HIDE_ZOOM hides the zoom label.
     */
    public static final int HIDE_POPWINDOW = 1;
    public static final int HIDE_ZOOM = 2;


    /**
     * Callers always remove a pending message of the same code before sending it again, so
     * repeated gestures push the hide back instead of stacking several hides.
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
            }
        }
    };
    /**
     * Set to 1 and 0 in initCamera.
     */
    private float maxZoomRatio;//最大缩放系数
    private float minZoomRatio;//最小缩放系数
    private GestureDetector mGestureDetector;

    float mPosX, mPosY, mCurPosX, mCurPosY;
    /**
     * Translates raw preview touches into pinch zoom and exposure swipes. onDown records the
     * starting Y used by later scrolls.
     */
    GestureDetector.OnGestureListener onGestureListener = new GestureDetector.OnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            android.util.Log.i("resp", "onDown: 按下");
            mPosX = e.getX();
            mPosY = e.getY();
            downY = e.getY();
            posY = e.getY();
            // Touching again cancels a pending popup hide so it stays open while the user drags.
            handler.removeMessages(HIDE_POPWINDOW);
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {
            android.util.Log.i("resp", "onShowPress: 刚碰上还没松开");
        }

        // downY and posY both hold the touch-down Y; moveY is the latest Y in a one-finger scroll.
        float downY;
        float posY;
        float moveY;

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Two or more pointers count as a pinch measured between the first two. The distance
            // is compared with the previous event to call zoom for spreading or ZoomOut for
            // closing.
            if (e2.getPointerCount() >= 2) {
                binding.tvZoom.setVisibility(View.VISIBLE);
                // 两指间距
                float x = e2.getX(0) - e2.getX(1);
                float y = e2.getY(0) - e2.getY(1);
                currentDistance = (float) Math.sqrt((x * x + y * y));
                if (lastDistance == 0) {
                    lastDistance = currentDistance;
                } else {
                    if (currentDistance - lastDistance > 0) {
                        if (mCustomTouchListener != null) {
                            mCustomTouchListener.zoom(currentDistance);
                        }
                    } else if (lastDistance - currentDistance > 0) {
                        if (mCustomTouchListener != null) {
                            mCustomTouchListener.ZoomOut(currentDistance);
                        }
                    }
                    lastDistance = currentDistance;
                }
                handler.sendEmptyMessageDelayed(HIDE_ZOOM, 1000);

            } else {
                // One-finger drags change exposure only while the popup is showing. Example with
                // downY 500: at 540 the offset 40 exceeds both 30 and 25, so exposure drops 50 to
                // 49; at 480 the offset -20 is under 25, so nothing changes; at 460 exposure rises
                // to 51. Exposure stays between 0 and 100.
                if (progessPopWindow != null && progessPopWindow.isShowing()) {
                    moveY = e2.getY(0);
                    float distance = moveY - downY;
                    if (distance > 30 || distance < 0) {
                        if ((moveY - posY) > 0 && Math.abs(moveY - posY) > 25) {
                            if (exposure >= 1) {
                                exposure = exposure - 1;
                            }

                        } else if ((moveY - posY) < 0 && Math.abs(moveY - posY) > 25 && exposure < 100) {
                            exposure = exposure + 1;
                        }
                        if (progessPopWindow != null) {
                            progessPopWindow.setSeekBar((int) exposure);
                        }
                    }
                    handler.removeMessages(HIDE_POPWINDOW);
                    handler.sendEmptyMessageDelayed(HIDE_POPWINDOW, 1500);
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
            // Resets the pinch baseline so the next pinch starts from a fresh distance instead of
            // comparing with this one.
            lastDistance = currentDistance = 0;
            handler.removeMessages(HIDE_POPWINDOW);
            handler.sendEmptyMessageDelayed(HIDE_POPWINDOW, 1000);
            binding.tvZoom.setVisibility(View.GONE);
            return true;
        }


        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return true;
        }
    };


    /**
     * Tells a single tap apart from a double tap; only a confirmed single tap opens the exposure
     * popup.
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
     * Receives the gesture results; only click has a body here, the other callbacks do nothing.
     */
    CustomTouchListener mCustomTouchListener = new CustomTouchListener() {
        @Override
        public void zoom(float distance) {
        }

        @Override
        public void ZoomOut(float distance) {
        }

        @Override
        public void click(float x, float y) {
            if (progessPopWindow != null && progessPopWindow.isShowing()) {
                progessPopWindow.dismiss();
            }
            if (progessPopWindow != null && progessPopWindow.isShowing()) {
                progessPopWindow.dismiss();
            }
            // The popup is built once, with the camera's maximum exposure correction, and then
            // reused. It is placed 200 px left of and above the tap, relative to llHead.
            if (progessPopWindow == null) {
                progessPopWindow = new ProgessPopWindow2(getLifecycleActivity(), binding.cameraView.getCameraOptions().getExposureCorrectionMaxValue());
                progessPopWindow.showAsDropDown(binding.llHead, (int) x - 200, (int) y - 200);
            } else if (progessPopWindow != null && !progessPopWindow.isShowing()) {
                progessPopWindow.showAsDropDown(binding.llHead, (int) x - 200, (int) y - 200);
            }
            if (progessPopWindow != null) {
                // Each tap resets exposure to the slider midpoint; with a symmetric range this
                // maps to zero correction below.
                exposure = 50;
                Log.i("resp", "exposure:" + exposure);
                progessPopWindow.setSeekBar(50);
                // Touches on the popup go to the same detector, so dragging on the popup changes
                // exposure like dragging on the preview.
                progessPopWindow.getView().setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {

                        return mGestureDetector.onTouchEvent(motionEvent);
                    }
                });

            }
            progessPopWindow.setOnSeekBarChangeListener(new ProgessPopWindow2.MySeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    android.util.Log.i("resp", "---------" + binding.cameraView.getCameraOptions().getExposureCorrectionMaxValue() + progress + "--" + binding.cameraView.getCameraOptions().getExposureCorrectionMinValue());
                    exposure = progress;
                    // Maps 0..100 to camera units as progress * max / 100 * 2 + min. With max 2
                    // and min -2, progress 0 gives -2, 50 gives 0 and 100 gives 2.
                    binding.cameraView.setExposureCorrection(exposure * binding.cameraView.getCameraOptions().getExposureCorrectionMaxValue() / 100 * 2 + binding.cameraView.getCameraOptions().getExposureCorrectionMinValue());
                    // Holds the popup open while the slider moves; onStopTrackingTouch schedules
                    // the hide again.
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
            // The popup hides one second after a tap unless a drag or slider change cancels the
            // timer.
            handler.sendEmptyMessageDelayed(HIDE_POPWINDOW, 1000);
        }

        @Override
        public void longClick(float x, float y) {
        }

        @Override
        public void doubleClick(float x, float y) {
        }
    };

    /**
     * Callbacks the gesture layer uses to report pinch direction, taps and double taps with view
     * coordinates; zoom and ZoomOut receive the current pinch distance in pixels.
     */
    public interface CustomTouchListener {
        void zoom(float distance);

        void ZoomOut(float distance);

        void click(float x, float y);

        void longClick(float x, float y);

        void doubleClick(float x, float y);
    }
}
