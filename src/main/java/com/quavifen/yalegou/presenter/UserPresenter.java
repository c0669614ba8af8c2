/*
 * Turns user-account actions into POST requests and routes each reply back to one BaseView. The
 * actions are login, registration, password and mobile changes, identity and qualification
 * submissions, and address, collection, coupon, message, score, balance, shortage and invoice
 * operations. Most methods build an HttpParams, set the URL and params on the shared requester,
 * and post with a StringCallback2. onSuccess parses the JSON into a bean and, mostly when errcode
 * is 1, hands initBindingView either a RequestResult tagged with a RequestType or the raw response
 * string. Server and error messages go to Toasty, and some successes post EventBus events. Several
 * calls read the static MainActivity.mToken instead of taking a token argument.
 */
package com.quavifen.yalegou.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.quavifen.yalegou.MainActivity;
import com.quavifen.yalegou.config.ApiUrls;
import com.quavifen.yalegou.config.AppPaths;
import com.quavifen.yalegou.operation.parameterBean.MyscorelistBean;
import com.quavifen.yalegou.operation.parameterBean.ParAddressActionBean;
import com.quavifen.yalegou.operation.parameterBean.ParEdituserinfoBean;
import com.quavifen.yalegou.operation.parameterBean.QualificationBean;
import com.quavifen.yalegou.operation.resultBean.AddressDetailsBean;
import com.quavifen.yalegou.operation.resultBean.AddresslistBean;
import com.quavifen.yalegou.operation.resultBean.CollbrandlistBean;
import com.quavifen.yalegou.operation.resultBean.CollgoodslistBean;
import com.quavifen.yalegou.operation.resultBean.GetAuthentication;
import com.quavifen.yalegou.operation.resultBean.GetCouponBean;
import com.quavifen.yalegou.operation.resultBean.GetInvoiceListBean;
import com.quavifen.yalegou.operation.resultBean.GetQualification;
import com.quavifen.yalegou.operation.resultBean.GetRegLoginSucceedBean;
import com.quavifen.yalegou.operation.resultBean.GetUserInfoBean;
import com.quavifen.yalegou.operation.resultBean.GetregionBean;
import com.quavifen.yalegou.operation.resultBean.MessagelistBean;
import com.quavifen.yalegou.operation.resultBean.MybalancelistBean;
import com.quavifen.yalegou.operation.resultBean.PubStatusBean;
import com.quavifen.yalegou.operation.resultBean.ShortageListBean;
import com.quavifen.yalegou.operation.resultBean.UserIdentityBean;
import com.quavifen.yalegou.operation.resultBean.UserregBean;
import com.quavifen.yalegou.storage.SharedPrefsUtil;
import com.quavifen.yalegou.view.aModule.activity.AreaActivity;
import com.quavifen.yalegou.view.bModule.activity.DetailedListActivity;
import com.lzy.okgo.model.HttpParams;

import org.greenrobot.eventbus.EventBus;

import com.orhanobut.logger.Logger;
import common.base.callback.StringCallback2;
import common.base.request.HttpRequest;
import common.base.request.event.MessageEvent;
import common.base.request.event.RequestResult;
import common.base.request.type.RequestType;
import common.base.view.BaseView;
import common.tool.JsonUtil;
import es.dmoral.toasty.Toasty;

import java.io.File;

/**
 * Keeps no per-request state of its own. The view, context and requester are fixed at construction
 * and shared by every callback, so replies from overlapping calls all reach the same view.
 */
public class UserPresenter {
    /**
     * Receives initLoadStart and initLoadEnd signals and the bound results. Depending on the
     * method, initBindingView gets either a RequestResult or the raw JSON string, so view code has
     * to handle both forms.
     */
    private BaseView view;
    /**
     * Obtained once through HttpRequest.getInstance. Every method configures it with setUrl and
     * setParams right before post, so each request depends on those three calls staying together
     * and in that order.
     */
    private HttpRequest requester;
    /**
     * Used to build Intents and start activities in loadVipInfo, and passed to Toasty in the
     * callbacks.
     */
    private Context context;

    /**
     * The requester is fetched with the same context that is stored here.
     */
    public UserPresenter(Context context, BaseView view) {
        this.context = context;
        this.view = view;
        this.requester = HttpRequest.getInstance(context);
    }

    /**
     * Sends an edit-password request for MainActivity.mToken, with source fixed at 2 and typeid
     * taken from passType. Only one credential is sent. For example, passType 0 sends smscode=code
     * and ignores pass, while passType 1 or 2 sends password=pass and ignores code. Unlike most
     * methods here, it does not call initLoadStart before posting.
     */
    public void changeCredential(int passType, String code, String pass) {
        HttpParams params = new HttpParams();
        params.put("token", MainActivity.mToken);
        params.put("source", 2);
        params.put("typeid", passType);
        // 类型0用短信验证码校验，其他用密码校验
        if (passType == 0) {
            params.put("smscode", code);
        } else {
            params.put("password", pass);
        }
        // The URL and params must be set before post, because the request is configured on the
        // requester itself rather than passed to post.
        requester.setUrl(ApiUrls.editPass);
        requester.setParams(params);
        requester.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                // The reply is read as a PubStatusBean, whose errcode and message drive everything
                // below.
                PubStatusBean bean = JsonUtil.fromJson(response, PubStatusBean.class);
                // The view is told only when errcode is 1. The server message is passed to Toasty on
                // both success and failure.
                if (bean.getErrcode() == 1) {
                    RequestResult result = new RequestResult();
                    result.setData(bean);
                    result.setType(RequestType.提交);
                    view.initBindingView(result);
                }
                Toasty.c(context, bean.getMessage()).show();
            }

            @Override
            public void onError(String message) {
                // On a transport error the view only gets initLoadEnd, and the error text goes to
                // Toasty.a rather than Toasty.c.
                view.initLoadEnd();
                Toasty.a(context, message).show();
            }
        });
    }

    /**
     * Posts the current MainActivity.mToken to the setZzStatus endpoint and discards the outcome.
     * Both callbacks are empty, so the view gets no loading signals, no result and no message
     * whatever happens.
     */
    public void refreshToken() {
        HttpParams params = new HttpParams();
        params.put("token", MainActivity.mToken);
        requester.setUrl(ApiUrls.setZzStatus);
        requester.setParams(params);
        requester.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
            }

            @Override
            public void onError(String message) {
            }
        });
    }

    /**
     * Posts mobile, password and SMS code to the checkCode endpoint with scene 1 and source 2, and
     * sends no token. On errcode 1 the view gets a RequestResult of type 提交 wrapping the
     * PubStatusBean. The server message goes to Toasty.c whatever the errcode.
     */
    public void registerWithSms(String mobile, String password, String smsCode) {
        HttpParams params = new HttpParams();
        params.put("mobile", mobile);
        params.put("password", password);
        params.put("smscode", smsCode);
        params.put("scene", 1);
        params.put("source", 2);
        requester.setUrl(ApiUrls.checkCode);
        requester.setParams(params);
        requester.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                PubStatusBean bean = JsonUtil.fromJson(response, PubStatusBean.class);
                if (bean.getErrcode() == 1) {
                    RequestResult result = new RequestResult();
                    result.setData(bean);
                    result.setType(RequestType.提交);
                    view.initBindingView(result);
                }
                Toasty.c(context, bean.getMessage()).show();
            }

            @Override
            public void onError(String message) {
                view.initLoadEnd();
                Toasty.a(context, message).show();
            }
        });
    }

    /**
     * Chooses what loadVipInfo does after a successful reply. The first two values start an
     * activity, and the last two set a code on the RequestResult. Passing null skips all four
     * branches, and the result is only bound.
     */
    public enum ActionType {会员分享日, 会员分享日商品, 校验资质认证状态,校验资质认证状态1}

    /**
     * 加载<会员信息>
     */
    public void loadVipInfo(ActionType actionType) {
        // With an empty token nothing is posted, so neither callback runs and the view gets no
        // loading signal or result from this call.
        if (!MainActivity.mToken.isEmpty()) {
            HttpParams params = new HttpParams();
            params.put("token", MainActivity.mToken);
            requester.setUrl(ApiUrls.userIdentity);
            requester.setParams(params);
            requester.post(new StringCallback2() {
                @Override
                public void onSuccess(String response) {
                    UserIdentityBean bean = JsonUtil.fromJson(response, UserIdentityBean.class);
                    if (bean.getErrcode() == 1) {
                        // Writes is_vip into the static AppPaths.isLoggedIn, so any code reading
                        // that field afterwards sees this reply's VIP flag. is_qualauth is
                        // persisted through SharedPrefsUtil in the same step, before any
                        // actionType branch runs.
                        AppPaths.isLoggedIn = bean.getData().isIs_vip();
                        SharedPrefsUtil.putValue("is_qualauth", bean.getData().getIs_qualauth());
                        // One RequestResult is created up front so the verification branches below
                        // can set its code before data and type are filled in.
                        RequestResult result = new RequestResult();
                        // These are separate if statements rather than else-ifs, but an enum value
                        // can match only one of them, so at most one branch runs.
                        if (actionType != null) {
                            if (actionType == ActionType.会员分享日) {
                                // The activity is started before the view is bound. The view still
                                // receives the 获取VIP信息 result afterwards in the same callback.
                                Intent intent = new Intent(context, DetailedListActivity.class);
                                // The extra key is "Type" here but "type" for AreaActivity below,
                                // so each receiving activity reads its own spelling.
                                intent.putExtra("Type", -1);
                                context.startActivity(intent);
                            }
                            if (actionType == ActionType.会员分享日商品) {
                                Intent intent = new Intent(context, AreaActivity.class);
                                intent.putExtra("type", 1);
                                context.startActivity(intent);
                            }
                            if (actionType == ActionType.校验资质认证状态) {
                                // The raw is_qualauth value becomes the result code, with no check
                                // of is_zzstatus.
                                result.setCode(bean.getData().getIs_qualauth());
                            }
                            if(actionType == ActionType.校验资质认证状态1){
                                // Example: is_qualauth 1 with is_zzstatus 0 gives code 0.
                                // is_qualauth 1 with is_zzstatus 1 or 2 gives code 1. Any
                                // is_qualauth other than 1, such as 0, gives that value unchanged.
                                // So code 0 comes from either field being 0.
                                if(bean.getData().getIs_qualauth()==1){
                                    if(bean.getData().getIs_zzstatus()==0){
                                        result.setCode(bean.getData().getIs_zzstatus());
                                    }else{
                                        result.setCode(bean.getData().getIs_qualauth());
                                    }
                                }else{
                                    result.setCode(bean.getData().getIs_qualauth());
                                }
                            }
                        }
                        // Data and type are set for every actionType, null included, so the view
                        // always gets the bean. The code stays at the RequestResult default unless
                        // a verification branch set it.
                        result.setData(bean);
                        result.setType(RequestType.获取VIP信息);
                        view.initBindingView(result);
                    }
                }

                @Override
                public void onError(String message) {
                    // Unlike the other calls, a failure here ends loading without passing a
                    // message to Toasty.
                    view.initLoadEnd();
                }
            });
        }
    }

    /**
     * 登录
     */
    public void login(String mobile, String password, int source) {
        // Unlike most calls here, source comes from the caller instead of being fixed at 2. A
        // successful login passes the raw response string, so the view parses
        // GetRegLoginSucceedBean itself. Only failures are logged and passed to Toasty.c.
        view.initLoadStart();
        HttpParams params = new HttpParams();
        params.put("mobile", mobile);
        params.put("password", password);
        params.put("source", source);
        requester.setUrl(ApiUrls.login);
        requester.setParams(params);
        requester.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                // initLoadEnd runs first in both callbacks, so the loading state ends whether the
                // errcode is 1 or not.
                view.initLoadEnd();
                GetRegLoginSucceedBean bean = JsonUtil.fromJson(response, GetRegLoginSucceedBean.class);
                if (bean.getErrcode() == 1) {
                    view.initBindingView(response);
                } else {
                    Logger.e(bean.getMessage());
                    Toasty.c(context, bean.getMessage()).show();
                }
            }

            @Override
            public void onError(String message) {
                view.initLoadEnd();
                Toasty.a(context, message).show();
            }
        });
    }

    /**
     * 加载<用户信息>
     */
    public void loadUserInfo(String token, boolean isForce) {
        // Loads profile data for the token given by the caller rather than MainActivity.mToken.
        // After binding, it posts EventBus events so other screens can react to the new data.
        view.initLoadStart();
        HttpParams params = new HttpParams();
        params.put("token", token);
        requester.setUrl(ApiUrls.getUserInfo);
        requester.setParams(params);
        requester.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                view.initLoadEnd();
                GetUserInfoBean bean = JsonUtil.fromJson(response, GetUserInfoBean.class);
                if (bean.getErrcode() == 1) {
                    RequestResult result = new RequestResult();
                    result.setData(bean);
                    result.setType(RequestType.获取用户信息);
                    view.initBindingView(result);
                    //通知设置界面数据源
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.EventType.通知设置界面数据刷新, null));
                    // Only is_zzstatus 1 also posts 资质审核通过. For example, 0 or 2 post just the
                    // refresh event above.
                    if (bean.getData().getIs_zzstatus() == 1) {
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.EventType.资质审核通过, null));
                    }
                } else {
                    // On a non-1 errcode the view is not bound. The message is logged and passed
                    // to Toasty.c, and the EventBus events are skipped.
                    Logger.e(bean.getMessage());
                    Toasty.c(context, bean.getMessage()).show();
                }
            }

            @Override
            public void onError(String message) {
                view.initLoadEnd();
                Toasty.a(context, message).show();
            }
        });
    }

    /**
     * Listener a caller may hand to loadUserInfo; the result still reaches the view through
     * initBindingView.
     */
    public interface UserInfoListener {
    }

    /**
     * 加载<用户信息>，使用当前登录的token
     */
    public void loadUserInfo(UserInfoListener listener) {
        // Delegates to loadUserInfo(String, boolean) with the stored token and false. With an
        // empty token nothing is posted.
        if (!MainActivity.mToken.isEmpty()) loadUserInfo(MainActivity.mToken, false);
    }

    /**
     * 加载优惠券
     */
    public void loadCoupons(String token, int typeId, int p) {
        // typeId and the page number p are sent unchanged. p also decides the success flag and
        // whether a failure message is passed to Toasty, as traced below.
        view.initLoadStart();
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("typeid", typeId);
        // p is sent as given. Page 1 is the only value the callback treats specially, so callers
        // start paging at 1.
        params.put("p", p);
        requester.setUrl(ApiUrls.memberCoupon);
        requester.setParams(params);
        requester.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                view.initLoadEnd();
                GetCouponBean bean = JsonUtil.fromJson(response, GetCouponBean.class);
                if (bean.getErrcode() == 1) {
                    RequestResult result = new RequestResult();
                    result.setData(bean);
                    result.setType(RequestType.列表);
                    // The success flag is true only for page 1, so the view can tell a first page
                    // from a later one. On failure the message goes to Toasty only for page 1; later
                    // pages stay quiet.
                    result.setSuccess(p == 1);
                    view.initBindingView(result);
                } else {
                    Logger.e(bean.getMessage());
                    // Example: p=1 with errcode 0 logs the message and passes it to Toasty.c. p=2
                    // with errcode 0 only logs it, and the view is not bound or told anything for
                    // that page.
                    if (p == 1) {
                        Toasty.c(context, bean.getMessage()).show();
                    }
                }
            }

            @Override
            public void onError(String message) {
                view.initLoadEnd();
                Toasty.a(context, message).show();
            }
        });

    }

    /**
     * 加载地址列表
     */
    public void loadAddressList(String token, boolean isForce) {
        // Binds the view for every parsed reply, whatever its errcode, and shows no server message
        // on the success path. Here the success flag comes from isForce, not a page number. For
        // example, isForce true gives success true.
        view.initLoadStart();
        HttpParams params = new HttpParams();
        params.put("token", token);
        requester.setUrl(ApiUrls.addressList);
        requester.setParams(params);
        requester.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                view.initLoadEnd();
                AddresslistBean bean = JsonUtil.fromJson(response, AddresslistBean.class);
                RequestResult result = new RequestResult();
                result.setData(bean);
                result.setSuccess(isForce);
                result.setType(RequestType.列表);
                view.initBindingView(result);
            }

            @Override
            public void onError(String message) {
                view.initLoadEnd();
                Toasty.a(context, message).show();
            }
        });
    }

    /**
     * 加载收藏商品列表
     */
    public void loadCollectedGoods(String token, int p) {
        // Uses the same paging pattern as loadCoupons, with no typeid. success is p == 1, and a
        // failure message goes to Toasty.c only for page 1. For example, p=3 with errcode 0 logs
        // the message, and the view neither binds nor shows anything.
        view.initLoadStart();
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("p", p);
        requester.setUrl(ApiUrls.collectedGoodsList);
        requester.setParams(params);
        requester.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                view.initLoadEnd();
                CollgoodslistBean bean = JsonUtil.fromJson(response, CollgoodslistBean.class);
                if (bean.getErrcode() == 1) {
                    RequestResult result = new RequestResult();
                    result.setData(bean);
                    result.setType(RequestType.列表);
                    result.setSuccess(p == 1);
                    view.initBindingView(result);
                } else {
                    Logger.e(bean.getMessage());
                    if (p == 1) {
                        Toasty.c(context, bean.getMessage()).show();
                    }
                }
            }

            @Override
            public void onError(String message) {
                view.initLoadEnd();
                Toasty.a(context, message).show();
            }
        });
    }

    /**
     * 加载收藏品牌列表
     */
    public void loadCollectedBrands(String token, int p) {
        // Mirrors loadCollectedGoods against the brand list endpoint, with identical paging,
        // binding and message rules, and a CollbrandlistBean as the parsed type.
        view.initLoadStart();
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("p", p);
        requester.setUrl(ApiUrls.collectedBrandList);
        requester.setParams(params);
        requester.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                view.initLoadEnd();
                CollbrandlistBean bean = JsonUtil.fromJson(response, CollbrandlistBean.class);
                if (bean.getErrcode() == 1) {
                    RequestResult result = new RequestResult();
                    result.setData(bean);
                    result.setType(RequestType.列表);
                    result.setSuccess(p == 1);
                    view.initBindingView(result);
                } else {
                    Logger.e(bean.getMessage());
                    if (p == 1) {
                        Toasty.c(context, bean.getMessage()).show();
                    }
                }
            }

            @Override
            public void onError(String message) {
                view.initLoadEnd();
                Toasty.a(context, message).show();
            }
        });

    }

    /**
     * 重置密码
     */
    public void resetPassword(String token, String mobile, String pass, String password, String smscode) {
        // Parameter order matters. pass is sent as password and password as repassword, so callers
        // pass the new password first and its confirmation second. Source is fixed at 2 and a
        // token is sent along with mobile and SMS code.
        view.initLoadStart();
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("mobile", mobile);
        params.put("password", pass);
        params.put("repassword", password);
        params.put("smscode", smscode);
        params.put("source", 2);
        requester.setUrl(ApiUrls.editPassword);
        requester.setParams(params);
        requester.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                view.initLoadEnd();
                PubStatusBean bean = JsonUtil.fromJson(response, PubStatusBean.class);
                if (bean.getErrcode() == 1) {
                    // Success passes the raw response string. The server message goes to Toasty on
                    // both outcomes.
                    view.initBindingView(response);
                }
                Toasty.c(context, bean.getMessage()).show();
            }

            @Override
            public void onError(String message) {
                view.initLoadEnd();
                Toasty.a(context, message).show();
            }
        });
    }


    /**
     * 资质证明
     */
    public void loadQualification(String token) {
        // Binds a GetQualification with type 加载基础数据 on errcode 1. Unlike the list loaders, a
        // failure is passed to Toasty.c without being logged.
        view.initLoadStart();
        HttpParams params = new HttpParams();
        params.put("token", token);
        requester.setUrl(ApiUrls.qualificationShow);
        requester.setParams(params);
        requester.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                view.initLoadEnd();
                GetQualification bean = JsonUtil.fromJson(response, GetQualification.class);
                if (bean.getErrcode() == 1) {
                    RequestResult result = new RequestResult();
                    result.setData(bean);
                    result.setType(RequestType.加载基础数据);
                    view.initBindingView(result);
                } else {
                    Toasty.c(context, bean.getMessage()).show();
                }
            }

            @Override
            public void onError(String message) {
                view.initLoadEnd();
                Toasty.a(context, message).show();
            }
        });
    }

    /**
     * 获取地区
     */
    public void loadRegion(int level) {
        // The level argument is sent under the key id. Success passes the raw JSON string to the
        // view, and the GetregionBean parsed here is only used for its errcode and message.
        view.initLoadStart();
        HttpParams params = new HttpParams();
        params.put("id", level);
        requester.setUrl(ApiUrls.getRegion);
        requester.setParams(params);
        requester.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                view.initLoadEnd();
                GetregionBean bean = JsonUtil.fromJson(response, GetregionBean.class);
                if (bean.getErrcode() == 1) {
                    view.initBindingView(response);
                } else {
                    Toasty.c(context, bean.getMessage()).show();
                }
            }

            @Override
            public void onError(String message) {
                view.initLoadEnd();
                Toasty.a(context, message).show();
            }
        });
    }

    /**
     * 获取地址详情
     */
    public void loadAddressDetails(String token, int aid) {
        // aid picks the address whose details are fetched. The reply is bound as an
        // AddressDetailsBean with type 加载基础数据, and a failure is logged and passed to Toasty.c.
        view.initLoadStart();
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("aid", aid);
        requester.setUrl(ApiUrls.addressShow);
        requester.setParams(params);
        requester.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                view.initLoadEnd();
                AddressDetailsBean bean = JsonUtil.fromJson(response, AddressDetailsBean.class);
                if (bean.getErrcode() == 1) {
                    RequestResult result = new RequestResult();
                    result.setData(bean);
                    result.setType(RequestType.加载基础数据);
                    view.initBindingView(result);
                } else {
                    Logger.e(bean.getMessage());
                    Toasty.c(context, bean.getMessage()).show();
                }
            }

            @Override
            public void onError(String message) {
                view.initLoadEnd();
                Toasty.a(context, message).show();
            }
        });
    }

    /**
     * 获取认证详情
     */
    public void loadAuthentication(String token) {
        // On errcode 1, the 刷新用户信息 event is posted before the view is bound, so subscribers are
        // notified ahead of this screen's own result. A failure is passed to Toasty.c only.
        view.initLoadStart();
        HttpParams params = new HttpParams();
        params.put("token", token);
        requester.setUrl(ApiUrls.authenticationShow);
        requester.setParams(params);
        requester.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                view.initLoadEnd();
                GetAuthentication bean = JsonUtil.fromJson(response, GetAuthentication.class);
                if (bean.getErrcode() == 1) {
                    //更新用户数据
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.EventType.刷新用户信息, null));
                    RequestResult result = new RequestResult();
                    result.setData(bean);
                    result.setType(RequestType.加载基础数据);
                    view.initBindingView(result);
                } else {
                    Toasty.c(context, bean.getMessage()).show();
                }
            }

            @Override
            public void onError(String message) {
                view.initLoadEnd();
                Toasty.a(context, message).show();
            }
        });
    }

    /**
     * 提交地址
     */
    public void submitAddress(int type, ParAddressActionBean bean) {
        // type decides which fields identify the address. For example, type 1 sends no aid. Type 2
        // with aid 7 sends aid=7 and no act. Type 3 with aid 7 sends aid=7 and act=del. Type 3
        // with aid 0 sends aid=0 without act. Address fields are sent in every case.
        view.initLoadStart();
        HttpParams params = new HttpParams();
        params.put("token", bean.getToken());
        if (type != 1) {
            params.put("aid", bean.getAid());
        }
        params.put("mobile", bean.getMobile());
        params.put("consignee", bean.getConsignee());
        params.put("province", bean.getProvince());
        params.put("city", bean.getCity());
        params.put("district", bean.getDistrict());
        params.put("street", bean.getStreet());
        // Both conditions are needed: act=del is added only for type 3 with a positive aid.
        if (type == 3 && bean.getAid() > 0) {
            params.put("act", "del");
        }
        requester.setUrl(ApiUrls.address);
        requester.setParams(params);
        requester.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                view.initLoadEnd();
                // This local bean shadows the ParAddressActionBean parameter, so inside onSuccess
                // bean means the parsed reply.
                AddressDetailsBean bean = JsonUtil.fromJson(response, AddressDetailsBean.class);
                if (bean.getErrcode() == 1) {
                    RequestResult result = new RequestResult();
                    result.setData(bean);
                    result.setType(RequestType.提交);
                    view.initBindingView(result);
                    // On success the message is passed to Toasty after the view is bound. On failure
                    // it also goes to f_2.
                    Toasty.c(context, bean.getMessage()).show();
                } else {
                    Logger.e(bean.getMessage());
                    Toasty.c(context, bean.getMessage()).show();
                }
            }

            @Override
            public void onError(String message) {
                view.initLoadEnd();
                Toasty.a(context, message).show();
            }
        });

    }

    /**
     * 资金提现
     */
    public void recharge(String token, String money) {
        // Posts token and the money string unchanged to the withdrawals endpoint. On errcode 1 the
        // view gets a 提交 result, and the server message goes to Toasty.c in both outcomes.
        view.initLoadStart();
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("money", money);
        requester.setUrl(ApiUrls.withdrawals);
        requester.setParams(params);
        requester.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                view.initLoadEnd();
                PubStatusBean bean = JsonUtil.fromJson(response, PubStatusBean.class);
                if (bean.getErrcode() == 1) {
                    RequestResult result = new RequestResult();
                    result.setData(bean);
                    result.setType(RequestType.提交);
                    view.initBindingView(result);
                }
                Toasty.c(context, bean.getMessage()).show();
            }

            @Override
            public void onError(String message) {
                view.initLoadEnd();
                Toasty.a(context, message).show();
            }
        });
    }

    /**
     * 身份认证
     */
    public void uploadIdentity(String token, String realName, String idCard, File cardA, File cardB) {
        // realname and idcard are always sent. Each card image is added only when its File is
        // non-null, so either or both may be omitted.
        view.initLoadStart();
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("realname", realName);
        params.put("idcard", idCard);
        if (cardA != null) {
            params.put("carda", cardA);
        }
        if (cardB != null) {
            params.put("cardb", cardB);
        }
        requester.setUrl(ApiUrls.authentication);
        requester.setParams(params);
        requester.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                view.initLoadEnd();
                PubStatusBean bean = JsonUtil.fromJson(response, PubStatusBean.class);
                if (bean.getErrcode() == 1) {
                    RequestResult result = new RequestResult();
                    result.setData(bean);
                    result.setType(RequestType.提交);
                    view.initBindingView(result);
                    // The refresh event is posted only after the view has been bound for a
                    // successful submission. A failure posts nothing and only passes the message
                    // to Toasty.c.
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.EventType.刷新用户信息, null));
                }
                Toasty.c(context, bean.getMessage()).show();
            }

            @Override
            public void onError(String message) {
                view.initLoadEnd();
                Toasty.a(context, message).show();
            }
        });
    }


    /**
     * 资质认证
     */
    public void submitQualification(QualificationBean bean) {
        // Copies QualificationBean fields into params. Only yyzzimg and licenceimg are
        // null-checked and left out when absent, and every other field is put as its getter
        // returns it.
        view.initLoadStart();
        HttpParams params = new HttpParams();
        params.put("birthday", bean.getBirthday());
        params.put("chair_number", bean.getChair_number());
        params.put("token", bean.getToken());
        params.put("clinicname", bean.getClinicname());
        params.put("contacts", bean.getContacts());
        params.put("mobile", bean.getMobile());
        params.put("province", bean.getProvince());
        params.put("city", bean.getCity());
        params.put("district", bean.getDistrict());
        params.put("street", bean.getStreet());
        params.put("yyzzduetime", bean.getYyzzduetime());
        if(bean.getYyzzimg()!=null) {
            params.put("yyzzimg", bean.getYyzzimg());
        }
        if(bean.getLicenceimg()!=null){
            params.put("licenceimg", bean.getLicenceimg());
        }
        params.put("coretype", bean.getCoretype());
        params.put("practduetime",bean.getPractduetime());
        params.put("operduetime", bean.getOperduetime());
        params.put("yyzzcode", bean.getYyzzcode());
        params.put("licencecode", bean.getLicencecode());
        requester.setUrl(ApiUrls.qualification);
        requester.setParams(params);
        requester.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                view.initLoadEnd();
                // Another shadowing bean: inside onSuccess it is the parsed PubStatusBean, not the
                // QualificationBean argument.
                PubStatusBean bean = JsonUtil.fromJson(response, PubStatusBean.class);
                if (bean.getErrcode() == 1) {
                    RequestResult result = new RequestResult();
                    result.setData(bean);
                    result.setType(RequestType.提交);
                    view.initBindingView(result);
                    // After a successful submission, user-info listeners are told to refresh once
                    // the view has been bound.
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.EventType.刷新用户信息, null));
                }
                Toasty.c(context, bean.getMessage()).show();
            }

            @Override
            public void onError(String message) {
                view.initLoadEnd();
                Toasty.a(context, message).show();
            }
        });
    }

    /**
     * 注册
     */
    public void register(UserregBean bean){
        // One request carries both the account fields and the clinic qualification fields.
        // invite_code is added only when TextUtils.isEmpty is false, which rules out both null and
        // the empty string. The two image fields are added only when non-null.
        view.initLoadStart();
        HttpParams params = new HttpParams();
        params.put("birthday", bean.getBirthday());
        params.put("mobile", bean.getMobile());
        params.put("password", bean.getPassword());
        params.put("smscode", bean.getSmscode());
        params.put("scene", bean.getScene());
        params.put("source", bean.getSource());
        if(!TextUtils.isEmpty(bean.getInvitationCode())){
            params.put("invite_code",bean.getInvitationCode());
        }
        params.put("clinicname",bean.getClinicname());
        params.put("chair_number",bean.getChair_number());
        params.put("contacts",bean.getContacts());
        params.put("mobile",bean.getMobile());
        params.put("province",bean.getProvince());
        params.put("city",bean.getCity());
        params.put("district",bean.getDistrict());
        params.put("street",bean.getStreet());
        params.put("yyzzduetime",bean.getYyzzduetime());
        if(bean.getYyzzimg()!=null) {
            params.put("yyzzimg", bean.getYyzzimg());
        }
        if(bean.getLicenceimg()!=null){
            params.put("licenceimg", bean.getLicenceimg());
        }

        params.put("practduetime",bean.getPractduetime());
        params.put("operduetime", bean.getOperduetime());
        params.put("yyzzcode", bean.getYyzzcode());
        params.put("licencecode", bean.getLicencecode());
        requester.setUrl(ApiUrls.userReg);
        requester.setParams(params);
        requester.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                view.initLoadEnd();
                // As in login, success hands the raw response string to the view, and failures are
                // logged and passed to Toasty.c.
                GetRegLoginSucceedBean bean = JsonUtil.fromJson(response, GetRegLoginSucceedBean.class);
                if (bean.getErrcode() == 1) {
                    view.initBindingView(response);
                } else {
                    Logger.e(bean.getMessage());
                    Toasty.c(context, bean.getMessage()).show();
                }
            }

            @Override
            public void onError(String message) {
                view.initLoadEnd();
                Toasty.a(context, message).show();
            }
        });
    }

    /**
     * 移除收藏
     */
    public void removeCollection(String token, int typeId, String cid) {
        // typeId and cid are forwarded as given. Success binds with type 删除成功, so the view can
        // tell a removal from its list results. The server message goes to Toasty.c in both
        // outcomes.
        view.initLoadStart();
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("typeid", typeId);
        params.put("cid", cid);
        requester.setUrl(ApiUrls.deleteCollection);
        requester.setParams(params);
        requester.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                view.initLoadEnd();
                PubStatusBean bean = JsonUtil.fromJson(response, PubStatusBean.class);
                if (bean.getErrcode() == 1) {
                    RequestResult result = new RequestResult();
                    result.setData(bean);
                    result.setType(RequestType.删除成功);
                    view.initBindingView(result);
                }
                Toasty.c(context, bean.getMessage()).show();
            }

            @Override
            public void onError(String message) {
                view.initLoadEnd();
                Toasty.a(context, message).show();
            }
        });

    }


    /**
     * 获取消息列表，类型2时带上token
     */
    public void loadMessageList(String token, int p, int typeId) {
        // The token is attached only for typeId 2. For example, typeId 2 sends token, p and
        // typeid, while typeId 1 sends only p and typeid, whatever token holds.
        view.initLoadStart();
        HttpParams params = new HttpParams();
        params.put("typeid", typeId);
        params.put("p", p);
        if (typeId == 2) {
            params.put("token", token);
        }
        requester.setUrl(ApiUrls.messageList);
        requester.setParams(params);
        requester.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                view.initLoadEnd();
                // Paging follows the same rule as the other list loaders: success is p == 1, and
                // failure messages reach Toasty.c only for page 1.
                MessagelistBean bean = JsonUtil.fromJson(response, MessagelistBean.class);
                if (bean.getErrcode() == 1) {
                    RequestResult result = new RequestResult();
                    result.setData(bean);
                    result.setType(RequestType.列表);
                    result.setSuccess(p == 1);
                    view.initBindingView(result);
                } else {
                    Logger.e(bean.getMessage());
                    if (p == 1) {
                        Toasty.c(context, bean.getMessage()).show();
                    }
                }
            }

            @Override
            public void onError(String message) {
                view.initLoadEnd();
                Toasty.a(context, message).show();
            }
        });
    }

    /**
     * 修改手机号
     */
    public void changeMobile(String token, String oldMobile, String oldSms, String newMobile, String newSms) {
        // Pairs each mobile with its own SMS code: oldMobile goes out as mobile with oldSms as
        // smscode, and newMobile as newmobile with newSms as nsmscode. Source is fixed at 2.
        view.initLoadStart();
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("mobile", oldMobile);
        params.put("newmobile", newMobile);
        params.put("smscode", oldSms);
        params.put("nsmscode", newSms);
        params.put("source", 2);
        requester.setUrl(ApiUrls.editMobile);
        requester.setParams(params);
        requester.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                view.initLoadEnd();
                PubStatusBean bean = JsonUtil.fromJson(response, PubStatusBean.class);
                if (bean.getErrcode() == 1) {
                    // Success passes the raw response string and then posts 刷新用户信息 so other
                    // screens reload the changed number.
                    view.initBindingView(response);
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.EventType.刷新用户信息, null));
                }
                Toasty.c(context, bean.getMessage()).show();
            }

            @Override
            public void onError(String message) {
                view.initLoadEnd();
                Toasty.a(context, message).show();
            }
        });
    }

    /**
     * 修改个人信息
     *
     * @param parameter typeid：1.头像2.昵称3.性别4.qq5.微信
     */
    public void editUserInfo(ParEdituserinfoBean parameter) {
        // Edits one profile field per request. token and typeid are always sent, and the switch
        // adds only the field typeid names.
        view.initLoadStart();
        HttpParams params = new HttpParams();
        params.put("token", parameter.getToken());
        params.put("typeid", parameter.getTypeid());
        // Example: typeid 2 adds nickname only, and typeid 4 adds qq only. A typeid outside 1–5
        // matches no case, so only token and typeid are sent.
        switch (parameter.getTypeid()) {
            case 1:
                params.put("photo", parameter.getPhoto());
                break;
            case 2:
                params.put("nickname", parameter.getNickname());
                break;
            case 3:
                params.put("sex", parameter.getSex());
                break;
            case 4:
                params.put("qq", parameter.getQq());
                break;
            case 5:
                params.put("wechat", parameter.getWechat());
                break;
        }
        requester.setUrl(ApiUrls.editUserInfo);
        requester.setParams(params);
        requester.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                view.initLoadEnd();
                PubStatusBean bean = JsonUtil.fromJson(response, PubStatusBean.class);
                if (bean.getErrcode() == 1) {
                    // Like changeMobile, success passes the raw response string to the view and
                    // then posts 刷新用户信息.
                    view.initBindingView(response);
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.EventType.刷新用户信息, null));
                }
                Toasty.c(context, bean.getMessage()).show();
            }

            @Override
            public void onError(String message) {
                view.initLoadEnd();
                Toasty.a(context, message).show();
            }
        });
    }


    /**
     * 获取发票列表
     */
    public void loadInvoiceList(String token, int p) {
        // Fetches one page of invoice orders from the getInvoiceOrder endpoint. Unlike most list
        // loaders, it binds the view before looking at errcode.
        view.initLoadStart();
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("p", p);
        requester.setUrl(ApiUrls.getInvoiceOrder);
        requester.setParams(params);
        requester.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                view.initLoadEnd();
                GetInvoiceListBean bean = JsonUtil.fromJson(response, GetInvoiceListBean.class);
                RequestResult result = new RequestResult();
                result.setData(bean);
                result.setType(RequestType.列表);
                result.setSuccess(p == 1);
                view.initBindingView(result);
                // A failed response still reaches the view first. The message goes to Toasty only for
                // page 1.
                if (bean.getErrcode() != 1) {
                    Logger.e(bean.getMessage());
                    if (p == 1) {
                        Toasty.c(context, bean.getMessage()).show();
                    }
                }
            }

            @Override
            public void onError(String message) {
                view.initLoadEnd();
                Toasty.a(context, message).show();
            }
        });
    }

    /**
     * 加载积分明细列表
     */
    public void loadScoreList(String token, int p) {
        // Uses the shared paging pattern: on errcode 1 a 列表 result with success = (p == 1).
        // Otherwise the message is logged, and passed to Toasty.c only on page 1.
        view.initLoadStart();
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("p", p);
        requester.setUrl(ApiUrls.myScoreList);
        requester.setParams(params);
        requester.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                view.initLoadEnd();
                MyscorelistBean bean = JsonUtil.fromJson(response, MyscorelistBean.class);
                if (bean.getErrcode() == 1) {
                    RequestResult result = new RequestResult();
                    result.setData(bean);
                    result.setType(RequestType.列表);
                    result.setSuccess(p == 1);
                    view.initBindingView(result);
                } else {
                    Logger.e(bean.getMessage());
                    if (p == 1) {
                        Toasty.c(context, bean.getMessage()).show();
                    }
                }
            }

            @Override
            public void onError(String message) {
                view.initLoadEnd();
                Toasty.a(context, message).show();
            }
        });

    }

    /**
     * 加载余额列表
     */
    public void loadBalanceList(String token, int p) {
        // Same paging and message rules as loadScoreList, parsing a MybalancelistBean from the
        // myBalanceList endpoint.
        view.initLoadStart();
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("p", p);
        requester.setUrl(ApiUrls.myBalanceList);
        requester.setParams(params);
        requester.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                view.initLoadEnd();
                MybalancelistBean bean = JsonUtil.fromJson(response, MybalancelistBean.class);
                if (bean.getErrcode() == 1) {
                    RequestResult result = new RequestResult();
                    result.setData(bean);
                    result.setType(RequestType.列表);
                    result.setSuccess(p == 1);
                    view.initBindingView(result);
                } else {
                    Logger.e(bean.getMessage());
                    if (p == 1) {
                        Toasty.c(context, bean.getMessage()).show();
                    }
                }
            }

            @Override
            public void onError(String message) {
                view.initLoadEnd();
                Toasty.a(context, message).show();
            }
        });
    }

    /**
     * 加载缺货管理列表
     */
    public void loadShortageList(String token, int tag, int p) {
        // The tag argument is sent under the key typeid alongside token and page p.
        view.initLoadStart();
        HttpParams params = new HttpParams();
        params.put("typeid", tag);
        params.put("token", token);
        params.put("p", p);
        requester.setUrl(ApiUrls.shortageList);
        requester.setParams(params);
        requester.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                view.initLoadEnd();
                ShortageListBean bean = JsonUtil.fromJson(response, ShortageListBean.class);
                RequestResult result = new RequestResult();
                result.setData(bean);
                result.setType(RequestType.列表);
                result.setSuccess(p == 1);
                // Follows loadInvoiceList's order: the view is bound for every parsed reply before
                // errcode is checked.
                view.initBindingView(result);
                if (bean.getErrcode() != 1) {
                    Logger.e(bean.getMessage());
                    if (p == 1) {
                        Toasty.c(context, bean.getMessage()).show();
                    }
                }
            }

            @Override
            public void onError(String message) {
                view.initLoadEnd();
                Toasty.a(context, message).show();
            }
        });

    }

    /**
     * 批量操作缺货管理列表
     */
    public void batchOperate(String token, String ids, int typeid) {
        // ids is sent as one string exactly as given. typeid selects the batch action on the
        // deleteShortage endpoint, and success binds a 提交 result.
        view.initLoadStart();
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("ids", ids);
        params.put("typeid", typeid);
        requester.setUrl(ApiUrls.deleteShortage);
        requester.setParams(params);
        requester.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                view.initLoadEnd();
                PubStatusBean bean = JsonUtil.fromJson(response, PubStatusBean.class);
                if (bean.getErrcode() == 1) {
                    RequestResult result = new RequestResult();
                    result.setData(bean);
                    result.setType(RequestType.提交);
                    view.initBindingView(result);
                }
                Toasty.c(context, bean.getMessage()).show();
            }

            @Override
            public void onError(String message) {
                view.initLoadEnd();
                Toasty.a(context, message).show();
            }
        });
    }

    /**
     * 更新已到货的商品数量
     */
    public void updateArrivedGoodsCount(String token, int id, int goodsNum) {
        // typeid is always 2 for this call. Only id and goods_num come from the caller, and they
        // are sent unchanged to the editShortageNum endpoint.
        view.initLoadStart();
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("id", id);
        params.put("typeid", 2);
        params.put("goods_num", goodsNum);
        requester.setUrl(ApiUrls.editShortageNum);
        requester.setParams(params);
        requester.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                view.initLoadEnd();
                PubStatusBean bean = JsonUtil.fromJson(response, PubStatusBean.class);
                if (bean.getErrcode() == 1) {
                    RequestResult result = new RequestResult();
                    result.setData(bean);
                    // Success uses a dedicated result type. Only failures pass a message to Toasty,
                    // so a successful update produces no Toasty call.
                    result.setType(RequestType.更新已到货的商品数量);
                    view.initBindingView(result);
                } else {
                    Toasty.c(context, bean.getMessage()).show();
                }
            }

            @Override
            public void onError(String message) {
                view.initLoadEnd();
                Toasty.a(context, message).show();
            }
        });
    }

    /**
     * 批量加入购物车
     */
    public void addAllToCart(String token, String ids) {
        // ids is sent as one string exactly as given to the batch add-to-cart endpoint.
        view.initLoadStart();
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("ids", ids);
        requester.setUrl(ApiUrls.memberBatchAddCart);
        requester.setParams(params);
        requester.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                view.initLoadEnd();
                PubStatusBean bean = JsonUtil.fromJson(response, PubStatusBean.class);
                if (bean.getErrcode() == 1) {
                    RequestResult result = new RequestResult();
                    result.setData(bean);
                    // Success uses a dedicated result type. The server message goes to Toasty on both
                    // outcomes.
                    result.setType(RequestType.批量加入购物车);
                    view.initBindingView(result);
                }
                Toasty.c(context, bean.getMessage()).show();
            }

            @Override
            public void onError(String message) {
                view.initLoadEnd();
                Toasty.a(context, message).show();
            }
        });

    }

    /**
     * 找回密码
     */
    public void forgotPassword(String phone, String sms, String pass, String rePass) {
        // Sends no token, only mobile, SMS code and both password entries, with source 2. On
        // errcode 1 the view gets a 提交 result, and the message goes to Toasty.c in both outcomes.
        view.initLoadStart();
        HttpParams params = new HttpParams();
        params.put("mobile", phone);
        params.put("password", pass);
        params.put("repassword", rePass);
        params.put("smscode", sms);
        params.put("source", 2);
        requester.setUrl(ApiUrls.forgetPwd);
        requester.setParams(params);
        requester.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                view.initLoadEnd();
                PubStatusBean bean = JsonUtil.fromJson(response, PubStatusBean.class);
                if (bean.getErrcode() == 1) {
                    RequestResult result = new RequestResult();
                    result.setData(bean);
                    result.setType(RequestType.提交);
                    view.initBindingView(result);
                }
                Toasty.c(context, bean.getMessage()).show();
            }

            @Override
            public void onError(String message) {
                view.initLoadEnd();
                Toasty.a(context, message).show();
            }
        });
    }

    /**
     * 设置默认地址
     */
    public void setDefaultAddress(String token, int addressId) {
        // addressId is sent as aid. Success binds with the dedicated type 设置默认地址, so the view can
        // tell this result apart from other address results.
        view.initLoadStart();
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("aid", addressId);
        requester.setUrl(ApiUrls.setDefaultAddress);
        requester.setParams(params);
        requester.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                view.initLoadEnd();
                PubStatusBean bean = JsonUtil.fromJson(response, PubStatusBean.class);
                if (bean.getErrcode() == 1) {
                    RequestResult result = new RequestResult();
                    result.setData(bean);
                    result.setType(RequestType.设置默认地址);
                    view.initBindingView(result);
                }
                Toasty.c(context, bean.getMessage()).show();
            }

            @Override
            public void onError(String message) {
                view.initLoadEnd();
                Toasty.a(context, message).show();
            }
        });
    }

    /**
     * 绑定阿里账户
     */
    public void bindAlipay(String token, String account, String name, String code, String mobile) {
        // Renames arguments for the server: account goes out as alipay and name as realname,
        // together with smscode, mobile and source 2. Success passes the raw response string, then
        // posts 刷新用户信息.
        view.initLoadStart();
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("alipay", account);
        params.put("realname", name);
        params.put("smscode", code);
        params.put("mobile", mobile);
        params.put("source", 2);
        requester.setUrl(ApiUrls.bindAlipay);
        requester.setParams(params);
        requester.post(new StringCallback2() {
            @Override
            public void onSuccess(String response) {
                view.initLoadEnd();
                PubStatusBean bean = JsonUtil.fromJson(response, PubStatusBean.class);
                if (bean.getErrcode() == 1) {
                    view.initBindingView(response);
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.EventType.刷新用户信息, null));
                }
                Toasty.c(context, bean.getMessage()).show();
            }

            @Override
            public void onError(String message) {
                view.initLoadEnd();
                Toasty.a(context, message).show();
            }
        });

    }

}
