/*
 * Centered popup showing a privacy notice whose policy title is a clickable, colored span, plus
 * agree and disagree buttons. m() builds the styled text, enables link taps on the text view, and
 * wires each button to its PrivacyListener method followed by dismiss().
 */
package com.quavifen.yalegou.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.quavifen.yalegou.R;
import com.lxj.xpopup.core.CenterPopupView;

import common.plugins.tbs.WebCoreLauncher;

/**
 * Description: 隐私条款提示
 */
public class PrivacyPopup extends CenterPopupView {
    PrivacyListener callBack;
    TextView contentText;

    TextView commitButton;
    TextView cancelButton;
    Context context;

    public PrivacyPopup(Context context, PrivacyListener callBack) {
        super(context);
        this.context = context;
        this.callBack = callBack;
    }

    @Override
    protected void m() {
        super.m();
        contentText = findViewById(R.id.tv_content);
        commitButton = findViewById(R.id.tv_commit);
        cancelButton = findViewById(R.id.tv_cancel);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("感谢您信任并使本APP的产品和服务，我们根据最新的法律法规、监管政策要求，更新了《用户服务隐私条款》。");
        ClickableSpan urlSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Hands the context, a page address and a title to WebCoreLauncher; the popup
                // itself stays open.
                new WebCoreLauncher(context, "http://www.mall.example/Api/Article/agreement.html", "隐私条款");
            }

            // Because this override does not call super, ClickableSpan does not apply its link
            // color or underline; the color comes from the ForegroundColorSpan set below.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);//去除下划线
            }
        };
        //可点击的《用户服务隐私条款》文字
        builder.setSpan(urlSpan1, 40, 50, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置颜色
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_39A239)), 40, 50, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A LinkMovementMethod is needed for the ClickableSpan to receive taps; without it the
        // title would be colored text only.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        contentText.setText(builder);
        //去除点击时的高亮，设置透明颜色
        contentText.setHighlightColor(Color.parseColor("#00ffffff"));
        commitButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Neither button checks callBack, so a listener must be passed to the constructor
                // or to setCallBack before the buttons are tapped.
                callBack.onAgree();
                dismiss();
            }
        });
        cancelButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onDisagree();
                dismiss();
            }
        });
    }

    public void setCallBack(PrivacyListener callBack) {
        this.callBack = callBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popupview_privacy;
    }

    public interface PrivacyListener {
        void onAgree();

        void onDisagree();
    }
}
