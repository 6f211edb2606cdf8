/*
 * A singleton registers the app id once, using the application context. Each share method first
 * checks that WeChat is installed. It then wraps a web page, an image path or a bitmap in a
 * WXMediaMessage. send() finishes the request by setting the scene and a transaction id.
 */
package com.android.commcount.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.android.baselibrary.tool.CommToast;
import com.android.commcount.bean.ShareBean;
import com.calmeto.utils.Utility;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares web pages and images to WeChat (chat or Moments) through the WeChat OpenSDK, app id from
 * the manifest meta-data WEIXIN_APPID. Without WeChat installed it says so and shares nothing.
 */
public class WechatHelper {

    /**
     * Created on the first getInstance call and reused after that; the context passed later is
     * ignored.
     */
    private static WechatHelper instance;
    private final Context context;
    private final IWXAPI api;

    private WechatHelper(Context context) {
        // The application context keeps the singleton from holding on to an activity.
        this.context = context.getApplicationContext();
        String appId = (String) Utility.getMetaData(this.context, "WEIXIN_APPID");
        api = WXAPIFactory.createWXAPI(this.context, appId, true);
        // Registration is done here, before any sendReq call.
        api.registerApp(appId);
    }

    public static WechatHelper getInstance(Context context) {
        if (instance == null) {
            instance = new WechatHelper(context);
        }
        return instance;
    }

    private boolean checkInstalled() {
        if (!api.isWXAppInstalled()) {
            CommToast.showToast(context, "您还未安装微信客户端");
            return false;
        }
        return true;
    }

    /**
     * @param isChat true 分享至聊天，false 分享至朋友圈
     */
    public void shareWebToFriend(ShareBean shareBean, boolean isChat) {
        // Every share method stops here when WeChat is missing, after the toast.
        if (!checkInstalled()) {
            return;
        }
        WXMediaMessage msg = new WXMediaMessage(new WXWebpageObject(shareBean.getUrl()));
        msg.title = shareBean.getTitle();
        msg.description = shareBean.getDescription();
        send("webpage", msg, isChat);
    }

    public void sharePathToWechat(Context context, String imagePath, boolean isChat) {
        if (!checkInstalled()) {
            return;
        }
        WXImageObject imageObject = new WXImageObject();
        imageObject.setImagePath(imagePath);
        send("img", new WXMediaMessage(imageObject), isChat);
    }

    public void shareImageToFriend(Bitmap bitmap, boolean isChat) {
        if (!checkInstalled()) {
            return;
        }
        send("img", new WXMediaMessage(new WXImageObject(bitmap)), isChat);
    }

    private void send(String type, WXMediaMessage msg, boolean isChat) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The content type plus the current time in milliseconds, so each request gets its own id
        // tagged with what it carries.
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        // true selects the chat session, false the Moments timeline.
        req.scene = isChat ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }
}
