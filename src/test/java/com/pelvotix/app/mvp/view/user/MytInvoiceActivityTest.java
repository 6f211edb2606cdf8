/*
 * Tests invoicing of paid orders through MytInvoiceActivity's tabs, MakeInvoiceActivity and
 * InvoiceDetailsActivity. list builds the invoice screen lazily into the field invoices and
 * returns the list of the fragment of the given class. Setting the field back to null makes the
 * next call build a new screen that loads fresh data. Screens.next reads the screen that invoices
 * started. Orders come from Screens.paidOrder, and the server's invoices map is read to check what
 * was applied or changed to move an invoice's state.
 */
package com.pelvotix.app.mvp.view.user;

import static com.pelvotix.app.StandInEnv.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvotix.app.R;
import com.pelvotix.app.StandInEnv;
import com.pelvotix.app.mvp.view.pay.Screens;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.server.Invoices;

@RunWith(RobolectricTestRunner.class)
public class MytInvoiceActivityTest {

    /**
     * Shared by list and the tests; null means the screen has not been built yet.
     */
    private MytInvoiceActivity invoices;

    private RecyclerView list(Class<? extends Fragment> tab) {
        if (invoices == null) {
            invoices = Robolectric.buildActivity(MytInvoiceActivity.class).setup().get();
        }
        for (Fragment f : invoices.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return f.getView().findViewById(R.id.recycleView);
            }
        }
        // Fails the test, naming the class, when no attached fragment is of that class.
        throw new AssertionError(tab.getSimpleName());
    }

    private static void type(MakeInvoiceActivity make, int field, String text) {
        ((EditText) make.findViewById(field)).setText(text);
    }

    /** Two paid orders invoiced together: the application is in the history (in progress, then done) and opens in details. */
    @Test
    public void twoOrdersInvoicedTogether() {
        StandInEnv.signIn("13700000401");
        Screens.paidOrder("13700000401");
        Screens.paidOrder("13700000401");
        RecyclerView can = list(CanInvoiceFragment.class);
        Screens.row(can, 1);
        ((View) can.getParent().getParent()).findViewById(R.id.vgSelectAll).performClick();
        ((View) can.getParent().getParent()).findViewById(R.id.tvNext).performClick();
        MakeInvoiceActivity make = Screens.next(invoices, MakeInvoiceActivity.class);
        // Each paid order counts 19.9 here, so the two selected orders give 39.8.
        assertEquals("¥ 39.8", ((TextView) make.findViewById(R.id.tvPrice)).getText().toString());
        type(make, R.id.etRise, "张三");
        type(make, R.id.etMobile, "13700000401");
        type(make, R.id.etEmail, "zhang@example.cn");
        make.findViewById(R.id.tvOpen).performClick();
        waitUntil(make::isFinishing);
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());

        // Clearing the field makes list build a new invoice screen, so the history is loaded after
        // the application exists.
        invoices = null;
        RecyclerView history = list(OpenInvoiceFragment.class);
        Screens.row(history, 0).performClick();
        InvoiceDetailsActivity details = Screens.next(invoices, InvoiceDetailsActivity.class);
        TextView title = details.findViewById(R.id.tvTitle);
        waitUntil(() -> "张三".equals(title.getText().toString()));
        assertEquals("¥ 39.8", ((TextView) details.findViewById(R.id.tvPrice)).getText().toString());
        // A new application is shown as still in progress.
        assertEquals("开票中", ((TextView) details.findViewById(R.id.tvStatus)).getText().toString());

        View tabs = (View) history.getParent().getParent();
        tabs.findViewById(R.id.tvOpenFinish).performClick();
        // The finished tab is empty while the only application is still in progress.
        waitUntil(() -> history.getAdapter().getItemCount() == 0);
        for (Invoices.Invoice inv : StandInEnv.server().invoices.invoices.values()) {
            // State 1 set on the server for this number's invoices makes them appear under
            // finished on the next load.
            if (inv.owner.equals("13700000401")) inv.state = 1;
        }
        tabs.findViewById(R.id.tvOpenFinish).performClick();
        // After reloading the finished tab, its first row must now exist.
        Screens.row(history, 0);
    }

    /** A company application without its tax number is stopped by the screen's check; nothing is applied. */
    @Test
    public void companyWithoutTaxNumberIsRefused() {
        StandInEnv.signIn("13700000411");
        String id = Screens.paidOrder("13700000411");
        // The screen is opened directly with the extras it reads, order ids and their prices, as
        // two parallel lists.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MakeInvoiceActivity.class)
                .putStringArrayListExtra("orderIds", new ArrayList<>(Arrays.asList(id)))
                .putStringArrayListExtra("prices", new ArrayList<>(Arrays.asList("19.9")));
        MakeInvoiceActivity make = Robolectric.buildActivity(MakeInvoiceActivity.class, intent).setup().get();
        // Switching to business shows the company fields; the tax number is deliberately left
        // empty.
        make.findViewById(R.id.vgBusiness).performClick();
        type(make, R.id.etCompany, "某某建材有限公司");
        type(make, R.id.etMobile, "13700000411");
        type(make, R.id.etEmail, "buy@example.cn");
        int before = StandInEnv.server().invoices.invoices.size();
        make.findViewById(R.id.tvOpen).performClick();
        assertEquals("请输入税号", ShadowToast.getTextOfLatestToast());
        assertFalse(make.isFinishing());
        // The server's invoice count is unchanged, so the refusal came before any request was
        // made.
        assertEquals(before, StandInEnv.server().invoices.invoices.size());
    }

    /** Eleven invoiceable orders come as a page of ten and, at the list's end, a page of one; select all then takes all. */
    @Test
    public void invoiceListPages() {
        StandInEnv.signIn("13700000421");
        for (int i = 0; i < 11; i++) {
            Screens.paidOrder("13700000421");
        }
        RecyclerView can = list(CanInvoiceFragment.class);
        Screens.row(can, 0);
        // The first page holds 10 rows; scrolling to the tenth loads the next page, which holds
        // the eleventh.
        assertEquals(10, can.getAdapter().getItemCount());
        can.scrollToPosition(9);
        waitUntil(() -> can.getAdapter().getItemCount() == 11);
        ((View) can.getParent().getParent()).findViewById(R.id.vgSelectAll).performClick();
        ((View) can.getParent().getParent()).findViewById(R.id.tvNext).performClick();
        MakeInvoiceActivity make = Screens.next(invoices, MakeInvoiceActivity.class);
        // Eleven orders at 19.9 each make 218.9, so select all took the rows of both pages.
        assertEquals("¥ 218.9", ((TextView) make.findViewById(R.id.tvPrice)).getText().toString());
    }
}
