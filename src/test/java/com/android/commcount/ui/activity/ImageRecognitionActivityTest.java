/*
 * Opens the photo-counting screen the way the camera flow hands it a photo and a template, using
 * JPEGs drawn here with a known number of dark dots, and drives it like a user. Counting finishes
 * asynchronously, so each test first waits for markers in rl_circle_container, then taps, fills
 * the details dialog through the input screens and saves. Results are checked on the screen's
 * views, in the records SqlHelper.getHistory returns, and in toasts, preferences and the server
 * that StandInEnv.server() gives. photo, open, details and input are the shared steps that the
 * tests chain in that order.
 */
package com.android.commcount.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;


import com.android.commcount.R;
import com.android.commcount.bean.CommCountBean;
import com.android.commcount.bean.Count_DetailInfo;
import com.android.commcount.manager.ImageRecConfig;
import com.android.commcount.manager.SqlHelper;
import com.calmeto.constant.Constants;
import com.calmeto.utils.PreferencesHelper;
import com.google.gson.Gson;
import com.pelvotix.app.StandInEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;

/** A photo handed over as the camera screen hands it is recognised, corrected and saved. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageRecognitionActivityTest {

    /** A light 400x300 JPEG with the given number of dark dots (radius 20) in a row. */
    public static File photo(int dots) throws Exception {
        // The marker test's scale assertion divides by this 400x300 size, so the two must change
        // together.
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(235, 235, 225));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(40, 40, 40));
        for (int i = 0; i < dots; i++) {
            // For three dots the centres fall at x = 100, 200 and 300, all on y = 150; the tests
            // aim taps and check marker positions against these coordinates.
            canvas.drawCircle(100 + 100 * i, 150, 20, paint);
        }
        Context context = RuntimeEnvironment.getApplication();
        // The name depends only on the dot count, so a second photo(3) overwrites the first file.
        File file = new File(context.getFilesDir(), dots + "-dots.jpeg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    /**
     * Steel-pipe template with id 2; the edit test reopens the saved record with this same id.
     */
    static final String PIPE = "{\"id\":2,\"title\":\"钢管\",\"type\":\"steel_pipe\"}";

    /** The counting screen opened as CameraTwoFragment opens it for a template (server JSON). */
    static ImageRecognitionActivity open(File photo, String templateJson) {
        StandInEnv.server();
        // The template is written back out from the bean rather than passed as the raw string, so
        // countType_Gson holds the bean's fields.
        CommCountBean template = new Gson().fromJson(templateJson, CommCountBean.class);
        Count_DetailInfo countDetailInfo = new Count_DetailInfo();
        countDetailInfo.countType = template.title;
        countDetailInfo.countType_Gson = new Gson().toJson(template);
        countDetailInfo.filePath = photo.getPath();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageRecognitionActivity.class);
        intent.putExtra("countDetailInfo", countDetailInfo);
        // Type 0 with a countDetailInfo opens a new photo; the edit test uses type 1 with an
        // editTime instead.
        intent.putExtra("type", 0);
        intent.putExtra("id", template.id);
        return Robolectric.buildActivity(ImageRecognitionActivity.class, intent).setup().get();
    }

    /**
     * Both events are sent straight to the view, so x and y are in its local coordinates; the up
     * event comes 50 ms after the down.
     */
    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void countsTheDotsTakesCorrectionsAndSavesTheRecord() throws Exception {
        ImageRecognitionActivity activity = open(photo(3), PIPE);
        // The count is read only once markers exist, since recognition has not finished before
        // that.
        StandInEnv.waitUntil(() -> activity.rl_circle_container.getChildCount() > 0);
        assertEquals("3", activity.tvCount.getText().toString());

        // a tap between two dots adds a manual circle, a tap on a marker takes it out
        float y = (float) (150 / activity.scale);
        // Dividing photo coordinates by scale gives view coordinates; x = 150 lies midway between
        // the dots at 100 and 200, where no marker sits, so the tap adds one and the count goes
        // from 3 to 4.
        tap(activity.rl_circle_container, (float) (150 / activity.scale), y);
        assertEquals("4", activity.tvCount.getText().toString());
        View marker = activity.rl_circle_container.getChildAt(0);
        // Marker bounds are zero until layout runs, so the tap waits for a width before aiming at
        // the centre.
        StandInEnv.waitUntil(() -> marker.getWidth() > 0);
        tap(activity.rl_circle_container, (marker.getLeft() + marker.getRight()) / 2f, (marker.getTop() + marker.getBottom()) / 2f);
        // A reading of 3 again means the tap on child 0 took one marker away.
        assertEquals("3", activity.tv_countnum.getText().toString());

        activity.findViewById(R.id.ll_save).performClick();
        // The save click shows an album choice; answering it with tvTwo lets the save finish and
        // close the screen.
        Dialog album = ShadowDialog.getLatestDialog();
        album.findViewById(R.id.tvTwo).performClick();
        List<Count_DetailInfo> saved = SqlHelper.getHistory();
        assertEquals(1, saved.size());
        assertEquals(3, saved.get(0).count);
        assertEquals("钢管", saved.get(0).countType);
        // The saved response must still hold a circle with isAuto false, so the manual correction
        // reaches the record.
        assertTrue(saved.get(0).responce_Gson.contains("\"isAuto\":false"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSavedRecordOpensForEditWithItsCountAndComesBack() throws Exception {
        ImageRecognitionActivity counted = open(photo(3), PIPE);
        // Confirming the details without entering a length leaves the total at 0.0.
        details(counted).findViewById(R.id.csb_ok).performClick(); // the length as it opened
        assertEquals("0.0", counted.tv_all_length.getText().toString());
        // With the album setting at 2, the save below completes without the album dialog that the
        // first test answers, and the record can be read straight back.
        ImageRecConfig.setSaveAlbum(counted, 2);
        counted.findViewById(R.id.ll_save).performClick();

        // as CommCount_CountEditActivity asks for request 10010
        Count_DetailInfo saved = SqlHelper.getHistory().get(0);
        // Reopens the saved record by its editTime with type 1 instead of handing over a photo.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageRecognitionActivity.class)
                .putExtra("editTime", saved.editTime).putExtra("id", 2).putExtra("type", 1);
        ImageRecognitionActivity edit = Robolectric.buildActivity(ImageRecognitionActivity.class, intent).setup().get();
        StandInEnv.waitUntil(() -> edit.rl_circle_container.getChildCount() > 0);
        assertEquals("3", edit.tvCount.getText().toString());
        View dialog = details(edit);
        // A length of 6 for 3 pieces gives the 18.0 total checked below.
        input(edit, dialog.findViewById(R.id.et_length), InputLenthActivity.class, "6");
        dialog.findViewById(R.id.csb_ok).performClick();
        assertEquals("18.0", edit.tv_all_length.getText().toString());
        // one marker taken out: the record's total follows the count
        View marker = edit.rl_circle_container.getChildAt(0);
        StandInEnv.waitUntil(() -> marker.getWidth() > 0);
        // Taking out one marker leaves 2 pieces, so the returned record holds count 2 and a total
        // of 2 x 6 = 12.0.
        tap(edit.rl_circle_container, (marker.getLeft() + marker.getRight()) / 2f, (marker.getTop() + marker.getBottom()) / 2f);
        edit.findViewById(R.id.btn_border_save).performClick();
        // In edit mode the save hands the record back as the activity result, and history still
        // holds a single record.
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        Count_DetailInfo bean = (Count_DetailInfo) shadowOf(edit).getResultIntent().getSerializableExtra("bean");
        assertEquals(2, bean.count);
        assertEquals(12.0, bean.allLength, 0);
        assertEquals(1, SqlHelper.getHistory().size());
    }

    @Test
    public void aPhotoWithoutDotsAsksForANewPhoto() throws Exception {
        open(photo(0), PIPE);
        // A photo without dots produces no markers to wait for, so the test waits for the toast
        // instead.
        StandInEnv.waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("没有识别到钢管，请重新拍摄照片", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the details dialog once the dots are counted; returns its root view. */
    private static View details(ImageRecognitionActivity activity) {
        // The details button is clicked only after counting, using the same wait the tests use.
        StandInEnv.waitUntil(() -> activity.rl_circle_container.getChildCount() > 0);
        activity.findViewById(R.id.btn_buchongxiangqing).performClick();
        // An always-true waitUntil is the step these tests place between a click that shows a
        // fragment or returns a result and reading what that click produced.
        StandInEnv.waitUntil(() -> true);
        // Index 0 assumes the details dialog is the activity's first fragment; the colour test
        // takes the last fragment because more exist by then.
        return ((DialogFragment) activity.getSupportFragmentManager().getFragments().get(0)).getView();
    }

    /** Clicks the field that opens an input screen, types the value there and hands the result back. */
    private static void input(ImageRecognitionActivity activity, View field, Class<? extends InputLenthActivity> screen, String value) {
        field.performClick();
        // The field must have started an activity for result, and its target must be the expected
        // input screen.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(screen.getName(), request.getComponent().getClassName());
        // The input screen is built from the same request intent, so it receives the extras the
        // counting screen sent.
        InputLenthActivity input = Robolectric.buildActivity(screen, request).setup().get();
        ((EditText) input.findViewById(R.id.et_input)).setText(value);
        input.findViewById(R.id.tv_ok).performClick();
        // The result is delivered against the original request, so the counting screen can match
        // it to the field that asked.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, shadowOf(input).getResultIntent());
        StandInEnv.waitUntil(() -> true);
    }

    @Test
    public void detailsGiveRebarTonnageAndTimberVolume() throws Exception {
        // t = count x length x diameter^2 x 0.00617 / 1000 = 3 x 9 x 400 x 0.00617 / 1000
        ImageRecognitionActivity rebar = open(photo(3), "{\"id\":1,\"title\":\"钢筋\",\"type\":\"rebar\"}");
        // Rebar: 3 x 9 x 20^2 x 0.00617 / 1000 = 10800 x 0.00617 / 1000 = 0.066636, shown to five
        // decimals as 0.06664.
        View dialog = details(rebar);
        ((EditText) dialog.findViewById(R.id.et_length_gangjin)).setText("9");
        input(rebar, dialog.findViewById(R.id.tv_widths), InputDiameterActivity.class, "20");
        assertEquals("0.06664", ((TextView) dialog.findViewById(R.id.tv_ton)).getText().toString());
        // Entering diameter 20 also stores it in the diameter history preference as a one-item
        // JSON list.
        assertEquals("[\"20\"]", PreferencesHelper.getData(Constants.DIAMETER_HISTORY_LIST));
        dialog.findViewById(R.id.csb_ok).performClick();
        assertEquals("0.06664", rebar.tv_all_length.getText().toString());
        // For rebar the total shown is the tonnage, and its unit changes to match.
        assertEquals("吨", rebar.tv_unit_length.getText().toString());

        // m3 = count x length x width x height / 10000 = 3 x 4 x 10 x 10 / 10000
        ImageRecognitionActivity timber = open(photo(3), "{\"id\":3,\"title\":\"方木\",\"type\":\"fangmu\"}");
        dialog = details(timber);
        input(timber, dialog.findViewById(R.id.tv_fangmu_length), InputLenthActivity.class, "4");
        ((EditText) dialog.findViewById(R.id.et_fangmu_width)).setText("10");
        ((EditText) dialog.findViewById(R.id.et_fangmu_height)).setText("10");
        assertEquals("0.12000", ((TextView) dialog.findViewById(R.id.tv_fangmu_lifang)).getText().toString());

        // a rebar length cleared before 确定 counts as 0
        ImageRecognitionActivity cleared = open(photo(3), "{\"id\":1,\"title\":\"钢筋\",\"type\":\"rebar\"}");
        dialog = details(cleared);
        ((EditText) dialog.findViewById(R.id.et_length_gangjin)).setText("");
        dialog.findViewById(R.id.csb_ok).performClick();
        assertEquals(0, cleared.countDetailInfo.length, 0);
    }

    @Test
    public void markersFollowThePhotoWhenTheDetailsShowAndTakeTheStyleAndCount() throws Exception {
        ImageRecognitionActivity activity = open(photo(3), PIPE);
        View dialog = details(activity);
        // Content height while the dialog is showing; confirming the dialog changes it, and the
        // test waits for that change before checking the fit.
        int before = activity.rl_content.getHeight();
        dialog.findViewById(R.id.csb_ok).performClick();
        StandInEnv.waitUntil(() -> activity.rl_content.getHeight() != before);
        StandInEnv.waitUntil(() -> true);
        // the photo (400x300 upload) fits the smaller area again, and the markers sit on its dots
        assertEquals(Math.max(400.0 / activity.rl_content.getWidth(), 300.0 / activity.rl_content.getHeight()), activity.scale, 1e-9);
        View marker = activity.rl_circle_container.getChildAt(0);
        // The first dot, at photo (100, 150), must land at (100/scale, 150/scale) in view pixels,
        // to within 2 px, after the resize.
        assertEquals(100 / activity.scale, (marker.getLeft() + marker.getRight()) / 2.0, 2);
        assertEquals(150 / activity.scale, (marker.getTop() + marker.getBottom()) / 2.0, 2);
        assertEquals(3, activity.rl_circle_container.getChildCount());
        assertEquals("3", ((TextView) activity.commcount_adjustview.findViewById(R.id.tv_countnum)).getText().toString());

        // 颜色: red of the dialog's five
        activity.findViewById(R.id.tv_setting).performClick();
        StandInEnv.waitUntil(() -> true);
        List<Fragment> shown = activity.getSupportFragmentManager().getFragments();
        // The colour dialog is the last fragment added, coming after the details dialog.
        DialogFragment colors = (DialogFragment) shown.get(shown.size() - 1);
        ((RadioButton) colors.getView().findViewById(R.id.tb_color3)).setChecked(true);
        ImageRecConfig.setSaveAlbum(activity, 2);
        activity.findViewById(R.id.ll_save).performClick();
        // Choosing tb_color3 stores #FF0A0A as the colour in the saved style JSON.
        assertTrue(SqlHelper.getHistory().get(0).styleBeanJson.contains("\"color\":\"#FF0A0A\""));
    }

    @Test
    public void thePointsTaskIsCompletedOnce() throws Exception {
        StandInServer server = StandInEnv.server();
        String mobile = "13900000417";
        StandInEnv.signIn(mobile);
        // A nonzero task id makes this open complete the task; the wait below depends on the id
        // being reset to 0 afterwards.
        PreferencesHelper.saveIntData(Constants.RECOGNITION_INTEGRAL_TASK_ID, 7);
        open(photo(3), PIPE);
        StandInEnv.waitUntil(() -> PreferencesHelper.getIntData(Constants.RECOGNITION_INTEGRAL_TASK_ID) == 0);
        // The server must record task 7, and no other task, for this mobile.
        assertEquals(Collections.singleton(7), server.site.tasksDone.get(mobile));
        assertEquals("积分获取成功", ShadowToast.getTextOfLatestToast());

        int exchanges = server.site.mallTokens.size();
        // With the id now 0, a second count must not add anything to the server's mallTokens.
        ImageRecognitionActivity again = open(photo(3), PIPE);
        StandInEnv.waitUntil(() -> again.rl_circle_container.getChildCount() > 0);
        assertEquals(exchanges, server.site.mallTokens.size());
    }
}
