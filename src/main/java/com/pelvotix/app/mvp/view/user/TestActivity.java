/*
 * Demo screen that fills a RecyclerView with four fixed sample strings, each bound into an
 * AutoRollTextViewByRunnable. Before adding them it records the longest string's length in
 * maxsize. Each item's AgainListener stops that view's scrolling and logs the reported text size
 * next to maxsize.
 */
package com.pelvotix.app.mvp.view.user;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.utils.adapter.BaseAdapterHelper;
import com.calmeto.utils.adapter.recycler.RecyclerAdapter;
import com.pelvotix.app.R;

import java.util.ArrayList;
import java.util.List;

public class TestActivity extends AppCompatActivity {

    private RecyclerView recyclerView;

    /**
     * Character length of the longest sample string; it is computed before addAll, so it is
     * already set when rows bind.
     */
    private int maxsize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        MyAdapter myAdapter = new MyAdapter(this, R.layout.item_test);
        recyclerView.setAdapter(myAdapter);

        List<String> stringList = new ArrayList<>();
        stringList.add("CRMEB开源会员电商营销系统,依托社交营销应用场景,独创将用户管理");
        stringList.add("系统与社交电商系统创新性深度集成,充分将公域流量转为私域流量,帮助企业快速积");
        stringList.add("CRMEB开源会员电商营销系统,依托社交营销应用场景,独创将用户管理");
        stringList.add("CRMEB开源会员电商营销系统");
        // Keeps the largest length, so lengths of 10 and 14 leave maxsize at 14.
        for (String s : stringList) {
            if (maxsize < s.length()) {
                maxsize = s.length();
            }
        }
        myAdapter.addAll(stringList);
    }

    class MyAdapter extends RecyclerAdapter<String> {

        /**
         * Every bound view is appended, once per convert call.
         */
        private List<AutoRollTextViewByRunnable> list = new ArrayList<>();

        public MyAdapter(Context context, int layoutResId) {
            super(context, layoutResId);
        }

        @Override
        protected void convert(BaseAdapterHelper helper, String item, int position) {
            AutoRollTextViewByRunnable textView = helper.getView(R.id.tv_test);
            textView.setText(item);
            list.add(textView);

            textView.setAgainListener(new AutoRollTextViewByRunnable.AgainListener() {
                @Override
                public void Again(int textSize) {
                    // Scrolling is stopped first in every case; the second stop runs only when the
                    // reported size differs from maxsize.
                    textView.stopScroll();
                    Log.i("resp", "Again: " + textSize + "+" + maxsize);
                    if (maxsize != textSize) {
                        textView.stopScroll();
                    }
                }
            });
        }
    }
}
