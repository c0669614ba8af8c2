/*
 * Sends the shop's cart, order, return, invoice, comment, shipping and points-goods requests as
 * POSTs through an HttpRequest helper and reports each outcome to a BaseView. Most methods follow
 * one path: call view.initLoadStart, fill HttpParams, set the URL and then the params on the
 * helper, and post with an anonymous StringCallback2. In onSuccess the method calls initLoadEnd,
 * parses the JSON into a bean, wraps it in a RequestResult tagged with a RequestType and passes it
 * to view.initBindingView, some only when errcode is 1 and some whatever it is. Failures are
 * mostly shown as toasts built from the server message or the onError text. Cart changes and order
 * submission also post refresh events on EventBus. Two order paths can raise a blocking dialog
 * that starts another activity and finishes the current one.
 */
package com.quavifen.yalegou.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;

import com.quavifen.yalegou.MainActivity;
import com.quavifen.yalegou.config.ApiUrls;
import com.quavifen.yalegou.operation.parameterBean.ParGoodsSubmitBean;
import com.quavifen.yalegou.operation.resultBean.CartListBean;
import com.quavifen.yalegou.operation.resultBean.CartNumBean;
import com.quavifen.yalegou.operation.resultBean.CouponDescBean;
import com.quavifen.yalegou.operation.resultBean.Credential;
import com.quavifen.yalegou.operation.resultBean.GetCommentDetailBean;
import com.quavifen.yalegou.operation.resultBean.GetCredentialGoodsListBean;
import com.quavifen.yalegou.operation.resultBean.GetOrderDetailBean;
import com.quavifen.yalegou.operation.resultBean.GetOrderGiftBean;
import com.quavifen.yalegou.operation.resultBean.GetShippingListBean;
import com.quavifen.yalegou.operation.resultBean.GoodsSubmitPageBean;
import com.quavifen.yalegou.operation.resultBean.GoodsSubmitSucceedBean;
import com.quavifen.yalegou.operation.resultBean.IntegralBean;
import com.quavifen.yalegou.operation.resultBean.OrderListBean;
import com.quavifen.yalegou.operation.resultBean.PubStatusBean;
import com.quavifen.yalegou.operation.resultBean.ReturnApplyBean;
import com.quavifen.yalegou.operation.resultBean.GetInvoiceBean;
import com.quavifen.yalegou.operation.resultBean.RefundListBean;
import com.quavifen.yalegou.operation.resultBean.ReturnDetailBean;
import com.quavifen.yalegou.operation.resultBean.RgerExpressTrackBean;
import com.quavifen.yalegou.view.eModule.activity.QualificationAuthenticationActivity;
import com.lzy.okgo.model.HttpParams;

import common.base.callback.StringCallback2;
import common.base.request.HttpRequest;
import common.base.request.event.MessageEvent;
import common.base.request.event.RequestResult;
import common.base.request.type.RequestType;
import common.base.view.BaseView;
import common.tool.JsonUtil;
import common.tool.StringUtil;

import common.tool.Logger;
import com.quavifen.yalegou.storage.ToastUtil;
import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one view and one context for its whole life, so every callback below reports to that view
 * and builds its toasts, dialogs and intents from that context. Apart from those two and the
 * helper, it holds no state between requests; whatever a callback needs later, such as the page
 * number or the submit bean, is captured as a final local.
 */
public class ShopApiPresenter {
    /**
     * post takes only a callback, so the URL and params it sends come from the setUrl and
     * setParams calls made just before it; each method keeps those three calls in that order.
     */
    private HttpRequest httpHelper;
    /**
     * Gets initLoadStart and initLoadEnd around requests and initBindingView with each
     * RequestResult. Several methods share a RequestType tag, so a view that hosts more than one
     * of them may also need to check the class of the data.
     */
    private BaseView view;
    /**
     * Used for toasts, dialogs and startActivity. The dialog branches of submitGoodsOrder and
     * loadIntegralGoods cast it to Activity and finish it, so those two methods need an Activity
     * here.
     */
    private Context context;

    public ShopApiPresenter(Context context, BaseView view) {
        this.context = context;
        this.view = view;
        // The helper is obtained once, at construction, from HttpRequest.getInstance with the same
        // context.
        httpHelper = HttpRequest.getInstance(context);
    }

    /**
     * 购物车-异步切换（选择/取消选择）商品
     *
     * @param token    用户令牌
     * @param id       购物车id
     * @param checkall 0,取消选择 1,选择
     */
    public void updateCartChecked(String token, final int id, int checkall) {
        // The loading state starts before any params are built; both callback paths below call
        // initLoadEnd, so the view leaves that state on success and on transport error alike.
        view.initLoadStart();
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("id", id);
        params.put("checkall", checkall);
        httpHelper.setUrl(ApiUrls.asyncUpdateCart);
        httpHelper.setParams(params);
        httpHelper.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                view.initLoadEnd();
                PubStatusBean bean = JsonUtil.fromJson(response, PubStatusBean.class);
                //成功
                if (bean.getErrcode() == 1) {
                    RequestResult result = new RequestResult();
                    result.setData(bean);
                    // The RequestType tag is how the view tells this reply apart from its other
                    // results.
                    result.setType(RequestType.刷新);
                    view.initBindingView(result);
                } else {
                    Logger.error(bean.getMessage());
                    ToastUtil.makeErrorToast(context, bean.getMessage()).show();
                }
            }

            @Override
            public void onError(String msg) {
                view.initLoadEnd();
                // onError gets only a message string, not a parsed bean, so it is shown with the
                // plain makeToast rather than makeErrorToast.
                ToastUtil.makeToast(context, msg).show();
            }
        });
    }

    /**
     * 展示证书
     *
     * @param token  用户令牌
     * @param rec_id 购物车id
     */
    public void loadGoodsCredential(String token, String rec_id) {
        view.initLoadStart();
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("rec_id", rec_id);
        httpHelper.setUrl(ApiUrls.showCert);
        httpHelper.setParams(params);
        httpHelper.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                view.initLoadEnd();
                Credential credential = JsonUtil.fromJson(response, Credential.class);
                // Credential reports success through its own success() method and exposes message
                // as a field, so the errcode test used elsewhere is not used here.
                if (credential.success()) {
                    RequestResult result = new RequestResult();
                    result.setData(credential);
                    // Tagged RequestType.商品证书; no other method in this class uses that tag.
                    result.setType(RequestType.商品证书);
                    view.initBindingView(result);
                } else {
                    Logger.error(credential.message);
                    ToastUtil.makeErrorToast(context, credential.message).show();
                }

            }

            @Override
            public void onError(String msg) {
                view.initLoadEnd();
                ToastUtil.makeToast(context, msg).show();
            }
        });
    }

    /**
     * 订单详情
     *
     * @param token    用户令牌
     * @param ordersn  订单编号
     */
    public void loadOrderDetail(String token, String ordersn) {
        view.initLoadStart();
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("ordersn", ordersn);
        httpHelper.setUrl(ApiUrls.orderDetail);
        httpHelper.setParams(params);
        httpHelper.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                view.initLoadEnd();
                GetOrderDetailBean bean = JsonUtil.fromJson(response, GetOrderDetailBean.class);
                //成功
                if (bean.getErrcode() == 1) {
                    RequestResult result = new RequestResult();
                    result.setData(bean);
                    // RequestType.加载基础数据 is also the tag of loadInvoice, loadCommentDetail,
                    // loadReturnApply, loadIntegralGoods and the page load of submitGoodsOrder, so
                    // a view that hosts two of these must tell them apart by the class of the
                    // data.
                    result.setType(RequestType.加载基础数据);
                    view.initBindingView(result);
                } else {
                    Logger.error(bean.getMessage());
                    ToastUtil.makeErrorToast(context, bean.getMessage()).show();
                }
            }

            @Override
            public void onError(String msg) {
                view.initLoadEnd();
                ToastUtil.makeToast(context, msg).show();
            }
        });
    }

    /**
     * 送礼记录
     *
     * @param token    用户令牌
     * @param ordersn  订单编号
     */
    public void loadOrderGifts(String token, String ordersn) {
        view.initLoadStart();
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("ordersn", ordersn);
        httpHelper.setUrl(ApiUrls.getOrderGift);
        httpHelper.setParams(params);
        httpHelper.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                view.initLoadEnd();
                GetOrderGiftBean bean = JsonUtil.fromJson(response, GetOrderGiftBean.class);
                // The bean reaches the view, tagged RequestType.列表, before errcode is checked, so
                // the view gets failed replies too and must read getErrcode itself; a failure also
                // logs and toasts the server message below.
                RequestResult result = new RequestResult();
                result.setData(bean);
                result.setType(RequestType.列表);
                view.initBindingView(result);
                //成功
                if (bean.getErrcode() == 1) {

                } else {
                    Logger.error(bean.getMessage());
                    ToastUtil.makeErrorToast(context, bean.getMessage()).show();
                }
            }

            @Override
            public void onError(String msg) {
                view.initLoadEnd();
                ToastUtil.makeToast(context, msg).show();
            }
        });
    }

    /**
     * 确认收货
     *
     * @param token 用户令牌
     * @param id    申请id
     */
    public void performItemAction(String token, String id) {
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("id", id);
        // The params are built before initLoadStart here; nothing is sent until post, so this
        // order does not change what the view sees.
        view.initLoadStart();
        httpHelper.setUrl(ApiUrls.confirmReturn);
        httpHelper.setParams(params);
        httpHelper.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                view.initLoadEnd();
                PubStatusBean bean = JsonUtil.fromJson(response, PubStatusBean.class);
                // As in loadOrderGifts, the view gets the bean, tagged RequestType.提交, before
                // errcode is checked; only a failure adds the log line and toast.
                RequestResult result = new RequestResult();
                result.setData(bean);
                result.setType(RequestType.提交);
                view.initBindingView(result);
                //成功
                if (bean.getErrcode() == 1) {

                } else {
                    Logger.error(bean.getMessage());
                    ToastUtil.makeErrorToast(context, bean.getMessage()).show();
                }
            }

            @Override
            public void onError(String msg) {
                view.initLoadEnd();
                ToastUtil.makeToast(context, msg).show();
            }
        });
    }

    /**
     * 提交
     *
     * @param token 用户令牌
     * @param id    申请id
     */
    public void submitItemAction(String token, String id) {
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("id", id);
        view.initLoadStart();
        // Posts to ApiUrls.deleteReturnGoods. The reply carries the same RequestType.提交 tag and
        // PubStatusBean class as performItemAction, so a view that calls both must remember which
        // one it started.
        httpHelper.setUrl(ApiUrls.deleteReturnGoods);
        httpHelper.setParams(params);
        httpHelper.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                view.initLoadEnd();
                PubStatusBean bean = JsonUtil.fromJson(response, PubStatusBean.class);
                RequestResult result = new RequestResult();
                result.setData(bean);
                result.setType(RequestType.提交);
                view.initBindingView(result);
                //成功
                if (bean.getErrcode() == 1) {

                } else {
                    Logger.error(bean.getMessage());
                    ToastUtil.makeErrorToast(context, bean.getMessage()).show();
                }
            }

            @Override
            public void onError(String msg) {
                view.initLoadEnd();
                ToastUtil.makeToast(context, msg).show();
            }
        });
    }

    /**
     * 再次购买
     *
     * @param token   用户令牌
     * @param ordersn 订单编号
     */
    public void confirmOrderAction(String token, String ordersn) {
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("ordersn", ordersn);
        view.initLoadStart();
        httpHelper.setUrl(ApiUrls.onceMore);
        httpHelper.setParams(params);
        httpHelper.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                view.initLoadEnd();
                PubStatusBean bean = JsonUtil.fromJson(response, PubStatusBean.class);
                RequestResult result = new RequestResult();
                result.setData(bean);
                // Tagged RequestType.分类列表, which loadCartList also uses for its CartListBean; a
                // view that hosts both must check the class of the data.
                result.setType(RequestType.分类列表);
                view.initBindingView(result);
                //成功
                if (bean.getErrcode() == 1) {

                } else {
                    Logger.error(bean.getMessage());
                    ToastUtil.makeErrorToast(context, bean.getMessage()).show();
                }
            }

            @Override
            public void onError(String msg) {
                view.initLoadEnd();
                ToastUtil.makeToast(context, msg).show();
            }
        });
    }

    /**
     * 提交缺货数据
     *
     * @param token
     * @param is_goods
     * @param id
     * @param goods_num
     * @param item_id
     * @param mobile
     */
    public void submitOutOfStockRecord(String token, String is_goods, String id, String goods_num, String item_id, String mobile) {
        view.initLoadStart();
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("id", id);
        // The caller supplies is_goods here, whereas submitGoodsOutOfStock fixes it at "2"; both
        // post to ApiUrls.getShortage.
        params.put("is_goods", is_goods);
        params.put("goods_num", goods_num);
        params.put("item_id", item_id);
        params.put("mobile", mobile);
        httpHelper.setUrl(ApiUrls.getShortage);
        httpHelper.setParams(params);
        httpHelper.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                view.initLoadEnd();
                PubStatusBean bean = JsonUtil.fromJson(response, PubStatusBean.class);
                //成功
                if (bean.getErrcode() == 1) {
                    RequestResult result = new RequestResult();
                    result.setData(bean);
                    result.setType(RequestType.缺货记录提交);
                    view.initBindingView(result);
                }
                // These two lines sit outside the if, so the server message is logged and shown as
                // an error toast after every parsed reply, success included.
                Logger.error(bean.getMessage());
                ToastUtil.makeErrorToast(context, bean.getMessage()).show();

            }

            @Override
            public void onError(String msg) {
                view.initLoadEnd();
                ToastUtil.makeToast(context, msg).show();
            }
        });
    }

    /**
     * 获取购物车数量
     */
    public void loadCartNum() {
        HttpParams params = new HttpParams();
        // The token is read from the static MainActivity.mToken rather than passed in. When it is
        // empty the request carries no token at all; isEmpty is called on it, so mToken must not
        // be null.
        if (!MainActivity.mToken.isEmpty()) {
            params.put("token", MainActivity.mToken);
        }
        httpHelper.setUrl(ApiUrls.cartNum);
        httpHelper.setParams(params);
        httpHelper.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                view.initLoadEnd();
                CartNumBean bean = JsonUtil.fromJson(response, CartNumBean.class);
                //成功
                if (bean.getErrcode() == 1) {
                    RequestResult result = new RequestResult();
                    result.setData(bean);
                    // Tagged RequestType.下架, the same tag uploadCertificate uses for its
                    // PubStatusBean, so the view must check which bean class it received.
                    result.setType(RequestType.下架);
                    view.initBindingView(result);
                } else {
                    Logger.error(bean.getMessage());
                    ToastUtil.makeErrorToast(context, bean.getMessage()).show();
                }

            }

            @Override
            public void onError(String msg) {
                view.initLoadEnd();
                ToastUtil.makeToast(context, msg).show();
            }
        });
    }

    /**
     * 发票数据显示
     *
     * @param token
     */
    public void loadInvoice(String token) {
        view.initLoadStart();
        HttpParams params = new HttpParams();
        params.put("token", token);

        httpHelper.setUrl(ApiUrls.getInvoice);
        httpHelper.setParams(params);
        httpHelper.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                view.initLoadEnd();
                // On errcode 1 the GetInvoiceBean reaches the view as RequestType.加载基础数据;
                // otherwise only the message is logged and toasted.
                GetInvoiceBean bean = JsonUtil.fromJson(response, GetInvoiceBean.class);
                //成功
                if (bean.getErrcode() == 1) {
                    RequestResult result = new RequestResult();
                    result.setData(bean);
                    result.setType(RequestType.加载基础数据);
                    view.initBindingView(result);
                } else {
                    Logger.error(bean.getMessage());
                    ToastUtil.makeErrorToast(context, bean.getMessage()).show();
                }

            }

            @Override
            public void onError(String msg) {
                view.initLoadEnd();
                ToastUtil.makeToast(context, msg).show();
            }
        });
    }

    /**
     * 活动商品数据
     *
     * @param token       用户令牌
     * @param ordersn     订单编号
     */
    public void loadCredentialGoods(String token, final String ordersn) {
        view.initLoadStart();
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("ordersn", ordersn);
        // Posts to ApiUrls.orderGoods with the order number; only an errcode-1 reply reaches the
        // view, tagged RequestType.列表.
        httpHelper.setUrl(ApiUrls.orderGoods);
        httpHelper.setParams(params);
        httpHelper.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                view.initLoadEnd();
                GetCredentialGoodsListBean bean = JsonUtil.fromJson(response, GetCredentialGoodsListBean.class);
                //成功
                if (bean.getErrcode() == 1) {
                    RequestResult result = new RequestResult();
                    result.setData(bean);
                    result.setType(RequestType.列表);
                    view.initBindingView(result);
                } else {
                    Logger.error(bean.getMessage());
                    ToastUtil.makeErrorToast(context, bean.getMessage()).show();
                }
            }

            @Override
            public void onError(String msg) {
                view.initLoadEnd();
                ToastUtil.makeToast(context, msg).show();
            }
        });
    }

    /**
     * 商品缺货登记
     *
     * @param token
     * @param goods_name
     * @param brand_name 品牌
     * @param key_name
     * @param spec_img
     */
    public void submitGoodsOutOfStock(String token, String goods_name, String brand_name, String key_name, String spec_img) {
        view.initLoadStart();
        HttpParams params = new HttpParams();
        // is_goods is fixed at "2". Goods name, brand, spec key and spec image take the place of
        // the id, count, item id and mobile that submitOutOfStockRecord sends to the same URL.
        params.put("is_goods", "2");
        params.put("token", token);
        params.put("goods_name", goods_name);
        params.put("brand_name",brand_name);
        params.put("key_name", key_name);
        params.put("spec_img", spec_img);
        httpHelper.setUrl(ApiUrls.getShortage);
        httpHelper.setParams(params);
        httpHelper.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                view.initLoadEnd();
                PubStatusBean bean = JsonUtil.fromJson(response, PubStatusBean.class);
                //成功
                if (bean.getErrcode() == 1) {
                    RequestResult result = new RequestResult();
                    result.setData(bean);
                    // Uses the same RequestType.缺货记录提交 tag and bean class as
                    // submitOutOfStockRecord.
                    result.setType(RequestType.缺货记录提交);
                    view.initBindingView(result);
                }
                // As in submitOutOfStockRecord, the message is logged and toasted after every
                // parsed reply, not only on failure.
                Logger.error(bean.getMessage());
                ToastUtil.makeErrorToast(context, bean.getMessage()).show();

            }

            @Override
            public void onError(String msg) {
                view.initLoadEnd();
                ToastUtil.makeToast(context, msg).show();
            }
        });
    }

    /**
     * 退换货数据
     *
     * @param token   用户令牌
     * @param typeId  状态
     * @param p       页码
     * @param keyword 搜索关键词
     */
    public void loadRefundList(String token, int typeId, final int p, String keyword) {
        view.initLoadStart();
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("typeid", typeId);
        // p is the page number. It is also captured by the callback, which is why the parameter is
        // final.
        params.put("p", p);
        params.put("keyword", keyword);
        httpHelper.setUrl(ApiUrls.refundList);
        httpHelper.setParams(params);
        httpHelper.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                view.initLoadEnd();
                // There is no errcode check: every parsed bean goes to the view, and a failed
                // reply shows no toast from this method.
                RefundListBean bean = JsonUtil.fromJson(response, RefundListBean.class);
                RequestResult result = new RequestResult();
                result.setData(bean);
                result.setType(RequestType.列表);
                // setSuccess carries whether this was the first page, not whether the request
                // worked: p = 1 gives true, while p = 2 or any later page gives false, so the view
                // can tell a first page from the ones after it.
                result.setSuccess(p == 1);
                view.initBindingView(result);

            }

            @Override
            public void onError(String msg) {
                view.initLoadEnd();
                ToastUtil.makeToast(context, msg).show();
            }
        });
    }

    /**
     * 物流方式列表
     */
    public void loadShippingList() {
        view.initLoadStart();
        httpHelper.setUrl(ApiUrls.getShippingList);
        httpHelper.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                view.initLoadEnd();
                GetShippingListBean bean = JsonUtil.fromJson(response, GetShippingListBean.class);
                RequestResult result = new RequestResult();
                result.setData(bean);
                // The shipping list is tagged RequestType.提交 and reaches the view before errcode
                // is checked.
                result.setType(RequestType.提交);
                view.initBindingView(result);
                //成功
                if (bean.getErrcode() == 1) {

                } else {
                    Logger.error(bean.getMessage());
                    ToastUtil.makeErrorToast(context, bean.getMessage()).show();
                }

            }

            @Override
            public void onError(String msg) {
                view.initLoadEnd();
                ToastUtil.makeToast(context, msg).show();
            }
        });
    }

    /**
     * 物流信息
     *
     * @param token    用户令牌
     * @param type     1：出去 2：回来
     * @param id       订单编号
     */
    public void loadExpressTrack(String token, int type, String id) {
        view.initLoadStart();
        HttpParams params = new HttpParams();
        params.put("token", token);
        // The id argument is sent under the key ordersn.
        params.put("ordersn", id);
        // type 2 selects ApiUrls.expressTrack; every other value, 1 included, selects
        // ApiUrls.getShipping. For example type = 1 posts to getShipping and type = 2 posts to
        // expressTrack.
        String url = type == 2 ? ApiUrls.expressTrack : ApiUrls.getShipping;
        httpHelper.setUrl(url);
        httpHelper.setParams(params);
        httpHelper.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                view.initLoadEnd();
                RgerExpressTrackBean bean = JsonUtil.fromJson(response, RgerExpressTrackBean.class);
                //成功
                if (bean.getErrcode() == 1) {
                    RequestResult result = new RequestResult();
                    result.setData(bean);
                    result.setType(RequestType.物流信息);
                    view.initBindingView(result);
                } else if (bean.getErrcode() == 0) {
                    RequestResult result = new RequestResult();
                    result.setData(bean);
                    result.setType(RequestType.物流信息异常);
                    view.initBindingView(result);
                }

            }

            @Override
            public void onError(String msg) {
                view.initLoadEnd();
                ToastUtil.makeToast(context, msg).show();
            }
        });
    }

    /**
     * 加入购物车
     *
     * @param token    用户令牌
     * @param goods_id 所选商品
     * @param goods_nums  数量
     * @param item_ids    规格
     */
    public void submitCartItems(String token, final String goods_id, List goods_nums, List item_ids) {
        view.initLoadStart();
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("id", goods_id);
        // Both lists are flattened to comma-separated strings, so position i of one must match
        // position i of the other. For example counts [2, 1] with items [a, b] send goods_num
        // "2,1" and item_id "a,b".
        params.put("goods_num", StringUtil.join(goods_nums, ','));
        params.put("item_id", StringUtil.join(item_ids, ','));
        httpHelper.setUrl(ApiUrls.cartBatchAdd);
        httpHelper.setParams(params);
        httpHelper.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                view.initLoadEnd();
                PubStatusBean bean = JsonUtil.fromJson(response, PubStatusBean.class);
                //成功
                if (bean.getErrcode() == 1) {
                    RequestResult result = new RequestResult();
                    result.setData(bean);
                    // Tagged RequestType.购物车提交; no other method here uses that tag.
                    result.setType(RequestType.购物车提交);
                    view.initBindingView(result);

                    //发送更新购物车数量
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.EventType.刷新购物车, ""));
                    // A second event, 刷新商品详情, follows the 刷新购物车 one, so subscribers to either type
                    // learn of the change. Both are posted only after errcode 1.
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.EventType.刷新商品详情, ""));
                }
                // Outside the if, so every parsed reply is logged and toasted, including a
                // successful one.
                Logger.error(bean.getMessage());
                ToastUtil.makeErrorToast(context, bean.getMessage()).show();
            }

            @Override
            public void onError(String msg) {
                view.initLoadEnd();
                ToastUtil.makeToast(context, msg).show();
            }
        });
    }

    /**
     * 评论数据
     *
     * @param token   用户令牌
     * @param ordersn 订单编号
     */
    public void loadCommentDetail(String token, String ordersn) {
        view.initLoadStart();
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("ordersn", ordersn);
        httpHelper.setUrl(ApiUrls.commentDetail);
        httpHelper.setParams(params);
        httpHelper.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                view.initLoadEnd();
                // On errcode 1 the GetCommentDetailBean reaches the view as RequestType.加载基础数据;
                // otherwise the message is logged and toasted.
                GetCommentDetailBean bean = JsonUtil.fromJson(response, GetCommentDetailBean.class);
                //成功
                if (bean.getErrcode() == 1) {
                    RequestResult result = new RequestResult();
                    result.setData(bean);
                    result.setType(RequestType.加载基础数据);
                    view.initBindingView(result);
                } else {
                    Logger.error(bean.getMessage());
                    ToastUtil.makeErrorToast(context, bean.getMessage()).show();
                }

            }

            @Override
            public void onError(String msg) {
                view.initLoadEnd();
                ToastUtil.makeToast(context, msg).show();
            }
        });
    }

    /**
     * 购物车优惠券说明
     */
    public void loadCouponDesc() {
        // This request never calls initLoadStart or initLoadEnd, so it leaves the view's loading
        // state alone. As in loadCartNum, the token comes from MainActivity.mToken and is left out
        // when empty.
        HttpParams params = new HttpParams();
        if (!MainActivity.mToken.isEmpty()) {
            params.put("token", MainActivity.mToken);
        }
        httpHelper.setUrl(ApiUrls.cartCouponDesc);
        httpHelper.setParams(params);
        httpHelper.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                CouponDescBean bean = JsonUtil.fromJson(response, CouponDescBean.class);
                //成功
                if (bean.getErrcode() == 1) {
                    RequestResult result = new RequestResult();
                    result.setData(bean);
                    result.setType(RequestType.刷新规格);
                    view.initBindingView(result);
                }
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    /**
     * 申请退换货
     *
     * @param token  用户令牌
     * @param rec_id 申请id
     * @param typeid 申请类型(1:退货,2:申请售后服务)
     */
    public void loadReturnApply(String token, int rec_id, int typeid) {
        view.initLoadStart();
        HttpParams params = new HttpParams();
        params.put("token", token);
        // The rec_id argument is sent under the key recid, the same key submitRefundApply uses.
        params.put("recid", rec_id);
        params.put("typeid", typeid);
        httpHelper.setUrl(ApiUrls.returnApply);
        httpHelper.setParams(params);
        httpHelper.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                view.initLoadEnd();
                ReturnApplyBean bean = JsonUtil.fromJson(response, ReturnApplyBean.class);
                //成功
                if (bean.getErrcode() == 1) {
                    RequestResult result = new RequestResult();
                    result.setData(bean);
                    result.setType(RequestType.加载基础数据);
                    // The ReturnApplyBean reaches the view only on errcode 1, tagged
                    // RequestType.加载基础数据.
                    view.initBindingView(result);
                } else {
                    Logger.error(bean.getMessage());
                    ToastUtil.makeErrorToast(context, bean.getMessage()).show();
                }

            }

            @Override
            public void onError(String msg) {
                view.initLoadEnd();
                ToastUtil.makeToast(context, msg).show();
            }
        });
    }

    /**
     * 购物车列表
     *
     * @param token 用户令牌
     */
    public void loadCartList(String token) {
        view.initLoadStart();
        HttpParams params = new HttpParams();
        params.put("token", token);
        httpHelper.setUrl(ApiUrls.cartList);
        httpHelper.setParams(params);
        httpHelper.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                view.initLoadEnd();
                // There is no errcode check: every parsed CartListBean goes to the view as
                // RequestType.分类列表, and a failed reply shows no toast here.
                CartListBean bean = JsonUtil.fromJson(response, CartListBean.class);
                RequestResult result = new RequestResult();
                result.setData(bean);
                result.setType(RequestType.分类列表);
                view.initBindingView(result);
            }

            @Override
            public void onError(String msg) {
                view.initLoadEnd();
                ToastUtil.makeToast(context, msg).show();
            }
        });
    }

    /**
     * 换货 快递单号上传
     *
     * @param token      用户令牌
     * @param ordersn    订单id
     * @param express_id 快递id
     * @param express_sn 单号
     */
    public void submitExpressInfo(String token, String ordersn, String express_id, String express_sn) {
        view.initLoadStart();
        HttpParams params = new HttpParams();
        params.put("token", token);
        // The ordersn argument goes out under the key id, unlike submitShippingInfo, which sends
        // its order number under ordersn to ApiUrls.uploadShippingNo.
        params.put("id", ordersn);
        params.put("express_id", express_id);
        params.put("express_sn", express_sn);
        httpHelper.setUrl(ApiUrls.upOddNum);
        httpHelper.setParams(params);
        httpHelper.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                view.initLoadEnd();
                PubStatusBean bean = JsonUtil.fromJson(response, PubStatusBean.class);
                //成功
                RequestResult result = new RequestResult();
                // The bean reaches the view as RequestType.列表 before errcode is checked; a failure
                // also logs and toasts.
                result.setData(bean);
                result.setType(RequestType.列表);
                view.initBindingView(result);
                if (bean.getErrcode() == 1) {

                } else {
                    Logger.error(bean.getMessage());
                    ToastUtil.makeErrorToast(context, bean.getMessage()).show();
                }
            }

            @Override
            public void onError(String msg) {
                view.initLoadEnd();
                ToastUtil.makeToast(context, msg).show();
            }
        });
    }

    /**
     * 购物车-删除购物车商品/多个商品删除
     *
     * @param token 用户令牌
     * @param id    购物车id
     */
    public void removeCartItems(String token, String id) {
        view.initLoadStart();
        HttpParams params = new HttpParams();
        params.put("token", token);
        // The id string goes out as ids unchanged. When it names several cart rows, the separator
        // is whatever the caller put in.
        params.put("ids", id);
        httpHelper.setUrl(ApiUrls.deleteCart);
        httpHelper.setParams(params);
        httpHelper.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                view.initLoadEnd();
                PubStatusBean bean = JsonUtil.fromJson(response, PubStatusBean.class);
                //成功
                if (bean.getErrcode() == 1) {
                    RequestResult result = new RequestResult();
                    result.setData(bean);
                    result.setType(RequestType.提交);
                    view.initBindingView(result);
                }
                // Outside the if, so the server message is logged and toasted after every parsed
                // reply.
                Logger.error(bean.getMessage());
                ToastUtil.makeErrorToast(context, bean.getMessage()).show();

            }

            @Override
            public void onError(String msg) {
                view.initLoadEnd();
                ToastUtil.makeToast(context, msg).show();
            }
        });
    }

    /**
     * 购物车 - 更换购物车商品数量
     *
     * @param token 用户令牌
     * @param id    购物车id
     */
    public void updateCartGoodsNum(String token, int id, int goods_num) {
        view.initLoadStart();
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("id", id);
        // The new quantity is sent as an int with no range check here, so 0 or a negative value
        // reaches the server as given.
        params.put("goods_num", goods_num);
        httpHelper.setUrl(ApiUrls.changeNum);
        httpHelper.setParams(params);
        httpHelper.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                view.initLoadEnd();
                PubStatusBean bean = JsonUtil.fromJson(response, PubStatusBean.class);
                //成功
                if (bean.getErrcode() == 1) {
                    RequestResult result = new RequestResult();
                    result.setData(bean);
                    result.setType(RequestType.提交);
                    view.initBindingView(result);
                } else {
                    Logger.error(bean.getMessage());
                    ToastUtil.makeErrorToast(context, bean.getMessage()).show();
                }
            }

            @Override
            public void onError(String msg) {
                view.initLoadEnd();
                ToastUtil.makeToast(context, msg).show();
            }
        });
    }

    /**
     * 申请详情
     *
     * @param token  用户令牌
     * @param id 申请id
     */
    public void loadReturnDetail(String token, int id) {
        view.initLoadStart();
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("id", id);
        httpHelper.setUrl(ApiUrls.returnDetail);
        httpHelper.setParams(params);
        httpHelper.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                view.initLoadEnd();
                // The ReturnDetailBean reaches the view as RequestType.列表 before errcode is
                // checked, so the view sees failed replies too.
                ReturnDetailBean bean = JsonUtil.fromJson(response, ReturnDetailBean.class);
                RequestResult result = new RequestResult();
                result.setData(bean);
                result.setType(RequestType.列表);
                view.initBindingView(result);
                //成功
                if (bean.getErrcode() == 1) {

                } else {
                    Logger.error(bean.getMessage());
                    ToastUtil.makeErrorToast(context, bean.getMessage()).show();
                }

            }

            @Override
            public void onError(String msg) {
                view.initLoadEnd();
                ToastUtil.makeToast(context, msg).show();
            }
        });
    }

    /**
     * 发票数据提交
     *
     * @param token
     * @param type       1 个人 2单位
     * @param title
     * @param taxpayer   纳税人识别码
     * @param bank_name
     * @param bank_no
     * @param address
     * @param tel
     */
    public void submitInvoice(String token, int type, String title, String taxpayer, String bank_name, String bank_no, String address, String tel) {
        view.initLoadStart();
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("typeid", type);
        params.put("title", title);
        params.put("taxpayer", taxpayer);
        // Bank name, account, address and phone are sent only for type 2. For type 1 or any other
        // value only token, typeid, title and taxpayer go out, and the four extra arguments are
        // ignored.
        if (type == 2) {
            params.put("bank_name", bank_name);
            params.put("bank_no", bank_no);
            params.put("address", address);
            params.put("tel", tel);
        }
        httpHelper.setUrl(ApiUrls.saveInvoice);
        httpHelper.setParams(params);
        httpHelper.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                view.initLoadEnd();
                PubStatusBean bean = JsonUtil.fromJson(response, PubStatusBean.class);
                //成功
                if (bean.getErrcode() == 1) {
                    RequestResult result = new RequestResult();
                    result.setData(bean);
                    result.setType(RequestType.提交);
                    view.initBindingView(result);
                }
                // Outside the if, so the message is logged and toasted after every parsed reply.
                Logger.error(bean.getMessage());
                ToastUtil.makeErrorToast(context, bean.getMessage()).show();

            }

            @Override
            public void onError(String msg) {
                view.initLoadEnd();
                ToastUtil.makeToast(context, msg).show();
            }
        });

    }


    /**
     * 订单提交
     *
     * @param submitBean 提交数据
     */
    public void submitGoodsOrder(final ParGoodsSubmitBean submitBean) {
        view.initLoadStart();
        HttpParams params = new HttpParams();
        params.put("token", submitBean.getToken());
        // action decides whether explicit goods lines are sent: only action 2 adds goods_id,
        // goods_num and item_id below.
        params.put("action", submitBean.getAction());
        params.put("typeid", submitBean.getTypeid());
        params.put("addressid", submitBean.getAddressid());
        // For action 2 the counts and item ids are walked in parallel. A line whose count is the
        // string "0" is dropped together with its item id, so itemIds must be at least as long as
        // goodsNums.
        if (submitBean.getAction() == 2) {
            params.put("goods_id", submitBean.getGoods_id());
            List<String> goodsNums = submitBean.getGoods_num();
            List<String> itemIds = submitBean.getItem_id();
            StringBuilder goods_num = new StringBuilder();
            StringBuilder item_id = new StringBuilder();
            // For example counts ["2","0","1"] with ids ["a","b","c"] build "2,1," and "a,c,"; the
            // cut below turns these into "2,1" and "a,c".
            for (int i = 0; i < goodsNums.size(); i++) {
                if (!goodsNums.get(i).equals("0")) {
                    goods_num.append(goodsNums.get(i));
                    goods_num.append(",");
                    item_id.append(itemIds.get(i));
                    item_id.append(",");
                }
            }
            // Drops the last character, the trailing comma; at least one count must differ from
            // "0" for there to be a comma to drop.
            String subGoodsNums = goods_num.toString().substring(0, goods_num.toString().length() - 1);
            String subItemIds = item_id.toString().substring(0, item_id.toString().length() - 1);
            params.put("goods_num", subGoodsNums);
            params.put("item_id", subItemIds);
        }
        // act is tested for null first, so equals is never called on null. Only the value
        // "submitorder" adds the final-submit fields; otherwise only the fields above plus coupon
        // and freight are sent.
        if (submitBean.getAct() != null && submitBean.getAct().equals("submitorder")) {
            params.put("act", "submitorder");
            params.put("is_regcert", submitBean.getIs_regcert());
            params.put("is_invoice", submitBean.getIs_invoice());
            params.put("user_note", submitBean.getUser_note());
        }
        // Coupon and freight ids are sent for every action and act value.
        params.put("coupon_id", submitBean.getCoupon_id());
        params.put("freight_id", submitBean.getFreight_id());
        httpHelper.setUrl(ApiUrls.goodsSubmit);
        httpHelper.setParams(params);
        httpHelper.post(new StringCallback2() {
            @Override
            public void onSuccess(final String response) {
                view.initLoadEnd();
                // The reply is first read as a PubStatusBean only for errcode and message. On
                // success it is parsed a second time into the bean that fits the request, and the
                // bean is final so the dialog clicks below can read it.
                final PubStatusBean bean = JsonUtil.fromJson(response, PubStatusBean.class);
                RequestResult result = new RequestResult();
                //成功
                if (bean.getErrcode() == 1) {
                    // With act "submitorder" the reply is a placed order: a cart refresh event
                    // goes out and a GoodsSubmitSucceedBean reaches the view as RequestType.提交.
                    // With act null it is the order page data, sent as a GoodsSubmitPageBean under
                    // RequestType.加载基础数据.
                    if (submitBean.getAct() != null) {
                        if (submitBean.getAct().equals("submitorder")) {
                            //发送更新购物车数量
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.EventType.刷新购物车, ""));
                            GoodsSubmitSucceedBean submitSucceedBean = JsonUtil.fromJson(response, GoodsSubmitSucceedBean.class);
                            result.setData(submitSucceedBean);
                            result.setType(RequestType.提交);
                        }
                    } else {
                        GoodsSubmitPageBean pageBean = JsonUtil.fromJson(response, GoodsSubmitPageBean.class);
                        result.setData(pageBean);
                        result.setType(RequestType.加载基础数据);
                    }
                    view.initBindingView(result);
                } else if (bean.getErrcode() == 2 || bean.getErrcode() == 3 || bean.getErrcode() == 4) {
                    /*       1 普通
                             2 验证证书
                             3完善公司信息
                             4 没有营业执照*/
                    int dialog = Build.VERSION.SDK_INT > 21 ? android.R.style.Theme_DeviceDefault_Light_Dialog_Alert : AlertDialog.THEME_DEVICE_DEFAULT_LIGHT;
                    // The theme chosen just above depends on the API level: above 21 it is
                    // Theme_DeviceDefault_Light_Dialog_Alert, on 21 or lower
                    // AlertDialog.THEME_DEVICE_DEFAULT_LIGHT. The builder uses the presenter's
                    // context, so that context must be able to host a dialog.
                    final AlertDialog.Builder dialog1 = new AlertDialog.Builder(context, dialog);
                    dialog1.setTitle("温馨提示");
                    dialog1.setMessage(bean.getMessage());
                    // Not cancelable, so back or a tap outside cannot dismiss it; the user has to
                    // press one of the two buttons, and both end by finishing the current
                    // activity.
                    dialog1.setCancelable(false);
                    dialog1.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // errcode 2 opens QualificationAuthenticationActivity with type 1,
                            // while errcode 3 or 4 opens MainActivity with isMy true. The two
                            // tests never both match, so at most one activity starts.
                            if (bean.getErrcode() == 2) {
                                Intent intent = new Intent(context, QualificationAuthenticationActivity.class);
                                intent.putExtra("type", 1);
                                context.startActivity(intent);
                            }
                            if (bean.getErrcode() == 3 || bean.getErrcode() == 4) {
                                Intent intent = new Intent(context, MainActivity.class);
                                intent.putExtra("isMy", true);
                                context.startActivity(intent);
                            }
                            ((Activity) context).finish();
                        }
                    });
                    // Cancel finishes the current activity without starting another.
                    dialog1.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ((Activity) context).finish();
                        }
                    });
                    dialog1.show();
                } else {
                    // Any errcode other than 1 to 4 just logs the server message and shows it as
                    // an error toast.
                    Logger.error(bean.getMessage());
                    ToastUtil.makeErrorToast(context, bean.getMessage()).show();
                }

            }

            @Override
            public void onError(String msg) {
                view.initLoadEnd();
                ToastUtil.makeToast(context, msg).show();
            }
        });
    }

    /**
     * 退货 取消申请
     *
     * @param token 用户令牌
     * @param id    申请id
     */
    public void submitOrderAction(String token, int id) {
        view.initLoadStart();
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("id", id);
        // Posts the application id to ApiUrls.cancelReturn; errcode 1 reaches the view as
        // RequestType.提交.
        httpHelper.setUrl(ApiUrls.cancelReturn);
        httpHelper.setParams(params);
        httpHelper.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                view.initLoadEnd();
                PubStatusBean bean = JsonUtil.fromJson(response, PubStatusBean.class);
                //成功
                if (bean.getErrcode() == 1) {
                    RequestResult result = new RequestResult();
                    result.setData(bean);
                    result.setType(RequestType.提交);
                    view.initBindingView(result);
                }
                // Outside the if, so the message is logged and toasted after every parsed reply.
                Logger.error(bean.getMessage());
                ToastUtil.makeErrorToast(context, bean.getMessage()).show();

            }

            @Override
            public void onError(String msg) {
                view.initLoadEnd();
                ToastUtil.makeToast(context, msg).show();
            }
        });
    }

    /**
     * 请求订单数据
     *
     * @param token
     * @param typeId
     * @param p
     * @param keyword
     */
    public void loadOrderList(String token, int typeId, final int p, String keyword) {
        view.initLoadStart();
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("typeid", typeId);
        params.put("p", p);
        params.put("keyword", keyword);
        httpHelper.setUrl(ApiUrls.orderList);
        httpHelper.setParams(params);
        httpHelper.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                view.initLoadEnd();
                // As in loadRefundList, there is no errcode check, and every parsed bean goes to
                // the view as RequestType.列表.
                OrderListBean bean = JsonUtil.fromJson(response, OrderListBean.class);
                RequestResult result = new RequestResult();
                result.setData(bean);
                result.setType(RequestType.列表);
                // setSuccess holds whether this is page 1: p = 1 gives true, while p = 3 gives
                // false, however the request turned out.
                result.setSuccess(p == 1);
                view.initBindingView(result);

            }

            @Override
            public void onError(String msg) {
                view.initLoadEnd();
                ToastUtil.makeToast(context, msg).show();
            }
        });
    }

    /**
     * 处理订单状态
     *
     * @param token   用户令牌
     * @param typeId  状态处理(1:取消,2:删除)
     * @param ordersn 订单编号
     */
    public void submitOrderStatus(String token, final int typeId, String ordersn) {
        view.initLoadStart();
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("typeid", typeId);
        params.put("ordersn", ordersn);
        httpHelper.setUrl(ApiUrls.orderHandle);
        httpHelper.setParams(params);
        httpHelper.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                view.initLoadEnd();
                PubStatusBean bean = JsonUtil.fromJson(response, PubStatusBean.class);
                //成功
                if (bean.getErrcode() == 1) {
                    RequestResult result = new RequestResult();
                    result.setData(bean);
                    // Cancel and delete both come back as RequestType.提交 with a PubStatusBean, so
                    // the view has to remember which typeId it asked for.
                    result.setType(RequestType.提交);
                    view.initBindingView(result);
                }
                // Outside the if, so the message is logged and toasted after every parsed reply.
                Logger.error(bean.getMessage());
                ToastUtil.makeErrorToast(context, bean.getMessage()).show();

            }

            @Override
            public void onError(String msg) {
                view.initLoadEnd();
                ToastUtil.makeToast(context, msg).show();
            }
        });
    }

    /**
     * 提交评论
     *
     * @param token
     * @param ordersn
     * @param recId
     * @param ranks   评分
     * @param content
     */
    public void submitComments(String token, String ordersn, List<Integer> recId, List<Integer> ranks, List<String> content) {
        view.initLoadStart();
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("ordersn", ordersn);
        // List.toString gives "[3, 7]" for rec ids 3 and 7; stripping the brackets and replacing
        // ", " with "," leaves "3,7".
        String group = recId.toString().trim().replace("[", "").replace("]", "").replace(", ", ",");
        Logger.debug("rec_id" + "=" + group);
        params.put("rec_id", group);
        // Each rating and text goes under a key built from its rec id, for example ranknum3 and
        // content3 for id 3. ranks and content must therefore line up with recId index by index
        // and be at least as long.
        for (int i = 0; i < recId.size(); i++) {
            params.put("ranknum" + recId.get(i), ranks.get(i));
            params.put("content" + recId.get(i), content.get(i));
        }
        httpHelper.setUrl(ApiUrls.addComment);
        httpHelper.setParams(params);
        httpHelper.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                view.initLoadEnd();
                PubStatusBean bean = JsonUtil.fromJson(response, PubStatusBean.class);
                //成功
                if (bean.getErrcode() == 1) {
                    RequestResult result = new RequestResult();
                    result.setData(bean);
                    result.setType(RequestType.提交);
                    view.initBindingView(result);
                }
                // Outside the if, so the message is logged and toasted after every parsed reply.
                Logger.error(bean.getMessage());
                ToastUtil.makeErrorToast(context, bean.getMessage()).show();

            }

            @Override
            public void onError(String msg) {
                view.initLoadEnd();
                ToastUtil.makeToast(context, msg).show();
            }
        });
    }

    /**
     * 提交退换货
     *
     * @param token   用户令牌
     * @param id 申请id
     * @param type    申请类型(1:退货,2:申请售后服务)
     * @param reason  申请原因
     * @param goods_num   退货商品数量
     * @param remark  备注
     */
    public void submitRefundApply(String token, int id, int type, String reason, String goods_num, String remark) {
        view.initLoadStart();
        HttpParams params = new HttpParams();
        params.put("token", token);
        // The id is sent as recid and the application kind as type, whereas loadReturnApply sends
        // the same kind under typeid.
        params.put("recid", id);
        params.put("type", type);
        params.put("reason", reason);
        params.put("goods_num", goods_num);
        params.put("remark", remark);
        httpHelper.setUrl(ApiUrls.submitReturnApply);
        httpHelper.setParams(params);
        httpHelper.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                view.initLoadEnd();
                PubStatusBean bean = JsonUtil.fromJson(response, PubStatusBean.class);
                //成功
                if (bean.getErrcode() == 1) {
                    RequestResult result = new RequestResult();
                    result.setData(bean);
                    result.setType(RequestType.提交);
                    view.initBindingView(result);
                }
                // Outside the if, so the message is logged and toasted after every parsed reply.
                Logger.error(bean.getMessage());
                ToastUtil.makeErrorToast(context, bean.getMessage()).show();

            }

            @Override
            public void onError(String msg) {
                view.initLoadEnd();
                ToastUtil.makeToast(context, msg).show();
            }
        });
    }

    /**
     * 物流单号上传
     *
     * @param token      用户令牌
     * @param ordersn    订单编号
     * @param express_id 快递id
     * @param express_sn 快递单号
     */
    public void submitShippingInfo(String token, String ordersn, String express_id, String express_sn) {
        view.initLoadStart();
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("ordersn", ordersn);
        params.put("express_id", express_id);
        params.put("express_sn", express_sn);
        // Posts to ApiUrls.uploadShippingNo with the order number under ordersn; submitExpressInfo
        // sends its order under id to ApiUrls.upOddNum instead.
        httpHelper.setUrl(ApiUrls.uploadShippingNo);
        httpHelper.setParams(params);
        httpHelper.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                view.initLoadEnd();
                PubStatusBean bean = JsonUtil.fromJson(response, PubStatusBean.class);
                //成功
                RequestResult result = new RequestResult();
                // The bean reaches the view as RequestType.列表 before errcode is checked; a failure
                // also logs and toasts.
                result.setData(bean);
                result.setType(RequestType.列表);
                view.initBindingView(result);
                if (bean.getErrcode() == 1) {

                } else {
                    Logger.error(bean.getMessage());
                    ToastUtil.makeErrorToast(context, bean.getMessage()).show();
                }
            }

            @Override
            public void onError(String msg) {
                view.initLoadEnd();
                ToastUtil.makeToast(context, msg).show();
            }
        });
    }

    /**
     * 加载积分商品详情
     *
     * @param goodsId   商品id
     * @param goodsNums 商品数量
     * @param itemIds   规格
     */
    public void loadIntegralGoods(final int goodsId, List<String> goodsNums, List<String> itemIds) {
        view.initLoadStart();
        HttpParams params = new HttpParams();
        // The token comes from MainActivity.mToken rather than a parameter, and it is sent even
        // when empty.
        params.put("token", MainActivity.mToken);
        params.put("goods_id", goodsId);
        // The goods_num count is fixed at "1", so goodsNums and itemIds are not sent.
        params.put("goods_num", "1");
        httpHelper.setUrl(ApiUrls.integral);
        httpHelper.setParams(params);
        httpHelper.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                view.initLoadEnd();
                // Read once for errcode and message. On errcode 1 the same response is parsed
                // again into a new IntegralBean, which goes to the view as RequestType.加载基础数据.
                IntegralBean bean = JsonUtil.fromJson(response, IntegralBean.class);
                RequestResult result = new RequestResult();
                //成功
                if (bean.getErrcode() == 1) {
                    IntegralBean goodsSubmitBean = JsonUtil.fromJson(response, IntegralBean.class);
                    result.setData(goodsSubmitBean);
                    result.setType(RequestType.加载基础数据);
                    view.initBindingView(result);
                } else if (bean.getErrcode() == 2 || bean.getErrcode() == 3 || bean.getErrcode() == 4) {
                    /*       1 普通
                             2 验证证书
                             3完善公司信息
                             4 没有营业执照*/
                    int dialog = Build.VERSION.SDK_INT > 21 ? android.R.style.Theme_DeviceDefault_Light_Dialog_Alert : AlertDialog.THEME_DEVICE_DEFAULT_LIGHT;
                    // Errcodes 2, 3 and 4 get the same blocking dialog as submitGoodsOrder, with
                    // the same API-level theme choice and the same targets: 2 goes to
                    // QualificationAuthenticationActivity, 3 or 4 to MainActivity with isMy.
                    final AlertDialog.Builder dialog1 = new AlertDialog.Builder(context, dialog);
                    dialog1.setTitle("温馨提示");
                    dialog1.setMessage(bean.getMessage());
                    dialog1.setCancelable(false);
                    dialog1.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (bean.getErrcode() == 2) {
                                Intent intent = new Intent(context, QualificationAuthenticationActivity.class);
                                intent.putExtra("type", 1);
                                context.startActivity(intent);
                            }
                            if (bean.getErrcode() == 3 || bean.getErrcode() == 4) {
                                Intent intent = new Intent(context, MainActivity.class);
                                intent.putExtra("isMy", true);
                                context.startActivity(intent);
                            }
                            ((Activity) context).finish();
                        }
                    });
                    dialog1.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ((Activity) context).finish();
                        }
                    });
                    dialog1.show();
                } else {
                    // Any errcode other than 1 to 4 only logs and toasts the server message.
                    Logger.error(bean.getMessage());
                    ToastUtil.makeErrorToast(context, bean.getMessage()).show();
                }

            }

            @Override
            public void onError(String msg) {
                view.initLoadEnd();
                ToastUtil.makeToast(context, msg).show();
            }
        });
    }

    /**
     * 加载优惠商品订单信息
     *
     * @param goodsId   商品id
     * @param goodsNums 商品数量
     * @param itemIds   规格
     * @param addressId 地址id
     * @param userNote  备注
     */
    public void submitDirectPurchase(int goodsId, ArrayList<String> goodsNums, ArrayList<String> itemIds, int addressId, String userNote, int type) {
        HttpParams params = new HttpParams();
        params.put("token", MainActivity.mToken);
        params.put("goods_id", goodsId);
        // goods_num is always "1". The address goes under address_id, unlike the addressid key
        // that submitGoodsOrder sends.
        params.put("goods_num", "1");
        params.put("address_id", addressId);
        params.put("user_note", userNote);
        httpHelper.setUrl(ApiUrls.integralExchange);
        httpHelper.setParams(params);
        httpHelper.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                view.initLoadEnd();
                // The reply is read directly as a GoodsSubmitSucceedBean and goes to the view as
                // RequestType.提交 before its errcode is checked.
                GoodsSubmitSucceedBean submitSucceedBean = JsonUtil.fromJson(response, GoodsSubmitSucceedBean.class);
                RequestResult result = new RequestResult();
                result.setData(submitSucceedBean);
                result.setType(RequestType.提交);
                view.initBindingView(result);
                //成功
                if (submitSucceedBean.getErrcode() == 1) {

                } else {
                    Logger.error(submitSucceedBean.getMessage());
                    ToastUtil.makeErrorToast(context, submitSucceedBean.getMessage()).show();
                }
            }

            @Override
            public void onError(String msg) {
                view.initLoadEnd();
                ToastUtil.makeToast(context, msg).show();
            }
        });
    }

    /**
     * 上传资质证书
     * certificate 证书
     */
    public void uploadCertificate(File file, String ordersn) {
        view.initLoadStart();
        HttpParams params = new HttpParams();
        // The File is put into HttpParams as a file value, so it is posted as an upload next to
        // the order number.
        params.put("certificate", file);
        params.put("ordersn", ordersn);
        httpHelper.setUrl(ApiUrls.certificate);
        httpHelper.setParams(params);
        httpHelper.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                view.initLoadEnd();
                PubStatusBean bean = JsonUtil.fromJson(response, PubStatusBean.class);
                //成功
                RequestResult result = new RequestResult();
                result.setData(bean);
                // Tagged RequestType.下架, as loadCartNum is, and passed to the view before errcode
                // is checked; a failure also logs and toasts.
                result.setType(RequestType.下架);
                view.initBindingView(result);
                if (bean.getErrcode() == 1) {

                } else {
                    Logger.error(bean.getMessage());
                    ToastUtil.makeErrorToast(context, bean.getMessage()).show();
                }
            }

            @Override
            public void onError(String msg) {
                view.initLoadEnd();
                ToastUtil.makeToast(context, msg).show();
            }
        });
    }

}
