/*
 * Shows a count photo, gets or restores the recognised circles, and lets the user correct and save
 * them. The upload copy's pixel scale drives every conversion between server coordinates and the
 * overlay container. That container follows the PhotoView's zoom and pan through an animation
 * matrix. Results arrive through the presenter callbacks, are kept as JSON in countDetailInfo and
 * parsed into responce. drawCircles redraws markers inside the rectangle box or the hand-drawn
 * outline, depending on border_type. Dialog and drag-view events trigger redraws, and saveRecord
 * writes everything back.
 */
package com.android.commcount.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.android.baselibrary.dialog.BaseDialogFragment;
import com.android.baselibrary.interface_.CommCallBack;
import com.android.baselibrary.tool.Log;
import com.android.baselibrary.util.FileUtil;
import com.android.baselibrary.util.GlideUtil;
import com.android.baselibrary.util.ImageUtil;
import com.android.baselibrary.util.Util;
import com.android.baselibrary.view.MultiStateView;
import com.android.commcount.R;
import com.android.commcount.bean.CommCount_Type;
import com.android.commcount.bean.CommentContStyleBean;
import com.android.commcount.bean.Count_DetailInfo;
import com.android.commcount.bean.ImageRec_CircleInfo;
import com.android.commcount.databinding.ActivityImageRecognitionBinding;
import com.android.commcount.dialog.AlbumAndRememberTipsDialog;
import com.android.commcount.dialog.CountModuleTpisDialog;
import com.android.commcount.dialog.Count_AddDetails_DialogFragment;
import com.android.commcount.dialog.Count_EditColor_DialogFragment;
import com.android.commcount.dialog.Count_EditSize_DialogFragment;
import com.android.commcount.dialog.NetWorkTipsDialog;
import com.android.commcount.event.Event_Count_BgChange;
import com.android.commcount.event.Event_Count_ChangeCircleRadius;
import com.android.commcount.event.Event_Count_ChangeCircleRadius2;
import com.android.commcount.event.Event_Count_Style_Change;
import com.android.commcount.event.Event_Count_Style_Change2;
import com.android.commcount.event.Event_Count_ToHome;
import com.android.commcount.event.Event_CuttingBox_Move;
import com.android.commcount.manager.ImageRecConfig;
import com.android.commcount.manager.SqlHelper;
import com.android.commcount.photoview.OnMatrixChangedListener;
import com.android.commcount.photoview.PhotoView;
import com.android.commcount.responce.ImageRecognitionResponce;
import com.android.commcount.ui.ImageRecognitionPresenter;
import com.android.commcount.ui.ImageRecognitionView;
import com.android.commcount.ui.view.BrushView;
import com.android.commcount.ui.view.CommCount_AdjustView;
import com.android.commcount.ui.view.CommCount_BottomBntView;
import com.android.commcount.ui.view.CommCount_CircleContainer;
import com.android.commcount.ui.view.CommCount_ControlView;
import com.android.commcount.ui.view.CommCount_DetailView;
import com.android.commcount.ui.view.DragView;
import com.android.commcount.ui.view.DrawView;
import com.android.commcount.ui.view.MoveLayout;
import com.android.commcount.ui.view.PaletteView;
import com.android.commcount.ui.view.WhiteCircleView;
import com.android.commcount.util.CommCountUtil;
import com.android.commcount.util.FileSizeUtil;
import com.calmeto.base.BaseActivity;
import com.calmeto.base.BaseData;
import com.calmeto.constant.Constants;
import com.calmeto.utils.MoneyOperation;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.ToastMgr;
import com.google.gson.Gson;
import com.nanchen.compresshelper.CompressHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * The counting screen: uploads the photo (extra "countDetailInfo", or the record of extra
 * "editTime"), draws the recognised frame and circles over it (the same way as
 * CommCount_CountEditActivity), lets the user correct them (tap, frame, marker style, mask brush),
 * add details and save the record. Extra "type" 1 (edit) returns the saved record as "bean".
 */
public class ImageRecognitionActivity extends BaseActivity<ImageRecognitionView, ImageRecognitionPresenter, ActivityImageRecognitionBinding> implements ImageRecognitionView {

    MultiStateView multiplestatusView;
    LinearLayout ll_head;
    PhotoView iv_img;
    RelativeLayout rl_content;
    RelativeLayout rl_view_container;
    RelativeLayout rl_save_image;
    DragView dragview_container;
    DragView dragview_container_draw;
    CommCount_CircleContainer rl_circle_container;
    CommCount_DetailView count_detailview;
    CommCount_BottomBntView btn_border_type_rect;
    CommCount_BottomBntView btn_border_type_draw;
    PaletteView paletteview;
    LinearLayout ll_show_control_bar;
    CommCount_ControlView control_view;
    ImageView iv_eyes;
    TextView iv_showhiden;
    TextView tv_countnum;
    CommCount_AdjustView commcount_adjustview;
    LinearLayout ll_loading;
    View vgController;
    View vgBottom;
    View vgBrush;
    BrushView brushView;
    TextView tvCount;
    SeekBar sbBrushSize;
    ImageView ivBrush;
    ImageView ivEraser;
    /** Named by the butterknife binding only; the shade bar is the one in commcount_adjustview. */
    SeekBar sbShadow;
    WhiteCircleView whiteCircleView;
    TextView tv_unit_length;
    TextView tv_all_length;
    TextView tv_load;
    LinearLayout ll_all_length;

    /**
     * drawCircles and showBtn branch on this value; showBtn shows no layer for values other than 0
     * and 1.
     */
    int border_type = 0;//边框类型 0默认原来的框选，1手动编辑填涂
    /** 0 a new count, 1 editing a saved one (returns "bean"). */
    private int type;

    File sourceFile;//原图文件地址
    File uploadFile;//提交服务器的文件地址

    /**
     * Parsed from countDetailInfo.responce_Gson in bindData. Null means no result yet, which save,
     * followContentSize and the retry dialog check.
     */
    ImageRecognitionResponce responce;
    Count_DetailInfo countDetailInfo;
    CommCount_Type commCount_type;

    /**
     * rl_content's size at the last initSize, used to tell a real size change from a plain
     * relayout.
     */
    int contentWidth = 0;
    int contentHeight = 0;
    /**
     * The fitted size of rl_view_container, which keeps the upload image's aspect ratio.
     */
    int container_Width = 0;
    int container_Height = 0;
    /**
     * Upload-image pixels per container pixel: server coordinates are divided by it to draw and
     * multiplied by it to store.
     */
    double scale = 0;//缩放比例

    /**
     * The marker style shared with the style panel and replaced by the style events; it is saved
     * as styleBeanJson.
     */
    private CommentContStyleBean styleBean;
    /** The colour dialog's five presets (Count_EditColor_DialogFragment). */
    private static final String[] CIRCLE_COLORS = {"#1EFE1E", "#0074FF", "#FF0A0A", "#C8C400", "#7917FF"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_recognition;
    }

    @Override
    protected ImageRecognitionPresenter createPresenter() {
        return new ImageRecognitionPresenter();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        bindViews();
        EventBus.getDefault().register(this);
        type = getIntent().getIntExtra("type", 0);
        countDetailInfo = (Count_DetailInfo) getIntent().getSerializableExtra("countDetailInfo");
        // Without the extra, the record is loaded by "editTime"; the lines below need a record, so
        // one of the two must be supplied.
        if (countDetailInfo == null) {
            List<Count_DetailInfo> historys = SqlHelper.getHistoryByEditTime(getIntent().getLongExtra("editTime", 0));
            if (historys != null && historys.size() > 0) {
                countDetailInfo = historys.get(0);
            }
        }
        sourceFile = new File(countDetailInfo.filePath);
        commCount_type = new Gson().fromJson(countDetailInfo.countType_Gson, CommCount_Type.class);
        styleBean = new Gson().fromJson(countDetailInfo.styleBeanJson, CommentContStyleBean.class);
        // A record without a stored style starts with the default style.
        if (styleBean == null) {
            styleBean = new CommentContStyleBean();
        }
        commcount_adjustview.setStyleBean(styleBean);
        GlideUtil.displayImage(this, sourceFile, iv_img, -1);
        // Records whose details were already filled in show their totals at once.
        if (countDetailInfo.hasEditDetail == 1) {
            showDetail();
        }

        //放在控件绘制完后再执行: initSize needs the laid-out size of rl_content
        rl_content.post(new Runnable() {
            @Override
            public void run() {
                // A source file whose size text is "0B" skips upload and sizing entirely, so the
                // screen gets no result.
                if (!FileSizeUtil.getAutoFileOrFilesSize(sourceFile.getPath()).equals("0B")) {
                    // The compressed copy, not the original, is what sizing and the server use, so
                    // scale refers to its pixels.
                    uploadFile = compressForUpload(sourceFile);
                    initSize();
                    // a saved record keeps its answer (drawn once the resized container is laid
                    // out, as the frame box takes its size); a new photo is recognised
                    if (TextUtils.isEmpty(countDetailInfo.responce_Gson)) {
                        getData();
                    } else {
                        rl_view_container.post(() -> bindData());
                    }
                }
            }
        });

        // the photo is fitted again when rl_content changes size (the details panel shows): so are frame and markers
        rl_content.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // Only a real change of width or height refits; posting lets the new layout finish
            // first.
            if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                rl_content.post(this::followContentSize);
            }
        });
        // The container reports each new circle count through onCircleChange.
        rl_circle_container.setCallBack(onCircleChange);
        showBtn();
        showHideControl();
        initPhotoView();

        //手写涂鸦回调
        paletteview.clear();
        // When a stroke ends, its traced points become the outline box; the buffer is copied
        // before the palette is cleared.
        paletteview.finishCallback = new PaletteView.FinishCallback() {
            @Override
            public void drawFinish() {
                List<Point> pointList = paletteview.pointList;
                Bitmap bitmap = Bitmap.createBitmap(paletteview.mBufferBitmap);
                drawFrame_Draw(pointList, bitmap);
            }
        };

        // In the style panel, both radius and precision changes simply redraw the markers.
        CommCount_AdjustView.OnChangeRadiusListener redraw = new CommCount_AdjustView.OnChangeRadiusListener() {
            @Override
            public void onChange() {
                drawCircles();
            }

            @Override
            public void onChangePrecision() {
                drawCircles();
            }
        };
        commcount_adjustview.setOnChangeRadiusListener(redraw);
        commcount_adjustview.tvBrush.setOnClickListener(v -> showBrush(true));

        sbBrushSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 0 is raised to 1 so the brush never has zero size; the preview circle
                // follows the same size.
                int size = Math.max(progress, 1);
                brushView.setSize(size);
                whiteCircleView.setSize(size);
                whiteCircleView.invalidate();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // The brush tool is shown as selected from the start, before any brush or eraser tap.
        ivBrush.setSelected(true);
    }

    private void bindViews() {
        multiplestatusView = binding.multiplestatusView;
        ll_head = binding.llHead;
        iv_img = (PhotoView) binding.ivImg;
        rl_content = binding.rlContent;
        rl_view_container = binding.rlViewContainer;
        rl_save_image = binding.rlSaveImage;
        dragview_container = binding.dragviewContainer;
        dragview_container_draw = binding.dragviewContainerDraw;
        rl_circle_container = binding.rlCircleContainer;
        count_detailview = binding.countDetailview;
        btn_border_type_rect = binding.btnBorderTypeRect;
        btn_border_type_draw = binding.btnBorderTypeDraw;
        paletteview = binding.paletteview;
        ll_show_control_bar = binding.llShowControlBar;
        control_view = binding.controlView;
        iv_eyes = binding.ivEyes;
        iv_showhiden = binding.ivShowhiden;
        tv_countnum = binding.tvCountnum;
        commcount_adjustview = binding.commcountAdjustview;
        ll_loading = binding.llLoading;
        vgController = binding.vgController;
        vgBottom = binding.vgBottom;
        vgBrush = binding.vgBrush;
        brushView = binding.brushView;
        tvCount = binding.tvCount;
        sbBrushSize = binding.sbBrushSize;
        ivBrush = binding.ivBrush;
        ivEraser = binding.ivEraser;
        whiteCircleView = binding.whiteCircleView;
        tv_unit_length = binding.tvUnitLength;
        tv_all_length = binding.tvAllLength;
        tv_load = binding.tvLoad;
        ll_all_length = binding.llAllLength;
        // Counting controls go to onViewClicked and mask-brush controls go to onClickBrush; each
        // dispatches on the view id.
        View[] clickViews = {binding.btnBorderTypeRect, binding.btnBorderTypeDraw, binding.llShowControlBar,
                binding.btnPreStep, binding.btnBuchongxiangqing, binding.btnBorderSave, binding.llSave,
                binding.btnTiaojiejingdu};
        for (View view : clickViews) {
            view.setOnClickListener(this::onViewClicked);
        }
        View[] brushViews = {binding.ivBrush, binding.ivEraser, binding.ivUndo, binding.ivRedo, binding.ivFinish,
                binding.btnZhegaibi, binding.tvSetting, binding.ivReset, binding.ivHelps};
        for (View view : brushViews) {
            view.setOnClickListener(this::onClickBrush);
        }
        binding.ivBack.setOnClickListener(v -> onClickBack());
    }

    /** 图片缩放平移时，框选层同步变换 (as in CommCount_CountEditActivity) */
    private void initPhotoView() {
        iv_img.setOnMatrixChangeListener((OnMatrixChangedListener) changedMatrix -> {
            // The base matrix translation is where the fitted image sits with no user pan.
            float initX = iv_img.attacher.getValue(iv_img.attacher.mBaseMatrix, Matrix.MTRANS_X);
            float initY = iv_img.attacher.getValue(iv_img.attacher.mBaseMatrix, Matrix.MTRANS_Y);
            Matrix matrix = new Matrix();
            // Keeps the user's scale and skew but subtracts the base translation, so only the pan
            // shifts the overlay. For example, a base tx of 40 and a displayed tx of 140 give an
            // overlay shift of 100.
            matrix.setValues(new float[]{
                    iv_img.attacher.getValue(changedMatrix, Matrix.MSCALE_X), iv_img.attacher.getValue(changedMatrix, Matrix.MSKEW_X),
                    iv_img.attacher.getValue(changedMatrix, Matrix.MTRANS_X) - initX,
                    iv_img.attacher.getValue(changedMatrix, Matrix.MSKEW_Y), iv_img.attacher.getValue(changedMatrix, Matrix.MSCALE_Y),
                    iv_img.attacher.getValue(changedMatrix, Matrix.MTRANS_Y) - initY,
                    iv_img.attacher.getValue(changedMatrix, Matrix.MPERSP_0), iv_img.attacher.getValue(changedMatrix, Matrix.MPERSP_1),
                    iv_img.attacher.getValue(changedMatrix, Matrix.MPERSP_2)});
            // An animation matrix moves the drawn overlay without changing its layout, so frame
            // and circle coordinates stay in unzoomed container pixels.
            rl_view_container.setAnimationMatrix(matrix);
        });
        //不允许父控件在边缘拦截事件
        iv_img.setAllowParentInterceptOnEdge(false);
    }

    /**
     * The upload copy: at most 1600 px each side, JPEG 98, in the disk cache as "Upload_..." (as in
     * CommCount_CountEditActivity).
     */
    private File compressForUpload(File mFile) {
        return new CompressHelper.Builder(this)
                .setMaxWidth(1600F)
                .setMaxHeight(1600F)
                .setQuality(98)
                .setCompressFormat(Bitmap.CompressFormat.JPEG) // 压缩为jpg格式
                .setDestinationDirectoryPath(FileUtil.getDiskCacheRootDir(this))
                .setFileNamePrefix("Upload_")
                .build()
                .compressToFile(mFile);
    }

    /**
     * 新图片大小和UI界面占比: fits the upload image into rl_content and sizes rl_view_container to it.
     */
    private void initSize() {
        contentWidth = rl_content.getWidth();
        contentHeight = rl_content.getHeight();
        Bitmap bitmap = BitmapFactory.decodeFile(uploadFile.getPath());
        // Decodes the whole upload image only to read its size.
        double x = bitmap.getWidth();
        double y = bitmap.getHeight();
        double xScale = x / contentWidth;
        double yScale = y / contentHeight;
        // The side that needs more shrinking decides. A 1600x1200 image in a 1080x1500 area gives
        // xScale 1.48 and yScale 0.8, so scale is 1.48 and the container is 1080x810.
        if (xScale > yScale) {
            scale = xScale;
            container_Width = contentWidth;
            container_Height = (int) (y / xScale);
        } else {
            scale = yScale;
            container_Width = (int) (x / yScale);
            container_Height = contentHeight;
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(container_Width, container_Height);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        rl_view_container.setLayoutParams(params);
        Log.i("缩放scale:" + scale + "  container_Width:" + container_Width + "  container_Height:" + container_Height);
        // The scale and the absolute original path are written into the record, so they are saved
        // with it.
        countDetailInfo.scale = scale;
        countDetailInfo.filePath = sourceFile.getAbsolutePath();
    }

    /** Refits the container to rl_content's new size; the frame box and the outline keep their place on the photo. */
    private void followContentSize() {
        // Nothing is refitted before a result exists or when the size is unchanged.
        if (responce == null || (rl_content.getWidth() == contentWidth && rl_content.getHeight() == contentHeight)) {
            return;
        }
        // The box is read back into image pixels with the old scale before initSize replaces it.
        keepFrame();
        double oldScale = scale;
        // initSize sets the new scale and resizes the container; the posts below wait for that
        // layout.
        initSize();
        if (responce.frame != null) {
            rl_view_container.post(this::drawFrame);
        }
        MoveLayout outline = dragview_container_draw.getMoveLayout();
        if (border_type == 1 && outline != null) {
            List<Point> points = new ArrayList<>();
            for (Point p : ((DrawView) outline.getSelfView()).getCurrentPointList()) {
                // Outline points go through image pixels: container point times old scale divided
                // by new scale. Going from scale 1.5 to 2.0 moves x 200 to 150.
                points.add(new Point((int) (p.x * oldScale / scale), (int) (p.y * oldScale / scale)));
            }
            rl_view_container.post(() -> drawFrame_Draw(points, null));
        }
    }

    private void getData() {
        ll_loading.setVisibility(View.VISIBLE);
        // Uploads the compressed copy with the type code; the answer comes back through
        // getDataSuccess or showToastMessage.
        presenter.getDatas(uploadFile, commCount_type.type);
    }

    /**
     * The percentage uses integer division, so 512 of 2048 bytes shows 25%; a zero total shows 0
     * instead of dividing by zero.
     */
    @Override
    public void updateImageProgess(long totalBytesCount, long alreadyWriteBytes) {
        // reported from the upload thread
        runOnUiThread(() -> tv_load.setText("正在上传 " + (totalBytesCount > 0 ? alreadyWriteBytes * 100 / totalBytesCount : 0) + "%"));
    }

    @Override
    public void getDataSuccess(BaseData<ImageRecognitionResponce> data) {
        ll_loading.setVisibility(View.GONE);
        // The raw answer is kept as JSON first, and bindData parses it back, so new and saved
        // records take the same path.
        countDetailInfo.responce_Gson = new Gson().toJson(data.data);
        bindData();
        // A stored task id other than 0 makes the presenter ask for an exchange token after each
        // successful recognition.
        int taskId = PreferencesHelper.getIntData(Constants.RECOGNITION_INTEGRAL_TASK_ID);
        if (taskId != 0) {
            presenter.getExchangeToken(taskId);
        }
    }

    /** A failed upload offers to retry; other messages are toasted. */
    @Override
    public void showToastMessage(int message) {
        // Only a network error before any result offers a retry; other messages and later errors
        // fall back to the base toast.
        if (message == com.calmeto.R.string.calmeto_network_error && responce == null) {
            ll_loading.setVisibility(View.GONE);
            NetWorkTipsDialog dialog = new NetWorkTipsDialog(this);
            dialog.setRechargeTipsListener(new NetWorkTipsDialog.NetworkTipsCallBack() {
                @Override
                public void clickBack() {
                    dialog.dismiss();
                    finish();
                }

                @Override
                public void clickRetry() {
                    dialog.dismiss();
                    // Retry uploads the same compressed file again and shows the loading layer.
                    getData();
                }
            });
            dialog.show();
        } else {
            super.showToastMessage(message);
        }
    }

    private void bindData() {
        responce = new Gson().fromJson(countDetailInfo.responce_Gson, ImageRecognitionResponce.class);
        // The record shares its circle list with responce, so edits to countDetailInfo.circles are
        // what saveRecord writes back.
        countDetailInfo.circles = responce.circles;
        countDetailInfo.frame = responce.frame;
        // Without a frame nothing is drawn, and the style panel and circle container are not set
        // up.
        if (countDetailInfo.frame == null) {
            ToastMgr.show("未获取到点位信息");
            return;
        }
        //最大半径
        if (countDetailInfo.mostRadius == 0) {
            // A saved radius is kept; only a value of 0 takes the server's value.
            countDetailInfo.mostRadius = responce.mostRadius;
        }
        // the precision bar runs from the smallest radius to twice the largest
        if (countDetailInfo.radius_max == 0 && responce.circles != null && responce.circles.size() > 0) {
            // Worked example: radii 8, 12 and 15 give a range from 8 to 30.
            int min = Integer.MAX_VALUE, max = 0;
            for (ImageRec_CircleInfo c : responce.circles) {
                min = Math.min(min, c.r);
                max = Math.max(max, c.r);
            }
            countDetailInfo.radius_min = min;
            countDetailInfo.radius_max = max * 2;
        }
        commcount_adjustview.setCountDetailInfo(countDetailInfo);
        // init hands the container the record's circles before any drawCircles call.
        rl_circle_container.init(countDetailInfo);
        // A frame with no circles gets a retake hint instead of a box.
        if (responce.circles != null && responce.circles.size() > 0) {
            drawFrame();
        } else {
            ToastMgr.show("没有识别到" + commCount_type.title + "，请重新拍摄照片");
        }
    }

    private void drawCircles() {
        // Mode 0 limits markers to the rectangle's two corners, and mode 1 limits them to the
        // drawn outline's points; with no box yet nothing is drawn.
        if (border_type == 0) {
            MoveLayout moveLayout = dragview_container.getMoveLayout();
            if (moveLayout != null) {
                rl_circle_container.drawCircles(moveLayout.getLeftTop(), moveLayout.getRightBottom(), styleBean);
            }
        } else {
            MoveLayout moveLayout = dragview_container_draw.getMoveLayout();
            if (moveLayout != null) {
                DrawView drawView = (DrawView) moveLayout.getSelfView();
                rl_circle_container.drawCircles(drawView.getCurrentPointList(), styleBean);
            }
        }
    }

    /**
     * 绘制框选: the server's frame in container pixels, widened by the frame padding.
     */
    private void drawFrame() {
        int framePadding = ImageRecConfig.getFramePadding(this);
        // Server coordinates are in upload-image pixels, and dividing by scale gives container
        // pixels. For example, ltx 300 at scale 1.5 becomes 200, minus the padding.
        int ltx = (int) (responce.frame.ltx / scale) - framePadding;
        int lty = (int) (responce.frame.lty / scale) - framePadding;
        int rbx = (int) (responce.frame.rbx / scale) + framePadding;
        int rby = (int) (responce.frame.rby / scale) + framePadding;
        // Only one box exists at a time; any previous box is removed first.
        dragview_container.clearView();
        dragview_container.addDragView(null, ltx, lty, rbx, rby, false);
        // Markers and border are set after the box view is laid out, since drawCircles reads its
        // corners.
        dragview_container.post(new Runnable() {
            @Override
            public void run() {
                drawCircles();
                MoveLayout moveLayout = dragview_container.getMoveLayout();
                if (moveLayout != null)
                    moveLayout.setShowOutBorder(false);
            }
        });
    }

    private void drawFrame_Draw(List<Point> pointList, Bitmap bitmap) {
        // getRect gives the outline's bounding corners. The box is that rectangle plus 13 dp on
        // each side, while DrawView gets the unpadded origin and size.
        Point[] points = CommCountUtil.getRect(pointList);
        int padding = Util.dip2px(this, 13);
        DrawView drawView = new DrawView(this, pointList, points[0].x, points[0].y, points[1].x - points[0].x, points[1].y - points[0].y);
        dragview_container_draw.clearView();
        dragview_container_draw.addDragView(drawView, points[0].x - padding, points[0].y - padding,
                points[1].x + padding, points[1].y + padding, false);
        dragview_container_draw.post(new Runnable() {
            @Override
            public void run() {
                drawCircles();
            }
        });
        // The palette is cleared and hidden, so the outline box replaces the freehand layer.
        paletteview.clear();
        paletteview.setVisibility(View.GONE);
        dragview_container_draw.setVisibility(View.VISIBLE);
    }

    private void showBtn() {
        // Every layer is hidden first; mode 1 then shows only the palette, so a previous outline
        // stays hidden until a new stroke ends.
        dragview_container.setVisibility(View.GONE);
        dragview_container_draw.setVisibility(View.GONE);
        paletteview.setVisibility(View.GONE);
        if (border_type == 0) {
            dragview_container.setVisibility(View.VISIBLE);
        } else if (border_type == 1) {
            paletteview.setVisibility(View.VISIBLE);
        }
        btn_border_type_rect.setTextColor(border_type == 0 ? R.color.mainColor : android.R.color.white);
        btn_border_type_draw.setTextColor(border_type == 1 ? R.color.mainColor : android.R.color.white);
    }

    private void showHideControl() {
        // Show index 2 means the controls are hidden, so the button offers 显示; any other value
        // offers 隐藏.
        if (ImageRecConfig.getShowIndex(this) == 2) {
            iv_eyes.setImageResource(R.drawable.ico_commcount_eyes_show);
            iv_showhiden.setText("显示");
        } else {
            iv_eyes.setImageResource(R.drawable.ico_commcount_eyes_hide);
            iv_showhiden.setText("隐藏");
        }
        control_view.checkHiden();
    }

    /** The totals of the details dialog under the photo. */
    private void showDetail() {
        count_detailview.setData(countDetailInfo);
        count_detailview.setVisibility(View.VISIBLE);
        ll_all_length.setVisibility(View.VISIBLE);
        // Rebar totals are shown in tonnes, square timber in cubic metres, and other types as
        // total length in metres.
        if ("rebar".equals(commCount_type.type)) {
            tv_all_length.setText(countDetailInfo.rebaerTon);
            tv_unit_length.setText("吨");
        } else if ("fangmu".equals(commCount_type.type)) {
            tv_all_length.setText(countDetailInfo.squareWoodStere);
            tv_unit_length.setText("立方米");
        } else {
            tv_all_length.setText(String.valueOf(countDetailInfo.allLength));
            tv_unit_length.setText("米");
        }
    }

    /** Shows the mask brush bar (true) or the counting bars (false). */
    public void showBrush(boolean show) {
        vgBrush.setVisibility(show ? View.VISIBLE : View.GONE);
        brushView.setVisibility(show ? View.VISIBLE : View.GONE);
        vgController.setVisibility(show ? View.GONE : View.VISIBLE);
        vgBottom.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /** Circles under the painted mask are taken out of the count. */
    private void applyMask() {
        Bitmap mask = brushView.getMaskBitmap();
        // Nothing changes when there is no mask or no circle list.
        if (mask == null || countDetailInfo.circles == null) {
            return;
        }
        Iterator<ImageRec_CircleInfo> iterator = countDetailInfo.circles.iterator();
        while (iterator.hasNext()) {
            ImageRec_CircleInfo c = iterator.next();
            // Circle centres are divided by scale into container pixels before the mask is
            // sampled; centres outside the mask's bounds are left alone.
            int x = (int) (c.x / scale);
            int y = (int) (c.y / scale);
            if (x >= 0 && y >= 0 && x < mask.getWidth() && y < mask.getHeight() && Color.alpha(mask.getPixel(x, y)) != 0) {
                // A masked auto-detected circle is only flagged deleted, while a user-added one is
                // removed from the list.
                if (c.isAuto) {
                    c.isDelete = true;
                } else {
                    iterator.remove();
                }
            }
        }
        drawCircles();
    }

    public void onViewClicked(View view) {
        // The record goes to the dialogs in a map under "countDetailInfo".
        HashMap<String, Object> map = new HashMap<>();
        map.put("countDetailInfo", countDetailInfo);
        int id = view.getId();
        if (id == R.id.btn_border_type_rect) {
            border_type = 0;
            showBtn();
            // Back in rectangle mode, the markers are redrawn inside the box that was kept.
            drawCircles();
        } else if (id == R.id.btn_border_type_draw) {
            border_type = 1;
            showBtn();
        } else if (id == R.id.ll_show_control_bar) {
            // Toggles the show index between 1 and 2.
            ImageRecConfig.setShowIndex(this, ImageRecConfig.getShowIndex(this) == 2 ? 1 : 2);
            showHideControl();
        } else if (id == R.id.btn_pre_step) {
            finish();
        } else if (id == R.id.btn_buchongxiangqing) {
            BaseDialogFragment dialog = Count_AddDetails_DialogFragment.showDialog(getSupportFragmentManager(), map);
            dialog.setCallBack(result -> {
                // Once details are filled in, saveRecord recomputes their totals from the current
                // count.
                countDetailInfo.hasEditDetail = 1;
                showDetail();
                dialog.dismissWithAnim();
            });
        } else if (id == R.id.btn_border_save || id == R.id.ll_save) {
            save();
        } else if (id == R.id.btn_tiaojiejingdu) {
            // The style is written into the record first, so the size dialog opens with the
            // current style.
            countDetailInfo.styleBeanJson = new Gson().toJson(styleBean);
            Count_EditSize_DialogFragment dialog = (Count_EditSize_DialogFragment) Count_EditSize_DialogFragment.showDialog(getSupportFragmentManager(), map, 1);
            dialog.setOnChangeRadiusListener(new Count_EditSize_DialogFragment.OnChangeRadiusListener() {
                @Override
                public void onChange() {
                    drawCircles();
                }

                @Override
                public void onChangePrecision() {
                    drawCircles();
                }
            });
        }
    }

    public void onClickBrush(View view) {
        int id = view.getId();
        if (id == R.id.btn_zhegaibi) {
            showBrush(true);
        } else if (id == R.id.ivBrush || id == R.id.ivEraser) {
            boolean eraser = id == R.id.ivEraser;
            if (eraser) {
                brushView.setEraserMode();
            } else {
                brushView.setBrushMode();
            }
            ivBrush.setSelected(!eraser);
            ivEraser.setSelected(eraser);
        } else if (id == R.id.ivUndo) {
            brushView.undo();
        } else if (id == R.id.ivRedo) {
            brushView.redo();
        } else if (id == R.id.ivReset) {
            brushView.reset();
        } else if (id == R.id.ivFinish) {
            // The mask is applied and then cleared, so each finished set of strokes is used once.
            applyMask();
            brushView.reset();
            showBrush(false);
        } else if (id == R.id.tv_setting) {
            Count_EditColor_DialogFragment.showDialog(getSupportFragmentManager(), null);
        } else if (id == R.id.ivHelps) {
            CountModuleTpisDialog.showDialog(getSupportFragmentManager(), null);
        }
    }

    public void onClickBack() {
        finish();
    }

    /** Asks once whether counts go to the album (ImageRecConfig), then saves. */
    private void save() {
        // Saving needs a parsed result; responce stays null until recognition or restore gets one.
        if (responce == null) {
            ToastMgr.show("正在识别，请稍候");
            return;
        }
        // A stored choice of 1 or 2 skips the dialog; 0 means the user has not been asked yet.
        if (ImageRecConfig.getSaveAlbum(this) != 0) {
            saveRecord();
            return;
        }
        AlbumAndRememberTipsDialog dialog = new AlbumAndRememberTipsDialog(this, "计数图片是否保存到相册？选择\"不保存\"后，如需保存到手机相册，请到设置中打开。");
        dialog.setAlbumAndRememberTipsListener(new AlbumAndRememberTipsDialog.AlbumAndRememberTipsCallBack() {
            @Override
            public void save() {
                ImageRecConfig.setSaveAlbum(ImageRecognitionActivity.this, 1);
                dialog.dismiss();
                saveRecord();
            }

            @Override
            public void noSave() {
                ImageRecConfig.setSaveAlbum(ImageRecognitionActivity.this, 2);
                dialog.dismiss();
                saveRecord();
            }
        });
        dialog.show();
    }

    /**
     * Stores the record: the corrected circles and the current frame go into responce_Gson (the
     * record view redraws from it), the style into styleBeanJson.
     */
    private void saveRecord() {
        if (ImageRecConfig.getSaveAlbum(this) == 1) {
            // Choice 1 saves a snapshot of rl_save_image to the gallery before the record is
            // stored.
            ImageUtil.saveImageToGallery(this, ImageUtil.loadBitmapFromViewBySystem(rl_save_image));
        }
        responce.circles = countDetailInfo.circles;
        // The edited box replaces the server frame, in image pixels.
        keepFrame();
        // the totals follow the new count, as the details dialog computes them
        if (countDetailInfo.hasEditDetail == 1) {
            if ("rebar".equals(commCount_type.type)) {
                if (!TextUtils.isEmpty(countDetailInfo.rebarDia)) {
                    // Rebar example: count 100, length 9 and diameter 12 give 100 × 9 × 144 ×
                    // 0.00617 ÷ 1000 ≈ 0.7996 t.
                    double dia = Double.parseDouble(countDetailInfo.rebarDia);
                    countDetailInfo.rebaerTon = "" + MoneyOperation.formatFive(MoneyOperation.div(MoneyOperation.mul(MoneyOperation.mul(countDetailInfo.count, MoneyOperation.mul(countDetailInfo.length, MoneyOperation.mul(dia, dia))), 0.00617), 1000));
                }
            } else if ("fangmu".equals(commCount_type.type)) {
                if (!TextUtils.isEmpty(countDetailInfo.squareWoodWidth) && !TextUtils.isEmpty(countDetailInfo.squareWoodHeight)) {
                    // Square timber is count × length × width × height ÷ 10000; for example, 50 ×
                    // 4 × 10 × 10 ÷ 10000 = 2.
                    countDetailInfo.squareWoodStere = "" + MoneyOperation.formatFive(MoneyOperation.div(MoneyOperation.mul(MoneyOperation.mul(countDetailInfo.count, MoneyOperation.mul(countDetailInfo.length, Double.parseDouble(countDetailInfo.squareWoodWidth))), Double.parseDouble(countDetailInfo.squareWoodHeight)), 10000));
                }
            } else {
                // Other types: total length = length × count.
                countDetailInfo.allLength = MoneyOperation.mul(countDetailInfo.length, countDetailInfo.count);
            }
        }
        countDetailInfo.responce_Gson = new Gson().toJson(responce);
        countDetailInfo.styleBeanJson = new Gson().toJson(styleBean);
        // Refreshing editTime puts the record first in the newest-first history; it is also the
        // key that "editTime" loading matches.
        countDetailInfo.editTime = System.currentTimeMillis();
        countDetailInfo.save();
        // Any open camera screen subscribed to this event finishes as well.
        EventBus.getDefault().post(new Event_Count_ToHome());
        if (type == 1) {
            // Only edit mode hands the saved record back to the caller.
            setResult(RESULT_OK, new Intent().putExtra("bean", countDetailInfo));
        }
        finish();
    }

    /** The frame box as it stands, in the upload image's pixels (the record view redraws from it). */
    private void keepFrame() {
        MoveLayout box = dragview_container.getMoveLayout();
        if (box != null && responce.frame != null) {
            int framePadding = ImageRecConfig.getFramePadding(this);
            // Reverses drawFrame by removing the padding, then multiplying by scale; a box left of
            // 190 with padding 10 at scale 1.5 stores ltx 300.
            responce.frame.ltx = (int) ((box.getLeft() + framePadding) * scale);
            responce.frame.lty = (int) ((box.getTop() + framePadding) * scale);
            responce.frame.rbx = (int) ((box.getRight() - framePadding) * scale);
            responce.frame.rby = (int) ((box.getBottom() - framePadding) * scale);
        }
    }

    CommCallBack onCircleChange = new CommCallBack() {
        @Override
        public void onResult(Object object) {
            // The container passes the count as an Integer.
            int count = (int) object;
            tvCount.setText(String.valueOf(count));
            tv_countnum.setText(String.valueOf(count));
            // the style panel's counts (set by its setCountDetailInfo, which would redraw and call back here)
            ((TextView) commcount_adjustview.findViewById(R.id.tv_countnum)).setText(String.valueOf(count));
            ((TextView) commcount_adjustview.findViewById(R.id.tv_countnum2)).setText(String.valueOf(count));
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Event_CuttingBox_Move event) {
        // Moving or resizing the box redraws the markers inside its new bounds.
        drawCircles();
    }

    /** Posted by the style panel's size bar and by the colour dialog (its choice in ImageRecConfig). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Event_Count_ChangeCircleRadius event) {
        int color = ImageRecConfig.getCircleColor(this);
        // A non-negative stored index picks one of the presets; a negative one keeps the current
        // colour.
        if (color >= 0) {
            styleBean.color = CIRCLE_COLORS[color];
        }
        drawCircles();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Event_Count_ChangeCircleRadius2 event) {
        drawCircles();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Event_Count_Style_Change event) {
        // The panel's style object becomes the screen's style, which the next save writes back.
        styleBean = event.styleBean;
        drawCircles();
    }

    /** The size dialog works on its own copy of the style: it becomes the screen's style. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Event_Count_Style_Change2 event) {
        styleBean = event.styleBean;
        commcount_adjustview.setStyleBean(styleBean);
        drawCircles();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Event_Count_BgChange event) {
        // A background change only repaints both layers and the outline view.
        dragview_container.invalidate();
        dragview_container_draw.invalidate();
        MoveLayout moveLayout = dragview_container_draw.getMoveLayout();
        if (moveLayout != null) {
            moveLayout.getSelfView().invalidate();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters the subscription that init made.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
