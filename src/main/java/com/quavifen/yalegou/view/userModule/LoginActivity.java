/*
 * Handles the phone-and-password sign-in screen. The login label validates the entered mobile
 * number and password and hands them to a UserPresenter. initBindingView parses an incoming
 * object's text as a login result and, on an errcode of 1, opens MainActivity with the token and
 * closes this screen. An int extra named position, read once in init, decides where the back arrow
 * and the system back key lead: -1 or absent just finishes, while 0 to 4 each reopen MainActivity
 * with one boolean tab flag set.
 */
package com.quavifen.yalegou.view.userModule;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavifen.yalegou.MainActivity;
import com.quavifen.yalegou.R;
import com.quavifen.yalegou.presenter.UserPresenter;
import com.quavifen.yalegou.operation.resultBean.GetRegLoginSucceedBean;
import common.tool.ValidateUtil;

import common.base.activity.BaseActivity;
import common.tool.JsonUtil;

import es.dmoral.toasty.Toasty;

public class LoginActivity extends BaseActivity {


    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_reg)
    TextView tvReg;
  
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.rv)
    LinearLayout rv;


    // 登录
    private UserPresenter presenter;
    
    /**
     * Tab index copied from the launching intent's position extra; it is -1 when the extra is
     * absent, which makes back simply finish instead of reopening MainActivity.
     */
    private int position;
    @Override
    public int setLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void init() {

        // Configures the status bar before apply(): it is made transparent, the root layout rv is
        // padded, and dark text is turned off.
        statusBarHelper.setTransparent();
        statusBarHelper.setPadding(rv);
        statusBarHelper.setDarkText(false);
        statusBarHelper.apply();

        position = getIntent().getIntExtra("position",-1);
        // Clears the shared tokenInvalid flag each time this screen initialises.
        app.state.AppState.tokenInvalid = false;

        //登录
        presenter = new UserPresenter(this, this);

    }

    @Override
    public void initBindingView(Object object) {

        // Any object is accepted here: its trimmed toString text is parsed as JSON into the result
        // bean.
        String jsonMsg = object.toString().trim();

        GetRegLoginSucceedBean bean = JsonUtil.fromJson(jsonMsg, GetRegLoginSucceedBean.class);

        //登录
        if (bean.getErrcode() == 1) {

            // Only errcode 1 reaches this line; any other code leaves the user on this screen with
            // nothing shown.
            String token = bean.getData().getToken();

            // MainActivity receives isLogin=1, the token and isHome=true, and this screen is
            // finished so that back from home does not return to login.
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            intent.putExtra("isLogin",1);
            intent.putExtra("token",token);
            intent.putExtra("isHome",true);
            startActivity(intent);
            finish();
        }


    }

    /**
     * No loading indicator is shown around requests on this screen; both load callbacks are empty.
     */
    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and click handlers to views in the activity's content view,
        // after super.onCreate has returned.
        ButterKnife.bind(this);
    }

    /**
     * One handler serves all four clickable views; the id of the clicked view selects the action.
     */
    @OnClick({R.id.tv_forget, R.id.tv_login, R.id.tv_reg,  R.id.ll_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_forget:
                //忘记密码
                startActivity(new Intent(LoginActivity.this,ForgetActivity.class));
                break;
            case R.id.tv_login:
                attemptLogin();
                break;
            case R.id.tv_reg:
                startActivity(new Intent(LoginActivity.this,RegisterActivity.class));
                break;

            case R.id.ll_left:

                //返回上一页
                if (position!=-1){

                    // Example: if the screen was opened with position 2, back builds an intent
                    // with isCar=true and starts MainActivity; this activity is not finished on
                    // this path, unlike the -1 case.
                    Intent intent1 = new Intent(getApplicationContext(), MainActivity.class);
                    switch (position){
                        case 0:
                            //主页
                            intent1.putExtra("isHome",true);
                            break;
                        case 1:
                            //分类
                            intent1.putExtra("isClass",true);
                            break;
                        case 2:
                            //购物车
                            intent1.putExtra("isCar",true);
                            break;
                        case 3:
                            //品牌
                            intent1.putExtra("isPinpai",true);
                            break;
                        case 4:
                            //我的
                            intent1.putExtra("isMy",true);
                            break;

                    }
                    startActivity(intent1);

                }else {
                    // With no position extra, the back arrow simply closes this screen.
                    finish();
                }


                break;
        }
    }

    /**
     * Reads both fields, checks them in order and stops at the first failure with a toast; only
     * input that passes every check reaches presenter.login.
     */
    private void attemptLogin() {

        // Store values at the time of the login attempt.
        String mobile = etMobile.getEditableText().toString().trim();
        String pwd = etPwd.getEditableText().toString().trim();

        String mTitle = "";

        // Empty, pattern-rejected and non-11-character numbers all share one message.
        if (TextUtils.isEmpty(mobile)){
            mTitle = "手机号码不正确";
            Toasty.c(getApplicationContext(),mTitle).show();
            return;
        }


        if (!ValidateUtil.isMobile(mobile)) {
            mTitle = "手机号码不正确";
            Toasty.c(getApplicationContext(),mTitle).show();
            return;
        }

        // Length is checked after ValidateUtil.isMobile, so the 11-character limit holds whatever
        // that pattern allows; for example, a 12-digit string is rejected here even if isMobile
        // accepted it.
        if (mobile.length()!=11) {
            mTitle = "手机号码不正确";
            Toasty.c(getApplicationContext(),mTitle).show();
            return;
        }


        // The password is trimmed above, so one made only of spaces counts as empty; no other rule
        // on its length or content applies.
        if (pwd.length() == 0) {
            mTitle = "请输入密码";
            Toasty.c(getApplicationContext(),mTitle).show();
            return;
        }

        //登录
        presenter.login(mobile,pwd,2);

    }





    /**
     * Runs the default back handling first, then the same position-based routing as the back
     * arrow. Positions 0 to 4 start MainActivity with isHome, isClass, isCar, isPinpai or isMy
     * set. Any other value except -1 starts MainActivity with no tab flag.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        //返回上一页
        if (position!=-1){

            Intent intent1 = new Intent(getApplicationContext(), MainActivity.class);
            switch (position){
                case 0:
                    //主页
                    intent1.putExtra("isHome",true);
                    break;
                case 1:
                    //分类
                    intent1.putExtra("isClass",true);
                    break;
                case 2:
                    //购物车
                    intent1.putExtra("isCar",true);
                    break;
                case 3:
                    //品牌
                    intent1.putExtra("isPinpai",true);
                    break;
                case 4:
                    //我的
                    intent1.putExtra("isMy",true);
                    break;

            }
            startActivity(intent1);

        }else {
            finish();
        }


    }
}
