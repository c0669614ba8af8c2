/*
 * Lists coupons and claims a coupon, reporting results to a BaseView. loadCoupons brackets its
 * request with initLoadStart and initLoadEnd and always forwards the parsed list. receiveCoupon
 * forwards only successful claims and always surfaces the server message.
 */
package com.quavifen.yalegou.presenter;

import android.content.Context;

import com.quavifen.yalegou.config.ApiUrls;
import com.quavifen.yalegou.operation.resultBean.CouponlistBean;
import com.quavifen.yalegou.operation.resultBean.PubStatusBean;
import com.lzy.okgo.model.HttpParams;

import common.base.callback.StringCallback2;
import common.base.request.HttpRequest;
import common.base.request.event.RequestResult;
import common.base.request.type.RequestType;
import common.base.view.BaseView;
import common.tool.JsonUtil;
import es.dmoral.toasty.Toasty;

/**
 * 优惠券
 */
public class CouponPresenter {
    private BaseView view;
    private HttpRequest http;
    private Context context;

    public CouponPresenter(Context context, BaseView view) {
        this.context = context;
        this.view = view;
        this.http = HttpRequest.getInstance(context);
    }


    public void loadCoupons(String token, int p) {
        // Starts the loading state before the request; both callbacks end it, so the view leaves
        // loading on success and on error.
        view.initLoadStart();
        HttpParams map = new HttpParams();
        map.put("token", token);
        map.put("p", p);

        http.setUrl(ApiUrls.couponList);
        http.setParams(map);
        http.post(new StringCallback2() {
            @Override
            public void onSuccess(String json) {
                view.initLoadEnd();
                CouponlistBean result = JsonUtil.fromJson(json, CouponlistBean.class);
                // The event is built and sent before errcode is checked, so the view gets the bean
                // even when the server reports failure and can read its errcode.
                RequestResult event = new RequestResult();
                event.setData(result);
                // The success flag is true only when p equals 1; for example p = 1 gives true and
                // p = 2 gives false.
                event.setSuccess(p == 1);
                event.setType(RequestType.列表);
                view.initBindingView(event);
                if (result.getErrcode() != 1) {
                    // A server error is surfaced only when p is 1; for any other p it is silent.
                    if (p == 1) Toasty.c(context, result.getMessage()).show();
                }
            }

            @Override
            public void onError(String messsage) {
                view.initLoadEnd();
                Toasty.a(context, messsage).show();
            }
        });
    }

    public void receiveCoupon(String token, int id) {
        HttpParams map = new HttpParams();
        map.put("token", token);
        map.put("id", id);

        http.setUrl(ApiUrls.getCoupon);
        http.setParams(map);
        http.post(new StringCallback2() {
            @Override
            public void onSuccess(String json) {
                PubStatusBean result = JsonUtil.fromJson(json, PubStatusBean.class);
                // Only a successful claim produces a 领券成功 event, while the message below is
                // surfaced on success and failure alike.
                if (result.getErrcode() == 1) {
                    RequestResult event = new RequestResult();
                    event.setData(result);
                    event.setType(RequestType.领券成功);
                    view.initBindingView(event);
                }
                Toasty.c(context, result.getMessage()).show();
            }

            @Override
            public void onError(String messsage) {

                Toasty.a(context, messsage).show();
            }
        });
    }

}
