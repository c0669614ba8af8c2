/*
 * Receives WeChat Pay results through the WeChat Open SDK. onCreate creates an IWXAPI for the app
 * id and passes it the launching intent, and onNewIntent passes any later intent, so the SDK calls
 * onReq or onResp on this activity. onResp turns error code 0 into a success toast plus an
 * EventBus message that other components can subscribe to, -1 into a failure toast and -2 into a
 * cancel toast; each of these three closes the activity.
 */
package com.quavifen.yalegou.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import common.base.MainApplication;
import common.base.request.event.MessageEvent;

import com.quavifen.yalegou.storage.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Copies MainApplication.WeixinAppID when this class initializes.
     */
    private static final String appId = MainApplication.WeixinAppID;
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API is held by this instance instead of the shared MainApplication field used by the
        // login entry.
        api = WXAPIFactory.createWXAPI(this, appId);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        Toast.makeText(this, "openid = " + req.openId, Toast.LENGTH_SHORT).show();
        switch (req.getType()) {
            case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
                Toast.makeText(this, "  COMMAND_GETMESSAGE_FROM_WX", Toast.LENGTH_SHORT).show();
                break;
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX: {
                Toast.makeText(this, "  COMMAND_SHOWMESSAGE_FROM_WX", Toast.LENGTH_SHORT).show();
                break;
            }
            case ConstantsAPI.COMMAND_LAUNCH_BY_WX:
                Toast.makeText(this, "Launch From Weixin", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d("onResp", "onPayFinish, errCode = " + resp.errCode);

        // 0, -1 and -2 are the SDK's ERR_OK, ERR_COMM and ERR_USER_CANCEL; any other code is only
        // logged, and the activity stays open.
        if (resp.errCode == 0) {

            ToastUtil.info(getApplicationContext(), "微信支付成功").show();
            // The event is posted to the default bus with a null payload before finish, so
            // subscribers learn of the payment even though this screen closes.
            EventBus.getDefault().post(new MessageEvent(MessageEvent.EventType.微信支付成功, null));
            finish();
        } else if (resp.errCode == -1) {
            ToastUtil.error(getApplicationContext(), "支付失败：签名错误、未注册APPID、项目设置APPID不正确、注册的APPID与设置的不匹配、其他异常等。").show();
            finish();
        } else if (resp.errCode == -2) {
            ToastUtil.info(getApplicationContext(), "支付取消").show();
            finish();
        }
    }
}
