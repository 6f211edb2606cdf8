/*
 * Home tab that shows a banner, a grid of counting templates and a list of locally stored count
 * records. init builds the grid and the history list and asks the presenter for banners. Each
 * onResume reloads the templates through Lib_CommCount, rereads the history from SqlHelper and
 * rebinds the click listeners. Tapping a template requires login plus camera and storage
 * permission, then opens a capture screen for it. launchSystemCamera, createImageFile and
 * onActivityResult share imageFile and selectedType for the system camera path.
 */
package com.pelvotix.app.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.baselibrary.interface_.CommCallBack;
import com.android.baselibrary.tool.Log;
import com.android.baselibrary.view.MultiStateView;
import com.android.commcount.Lib_CommCount;
import com.android.commcount.adapter.Home_CountHistoryAdapter;
import com.android.commcount.bean.CommCount_Type;
import com.android.commcount.bean.Count_DetailInfo;
import com.android.commcount.bean.ShareBean;
import com.android.commcount.dialog.ShareDialog;
import com.android.commcount.manager.SqlHelper;
import com.android.commcount.ui.activity.CommCount_CountEditActivity;
import com.android.commcount.ui.activity.CustomCamareActivity;
import com.android.commcount.ui.activity.ImageRecognitionActivity;
import com.android.commcount.ui.activity.WebViewActivity;
import com.calmeto.base.BaseFragment;
import com.calmeto.utils.DisplayUtil;
import com.calmeto.utils.RecycleGridDivider;
import com.calmeto.utils.UserHelper;
import com.calmeto.utils.adapter.recycler.BaseRecyclerAdapter;
import com.calmeto.views.banner.BannerView;
import com.google.gson.Gson;
import com.huawei.camera.camerakit.CameraKit;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.pelvotix.app.R;
import com.pelvotix.app.adapter.ModuleAdapter;
import com.pelvotix.app.bean.BannerBean;
import com.pelvotix.app.bean.ListBean;
import com.pelvotix.app.camera.CameraKitNormalCaptureActivity;
import com.pelvotix.app.databinding.FragmentHomeBinding;
import com.pelvotix.app.mvp.presenter.HomePresenter;
import com.pelvotix.app.mvp.view.home.ModuleTemplateActivity;
import com.pelvotix.app.mvp.view.home.RecordHistoryActivity;
import com.pelvotix.app.mvp.view.interfaces.HomeView;
import com.pelvotix.app.mvp.view.user.LoginActivity;
import com.pelvotix.app.utils.PermissionUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<HomeView, HomePresenter, FragmentHomeBinding> implements HomeView {
    /**
     * The templates currently in the grid: those whose isHomeHide is 1, plus one trailing
     * placeholder entry. The list is cleared and rebuilt on each template load.
     */
    private List<CommCount_Type> adapterList = new ArrayList<>();
    /**
     * Kept as a field so init adds the divider only while this is still null.
     */
    private RecycleGridDivider recycleGridDivider;
    private ModuleAdapter moduleAdapter;
    private Home_CountHistoryAdapter home_countHistoryAdapter;
    /**
     * Request code that onActivityResult matches before handling a capture. A camera launch has to
     * use this value for its result to be processed.
     */
    private static final int CAMERA_CODE = 1234;
    /**
     * Output file for the system camera. It is set in launchSystemCamera and read in
     * onActivityResult as the record's filePath.
     */
    private File imageFile;
    /**
     * Uri given to the camera as EXTRA_OUTPUT for imageFile. It is a FileProvider content Uri on
     * API 24 and above, and a file Uri below that.
     */
    private android.net.Uri mImageUri;
    /**
     * The template tapped once permissions were granted. onActivityResult reads its title and
     * typeid and its Gson form.
     */
    private CommCount_Type selectedType;
    /**
     * The full list last returned by getType_Home, before the isHomeHide filter is applied.
     */
    private List<CommCount_Type> currentCountTypeList;

    @Override
    public void onResume() {
        super.onResume();
        initModule();
        getData();
        initListener();
    }



    private void initListener() {
        // Opens the history with index 0 only after both camera and read-storage permission are
        // granted. On denial nothing happens.
        binding.tvLookMore.setOnClickListener(v -> {
            PermissionX.init(getLifecycleActivity()).permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            if (allGranted) {
                                startActivity(RecordHistoryActivity.getLaunchIntent(getLifecycleActivity(), 0));
                            }
                        }
                    });

        });
        // Unlike tvLookMore, this link and llQuery open history index 0 without any permission
        // request. llMyOrder opens index 1.
        binding.tvBottomMore.setOnClickListener(v -> {

            startActivity(RecordHistoryActivity.getLaunchIntent(getLifecycleActivity(), 0));
        });
        binding.vgConnect.setOnClickListener(v -> {
            presenter.getCustomerPhone();
        });

        binding.vgShare.setOnClickListener(v -> {
            presenter.getHomeShare();
        });
        binding.llQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(RecordHistoryActivity.getLaunchIntent(getLifecycleActivity(), 0));
            }
        });
        binding.llMyOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(RecordHistoryActivity.getLaunchIntent(getLifecycleActivity(), 1));
            }
        });
    }

    private void initHistory() {
        // Starts in LOADING, and getData then switches to EMPTY or CONTENT. Retry sets LOADING
        // again and rereads the local history.
        binding.multiplestatusView.setViewState(MultiStateView.ViewState.LOADING);
        binding.multiplestatusView.setOnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.multiplestatusView.setViewState(MultiStateView.ViewState.LOADING);
                getData();
            }
        });
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        // onItemClick is an instance field initializer, so it is already set by the time init
        // calls this method.
        home_countHistoryAdapter = new Home_CountHistoryAdapter(getLifecycleActivity(), onItemClick);
        binding.recyclerview.setAdapter(home_countHistoryAdapter);
        // Pull-to-refresh and load-more are both disabled. The list is a single read of local
        // history, repeated on each resume.
        binding.smartrefreshlayout.setEnableRefresh(false);
        binding.smartrefreshlayout.setEnableLoadMore(false);
    }

    /**
     * Click handler for history rows. The adapter hands over a Count_DetailInfo, and only its
     * editTime is passed to the edit screen, under the extra name editTime.
     */
    CommCallBack onItemClick = new CommCallBack() {
        @Override
        public void onResult(Object result) {
            // The cast throws ClassCastException if the adapter ever passes some other type.
            Count_DetailInfo count_countInfo = (Count_DetailInfo) result;
            Intent intent = new Intent(getLifecycleActivity(), CommCount_CountEditActivity.class);
            intent.putExtra("editTime", count_countInfo.editTime);
            startActivity(intent);

        }
    };

    @Override
    protected void init(Bundle savedInstanceState) {

        // Three-column grid. The 10dp spacing is converted to pixels for the current screen
        // density.
        binding.recyclerviewModule.setLayoutManager(new GridLayoutManager(getLifecycleActivity(), 3));
        moduleAdapter = new ModuleAdapter(getLifecycleActivity());
        if (recycleGridDivider == null) {
            recycleGridDivider = new RecycleGridDivider(DisplayUtil.dip2px(getViewContext(), 10));
            binding.recyclerviewModule.addItemDecoration(recycleGridDivider);
        }
        binding.recyclerviewModule.setAdapter(moduleAdapter);
        presenter.getBanner();
        // Template update started with a null callback, so its outcome is not observed here.
        Lib_CommCount.getInstance().udataTemplate(getLifecycleActivity(), null);
        // getData dereferences home_countHistoryAdapter, which is created here, so this has to run
        // before any getData call.
        initHistory();
    }

    private void getData() {
        home_countHistoryAdapter.setData(SqlHelper.getHistory());
        Log.e("tag", SqlHelper.getHistory().toString());
        // The state follows the adapter's item count: 0 shows EMPTY and anything else shows
        // CONTENT.
        if (home_countHistoryAdapter.getItemCount() == 0) {
            binding.multiplestatusView.setViewState(MultiStateView.ViewState.EMPTY);
        } else {
            binding.multiplestatusView.setViewState(MultiStateView.ViewState.CONTENT);
        }
        // The bottom "more" link appears only at 12 or more records. For example, 11 records hide
        // it and 12 show it.
        if (home_countHistoryAdapter.getItemCount() >= 12) {
            binding.tvBottomMore.setVisibility(View.VISIBLE);
        } else {
            binding.tvBottomMore.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setListener() {

        // Links marked in_app open in WebViewActivity with an empty title. Any other link goes to
        // whichever external app handles ACTION_VIEW for it.
        binding.banner.setOnClickedBannerListener((BannerView.OnClickedBannerListener<BannerBean>) (v, item, position) -> {
            if (item.in_app) {
                WebViewActivity.startActivity(getViewContext(), "", item.link);
            } else {
                Uri uri = Uri.parse(item.link);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(uri);
                // If no installed app can handle the Uri, the exception is printed and the tap has
                // no effect.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initModule() {

        // The result is cast to List<CommCount_Type>. A null result leaves the grid unchanged.
        Lib_CommCount.getInstance().getType_Home(getLifecycleActivity(), new CommCallBack() {
            @Override
            public void onResult(Object result) {
                if (result != null) {
                    currentCountTypeList = (List<CommCount_Type>) result;
                    adapterList.clear();
                    for (CommCount_Type commCount_type : currentCountTypeList) {
                        // Only entries whose isHomeHide is exactly 1 are shown. For example, flags
                        // 1, 0, 1 keep the first and the third.
                        if (commCount_type.isHomeHide == 1) {
                            adapterList.add(commCount_type);
                        }
                    }
                    // A placeholder with only a title is appended last. The click handler
                    // recognizes it by that exact title and opens ModuleTemplateActivity instead
                    // of a camera.
                    CommCount_Type commCount_type = new CommCount_Type();
                    commCount_type.title = "更多模版";
                    adapterList.add(commCount_type);
                    // adapterList was cleared at the start of this callback, so each load passes a
                    // freshly built list.
                    moduleAdapter.replaceAll(adapterList);
                }
            }
        });
        moduleAdapter.setOnClickItemListener(new BaseRecyclerAdapter.OnClickItemListener<CommCount_Type>() {
            @Override
            public void onClickItem(CommCount_Type countType, int position) {
                // When not logged in, every tile, the placeholder included, opens LoginActivity
                // instead.
                if (UserHelper.getInstance().isLogin()) {
                    // The placeholder is matched by string equality, so this literal must stay
                    // identical to the title set in the load callback.
                    if (countType.title.equals("更多模版")) {
                        Intent intent = new Intent(getLifecycleActivity(), ModuleTemplateActivity.class);
                        startActivity(intent);
                    } else {
                        PermissionX.init(getLifecycleActivity())
                                .permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                                .request(new RequestCallback() {
                                    @Override
                                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                                        if (allGranted) {
                                            // Stored here, before any capture screen starts, so
                                            // that onActivityResult can read it later.
                                            selectedType = countType;
                                            // CameraKitNormalCaptureActivity is used only when
                                            // CameraKit returns an instance, isHarmonyOs() is true
                                            // and isQplatform() is false. In every other case
                                            // CustomCamareActivity is started with the template as
                                            // the commCount_type extra.
                                            if (CameraKit.getInstance(getLifecycleActivity()) != null && PermissionUtil.isHarmonyOs() && !PermissionUtil.isQplatform()) {
                                                startActivity(CameraKitNormalCaptureActivity.getLaunchIntent(getLifecycleActivity(), countType));
                                            } else {
                                                // The isHuaweiOs() result does not change the
                                                // outcome: both branches build the same intent.
                                                if (PermissionUtil.isHuaweiOs()) {
                                                    Intent intent = new Intent(getLifecycleActivity(), CustomCamareActivity.class);
                                                    intent.putExtra("commCount_type", countType);
                                                    startActivity(intent);
                                                } else {
                                                    Intent intent = new Intent(getLifecycleActivity(), CustomCamareActivity.class);
                                                    intent.putExtra("commCount_type", countType);
                                                    startActivity(intent);

                                                }

                                            }

                                        } else {
                                            // On denial, this builds a prompt that names the
                                            // denied permissions. With two or more denied, one
                                            // combined phrase is used. With one denied, only the
                                            // matching label is appended; for example, a lone
                                            // CAMERA denial yields just the camera label.
                                            AlertDialog.Builder builder = new AlertDialog.Builder(getLifecycleActivity());
                                            builder.setTitle("温馨提示");
                                            Log.i("resp", deniedList.toString() + "-----");
                                            StringBuffer stringBuffer = new StringBuffer();
                                            if (deniedList.size() > 1) {
                                                stringBuffer.append(" \"相机\" 和 \"存储\" ");
                                            } else {
                                                for (String name : deniedList) {
                                                    if (name.equalsIgnoreCase(Manifest.permission.CAMERA)) {
                                                        stringBuffer.append(" \"相机\" ");
                                                    }
                                                    if (name.equalsIgnoreCase(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                        stringBuffer.append(" \"存储\" ");
                                                    }
                                                }
                                            }
                                            builder.setMessage("当前没有" + stringBuffer + "权限，是否前往打开？");
                                            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface pDialogInterface, int pI) {
                                                    // Confirm hands off to
                                                    // PermissionUtil.gotoPermission. Cancel only closes
                                                    // the dialog.
                                                    PermissionUtil.gotoPermission(getLifecycleActivity());
                                                }
                                            });
                                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface pDialogInterface, int pI) {
                                                }
                                            });
                                            AlertDialog dialog = builder.create();
                                            dialog.show();

                                        }
                                    }
                                });
                    }
                } else {
                    Intent intent = new Intent(getLifecycleActivity(), LoginActivity.class);
                    startActivity(intent);
                }
            }
        });


    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    public void getBannerSuccess(ListBean<BannerBean> bannerList) {
        // Only the banner list from the response is used.
        binding.banner.setData(bannerList.banner);
    }

    @Override
    public void renderShare(ShareBean shareBean) {
        // Each call opens a new ShareDialog built from the given ShareBean.
        new ShareDialog(getViewContext(), shareBean).show();
    }

    /**
     * Finds the apps that resolve ACTION_IMAGE_CAPTURE and starts the first one flagged
     * FLAG_SYSTEM, with EXTRA_OUTPUT pointing at a new file. If no system app resolves the intent,
     * nothing is launched. Any exception is printed and swallowed.
     */
    public void launchSystemCamera(Activity activity, File pathFile, int requestCode) {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            List<ResolveInfo> listFromSystem = activity.getPackageManager().queryIntentActivities(intent, 0);
            if (listFromSystem != null && listFromSystem.size() > 0) {
                for (ResolveInfo resolveInfo : listFromSystem) {
                    ApplicationInfo applicationInfo = resolveInfo.activityInfo.applicationInfo;
                    boolean isSystemApp = ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0);
                    if (isSystemApp) {

                        String packageName = resolveInfo.activityInfo.packageName;
                        String className = resolveInfo.activityInfo.name;
                        Intent intent2 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent2.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        // Each launch gets a new timestamped file, so imageFile always refers to
                        // the most recent launch.
                        imageFile = createImageFile();
                        if (imageFile != null) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                mImageUri = androidx.core.content.FileProvider.getUriForFile(getLifecycleActivity(), getLifecycleActivity().getPackageName() + ".fileProvider", imageFile); //通过FileProvider创建一个content类型的Uri
                            } else {
                                mImageUri = Uri.fromFile(imageFile);
                            }
                        }

                        ComponentName componentName = new ComponentName(packageName, className);
                        intent2.setComponent(componentName);
                        intent2.putExtra("android.intent.extra.quickCapture", true);
                        intent2.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        intent2.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
                        // The break stops the loop at the first system camera found, so at most
                        // one activity is started.
                        startActivityForResult(intent2, requestCode);
                        break;
                    }

                }
            }

        } catch (Exception pE) {
            pE.printStackTrace();

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("resp", "onAc");
        // Relies on selectedType and imageFile having been set before the camera started.
        if (requestCode == CAMERA_CODE) {
            // Cancelled captures are ignored. On success the record carries the template title,
            // the photo path and the template as Gson JSON. ImageRecognitionActivity receives the
            // record with type 0 and the template's typeid.
            if (resultCode == Activity.RESULT_OK) {
                Intent intent = new Intent(getLifecycleActivity(), ImageRecognitionActivity.class);
                Count_DetailInfo count_countBean = new Count_DetailInfo();
                count_countBean.countType = selectedType.title;
                count_countBean.filePath = imageFile.getAbsolutePath();
                Gson gson = new Gson();
                String gsonString = gson.toJson(selectedType);
                count_countBean.countType_Gson = gsonString;

                intent.putExtra("countDetailInfo", count_countBean);
                intent.putExtra("type", 0);
                intent.putExtra("id", selectedType.typeid);
                startActivity(intent);
            }
        }
    }

    public File createImageFile() {
        // The name is the current epoch milliseconds plus ".jpeg", so two calls within the same
        // millisecond produce the same path.
        String imageFileName = System.currentTimeMillis() + ".jpeg";
        File storageDir;
        // When SdkVersionUtils.isR() is true, the app-specific external Pictures directory is
        // used. Otherwise an images folder under internal files storage is used, created if it is
        // missing.
        if (SdkVersionUtils.isR()) {
            storageDir = getLifecycleActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        } else {
            storageDir = new File(getLifecycleActivity().getFilesDir().getAbsolutePath() + "/images/");
            if (!storageDir.exists()) {
                storageDir.mkdirs();
            }
        }
        String path = storageDir.getPath() + "/" + imageFileName;

        // Only the path is built here; nothing is written, and the file is created by whatever
        // writes to it.
        return new File(path);
    }


}
