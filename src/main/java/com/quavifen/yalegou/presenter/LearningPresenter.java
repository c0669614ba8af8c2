/*
 * Loads learning-base listings and categories, home index data and a liked-goods list, and feeds
 * the parsed beans to a BaseView. Each method configures the HttpRequest URL and parameters,
 * posts, and on an errcode of 1 wraps the bean in a RequestResult tagged with a RequestType.
 * Methods taking p set the event's success flag to whether p equals 1. The listing and index
 * methods bracket their request with initLoadStart and initLoadEnd; the category and liked-goods
 * methods only react to the outcome.
 */
package com.quavifen.yalegou.presenter;

import android.content.Context;

import com.quavifen.yalegou.config.ApiUrls;
import com.quavifen.yalegou.operation.resultBean.GetIndexDataBean;
import com.quavifen.yalegou.operation.resultBean.PubStatusBean;
import com.quavifen.yalegou.operation.resultBean.LearningCat;
import com.quavifen.yalegou.operation.resultBean.LearningparkBean;
import com.quavifen.yalegou.operation.resultBean.LikegoodsBean;
import com.lzy.okgo.model.HttpParams;

import com.orhanobut.logger.Logger;
import common.base.callback.StringCallback2;
import common.base.request.HttpRequest;
import common.base.request.event.RequestResult;
import common.base.request.type.RequestType;
import common.base.view.BaseView;
import common.tool.JsonUtil;
import es.dmoral.toasty.Toasty;

public class LearningPresenter {
    private HttpRequest http;
    private BaseView view;
    private Context context;

    public LearningPresenter(Context context, BaseView view) {
        this.context =context;
        this.view = view;
        this.http = HttpRequest.getInstance(context);
    }

    /**
     * 加载学习基地数据
     */
    public void loadLearningPark(String token, int p, int catid, String keyword) {
        view.initLoadStart();
        HttpParams map = new HttpParams();
        map.put("token", token);
        map.put("p", p);
        map.put("catid", catid);
        map.put("keyword", keyword);

        http.setUrl(ApiUrls.learningPark);
        http.setParams(map);
        http.post(new StringCallback2() {
            @Override
            public void onSuccess(String json) {
                // Loading ends before parsing, so the view leaves its loading state whatever the
                // errcode.
                view.initLoadEnd();
                LearningparkBean result = JsonUtil.fromJson(json, LearningparkBean.class);
                if (result.getErrcode() == 1) {
                    RequestResult event = new RequestResult();
                    event.setData(result);
                    event.setType(RequestType.列表);
                    // True only for p == 1; for example p = 3 yields false.
                    event.setSuccess(p == 1);
                    view.initBindingView(event);
                } else {
                    Logger.e(result.getMessage());
                    // Failures are always logged but surfaced only when p is 1.
                    if (p==1)Toasty.c(context, result.getMessage()).show();
                }
            }
            @Override
            public void onError(String messsage) {
                view.initLoadEnd();
                Toasty.a(context,messsage).show();
            }
        });
    }

    /**
     * 加载学习基地分类数据
     */
    public void loadLearningCat() {
        http.setUrl(ApiUrls.learningCat);
        http.post(new StringCallback2() {
            @Override
            public void onSuccess(String json) {
                LearningCat result = JsonUtil.fromJson(json, LearningCat.class);
                if (result.getErrcode() == 1) {
                    RequestResult event = new RequestResult();
                    event.setData(result);
                    // Shares the 列表 type with loadLearningPark and loadLikeGoods but leaves the
                    // success flag unset.
                    event.setType(RequestType.列表);
                    view.initBindingView(event);
                }
            }
            @Override
            public void onError(String messsage) {
                Toasty.a(context,messsage).show();
            }
        });
    }

    /**
     * 加载首页数据
     */
    public void loadIndexData() {
        view.initLoadStart();
        // An empty HttpParams is passed, so this method adds no parameters of its own.
        HttpParams map = new HttpParams();
        http.setUrl(ApiUrls.indexData);
        http.setParams(map);
        http.post(new StringCallback2() {
            @Override
            public void onSuccess(String json) {
                view.initLoadEnd();
                GetIndexDataBean result = JsonUtil.fromJson(json, GetIndexDataBean.class);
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
                view.initLoadEnd();
            }
        });
    }

    /**
     * 加载猜你喜欢商品
     */
    public void loadLikeGoods(int p) {
        HttpParams map = new HttpParams();
        map.put("p", p);
        http.setUrl(ApiUrls.likeGoods);
        http.setParams(map);
        http.post(new StringCallback2() {
            @Override
            public void onSuccess(String json) {
                LikegoodsBean result = JsonUtil.fromJson(json, LikegoodsBean.class);
                // A non-1 errcode is dropped without logging, surfacing or notifying the view.
                if (result.getErrcode() == 1) {
                    RequestResult event = new RequestResult();
                    event.setData(result);
                    event.setSuccess(p == 1);
                    event.setType(RequestType.列表);
                    view.initBindingView(event);
                }
            }

            @Override
            public void onError(String messsage) {
                view.initLoadEnd();
            }
        });
    }
}
