/*
 * A lazily created, unsynchronized singleton that stores the token, phone and login flag in
 * PreferencesHelper. The login flag uses the key "isLogin", the same value as Constants.IS_LOGIN.
 */
package com.calmeto.utils;

public class UserHelper {
    private static UserHelper userHelper;
    public static UserHelper getInstance(){
        if (userHelper==null)userHelper=new UserHelper();
        return userHelper;
    }

    //登陆信息
    public String getToken() {
        return PreferencesHelper.getData("token");
    }

    public void saveToken(String taken) {
        PreferencesHelper.saveData("token", taken);
    }

    //电话
    public String getPhone(){
        return  PreferencesHelper.getData("phone");
    }
    public void  savePhone(String phone){
        PreferencesHelper.saveData("phone",phone);
    }

    //登录状态
    public boolean isLogin(){
        return  PreferencesHelper.getBooleanData("isLogin");
    }
    public void  saveLogin(boolean isLogin){
        PreferencesHelper.saveBooleanData("isLogin",isLogin);
    }
}
