/*
 * Shows one stock form record passed in by intent, builds one table per type from the record's
 * JSON detail map, and lets the user save the record, share a picture of it, or hand it back to
 * the caller for deletion. initData decodes formRecordInfo.countDetailList into a map keyed by
 * type name. For each key, createView merges rows of equal length, sorts them by length and adds a
 * total row, building every row with createSubView. The isAdd extra picks the buttons: new records
 * get save and share, while existing ones get share with a read-only remark. Save and share first
 * read a stored album choice (0 ask, 1 save image, 2 skip image), persist through saveFormData
 * where needed, and share draws the scroll view into a bitmap for ShareDialog.
 */
package com.android.commcount.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.baselibrary.util.DateUtil;
import com.android.baselibrary.util.ImageUtil;
import com.android.baselibrary.util.Util;
import com.android.baselibrary.util.ZXingUtil;
import com.android.baselibrary.view.Comm_HeadView;
import com.android.baselibrary.view.Comm_SubmitBtnView;
import com.android.baselibrary.view.MultiStateView;
import com.android.commcount.R;
import com.android.commcount.bean.Count_DetailInfo;
import com.android.commcount.bean.Count_FormRecord;
import com.android.commcount.dialog.AlbumAndRememberTipsDialog;
import com.android.commcount.dialog.ShareDialog;
import com.android.commcount.manager.ImageRecConfig;
import com.calmeto.utils.MoneyOperation;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class CommCount_AddFormActivity extends BaseActivity{

    @BindView(R.id.multiplestatusView)
    MultiStateView multiplestatusView;
    @BindView(R.id.comm_title)
    Comm_HeadView comm_title;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.ll_head)
    LinearLayout ll_head;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_company)
    TextView tv_company;
    /**
     * True when the caller marks the record as new; set in initData and read by saveTipsAndShare
     * to decide whether the record is persisted before sharing.
     */
    boolean isAdd = false;
    @BindView(R.id.btn_save)
    Comm_SubmitBtnView btn_save;
    @BindView(R.id.btn_save_share)
    Comm_SubmitBtnView btn_save_share;
    @BindView(R.id.btn_delete)
    Comm_SubmitBtnView btn_detele;
    @BindView(R.id.ll_logo)
    LinearLayout ll_logo;
    @BindView(R.id.iv_marker)
    ImageView iv_marker;
    @BindView(R.id.ll_form_content)
    LinearLayout ll_form_content;
    @BindView(R.id.stateBar)
    View stateBar;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_type_name)
    TextView tv_type_name;
    @BindView(R.id.ll_fenxiang)
    LinearLayout ll_fenxiang;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.sc_view)
    NestedScrollView sc_view;
    @BindView(R.id.tv_appname)
    TextView tv_appname;
    /**
     * Record received from the intent; initData dereferences it at once, so the intent must carry
     * it. saveFormData writes the remark and in/out type back into it before calling save().
     */
    Count_FormRecord formRecordInfo;

    /**
     * Type name to detail rows, decoded from the record's JSON; each entry becomes one table in
     * ll_form_content.
     */
    Map<String, List<Count_DetailInfo>> map;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_commcount_addform;
    }

    @Override
    protected void initView() {
        initStatusBar(stateBar);
        // The QR image is generated square at 80dp, converted to pixels for the current screen
        // density.
        Bitmap  qrCodeBitmap = ZXingUtil.generateBitmap("https://www.counter-app.example/", Util.dip2px(mContext,80), Util.dip2px(mContext,80));
        iv_marker.setImageBitmap(qrCodeBitmap);
        tv_appname.setText(getResources().getString(R.string.app_name));
    }

    @Override
    protected View getImmersionTitleBar() {
        return ll_head;
    }

    @Override
    protected void initData() {
        // initData expects the "formRecordInfo" extra to be present and its countDetailList to
        // decode to a map; the table build below reads map without a check.
        isAdd = getIntent().getBooleanExtra("isAdd", false);
        formRecordInfo = (Count_FormRecord) getIntent().getSerializableExtra("formRecordInfo");
        Gson gson = new Gson();
        Type type = new TypeToken<Map<String, List<Count_DetailInfo>>>(){}.getType();
        map = gson.fromJson(formRecordInfo.countDetailList, type);
        Set<String> keySet = map.keySet();
        // One table per type name, in the map's iteration order; tv_type_name is set on every
        // pass, so it ends up showing the last key iterated.
        for (String s : keySet) {
            tv_type_name.setText("名称：" + s);
            View view = createView(s, map.get(s));
            ll_form_content.addView(view);
        }
        // The date shown is the current date formatted year-month-day, not a date read from the
        // record.
        tv_time.setText(DateUtil.getDateFromTimeLine(System.currentTimeMillis(), "yyyy-MM-dd"));
        List<String> companyList = new Gson().fromJson(formRecordInfo.company, new TypeToken<List<String>>(){}.getType());
        // Company names are joined one per line, each followed by CRLF, including the last; a null
        // or empty list shows the fixed placeholder text instead.
        if (companyList != null && companyList.size() != 0){
            StringBuffer sb = new StringBuffer();
            for (String s : companyList) {
                sb.append(s);
                sb.append("\r\n");
            }
            tv_company.setText(sb.toString());
        }else{
            tv_company.setText("暂无");
        }
        // New records show save and share and hide delete; existing records hide save, relabel the
        // second button for sharing and make the remark read-only with the stored text.
        if (isAdd){
            btn_save.setText("保存");
            btn_detele.setVisibility(View.GONE);
        } else {
            btn_save.setVisibility(View.GONE);
            btn_save_share.setText("分享");
            etRemark.setText(formRecordInfo.remark);
            etRemark.setFocusable(false);
        }
    }
    /**
     * Builds one type's table: rows are merged by length, sorted ascending, and followed by a
     * total row. Example: rows (2.5, 3), (2.5, 4), (1.0, 2) merge to 1.0 with count 2 and 2.5 with
     * count 7. That gives subtotals 2.0 and 17.5 and a footer of count 9 and subtotal 19.5.
     */
    private View createView(String typeName, List<Count_DetailInfo> countDetailInfoList) {
        // 相同长度的记录合并数量，并按长度排序
        TreeMap<Double, Count_DetailInfo> detailsByLength = new TreeMap<>();
        // Merging adds into the count of the first Count_DetailInfo seen for that length, so that
        // object in the decoded list is changed in place; the TreeMap keeps keys in ascending
        // length order.
        for (Count_DetailInfo detailInfo : countDetailInfoList) {
            if (detailsByLength.containsKey(detailInfo.length)) {
                Count_DetailInfo countDetailInfo = detailsByLength.get(detailInfo.length);
                countDetailInfo.count +=  detailInfo.count;
                detailsByLength.put(detailInfo.length, countDetailInfo);
            } else {
                detailsByLength.put(detailInfo.length, detailInfo);
            }
        }
        List<Count_DetailInfo> list = new ArrayList<>();
        Set<Double> keySet = detailsByLength.keySet();
        for (Double aDouble : keySet) {
            list.add(detailsByLength.get(aDouble));
        }

        View view = View.inflate(mContext, R.layout.item_commcount_addform_content1, null);
        LinearLayout ll_content = view.findViewById(R.id.ll_content);
        TextView tv_type = view.findViewById(R.id.tv_type);
        double totalSubtotal = 0;
        int totalNum = 0;
        for (Count_DetailInfo countDetailInfo : list) {
            // The title is reset for every row from its inAndOutType (0 gives the first title,
            // anything else the second), so the last row decides; saveFormData later maps the
            // title text back to 0 or 1.
            comm_title.setTitle(countDetailInfo.inAndOutType == 0 ? "出库单" : "入库单");
            double length = countDetailInfo.length;
            int num = countDetailInfo.count;
            double subtotal = countDetailInfo.length * countDetailInfo.count;
            // Numbers become strings by concatenation (2.5 becomes "2.5"); createSubView parses
            // the subtotal string back to a double for formatting.
            View childView = createSubView(length + "", num + "", subtotal + "", false);
            ll_content.addView(childView);
            totalNum += num;
            totalSubtotal += subtotal;
        }
        tv_type.setText(typeName);
        // The footer puts the fixed label in the length column and the summed count and subtotal
        // in the other two.
        View foot = createSubView("合计", totalNum+"", totalSubtotal+"", true);
        ll_content.addView(foot);
        return view;
    }

    /**
     * Inflates one 40dp-high row; length and count are shown as given, while the subtotal must be
     * a parseable number since it goes through Double.parseDouble before two-decimal formatting.
     */
    private View createSubView(String length, String num, String subtotal, boolean isFoot) {
        View subView = View.inflate(mContext, R.layout.item_commcount_addform_content, null);
        TextView tv_length = subView.findViewById(R.id.tv_length);
        TextView tv_num = subView.findViewById(R.id.tv_num);
        TextView tv_subtotal = subView.findViewById(R.id.tv_subtotal);
        tv_length.setText(length);
        tv_num.setText(num);
        tv_subtotal.setText(MoneyOperation.formatTwo(Double.parseDouble(subtotal)) + "");
        // Each row fills the parent width; the 1px top margin leaves a thin gap above every row.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Util.dip2px(mContext, 40));
        layoutParams.topMargin = 1;
        subView.setLayoutParams(layoutParams);

        return subView;
    }

    /**
     * Delete does not remove anything here; it returns the record to the caller with result code
     * 1234 and closes.
     */
    @OnClick({R.id.btn_save, R.id.btn_save_share, R.id.btn_delete})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_save){
            saveTips();
        } else if (view.getId() == R.id.btn_save_share){
            saveTipsAndShare();
        } else if (view.getId() == R.id.btn_delete){
            Intent intent = new Intent();
            intent.putExtra("formRecordInfo", formRecordInfo);
            setResult(1234, intent);
            finish();
        }
    }

    /**
     * Save path: at 0 the user is asked, and the answer is stored as 1 or 2 so the dialog is not
     * shown again. At 1 the ll_content image goes to the gallery, then the record is saved; at 2
     * only the record is saved. saveData also finishes the activity, and any other stored value
     * does nothing.
     */
    private void saveTips() {
        int shareSaveAlbum = ImageRecConfig.getShareSaveAlbum(this);
        // The dialog's callbacks run after show(), so the choice and the save happen only when the
        // user answers.
        if (shareSaveAlbum == 0){
            // 询问是否保存到相册
            AlbumAndRememberTipsDialog albumAndRememberTipsDialog = new AlbumAndRememberTipsDialog(this, "\"出入库单是否保存到相册？选择\"不保存\"后，如需保存到手机相册，请到\"我的\"页面中设置。\"");
            albumAndRememberTipsDialog.show();
            albumAndRememberTipsDialog.setAlbumAndRememberTipsListener(new AlbumAndRememberTipsDialog.AlbumAndRememberTipsCallBack() {
                @Override
                public void save() {
                    albumAndRememberTipsDialog.dismiss();
                    ImageRecConfig.setShareSaveAlbum(CommCount_AddFormActivity.this, 1);
                    Bitmap bitmap = loadBitmapFromView(ll_content);
                    ImageUtil.saveImageToGallery(CommCount_AddFormActivity.this, bitmap);
                    saveData();
                }

                @Override
                public void noSave() {
                    albumAndRememberTipsDialog.dismiss();
                    ImageRecConfig.setShareSaveAlbum(CommCount_AddFormActivity.this, 2);
                    saveData();
                }
            });
        } else if (shareSaveAlbum == 1){
            ImageUtil.saveImageToGallery(CommCount_AddFormActivity.this, loadBitmapFromView(ll_content));
            saveData();
        } else if (shareSaveAlbum == 2){
            saveData();
        }
    }

    /**
     * Share path: uses the same stored album choice as saveTips, but does not finish the activity.
     * New records are persisted and the share row hidden before share(); existing records only
     * save the image (when chosen) and share.
     */
    private void saveTipsAndShare() {
        int shareSaveAlbum = ImageRecConfig.getShareSaveAlbum(this);
        if (shareSaveAlbum == 0){
            // 询问是否保存到相册
            AlbumAndRememberTipsDialog albumAndRememberTipsDialog = new AlbumAndRememberTipsDialog(this, "\"出入库单是否保存到相册？选择\"不保存\"后，如需保存到手机相册，请到\"我的\"页面中设置。\"");
            albumAndRememberTipsDialog.show();
            albumAndRememberTipsDialog.setAlbumAndRememberTipsListener(new AlbumAndRememberTipsDialog.AlbumAndRememberTipsCallBack() {
                @Override
                public void save() {
                    ImageRecConfig.setShareSaveAlbum(CommCount_AddFormActivity.this, 1);
                    albumAndRememberTipsDialog.dismiss();
                    // In this branch the share row is hidden before the ll_content snapshot is
                    // taken.
                    if (isAdd) {
                        saveFormData();
                        ll_fenxiang.setVisibility(View.GONE);
                        Bitmap bitmap = loadBitmapFromView(ll_content);
                        ImageUtil.saveImageToGallery(CommCount_AddFormActivity.this, bitmap);
                        share();
                    } else {
                        Bitmap bitmap = loadBitmapFromView(ll_content);
                        ImageUtil.saveImageToGallery(CommCount_AddFormActivity.this, bitmap);
                        share();
                    }
                }

                @Override
                public void noSave() {
                    ImageRecConfig.setShareSaveAlbum(CommCount_AddFormActivity.this, 2);
                    albumAndRememberTipsDialog.dismiss();
                    if (isAdd) {
                        saveFormData();
                        ll_fenxiang.setVisibility(View.GONE);
                        share();
                    } else {
                        share();
                    }
                }
            });
        } else if (shareSaveAlbum == 1){
            if (isAdd) {
                ImageUtil.saveImageToGallery(CommCount_AddFormActivity.this, loadBitmapFromView(ll_content));
                saveFormData();
                ll_fenxiang.setVisibility(View.GONE);
                share();
            } else {
                ImageUtil.saveImageToGallery(CommCount_AddFormActivity.this, loadBitmapFromView(ll_content));
                share();
            }
        } else if (shareSaveAlbum == 2){
            if (isAdd) {
                saveFormData();
                ll_fenxiang.setVisibility(View.GONE);
                share();
            } else {
                share();
            }
        }
    }

    /**
     * The remark is copied only when the field is non-empty, so an empty field keeps the record's
     * earlier remark. The in/out type is read back from the title text set in createView.
     */
    private void saveFormData() {
        if (!TextUtils.isEmpty(etRemark.getText())){
            formRecordInfo.remark = etRemark.getText().toString();
        }
        // Only the exact first title maps to 0; any other title text gives 1.
        if (comm_title.getTitle().equals("出库单")){
            formRecordInfo.inAndOutType = 0;
        } else {
            formRecordInfo.inAndOutType = 1;
        }
        formRecordInfo.save();
    }

    private void saveData() {
        saveFormData();
        finish();
    }

    @Override
    protected boolean isBarDarkFontAndIcon() {
        return true;
    }

    /**
     * Switches the layout to its shareable form (logo shown, share row hidden, remark not
     * focusable) before the capture.
     */
    private void share(){
        etRemark.setFocusable(false);
        ll_logo.setVisibility(View.VISIBLE);
        ll_fenxiang.setVisibility(View.GONE);
        // The 100 ms delay gives the visibility changes time to go through layout before the
        // scroll view is drawn into the bitmap.
        ll_logo.postDelayed(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmapByView = getBitmapByView(sc_view);
                ShareDialog shareDialog = new ShareDialog(CommCount_AddFormActivity.this, bitmapByView);
                shareDialog.show();
            }
        }, 100);
    }

    /**
     * Captures the full scrolled content rather than only the visible viewport: the height is the
     * sum of the children's heights and the width is the scroll view's own. RGB_565 stores no
     * alpha.
     */
    public static Bitmap getBitmapByView(NestedScrollView scrollView) {
        int h = 0;
        Bitmap bitmap = null;
        //获取scrollview实际高度
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            // A zero total height or zero width makes Bitmap.createBitmap throw
            // IllegalArgumentException.
            h += scrollView.getChildAt(i).getHeight();
        }
        // 创建对应大小的bitmap
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.RGB_565);
        // Drawing the scroll view onto a canvas the size of its content renders every child.
        final Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }

    private void layoutView(View v, int width, int height) {
        // 整个View的大小 参数是左上角 和右下角的坐标
        v.layout(0, 0, width, height);
        // The width is forced to exactly the given size, while the height may be any value up to
        // the limit. The second layout then applies the size the view actually measured.
        int widthSpec = View
                .MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(height,
                                      View.MeasureSpec.AT_MOST);
        // measure后再按测量的宽高重新layout
        v.measure(widthSpec, heightSpec);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }

    // 将View进行截图，并保存到Bitmap对象中
    private Bitmap loadBitmapFromView(View v) {
        // 获取要截图的view宽高
        int width = v.getWidth();
        // The snapshot uses the view's current laid-out size, so it must be called after layout; a
        // zero width or height makes createBitmap throw.
        int height = v.getHeight();
        // 创建Bitmap对象，用于保存截图数据
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        // The white fill makes transparent areas of the view come out white in the saved image.
        canvas.drawColor(Color.WHITE);
        // 按原宽高布局后绘制到Canvas中
        v.layout(0, 0, width, height);
        v.draw(canvas);
        return bmp;
    }
}
