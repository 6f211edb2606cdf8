package com.pelvotix.app;

import android.app.Application;
import android.content.Context;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.android.commcount.Lib_CommCount;
import com.android.commcount.manager.Config;
import com.calmeto.api.ApiFactory;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.ToastMgr;
import com.calmeto.utils.Utility;

/**
 * The application: keeps the app context and starts the base libraries and the counting module.
 * Server addresses come from the manifest's meta-data.
 */
public class MyApplication extends Application {

    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        PreferencesHelper.init(this);
        ToastMgr.init(this);
        ApiFactory.init(this);
        Config.SERVER_HOST_Compute = (String) Utility.getMetaData(this, "SERVER_HOST_COMPUTE");
        Lib_CommCount.init(this);
        JVerificationInterface.init(this);
    }
}
