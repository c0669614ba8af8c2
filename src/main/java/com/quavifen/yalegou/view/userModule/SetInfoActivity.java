/*
 * Lets the user edit one profile field, chosen by an InfoType passed in the launching Intent's
 * extras under "enum". init reads that value, sets the title and hint for it, and prefills the
 * input from the cached AppPaths.userInfo when present. The confirm button trims the input, packs
 * it with the session token and a per-type typeid into a ParEdituserinfoBean, and hands it to
 * UserPresenter.editUserInfo. initBindingView closes the screen.
 */
package com.quavifen.yalegou.view.userModule;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.yalegou.MainActivity;
import com.quavifen.yalegou.R;
import com.quavifen.yalegou.config.AppPaths;
import com.quavifen.yalegou.operation.parameterBean.ParEdituserinfoBean;
import com.quavifen.yalegou.operation.resultBean.GetUserInfoBean;
import com.quavifen.yalegou.presenter.UserPresenter;

import common.base.activity.BaseActivity;

import es.dmoral.toasty.Toasty;

public class SetInfoActivity extends BaseActivity {

    @Override
    public int setLayout() {
        return R.layout.activity_set_info;
    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    /**
     * finish is the whole reaction; the object passed in is never read.
     */
    @Override
    public void initBindingView(Object o) {
        finish();
    }

    /**
     * Package-private so SetInfoActivity_ViewBinding, in the same package, can assign them.
     */
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.et_info)
    EditText etInfo;
    @BindView(R.id.tv_click)
    TextView tvClick;

    /**
     * Set in init and read again in submitInfo, so submitting relies on init having run.
     */
    private InfoType infoType;
    private UserPresenter presenter;

    public enum InfoType {
        昵称, QQ, 微信
    }

    @Override
    public void init() {
        presenter = new UserPresenter(this, this);
        // The cast needs the extra under "enum" to be an InfoType; Java enums are Serializable, so
        // the value can travel in the extras.
        infoType = (InfoType) getIntent().getExtras().get("enum");
        switch (infoType) {
            case 昵称: {
                tvTitle.setText("更改昵称");
                etInfo.setHint("请输入昵称");
                // When no user info is cached, the field stays empty and the hint shows instead.
                GetUserInfoBean.DataBean userInfo = AppPaths.userInfo;
                if (userInfo != null) {
                    etInfo.setText(userInfo.getNickname());
                }
                break;
            }
            case QQ: {
                tvTitle.setText("更改QQ");
                etInfo.setHint("请输入QQ");
                GetUserInfoBean.DataBean userInfo = AppPaths.userInfo;
                if (userInfo != null) {
                    etInfo.setText(userInfo.getQq());
                }
                break;
            }
            case 微信: {
                tvTitle.setText("更改微信");
                etInfo.setHint("请输入微信");
                GetUserInfoBean.DataBean userInfo = AppPaths.userInfo;
                if (userInfo != null) {
                    etInfo.setText(userInfo.getWechat());
                }
                break;
            }
            default:
                tvTitle.setText("异常错误");
                break;
        }
    }

    @OnClick({R.id.ll_left, R.id.tv_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_click:
                submitInfo();
                break;
        }
    }

    private void submitInfo() {
        // Trimming means input of only spaces, such as "   ", becomes "" and is rejected with a
        // toast.
        String info = etInfo.getEditableText().toString().trim();
        if (info.length() == 0) {
            Toasty.c(this, "参数不能为空").show();
            return;
        }
        ParEdituserinfoBean bean = new ParEdituserinfoBean();
        // With no token the method returns without any message, so nothing is sent.
        String token = MainActivity.mToken;
        if (token == null) {
            return;
        }
        bean.setToken(token);
        // Each type sets its own typeid (2, 4 or 5) and only the matching value field; for
        // example, QQ sends typeid 4 with qq set to the input.
        switch (infoType) {
            case 昵称:
                bean.setTypeid(2);
                bean.setNickname(info);
                break;
            case QQ:
                bean.setTypeid(4);
                bean.setQq(info);
                break;
            case 微信:
                bean.setTypeid(5);
                bean.setWechat(info);
                break;
            default:
                break;
        }
        presenter.editUserInfo(bean);
    }
}
