package com.android.commcount;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.baselibrary.interface_.OkHttpCallBack;
import com.android.baselibrary.responce.BaseResponce;
import com.android.commcount.bean.CommCount_Type;
import com.android.commcount.bean.CommentContStyleBean;
import com.android.commcount.bean.Count_DetailInfo;
import com.android.commcount.manager.API_Manager;
import com.android.commcount.responce.ImageRecognitionResponce;
import com.google.gson.Gson;
import com.pelvotix.app.StandInEnv;

import org.robolectric.RuntimeEnvironment;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Test support for the records: a photo of dark dots to count, and count records stored as the
 * counting screen stores them (template, photo, the recognition server's answer, marker style,
 * details, edit time).
 */
public final class CountRecords {

    private CountRecords() {
    }

    /** The steel-pipe template as the template list stores it. */
    public static CommCount_Type pipe() {
        CommCount_Type type = new CommCount_Type();
        type.typeid = 2;
        type.title = "钢管";
        type.type = "steel_pipe";
        return type;
    }

    /** A 400x300 JPEG with the given number of dots in a row. */
    public static File photo(Context context, int dots) throws IOException {
        BufferedImage image = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 400, 300);
        g.setColor(Color.BLACK);
        for (int i = 0; i < dots; i++) {
            g.fillOval(40 + i * 80, 130, 40, 40);
        }
        g.dispose();
        File file = new File(context.getFilesDir(), "photo_" + dots + ".jpeg");
        ImageIO.write(image, "jpg", file);
        return file;
    }

    public static Count_DetailInfo save(File photo, int count, double length, int inAndOutType, String company,
                                        long editTime) {
        Count_DetailInfo info = new Count_DetailInfo();
        info.countType = pipe().title;
        info.countType_Gson = new Gson().toJson(pipe());
        info.filePath = photo.getPath();
        info.count = count;
        info.length = length;
        info.allLength = length * count;
        info.inAndOutType = inAndOutType;
        info.company = company;
        info.hasEditDetail = 1;
        info.editTime = editTime;
        info.responce_Gson = recognise(photo);
        info.styleBeanJson = new Gson().toJson(new CommentContStyleBean());
        info.save();
        return info;
    }

    /** The stand-in recognition server's answer for the photo, as JSON. */
    private static String recognise(File photo) {
        StandInEnv.server();
        String[] answer = new String[1];
        API_Manager.imgCompute(RuntimeEnvironment.getApplication(), pipe().type, photo,
                new OkHttpCallBack<BaseResponce<ImageRecognitionResponce>>() {
                    @Override
                    public void onSuccess(BaseResponce<ImageRecognitionResponce> response) {
                        answer[0] = new Gson().toJson(response.getData());
                    }

                    @Override
                    public void onFailure(BaseResponce<ImageRecognitionResponce> response) {
                        throw new AssertionError(response.getMessage());
                    }
                });
        StandInEnv.waitUntil(() -> answer[0] != null);
        return answer[0];
    }

    /**
     * A click, then the main looper runs: butterknife takes one click per turn of the looper, and a
     * turn left pending would keep its next click (in any later test) from counting.
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view under root that shows exactly this text, or null. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
