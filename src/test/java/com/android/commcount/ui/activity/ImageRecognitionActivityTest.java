package com.android.commcount.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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


import com.android.commcount.R;
import com.android.commcount.bean.CommCountBean;
import com.android.commcount.bean.Count_DetailInfo;
import com.android.commcount.manager.SqlHelper;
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

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** Job 5: a photo handed over as the camera screen hands it is recognised, corrected and saved. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageRecognitionActivityTest {

    /** A light 400x300 JPEG with the given number of dark dots (radius 20) in a row. */
    static File photo(int dots) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(235, 235, 225));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(40, 40, 40));
        for (int i = 0; i < dots; i++) {
            canvas.drawCircle(100 + 100 * i, 150, 20, paint);
        }
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getFilesDir(), dots + "-dots.jpeg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    /** The counting screen opened as CameraTwoFragment opens it for a steel-pipe template. */
    static ImageRecognitionActivity open(File photo) {
        StandInEnv.server();
        CommCountBean template = new Gson().fromJson("{\"id\":2,\"title\":\"钢管\",\"type\":\"steel_pipe\"}", CommCountBean.class);
        Count_DetailInfo countDetailInfo = new Count_DetailInfo();
        countDetailInfo.countType = template.title;
        countDetailInfo.countType_Gson = new Gson().toJson(template);
        countDetailInfo.filePath = photo.getPath();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageRecognitionActivity.class);
        intent.putExtra("countDetailInfo", countDetailInfo);
        intent.putExtra("type", 0);
        intent.putExtra("id", template.id);
        return Robolectric.buildActivity(ImageRecognitionActivity.class, intent).setup().get();
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void countsTheDotsTakesCorrectionsAndSavesTheRecord() throws Exception {
        ImageRecognitionActivity activity = open(photo(3));
        StandInEnv.waitUntil(() -> activity.rl_circle_container.getChildCount() > 0);
        assertEquals("3", activity.tvCount.getText().toString());

        // a tap between two dots adds a manual circle, a tap on a marker takes it out
        float y = (float) (150 / activity.scale);
        tap(activity.rl_circle_container, (float) (150 / activity.scale), y);
        assertEquals("4", activity.tvCount.getText().toString());
        View marker = activity.rl_circle_container.getChildAt(0);
        StandInEnv.waitUntil(() -> marker.getWidth() > 0);
        tap(activity.rl_circle_container, (marker.getLeft() + marker.getRight()) / 2f, (marker.getTop() + marker.getBottom()) / 2f);
        assertEquals("3", activity.tv_countnum.getText().toString());

        activity.findViewById(R.id.ll_save).performClick();
        Dialog album = ShadowDialog.getLatestDialog();
        album.findViewById(R.id.tvTwo).performClick();
        List<Count_DetailInfo> saved = SqlHelper.getHistory();
        assertEquals(1, saved.size());
        assertEquals(3, saved.get(0).count);
        assertEquals("钢管", saved.get(0).countType);
        assertTrue(saved.get(0).responce_Gson.contains("\"isAuto\":false"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPhotoWithoutDotsAsksForANewPhoto() throws Exception {
        open(photo(0));
        StandInEnv.waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("没有识别到钢管，请重新拍摄照片", ShadowToast.getTextOfLatestToast());
    }
}
