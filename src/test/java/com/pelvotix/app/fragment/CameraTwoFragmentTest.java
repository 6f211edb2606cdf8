/*
 * Drives the template sheet that CameraTwoFragment opens from ShoujiDianShuMainActivity, against
 * the server that StandInEnv.server() starts. Before building the activity, home signs a user in,
 * sets that user's free:steel_pipe entry on the server to 3, and creates and marks as paid an
 * order for each goods id it is given. openSheet taps the template bar and returns the sheet's
 * grid once its rows are bound. The tests check each row's title, state and button, that an unpaid
 * template opens SelectRechargeActivity, and that a paid template becomes current and passes a
 * system camera photo to ImageRecognitionActivity. The last test checks that a sheet left open
 * across recreate does not come back.
 */
package com.pelvotix.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.commcount.bean.Count_DetailInfo;
import com.android.commcount.ui.activity.ImageRecognitionActivity;
import com.calmeto.api.ApiFactory;
import com.pelvotix.app.R;
import com.pelvotix.app.ShoujiDianShuMainActivity;
import com.pelvotix.app.StandInEnv;
import com.pelvotix.app.api.Api;
import com.pelvotix.app.mvp.view.pay.Screens;
import com.pelvotix.app.mvp.view.pay.SelectRechargeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** The template sheet on the home camera, recharge or pick, then a photo to the counting screen. */
@RunWith(RobolectricTestRunner.class)
public class CameraTwoFragmentTest {

    /** Signs mobile in, lets its free recognitions of steel_pipe (template 2) run out and has orders paid by the test. */
    private static ShoujiDianShuMainActivity home(String mobile, String... paidGoods) {
        StandInEnv.signIn(mobile);
        // Map.of gives an immutable map, so it is copied into a ConcurrentHashMap that the server
        // can update.
        StandInEnv.server().orders.recognitions.put(mobile, new ConcurrentHashMap<>(Map.of("free:steel_pipe", 3)));
        for (String goods : paidGoods) {
            // Goods ids are written as template_goods, and the part before the first underscore is
            // sent as template_id, so the goods id 3_30 orders template 3.
            String body = "{\"template_id\":\"" + goods.split("_")[0] + "\",\"items\":[{\"mobile\":\"" + mobile
                    + "\",\"goods_id\":\"" + goods + "\"}]}";
            // The order is created through the app's own Api so that the server assigns its id,
            // and blockingFirst waits for the answer on the test thread.
            String id = ApiFactory.getFactory().create(Api.class)
                    .getPayOrder(RequestBody.create(MediaType.parse("application/json"), body)).blockingFirst().data.order_id;
            // The stored order is marked paid directly on the server.
            StandInEnv.server().orders.orders.get(id).paid = true;
        }
        // The activity is built only after the server state is in place, so its requests see the
        // paid orders.
        return Robolectric.buildActivity(ShoujiDianShuMainActivity.class).setup().get();
    }

    /** Taps the template bar; returns the sheet's grid once its first four rows show. */
    private static RecyclerView openSheet(ShoujiDianShuMainActivity home) {
        home.findViewById(R.id.ll_select).performClick();
        // The sheet is a DialogFragment inside CameraTwoFragment's child fragment manager, reached
        // here through home.fragment.
        FragmentManager children = ((CameraTwoFragment) home.fragment).getChildFragmentManager();
        StandInEnv.waitUntil(() -> !children.getFragments().isEmpty());
        RecyclerView grid = ((DialogFragment) children.getFragments().get(0)).getDialog().findViewById(R.id.recyclerview);
        // The call waits until position 3 shows, so the first four rows are bound; its return
        // value is not used.
        Screens.row(grid, 3);
        return grid;
    }

    private static TextView text(RecyclerView grid, int position, int id) {
        return Screens.row(grid, position).findViewById(id);
    }

    @Test
    public void theSheetShowsVipExpiryAndFreeUsesAndAnUnpaidTemplateOpensItsRecharge() {
        ShoujiDianShuMainActivity home = home("13800000401", "1_0", "3_30");
        RecyclerView grid = openSheet(home);
        // Each row lists a title, a state text (null when the state view is hidden) and a button
        // text. For template 3, bought as 3_30, the expected expiry is now plus 30 × 86,400,000 =
        // 2,592,000,000 ms, formatted as yyyy-MM-dd.
        String[][] rows = {{"钢筋", "永久会员", "使用"}, {"钢管", null, "单个充值"},
                {"方木", "到期" + new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 30 * 86_400_000L)), "使用"},
                {"圆木", "剩余免费次数：3", "使用"}};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(rows[i][0], text(grid, i, R.id.tv_title).getText().toString());
            TextView state = text(grid, i, R.id.tvState);
            // A null state means the view must be GONE, and in that case its text is not checked.
            assertEquals(rows[i][1] == null ? View.GONE : View.VISIBLE, state.getVisibility());
            if (rows[i][1] != null) {
                assertEquals(rows[i][1], state.getText().toString());
            }
            assertEquals(rows[i][2], text(grid, i, R.id.tvType).getText().toString());
        }
        // Row 1, the template with no paid goods in this test, shows its tvTaocan view.
        assertEquals(View.VISIBLE, text(grid, 1, R.id.tvTaocan).getVisibility());

        // Tapping unpaid row 1 opens the recharge screen with the id as the string "2", and the
        // bar keeps its prompt text.
        Screens.row(grid, 1).performClick();
        Intent recharge = shadowOf(home).getNextStartedActivity();
        assertEquals(SelectRechargeActivity.class.getName(), recharge.getComponent().getClassName());
        assertEquals("2", recharge.getStringExtra("id"));
        assertEquals("钢管", recharge.getStringExtra("title"));
        assertEquals("请选择模板", ((TextView) home.findViewById(R.id.tv_select_module)).getText().toString());
    }

    @Test
    public void aPaidTemplateBecomesCurrentAndASystemCameraPhotoOpensTheCount() throws Exception {
        ShoujiDianShuMainActivity home = home("13800000402", "2_30");
        // Once its 2_30 order is paid, row 1 becomes the current template when tapped, and the bar
        // then shows its title.
        Screens.row(openSheet(home), 1).performClick();
        assertEquals("钢管", ((TextView) home.findViewById(R.id.tv_select_module)).getText().toString());

        // a preinstalled camera app answers 系统相机 (CameraX finds no device here, so the shutter is not used)
        StandInEnv.installSystemCamera();
        home.findViewById(R.id.tv_switch_camera).performClick();
        Intent shot = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.Camera", shot.getComponent().getClassName());
        try (OutputStream out = home.getContentResolver().openOutputStream((Uri) shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            // These bytes are not an image; this path only needs the same bytes to reach
            // info.filePath, which the last assertion compares.
            out.write("photo".getBytes());
        }
        shadowOf(home).receiveResult(shot, Activity.RESULT_OK, null);

        Intent count = shadowOf(home).getNextStartedActivity();
        assertEquals(ImageRecognitionActivity.class.getName(), count.getComponent().getClassName());
        // getIntExtra falls back to -1 when an extra is absent, so type 0 and id 2 must both have
        // been set explicitly.
        assertEquals(0, count.getIntExtra("type", -1));
        assertEquals(2, count.getIntExtra("id", -1));
        Count_DetailInfo info = (Count_DetailInfo) count.getSerializableExtra("countDetailInfo");
        assertEquals("钢管", info.countType);
        assertTrue(info.countType_Gson.contains("\"type\":\"steel_pipe\""));
        assertEquals("photo", new String(Files.readAllBytes(new File(info.filePath).toPath())));
    }

    @Test
    public void aSheetOpenWhenTheScreenIsRebuiltClosesInsteadOfCrashing() {
        StandInEnv.signIn("13800000403");
        ActivityController<ShoujiDianShuMainActivity> controller = Robolectric.buildActivity(ShoujiDianShuMainActivity.class).setup();
        openSheet(controller.get());

        // recreate destroys the activity and builds it again, and one idle lets the new activity's
        // fragments settle.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // Every fragment in the rebuilt activity must have an empty child manager, which shows the
        // sheet was not restored.
        for (Fragment camera : controller.get().getSupportFragmentManager().getFragments()) {
            assertTrue(camera.getChildFragmentManager().getFragments().isEmpty());
        }
    }
}
