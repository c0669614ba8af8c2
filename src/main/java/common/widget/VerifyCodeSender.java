/*
 * Requests a verification code for the phone number as soon as it is constructed, unless the
 * number's length is not 11, which shows a toast instead. Acting as the BaseView for the
 * presenter's reply, it starts a 60-second countdown on the TextView when errcode is 1. It
 * re-enables the TextView for any other errcode.
 */
package common.widget;

import android.content.Context;
import android.widget.TextView;

import com.quavifen.yalegou.operation.resultBean.PubStatusBean;
import com.quavifen.yalegou.presenter.AppDataPresenter;

import common.base.view.BaseView;
import common.tool.JsonUtil;

public class VerifyCodeSender implements BaseView {
    AppDataPresenter smsSender;
    TextView textView;
    Context context;

    public VerifyCodeSender(Context context,TextView textView,int isUpdate,String phone) {
        this.context= context;
        this.textView = textView;
        if(phone.length()!=11){
            es.dmoral.toasty.Toasty.c(this.context,"手机号码不正确").show();
        }else{
            // The view stays unclickable until the reply arrives, so the code cannot be requested
            // twice at once.
            textView.setClickable(false);
            smsSender = new AppDataPresenter(this.context,this);
            smsSender.sendVerifyCode(phone,2,isUpdate);
        }

    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    @Override
    public void initBindingView(Object data) {
        PubStatusBean bean= JsonUtil.fromJson(data.toString().trim(),PubStatusBean.class);
        if(bean.getErrcode()==1){
            // 60,000 ms with a 1,000 ms interval updates the label about once a second.
            CodeCountDownTimer countDownTimer = new CodeCountDownTimer(textView,60*1000,1000);
            countDownTimer.start();
        }else{
            textView.setClickable(true);

        }
    }
}
