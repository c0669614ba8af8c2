/*
 * Fetches app-wide data from the server and hands the results to a BaseView: SMS verification
 * codes, startup data and unpaid-mode data. Each method sets a URL, and parameters where it has
 * any, on the HttpRequest, posts, and in the StringCallback2 parses the JSON into a bean whose
 * errcode of 1 marks success. Successful beans are wrapped in a RequestResult tagged with a
 * RequestType and passed to view.initBindingView. Other errcodes log the server message and
 * surface it, and transport errors surface the callback's message.
 */
package com.quavifen.yalegou.presenter;

import android.content.Context;

import com.quavifen.yalegou.MainActivity;
import com.quavifen.yalegou.config.ApiUrls;
import com.quavifen.yalegou.operation.resultBean.AppstartupBean;
import com.quavifen.yalegou.operation.resultBean.PubStatusBean;
import com.quavifen.yalegou.operation.resultBean.UnPayModeBean;
import com.lzy.okgo.model.HttpParams;

import com.orhanobut.logger.Logger;
import common.base.callback.StringCallback2;
import common.base.request.HttpRequest;
import common.base.request.event.RequestResult;
import common.base.request.type.RequestType;
import common.base.view.BaseView;
import common.tool.AesUtil;
import common.tool.JsonUtil;
import es.dmoral.toasty.Toasty;

/**
 * 处理基础数据的调用接口
 */
public class AppDataPresenter{
    /**
     * HttpRequest obtained from the context in the constructor; each method sets its URL before
     * posting.
     */
    private HttpRequest http;
    private BaseView view;
    private Context context;

    public AppDataPresenter(Context context, BaseView view) {
        this.context =context;
        this.view = view;
        this.http = HttpRequest.getInstance(context);
    }

    /**
     * Requests an SMS verification code; typeid and scene are forwarded to the server as given.
     */
    public void sendVerifyCode(String mobile, int typeid, int scene) {
        // The mobile number is encrypted through AesUtil before it goes into the request, so the
        // request carries ciphertext rather than the plain number.
        String mobile2 = AesUtil.encrypt(mobile,"YOUR_16_BYTE_KEY");
        HttpParams map = new HttpParams();
        map.put("mobile", mobile2);
        map.put("typeid", typeid);
        map.put("scene", scene);
        // The login token is attached only when MainActivity.mToken is non-empty, so the same call
        // serves users with and without a token.
        if (!MainActivity.mToken.isEmpty()) map.put("token",MainActivity.mToken);

        http.setUrl(ApiUrls.sendSms);
        http.setParams(map);
        http.post(new StringCallback2() {
            @Override
            public void onSuccess(String json) {

                PubStatusBean result = JsonUtil.fromJson(json, PubStatusBean.class);
                // Unlike the other methods, the raw JSON string goes to the view instead of a
                // RequestResult, and it is sent before errcode is checked, so the view receives
                // failed responses too.
                view.initBindingView(json);
                // Both branches surface the server message; only the failure branch also logs it.
                if (result.getErrcode() == 1) {
                    Toasty.c(context, result.getMessage()).show();
                } else {
                    Logger.e(result.getMessage());
                    Toasty.c(context, result.getMessage()).show();
                }

            }
            @Override
            public void onError(String messsage) {

                Toasty.a(context, messsage).show();
            }
        });
    }

    /**
     * 初始化基础数据
     */
    public void loadAppStartup() {
        http.setUrl(ApiUrls.appStartup);
        http.post(new StringCallback2() {
            @Override
            public void onSuccess(String json) {
                AppstartupBean result = JsonUtil.fromJson(json, AppstartupBean.class);
                if (result.getErrcode() == 1) {
                    RequestResult event = new RequestResult();
                    event.setData(result);
                    // Tagged 加载基础数据 so the view can tell this result apart from other request
                    // types.
                    event.setType(RequestType.加载基础数据);
                    view.initBindingView(event);

                } else {
                    Logger.e(result.getMessage());
                    Toasty.c(context, result.getMessage()).show();
                }
            }

            @Override
            public void onError(String messsage) {
                // A transport error ends the view's loading state; the success path does not call
                // initLoadEnd.
                view.initLoadEnd();
                Toasty.a(context,messsage).show();
            }
        });
    }

    /**
     * Loads unpaid-mode data with the same flow as loadAppStartup and no parameters; the result
     * carries the same 加载基础数据 type, so the RequestType alone does not tell it apart from the
     * startup result.
     */
    public void loadUnPayMode() {
        http.setUrl(ApiUrls.unPayMode);
        http.post(new StringCallback2() {
            @Override
            public void onSuccess(String json) {
                UnPayModeBean result = JsonUtil.fromJson(json, UnPayModeBean.class);
                if (result.getErrcode() == 1) {
                    RequestResult event = new RequestResult();
                    event.setData(result);
                    event.setType(RequestType.加载基础数据);
                    view.initBindingView(event);

                } else {
                    Logger.e(result.getMessage());
                    Toasty.c(context, result.getMessage()).show();
                }
            }

            @Override
            public void onError(String messsage) {

                Toasty.a(context,messsage).show();
            }
        });
    }
}
