/*
 * Lets the user choose which count types appear as shortcuts on the home screen. Each
 * CommCount_Type is sorted by its isHomeHide flag into an in-use grid (flag 1) and an available
 * grid (any other value). Tapping an item, or using its action, flips the flag, saves the item and
 * reloads both grids through getList. Adding is capped by mCount, which depends on the APP_NAME
 * manifest meta-data.
 */
package com.pelvotix.app.mvp.view.home;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.baselibrary.interface_.CommCallBack;
import com.android.commcount.Lib_CommCount;
import com.android.commcount.bean.CommCount_Type;
import com.calmeto.base.IBaseActivity;
import com.calmeto.utils.DisplayUtil;
import com.calmeto.utils.RecycleGridDivider;
import com.calmeto.utils.ToastMgr;
import com.calmeto.utils.Utility;
import com.calmeto.utils.adapter.recycler.BaseRecyclerAdapter;
import com.pelvotix.app.R;
import com.pelvotix.app.adapter.AddModuleAdapter;
import com.pelvotix.app.adapter.UserModuleAdapter;
import com.pelvotix.app.databinding.ActivityModuleTemplateBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 常用模板
 */
public class ModuleTemplateActivity extends IBaseActivity<ActivityModuleTemplateBinding> {
    private UserModuleAdapter userModuleAdapter;
    private AddModuleAdapter addModuleAdapter;
    /**
     * Partitions of the latest getType_Home result: addTypeList holds types not on the home
     * screen, useTypeList those shown there, and adapter click positions index into these lists.
     */
    private List<CommCount_Type> addTypeList = new ArrayList<>();
    private List<CommCount_Type> useTypeList = new ArrayList<>();
    private List<CommCount_Type> currentCountTypeList;//当前模块数据
    /**
     * Largest in-use size that still allows another add, so the cap is mCount + 1 types: 5 by
     * default, 8 for the cjsgg build.
     */
    private int mCount=4;


    @Override
    protected void init(Bundle savedInstanceState) {
        // A value of cjsgg for the APP_NAME meta-data, in any letter case, raises the cap; any
        // other value keeps 4.
        String AppName = (String) Utility.getMetaData(this, "APP_NAME");
        if (AppName.equalsIgnoreCase("cjsgg")){
            mCount=7;
        }
        // One 10dp divider instance is added to both grids.
        RecycleGridDivider itemDecoration = new RecycleGridDivider(DisplayUtil.dip2px(getViewContext(), 10));

        binding.recyclerviewDelete.setLayoutManager(new GridLayoutManager(ModuleTemplateActivity.this, 3));
        userModuleAdapter = new UserModuleAdapter(this, new UserModuleAdapter.UseModuleListener() {
            @Override
            public void delete(int position) {
                // Clearing the flag moves the type to the available grid once getList reloads; the
                // delete action and a plain tap on an in-use item do the same thing.
                useTypeList.get(position).isHomeHide = 0;
                useTypeList.get(position).save();
                getList();
            }
        });

        userModuleAdapter.setOnClickItemListener(new BaseRecyclerAdapter.OnClickItemListener<CommCount_Type>() {
            @Override
            public void onClickItem(CommCount_Type item, int position) {
                useTypeList.get(position).isHomeHide = 0;
                useTypeList.get(position).save();
                getList();
            }
        });


        binding.recyclerviewDelete.setAdapter(userModuleAdapter);
        binding.recyclerviewDelete.addItemDecoration(itemDecoration);


        binding.recyclerviewAdd.setLayoutManager(new GridLayoutManager(ModuleTemplateActivity.this, 3));
        addModuleAdapter = new AddModuleAdapter(this, new AddModuleAdapter.AddModuleListener() {
            @Override
            public void add(int position) {
                // Checked before adding, so with mCount 4 an add at 4 in-use types passes and
                // gives 5, while at 5 types the toast reports a limit of 5 and nothing changes.
                if (useTypeList.size()>mCount){
                    ToastMgr.show("最多添加"+(mCount+1)+"个常用模板");
                    return;
                }
                addTypeList.get(position).isHomeHide=1;
                addTypeList.get(position).save();
                getList();
            }
        });

        addModuleAdapter.setOnClickItemListener(new BaseRecyclerAdapter.OnClickItemListener<CommCount_Type>() {
            @Override
            public void onClickItem(CommCount_Type item, int position) {
                if (useTypeList.size()>mCount){
                    ToastMgr.show("最多添加"+(mCount+1)+"个常用模板");
                    return;
                }
                // Same cap and flag change as the add action above, so tapping anywhere on an
                // available item also adds it.
                addTypeList.get(position).isHomeHide=1;
                addTypeList.get(position).save();
                getList();
            }
        });

        binding.recyclerviewAdd.setAdapter(addModuleAdapter);
        binding.recyclerviewAdd.addItemDecoration(itemDecoration);

        // Initial load; after this every change goes through getList, so the grids are rebuilt
        // from the saved flags.
        getList();
    }


    /**
     * 获取主数据
     */
    private void getList() {
        // Clearing first keeps a type from appearing twice when the callback refills the lists
        // from the freshly loaded types.
        useTypeList.clear();
        addTypeList.clear();
        Lib_CommCount.getInstance().getType_Home(ModuleTemplateActivity.this, new CommCallBack() {
            @Override
            public void onResult(Object object) {
                // A null result leaves both adapters showing their previous contents.
                if (object != null) {
                    currentCountTypeList = (List<CommCount_Type>) object;
                    for (CommCount_Type item : currentCountTypeList) {
                        // Only an exact 1 counts as in use; 0 or any other value puts the type in
                        // the available grid.
                        if (item.isHomeHide == 1) {
                            useTypeList.add(item);
                        } else {
                            addTypeList.add(item);
                        }
                    }
                    userModuleAdapter.replaceAll(useTypeList);
                    addModuleAdapter.replaceAll(addTypeList);
                }

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_module_template;
    }
}
