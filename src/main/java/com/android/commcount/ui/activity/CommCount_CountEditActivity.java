/*
 * Shows a saved counting record over its photo and lets the user adjust, share, re-edit or delete
 * it. On start the record comes from the intent or from history by edit time. After layout, the
 * photo is compressed and the ratio between that image and the on-screen container is computed.
 * Recognition results are then either fetched from the server or parsed from JSON cached on the
 * record. They are scaled into view coordinates to place a movable box (or a hand-drawn shape when
 * border_type is 1), and the circle container draws circles for that region, while a matrix
 * listener keeps the overlay aligned with the photo's pan and zoom.
 */
package com.android.commcount.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.baselibrary.dialog.EnsureDialog;
import com.android.baselibrary.interface_.CommCallBack;
import com.android.baselibrary.interface_.OkHttpCallBack;
import com.android.baselibrary.responce.BaseResponce;
import com.android.baselibrary.tool.CommLoading;
import com.android.baselibrary.tool.CommToast;
import com.android.baselibrary.tool.Log;
import com.android.baselibrary.tool.SPUtil;
import com.android.baselibrary.util.FileUtil;
import com.android.baselibrary.util.GlideUtil;
import com.android.baselibrary.util.Util;
import com.android.baselibrary.view.MultiStateView;
import com.android.commcount.R;
import com.android.commcount.R2;
import com.android.commcount.bean.CommCount_Type;
import com.android.commcount.bean.CommentContStyleBean;
import com.android.commcount.bean.Count_DetailInfo;
import com.android.commcount.dialog.CountModuleTpisDialog;
import com.android.commcount.dialog.ShareDialog;
import com.android.commcount.event.Event_Count_BgChange;
import com.android.commcount.event.Event_Count_ChangeCircleRadius;
import com.android.commcount.event.Event_CuttingBox_Move;
import com.android.commcount.manager.API_Manager;
import com.android.commcount.manager.ImageRecConfig;
import com.android.commcount.manager.SqlHelper;
import com.android.commcount.responce.ImageRecognitionResponce;
import com.android.commcount.ui.view.CommCount_AdjustView;
import com.android.commcount.ui.view.CommCount_CircleContainer;
import com.android.commcount.ui.view.CommCount_ControlView;
import com.android.commcount.ui.view.CommCount_CountView;
import com.android.commcount.ui.view.CommCount_DetailView;
import com.android.commcount.ui.view.DragView;
import com.android.commcount.ui.view.DrawView;
import com.android.commcount.ui.view.MoveLayout;
import com.android.commcount.ui.view.PaletteView;
import com.android.commcount.util.CommCountUtil;
import com.android.commcount.util.FileSizeUtil;
import com.calmeto.utils.MoneyOperation;
import com.calmeto.utils.ToastMgr;
import com.google.gson.Gson;
import com.android.commcount.photoview.OnMatrixChangedListener;
import com.luck.picture.lib.photoview.OnPhotoTapListener;
import com.android.commcount.photoview.OnViewDragListener;
import com.android.commcount.photoview.PhotoView;
import com.nanchen.compresshelper.CompressHelper;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shared state: countDetailInfo is the record on screen and is changed in place by nearly every
 * step, and scale links server image pixels to view pixels, so it must be set by initSize before
 * drawFrame runs.
 */
public class CommCount_CountEditActivity extends BaseActivity {
    @BindView(R2.id.ll_head)
    LinearLayout ll_head;

    @BindView(R2.id.rl_content)
    RelativeLayout rl_content;
    /**
     * Holds the movable rectangular frame used when border_type is 0.
     */
    @BindView(R2.id.dragview_container)
    DragView dragview_container;
    /**
     * Holds the hand-drawn frame, a DrawView, used when border_type is 1.
     */
    @BindView(R2.id.dragview_container_draw)
    DragView dragview_container_draw;
    @BindView(R2.id.rl_circle_container)
    CommCount_CircleContainer rl_circle_container;

    @BindView(R2.id.iv_img)
    PhotoView iv_img;
    @BindView(R2.id.paletteview)
    PaletteView paletteview;

    /**
     * Sized in initSize to the fitted image area, and given the photo's pan and zoom as an
     * animation matrix.
     */
    @BindView(R2.id.rl_view_container)
    RelativeLayout rl_view_container;

    @BindView(R2.id.control_view)
    CommCount_ControlView control_view;
    @BindView(R2.id.commcount_countview)
    CommCount_CountView commcount_countview;
    @BindView(R2.id.commcount_adjustview)
    CommCount_AdjustView commcount_adjustview;

    @BindView(R2.id.iv_eyes)
    ImageView iv_eyes;
    @BindView(R2.id.iv_showhiden)
    TextView iv_showhiden;

    @BindView(R2.id.count_detailview)
    CommCount_DetailView count_detailview;


    @BindView(R2.id.ll_show_control_bar)
    LinearLayout ll_show_control_bar;

    @BindView(R2.id.ll_loading)
    LinearLayout ll_loading;

    @BindView(R2.id.shareView2)
    View shareView2;

    @BindView(R2.id.multiplestatusView)
    MultiStateView multiplestatusView;


    int border_type = 0;//边框类型 0默认原来的框选，1手动编辑填涂


    File sourceFile;//原图文件地址
    File uploadFile;//提交服务器的文件地址

    /**
     * Parsed recognition result, set by bindData and read by drawFrame for the frame corners.
     */
    ImageRecognitionResponce responce;
    Count_DetailInfo countDetailInfo;
    CommCount_Type commCount_type;

    /**
     * 压缩后提交服务器的图片
     */
    Bitmap bitmap;

    /**
     * Pixel size of rl_content, only valid once layout has happened.
     */
    int contentWidth = 0;
    int contentHeight = 0;
    /**
     * Size of the area the uploaded image fills when fitted into rl_content with its aspect ratio
     * kept.
     */
    int container_Width = 0;
    int container_Height = 0;
    /**
     * Uploaded-image pixels per container pixel: server coordinates are divided by it to get view
     * coordinates. It is either computed in initSize or restored from the record when the source
     * file is gone.
     */
    double scale = 0;//缩放比例

    /**
     * Circle style from the record's JSON, or defaults. It is passed to the adjust view and to
     * every drawCircles call.
     */
    private CommentContStyleBean styleBean;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_count_edit;
    }

    @Override
    protected View getImmersionTitleBar() {
        return ll_head;
    }

    @Override
    protected void initView() {
        // May be null, in which case initCountInfo looks the record up in history instead.
        countDetailInfo = (Count_DetailInfo) getIntent().getSerializableExtra("countDetailInfo");
        init();
    }

    private void initCountInfo() {
        if (countDetailInfo == null) {
            // Falls back to the history entry for the editTime extra (0 if absent) and takes the
            // first match. If none is found, the posted layout work in init returns early.
            List<Count_DetailInfo> historys = SqlHelper.getHistoryByEditTime(getIntent().getLongExtra("editTime", 0));
            if (historys != null && historys.size() > 0) {
                countDetailInfo = historys.get(0);
            }
        }
        if (countDetailInfo != null) {
            sourceFile = new File(countDetailInfo.filePath);
            String countTypeJson = countDetailInfo.countType_Gson;
            // The count type decides below which totals are derived, and it is sent to the server
            // as the recognition type.
            commCount_type = new Gson().fromJson(countTypeJson, CommCount_Type.class);

            styleBean = new Gson().fromJson(countDetailInfo.styleBeanJson, CommentContStyleBean.class);
            // Gson gives null for null or empty JSON, so a default style keeps later drawCircles
            // calls from getting null.
            if (styleBean == null) {
                styleBean = new CommentContStyleBean();
            }
            commcount_adjustview.setStyleBean(styleBean);

            GlideUtil.displayImage(mContext, sourceFile, iv_img, -1);

            //根据设置计算钢筋的总长和吨数，方木的立方数，有点重复运算
            if (ImageRecConfig.getRemember(this) == 1) {
                // Rebar: tonnage = count × length × dia² × 0.00617 / 1000, formatted by
                // formatFive; e.g. count 10, length 9, dia 20 gives 10×9×400×0.00617/1000 =
                // 0.22212. It is skipped when the diameter is empty, and a non-numeric diameter
                // makes parseDouble throw.
                if (commCount_type.type.equals("rebar")) {
                    if (!TextUtils.isEmpty(countDetailInfo.rebarDia))//钢筋直径
                        countDetailInfo.rebaerTon = "" + MoneyOperation.formatFive(MoneyOperation.div(MoneyOperation.mul(MoneyOperation.mul(countDetailInfo.count, MoneyOperation.mul(countDetailInfo.length, MoneyOperation.mul(Double.parseDouble(countDetailInfo.rebarDia), Double.parseDouble(countDetailInfo.rebarDia)))), 0.00617), 1000));
                } else if (commCount_type.type.equals("fangmu")) {
                    // Square timber: stere = count × length × width × height / 10000; e.g.
                    // 5×4×10×10/10000 = 0.2. Both width and height must be non-empty.
                    if (!TextUtils.isEmpty(countDetailInfo.squareWoodWidth) && !TextUtils.isEmpty(countDetailInfo.squareWoodHeight)) {
                        countDetailInfo.squareWoodStere = "" + MoneyOperation.formatFive(MoneyOperation.div(MoneyOperation.mul(MoneyOperation.mul(countDetailInfo.count, MoneyOperation.mul(countDetailInfo.length, Double.parseDouble(countDetailInfo.squareWoodWidth))), Double.parseDouble(countDetailInfo.squareWoodHeight)), 10000));
                    }
                } else {
                    // Any other type only gets total length = length × count.
                    countDetailInfo.allLength = MoneyOperation.mul(countDetailInfo.length, countDetailInfo.count);
                }
            }

            // Both views are filled before any recognition data is bound; bindData initialises the
            // circle container again later.
            count_detailview.setData(countDetailInfo);
            rl_circle_container.init(countDetailInfo);
        }
    }

    private void init() {
        // Must run first, because it loads countDetailInfo and sourceFile, which the posted work
        // below reads.
        initCountInfo();
        //放在控件绘制完后再执行
        rl_content.post(new Runnable() {
            @Override
            public void run() {
                Log.i("页面启动，压缩图片");
                if (countDetailInfo == null) {
                    return;
                }
                // A size of "0B" means the source photo is missing or empty. In that case no
                // compressed copy is made, no request is sent, and initSize restores the saved
                // scale.
                if (!FileSizeUtil.getAutoFileOrFilesSize(sourceFile.getPath()).equals("0B")) {
                    //上传前，先裁剪压缩一下图片
                    uploadFile = compressForUpload(sourceFile);
                }

                // This must come after compressForUpload, since it decodes uploadFile to get the scale.
                initSize();

                // Cached JSON on the record means recognition already ran, so it is bound
                // directly. Otherwise the server is asked, but only while the source photo still
                // exists.
                if (TextUtils.isEmpty(countDetailInfo.responce_Gson)) {
                    if (!FileSizeUtil.getAutoFileOrFilesSize(sourceFile.getPath()).equals("0B"))
                        getData();
                } else {
                    bindData();
                }

            }
        });

        // Circle changes report the new count back through onCircleChange.
        rl_circle_container.setCallBack(onCircleChange);
        showBtn();
        showHideControl();

        //图片缩放平移时，框选层同步变换
        iv_img.setOnMatrixChangeListener(new OnMatrixChangedListener() {
            @Override
            public void onMatrixChanged(Matrix changedMatrix) {
                // Translation is taken relative to the base matrix, the fitted starting position,
                // so the overlay moves only by how far the user panned. Scale, skew and
                // perspective are copied as they are.
                float initX = iv_img.attacher.getValue(iv_img.attacher.mBaseMatrix, Matrix.MTRANS_X);
                float initY = iv_img.attacher.getValue(iv_img.attacher.mBaseMatrix, Matrix.MTRANS_Y);

                float currentX = iv_img.attacher.getValue(changedMatrix, Matrix.MTRANS_X);
                float currentY = iv_img.attacher.getValue(changedMatrix, Matrix.MTRANS_Y);

                float currentScaleX = iv_img.attacher.getValue(changedMatrix, Matrix.MSCALE_X);
                float currentScaleY = iv_img.attacher.getValue(changedMatrix, Matrix.MSCALE_Y);
                float currentSkewX = iv_img.attacher.getValue(changedMatrix, Matrix.MSKEW_X);
                float currentSkewY = iv_img.attacher.getValue(changedMatrix, Matrix.MSKEW_Y);
                float currentPersp0 = iv_img.attacher.getValue(changedMatrix, Matrix.MPERSP_0);
                float currentPersp1 = iv_img.attacher.getValue(changedMatrix, Matrix.MPERSP_1);
                float currentPersp2 = iv_img.attacher.getValue(changedMatrix, Matrix.MPERSP_2);

                //将偏移量设置给要设置的控件
                Matrix matrix = new Matrix();
                matrix.setValues(new float[]{
                        currentScaleX, currentSkewX, currentX - initX,
                        currentSkewY, currentScaleY, currentY - initY,
                        currentPersp0, currentPersp1, currentPersp2});
                // An animation matrix changes drawing only, not layout, so the container keeps its
                // laid-out size and position while it visually follows the photo.
                rl_view_container.setAnimationMatrix(matrix);
            }
        });

        //不允许父控件在边缘拦截事件
        iv_img.setAllowParentInterceptOnEdge(false);
        iv_img.setOnViewDragListener(new OnViewDragListener() {
            @Override
            public void onDrag(float dx, float dy, float left, float top) {
                float initX = iv_img.attacher.getValue(iv_img.attacher.mBaseMatrix, Matrix.MTRANS_X);
                float initY = iv_img.attacher.getValue(iv_img.attacher.mBaseMatrix, Matrix.MTRANS_Y);
            }
        });

        //点击回调
        iv_img.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                Log.i("onPhotoTap.x:" + x + " y:" + y);
            }
        });


        //手写涂鸦回调
        paletteview.clear();
        // When a freehand stroke ends, its points and a copy of the palette's buffer bitmap are
        // handed to drawFrame_Draw to build the drawn frame.
        paletteview.finishCallback = new PaletteView.FinishCallback() {
            @Override
            public void drawFinish() {
                List<Point> pointList = paletteview.pointList;
                Bitmap bitmap = Bitmap.createBitmap(paletteview.mBufferBitmap);
                drawFrame_Draw(pointList, bitmap);
            }
        };

        // The module tips dialog is shown only until the showCountMdule flag is stored, which
        // happens right after showing it.
        if (!SPUtil.getBoolValue(mContext, "showCountMdule", false)) {
            CountModuleTpisDialog.showDialog(getSupportFragmentManager(), null);
            SPUtil.putValue(mContext, "showCountMdule", true);
        }


    }


    private File compressForUpload(File mFile) {
        Log.i("oldFile:" + FileSizeUtil.getAutoFileOrFilesSize(mFile.getPath()));
        // Scales the photo to fit within 1600×1600 as JPEG quality 98 in the disk cache directory,
        // with an Upload_ prefix. This file is both sent to the server and decoded in initSize, so
        // recognition coordinates refer to its pixels.
        File upLoadFile = new CompressHelper.Builder(this)
                .setMaxWidth(1600F)
                .setMaxHeight(1600F)
                .setQuality(98)
                .setCompressFormat(Bitmap.CompressFormat.JPEG) // 压缩为jpg格式
                .setDestinationDirectoryPath(FileUtil.getDiskCacheRootDir(mContext))
                .setFileNamePrefix("Upload_")
                .build()
                .compressToFile(mFile);

        return upLoadFile;
    }


    /**
     * 新图片大小和UI界面占比---放大系数有兴许浮动
     */
    private void initSize() {
        // Called from the posted runnable in init, after layout.
        contentWidth = rl_content.getWidth();
        contentHeight = rl_content.getHeight();

        if (!FileSizeUtil.getAutoFileOrFilesSize(sourceFile.getPath()).equals("0B")) {
            //用于判断原图片的宽高-----扫描点.X*scale
            bitmap = BitmapFactory.decodeFile(uploadFile.getPath());

            Log.i("bitmap.getWidth:" + bitmap.getWidth() + "   bitmap.getHeight:" + bitmap.getHeight());

            double x = bitmap.getWidth();
            double y = bitmap.getHeight();

            //比例
            double xScale = x / contentWidth;
            double yScale = y / contentHeight;
            Log.i("xScale:" + xScale + " yScale:" + yScale);
            // The larger ratio is the limiting side, so the image fits inside rl_content with its
            // aspect kept. E.g. a 1600×1200 image in a 1080×1500 area gives xScale ≈ 1.481 and
            // yScale = 0.8, so scale ≈ 1.481 and the container is 1080×810.
            if (xScale > yScale) {
                scale = xScale;
                container_Width = contentWidth;
                container_Height = (int) (y / xScale);
            } else {
                scale = yScale;
                container_Width = (int) (x / yScale);
                container_Height = contentHeight;
            }


            // The container is centered in its parent at the fitted size.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(container_Width, container_Height);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            rl_view_container.setLayoutParams(params);

            Log.i(" 缩放scale:" + (scale > 0 ? "缩小" : "放大") + scale + "  container_Width:" + container_Width + "  container_Height:" + container_Height);


            // Stored on the record so a later open can reuse it when the source photo is gone.
            countDetailInfo.scale = scale;
            countDetailInfo.filePath = sourceFile.getAbsolutePath();

        } else {
            // With no photo to decode, the previously stored scale is used and the container keeps
            // its layout size.
            scale = countDetailInfo.scale;
        }
    }


    private void getData() {

        this.ll_loading.setVisibility(View.VISIBLE);
        // Sends the compressed uploadFile with the count type. The loading view stays visible
        // until either callback runs.
        API_Manager.imgCompute(mContext, commCount_type.type, uploadFile, new OkHttpCallBack<BaseResponce<ImageRecognitionResponce>>() {
            @Override
            public void onSuccess(BaseResponce<ImageRecognitionResponce> baseResponce) {
                Log.i("返回结果:" + (baseResponce.getData().circles == null ? 0 : baseResponce.getData().circles.size()));
                ll_loading.setVisibility(View.GONE);

                // Caching the result JSON on the record lets bindData, and later opens, work
                // without another request.
                countDetailInfo.responce_Gson = new Gson().toJson(baseResponce.getData());
                bindData();
            }

            @Override
            public void onFailure(BaseResponce<ImageRecognitionResponce> baseResponce) {
                CommLoading.dismissLoading();
                ll_loading.setVisibility(View.GONE);
                CommToast.showToast(mContext, baseResponce.getMessage());
            }
        });
    }

    private void bindData() {
        // Both the fresh and the stored path go through this JSON, so binding has a single source.
        responce = new Gson().fromJson(countDetailInfo.responce_Gson, ImageRecognitionResponce.class);

        countDetailInfo.circles = responce.circles;
        countDetailInfo.frame = responce.frame;

        // Without a frame no box can be placed, so binding stops here, after circles and frame are
        // already set on the record.
        if (countDetailInfo.frame == null) {
            ToastMgr.show("未获取到点位信息");
            return;
        }

        Log.i("resp", countDetailInfo.frame.ltx + "~~" + countDetailInfo.frame.lty + "~~" + countDetailInfo.frame.rbx + "~" + countDetailInfo.frame.rby + "~~edit");

        //最大半径
        if (countDetailInfo.mostRadius == 0)
            countDetailInfo.mostRadius = responce.mostRadius;

        // A saved mostRadius is kept; only 0 is replaced by the server value before the adjust
        // view and circle container read the record.
        commcount_adjustview.setCountDetailInfo(countDetailInfo);
        rl_circle_container.init(countDetailInfo);


        // Circles are drawn only through drawFrame, which needs at least one. With none, the user
        // is asked to retake the photo.
        if (responce.circles != null && responce.circles.size() > 0) {
            drawFrame();

        } else {
            CommToast.showToast(mContext, "没有识别到" + commCount_type.title + "，请重新拍摄照片");
        }
    }


    private void drawCircles() {
        // Type 0 uses the rectangle corners of the movable box; otherwise the point list of the
        // hand-drawn shape is used. Nothing is drawn while the matching container has no frame
        // yet.
        if (border_type == 0) {
            MoveLayout moveLayout = dragview_container.getMoveLayout();
            if (moveLayout != null) {
                Point leftTop = moveLayout.getLeftTop();
                Point rightBottom = moveLayout.getRightBottom();
                rl_circle_container.drawCircles(leftTop, rightBottom, styleBean);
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
     * 绘制框选
     */
    private void drawFrame() {
        // Frame corners arrive in uploaded-image pixels. Dividing by scale maps them to container
        // pixels, then the padding widens the box on every side; e.g. ltx 300 with scale 1.5 and
        // padding 10 gives 190.
        int framePadding = ImageRecConfig.getFramePadding(mContext);

        int ltx = (int) (responce.frame.ltx / scale) - framePadding;
        int lty = (int) (responce.frame.lty / scale) - framePadding;
        int rbx = (int) (responce.frame.rbx / scale) + framePadding;
        int rby = (int) (responce.frame.rby / scale) + framePadding;
        // Any earlier box is removed, so only one frame exists.
        dragview_container.clearView();
        dragview_container.addDragView(null, ltx, lty, rbx, rby, false);

        // Posting lets the new box be laid out before drawCircles reads its corners and its outer
        // border is hidden.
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
        // points[0] and points[1] are used as the top-left and bottom-right of the stroke's
        // bounds. The DrawView gets the points with that box's origin and size, and the frame is
        // padded by 13 dp around it.
        Point[] points = CommCountUtil.getRect(pointList);
        int padding = Util.dip2px(mContext, 13);
        int ltx = (points[0].x) - padding;
        int lty = (points[0].y) - padding;
        int rbx = (points[1].x) + padding;
        int rby = (points[1].y) + padding;
        DrawView drawView = new DrawView(mContext, pointList, points[0].x, points[0].y, points[1].x - points[0].x, points[1].y - points[0].y);
        dragview_container_draw.clearView();
        dragview_container_draw.addDragView(drawView, ltx, lty, rbx, rby, false);

        dragview_container_draw.post(new Runnable() {
            @Override
            public void run() {
                drawCircles();
            }
        });

        // Once the stroke becomes a frame, the palette is cleared and hidden and the drawn frame
        // container takes its place.
        paletteview.clear();
        paletteview.setVisibility(View.GONE);
        dragview_container_draw.setVisibility(View.VISIBLE);
    }

    private void showBtn() {
        // Hides all three layers, then shows only the one for border_type: the box container for
        // 0, the palette for 1. The drawn container is shown later by drawFrame_Draw.
        dragview_container.setVisibility(View.GONE);
        dragview_container_draw.setVisibility(View.GONE);
        paletteview.setVisibility(View.GONE);
        if (border_type == 0) {
            dragview_container.setVisibility(View.VISIBLE);
        } else if (border_type == 1) {
            paletteview.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void initData() {

    }


    @OnClick({R2.id.btn_cancel, R2.id.btn_share, R2.id.btn_edit, R2.id.btn_delete})
    public void onViewClicked(View view) {

        HashMap<String, Count_DetailInfo> map = new HashMap<>();
        map.put("countDetailInfo", countDetailInfo);

        int id = view.getId();
        if (id == R.id.btn_cancel) {
            finish();
        } else if (id == R.id.btn_share) {
            // Zoom is reset to 1 before the share dialog is built from rl_content and shareView2.
            iv_img.setScale(1f);
            new ShareDialog(this, rl_content, shareView2).show();
        } else if (id == R.id.btn_edit) {

            // Editing needs the original photo, so a missing or empty file blocks it.
            if (FileSizeUtil.getAutoFileOrFilesSize(sourceFile.getPath()).equals("0B")) {
                ToastMgr.show("原图片已被删除,暂不支持编辑");
            } else {
                Intent intent = new Intent(mContext, ImageRecognitionActivity.class);
                intent.putExtra("editTime", countDetailInfo.editTime);
                intent.putExtra("id", commCount_type.typeid);//用于CommCount_Type选默认
                intent.putExtra("type", 1);
                // Request 10010 is handled in onActivityResult, which replaces the record and
                // reruns init.
                startActivityForResult(intent, 10010);
            }

        } else if (id == R.id.btn_delete) {
            // Deletion waits for confirmation; after the record is deleted the screen closes.
            new EnsureDialog(this, new EnsureDialog.OnClickEnsureListener() {
                @Override
                public void onClickEnsure() {
                    countDetailInfo.delete();
                    finish();
                }
            }).show();
        }
    }


    /**
     * Receives the circle count from the circle container as an Integer, stores it on the record
     * and refreshes the count view. A non-Integer value throws ClassCastException at the cast.
     */
    CommCallBack onCircleChange = new CommCallBack() {
        @Override
        public void onResult(Object object) {
            int count = (int) object;
            countDetailInfo.count = count;
            commcount_countview.setData(countDetailInfo);
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 with result 200 carries edited detail fields. They are copied onto the
        // record, with 0 or null where an extra is absent.
        if (resultCode == 200 && requestCode == 100) {
            countDetailInfo.length = data.getDoubleExtra("length", 0);
            countDetailInfo.inAndOutType = data.getIntExtra("inAndOutType", 0);
            countDetailInfo.company = data.getStringExtra("company");
            countDetailInfo.remark = data.getStringExtra("remark");
            countDetailInfo.hasEditDetail = data.getIntExtra("hasEditDetail", 0);
            showCountDetailInfo();
        }

        // The edited record returns as the bean extra. init then reloads it and redoes
        // compression, sizing and binding.
        if (requestCode == 10010 && resultCode == RESULT_OK && data != null) {
            countDetailInfo = (Count_DetailInfo) data.getSerializableExtra("bean");
            init();
        }
    }

    private void showCountDetailInfo() {
        // Hides the detail and adjust panels and shows the updated values in the count view.
        count_detailview.setVisibility(View.GONE);
        commcount_adjustview.setVisibility(View.GONE);
        commcount_countview.setData(countDetailInfo);

    }

    private void showHideControl() {
        // Show index 2 selects the show icon and text; any other value selects the hide ones.
        // control_view then checks its own hidden state.
        if (ImageRecConfig.getShowIndex(mContext) == 2) {
            iv_eyes.setImageResource(R.drawable.ico_commcount_eyes_show);
            iv_showhiden.setText("显示");
        } else {
            iv_eyes.setImageResource(R.drawable.ico_commcount_eyes_hide);
            iv_showhiden.setText("隐藏");
        }
        control_view.checkHiden();
    }


    // 在主线程执行
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Event_CuttingBox_Move event) {
        // Moving the cutting box changes the region, so the circles are redrawn against it.
        drawCircles();
    }

    // 在主线程执行
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Event_Count_ChangeCircleRadius event) {
        // Circles are redrawn after a radius change event.
        drawCircles();
    }


    // 在主线程执行
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Event_Count_BgChange event) {
        Log.i("背景颜色变化:" + ImageRecConfig.getFrame_BgColor(mContext));
        // A background colour change needs only a repaint of both containers and the drawn shape,
        // not a rebuild.
        dragview_container.invalidate();
        dragview_container_draw.invalidate();

        MoveLayout moveLayout = dragview_container_draw.getMoveLayout();
        if (moveLayout != null) {
            DrawView drawView = (DrawView) moveLayout.getSelfView();
            drawView.invalidate();
        }
    }


    @Override
    protected boolean isRegistEventbus() {
        return true;
    }
}
