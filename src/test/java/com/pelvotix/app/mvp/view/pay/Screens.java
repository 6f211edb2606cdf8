package com.pelvotix.app.mvp.view.pay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.calmeto.api.ApiFactory;
import com.pelvotix.app.StandInEnv;
import com.pelvotix.app.api.Api;
import com.pelvotix.app.bean.RechargeModuleBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.robolectric.Robolectric;

/** What the recharge and invoice tests share: opening the screen a screen started, list rows, paid orders. */
public final class Screens {

    private Screens() {
    }

    /** Opens the activity that the given one started last. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("not started: " + type.getSimpleName() + " (got " + intent + ")");
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The view of row position of a list, once the list shows it. */
    public static View row(RecyclerView list, int position) {
        StandInEnv.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position
                && list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A template order of the signed-in user for the phones, 30 days each, marked paid by the test. */
    public static String paidOrder(String... phones) {
        String id = order(phones);
        StandInEnv.server().orders.orders.get(id).paid = true;
        return id;
    }

    /** A template order of the signed-in user for the phones, 30 days each (unpaid). */
    public static String order(String... phones) {
        List<RechargeModuleBean> items = new ArrayList<>();
        for (String phone : phones) {
            RechargeModuleBean item = new RechargeModuleBean();
            item.mobile = phone;
            item.goods_id = "1_30";
            items.add(item);
        }
        JSONObject json = new JSONObject();
        json.put("template_id", "1");
        json.put("items", items);
        return ApiFactory.getFactory().create(Api.class)
                .getPayOrder(RequestBody.create(MediaType.parse("application/json"), json.toJSONString()))
                .blockingFirst().data.order_id;
    }
}
