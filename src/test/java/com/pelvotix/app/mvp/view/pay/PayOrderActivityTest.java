package com.pelvotix.app.mvp.view.pay;

import static com.pelvotix.app.StandInEnv.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelvotix.app.R;
import com.pelvotix.app.StandInEnv;
import com.pelvotix.app.mvp.view.user.RechargeRecordActivity;
import com.pelvotix.app.mvp.view.user.RechargeRecordDetailActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.server.Orders;

import vip.mengqin.camerapoints.android.wxapi.WXPayEntryActivity;

@RunWith(RobolectricTestRunner.class)
public class PayOrderActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Launches the pay screen for template "1" with a fixed name and price, so the texts on the
     * success screen are known in advance.
     */
    private PayOrderActivity open(String orderId) {
        return Robolectric.buildActivity(PayOrderActivity.class,
                PayOrderActivity.getLaunchIntent(app, "1", "钢筋模板充值", orderId, "19.9")).setup().get();
    }

    /** WeChat (no WeChat app here) and Alipay (the stand-in answers cancelled): the order stays unpaid, no success screen. */
    @Test
    public void payingEndsUnpaid() {
        StandInEnv.signIn("13700000301");
        String id = Screens.order("13700000301");
        // The server's Order object is kept so that fields set during paying can be read from it
        // afterwards.
        Orders.Order order = StandInEnv.server().orders.orders.get(id);
        PayOrderActivity pay = open(id);

        // The first pay tap, made before any method is chosen, tries WeChat and ends in the
        // not-installed toast.
        pay.findViewById(R.id.tvPay).performClick();
        waitUntil(() -> "手机未安装微信！".equals(ShadowToast.getTextOfLatestToast()));
        // Choosing Alipay and paying again ends in the cancelled toast.
        pay.findViewById(R.id.vgAliPay).performClick();
        pay.findViewById(R.id.tvPay).performClick();
        waitUntil(() -> "取消支付".equals(ShadowToast.getTextOfLatestToast()));

        // The order carries alipay as its payment but is not paid, and the screen neither starts
        // another screen nor finishes.
        assertEquals("alipay", order.payment);
        assertFalse(order.paid);
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertFalse(pay.isFinishing());
    }

    /**
     * An order the test marks paid: WeChat's answer reaches WXPayEntryActivity, the order is checked,
     * the success screen shows it, the recharge centre shows the template's expiry, and the order is
     * in the records with its details.
     */
    @Test
    public void paidOrderShowsSuccessThenRecords() {
        StandInEnv.signIn("13700000311");
        // The order is paid for two phones; the second phone appears in row 1 of the details list.
        String id = Screens.paidOrder("13700000311", "13700000312");
        PayOrderActivity pay = open(id);

        // Packs a pay response the way the WeChat SDK does: the PayResp fields go into a bundle
        // along with the message token, addressed to WXPayEntryActivity in this package.
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://pay";
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.send(app, args);
        // send starts the entry activity from the application, so the intent is taken from the
        // application's shadow and the activity is built from it to handle the response.
        Robolectric.buildActivity(WXPayEntryActivity.class, shadowOf(app).getNextStartedActivity()).setup();

        // The pay screen starts the success screen only after checking the order, so the test
        // waits for a started intent.
        waitUntil(() -> shadowOf(pay).peekNextStartedActivity() != null);
        PaySuccessActivity success = Screens.next(pay, PaySuccessActivity.class);
        assertEquals("钢筋模板充值", ((TextView) success.findViewById(R.id.tvGoodsName)).getText().toString());
        // The price given at launch, 19.9, is shown as 19.9元.
        assertEquals("19.9元", ((TextView) success.findViewById(R.id.tvPrice)).getText().toString());

        // In a freshly built recharge centre, the first template row now shows an expiry and the
        // bought label.
        RechargeCenterActivity center = Robolectric.buildActivity(RechargeCenterActivity.class).setup().get();
        View template = Screens.row(center.findViewById(R.id.recycleView), 0);
        assertTrue(((TextView) template.findViewById(R.id.tvState)).getText().toString().startsWith("到期时间"));
        assertEquals("已购买", ((TextView) template.findViewById(R.id.tvGet)).getText().toString());

        RechargeRecordActivity records = Robolectric.buildActivity(RechargeRecordActivity.class).setup().get();
        // Tapping the first record opens its detail screen.
        Screens.row(records.findViewById(R.id.recycleView), 0).performClick();
        RechargeRecordDetailActivity detail = Screens.next(records, RechargeRecordDetailActivity.class);
        TextView orderNo = detail.findViewById(R.id.tv_order);
        // The detail loads asynchronously, so the order number is waited for rather than asserted
        // at once.
        waitUntil(() -> id.equals(orderNo.getText().toString()));
        TextView phone = Screens.row(detail.findViewById(R.id.recyclerview), 1).findViewById(R.id.tv_username);
        // Row 1 holds the order's second phone.
        assertEquals("13700000312", phone.getText().toString());
    }
}
