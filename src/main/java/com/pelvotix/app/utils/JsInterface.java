/*
 * Bridge object for a WebView page: each @JavascriptInterface method forwards its arguments
 * unchanged to the HtmlInterface given to the constructor, so the hosting screen decides what the
 * sharing, ad, photo and page requests do. WebView calls these methods on its own background
 * thread, so implementations that touch views must switch to the main thread.
 */
package com.pelvotix.app.utils;

import android.content.Context;
import android.webkit.JavascriptInterface;

public class JsInterface {
    private final Context context;
    private HtmlInterface htmlInterface;

    public JsInterface(Context context, HtmlInterface htmlInterface) {
        this.context = context;
        this.htmlInterface = htmlInterface;
    }


    public interface HtmlInterface {
        void shareWx(int user_task_id);

        void shareInviteWx(String type, String url);

        void backNative();

        void lookAdVideo(int user_task_id);

        void lookIntegralAdVideo();

        void photoRecognition(int user_task_id);//拍照识别

        void lookHtml(String url, int user_task_id);//查看html页面
    }

    @JavascriptInterface
    public  void shareWx(int user_task_id) {
        htmlInterface.shareWx(user_task_id);
    }

    @JavascriptInterface
    public  void shareInviteWx(String type, String url) {
        htmlInterface.shareInviteWx(type,url);
    }

    @JavascriptInterface
    public  void backNative() {
        htmlInterface.backNative();
    }

    @JavascriptInterface
    public  void lookAdVideo(int user_task_id) {
        htmlInterface.lookAdVideo(user_task_id);
    }

    @JavascriptInterface
    public  void lookIntegralAdVideo() {
        htmlInterface.lookIntegralAdVideo();
    }

    @JavascriptInterface
    public void photoRecognition(int user_task_id) {
        htmlInterface.photoRecognition(user_task_id);
    }

    @JavascriptInterface
    public void lookHtml(String html,int user_task_id) {
        htmlInterface.lookHtml(html,user_task_id);
    }
}
