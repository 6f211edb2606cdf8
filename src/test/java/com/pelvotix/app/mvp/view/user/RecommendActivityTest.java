/*
 * Tests the referral screens against the server from StandInEnv. friendPays marks the friend as
 * invited by the inviter and creates a template order as the friend through the app's Api. It then
 * marks that order paid on the server and signs the inviter back in, so each test acts as an
 * inviter who holds commission. The tests open RecommendActivity, SelectAccountActivity,
 * GetMoneyActivity and their detail screens. They check both the screen text and the server's
 * referral state, meaning balances in fen and the weixin and alipay binding maps. One test lowers
 * the static Referral.maxMoney and restores it in finally.
 */
package com.pelvotix.app.mvp.view.user;

import static com.pelvotix.app.StandInEnv.server;
import static com.pelvotix.app.StandInEnv.signIn;
import static com.pelvotix.app.StandInEnv.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.commcount.dialog.ShareDialog;
import com.calmeto.api.ApiFactory;
import com.pelvotix.app.R;
import com.pelvotix.app.adapter.GetMoneyRecordAdapter;
import com.pelvotix.app.api.Api;
import com.pelvotix.app.widget.ActivityDesDialog;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import standin.server.Referral;
import standin.server.StandInServer;
import vip.mengqin.camerapoints.android.wxapi.WXEntryActivity;

/** Referral: commission, friends' recharges, binding, withdrawal and its records. */
@RunWith(RobolectricTestRunner.class)
public class RecommendActivityTest {

    /** friend, invited by inviter, buys a 99 yuan template year (9.9 commission); inviter is signed in after. */
    private static void friendPays(String inviter, String friend) {
        StandInServer s = server();
        signIn(friend);
        // invitedBy is set before the order exists, which is what links the friend's purchase to
        // the inviter.
        s.users.users.get(friend).invitedBy = inviter;
        String json = "{\"template_id\":1,\"items\":[{\"mobile\":\"" + friend + "\",\"goods_id\":\"1_365\"}]}";
        // The order is created through the same Api the app uses while the friend is signed in;
        // blockingFirst waits for the answer.
        String id = api().getPayOrder(RequestBody.create(MediaType.parse("application/json"), json)).blockingFirst().data.order_id;
        // Payment is set on the server directly, with no payment flow involved.
        s.orders.orders.get(id).paid = true;
        // Signing the inviter back in makes every later screen act as the inviter.
        signIn(inviter);
    }

    private static Api api() {
        return ApiFactory.getFactory().create(Api.class);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.recycleView);
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    @Test
    public void userWithCommissionSeesItsRulesFriendsRechargesAndInvite() {
        friendPays("13600001101", "13600001102");
        RecommendActivity a = Robolectric.buildActivity(RecommendActivity.class).setup().get();
        // 9.9 is 10% of 99, the rate checked next, and the single row is the friend's recharge.
        waitUntil(() -> "9.9".equals(text(a, R.id.tvMoney)) && list(a).getChildCount() == 1);
        assertEquals("10%", text(a, R.id.tvReturnRate));

        list(a).getChildAt(0).performClick();
        RechargeDetailsActivity details = open(RechargeDetailsActivity.class, shadowOf(a).getNextStartedActivity());
        assertEquals("99", text(details, R.id.tvRealMoney));
        assertEquals("9.9元", text(details, R.id.tvRewardMoney));

        a.findViewById(R.id.tvDes).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ActivityDesDialog);
        a.findViewById(R.id.tvInviteFriend).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
    }

    @Test
    public void boundAccountWithdrawsAndTheRecordsChange() {
        String me = "13600001111";
        friendPays(me, "13600001112");
        // Binding goes through the Api directly, before the account screen loads its info.
        api().bindWx("code-1111").blockingFirst();
        SelectAccountActivity select = Robolectric.buildActivity(SelectAccountActivity.class).setup().get();
        // tryEnsure is retried until the screen has its account info and starts the next screen.
        waitUntil(() -> tryEnsure(select));
        GetMoneyActivity getMoney = open(GetMoneyActivity.class, shadowOf(select).getNextStartedActivity());
        assertEquals("余额 9.9", text(getMoney, R.id.tvMoney));

        TextView input = getMoney.findViewById(R.id.etInputMoney);
        input.setText("50");
        // An amount above the balance is cut down to the balance, 9.9.
        assertEquals("9.9", input.getText().toString());
        input.setText("5");
        getMoney.findViewById(R.id.btnEnsure).performClick();
        // Balances are kept in fen: 9.9 is 990, and a withdrawal of 5 leaves 490.
        waitUntil(() -> server().referral.balanceFen(me) == 490);

        RecommendActivity a = Robolectric.buildActivity(RecommendActivity.class).setup().get();
        waitUntil(() -> "4.9".equals(text(a, R.id.tvMoney)) && list(a).getChildCount() == 1);
        a.findViewById(R.id.tvGetMoneyRecord).performClick();
        waitUntil(() -> list(a).getAdapter() instanceof GetMoneyRecordAdapter && list(a).getChildCount() == 1);
        // The withdrawal record shows 4.95 paid for the 5 applied for, and the details screen
        // checks both figures.
        assertEquals("4.95", text(a, R.id.tv_money));
        list(a).getChildAt(0).performClick();
        GetMoneyDetailsActivity details = open(GetMoneyDetailsActivity.class, shadowOf(a).getNextStartedActivity());
        waitUntil(() -> "5".equals(text(details, R.id.tvApplyMoney)));
        assertEquals("4.95", text(details, R.id.tvRealMoney));
    }

    /** Taps "next" once the account info is in (before that the screen has nothing to decide with). */
    private static boolean tryEnsure(SelectAccountActivity select) {
        select.findViewById(R.id.btnEnsure).performClick();
        // Peeking leaves the started intent in place, so the caller can still take it with
        // getNextStartedActivity.
        return shadowOf(select).peekNextStartedActivity() != null;
    }

    @Test
    public void amountUnderTheMinimumIsRefusedAndOneOverADailyMaximumBelowTheBalanceCapped() {
        String me = "13600001121";
        friendPays(me, "13600001122");
        api().bindAli("code-1121").blockingFirst();
        // A daily maximum of 5 lies below the 9.9 balance, so typed amounts are capped at 5.0
        // rather than at the balance.
        Referral.maxMoney = 5;
        try {
            GetMoneyActivity getMoney = open(GetMoneyActivity.class, GetMoneyActivity.getLaunchIntent(
                    RuntimeEnvironment.getApplication(), api().getRecommendInfo().blockingFirst().data, 1));
            TextView input = getMoney.findViewById(R.id.etInputMoney);
            input.setText("8");
            assertEquals("5.0", input.getText().toString());
            input.setText("."); // the start of ".5"
            // A lone point is kept so that an amount such as .5 can still be typed.
            assertEquals(".", input.getText().toString());

            input.setText("0.5");
            getMoney.findViewById(R.id.btnEnsure).performClick();
            // refused on the spot, before any answer could come in
            assertEquals("最小提现金额1.0", ShadowToast.getTextOfLatestToast());
            // 990 fen is the full 9.9 balance, left untouched.
            assertEquals(990, server().referral.balanceFen(me));
        } finally {
            // Restored in finally so that other tests see 500 even when an assertion above fails.
            Referral.maxMoney = 500;
        }
    }

    @Test
    public void friendsRechargesComeTenAPageAndTheNextPageFollowsAtTheEnd() {
        for (int i = 0; i < 11; i++) {
            // The same friend pays eleven times, giving eleven recharge rows for one inviter.
            friendPays("13600001141", "13600001142");
        }
        RecommendActivity a = Robolectric.buildActivity(RecommendActivity.class).setup().get();
        waitUntil(() -> list(a).getAdapter().getItemCount() == 10);
        list(a).scrollToPosition(9);
        // Scrolling to the tenth row loads the next page, which holds the eleventh recharge.
        waitUntil(() -> list(a).getAdapter().getItemCount() == 11);
    }

    @Test
    public void unboundAccountsBindingEndsRefused() {
        String me = "13600001131";
        signIn(me);
        SelectAccountActivity select = Robolectric.buildActivity(SelectAccountActivity.class).setup().get();
        // WeChat: the SDK finds no WeChat app; a refused answer through WXEntryActivity binds nothing.
        waitUntil(() -> tryEnsure(select));
        SendAuth.Resp denied = new SendAuth.Resp();
        // ERR_AUTH_DENIED is the SDK's code for an authorisation the user refused.
        denied.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(denied);
        // Alipay: the auth string is fetched and the authorisation refused.
        select.findViewById(R.id.vgBindZfb).performClick();
        select.findViewById(R.id.btnEnsure).performClick();
        waitUntil(() -> "授权失败".equals(ShadowToast.getTextOfLatestToast()));
        // Neither binding map holds an entry for the number after both refusals.
        assertNull(server().referral.weixin.get(me));
        assertNull(server().referral.alipay.get(me));
    }
}
