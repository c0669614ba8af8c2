/*
 * Loads data for brand screens: a keyword-filtered brand list, a refresh request keyed by token
 * and p, and a big-brand area detail keyed by id. Every method follows the same order, setting the
 * URL and parameters on the HttpRequest and then posting, and parses the response into its own
 * bean type. An errcode of 1 wraps the bean in a RequestResult sent to view.initBindingView. Any
 * other errcode logs and surfaces the server message, and transport errors surface the error
 * message.
 */
package com.quavifen.yalegou.presenter;

import android.content.Context;

import com.quavifen.yalegou.config.ApiUrls;
import com.quavifen.yalegou.operation.resultBean.BigBrandBean;
import com.quavifen.yalegou.operation.resultBean.BigFieldDetailBean;
import com.quavifen.yalegou.operation.resultBean.GetBrandRefreshBean;
import com.lzy.okgo.model.HttpParams;

import com.orhanobut.logger.Logger;
import common.base.callback.StringCallback2;
import common.base.request.HttpRequest;
import common.base.request.event.RequestResult;
import common.base.request.type.RequestType;
import common.base.view.BaseView;
import common.tool.JsonUtil;
import es.dmoral.toasty.Toasty;

/**
 * 品牌界面调用
 */
public class BrandPresenter {
    /**
     * Receives parsed results through initBindingView; this presenter never calls the view's load
     * start or load end hooks.
     */
    private BaseView view;
    /**
     * Request object whose URL and params are replaced by each method before post.
     */
    private HttpRequest http;
    private Context context;

    public BrandPresenter(Context context, BaseView view) {
        this.context = context;
        this.view = view;
        this.http = HttpRequest.getInstance(context);
    }


    /**
     * 品牌列表
     */
    public void loadBigBrands(String keyword) {
        HttpParams map = new HttpParams();
        // The keyword is sent as given, with no trimming or empty check here.
        map.put("keyword",keyword);

        http.setUrl(ApiUrls.bigBrand);
        http.setParams(map);
        http.post(new StringCallback2() {
            @Override
            public void onSuccess(String json) {

                BigBrandBean result = JsonUtil.fromJson(json, BigBrandBean.class);
                if (result.getErrcode() == 1) {
                    RequestResult event = new RequestResult();
                    event.setData(result);
                    event.setType(RequestType.加载基础数据);
                    // Tagged 加载基础数据, the same type loadBigFieldDetail uses, so the type alone does
                    // not separate those two results.
                    view.initBindingView(event);
                } else {
                    // Every errcode other than 1 lands here, where the message is both logged and
                    // surfaced.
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
     * 品牌刷新
     */
    public void loadRefreshBrands(String token, int p) {
        HttpParams map = new HttpParams();
        map.put("token",token);
        // token and p are forwarded unchanged; nothing here checks either value.
        map.put("p",p);

        http.setUrl(ApiUrls.getBrand);
        http.setParams(map);
        http.post(new StringCallback2() {
            @Override
            public void onSuccess(String json) {

                GetBrandRefreshBean result = JsonUtil.fromJson(json, GetBrandRefreshBean.class);
                if (result.getErrcode() == 1) {
                    RequestResult event = new RequestResult();
                    event.setData(result);
                    // Tagged 刷新, the only method in this class that uses this type, so its results
                    // can be routed apart from the list and detail results.
                    event.setType(RequestType.刷新);
                    view.initBindingView(event);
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
     * 大牌专区详情
     */
    public void loadBigFieldDetail(String token, int id) {
        HttpParams map = new HttpParams();
        map.put("token",token);
        // The id selects which big-brand area detail the server returns.
        map.put("id",id);

        http.setUrl(ApiUrls.bigFieldDetail);
        http.setParams(map);
        http.post(new StringCallback2() {
            @Override
            public void onSuccess(String json) {

                BigFieldDetailBean result = JsonUtil.fromJson(json, BigFieldDetailBean.class);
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

                Toasty.a(context, messsage).show();
            }
        });
    }
}
