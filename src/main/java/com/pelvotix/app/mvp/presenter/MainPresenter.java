/*
 * Checks for an app update when the presenter starts. onViewAttach stores the Api instance, and
 * onStart calls getVersion, which sends the installed versionCode to checkUpdate. The view renders
 * the update only when the server flags one and its version name differs from the installed one.
 * getPackageInfo reads this app's own package info and is used both to build the request and again
 * inside the response.
 */
package com.pelvotix.app.mvp.presenter;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.pelvotix.app.api.Api;
import com.pelvotix.app.bean.BaseData;
import com.pelvotix.app.bean.UpdateBean;
import com.pelvotix.app.mvp.view.interfaces.MainView;

public class MainPresenter extends BasePresenter<MainView> {

    private Api api;
    @Override
    protected void onViewAttach() {
        // getVersion uses this field, so it must be set before onStart runs.
        api = getApi(Api.class);
    }



    @Override
    public void onStart() {
        super.onStart();
        getVersion();
    }

    private void getVersion() {
        api.checkUpdate(2,getPackageInfo().versionCode).compose(this.<BaseData<UpdateBean>>bindToLifeCycle())
                .compose(new ResponseTransformer<BaseData<UpdateBean>>())
                .subscribe(new ResponseSubscriber<BaseData<UpdateBean>>(view) {
                    @Override
                    public void success(BaseData<UpdateBean> versionBeanBaseData) {
                        // Both conditions must hold. For example, with is_update true, a server
                        // version_name of "2.1.0" and an installed versionName of "2.1.0", nothing
                        // is rendered.
                        if (versionBeanBaseData.data.is_update && !versionBeanBaseData.data.version_name.equals(getPackageInfo().versionName)){
                            view.renderUpdate(versionBeanBaseData.data);
                        }
                    }
                });
    }

    /**
     * Looks up this app's own package with flags 0; on NameNotFoundException it prints the stack
     * trace and returns null.
     */
    private PackageInfo getPackageInfo(){
        PackageInfo pi = null;
        PackageManager pm = getContext().getPackageManager();
        try {
            pi = pm.getPackageInfo(getContext().getPackageName(), 0);
            return pi;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }


}
