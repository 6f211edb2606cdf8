/*
 * Provides the counting module's shared entry point. init stores the Application and starts
 * Lib_Base and the LitePal database, and getInstance returns the one shared object. getTypeList
 * returns CommCount_Type rows from the local table. When that table is empty it calls template,
 * which fetches the list from the server, orders and flags it, saves each row, and then reads the
 * table again. getType_Home wraps getTypeList, udataTemplate merges a later server list into rows
 * that already exist, and startCount opens the camera screen after a camera permission check.
 */
package com.android.commcount;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.android.baselibrary.Lib_Base;
import com.android.baselibrary.interface_.CommCallBack;
import com.android.baselibrary.interface_.OkHttpCallBack;
import com.android.baselibrary.responce.BaseResponce;
import com.android.baselibrary.tool.AndPermisionUtil;
import com.android.baselibrary.tool.CommToast;
import com.android.baselibrary.tool.Log;
import com.android.commcount.bean.CommCount_Type;
import com.android.commcount.manager.API_Manager;
import com.android.commcount.ui.activity.CustomCamare1Activity;
import com.calmeto.utils.Utility;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.litepal.LitePal;

public class Lib_CommCount {
    /**
     * Set only by init; it stays null until init has run.
     */
    private Application mContext;
    /**
     * Number of leading categories that template marks with isHomeHide = 1. It starts at 5, and
     * template raises it to 8 for the cjsgg app; that value then stays on the shared instance.
     */
    private int count=5;

    private static Lib_CommCount libCommCount;

    public static void init(Application app) {
        Log.i("Lib_CommCount 加载 ");
        getInstance().mContext = app;
        Lib_Base.init(app);
        LitePal.initialize(app);
    }

    /**
     * Creates the object on first call. init also goes through here, so later callers get the same
     * object that holds mContext.
     */
    public static Lib_CommCount getInstance() {
        if (libCommCount == null) {
            libCommCount = new Lib_CommCount();
        }
        return libCommCount;
    }

    public Application getContext() {
        return mContext;
    }

    /**
     * 从接口获取分类并存到本地
     *
     * @param context
     * @param callback
     */
    private void template(Context context, CommCallBack callback) {
        Log.i("接口获取分类");
        // The request uses the Application stored by init; the context argument only serves the
        // manifest metadata lookup below.
        API_Manager.template(mContext, new OkHttpCallBack<BaseResponce<List<CommCount_Type>>>() {
            @Override
            public void onSuccess(BaseResponce<List<CommCount_Type>> resp) {
                List<CommCount_Type> typeList = resp.getData();
                Log.i("分类存本地" + typeList);
                String appName = (String) Utility.getMetaData(context, "APP_NAME");
                //shugangjin 把 rebar 分类换到第一位
                if(appName.equalsIgnoreCase("shugangjin")) {
                    // rebarPos ends as the last index whose type is "rebar". With none it stays 0,
                    // and the swap changes nothing. Example: [a, rebar, b] gives rebarPos 1, and
                    // the swap makes it [rebar, a, b].
                    int rebarPos = 0;
                    for (int i = 0; i < typeList.size(); i++) {
                        if (typeList.get(i).type.equals("rebar"))
                            rebarPos = i;
                    }
                    Collections.swap(typeList, rebarPos, 0);
                }
                if(appName.equalsIgnoreCase("cjsgg")) {
                    count = 8;
                }
                // sort records each row's final position after the swap. Example: with count 5 and
                // seven rows, indices 0 to 4 get isHomeHide 1, while 5 and 6 keep the value that
                // came from the server.
                for (int i=0; i<typeList.size(); i++) {
                    typeList.get(i).sort = i;
                    if(i<count){
                        typeList.get(i).isHomeHide = 1;
                    }
                    typeList.get(i).save();
                }
                // The callback always receives null. Callers must read the saved rows themselves,
                // and it is also called on failure.
                if(callback!=null)
                    callback.onResult(null);
            }

            @Override
            public void onFailure(BaseResponce<List<CommCount_Type>> resp) {
                if(callback!=null)
                    callback.onResult(null);
            }
        });
    }

    /**
     * 获取分类列表，本地没有时从接口获取
     *
     * @param context
     * @param typeCallback
     */
    public void getTypeList(Context context, CommCallBack typeCallback) {

        // Reads every row saved earlier by template or udataTemplate.
        List<CommCount_Type> typeList = LitePal.findAll(CommCount_Type.class);
        Log.i("resp",typeList.size()+"~~"+typeList);
        if (typeList != null && typeList.size() > 0) {
            // Saved rows reach the callback at once, during this call; otherwise it runs later,
            // from the network callback.
            typeCallback.onResult(typeList);
        } else {
            template(context, new CommCallBack() {
                @Override
                public void onResult(Object obj) {
                    // Runs after the request ends, so the rows are read once more from the local
                    // table.
                    typeCallback.onResult(LitePal.findAll(CommCount_Type.class));
                }
            });
        }
    }

    /**
     * 获取分类列表（首页）
     *
     * @param context
     */
    public void getType_Home(Context context, CommCallBack callback) {
        getTypeList(context, new CommCallBack() {
            @Override
            public void onResult(Object obj) {
                // The list is passed on unchanged. This callback may be null, but getTypeList
                // calls its own callback without a null check.
                List<CommCount_Type> typeList = (List<CommCount_Type>) obj;
                if(callback!=null)
                callback.onResult(typeList);
            }
        });
    }

    /**
     * 打开计数相机，没有相机权限时先申请
     *
     * @param mContext
     */
    public static void startCount(Context mContext, CommCount_Type bean) {
        // If permission is already held, the camera opens at once. Otherwise it opens only in
        // onGranted, and a denial just shows a toast.
        if (AndPermission.hasPermissions(mContext, Permission.Group.CAMERA)) {
            toCamera(mContext, bean);
        } else {
            AndPermisionUtil.requstPermision(mContext, new AndPermisionUtil.PermisionCallBack() {
                @Override
                public void onGranted() {
                    toCamera(mContext, bean);
                }

                @Override
                public void onDenied() {
                    CommToast.showToast(mContext,"相机权限被拒绝，无法使用相机");
                }
            }, Permission.Group.CAMERA);
        }

    }

    private static void toCamera(Context mContext, CommCount_Type bean) {
        Intent intent = new Intent(mContext, CustomCamare1Activity.class);
        // The category travels under the key "commCount_type", so the camera screen must read it
        // with that same key.
        intent.putExtra("commCount_type",bean);
        mContext.startActivity(intent);
    }

    public void udataTemplate(Context context, CommCallBack callback){
        API_Manager.template(mContext, new OkHttpCallBack<BaseResponce<List<CommCount_Type>>>() {
            @Override
            public void onSuccess(BaseResponce<List<CommCount_Type>> resp) {
                List<CommCount_Type> typeList = resp.getData();
                List<CommCount_Type> localTypeList = LitePal.findAll(CommCount_Type.class);

                Log.i("resp","执行udataTemplate1："+(typeList == null ? 0 : typeList.size())+"~~"+localTypeList.size()+"~~"+typeList);
                Log.i("resp","执行udataTemplate："+(typeList == null ? 0 : typeList.size())+"~~"+localTypeList.size()+"~~"+localTypeList);
                // Both lists must be non-empty; otherwise nothing changes, and a failed request is
                // ignored as well.
                if (typeList!=null && typeList.size() > 0
                        && localTypeList != null && localTypeList.size() > 0) {
                    /**后台新加模块，有新数据的接入，更新本地数据库*/
                    if(typeList.size() > localTypeList.size()){
                        Log.i("resp", "udataTemplate分类存本地");
                        // Rows are removed through the iterator to avoid a
                        // ConcurrentModificationException. Server rows whose title matches a local
                        // title are dropped, and the rest are saved as new rows without the sort
                        // or isHomeHide values that template assigns.
                        Iterator<CommCount_Type> iterator = typeList.iterator();
                        while(iterator.hasNext()){
                            CommCount_Type bean = iterator.next();
                            for(int i=0; i<localTypeList.size(); i++) {
                                if (bean.title.equals(localTypeList.get(i).title)) {
                                    iterator.remove();
                                    break;
                                }
                            }
                        }
                        for (CommCount_Type bean : typeList) {
                            bean.save();
                        }
                        Log.i("resp", "新增模块udataTemplate："+typeList.size()+"~~"+typeList);
                    }/**更新本地分类的typeid*/
                    else{
                        for (CommCount_Type bean : typeList) {
                            for(CommCount_Type localType : localTypeList){
                                // This branch matches rows by type, not by title as the add branch
                                // does, and copies the server typeid into the local row.
                                if(bean.type.equals(localType.type)){
                                    localType.typeid = bean.typeid;
                                }
                                // Because saveAsync sits in the inner loop, each local row is
                                // saved once per server row, whether or not its type matched.
                                localType.saveAsync();
                            }
                        }
                        Log.i("resp","执行udataTemplate111："+localTypeList.size()+"~~"+localTypeList);
                    }
                }
            }

            @Override
            public void onFailure(BaseResponce<List<CommCount_Type>> resp) {

            }
        });

    }
}
