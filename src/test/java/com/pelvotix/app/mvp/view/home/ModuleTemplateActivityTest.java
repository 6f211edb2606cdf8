package com.pelvotix.app.mvp.view.home;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.android.commcount.bean.CommCount_Type;
import com.calmeto.utils.adapter.recycler.RecyclerAdapter;
import com.pelvotix.app.R;
import com.pelvotix.app.StandInEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The template manager adds and removes home templates and keeps them on the phone. */
@RunWith(RobolectricTestRunner.class)
public class ModuleTemplateActivityTest {

    /**
     * The cast is unchecked. It treats both lists as RecyclerAdapters of CommCount_Type, so
     * getItemCount and getItem read the adapter's data rather than the rows on screen.
     */
    private static RecyclerAdapter<CommCount_Type> list(ModuleTemplateActivity activity, int id) {
        return (RecyclerAdapter<CommCount_Type>) ((RecyclerView) activity.findViewById(id)).getAdapter();
    }

    private static ModuleTemplateActivity open() {
        StandInEnv.server();
        ModuleTemplateActivity activity = Robolectric.buildActivity(ModuleTemplateActivity.class).setup().get();
        // The grid list fills after setup returns, so callers read counts only once that list has
        // rows.
        StandInEnv.waitUntil(() -> list(activity, R.id.recyclerviewDelete).getItemCount() > 0);
        return activity;
    }

    private static void tapIcon(ModuleTemplateActivity activity, int id, int position) {
        RecyclerView rows = activity.findViewById(id);
        // A RecyclerView binds no rows until it has been measured and laid out. Without these two
        // calls findViewHolderForAdapterPosition returns null and the click below throws. The 1080
        // by 1920 box gives room for the rows tapped here.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_icon).performClick();
    }

    @Test
    public void keepsTheTemplatesTakenOffAndPutBackOnTheHomeGrid() {
        ModuleTemplateActivity activity = open();
        // Five templates start on the grid.
        assertEquals(5, list(activity, R.id.recyclerviewDelete).getItemCount());
        // Position 1 is tapped before 0 so that the first two rows are the ones removed. Had 0
        // gone first, the old row 1 would have moved up and the second tap would have hit the old
        // third row.
        tapIcon(activity, R.id.recyclerviewDelete, 1);
        tapIcon(activity, R.id.recyclerviewDelete, 0);

        ModuleTemplateActivity again = open();
        // Of the five, 5 − 2 = 3 stay on the grid, and the two taken off appear in the new
        // instance's add list.
        assertEquals(3, list(again, R.id.recyclerviewDelete).getItemCount());
        assertEquals(2, list(again, R.id.recyclerviewAdd).getItemCount());
        tapIcon(again, R.id.recyclerviewAdd, 0);
        // Putting one back updates the grid list of the same instance at once: 3 + 1 = 4.
        assertEquals(4, list(again, R.id.recyclerviewDelete).getItemCount());
        // A third opening shows the template still left in the add list at its head, so the
        // put-back was kept too.
        assertEquals("钢管", list(open(), R.id.recyclerviewAdd).getItem(0).title);
    }
}
