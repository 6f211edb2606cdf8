/*
 * Tests the points web page opened through WebUtils.startIntegralWebviewActivity, its script
 * bridge, and the native points screens. openPage builds the page from the intent a plain activity
 * started and checks that the loaded URL carries the token. bridge fetches the object the page
 * registered under the name android. fromScript calls it on a separate thread and joins before
 * returning. Shares go through ShareDialog and then WXEntryActivity.onResp, and the server's
 * tasksDone map records the finished task ids per number. open checks a started screen's class and
 * how many rows its list holds.
 */
package com.pelvotix.app.mvp.view.user;

import static com.pelvotix.app.StandInEnv.server;
import static com.pelvotix.app.StandInEnv.signIn;
import static com.pelvotix.app.StandInEnv.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.commcount.dialog.ShareDialog;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.rxbus.RxBus;
import com.calmeto.views.NavTitleBar;
import com.pelvotix.app.R;
import com.pelvotix.app.WebUtils;
import com.pelvotix.app.dialog.FaceInvitationDialog;
import com.pelvotix.app.dialog.SignSuccessDialog;
import com.pelvotix.app.event.CloseDrawView;
import com.pelvotix.app.mvp.view.shop.IntegralShopActivity;
import com.pelvotix.app.utils.JsInterface;
import com.pelvotix.app.widget.ActivityDesDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import vip.mengqin.camerapoints.android.wxapi.WXEntryActivity;

/** Points: the earn-points page and its JS bridge, and the native points screens. */
@RunWith(RobolectricTestRunner.class)
public class MyWebActivityTest {

    /** The earn-points page as the drawer opens it. */
    private static MyWebActivity openPage(String token) {
        Activity drawer = Robolectric.buildActivity(Activity.class).setup().get();
        WebUtils.startIntegralWebviewActivity(drawer, "测试用户", "");
        Intent intent = shadowOf(drawer).getNextStartedActivity();
        MyWebActivity page = Robolectric.buildActivity(MyWebActivity.class, intent).setup().get();
        String url = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
        // The URL must start with the local integral page followed by the token; the sign value
        // after it is not checked.
        assertTrue(url, url.startsWith("http://127.0.0.1:18931/mall/integral?token===" + token + "&sign==="));
        return page;
    }

    private static JsInterface bridge(Activity page) {
        return (JsInterface) shadowOf((WebView) page.findViewById(R.id.webView)).getJavascriptInterface("android");
    }

    /** The page's script calls the bridge on WebView's own thread, not the main one. */
    private static void fromScript(Runnable call) throws InterruptedException {
        Thread t = new Thread(call, "JavaBridge");
        t.start();
        // Joining makes the bridge call itself complete before the test goes on; work it posts to
        // the main thread may still be pending, which is why callers wait or idle the looper
        // afterwards.
        t.join();
    }

    private static boolean shareDialogShowing() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Only a ShareDialog that is showing counts; the latest dialog may be of another type or
        // already dismissed.
        return d instanceof ShareDialog && d.isShowing();
    }

    @Test
    public void shareTaskCompletesOnceAndASecondCompletionIsRefused() throws Exception {
        String me = "13600001201";
        MyWebActivity page = openPage(signIn(me));
        WebView web = page.findViewById(R.id.webView);
        // The same share runs twice: the first completion earns points, the second is refused by
        // the server as already done, and each round waits for its own toast.
        for (String result : new String[]{"积分获取成功", "任务已完成，不能重复领取"}) {
            fromScript(() -> bridge(page).shareWx(1));
            waitUntil(MyWebActivityTest::shareDialogShowing);
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_share_wx).performClick();
            // The SDK cannot share here, so WeChat's answer is handed to WXEntryActivity directly,
            // as the SDK would.
            assertTrue(ShadowToast.showedToast("您还未安装微信客户端"));
            // WeChat's answer to the share, as the SDK hands it to WXEntryActivity
            SendMessageToWX.Resp shared = new SendMessageToWX.Resp();
            Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(shared);
            waitUntil(() -> ShadowToast.showedToast(result));
        }
        // Task 1 is recorded once despite two completions, and the page was reloaded once, after
        // the successful round.
        assertEquals(Set.of(1), server().site.tasksDone.get(me));
        assertEquals(1, shadowOf(web).getReloadInvocations());
    }

    @Test
    public void inviteAdPhotoAndBackCallsReachTheirResults() throws Exception {
        String me = "13600001211";
        String token = signIn(me);
        MyWebActivity page = openPage(token);
        fromScript(() -> bridge(page).shareInviteWx("0", "http://127.0.0.1:18931/mall/integral"));
        waitUntil(() -> ShadowToast.showedToast("您还未安装微信客户端"));

        fromScript(() -> bridge(page).lookAdVideo(3));
        // Idling the main looper runs whatever lookAdVideo posted; afterwards the page is still
        // open and no task is recorded for the number.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.isFinishing());
        assertFalse(server().site.tasksDone.containsKey(me));

        AtomicBoolean drawerClosed = new AtomicBoolean();
        // Subscribing before the call is needed to catch the CloseDrawView event that
        // photoRecognition posts.
        RxBus.getDefault().toObservable(CloseDrawView.class).subscribe(e -> drawerClosed.set(true));
        fromScript(() -> bridge(page).photoRecognition(2));
        // The task id, the event and the finishing are all in place once the bridge thread has
        // joined, with no wait needed.
        assertEquals(2, PreferencesHelper.getIntData("RECOGNITION_INTEGRAL_TASK_ID"));
        assertTrue(drawerClosed.get());
        assertTrue(page.isFinishing());

        // A second page is opened because the first one has finished.
        MyWebActivity again = openPage(token);
        fromScript(() -> bridge(again).backNative());
        assertTrue(again.isFinishing());
    }

    @Test
    public void nativePointsScreensOpen() {
        GetIntegralActivity earn = Robolectric.buildActivity(GetIntegralActivity.class).setup().get();
        // The earn screen's list holds 7 rows right after setup, with no server wait.
        assertEquals(7, ((RecyclerView) earn.findViewById(R.id.recycleView)).getAdapter().getItemCount());
        earn.findViewById(R.id.btnSign).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof SignSuccessDialog);
        earn.findViewById(R.id.tvFaceInvite).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof FaceInvitationDialog);

        earn.findViewById(R.id.tvIntegralShop).performClick();
        Activity shop = open(shadowOf(earn).getNextStartedActivity(), IntegralShopActivity.class, 6);
        shop.findViewById(R.id.tvIntegralRecord).performClick();
        IntegralRecordActivity record = open(shadowOf(shop).getNextStartedActivity(), IntegralRecordActivity.class, 5);
        ((NavTitleBar) record.findViewById(R.id.navTitle)).tvRight.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ActivityDesDialog);
        earn.findViewById(R.id.vgInvitationRecord).performClick();
        open(shadowOf(earn).getNextStartedActivity(), InvitationRecordActivity.class, 5);
    }

    /** Opens the started screen, which must be cls, and checks the rows its list shows. */
    private static <T extends Activity> T open(Intent started, Class<T> cls, int rows) {
        assertEquals(cls.getName(), started.getComponent().getClassName());
        T a = Robolectric.buildActivity(cls, started).setup().get();
        assertEquals(rows, ((RecyclerView) a.findViewById(R.id.recycleView)).getAdapter().getItemCount());
        return a;
    }
}
