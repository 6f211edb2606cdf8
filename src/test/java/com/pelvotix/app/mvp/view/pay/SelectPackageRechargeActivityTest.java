package com.pelvotix.app.mvp.view.pay;

import static com.pelvotix.app.StandInEnv.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.pelvotix.app.R;
import com.pelvotix.app.StandInEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.Orders;

@RunWith(RobolectricTestRunner.class)
public class SelectPackageRechargeActivityTest {

    /**
     * Shared by both tests: signs in, checks the first package's price, and opens its selection
     * screen.
     */
    private SelectPackageRechargeActivity openFirstPackage(String mobile) {
        StandInEnv.signIn(mobile);
        RechargeCenterActivity center = Robolectric.buildActivity(RechargeCenterActivity.class).setup().get();
        TextView price = Screens.row(center.findViewById(R.id.recyclerviewPackage), 0).findViewById(R.id.tv_package_price);
        assertEquals("158.4", price.getText().toString());   // 15840 fen: two yearly templates at 80 %
        Screens.row(center.findViewById(R.id.recyclerviewPackage), 0).performClick();
        return Screens.next(center, SelectPackageRechargeActivity.class);
    }

    /** The first package (two templates) ordered for two chosen templates, then the pay screen with its price. */
    @Test
    public void packageRecharge() {
        // Rows 1 and 3 are chosen, and the order records them as templates 2 and 4.
        SelectPackageRechargeActivity select = openFirstPackage("13700000201");
        Screens.row(select.findViewById(R.id.recyclerview), 1).performClick();
        Screens.row(select.findViewById(R.id.recyclerview), 3).performClick();
        select.findViewById(R.id.tvGoPay).performClick();
        // The order is placed with the server before the pay screen starts, so the test waits for
        // it.
        waitUntil(() -> shadowOf(select).peekNextStartedActivity() != null);
        PayOrderActivity pay = Screens.next(select, PayOrderActivity.class);
        // The pay screen shows the same 158.4 that the server stored as 15840 fen.
        assertEquals("158.4", ((TextView) pay.findViewById(R.id.tvPayMoney)).getText().toString());
        Orders.Order order = StandInEnv.server().orders.orders.get(pay.getIntent().getStringExtra("orderId"));
        assertEquals(15840, order.priceFen);
        assertEquals(2, order.items.get(0).templateId);
        assertEquals(4, order.items.get(1).templateId);
    }

    /** A third template cannot be added to a two-template package; deselecting frees a place again. */
    @Test
    public void choiceStopsAtThePackagesNumber() {
        SelectPackageRechargeActivity select = openFirstPackage("13700000211");
        TextView title = select.findViewById(R.id.tvTitle);
        // Rows 0 to 2 are tapped; the third tap is refused with a toast, and the title stays at
        // 2/2.
        for (int i = 0; i < 3; i++) {
            Screens.row(select.findViewById(R.id.recyclerview), i).performClick();
        }
        assertEquals("最多只能勾选2个", ShadowToast.getTextOfLatestToast());
        assertEquals("任选2个模板年卡(2/2)", title.getText().toString());
        // Tapping row 0 again frees its place, so row 2 is accepted and the count is back at 2/2.
        Screens.row(select.findViewById(R.id.recyclerview), 0).performClick();
        Screens.row(select.findViewById(R.id.recyclerview), 2).performClick();
        assertEquals("任选2个模板年卡(2/2)", title.getText().toString());
        select.findViewById(R.id.tvGoPay).performClick();
        waitUntil(() -> shadowOf(select).peekNextStartedActivity() != null);
        Orders.Order order = StandInEnv.server().orders.orders.get(
                Screens.next(select, PayOrderActivity.class).getIntent().getStringExtra("orderId"));
        // The order keeps rows 1 and 2 as templates 2 and 3, in row order.
        assertEquals(2, order.items.get(0).templateId);
        assertEquals(3, order.items.get(1).templateId);
    }
}
