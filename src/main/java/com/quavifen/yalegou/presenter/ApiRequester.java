/*
 * Wraps the app's backend endpoints for one screen: each public method builds an HttpParams set,
 * posts it to an ApiUrls endpoint and parses the JSON reply into a result bean with JsonUtil. A
 * reply whose errcode is 1 is wrapped in a RequestResult tagged with a RequestType and handed to
 * BaseView.initBindingView. The view tells replies apart only by that type and the bean's class.
 * Other errcodes and transport errors mostly log and pass the message to Toasty, and many methods
 * bracket the request with view.initLoadStart and initLoadEnd. Every request goes through the
 * httpHelper chain except submitRepair, which builds an OkGo post directly so it can send lists
 * under keys ending in [].
 */
package com.quavifen.yalegou.presenter;

import android.content.Context;
import android.util.Log;

import com.quavifen.yalegou.MainActivity;
import com.quavifen.yalegou.config.ApiUrls;
import com.quavifen.yalegou.operation.parameterBean.ParPublicGoodSpage;
import com.quavifen.yalegou.operation.resultBean.ActiveEventsBean;
import com.quavifen.yalegou.operation.resultBean.AskBean;
import com.quavifen.yalegou.operation.resultBean.AskBean1;
import com.quavifen.yalegou.operation.resultBean.BookCatgoryBean;
import com.quavifen.yalegou.operation.resultBean.GetGoodsCategoryBean;
import com.quavifen.yalegou.operation.resultBean.GetGoodsDetailsBean;
import com.quavifen.yalegou.operation.resultBean.GetGoodsDetailsCommentBean;
import com.quavifen.yalegou.operation.resultBean.GetGoodsDetailsMoreBean;
import com.quavifen.yalegou.operation.resultBean.GetGoodsItemBean;
import com.quavifen.yalegou.operation.resultBean.GetLeaderCatgoryBean;
import com.quavifen.yalegou.operation.resultBean.GetSpecGoodsBean;
import com.quavifen.yalegou.operation.resultBean.ImageUrl;
import com.quavifen.yalegou.operation.resultBean.NoGoodsListBean;
import com.quavifen.yalegou.operation.resultBean.OpinionBean;
import com.quavifen.yalegou.operation.resultBean.PubStatusBean;
import com.quavifen.yalegou.operation.resultBean.Grade;
import com.quavifen.yalegou.operation.resultBean.TrainInof;
import com.quavifen.yalegou.operation.resultBean.PublicGoodSpageBean;
import com.quavifen.yalegou.operation.resultBean.RepairAddressBean;
import com.quavifen.yalegou.operation.resultBean.RepairCatBean;
import com.quavifen.yalegou.operation.resultBean.RepairInfoBean;
import com.quavifen.yalegou.operation.resultBean.RgerExpressTrackBean;
import com.quavifen.yalegou.operation.resultBean.TrainList;
import com.quavifen.yalegou.operation.resultBean.TrainOrder;
import com.quavifen.yalegou.operation.resultBean.TransList;
import com.quavifen.yalegou.operation.resultBean.UrlBean;
import com.quavifen.yalegou.operation.resultBean.UserRepairBean;
import com.quavifen.yalegou.operation.resultBean.UserRights;
import com.quavifen.yalegou.operation.resultBean.UserTrain;
import com.quavifen.yalegou.operation.resultBean.booklistBean;
import com.quavifen.yalegou.storage.CollectionUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import common.base.callback.StringCallback2;
import common.base.request.HttpRequest;
import common.base.request.event.RequestResult;
import common.base.request.type.RequestType;
import common.base.view.BaseView;
import common.tool.JsonUtil;

import es.dmoral.toasty.Toasty;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Results never come back as return values, since every method is void; each outcome arrives later
 * in a callback that calls the stored view. Several methods share one RequestType, for example
 * 加载基础数据 or 列表, so a view that starts more than one of them must check the class of the data it
 * receives.
 */
public class ApiRequester {

    /**
     * Passed to Toasty for every message shown. In submitRepair it is also the tag on the OkGo
     * request.
     */
    private Context context;
    /**
     * Called from every success path and from most loading-state calls, always without a null
     * check, so it must be set before any request is made.
     */
    private BaseView view;
    /**
     * Set once in the constructor. Each request method then calls setUrl and setParams on it, then
     * post or postWithFiles, in one chain.
     */
    private HttpRequest httpHelper;

    public ApiRequester(Context context, BaseView v) {
        this.context = context;
        this.view = v;
        // HttpRequest.getInstance receives the same context that is later used for Toasty
        // messages.
        this.httpHelper = HttpRequest.getInstance(context);
    }

    Object[][] lista = {
    };

    /**
     * 快递物流轨迹
     */
    public void queryExpressTrack(String ordersn) {
        // The token is put unconditionally here, unlike the methods that skip an empty token.
        // MainActivity.mToken must be non-null, and an empty one is still put.
        final HttpParams params = new HttpParams();
        params.put("token", MainActivity.mToken);
        params.put("ordersn", ordersn);
        httpHelper.setUrl(ApiUrls.repairLogistics).setParams(params).post(new StringCallback2() {
            @Override
            public void onSuccess(String result) {
                // initLoadEnd runs on every reply, even though this method never calls
                // initLoadStart. The view therefore gets an end without a matching start.
                view.initLoadEnd();
                RgerExpressTrackBean bean = JsonUtil.fromJson(result, RgerExpressTrackBean.class);
                // errcode 1 is the only success value. The bean goes out as 加载基础数据2, which differs
                // from the 加载基础数据 of loadRepairInfo, so a screen calling both can tell the two
                // replies apart.
                if (bean.getErrcode() == 1) {
                    RequestResult ret = new RequestResult();
                    ret.setData(bean);
                    ret.setType(RequestType.加载基础数据2);
                    view.initBindingView(ret);
                } else {
                    // Any other errcode logs the server message and passes it to Toasty.c.
                    // initBindingView is not called, so the view binds nothing from this reply.
                    Logger.e(bean.getMessage());
                    Toasty.c(context, bean.getMessage()).show();
                }
            }

            @Override
            public void onError(String msg) {
                // Transport failures end loading and pass the error text to Toasty.a. The view is
                // never told through initBindingView.
                view.initLoadEnd();
                Toasty.a(context, msg).show();
            }
        });
    }

    /**
     * 售后信息选择项
     */
    public void loadRepairCategories() {
        // An empty HttpParams is set. No token or other field is sent to this endpoint.
        final HttpParams params = new HttpParams();
        httpHelper.setUrl(ApiUrls.repairCat).setParams(params).post(new StringCallback2() {
            @Override
            public void onSuccess(String result) {
                view.initLoadEnd();
                RepairCatBean bean = JsonUtil.fromJson(result, RepairCatBean.class);
                if (bean.getErrcode() == 1) {
                    RequestResult ret = new RequestResult();
                    ret.setData(bean);
                    // 加载基础数据 is also used by loadAskList, loadTransList, loadUserRepairs,
                    // loadRepairInfo, loadGoodsDetails, loadUserRights, loadTrainInfo,
                    // loadActiveEvents and submitComment, so the bean class is what identifies
                    // this reply.
                    ret.setType(RequestType.加载基础数据);
                    view.initBindingView(ret);
                } else {
                    Logger.e(bean.getMessage());
                    Toasty.c(context, bean.getMessage()).show();
                }
            }

            @Override
            public void onError(String msg) {
                view.initLoadEnd();
                Toasty.a(context, msg).show();
            }
        });
    }

    /**
     * 我的提问列表
     *
     * @param p 第几页
     */
    public void loadAskList(final int p) {
        // Loading starts before the parameters are built. Both callbacks below end it.
        view.initLoadStart();
        final HttpParams params = new HttpParams();
        // The token is added only when non-empty, so a signed-out user still sends a request
        // without it. mToken itself must not be null, or isEmpty throws before any request is
        // made.
        if (!MainActivity.mToken.isEmpty())
            params.put("token", MainActivity.mToken);
        // p is compared with 1 in the callback to detect the first page of results.
        params.put("p", p);
        httpHelper.setUrl(ApiUrls.myAskList).setParams(params).post(new StringCallback2() {
            @Override
            public void onSuccess(String result) {
                view.initLoadEnd();
                AskBean bean = JsonUtil.fromJson(result, AskBean.class);
                if (bean.getErrcode() == 1) {
                    RequestResult ret = new RequestResult();
                    ret.setData(bean);
                    ret.setType(RequestType.加载基础数据);
                    // The success flag carries "is first page" rather than request success: p = 1
                    // gives true and p = 2 gives false. The view can use it to tell a fresh list
                    // from a further page.
                    ret.setSuccess(p == 1);
                    view.initBindingView(ret);
                } else {
                    Logger.e(bean.getMessage());
                    Toasty.c(context, bean.getMessage()).show();
                }
            }

            @Override
            public void onError(String msg) {
                view.initLoadEnd();
                Toasty.a(context, msg).show();
            }
        });
    }

    /**
     * 获取用户商品未到货列表
     */
    public void loadNoGoodsList() {
        // Neither initLoadStart nor initLoadEnd is called anywhere in this method, so the view's
        // loading state is left alone. The token is put even when empty.
        final HttpParams params = new HttpParams();
        params.put("token", MainActivity.mToken);
        httpHelper.setUrl(ApiUrls.noGoodsList).setParams(params).post(new StringCallback2() {
            @Override
            public void onSuccess(String result) {
                NoGoodsListBean bean = JsonUtil.fromJson(result, NoGoodsListBean.class);
                if (bean.getErrcode() == 1) {
                    RequestResult ret = new RequestResult();
                    ret.setData(bean);
                    // The whole NoGoodsListBean goes out as 列表 with no page flag, since no p
                    // parameter is sent.
                    ret.setType(RequestType.列表);
                    view.initBindingView(ret);
                } else {
                    Logger.e(bean.getMessage());
                    Toasty.c(context, bean.getMessage()).show();
                }
            }

            @Override
            public void onError(String msg) {
                Toasty.a(context, msg).show();
            }
        });
    }
    /**
     * 获取弹窗url
     */
    public void loadPopupUrl() {
        // No token or other field is sent.
        final HttpParams params = new HttpParams();
        httpHelper.setUrl(ApiUrls.h5).setParams(params).post(new StringCallback2() {
            @Override
            public void onSuccess(String result) {
                view.initLoadEnd();
                UrlBean bean = JsonUtil.fromJson(result, UrlBean.class);
                if (bean.getErrcode() == 1) {
                    RequestResult ret = new RequestResult();
                    ret.setData(bean);
                    // Typed 弹窗, the same type loadGoodsItem uses for its GetGoodsItemBean. A view
                    // receiving both has to check the data's class.
                    ret.setType(RequestType.弹窗);
                    view.initBindingView(ret);
                } else {
                    Logger.e(bean.getMessage());
                    Toasty.c(context, bean.getMessage()).show();
                }
            }

            @Override
            public void onError(String msg) {
                view.initLoadEnd();
                Toasty.a(context, msg).show();
            }
        });
    }

    /**
     * 获取寄件地址
     */
    public void loadRepairAddress() {
        // No token is sent and no loading start is signalled. Only the error callback below calls
        // initLoadEnd.
        final HttpParams params = new HttpParams();
        httpHelper.setUrl(ApiUrls.siteInfo).setParams(params).post(new StringCallback2() {
            @Override
            public void onSuccess(String result) {
                RepairAddressBean bean = JsonUtil.fromJson(result, RepairAddressBean.class);
                if (bean.getErrcode() == 1) {
                    RequestResult ret = new RequestResult();
                    ret.setData(bean);
                    // The view receives the RepairAddressBean under the type 获取用户信息.
                    ret.setType(RequestType.获取用户信息);
                    view.initBindingView(ret);
                } else {
                    Logger.e(bean.getMessage());
                    Toasty.c(context, bean.getMessage()).show();
                }
            }

            @Override
            public void onError(String msg) {
                view.initLoadEnd();
                Toasty.a(context, msg).show();
            }
        });
    }


    /**
     * 融易培训分类
     */
    public void loadTransList() {
        // Loading starts first. The token follows the same rule as loadAskList: it is put only
        // when non-empty, and mToken must be non-null.
        view.initLoadStart();
        final HttpParams params = new HttpParams();
        if (!MainActivity.mToken.isEmpty())
            params.put("token", MainActivity.mToken);
        httpHelper.setUrl(ApiUrls.trainCat).setParams(params).post(new StringCallback2() {
            @Override
            public void onSuccess(String result) {
                view.initLoadEnd();
                TransList bean = JsonUtil.fromJson(result, TransList.class);
                if (bean.getErrcode() == 1) {
                    RequestResult ret = new RequestResult();
                    ret.setData(bean);
                    // Only the TransList bean is attached. No setSuccess call is made, because
                    // there is no page to report.
                    ret.setType(RequestType.加载基础数据);
                    view.initBindingView(ret);
                } else {
                    Logger.e(bean.getMessage());
                    Toasty.c(context, bean.getMessage()).show();
                }
            }

            @Override
            public void onError(String msg) {
                view.initLoadEnd();
                Toasty.a(context, msg).show();
            }
        });
    }

    /**
     * 售后信息列表
     *
     * @param status 状态
     * @param p      第几页
     * @param kword  关键字 订单号
     */
    public void loadUserRepairs(final int status, final int p, String kword) {
        // Loading starts before the token, status and paging fields are put. The token is always
        // put here, even when empty.
        view.initLoadStart();
        final HttpParams params = new HttpParams();
        params.put("token", MainActivity.mToken);
        params.put("order_status", status);
        params.put("p", p);
        // kword is put as given. A null or empty keyword is still put under keyword, and status
        // goes out under the key order_status.
        params.put("keyword", kword);
        httpHelper.setUrl(ApiUrls.userRepair).setParams(params).post(new StringCallback2() {
            @Override
            public void onSuccess(String result) {
                view.initLoadEnd();
                UserRepairBean bean = JsonUtil.fromJson(result, UserRepairBean.class);
                if (bean.getErrcode() == 1) {
                    RequestResult ret = new RequestResult();
                    ret.setData(bean);
                    // First-page flag, as in loadAskList: p = 1 marks a fresh list and any larger
                    // p marks a further page.
                    ret.setSuccess(p == 1);
                    ret.setType(RequestType.加载基础数据);
                    view.initBindingView(ret);
                } else {
                    Logger.e(bean.getMessage());
                    Toasty.c(context, bean.getMessage()).show();
                }
            }

            @Override
            public void onError(String msg) {
                view.initLoadEnd();
                Toasty.a(context, msg).show();
            }
        });
    }


    /**
     * 售后信息详情
     *
     * @param orderSn
     */
    public void loadRepairInfo(String orderSn) {
        // Token and order number are always put. There is no initLoadStart here, yet both
        // callbacks call initLoadEnd.
        final HttpParams params = new HttpParams();
        params.put("token", MainActivity.mToken);
        params.put("ordersn", orderSn);
        httpHelper.setUrl(ApiUrls.repairInfo).setParams(params).post(new StringCallback2() {
            @Override
            public void onSuccess(String result) {
                view.initLoadEnd();
                RepairInfoBean bean = JsonUtil.fromJson(result, RepairInfoBean.class);
                if (bean.getErrcode() == 1) {
                    RequestResult ret = new RequestResult();
                    ret.setData(bean);
                    ret.setType(RequestType.加载基础数据);
                    view.initBindingView(ret);
                } else {
                    Logger.e(bean.getMessage());
                    Toasty.c(context, bean.getMessage()).show();
                }
            }

            @Override
            public void onError(String msg) {
                view.initLoadEnd();
                Toasty.a(context, msg).show();
            }
        });
    }


    /**
     * 获取获取商品对应获取红包
     *
     * @param id
     */
    public void loadGoodsItem(String token, int id) {
        // The token comes from the caller, not from MainActivity.mToken, and is put only when
        // non-empty. A null token throws on isEmpty before the request is sent.
        view.initLoadStart();
        final HttpParams params = new HttpParams();
        if (!token.isEmpty())
            params.put("token", token);
        params.put("id", id);
        httpHelper.setUrl(ApiUrls.getGoodsItem).setParams(params).post(new StringCallback2() {
            @Override
            public void onSuccess(String result) {
                view.initLoadEnd();
                GetGoodsItemBean bean = JsonUtil.fromJson(result, GetGoodsItemBean.class);
                // Only errcode 1 reaches the view. Any other value is dropped silently, with no
                // log, no message and no view call; only the initLoadEnd above runs.
                if (bean.getErrcode() == 1) {
                    RequestResult ret = new RequestResult();
                    ret.setData(bean);
                    ret.setType(RequestType.弹窗);
                    view.initBindingView(ret);
                }
            }

            @Override
            public void onError(String msg) {
                // Network errors likewise only end loading and show nothing.
                view.initLoadEnd();
            }
        });
    }


    /**
     * 获取商品详情多文字详情
     *
     * @param id
     */
    public void loadGoodsDetailsMore(String token, int id) {
        // The caller's token is put even when empty, whereas loadGoodsDetails skips an empty one.
        // This method never touches the loading state.
        final HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("id", id);
        httpHelper.setUrl(ApiUrls.goodsDetailContent).setParams(params).post(new StringCallback2() {
            @Override
            public void onSuccess(String result) {

                GetGoodsDetailsMoreBean bean = JsonUtil.fromJson(result, GetGoodsDetailsMoreBean.class);
                if (bean.getErrcode() == 1) {
                    RequestResult ret = new RequestResult();
                    ret.setData(bean);
                    // Typed 加载基础数据2, which differs from loadGoodsDetails' 加载基础数据, so a detail
                    // screen that calls both can route the text content and the main detail
                    // separately.
                    ret.setType(RequestType.加载基础数据2);
                    view.initBindingView(ret);
                } else {
                    Logger.e(bean.getMessage());
                    Toasty.c(context, bean.getMessage()).show();
                }
            }

            @Override
            public void onError(String msg) {
                Toasty.a(context, msg).show();
            }
        });
    }

    /**
     * 商品详情
     *
     * @param id
     */
    public void loadGoodsDetails(String token, int id) {
        // Loading starts. The token rule matches loadGoodsItem: it is put only when non-empty and
        // must be non-null.
        view.initLoadStart();
        final HttpParams params = new HttpParams();
        if (!token.isEmpty())
            params.put("token", token);
        params.put("id", id);
        httpHelper.setUrl(ApiUrls.goodsDetail).setParams(params).post(new StringCallback2() {
            @Override
            public void onSuccess(String result) {
                view.initLoadEnd();
                GetGoodsDetailsBean bean = JsonUtil.fromJson(result, GetGoodsDetailsBean.class);
                if (bean.getErrcode() == 1) {
                    RequestResult ret = new RequestResult();
                    ret.setData(bean);
                    ret.setType(RequestType.加载基础数据);
                    view.initBindingView(ret);
                } else {
                    // Any errcode other than 1 becomes a result carrying no data, typed 下架,
                    // instead of a message. The view gets it through the same initBindingView
                    // path, so code handling 下架 must not read data from it.
                    RequestResult ret = new RequestResult();
                    ret.setType(RequestType.下架);
                    view.initBindingView(ret);
                }
            }

            @Override
            public void onError(String msg) {
                view.initLoadEnd();
                Toasty.a(context, msg).show();
            }
        });
    }

    /**
     * 积分商品信息
     *
     * @param id 商品id
     */
    public void getIntegralInfo(String token, int id) {
        // Neither loading state nor error messages are involved. The token is put only when
        // non-empty.
        final HttpParams params = new HttpParams();
        if (!token.isEmpty())
            params.put("token", token);
        params.put("goods_id", id);
        // goods_num is fixed at the string "1", and the product id travels under goods_id rather
        // than id.
        params.put("goods_num", "1");
        httpHelper.setUrl(ApiUrls.integral).setParams(params).post(new StringCallback2() {
            @Override
            public void onSuccess(String result) {
                GetSpecGoodsBean bean = JsonUtil.fromJson(result, GetSpecGoodsBean.class);
                if (bean.getErrcode() == 1) {
                    RequestResult ret = new RequestResult();
                    ret.setData(bean);
                    // Success is reported as 刷新规格. Any other errcode produces nothing, and the
                    // empty onError below means transport failures are ignored too.
                    ret.setType(RequestType.刷新规格);
                    view.initBindingView(ret);
                }
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    /**
     * 基本信息
     */
    public void loadUserRights() {
        // Loading starts. The token is put only when non-empty, and no other field is sent.
        view.initLoadStart();
        final HttpParams params = new HttpParams();
        if (!MainActivity.mToken.isEmpty())
            params.put("token", MainActivity.mToken);
        httpHelper.setUrl(ApiUrls.getUserRights).setParams(params).post(new StringCallback2() {
            @Override
            public void onSuccess(String result) {
                view.initLoadEnd();
                UserRights bean = JsonUtil.fromJson(result, UserRights.class);
                if (bean.getErrcode() == 1) {
                    RequestResult ret = new RequestResult();
                    ret.setData(bean);
                    // The UserRights bean is forwarded as 加载基础数据. A non-1 errcode is logged and
                    // its message passed to Toasty.c.
                    ret.setType(RequestType.加载基础数据);
                    view.initBindingView(ret);
                } else {
                    Logger.e(bean.getMessage());
                    Toasty.c(context, bean.getMessage()).show();
                }
            }

            @Override
            public void onError(String msg) {
                view.initLoadEnd();
                Toasty.a(context, msg).show();
            }
        });
    }


    /**
     * 提交信息
     *
     * @param deviceTypes      设备类型
     * @param deviceBrands     品牌
     * @param deviceModels     型号
     * @param deviceNums       数量
     * @param serviceType      1上门取件2自行寄件
     * @param serviceTime      上门取件时间
     * @param userNotes        备注
     * @param contactNumber    联系方式
     * @param images
     * @param manuNumbers      设备编号
     * @param repairNames      故障
     * @param sendAddressIndex 选择了哪个地址
     */
    public void submitRepair(ArrayList deviceTypes, ArrayList deviceBrands, ArrayList deviceModels,
                             ArrayList deviceNums, String sendAddressIndex, final String serviceType, String serviceTime,
                             ArrayList userNotes, String contactNumber, ArrayList repairNames, ArrayList manuNumbers, ArrayList<List<String>> images) {
        // The token is always put. serviceType must be non-null, because equals is called on it
        // directly below.
        final HttpParams params = new HttpParams();
        params.put("token", MainActivity.mToken);
        // addressid is put only when serviceType is "1". For any other value, sendAddressIndex is
        // not sent and service_type carries the value as given.
        if (serviceType.equals("1"))
            params.put("addressid", sendAddressIndex);
        params.put("service_type", serviceType);
        params.put("service_time", serviceTime);

        params.put("contact_number", contactNumber);
        // images is serialised with Gson only when CollectionUtil.isEmpty reports it non-empty.
        // For example [["a.jpg"],["b.jpg","c.jpg"]] is sent as that JSON text in one images field;
        // otherwise the field is omitted.
        if (!CollectionUtil.isEmpty(images)) {
            String imag = new com.google.gson.Gson().toJson(images);
            params.put("images", imag);
            // The serialised JSON is also written to the Android debug log under the tag info.
            Log.d("info", imag);
        }
        // This request skips httpHelper and is built with OkGo directly, tagged with context. The
        // seven ArrayLists are attached with addUrlParams under keys ending in [], one key per
        // list, next to the scalar params set above.
        PostRequest postReq = OkGo.<String>post(ApiUrls.repairSubmitOrder)
                .tag(context)
                .params(params)
                .addUrlParams("device_type[]", deviceTypes)
                .addUrlParams("device_brand[]", deviceBrands)
                .addUrlParams("device_model[]", deviceModels)
                .addUrlParams("device_num[]", deviceNums)
                .addUrlParams("repair_name[]", repairNames)
                .addUrlParams("manu_number[]", manuNumbers)
                .addUrlParams("user_note[]", userNotes);
        // OkGo's StringCallback receives Response objects rather than plain strings. This method
        // never calls initLoadStart or initLoadEnd.
        postReq.execute(new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // super.onError runs first. The fixed network message is passed to Toasty.a only
                // when a response object exists; a null response shows nothing.
                if (response != null) {
                    Toasty.a(context, "网络开小差，请稍候再试！").show();
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                // The raw body is logged with Logger.d before parsing. errcode 1 then reports the
                // PubStatusBean as 维修提交, and any other value is logged and passed to Toasty.c.
                String jsonStr = response.body();
                Logger.d("onSuccess>>>" + jsonStr);
                PubStatusBean bean = JsonUtil.fromJson(jsonStr, PubStatusBean.class);
                if (bean.getErrcode() == 1) {
                    RequestResult ret = new RequestResult();
                    ret.setData(bean);
                    ret.setType(RequestType.维修提交);
                    view.initBindingView(ret);
                } else {
                    Logger.e(bean.getMessage());
                    Toasty.c(context, bean.getMessage()).show();
                }
            }
        });
    }


    /**
     * 行业专家培训列表
     */
    public void loadTrainList(final int catid, final int p) {
        // No token is sent. cat_id selects the category and p the page, and loading starts before
        // the request.
        view.initLoadStart();
        final HttpParams params = new HttpParams();
        params.put("cat_id", catid);
        params.put("p", p);
        httpHelper.setUrl(ApiUrls.trainList).setParams(params).post(new StringCallback2() {
            @Override
            public void onSuccess(String result) {
                view.initLoadEnd();
                TrainList bean = JsonUtil.fromJson(result, TrainList.class);
                if (bean.getErrcode() == 1) {
                    RequestResult ret = new RequestResult();
                    ret.setData(bean);
                    // First-page flag: p = 1 gives true, so the view can tell a new list from an
                    // appended page.
                    ret.setSuccess(p == 1);
                    ret.setType(RequestType.列表);
                    view.initBindingView(ret);
                } else if (bean.getErrcode() != 1 && p == 1) {
                    Toasty.c(context, bean.getMessage()).show();
                }
            }

            @Override
            public void onError(String msg) {
                view.initLoadEnd();
                Toasty.a(context, msg).show();
            }
        });
    }

    /**
     * 我的培训列表
     */
    public void loadUserTrainList(final int catid, final int p) {
        // Same flow as loadTrainList, but against userTrain, with the token put when non-empty and
        // the reply parsed as UserTrain.
        view.initLoadStart();
        final HttpParams params = new HttpParams();
        if (!MainActivity.mToken.isEmpty())
            params.put("token", MainActivity.mToken);
        params.put("cat_id", catid);
        params.put("p", p);
        httpHelper.setUrl(ApiUrls.userTrain).setParams(params).post(new StringCallback2() {
            @Override
            public void onSuccess(String result) {
                view.initLoadEnd();
                UserTrain bean = JsonUtil.fromJson(result, UserTrain.class);
                if (bean.getErrcode() == 1) {
                    RequestResult ret = new RequestResult();
                    ret.setData(bean);
                    ret.setSuccess(p == 1);
                    ret.setType(RequestType.列表);
                    view.initBindingView(ret);
                } else if (bean.getErrcode() != 1 && p == 1) {
                    // As in loadTrainList, a failure message is shown only for p = 1, and nothing
                    // is logged.
                    Toasty.c(context, bean.getMessage()).show();
                }
            }

            @Override
            public void onError(String msg) {
                view.initLoadEnd();
                Toasty.a(context, msg).show();
            }
        });
    }

    /**
     * 行业专家头部分类
     *
     * @param catid
     */
    public void loadLeaderCategories(int catid) {
        // cat_id is the only field. No token or loading state is involved.
        final HttpParams params = new HttpParams();
        params.put("cat_id", catid);
        httpHelper.setUrl(ApiUrls.leaderCategory).setParams(params).post(new StringCallback2() {
            @Override
            public void onSuccess(String result) {
                GetLeaderCatgoryBean bean = JsonUtil.fromJson(result, GetLeaderCatgoryBean.class);
                if (bean.getErrcode() == 1) {
                    RequestResult ret = new RequestResult();
                    ret.setData(bean);
                    // Typed 分类列表, the same type loadBookCategories uses for its booklistBean. The
                    // data's class distinguishes the two.
                    ret.setType(RequestType.分类列表);
                    view.initBindingView(ret);
                } else {
                    Logger.e(bean.getMessage());
                    Toasty.c(context, bean.getMessage()).show();
                }
            }

            @Override
            public void onError(String msg) {
                Toasty.a(context, msg).show();
            }
        });
    }

    /**
     * 培训详情行业专家与融易培训详情公用
     *
     * @param id   培训id
     * @param code 培训code
     */
    public void loadTrainInfo(int id, String code) {
        // Loading starts and the token is always put. id and code then choose how the training is
        // identified.
        view.initLoadStart();
        final HttpParams params = new HttpParams();
        params.put("token", MainActivity.mToken);
        // A non-zero id puts train_type 1 and the numeric id.
        if (id != 0) {
            params.put("train_type", 1);
            params.put("id", id);
        }
        // This check runs after the id check. With id = 7 and code "abc", both branches put values
        // and train_type 2 with id "abc" are put last. With id = 0 and a null or empty code, only
        // the token is sent.
        if (code != null && !code.isEmpty()) {
            params.put("train_type", 2);
            params.put("id", code);
        }
        httpHelper.setUrl(ApiUrls.trainInfo).setParams(params).post(new StringCallback2() {
            @Override
            public void onSuccess(String result) {
                view.initLoadEnd();
                TrainInof bean = JsonUtil.fromJson(result, TrainInof.class);
                if (bean.getErrcode() == 1) {
                    RequestResult ret = new RequestResult();
                    ret.setData(bean);
                    ret.setType(RequestType.加载基础数据);
                    view.initBindingView(ret);
                } else {
                    Logger.e(bean.getMessage());
                    Toasty.c(context, bean.getMessage()).show();
                }
            }

            @Override
            public void onError(String msg) {
                view.initLoadEnd();
                Toasty.a(context, msg).show();
            }
        });
    }

    /**
     * 我的提问详情页
     *
     * @param id
     * @param p
     */
    public void loadAskDetail(final int id, final int p) {
        // No token is sent. id picks the question and p the page of its list, and loading starts
        // first.
        view.initLoadStart();
        final HttpParams params = new HttpParams();
        params.put("id", id);
        params.put("p", p);
        httpHelper.setUrl(ApiUrls.askList).setParams(params).post(new StringCallback2() {
            @Override
            public void onSuccess(String result) {
                view.initLoadEnd();
                AskBean1 bean = JsonUtil.fromJson(result, AskBean1.class);
                if (bean.getErrcode() == 1) {
                    RequestResult ret = new RequestResult();
                    ret.setData(bean);
                    ret.setType(RequestType.加载基础数据2);
                    // Typed 加载基础数据2 with the first-page flag, which differs from loadAskList's
                    // 加载基础数据, so one view can show both.
                    ret.setSuccess(p == 1);
                    view.initBindingView(ret);
                } else {
                    Logger.e(bean.getMessage());
                    Toasty.c(context, bean.getMessage()).show();
                }
            }

            @Override
            public void onError(String msg) {
                view.initLoadEnd();
                Toasty.a(context, msg).show();
            }
        });
    }

    /**
     * 百科获取指定分类下子分类及文章列表
     *
     * @param id
     */
    public void loadBookCategories(int id) {
        // The category id goes out as cat_id. No token or loading state is involved.
        final HttpParams params = new HttpParams();
        params.put("cat_id", id);
        httpHelper.setUrl(ApiUrls.catBookList).setParams(params).post(new StringCallback2() {
            @Override
            public void onSuccess(String result) {
                booklistBean bean = JsonUtil.fromJson(result, booklistBean.class);
                if (bean.getErrcode() == 1) {
                    RequestResult ret = new RequestResult();
                    ret.setData(bean);
                    ret.setType(RequestType.分类列表);
                    view.initBindingView(ret);
                } else {
                    Logger.e(bean.getMessage());
                    Toasty.c(context, bean.getMessage()).show();
                }
            }

            @Override
            public void onError(String msg) {
                Toasty.a(context, msg).show();
            }
        });
    }

    /**
     * 添加提问
     *
     * @param id      商品id
     * @param content 提问内容
     */
    public void submitComment(int id, String content) {
        // Token, product id and content are always put, with content as given and the token even
        // when empty.
        final HttpParams params = new HttpParams();
        params.put("token", MainActivity.mToken);
        params.put("id", id);
        params.put("content", content);
        httpHelper.setUrl(ApiUrls.askAdd).setParams(params).post(new StringCallback2() {
            @Override
            public void onSuccess(String result) {
                PubStatusBean bean = JsonUtil.fromJson(result, PubStatusBean.class);
                // Only errcode 1 is reported as a submitted question and shows the success toast.
                if (bean.getErrcode() == 1) {
                    RequestResult ret = new RequestResult();
                    // The result carries only its type and no data, so the view cannot read the
                    // server bean from it.
                    ret.setType(RequestType.加载基础数据);
                    view.initBindingView(ret);
                    Toasty.c(context, "提交成功").show();
                } else {
                    Logger.e(bean.getMessage());
                    Toasty.c(context, bean.getMessage()).show();
                }
            }

            @Override
            public void onError(String msg) {
                Toasty.a(context, msg).show();
            }
        });
    }

    /**
     * 获取等级
     */
    public void loadGrade() {
        // The token is put only when non-empty. There is no initLoadStart, yet success calls
        // initLoadEnd.
        final HttpParams params = new HttpParams();
        if (!MainActivity.mToken.isEmpty())
            params.put("token", MainActivity.mToken);
        httpHelper.setUrl(ApiUrls.getGrade).setParams(params).post(new StringCallback2() {
            @Override
            public void onSuccess(String result) {
                view.initLoadEnd();
                Grade bean = JsonUtil.fromJson(result, Grade.class);
                // Only errcode 1 reaches the view as 列表. Other errcodes and the empty onError
                // below produce no message.
                if (bean.getErrcode() == 1) {
                    RequestResult ret = new RequestResult();
                    ret.setData(bean);
                    ret.setType(RequestType.列表);
                    view.initBindingView(ret);
                }
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    /**
     * 商品评论列表
     *
     * @param id
     * @param p
     */
    public void loadGoodsComments(int id, final int p) {
        // Product id and page only. There is no token and the loading state is not touched.
        final HttpParams params = new HttpParams();
        params.put("id", id);
        params.put("p", p);
        httpHelper.setUrl(ApiUrls.goodsComment).setParams(params).post(new StringCallback2() {
            @Override
            public void onSuccess(String result) {
                GetGoodsDetailsCommentBean bean = JsonUtil.fromJson(result, GetGoodsDetailsCommentBean.class);
                if (bean.getErrcode() == 1) {
                    RequestResult ret = new RequestResult();
                    ret.setData(bean);
                    // First-page flag as in the other paged lists: p = 1 gives true.
                    ret.setSuccess(p == 1);
                    ret.setType(RequestType.列表);
                    view.initBindingView(ret);
                } else if (bean.getErrcode() == 2) {
                }
            }

            @Override
            public void onError(String msg) {
                Toasty.a(context, msg).show();
            }
        });
    }

    /**
     * 百科获取顶层分类列表接口
     */
    public void loadBookCategory() {
        // Top-level encyclopedia categories. The token is put only when non-empty, and the reply
        // goes out as 列表.
        final HttpParams params = new HttpParams();
        if (!MainActivity.mToken.isEmpty())
            params.put("token", MainActivity.mToken);
        httpHelper.setUrl(ApiUrls.bookCategory).setParams(params).post(new StringCallback2() {
            @Override
            public void onSuccess(String result) {
                BookCatgoryBean bean = JsonUtil.fromJson(result, BookCatgoryBean.class);
                if (bean.getErrcode() == 1) {
                    RequestResult ret = new RequestResult();
                    ret.setData(bean);
                    ret.setType(RequestType.列表);
                    view.initBindingView(ret);
                } else {
                    Logger.e(bean.getMessage());
                    Toasty.c(context, bean.getMessage()).show();
                }
            }

            @Override
            public void onError(String msg) {
                Toasty.a(context, msg).show();
            }
        });
    }


    /**
     * 意见介绍
     */
    public void loadOpinions(final int p) {
        // Loading starts. The token is put only when non-empty, and p selects the page.
        view.initLoadStart();
        final HttpParams params = new HttpParams();
        if (!MainActivity.mToken.isEmpty())
            params.put("token", MainActivity.mToken);
        params.put("p", p);
        httpHelper.setUrl(ApiUrls.opinionList).setParams(params).post(new StringCallback2() {
            @Override
            public void onSuccess(String result) {
                view.initLoadEnd();
                OpinionBean bean = JsonUtil.fromJson(result, OpinionBean.class);
                if (bean.getErrcode() == 1) {
                    RequestResult ret = new RequestResult();
                    ret.setData(bean);
                    ret.setType(RequestType.列表);
                    ret.setSuccess(p == 1);
                    view.initBindingView(ret);
                } else {
                    Logger.e(bean.getMessage());
                    // The message is always logged, but passed to Toasty.c only for p = 1, so
                    // failures on later pages are not shown.
                    if (p == 1)
                        Toasty.c(context, bean.getMessage()).show();
                }
            }

            @Override
            public void onError(String msg) {
                view.initLoadEnd();
                Toasty.a(context, msg).show();
            }
        });
    }


    /**
     * 获取当前商品收藏状态
     *
     * @param id
     */
    public void queryPubStatus(int id, String token) {
        // Both the product id and the caller's token are always put, even an empty token.
        final HttpParams params = new HttpParams();
        params.put("id", id);
        params.put("token", token);
        httpHelper.setUrl(ApiUrls.collectGoods).setParams(params).post(new StringCallback2() {
            @Override
            public void onSuccess(String result) {
                PubStatusBean bean = JsonUtil.fromJson(result, PubStatusBean.class);
                // errcode 2 is forwarded too: both 1 and 2 reach the view as 提交 with the bean, so
                // the view must read the bean's own errcode to tell them apart. Every other value
                // is logged and shown.
                if (bean.getErrcode() == 1 || bean.getErrcode() == 2) {
                    RequestResult ret = new RequestResult();
                    ret.setData(bean);
                    ret.setType(RequestType.提交);
                    view.initBindingView(ret);
                } else {
                    Logger.e(bean.getMessage());
                    Toasty.c(context, bean.getMessage()).show();
                }
            }

            @Override
            public void onError(String msg) {
                Toasty.a(context, msg).show();
            }
        });
    }

    /**
     * 快速取消,删除,确认接口
     *
     * @param ordersn     订单 编号
     * @param action_type 1快速取消 2删除 3确认
     */
    public void handleOrderAction(final String ordersn, String action_type) {
        // The token is put when non-empty. action_type is forwarded as given, with no check
        // against the 1, 2 or 3 listed above.
        final HttpParams params = new HttpParams();
        if (!MainActivity.mToken.isEmpty())
            params.put("token", MainActivity.mToken);
        params.put("ordersn", ordersn);
        params.put("action_type", action_type);
        httpHelper.setUrl(ApiUrls.repairHandle).setParams(params).post(new StringCallback2() {
            @Override
            public void onSuccess(String result) {
                // Loading is ended although this method never started it.
                view.initLoadEnd();
                PubStatusBean bean = JsonUtil.fromJson(result, PubStatusBean.class);
                if (bean.getErrcode() == 1) {
                    RequestResult ret = new RequestResult();
                    ret.setData(bean);
                    // On success the view gets 刷新 with the PubStatusBean.
                    ret.setType(RequestType.刷新);
                    view.initBindingView(ret);
                } else {
                    Logger.e(bean.getMessage());
                    Toasty.c(context, bean.getMessage()).show();
                }
            }

            @Override
            public void onError(String msg) {
                view.initLoadEnd();
                Toasty.a(context, msg).show();
            }
        });
    }

    /**
     * 获取当前品牌店舖收藏状态
     */
    public void queryBrandPubStatus(String token, int brand_id) {
        // Same handling as queryPubStatus, for a brand shop. The caller's token and brand_id are
        // always put, and errcodes 1 and 2 both reach the view as 提交.
        final HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("brand_id", brand_id);
        httpHelper.setUrl(ApiUrls.collectBrand).setParams(params).post(new StringCallback2() {
            @Override
            public void onSuccess(String result) {
                PubStatusBean bean = JsonUtil.fromJson(result, PubStatusBean.class);
                if (bean.getErrcode() == 1 || bean.getErrcode() == 2) {
                    RequestResult ret = new RequestResult();
                    ret.setData(bean);
                    ret.setType(RequestType.提交);
                    view.initBindingView(ret);
                } else {
                    Logger.e(bean.getMessage());
                    Toasty.c(context, bean.getMessage()).show();
                }
            }

            @Override
            public void onError(String msg) {
                Toasty.a(context, msg).show();
            }
        });
    }

    /**
     * 分类获取
     */
    public void loadGoodsCategories() {
        // An empty HttpParams is set, with no token. The reply goes out as 列表, and no loading
        // state is touched.
        final HttpParams params = new HttpParams();
        httpHelper.setUrl(ApiUrls.goodsCategory).setParams(params).post(new StringCallback2() {
            @Override
            public void onSuccess(String result) {
                GetGoodsCategoryBean bean = JsonUtil.fromJson(result, GetGoodsCategoryBean.class);
                if (bean.getErrcode() == 1) {
                    RequestResult ret = new RequestResult();
                    ret.setData(bean);
                    ret.setType(RequestType.列表);
                    view.initBindingView(ret);
                } else {
                    Logger.e(bean.getMessage());
                    Toasty.c(context, bean.getMessage()).show();
                }
            }

            @Override
            public void onError(String msg) {
                Toasty.a(context, msg).show();
            }
        });
    }


    /**
     * 获取商品列表
     * typeid 3     搜索
     * typeid 9     品牌店铺商品列表
     * typeid 11    分类下级列表
     * typeid 12    优惠券商品列表
     */
    public void loadPublicGoods(final ParPublicGoodSpage parBean) {
        // Loading starts. typeid, sort_id, sort and p are put for every typeid.
        view.initLoadStart();
        final HttpParams params = new HttpParams();

        params.put("typeid", parBean.getTypeid());

        params.put("sort_id", parBean.getSort_id());
        params.put("sort", parBean.getSort());
        params.put("p", parBean.getP());
        // Only typeids 3, 9, 11 and 12 add a field here; any other typeid adds nothing in this
        // switch. For example, typeid 12 with couponid 5 adds couponid 5, and typeid 3 adds the
        // keyword.
        switch (parBean.getTypeid()) {
            case 3:
                params.put("keyword", parBean.getKeyword());
                break;
            case 9:
                params.put("brand_id", parBean.getBrand_id());
                break;
            case 11:
                params.put("keyword", parBean.getKeyword());
                break;
            case 12:
                params.put("couponid", parBean.getCouponid());
                break;
        }
        // brand_id, cat_id and level are put for every typeid, and the token only when non-empty.
        params.put("brand_id", parBean.getBrand_id());
        params.put("cat_id", parBean.getCat_id());
        if (!MainActivity.mToken.isEmpty())
            params.put("token", MainActivity.mToken);
        params.put("level",parBean.getLevel());
        httpHelper.setUrl(ApiUrls.publicGoodsPage).setParams(params).post(new StringCallback2() {
            @Override
            public void onSuccess(String result) {
                view.initLoadEnd();
                PublicGoodSpageBean bean = JsonUtil.fromJson(result, PublicGoodSpageBean.class);
                if (bean.getErrcode() == 1) {
                    RequestResult ret = new RequestResult();
                    ret.setData(bean);
                    // getP is read again inside the callback, not captured at call time. If
                    // parBean changes before the reply arrives, both this flag and the error
                    // branch below see the new page.
                    ret.setSuccess(parBean.getP() == 1);
                    ret.setType(RequestType.列表);
                    view.initBindingView(ret);
                } else if (bean.getErrcode() != 1 && parBean.getP() == 1) {
                    Logger.e(bean.getMessage());
                    Toasty.c(context, bean.getMessage()).show();
                }
            }

            @Override
            public void onError(String msg) {
                view.initLoadEnd();
                Toasty.a(context, msg).show();
            }
        });
    }

    /**
     * 优惠券列表
     */
    public void loadActiveEvents(int shopid) {
        // shopid is sent under the key typeid, and the token only when non-empty.
        final HttpParams params = new HttpParams();
        params.put("typeid", shopid);
        if (!MainActivity.mToken.isEmpty())
            params.put("token", MainActivity.mToken);
        httpHelper.setUrl(ApiUrls.activeEvents).setParams(params).post(new StringCallback2() {
            @Override
            public void onSuccess(String result) {
                ActiveEventsBean bean = JsonUtil.fromJson(result, ActiveEventsBean.class);
                if (bean.getErrcode() == 1) {
                    RequestResult ret = new RequestResult();
                    ret.setData(bean);
                    // The ActiveEventsBean goes out as 加载基础数据. No loading state is touched on any
                    // path.
                    ret.setType(RequestType.加载基础数据);
                    view.initBindingView(ret);
                } else {
                    Logger.e(bean.getMessage());
                    Toasty.c(context, bean.getMessage()).show();
                }
            }

            @Override
            public void onError(String msg) {
                Toasty.a(context, msg).show();
            }
        });
    }

    /**
     * 上传图片
     */
    public void uploadImages(String img_type, List<File> files) {
        // Loading starts. img_type and the token, when non-empty, go as fields, and the files go
        // through setFiles and postWithFiles.
        view.initLoadStart();
        final HttpParams params = new HttpParams();
        if (!MainActivity.mToken.isEmpty())
            params.put("token", MainActivity.mToken);
        params.put("img_type", img_type);
        httpHelper.setUrl(ApiUrls.uploadImg).setParams(params).setFiles(files).postWithFiles(new StringCallback2() {
            @Override
            public void onSuccess(String result) {
                view.initLoadEnd();
                ImageUrl bean = JsonUtil.fromJson(result, ImageUrl.class);
                // Only errcode 1 reaches the view, as 提交 with the ImageUrl bean. Any other value
                // ends loading with no message and no view call.
                if (bean.getErrcode() == 1) {
                    RequestResult ret = new RequestResult();
                    ret.setData(bean);
                    ret.setType(RequestType.提交);
                    view.initBindingView(ret);
                }
            }

            @Override
            public void onError(String msg) {
                view.initLoadEnd();
                Toasty.a(context, msg).show();
            }
        });
    }

    /**
     * 提交培训信息
     */
    public void submitTrainOrder(String consignee, String mobile, String email,
                                 String reg_unit, String address, int train_id, File userphoto,File businessphoto,File licensephoto) {
        // Loading starts. The token is put when non-empty, followed by the contact fields and the
        // training id.
        view.initLoadStart();
        final HttpParams params = new HttpParams();
        if (!MainActivity.mToken.isEmpty())
            params.put("token", MainActivity.mToken);
        params.put("consignee", consignee);
        params.put("mobile", mobile);
        params.put("email", email);
        params.put("reg_unit", reg_unit);
        params.put("address", address);
        params.put("train_id", train_id);
        // The three photo Files are put into HttpParams directly, and the request then goes out
        // with post.
        params.put("userphoto", userphoto);
        params.put("businessphoto", businessphoto);
        params.put("licensephoto", licensephoto);
        httpHelper.setUrl(ApiUrls.trainSubmitOrder).setParams(params).post(new StringCallback2() {
            @Override
            public void onSuccess(String result) {
                view.initLoadEnd();
                TrainOrder bean = JsonUtil.fromJson(result, TrainOrder.class);
                if (bean.getErrcode() == 1) {
                    RequestResult ret = new RequestResult();
                    ret.setData(bean);
                    // Success is reported as 提交 with the TrainOrder bean. Failures log the message
                    // and pass it to Toasty.c.
                    ret.setType(RequestType.提交);
                    view.initBindingView(ret);
                } else {
                    Logger.e(bean.getMessage());
                    Toasty.c(context, bean.getMessage()).show();
                }
            }

            @Override
            public void onError(String msg) {
                view.initLoadEnd();
                Toasty.a(context, msg).show();
            }
        });

    }

    /**
     * 发表意见
     */
    public void publishComment(String content, String img) {
        // Loading starts and the token is put when non-empty. img must be non-null, because
        // isEmpty is called on it.
        view.initLoadStart();
        final HttpParams params = new HttpParams();
        if (!MainActivity.mToken.isEmpty())
            params.put("token", MainActivity.mToken);
        params.put("content", content);
        // An empty img omits the field; any other value is sent as given.
        if (!img.isEmpty())
            params.put("img", img);
        httpHelper.setUrl(ApiUrls.opinionAdd).setParams(params).post(new StringCallback2() {
            @Override
            public void onSuccess(String result) {
                view.initLoadEnd();
                PubStatusBean bean = JsonUtil.fromJson(result, PubStatusBean.class);
                if (bean.getErrcode() == 1) {
                    RequestResult ret = new RequestResult();
                    ret.setData(bean);
                    // 刷新 is the same type handleOrderAction and confirmReceipt use, so the bean
                    // class alone does not separate these replies.
                    ret.setType(RequestType.刷新);
                    view.initBindingView(ret);
                } else {
                    Logger.e(bean.getMessage());
                    Toasty.c(context, bean.getMessage()).show();
                }
            }

            @Override
            public void onError(String msg) {
                view.initLoadEnd();
                Toasty.a(context, msg).show();
            }
        });
    }

    /**
     * 确认维修接口
     *
     * @param ordersn
     */
    public void confirmReceipt(String ordersn) {
        // Posts the token, when non-empty, and the order number to ApiUrls.deleteRepairOrder. No
        // loading state is touched.
        final HttpParams params = new HttpParams();
        if (!MainActivity.mToken.isEmpty())
            params.put("token", MainActivity.mToken);
        params.put("ordersn", ordersn);

        httpHelper.setUrl(ApiUrls.deleteRepairOrder).setParams(params).post(new StringCallback2() {
            @Override
            public void onSuccess(String result) {
                PubStatusBean bean = JsonUtil.fromJson(result, PubStatusBean.class);
                if (bean.getErrcode() == 1) {
                    RequestResult ret = new RequestResult();
                    ret.setData(bean);
                    ret.setType(RequestType.刷新);
                    view.initBindingView(ret);
                } else {
                    // A non-1 reply passes its message to Toasty.c without the Logger.e call most
                    // other methods make.
                    Toasty.c(context, bean.getMessage()).show();
                }
            }

            @Override
            public void onError(String msg) {
                Toasty.a(context, msg).show();
            }
        });
    }

    /**
     * 评价接口
     */
    public void evaluateOrder(String level, String evaluate, String ordersn) {
        // level and evaluate are strings sent as given. The token is always put, and no loading
        // state is touched.
        final HttpParams params = new HttpParams();
        params.put("token", MainActivity.mToken);
        params.put("level", level);
        params.put("evaluate", evaluate);
        params.put("ordersn", ordersn);
        httpHelper.setUrl(ApiUrls.repairEvaluate).setParams(params).post(new StringCallback2() {
            @Override
            public void onSuccess(String result) {
                PubStatusBean bean = JsonUtil.fromJson(result, PubStatusBean.class);
                if (bean.getErrcode() == 1) {
                    RequestResult ret = new RequestResult();
                    ret.setData(bean);
                    // Success is reported as 提交 with the PubStatusBean attached.
                    ret.setType(RequestType.提交);
                    view.initBindingView(ret);
                } else {
                    Logger.e(bean.getMessage());
                    Toasty.c(context, bean.getMessage()).show();
                }

            }

            @Override
            public void onError(String msg) {
                Toasty.a(context, msg).show();
            }
        });

    }


}
