/*
 * Shows a CameraX back-camera preview and sends a photo, together with the currently selected
 * counting type, to ImageRecognitionActivity. The photo can be taken in-app, taken with the system
 * camera app, or picked from the gallery. init checks the camera permission and binds the preview,
 * analysis and capture use cases. After that it wires the buttons and restores the last selected
 * type. The shutter, album and system-camera buttons need a selected type; without one they ask
 * the presenter for modules, and renderRechargeList shows the picker that sets saveCommCount_type.
 * Gestures on the preview drive pinch zoom, tap-to-focus with an exposure slider popup, and a
 * double-tap zoom toggle. A Handler hides the zoom label and the popup after short delays.
 */
package com.pelvotix.app.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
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
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.camera.core.AspectRatio;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.Preview;
import androidx.camera.core.ZoomState;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.LiveData;

import com.alibaba.fastjson.JSON;
import com.android.baselibrary.tool.AndPermisionUtil;
import com.android.baselibrary.tool.Log;
import com.android.baselibrary.util.GlideEngine;
import com.android.commcount.bean.CommCountBean;
import com.android.commcount.bean.Count_DetailInfo;
import com.android.commcount.bean.ShareBean;
import com.android.commcount.manager.ImageRecConfig;
import com.android.commcount.ui.activity.ImageRecognitionActivity;
import com.calmeto.base.BaseFragment;
import com.calmeto.utils.FileUtils;
import com.calmeto.utils.MyOneClickListener;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.ToastMgr;
import com.calmeto.utils.UserHelper;
import com.calmeto.utils.rxbus.RxBus;
import com.calmeto.views.ProgessPopWindow2;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ForwardScope;
import com.pelvotix.app.CameraPresenter;
import com.pelvotix.app.CameraView;
import com.pelvotix.app.FullSheetDialogFragment;
import com.pelvotix.app.MyApplication;
import com.pelvotix.app.OnClickLeftEvent;
import com.pelvotix.app.R;
import com.pelvotix.app.bean.RecommendInfoBean;
import com.pelvotix.app.bean.UpdateBean;
import com.pelvotix.app.bean.UserInfoBean;
import com.pelvotix.app.databinding.FragCameraTwoBinding;
import com.pelvotix.app.mvp.view.home.RecordHistoryActivity;
import com.pelvotix.app.utils.PermissionUtil;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import com.youth.banner.util.LogUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

public class CameraTwoFragment extends BaseFragment<CameraView, CameraPresenter, FragCameraTwoBinding> implements CameraView {

    /**
     * isFlashOpen mirrors the torch state and is reset to off in onResume. isHasPermission becomes
     * true only inside the posted runnables that call initCamera, and the shutter checks it before
     * capturing.
     */
    private boolean isFlashOpen, isHasPermission;
    /**
     * Target file for an in-app capture; the shutter handler assigns a fresh file from
     * createImageFile right before takePicture reads it.
     */
    File mOutMediaFile;
    public static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Stays null until the camera provider listener in initCamera runs, and takePicture returns
     * early while it is null.
     */
    ImageCapture imageCapture;
    private Preview preview;
    public static final String[] CAMERA = {Manifest.permission.CAMERA};
    private PictureSelectionConfig mConfig;
    Camera camera;
    /**
     * Set together with camera when the use cases are bound; the torch toggle and tap-to-focus do
     * nothing while it is null.
     */
    CameraControl cameraControl;
    /**
     * Counting type that every capture and gallery path attaches to the result. It is loaded from
     * preferences keyed by the user's phone in init, replaced by the picker, and restored from
     * saved instance state.
     */
    private CommCountBean saveCommCount_type;
    private MyOneClickListener myOneClickListener;
    /**
     * Set when the user leaves for app settings from the camera-denied dialog, so that onResume
     * repeats the permission request once and then clears it.
     */
    private boolean clickGoPermission;
    /**
     * Output file handed to the system camera app. onActivityResult reads it back, so
     * onSaveInstanceState keeps its path across a recreation while the other app is in front.
     */
    private File imageFile;
    /**
     * Request code that ties the system camera result in onActivityResult to launchSystemCamera.
     */
    private static final int CAMERA_CODE = 4678;
    private Uri mImageUri;
    /**
     * Kept in a field so that initCamera can disable the previous listener before it creates a new
     * one, and onDestroy can stop it.
     */
    private OrientationEventListener orientationEventListener;


    @Override
    public void renderUserInfo(UserInfoBean data) {

    }


    @Override
    public void renderRechargeList(List<CommCountBean> data) {
        // The data argument is not read; the list comes from JSON stored under "cameraList" and is
        // parsed with fastjson, and nothing is shown when that list is missing or empty.
        String data_list = PreferencesHelper.getData("cameraList");
        List<CommCountBean> list = JSON.parseArray(data_list, CommCountBean.class);
        if (list == null || list.size() == 0) {
            return;
        }
        // The sheet is shown before its item listener is attached. A choice updates the selected
        // type and its label, but this callback does not write the choice back to preferences.
        FullSheetDialogFragment fragment = new FullSheetDialogFragment(list, getLifecycleActivity());
        fragment.show(getChildFragmentManager(), "");
        fragment.setonDialogItemListener(new FullSheetDialogFragment.DialogOnClickItemListener() {
            @Override
            public void onClickItem(CommCountBean type) {
                saveCommCount_type = type;
                binding.tvSelectModule.setText(type.title);
            }
        });
    }

    @Override
    public void renderUpdate(UpdateBean data) {

    }

    @Override
    public void renderShare(ShareBean data) {

    }

    @Override
    public void renderRecommendInfo(RecommendInfoBean data) {

    }


    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // With the camera permission already granted, the permission prompt is hidden. Binding is
        // posted to the preview view's queue, so it runs after this init pass instead of inside
        // it.
        if (AndPermission.hasPermissions(CameraTwoFragment.this, Permission.Group.CAMERA)) {
            binding.llPermiddions.setVisibility(View.GONE);
            binding.previewview.post(new Runnable() {
                @Override
                public void run() {
                    isHasPermission = true;
                    initCamera();
                }
            });
        }
        initListener();
        // The type saved for this user's phone; when it is null, the label keeps its layout text
        // and the capture buttons open the picker instead.
        saveCommCount_type = PreferencesHelper.getData(UserHelper.getInstance().getPhone(), CommCountBean.class);
        if (saveCommCount_type != null) {
            binding.tvSelectModule.setText(saveCommCount_type.title);
        }
        // Shutter decision order: without camera permission it requests the permission. Without a
        // type it opens the picker. Without storage permission it requests storage, and on grant
        // it captures; on denial it offers the app settings. Otherwise it captures at once.
        myOneClickListener = new MyOneClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (isHasPermission) {
                    if ((saveCommCount_type != null)) {
                        if (AndPermission.hasPermissions(getLifecycleActivity(), Permission.Group.STORAGE)) {
                            // Each shot gets a new timestamp-named file, which must be assigned
                            // before takePicture builds its output options from mOutMediaFile.
                            mOutMediaFile = createImageFile();
                            takePicture();
                        } else {
                            AndPermisionUtil.requstPermision(getLifecycleActivity(), new AndPermisionUtil.PermisionCallBack() {
                                @Override
                                public void onGranted() {
                                    mOutMediaFile = createImageFile();
                                    takePicture();
                                }

                                @Override
                                public void onDenied() {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(getLifecycleActivity());
                                    builder.setTitle("温馨提示");
                                    builder.setMessage("当前没有 " + "存储" + " 权限,需要" + "存储" + "权限用于存储图片");
                                    builder.setPositiveButton("打开应用设置", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface arg0, int arg1) {
                                            PermissionUtil.gotoPermission(getLifecycleActivity());

                                        }
                                    });
                                    //设置取消按钮
                                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface arg0, int arg1) {
                                        }
                                    });
                                    //创建dialog并显示
                                    builder.create().show();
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
        };

        // The shutter uses the one listener built above; onStop later clears only the field, not
        // this registration.
        binding.take.setOnClickListener(myOneClickListener);


        // The lambda reads mGestureDetector at touch time, so it can be registered before the
        // detector is created two lines below.
        binding.previewview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mGestureDetector.onTouchEvent(event);
            }
        });
        // One detector feeds both the basic gesture callbacks and the double-tap callbacks defined
        // as fields further down.
        mGestureDetector = new GestureDetector(getLifecycleActivity(), onGestureListener);
        mGestureDetector.setOnDoubleTapListener(onDoubleTapListener);


    }

    private void initListener() {
        // The "grant permission" link in the prompt layout reruns the same camera request as the
        // shutter does.
        binding.tvClickPermiddions.setOnClickListener(v -> {
            initPermission();
        });
        binding.tvMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Publishes an OnClickLeftEvent on the default RxBus; this fragment does not
                // handle it itself.
                RxBus.getDefault().send(new OnClickLeftEvent());
            }
        });
        // The gallery also needs a selected type first, and without one it opens the picker.
        binding.tvAlbum.setOnClickListener(v -> {
            if (saveCommCount_type == null) {
                showFragment();
            } else {
                selectImg();

            }
        });

        // The torch is switched only after the camera is bound. The icon and isFlashOpen flip
        // together, for example off → enableTorch(true), icon deng2, flag true.
        binding.ivLight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cameraControl != null) {
                    if (isFlashOpen) {
                        cameraControl.enableTorch(false);
                        binding.ivLight.setImageResource(R.mipmap.home_deng1);
                    } else {
                        cameraControl.enableTorch(true);
                        binding.ivLight.setImageResource(R.mipmap.home_deng2);
                    }
                    isFlashOpen = !isFlashOpen;
                }
            }
        });
        binding.tvHistory.setOnClickListener(v -> {
            startActivity(RecordHistoryActivity.getLaunchIntent(getLifecycleActivity(), 0));

        });
        // Despite the view name, this button launches the system camera app for the back-of-device
        // photo flow. It passes no cache file, and launchSystemCamera creates its own output file.
        binding.tvSwitchCamera.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (saveCommCount_type == null) {
                    showFragment();
                } else {
                    launchSystemCamera(getLifecycleActivity(), null, CAMERA_CODE);
                }


            }
        });
        binding.llSelect.setOnClickListener(v -> {
            showFragment();
        });
    }

    private void showFragment() {

        // Asks the presenter for the module list; renderRechargeList is the view callback in this
        // class that shows the picker for it.
        presenter.getModule();
    }

    private void selectImg() {
        // When storage is already granted, the type is checked again before the gallery opens. The
        // grant callback below opens the gallery directly, because tvAlbum calls this only when a
        // type is set.
        if (AndPermission.hasPermissions(CameraTwoFragment.this, Permission.Group.STORAGE)) {
            if (saveCommCount_type == null) {
                showFragment();
            } else {
                openGalleryOrCamera();

            }
        } else {
            AndPermisionUtil.requstPermision(getLifecycleActivity(), new AndPermisionUtil.PermisionCallBack() {
                @Override
                public void onGranted() {
                    openGalleryOrCamera();
                }

                @Override
                public void onDenied() {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getLifecycleActivity());
                    builder.setTitle("温馨提示");
                    builder.setMessage("当前没有 " + "存储" + " 权限,无法读取相册照片,是否前往打开？");
                    builder.setPositiveButton("打开应用设置", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface arg0, int arg1) {
                            PermissionUtil.gotoPermission(getLifecycleActivity());
                        }
                    });
                    //设置取消按钮
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface arg0, int arg1) {
                        }
                    });
                    //创建dialog并显示
                    builder.create().show();
                }
            }, Permission.Group.STORAGE);
        }

    }


    private void openGalleryOrCamera() {
        // Opens the picker for exactly one image, with no compression and no camera tile inside
        // the gallery; the result arrives asynchronously in onResult.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).loadImageEngine(GlideEngine.createGlideEngine()).selectionMode(PictureConfig.SINGLE).compress(false).isCamera(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // An empty result, or a cancel, does nothing.
                        if (result.size() > 0) {
                            LocalMedia localMedia = result.get(0);
                            String realPath = "";
                            // The Android-Q copy path wins over the real path. If both are empty,
                            // realPath stays "" and is still sent on.
                            if (!TextUtils.isEmpty(localMedia.getAndroidQToPath())) {
                                realPath = localMedia.getAndroidQToPath();
                            } else if (!TextUtils.isEmpty(localMedia.getRealPath())) {
                                realPath = localMedia.getRealPath();
                            }
                            // The launch extras match the camera paths except that no "type" extra
                            // is added here.
                            if (saveCommCount_type != null) {
                                Count_DetailInfo countDetailInfo = new Count_DetailInfo();
                                countDetailInfo.countType = saveCommCount_type.title;
                                Gson gson = new Gson();
                                countDetailInfo.countType_Gson = gson.toJson(saveCommCount_type);
                                countDetailInfo.filePath = realPath;
                                Intent intent = new Intent(getLifecycleActivity(), ImageRecognitionActivity.class);
                                intent.putExtra("countDetailInfo", countDetailInfo);
                                intent.putExtra("id", saveCommCount_type.id);
                                startActivity(intent);
                            }
                        }


                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void initPermission() {
        // Only CAMERA is requested. The settings dialog appears when PermissionX forwards denied
        // permissions to settings, and its positive button arms clickGoPermission so that onResume
        // retries after the user returns.
        PermissionX.init(this).permissions(Manifest.permission.CAMERA).onForwardToSettings(new ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> deniedList) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getLifecycleActivity());
                builder.setTitle("温馨提示");
                builder.setMessage("当前没有 " + "相机" + " 权限，是否前往打开？");
                builder.setPositiveButton("打开应用设置", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface arg0, int arg1) {
                        clickGoPermission = true;
                        PermissionUtil.gotoPermission(getLifecycleActivity());

                    }
                });
                //设置取消按钮
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface arg0, int arg1) {
                    }
                });
                //创建dialog并显示
                builder.create().show();
            }
        }).request(new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                // On a grant, the prompt is hidden and binding is posted to the preview view, the
                // same way init does it.
                if (allGranted) {
                    binding.llPermiddions.setVisibility(View.GONE);
                    binding.previewview.post(new Runnable() {
                        @Override
                        public void run() {

                            isHasPermission = true;
                            initCamera();

                        }
                    });

                } else {
                    binding.llPermiddions.setVisibility(View.VISIBLE);
                    AlertDialog.Builder builder = new AlertDialog.Builder(getLifecycleActivity());
                    builder.setTitle("温馨提示");
                    Log.i("resp", deniedList.toString() + "-----");
                    StringBuffer stringBuffer = new StringBuffer();
                    // With more than one denied entry the tip names both camera and storage. With
                    // one entry it names the camera only if that entry is CAMERA, otherwise the
                    // text reads "无权限".
                    if (deniedList.size() > 1) {
                        stringBuffer.append(" \"相机\" 和 \"存储\" ");
                    } else {
                        for (String s : deniedList) {
                            if (s.equalsIgnoreCase(Manifest.permission.CAMERA)) {
                                stringBuffer.append(" \"相机\" ");
                            }
                        }
                    }
                    binding.tvPermiddionsTips.setText("无" + stringBuffer + "权限");

                }
            }


        });
    }

    @Override
    protected CameraPresenter createPresenter() {
        return new CameraPresenter();
    }


    private void initCamera() {
        // The provider is obtained asynchronously; the use cases are built and bound in the
        // listener, which runs on the main executor.
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(getLifecycleActivity());
        // Assigned here but not read elsewhere in this class.
        mConfig = PictureSelectionConfig.getCleanInstance();
        cameraProviderFuture.addListener(() -> {
            try {
                ProcessCameraProvider cameraProvider = cameraProviderFuture.get();
                // Preview and capture both target 4:3 so the saved photo matches the framing
                // shown. Capture favours latency over quality.
                preview = new Preview.Builder().setTargetAspectRatio(AspectRatio.RATIO_4_3).build();
                imageCapture = new ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).setTargetAspectRatio(AspectRatio.RATIO_4_3).build();
                Log.i("previewview.getWidth():" + binding.previewview.getWidth() + "  previewview.getHeight():" + binding.previewview.getHeight());
                CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build();
                // KEEP_ONLY_LATEST drops queued frames and keeps only the newest one for analysis.
                ImageAnalysis imageAnalysis = new ImageAnalysis.Builder()
                        .setTargetAspectRatio(AspectRatio.RATIO_16_9)
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .build();

                // Binds to the host activity's lifecycle, not the fragment's, so the camera opens
                // and closes with the activity.
                camera = cameraProvider.bindToLifecycle(this.getLifecycleActivity(), cameraSelector, preview, imageAnalysis, imageCapture);
                cameraControl = camera.getCameraControl();
                // The surface provider is attached after binding, and the preview starts streaming
                // into previewview once it has a surface.
                preview.setSurfaceProvider(binding.previewview.getSurfaceProvider());
                // The exposure index range and the zoom bounds are read once here; the slider
                // mapping and the pinch clamps use these cached values.
                range = camera.getCameraInfo().getExposureState().getExposureCompensationRange();
                LiveData<ZoomState> zoomState = camera.getCameraInfo().getZoomState();
                maxZoomRatio = zoomState.getValue().getMaxZoomRatio();
                minZoomRatio = zoomState.getValue().getMinZoomRatio();
                // initCamera can run more than once (from init and from a later grant). Disabling
                // the old listener first stops two listeners from both setting the rotation.
                if (orientationEventListener != null) {
                    orientationEventListener.disable();
                }
                orientationEventListener = new OrientationEventListener(getLifecycleActivity()) {
                    @Override
                    public void onOrientationChanged(int orientation) {
                        // The setting is read on every orientation event, so a change takes effect
                        // without rebinding.
                        int saveTakeScreen = ImageRecConfig.getSaveTakeScreen(MyApplication.getContext());
                        // 判断orientation的范围并做出相应的判断
                        if (saveTakeScreen == 1) {
                            int rotation;
                            // The device angle maps to a Surface rotation: 100° gives
                            // ROTATION_270, 200° gives ROTATION_180, 300° gives ROTATION_90. Both
                            // 350° and ORIENTATION_UNKNOWN (-1) fall through to ROTATION_0.
                            if (orientation >= 45 && orientation < 135) {
                                rotation = Surface.ROTATION_270;
                            } else if (orientation >= 135 && orientation < 225) {
                                rotation = Surface.ROTATION_180;
                            } else if (orientation >= 225 && orientation < 315) {
                                rotation = Surface.ROTATION_90;
                            } else {
                                rotation = Surface.ROTATION_0;
                            }
                            // 将参数传递给ImageCapture
                            imageCapture.setTargetRotation(rotation);
                        }

                    }
                };
                orientationEventListener.enable();
                // Capture starts in portrait rotation until the listener reports an angle and the
                // setting allows rotation.
                imageCapture.setTargetRotation(Surface.ROTATION_0);

            } catch (InterruptedException e) {
            } catch (ExecutionException e) {
            }
        }, ContextCompat.getMainExecutor(getLifecycleActivity()));

    }

    public void takePicture() {
        if (imageCapture == null) {
            return;
        }
        // The start time feeds the elapsed-seconds log; for example, 1250 ms gives 1.25.
        long time = System.currentTimeMillis();

        // The photo is written straight to mOutMediaFile, so the caller must set that file before
        // calling this method.
        ImageCapture.OutputFileOptions outputFileOptions =
                new ImageCapture.OutputFileOptions.Builder(mOutMediaFile).build();
        imageCapture.takePicture(outputFileOptions, ContextCompat.getMainExecutor(getLifecycleActivity()), new ImageCapture.OnImageSavedCallback() {
            @Override
            public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                double labTime = (System.currentTimeMillis() - time) / 1000d;
                Log.i("resp", "拍照完成，耗时：" + labTime);
                File to = mOutMediaFile;
                // A null type leads to the failure toast instead of a launch. The extras carry the
                // type title, the type as Gson JSON, the file path, "type" 0 and the type id.
                if (saveCommCount_type != null && mOutMediaFile.getPath() != null) {
                    Count_DetailInfo countDetailInfo = new Count_DetailInfo();
                    countDetailInfo.countType = saveCommCount_type.title;
                    Gson gson = new Gson();
                    countDetailInfo.countType_Gson = gson.toJson(saveCommCount_type);
                    countDetailInfo.filePath = to.getPath();
                    Intent intent = new Intent(getLifecycleActivity(), ImageRecognitionActivity.class);
                    intent.putExtra("countDetailInfo", countDetailInfo);
                    intent.putExtra("type", 0);
                    intent.putExtra("id", saveCommCount_type.id);
                    startActivity(intent);
                } else {
                    ToastMgr.show("拍照获取预览界面失败，请重试");
                }
            }

            @Override
            public void onError(@NonNull ImageCaptureException error) {

                Log.i("onError:" + error.getMessage());

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result for request code 6279 reruns the camera permission request.
        if (requestCode == 6279) {
            initPermission();
        } else if (requestCode == CAMERA_CODE && resultCode == Activity.RESULT_OK) {
            Intent intent = new Intent(getLifecycleActivity(), ImageRecognitionActivity.class);
            Count_DetailInfo countDetailInfo = new Count_DetailInfo();
            countDetailInfo.countType = saveCommCount_type.title;
            countDetailInfo.filePath = imageFile.getAbsolutePath();
            Gson gson = new Gson();
            countDetailInfo.countType_Gson = gson.toJson(saveCommCount_type);
            intent.putExtra("countDetailInfo", countDetailInfo);
            intent.putExtra("type", 0);
            intent.putExtra("id", saveCommCount_type.id);
            startActivity(intent);
        }
    }

    /**
     * What values for the fragment's handler: one hides the exposure popup, the other hides the
     * zoom label.
     */
    public static final int HIDE_POPWINDOW = 1;
    public static final int HIDE_ZOOM = 2;
    /**
     * This is built when the fragment is constructed, with the no-argument Handler constructor, so
     * its looper is that of the constructing thread.
     */
    private MyHandler handler = new MyHandler();

    private class MyHandler extends Handler {
        private WeakReference mWeakReference;

        public MyHandler() {
            // Holds the activity as it is at construction time; handleMessage does not read this
            // reference.
            mWeakReference = new WeakReference(getLifecycleActivity());
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Both cases run after a delay. Callers cancel with removeMessages before re-sending,
            // which restarts the timeout while the user keeps interacting.
            switch (msg.what) {
                case HIDE_POPWINDOW:
                    if (progessPopWindow != null)
                        progessPopWindow.dismiss();
                    break;
                case HIDE_ZOOM:
                    binding.tvZoom.setVisibility(View.GONE);
                    break;
            }
        }
    }

    private ProgessPopWindow2 progessPopWindow;
    /**
     * Slider position from 0 to 100. Each tap resets it to 50, and the slider or a vertical drag
     * moves it from there.
     */
    private float exposure = 0;
    /**
     * Exposure compensation index range of the bound camera; it is used for the popup's maximum
     * and for the progress-to-index mapping.
     */
    private Range<Integer> range;
    private float maxZoomRatio, minZoomRatio;
    /**
     * Finger spacing during a pinch. A lastDistance of 0 marks the first sample, and only onFling
     * resets both values to 0.
     */
    private float currentDistance = 0;
    private float lastDistance = 0;

    /**
     * Callbacks that the gesture listeners forward to; the coordinates are in preview-view pixels.
     */
    public interface CustomTouchListener {
        void zoom(float currentValue);

        void ZoomOut(float currentValue);

        void click(float x, float y);

        void doubleClick(float x, float y);

        void longClick(float x, float y);
    }

    CustomTouchListener mCustomTouchListener = new CustomTouchListener() {
        @Override
        public void zoom(float currentValue) {
            // Does nothing until the camera is bound.
            if (camera == null || camera.getCameraInfo() == null) {
                return;
            }
            binding.tvZoom.setVisibility(View.VISIBLE);

            // Every pinch step scales the current ratio by 1.01, whatever the distance argument
            // is. For example, 2.0 becomes 2.02 and shows as round(20.2)/10 = "2.0X"; a value at
            // or past the maximum is clamped to maxZoomRatio.
            float f = camera.getCameraInfo().getZoomState().getValue().getZoomRatio();
            f = f + 0.01f * f;
            if (f < maxZoomRatio) {
                camera.getCameraControl().setZoomRatio(f);
                binding.tvZoom.setText("" + (Math.round(f * 10)) / 10f + "X");
            } else {
                camera.getCameraControl().setZoomRatio(maxZoomRatio);
                binding.tvZoom.setText("" + Math.round(maxZoomRatio * 10) / 10f + "X");

            }
        }

        @Override
        public void ZoomOut(float currentValue) {
            if (camera == null || camera.getCameraInfo() == null) {
                return;
            }
            binding.tvZoom.setVisibility(View.VISIBLE);

            // Mirror of zoom with a factor of 0.99; at the minimum of 1.0 the step gives 0.99,
            // which is clamped back to minZoomRatio.
            float f = camera.getCameraInfo().getZoomState().getValue().getZoomRatio();
            f = f - 0.01f * f;
            if (f > minZoomRatio) {
                camera.getCameraControl().setZoomRatio(f);
                binding.tvZoom.setText("" + (Math.round(f * 10)) / 10f + "X");
            } else {
                camera.getCameraControl().setZoomRatio(minZoomRatio);
                binding.tvZoom.setText("" + Math.round(minZoomRatio * 10) / 10f + "X");
            }
        }

        @Override
        public void click(float x, float y) {
            Log.i("单击: x" + x + " y:" + y);
            //设置对焦的点
            MeteringPointFactory factory = binding.previewview.getMeteringPointFactory();
            // The factory turns view coordinates into normalized sensor points, so x and y are the
            // raw tap position on previewview.
            MeteringPoint point = factory.createPoint(x, y);
            //自动对焦
            FocusMeteringAction action = new FocusMeteringAction.Builder(point, FocusMeteringAction.FLAG_AF)
                    .addPoint(point, FocusMeteringAction.FLAG_AE)//进行测光
                    .addPoint(point, FocusMeteringAction.FLAG_AWB) //白平衡
                    .setAutoCancelDuration(3, TimeUnit.SECONDS)//3秒后自动取消
                    .build();
            if (cameraControl == null) {
                return;
            }

            // The focus result is read on the main executor and then discarded; errors from the
            // future are swallowed.
            ListenableFuture future = cameraControl.startFocusAndMetering(action);
            future.addListener(() -> {
                try {
                    FocusMeteringResult result = (FocusMeteringResult) future.get();
                    //对焦结果
                    boolean isFocusSuccess = result.isFocusSuccessful();
                } catch (Exception e) {
                }

            }, ContextCompat.getMainExecutor(getLifecycleActivity()));
            // The exposure popup is shown only when the camera supports compensation and the
            // activity is not finishing.
            boolean exposureCompensationSupported = camera.getCameraInfo().getExposureState().isExposureCompensationSupported();
            if (!exposureCompensationSupported) {
                return;
            }
            if (getLifecycleActivity().isFinishing()) {
                return;
            }

            // A popup that is showing is dismissed first, so the code below shows it again
            // anchored near the new tap, offset 200 px up and left of it under llHead.
            if (progessPopWindow != null) {
                if (progessPopWindow.isShowing()) {
                    progessPopWindow.dismiss();
                }
            }
            if (progessPopWindow == null) {
                // The popup is created once with the upper index bound and reused on later taps,
                // so its maximum stays at the range seen on the first tap.
                progessPopWindow = new ProgessPopWindow2(getLifecycleActivity(), range.getUpper());
                progessPopWindow.showAsDropDown(binding.llHead, (int) x - 200, (int) y - 200);
            } else if (!progessPopWindow.isShowing()) {
                progessPopWindow.showAsDropDown(binding.llHead, (int) x - 200, (int) y - 200);
            }
            if (progessPopWindow != null) {
                // Each tap recentres the slider at 50. Routing the popup's touches into the same
                // detector lets a drag over the popup change exposure too.
                exposure = 50;
                Log.i("resp", "exposure:" + exposure);
                progessPopWindow.setSeekBar((int) exposure);
                progessPopWindow.getView().setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return mGestureDetector.onTouchEvent(event);
                    }
                });
            }

            progessPopWindow.setOnSeekBarChangeListener(new ProgessPopWindow2.MySeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    android.util.Log.i("resp", "---------" + range.getUpper() + (progress) + "--" + range.getLower());
                    exposure = progress;
                    // Integer arithmetic maps progress to an index, for example with a range of
                    // -12..12: progress 50 gives 50*12/100 = 6, times 2 = 12, minus 12 = 0;
                    // progress 100 gives 12; progress 33 gives 396/100 = 3, then 6 - 12 = -6.
                    camera.getCameraControl().setExposureCompensationIndex(progress * range.getUpper() / 100 * 2 + range.getLower());
                    // While the slider moves, the pending hide is cancelled; releasing it
                    // schedules a new hide one second later.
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
            // If the user never touches the slider, the popup hides one second after the tap.
            handler.sendEmptyMessageDelayed(HIDE_POPWINDOW, 1000);
        }

        @Override
        public void doubleClick(float x, float y) {
            Log.i("双击");
            if (camera == null) {
                return;
            }
            // Double tap toggles zoom: any ratio above the minimum snaps back to linear 0, and the
            // minimum jumps to linear 0.5.
            if (camera.getCameraInfo().getZoomState().getValue().getZoomRatio() > camera.getCameraInfo().getZoomState().getValue().getMinZoomRatio()) {
                cameraControl.setLinearZoom(0.0f);
            } else {
                cameraControl.setLinearZoom(0.5f);
            }
        }

        @Override
        public void longClick(float x, float y) {

        }
    };
    private GestureDetector mGestureDetector;

    GestureDetector.OnGestureListener onGestureListener = new GestureDetector.OnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            LogUtils.i("onDown: 按下");
            posY = e.getY();
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {
            LogUtils.i("onShowPress: 刚碰上还没松开");
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            LogUtils.i("onSingleTapUp: 轻轻一碰后马上松开");
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            LogUtils.i("onScroll: 按下后拖动");
            // Two or more pointers mean a pinch, which adjusts zoom and skips the exposure drag
            // below.
            if (e2.getPointerCount() >= 2) {
                handler.removeMessages(HIDE_ZOOM);
                float x = e2.getX(0) - e2.getX(1);
                float y = e2.getY(0) - e2.getY(1);

                // The spacing between the first two pointers, for example dx 30 and dy 40, gives
                // 50. The first sample only sets the baseline; later samples zoom in when the
                // spacing grew, zoom out when it shrank, and do nothing when it is equal.
                currentDistance = (float) Math.sqrt(x * x + y * y);//通过勾股定理算出两指间的距离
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

                    // The baseline follows each sample, so every event compares against the
                    // previous event and not against the pinch start.
                    lastDistance = currentDistance;
                }
                com.android.baselibrary.tool.Log.i("resp", currentDistance + ":current");

                // The zoom label hides 1.5 s after the last pinch event, because each event
                // removes the pending hide first.
                handler.sendEmptyMessageDelayed(HIDE_ZOOM, 1500);

                return true;

            }

            if (progessPopWindow != null && progessPopWindow.isShowing()) {
                moveY = e2.getY(0);
                // downY keeps its default of 0, so dy equals moveY, and the step applies when the
                // finger is more than 30 px below the view top or above it.
                float dy = moveY - downY;
                if (dy > 30 || dy < 0) {
                    // Each scroll event moves exposure by one step while the finger stays more
                    // than 25 px from the press point. For example, a press at 400 and a move at
                    // 440 lower it from 50 to 49; the value stays within 0..100.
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
                // Dragging keeps the popup up; it hides 1.5 s after the last drag event.
                handler.removeMessages(HIDE_POPWINDOW);
                handler.sendEmptyMessageDelayed(HIDE_POPWINDOW, 1500);

            }

            return true;
        }


        @Override
        public void onLongPress(MotionEvent e) {
            LogUtils.i("onLongPress: 长按屏幕");
            if (mCustomTouchListener != null) {
                // The forwarded long press reaches an empty longClick.
                mCustomTouchListener.longClick(e.getX(), e.getY());
            }
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            LogUtils.i("onFling: 滑动后松开");
            // A fling ends the pinch sequence, so the next two-finger event starts a fresh
            // baseline.
            currentDistance = 0;
            lastDistance = 0;
            return true;
        }
    };
    GestureDetector.OnDoubleTapListener onDoubleTapListener = new GestureDetector.OnDoubleTapListener() {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // GestureDetector reports a confirmed single tap only after the double-tap timeout
            // passes, so a double tap does not also trigger tap-to-focus.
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

        // Consumes every event of a double tap without further action.
        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            LogUtils.i("onDoubleTapEvent: 表示发生双击行为");
            return true;
        }
    };


    public void launchSystemCamera(Activity activity, File imageCacheFile, int requestCode) {
        try {
            // Lists all activities that handle image capture and launches the first one whose app
            // has FLAG_SYSTEM. If there is none, nothing is launched and no result arrives.
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            List<ResolveInfo> resolveActivitiesList = activity.getPackageManager().queryIntentActivities(intent, 0);
            if (resolveActivitiesList != null && resolveActivitiesList.size() > 0) {

                for (ResolveInfo resolveInfo : resolveActivitiesList) {
                    if ((resolveInfo.activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                        String packageName = resolveInfo.activityInfo.packageName;
                        String className = resolveInfo.activityInfo.name;
                        Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        // The output file is always created here; the imageCacheFile argument is
                        // not read.
                        imageFile = FileUtils.createImageFile(getLifecycleActivity());
                        if (imageFile != null) {
                            if (Build.VERSION.SDK_INT >= 24) {  //如果在Android7.0以上,使用FileProvider获取Uri
                                // On API 24 and above the file is shared through a content URI.
                                // The authority must match a FileProvider declared in the
                                // manifest, otherwise getUriForFile throws and the catch below
                                // only prints it.
                                mImageUri = FileProvider.getUriForFile(getLifecycleActivity(), getLifecycleActivity().getPackageName() + ".fileProvider", imageFile);

                            } else {  //否则使用Uri.fromFile(file)方法获取Uri
                                mImageUri = Uri.fromFile(imageFile);
                            }
                        }
                        i.setComponent(new ComponentName(packageName, className));

                        // Asks the camera app to return right after the shot. Camera apps that do
                        // not support this extra simply ignore it.
                        i.putExtra("android.intent.extra.quickCapture", true);
                        i.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        i.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
                        // The launch is explicit to that app's component, and the method returns
                        // after the first match.
                        startActivityForResult(i, requestCode);
                        return;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 创建用于保存拍照图片的文件
     *
     * @return 图片文件
     */
    public File createImageFile() {
        File path = null;
        // On Android 11 and above the app-specific external Pictures directory is used; below
        // that, the app's internal files/images directory is created if needed.
        if (SdkVersionUtils.isR()) {
            //应用外部存储的Pictures目录
            path = getLifecycleActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        } else {
            //内部存储路径
            path = new File(getLifecycleActivity().getFilesDir().getAbsolutePath() + "/images/");
            if (!path.exists()) {
                path.mkdirs();
            }
        }
        // Makes sure the directory from either branch exists before a path is built inside it.
        if (!path.exists()) {
            path.mkdir();
        }
        // The name is the current time in milliseconds plus ".jpeg". Two calls within the same
        // millisecond would get the same file, and only the File object is made here while CameraX
        // writes the content.
        String imageName = System.currentTimeMillis() + ".jpeg";
        String imagePath = path.getPath() + "/" + imageName;
        File imageFile = new File(imagePath);
        return imageFile;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.frag_camera_two;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the system camera output path and the selected type, so onActivityResult still has
        // both if the fragment is recreated while the camera app is in front.
        if (imageFile != null) {
            outState.putString("imageFile", imageFile.getAbsolutePath());
        }
        if (saveCommCount_type != null) {
            outState.putString("countType", new Gson().toJson(saveCommCount_type));
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Restores what onSaveInstanceState stored and puts the restored type's title back on the
        // label.
        if (savedInstanceState != null) {
            String path = savedInstanceState.getString("imageFile");
            if (path != null) {
                imageFile = new File(path);
            }
            String type = savedInstanceState.getString("countType");
            if (type != null) {
                saveCommCount_type = new Gson().fromJson(type, CommCountBean.class);
                if (saveCommCount_type != null) {
                    binding.tvSelectModule.setText(saveCommCount_type.title);
                }
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Flash state and icon reset to off on every resume.
        isFlashOpen = false;
        binding.ivLight.setImageResource(R.mipmap.home_deng1);
        // Repeats the camera request once after the user comes back from settings, then disarms
        // the flag.
        if (clickGoPermission) {
            initPermission();
            clickGoPermission = false;

        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only the field is cleared; binding.take keeps the listener it was given in init.
        myOneClickListener = null;
    }

    /**
     * posY is the press point for exposure drags, moveY the latest drag position, and downY the
     * reference that dy is measured from.
     */
    float posY;
    float downY;
    float moveY;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the handler's activity reference and drops the touch callbacks once the fragment
        // is destroyed.
        handler.mWeakReference.clear();
        mCustomTouchListener = null;
        mGestureDetector = null;
        // Stops orientation updates so that the listener no longer sets the capture rotation after
        // destruction.
        if (orientationEventListener != null) {
            orientationEventListener.disable();
        }

    }
}
