/*
 * Submits a payment order and routes the response by payment type. payOrder builds a parameter set
 * that depends on source and paytype and posts it through the HttpRequest. It then parses the
 * response into an Alipay, WeChat or status bean according to paytype. Successful results reach
 * the view as RequestResult events tagged with the matching RequestType, and loading is bracketed
 * by initLoadStart and initLoadEnd.
 */
package com.quavifen.yalegou.presenter;

import android.content.Context;

import com.quavifen.yalegou.config.ApiUrls;
import com.quavifen.yalegou.operation.resultBean.PubStatusBean;
import com.lzy.okgo.model.HttpParams;

import common.base.callback.StringCallback2;
import common.base.request.HttpRequest;
import common.base.request.event.RequestResult;
import common.base.request.type.RequestType;
import common.base.view.BaseView;
import common.plugins.pay.paydao.PayAlipayDao;
import common.plugins.pay.paydao.PayWexinDao;
import common.tool.JsonUtil;
import es.dmoral.toasty.Toasty;

public class PayPresenter {
    private HttpRequest http;
    private BaseView view;
    private Context context;

    public PayPresenter(Context context, BaseView view) {
        this.context = context;
        this.view = view;
        this.http = HttpRequest.getInstance(context);
    }

    /**
     * paytype selects the response handling (1 Alipay, 2 WeChat, 3 balance, 4 company transfer,
     * per the case comments); any other value gets no handling beyond ending the loading state.
     */
    public void payOrder(String token, int source, int paytype, final String account, final String ordersn, final String paypwd) {
        view.initLoadStart();
        final HttpParams map = new HttpParams();
        map.put("paytype", paytype);
        map.put("token", token);
        map.put("source", source);

        // account is sent only when source is 1, and then paypwd is never sent, even for balance
        // payment. For other sources paypwd is added only with paytype 3: source 2 with paytype 3
        // sends it, while source 2 with paytype 1 does not.
        if (source == 1) {
            map.put("account", account);
        } else {
            if (paytype == 3) map.put("paypwd", paypwd);//只有余额支付时才需要
        }

        // ordersn is added only for sources 3, 4 and 5; sources 1 and 2 send none.
        if (source == 3 || source == 4 || source == 5) {
            map.put("ordersn", ordersn);
        }

        http.setUrl(ApiUrls.getPay);
        http.setParams(map);
        http.post(new StringCallback2() {
            @Override
            public void onSuccess(String json) {
                // Loading ends before the switch, so every paytype, including unmatched ones,
                // leaves the loading state.
                view.initLoadEnd();
                // One event is created for the whole switch, and only the case matching paytype
                // fills and sends it.
                RequestResult event = new RequestResult();
                switch (paytype) {
                    case 1: // 支付宝支付
                        PayAlipayDao result1 = JsonUtil.fromJson(json, PayAlipayDao.class);
                        if (result1.getErrcode() == 1) {
                            event.setData(result1);
                            event.setType(RequestType.支付宝支付);
                            view.initBindingView(event);

                        } else {
                            // Alipay and WeChat failures surface the server message; their
                            // successes surface nothing here.
                            Toasty.c(context, result1.getMessage()).show();
                        }
                        break;
                    case 2: //微信支付
                        PayWexinDao result2 = JsonUtil.fromJson(json, PayWexinDao.class);
                        if (result2.getErrcode() == 1) {
                            event.setData(result2);
                            event.setType(RequestType.微信支付);
                            view.initBindingView(event);
                        } else {
                            Toasty.c(context, result2.getMessage()).show();
                        }
                        break;
                    case 3: //余额支付
                        PubStatusBean result3 = JsonUtil.fromJson(json, PubStatusBean.class);
                        if (result3.getErrcode() == 1) {
                            event.setData(result3);
                            event.setType(RequestType.余额支付);
                            view.initBindingView(event);
                        }
                        // Balance payment surfaces the server message whether or not it succeeded,
                        // and company transfer below does the same.
                        Toasty.c(context, result3.getMessage()).show();
                        break;
                    case 4: //公司转账
                        PubStatusBean result4 = JsonUtil.fromJson(json, PubStatusBean.class);
                        if (result4.getErrcode() == 1) {
                            event.setData(result4);
                            event.setType(RequestType.公司转账);
                            view.initBindingView(event);
                        }
                        Toasty.c(context, result4.getMessage()).show();
                        break;
                }
            }

            @Override
            public void onError(String messsage) {
                view.initLoadEnd();
                Toasty.a(context, messsage).show();
            }
        });
    }
}
