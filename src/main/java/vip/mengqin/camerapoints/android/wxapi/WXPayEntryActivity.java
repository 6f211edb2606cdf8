package vip.mengqin.camerapoints.android.wxapi;

/**
 * WeChat Pay's answer, delivered by the WeChat OpenSDK to &lt;applicationId&gt;.wxapi.WXPayEntryActivity;
 * WXEntryActivity handles it as it handles every WeChat answer.
 */
public class WXPayEntryActivity extends WXEntryActivity {
}
