/*
 * Builds a bare Activity under Robolectric, shows HomeLeftDialog on it, and checks three things:
 * the dialog is showing, its window gravity is Gravity.LEFT, and its tvText view holds non-empty
 * text.
 */
package com.pelvotix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Gravity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The left dialog that nothing opens still shows. */
@RunWith(RobolectricTestRunner.class)
public class HomeLeftDialogTest {

    @Test
    public void showsAtTheLeftEdgeWithItsText() {
        // A plain Activity is enough as the dialog's context, and setup() takes it through create,
        // start and resume before the dialog is built.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HomeLeftDialog dialog = new HomeLeftDialog(activity);
        dialog.show();
        assertTrue(dialog.isShowing());
        assertEquals(Gravity.LEFT, dialog.getWindow().getAttributes().gravity);
        assertTrue(((TextView) dialog.findViewById(R.id.tvText)).getText().length() > 0);
    }
}
