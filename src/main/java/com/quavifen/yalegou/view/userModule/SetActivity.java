/*
 * Runs the user settings screen. init() registers for EventBus messages, creates the two
 * presenters and fills the rows from the shared AppPaths.userInfo, the app version and the cache
 * size. Taps on the rows are dispatched by id in onViewClicked. Each tap opens another activity,
 * shows a dialog or popup, or sends a ParEdituserinfoBean through UserPresenter when
 * MainActivity.mToken is set. The avatar path runs openImagePicker, then onActivityResult with
 * request code 188, then uploadAvatar. The profile rows are refreshed from AppPaths.userInfo on a
 * refresh message and again each time the window gains focus.
 */
package com.quavifen.yalegou.view.userModule;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;

import com.quavifen.yalegou.MainActivity;
import com.quavifen.yalegou.R;
import com.quavifen.yalegou.config.AppPaths;
import com.quavifen.yalegou.operation.parameterBean.ParEdituserinfoBean;
import com.quavifen.yalegou.presenter.UserPresenter;
import com.quavifen.yalegou.startup.StartupPresenter;
import com.quavifen.yalegou.storage.CacheUtils;
import com.quavifen.yalegou.view.eModule.activity.AlipayBindingActivity;
import com.quavifen.yalegou.view.eModule.activity.RealNameActivity;
import com.quavifen.yalegou.widget.ConfirmPopup;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.core.BasePopupView;

import common.base.activity.BaseActivity;
import common.base.request.event.MessageEvent;
import common.plugins.tbs.WebCoreLauncher;
import common.tool.AppVersionUtils;
import com.quavifen.yalegou.storage.SharedPrefsUtil;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetActivity extends BaseActivity {
    @BindView(R.id.ll_left)
    LinearLayout       llLeft;
    @BindView(R.id.tv_title)
    TextView           tvTitle;
    @BindView(R.id.ll_right)
    LinearLayout       llRight;
    @BindView(R.id.ll_menu_1)
    LinearLayout       llMenu1;
    @BindView(R.id.iv_userhead)
    ImageView          ivUserhead;
    @BindView(R.id.ll_menu_2)
    LinearLayout       llMenu2;
    @BindView(R.id.tv_nickname)
    TextView           tvNickname;
    @BindView(R.id.ll_menu_3)
    LinearLayout       llMenu3;
    @BindView(R.id.tv_sex)
    TextView           tvSex;
    @BindView(R.id.ll_menu_4)
    LinearLayout       llMenu4;
    @BindView(R.id.tv_qq)
    TextView           tvQq;
    @BindView(R.id.ll_menu_5)
    LinearLayout       llMenu5;
    @BindView(R.id.tv_weixin)
    TextView           tvWeixin;
    @BindView(R.id.ll_menu_alipay)
    LinearLayout       llMenuAlipay;
    @BindView(R.id.tv_alipay)
    TextView           tvAlipay;
    @BindView(R.id.ll_menu_6)
    LinearLayout       llMenu6;
    @BindView(R.id.tv_mobile)
    TextView           tvMobile;
    @BindView(R.id.ll_menu_7)
    LinearLayout       llMenu7;
    @BindView(R.id.ll_menu_pay_pwd)
    LinearLayout       llMenuPayPwd;
    @BindView(R.id.ll_menu_8)
    LinearLayout       llMenu8;
    @BindView(R.id.tv_version)
    TextView           tvVersion;
    @BindView(R.id.ll_menu_9)
    LinearLayout       llMenu9;
    @BindView(R.id.tv_chche)
    TextView           tvChche;
    @BindView(R.id.ll_menu_privacy_protocol)
    LinearLayout llMenuPrivacyProtocol;
    @BindView(R.id.tv_click_exit)
    TextView           tvClickExit;
    @BindView(R.id.ll_menu_realname)
    LinearLayout       llmenurealname;
    @BindView(R.id.tv_realname_auth)
    TextView tvRealnameAuth;
    /**
     * Created in init(), so it is null before that; shared by the sex row and uploadAvatar.
     */
    private UserPresenter    userInfoPresenter; // 修改个人信息
    /**
     * Created in init(); used only by the version row, through checkUpdate(true).
     */
    private StartupPresenter settingsPresenter; // 版本更新
    @Override public void initBindingView(Object o) {

    }

    @Override public void initLoadEnd() {

    }

    @Override public void initLoadStart() {

    }

    /**
     * 接收事件消息
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void Event(MessageEvent event) {
        // The subscription is sticky and runs on the main thread, so a sticky MessageEvent posted
        // before register() in init() is still delivered on registration, and the views are
        // touched only on the UI thread. Only the refresh type reloads the rows; every other type
        // is ignored.
        switch (event.getType()) {
            case 通知设置界面数据刷新:
                loadUserInfo();
                break;
            default:
                break;
        }
    }

    /**
     * @param lc 清空缓存提示
     */
    public void dialog(String lc) {
        // The popup is created with the given message and handed to the builder before show().
        // Confirming clears the cache and rereads its size into tvChche so the row shows the new
        // value; cancelling does nothing.
        XPopup.Builder builder = new XPopup.Builder(activity);
        BasePopupView popupView = new ConfirmPopup(activity, lc, new ConfirmPopup.ConfirmListener() {
            @Override
            public void onConfirm() {
                // 清空获取到的缓存内容
                CacheUtils.clearCache(SetActivity.this.activity);
                // 刷新缓存内容
                tvChche.setText(CacheUtils.getCacheSize(SetActivity.this.activity));
            }

            @Override
            public void onCancel() {
            }
        });
        builder.asCustom(popupView);
        popupView.show();
    }

    /**
     * Registering here pairs with the unregister in onDestroy(). The presenters are created before
     * any row can call them.
     */
    @Override public void init() {
        // 注册事件消息
        EventBus.getDefault().register(this);
        tvTitle.setText("设置");
        // 实例化个人信息控制器
        userInfoPresenter = new UserPresenter(this, this);
        // 实例化版本更新控制器
        settingsPresenter = new StartupPresenter(this);

        // 加载用户信息
        loadUserInfo();
        // 当前版本
        tvVersion.setText(AppVersionUtils.getVersionName(this));
        // 设置缓存大小
        tvChche.setText(CacheUtils.getCacheSize(this));
    }

    @Override public int setLayout() {
        return R.layout.activity_set;
    }

    /**
     * 加载用户信息
     */
    private void loadUserInfo() {
        // When AppPaths.userInfo is still null the rows are left as they are; otherwise every
        // profile text and the avatar are overwritten.
        if (AppPaths.userInfo != null) {
            tvNickname.setText(AppPaths.userInfo.getNickname());
            tvSex.setText(AppPaths.userInfo.getSex());
            tvQq.setText(AppPaths.userInfo.getQq());
            tvWeixin.setText(AppPaths.userInfo.getWechat());
            tvAlipay.setText(AppPaths.userInfo.getAlipay());
            tvMobile.setText(AppPaths.userInfo.getMobile());
            String photo = AppPaths.userInfo.getPhoto();
            Glide.with(activity).load(photo).into(ivUserhead);
            // Status mapping: 1 shows 认证成功, 2 shows 认证中, 3 shows 认证失败，请重新填写, and any other value,
            // for example 0, clears the text.
            if(AppPaths.userInfo.getIs_realauth() == 1) {
                tvRealnameAuth.setText("认证成功");
            } else if (AppPaths.userInfo.getIs_realauth() == 2) {
                tvRealnameAuth.setText("认证中");
            } else if (AppPaths.userInfo.getIs_realauth() == 3) {
                tvRealnameAuth.setText("认证失败，请重新填写");
            } else {
                tvRealnameAuth.setText("");
            }
        }
    }

    // 返回数据获取
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; 188 is the request code that openImagePicker passes
        // to forResult.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    final List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected item is read, and only if it was cropped. Its crop
                    // path is shown in ivUserhead at once and then uploaded; an uncropped item is
                    // ignored.
                    if (selectList.get(0).isCut()) {
                        File file = new File(selectList.get(0).getCutPath());
                        // 加载裁剪后的图片
                        Glide.with(activity).load(file).into(ivUserhead);
                        // 上传头像
                        uploadAvatar(file);
                    }
            }
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields and the onViewClicked click wiring are set here, after
        // super.onCreate() returns.
        ButterKnife.bind(this);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Pairs with the register() in init(). Without it the bus would keep a reference to this
        // finished activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }



    @OnClick({R.id.ll_left, R.id.ll_menu_1, R.id.ll_menu_alipay, R.id.ll_menu_privacy_protocol, R.id.ll_menu_realname, R.id.ll_menu_2, R.id.ll_menu_3, R.id.ll_menu_4, R.id.ll_menu_5, R.id.ll_menu_6, R.id.ll_menu_7, R.id.ll_menu_pay_pwd, R.id.ll_menu_8, R.id.ll_menu_9, R.id.tv_click_exit})
    public void onViewClicked(View view) {
        // Every id listed in @OnClick lands here, and each case handles one row.
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_menu_1: // 头像
                openImagePicker();
                break;
            case R.id.ll_menu_2: // 昵称
                // The nickname, QQ and 微信 rows all open SetInfoActivity and differ only in the
                // InfoType value passed under the extra key "enum".
                SetInfoActivity.InfoType enum_nc = SetInfoActivity.InfoType.昵称;
                Intent intent_nc = new Intent(SetActivity.this, SetInfoActivity.class);
                intent_nc.putExtra("enum", enum_nc);
                startActivity(intent_nc);
                break;
            case R.id.ll_menu_3: // 性别
                final String[] items = {"男", "女"};
                android.app.AlertDialog alertDialog3 = new android.app.AlertDialog.Builder(this).setTitle("选择性别").
                        setItems(items, new android.content.DialogInterface.OnClickListener() {
                            public void onClick(android.content.DialogInterface dialog, int which) {
                                tvSex.setText(items[which]);

                                // Worked example: choosing index 1 (女) shows 女 at once and sends
                                // sex 0, while choosing 男 sends sex 1. The label is set before the
                                // request, so it changes even when no token exists and nothing is
                                // sent.
                                int sex = 0;
                                if (items[which].equals("男")) {
                                    sex = 1;
                                } else {
                                    sex = 0;
                                }

                                // The edit request carries typeid 3 with the sex value and is sent
                                // only when MainActivity.mToken is non-null.
                                if (MainActivity.mToken != null) {
                                    ParEdituserinfoBean param = new ParEdituserinfoBean();
                                    param.setToken(MainActivity.mToken);
                                    param.setTypeid(3);
                                    param.setSex(sex);
                                    userInfoPresenter.editUserInfo(param);
                                }
                            }
                        }).create();
                alertDialog3.show();
                break;
            case R.id.ll_menu_4: // qq
                SetInfoActivity.InfoType enum_qq = SetInfoActivity.InfoType.QQ;
                Intent intent = new Intent(SetActivity.this, SetInfoActivity.class);
                intent.putExtra("enum", enum_qq);
                startActivity(intent);
                break;
            case R.id.ll_menu_5: // 微信
                SetInfoActivity.InfoType enum_wc = SetInfoActivity.InfoType.微信;
                Intent intent_wc = new Intent(SetActivity.this, SetInfoActivity.class);
                intent_wc.putExtra("enum", enum_wc);
                startActivity(intent_wc);
                break;
            case R.id.ll_menu_alipay:
                // Without loaded user info the tap is ignored.
                if (AppPaths.userInfo != null) {
                    Intent alipay = new Intent(this, AlipayBindingActivity.class);
                    startActivity(alipay);
                }
                break;
            case R.id.ll_menu_6: // 修改手机号
                Intent tint6 = new Intent(this, EditMobileActivity.class);
                startActivity(tint6);
                break;
            case R.id.ll_menu_7: // 登录密码
                Intent modifyLoginPwd = new Intent(this, EditPwdActivity.class);
                startActivity(modifyLoginPwd);
                break;
            case R.id.ll_menu_pay_pwd: // 支付密码
                Intent modifyPayPwd = new Intent(this, PayPwdOneActivity.class);
                startActivity(modifyPayPwd);
                break;
            case R.id.ll_menu_8: {
                // Delegates the version check to the StartupPresenter created in init().
                settingsPresenter.checkUpdate(true);
            }
            break;
            case R.id.ll_menu_9:
                dialog("是否确认清除缓存？");
                break;
            case R.id.ll_menu_privacy_protocol:
                // Opens the agreement page through WebCoreLauncher with the title 隐私条款; the
                // constructor call alone starts it, and no reference is kept.
                new WebCoreLauncher(SetActivity.this,"http://www.host.example/Api/Article/agreement.html", "隐私条款");
                break;
            case R.id.ll_menu_realname:
                if (AppPaths.userInfo != null) {
                    // Status 2 only shows a toast and stays on this screen. Every other status,
                    // including failure status 3, opens RealNameActivity; nothing happens while
                    // user info is null.
                    if(AppPaths.userInfo.getIs_realauth() == 2) {
                        Toasty.c(this, "实名认证中，请耐心等待").show();
                    } else {
                        Intent real = new Intent(this, RealNameActivity.class);
                        startActivity(real);
                    }
                }
                break;
            case R.id.tv_click_exit:  // 点击退出
                XPopup.Builder builder = new XPopup.Builder(activity);
                BasePopupView popupView = new ConfirmPopup(activity, "是否确认退出账号？", new ConfirmPopup.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Logout stores an empty string under the "token" preference and opens
                        // LoginActivity. It then finishes MainActivity.mActivity and this
                        // activity, so neither stays in the back stack under the login screen.
                        SharedPrefsUtil.prefs(SetActivity.this.activity, "token", "");
                        Intent tint10 = new Intent(SetActivity.this.activity, LoginActivity.class);
                        startActivity(tint10);
                        MainActivity.mActivity.finish();
                        finish();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                builder.asCustom(popupView);
                popupView.show();
                break;
            default:

                break;
        }
    }

    @Override public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on each focus gain, for example on returning from SetInfoActivity or the picker. It
        // repeats the loadUserInfo() mapping so edits made elsewhere appear, and changes nothing
        // while AppPaths.userInfo is null.
        if (hasFocus) {
            if (AppPaths.userInfo != null) {
                tvNickname.setText(AppPaths.userInfo.getNickname());
                tvSex.setText(AppPaths.userInfo.getSex());
                tvQq.setText(AppPaths.userInfo.getQq());
                tvWeixin.setText(AppPaths.userInfo.getWechat());
                tvAlipay.setText(AppPaths.userInfo.getAlipay());
                tvMobile.setText(AppPaths.userInfo.getMobile());
                String photo = AppPaths.userInfo.getPhoto();
                Glide.with(activity).load(photo).into(ivUserhead);
                if(AppPaths.userInfo.getIs_realauth() == 1) {
                    tvRealnameAuth.setText("认证成功");
                } else if (AppPaths.userInfo.getIs_realauth() == 2) {
                    tvRealnameAuth.setText("认证中");
                } else if (AppPaths.userInfo.getIs_realauth() == 3) {
                    tvRealnameAuth.setText("认证失败，请重新填写");
                } else {
                    tvRealnameAuth.setText("");
                }
            }
        }
    }

    /**
     * 打开图片选择器
     */
    private void openImagePicker() {
        // onActivityResult uses only items whose isCut() is true, so cropping has to stay enabled
        // here, or every pick would be ignored. The request code 188 passed to forResult must
        // match the case in onActivityResult.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).imageSpanCount(3)// 每行显示个数
                .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
                .selectionMode(1).previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .enableCrop(true)// 是否裁剪
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .compress(true)// 是否压缩
                .cropCompressQuality(90)// 裁剪压缩质量 默认100
                .minimumCompressSize(50)// 小于50kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .cropWH(200, 200)// 裁剪宽高比，设置如果大于图片本身宽高则无效
                .rotateEnabled(true) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .forResult(188);//结果回调onActivityResult requestCode
    }

    /**
     * 上传头像
     *
     * @param file
     */
    private void uploadAvatar(File file) {
        // Nothing is uploaded without MainActivity.mToken, though the new image is already shown
        // in ivUserhead. The request carries typeid 1 and the cropped file.
        if (MainActivity.mToken != null) {
            ParEdituserinfoBean param = new ParEdituserinfoBean();
            param.setToken(MainActivity.mToken);
            param.setTypeid(1);
            param.setPhoto(file);
            userInfoPresenter.editUserInfo(param);
        }
    }
}
