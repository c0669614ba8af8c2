/*
 * Receives the WeChat Open SDK's callbacks after the app starts a WeChat login or share. onCreate
 * builds an IWXAPI, stores it in the static MainApplication.WiexinAPI, registers the app id and
 * hands the launching intent to the SDK, which dispatches to onReq or onResp here. onNewIntent
 * repeats that dispatch for later intents delivered to this instance, relying on the API that
 * onCreate already set. onResp finishes the activity on each listed error code and on a successful
 * share. A successful login passes its code and state to requestAccessToken, which assembles
 * token-exchange parameters from the app id and secret.
 */
package com.quavifen.yalegou.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import common.tool.Logger;

import com.quavifen.yalegou.loading.LoadingDialog;
import com.quavifen.yalegou.loading.style.LoadingStyle;
import com.lzy.okgo.model.HttpParams;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import common.base.MainApplication;

import com.quavifen.yalegou.storage.ToastUtil;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API object goes into a static field so that onNewIntent can reach it; false is the
        // SDK's signature-check flag.
        MainApplication.WiexinAPI = WXAPIFactory.createWXAPI(this, MainApplication.WeixinAppID, false);

        // 需要在入口Activity里的onCreate()方法里将自己注册到微信中
        MainApplication.WiexinAPI.registerApp(MainApplication.WeixinAppID);
        try {
            // The SDK parses the intent and calls back onReq or onResp; any exception is printed
            // so a malformed intent does not crash the activity.
            MainApplication.WiexinAPI.handleIntent(this.getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        new LoadingDialog(this, LoadingStyle.覆盖显示);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return this intent, not the one
        // that first launched the activity.
        setIntent(intent);
        MainApplication.WiexinAPI.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        Logger.log("req>>>" + req.toString());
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
        Logger.log("baseresp.getType = " + resp.getType() + "  resp.errCode = " + resp.errCode + "  resp.openId = " + resp.openId);
        // The error code is checked first, and only ERR_OK goes on to branch on the response type;
        // codes not listed are only logged, and the activity stays open.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                ToastUtil.error(getApplicationContext(), "ERR_AUTH_DENIED").show();
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Logger.log("用户取消操作");
                ToastUtil.error(WXEntryActivity.this, "用户取消操作").show();
                finish();
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                ToastUtil.error(getApplicationContext(), "ERR_UNSUPPORT").show();
                finish();
                break;
            case BaseResp.ErrCode.ERR_SENT_FAILED:
                ToastUtil.error(getApplicationContext(), "ERR_SENT_FAILED").show();
                finish();
                break;
            case BaseResp.ErrCode.ERR_COMM:
                ToastUtil.error(getApplicationContext(), "ERR_COMM").show();
                finish();
                break;
            case BaseResp.ErrCode.ERR_BAN:
                ToastUtil.error(getApplicationContext(), "签名异常").show();
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                switch (resp.getType()) {
                    case ConstantsAPI.COMMAND_SENDAUTH:
                        // The SDK delivers COMMAND_SENDAUTH results as SendAuth.Resp, which
                        // carries the one-time authorization code and the state echoed back from
                        // the request; this branch does not finish the activity.
                        SendAuth.Resp authResp = (SendAuth.Resp) resp;
                        String code = authResp.code;
                        String state = authResp.state;
                        Logger.log("code received  state = " + state);
                        requestAccessToken(code, state);
                        break;
                    case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                        ToastUtil.success(getApplicationContext(), "微信分享成功").show();
                        finish();
                        break;
                    // Other successful response types are ignored and leave the activity open.
                    default:
                        break;
                }
                break;
            default:
                Logger.log("default");
                break;
        }
    }

    /**
     * Gathers the four fields of an authorization_code grant; state is logged by the caller but
     * not added here, and each put call passes an empty flag array.
     */
    private void requestAccessToken(String code, String state) {
        // 只组装请求参数，尚未发起请求
        HttpParams hp = new HttpParams();
        hp.put("appid", MainApplication.WeixinAppID, new boolean[0]);
        hp.put("secret", MainApplication.WeixinAppSecret, new boolean[0]);
        hp.put("code", code, new boolean[0]);
        hp.put("grant_type", "authorization_code", new boolean[0]);
    }
}
