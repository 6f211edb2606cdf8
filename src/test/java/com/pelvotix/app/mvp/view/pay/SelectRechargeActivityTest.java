package com.pelvotix.app.mvp.view.pay;

import static com.pelvotix.app.StandInEnv.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.widget.EditText;
import android.widget.TextView;


import com.pelvotix.app.R;
import com.pelvotix.app.StandInEnv;
import com.pelvotix.app.mvp.view.user.SelectContactActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowToast;

import standin.server.Orders;

@RunWith(RobolectricTestRunner.class)
public class SelectRechargeActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** From the recharge centre: own phone plus one from the contacts, one order at the two-phone discount. */
    @Test
    public void templateRechargeForTwoPhones() {
        StandInEnv.signIn("13700000101");
        // A RoboCursor stands in for the contacts provider, with two entries whose numbers contain
        // spaces and dashes. The contact screen can read it once READ_CONTACTS is granted.
        RoboCursor contacts = new RoboCursor();
        contacts.setColumnNames(Arrays.asList(Phone.DISPLAY_NAME, Phone.NUMBER));
        contacts.setResults(new Object[][]{{"Wang", "137 0000 0109"}, {"Li", "137-0000-0102"}});
        shadowOf(app.getContentResolver()).setCursor(Phone.CONTENT_URI, contacts);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);

        RechargeCenterActivity center = Robolectric.buildActivity(RechargeCenterActivity.class).setup().get();
        Screens.row(center.findViewById(R.id.recycleView), 0).performClick();
        SelectRechargeActivity select = Screens.next(center, SelectRechargeActivity.class);
        // The first row is filled with the signed-in phone after loading, so the test waits for
        // it.
        waitUntil(() -> "13700000101".equals(((EditText) Screens.row(select.findViewById(R.id.recycleView), 0).findViewById(R.id.et_mobile)).getText().toString()));

        // Adds a second row and opens the contact picker from that row.
        select.findViewById(R.id.tvAdd).performClick();
        Screens.row(select.findViewById(R.id.recycleView), 1).findViewById(R.id.tvFromConnect).performClick();
        SelectContactActivity contact = Screens.next(select, SelectContactActivity.class);
        Screens.row(contact.findViewById(R.id.recycleView), 0).findViewById(R.id.vg_name).performClick();   // "Li", sorted first
        contact.findViewById(R.id.tvEnsure).performClick();
        // The picker's result is handed back by hand with RESULT_OK, since Robolectric does not
        // route it.
        shadowOf(select).receiveResult(contact.getIntent(), Activity.RESULT_OK, shadowOf(contact).getResultIntent());
        TextView des = select.findViewById(R.id.tvDes);
        // The description changes once the second number arrives; the test waits until it contains
        // 95.
        waitUntil(() -> des.getText().toString().contains("95"));

        select.findViewById(R.id.tvRecharge).performClick();
        waitUntil(() -> shadowOf(select).peekNextStartedActivity() != null);
        PayOrderActivity pay = Screens.next(select, PayOrderActivity.class);
        // Two phones cost 3781 fen, shown as 37.81.
        assertEquals("37.81", ((TextView) pay.findViewById(R.id.tvPayMoney)).getText().toString());
        Orders.Order order = StandInEnv.server().orders.orders.get(pay.getIntent().getStringExtra("orderId"));
        assertEquals(3781, order.priceFen);
        assertEquals("13700000101", order.items.get(0).mobile);
        // The picked number 137-0000-0102 reaches the order as 13700000102, without its dashes, as
        // the second item after the user's own phone.
        assertEquals("13700000102", order.items.get(1).mobile);
    }

    /** A malformed number blocks the order with the code's message; nothing reaches the server. */
    @Test
    public void malformedPhoneIsRefused() {
        StandInEnv.signIn("13700000111");
        // Launched directly for template "2", bypassing the recharge centre.
        SelectRechargeActivity select = Robolectric.buildActivity(SelectRechargeActivity.class,
                SelectRechargeActivity.getLaunchIntent(app, "2", "钢管")).setup().get();
        // Called only to wait until the first row exists; its view is not used.
        Screens.row(select.findViewById(R.id.recycleView), 0);
        select.findViewById(R.id.tvAdd).performClick();
        ((EditText) Screens.row(select.findViewById(R.id.recycleView), 1).findViewById(R.id.et_mobile)).setText("15400000111");
        // The server's order count is taken before the tap. After the phone-number toast and with
        // no screen started, the count must be unchanged.
        int before = StandInEnv.server().orders.orders.size();
        select.findViewById(R.id.tvRecharge).performClick();
        assertEquals(app.getString(R.string.请输入正确的手机号), ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(select).peekNextStartedActivity() == null);
        assertEquals(before, StandInEnv.server().orders.orders.size());
    }
}
