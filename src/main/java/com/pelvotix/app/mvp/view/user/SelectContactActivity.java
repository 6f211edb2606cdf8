/*
 * Loads the device contacts on an IO thread, sorts them by namePrefix and shows them in a list
 * that a letter side bar can jump through. The confirm button takes the selected phone numbers,
 * validates every one with checkPhoneNum, and returns them as a "phone" string ArrayList with
 * RESULT_OK. A single invalid number blocks the whole result.
 */
package com.pelvotix.app.mvp.view.user;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calmeto.base.IBaseActivity;
import com.pelvotix.app.R;
import com.pelvotix.app.adapter.SelectContactAdapter;
import com.pelvotix.app.bean.MyContacts;
import com.pelvotix.app.databinding.ActivitySelectContactBinding;
import com.pelvotix.app.utils.ContactUtils;
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX;
import com.zackratos.ultimatebarx.ultimatebarx.bean.BarBackground;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SelectContactActivity extends IBaseActivity<ActivitySelectContactBinding> {

    private SelectContactAdapter selectContactAdapter;

    /**
     * Kept as a field so the side bar can scroll with an offset.
     */
    private LinearLayoutManager layoutManager;

    @Override
    protected void init(Bundle savedInstanceState) {
        UltimateBarX.with(this)
                .fitWindow(true)
                .background(BarBackground.Companion.newInstance().color(Color.WHITE))
                .light(true)
                .applyStatusBar();
        layoutManager = new LinearLayoutManager(this);
        binding.recycleView.setLayoutManager(layoutManager);
        selectContactAdapter = new SelectContactAdapter(this);
        binding.recycleView.setAdapter(selectContactAdapter);
        // Emits one sorted list and never calls onComplete; the result replaces the adapter
        // contents on the main thread, and bindToLifecycle ties the subscription to this activity.
        Observable.create(new ObservableOnSubscribe<List<MyContacts>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<MyContacts>> emitter) throws Throwable {
                        ArrayList<MyContacts> contacts = ContactUtils.getContacts(getApplicationContext());
                        Collections.sort(contacts, new Comparator<MyContacts>() {
                            @Override
                            public int compare(MyContacts o1, MyContacts o2) {
                                // Uses plain String ordering, so uppercase sorts before lowercase;
                                // namePrefix must be non-null for every contact.
                                return o1.namePrefix.compareTo(o2.namePrefix);
                            }
                        });
                        emitter.onNext(contacts);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(myContacts -> selectContactAdapter.replaceAll(myContacts));
    }


    @Override
    protected void setListener() {
        binding.tvClose.setOnClickListener(v -> finish());
        binding.sideBar.setOnTouchingLetterChangedListener(s -> {
            // Only the first character of the touched letter is used, and -1 means no contact
            // starts with it; offset 0 puts the matching row at the top.
            int position = selectContactAdapter.getPositionForSection(s.charAt(0));
            if(position != -1){
                layoutManager.scrollToPositionWithOffset(position,0);
            }
        });

        binding.tvEnsure.setOnClickListener(v -> {
            Map<String, ?> selectMap = selectContactAdapter.getSelectMap();
            // With nothing selected the tap is ignored and the screen stays open.
            if(selectMap.size() == 0){
                return;
            }
            // The select map's keys are the phone numbers that are returned.
            ArrayList<String> list = new ArrayList<>(selectMap.keySet());
            for (String phone : list) {
                // Stops at the first invalid number, shows a toast and returns nothing.
                if(!checkPhoneNum(phone)){
                    showToast(R.string.请输入正确的手机号);
                    return;
                }
            }
            Intent intent = new Intent();
            intent.putStringArrayListExtra("phone",list);
            setResult(Activity.RESULT_OK,intent);
            finish();
        });
    }

    /**
     * Null or empty returns false. A listed prefix is followed by exactly 8 digits, e.g.
     * "13812345678" is "138" plus 8 digits; 15 excludes 154.
     */
    public static boolean checkPhoneNum(String phoneNum) {
        if(TextUtils.isEmpty(phoneNum)){
            return false;
        }else {
            // Matches 11 digits in total; 14x and 19x allow any third digit, but 16 only allows
            // 166, so "16612345678" passes and "16512345678" fails.
            Pattern p = Pattern
                    .compile("^((13[0-9])|(15[0-35-9])|(18[0-9])|(17[0-9])|(14[0-9])|(166)|(19[0-9]))\\d{8}$");
            Matcher m = p.matcher(phoneNum);
            if(m.matches()) {
                return true;
            }else {
                return false;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_contact;
    }
}
