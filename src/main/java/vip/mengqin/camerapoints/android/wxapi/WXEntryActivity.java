package vip.mengqin.camerapoints.android.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.commcount.event.Event_Pay_success;
import com.android.commcount.event.Event_Wx_Auth;
import com.android.commcount.event.ShareSuccessEvent;
import com.calmeto.utils.Utility;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat's answer to a sign-in (SendAuth) or a share, delivered by the WeChat OpenSDK to
 * &lt;applicationId&gt;.wxapi.WXEntryActivity: an authorisation code is posted as Event_Wx_Auth
 * (SelectAccountActivity binds the account with it), a successful share as ShareSuccessEvent
 * (MyWebActivity's share task), a successful WeChat Pay (delivered to WXPayEntryActivity) as
 * Event_Pay_success, on which PayOrderActivity checks the order with the server. The screen closes at once.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, (String) Utility.getMetaData(this, "WEIXIN_APPID"), false);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            String code = ((SendAuth.Resp) resp).code;
            if (resp.errCode == BaseResp.ErrCode.ERR_OK && !TextUtils.isEmpty(code)) {
                EventBus.getDefault().post(new Event_Wx_Auth(code));
            }
        } else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new ShareSuccessEvent());
        } else if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new Event_Pay_success());
        }
        finish();
    }
}
