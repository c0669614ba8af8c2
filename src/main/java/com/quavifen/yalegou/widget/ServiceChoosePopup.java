/*
 * Bottom sheet with a wheel of two fixed service modes and a settable title; it uses the same
 * choose layout as RepairCatPopup. On submit, the selected label and a 1-based index go to the
 * optional ServiceChooseListener, and the popup is dismissed.
 */
package com.quavifen.yalegou.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.RepairCatBean;
import com.lxj.xpopup.core.BottomPopupView;
import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 服务选择
 */
public class ServiceChoosePopup extends BottomPopupView {
    ServiceChooseListener callBack;
    /**
     * Default heading. setTitle replaces it, but m() copies it into tv_title, so a call made after
     * m() does not change the shown title.
     */
    private String title = "选择";
    private List<RepairCatBean.DataBean> items;

    public ServiceChoosePopup(Context context) {
        super(context);
        this.items = items;
    }

    @Override
    protected void m() {
        super.m();
        TextView titleText = findViewById(R.id.tv_title);
        titleText.setText(title);
        ImageView closeButton = findViewById(R.id.iv_close);
        WheelView wheelView = findViewById(R.id.wheelView);
        TextView submitButton = findViewById(R.id.tv_submit);
        List<String> data = new ArrayList<>();
        // The order of these options fixes the numbers reported on submit.
        data.add("上门服务");
        data.add("寄件维修");
        wheelView.setData(data);
        closeButton.setOnClickListener((v) -> dismiss());

        submitButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = wheelView.getSelectedItemPosition();
                // The index is shifted to 1-based: the first option reports 1 and the second
                // reports 2.
                if (callBack != null) callBack.onSelected(data.get(index), index + 1);
                dismiss();
            }
        });
    }

    public void setCallBack(ServiceChooseListener callBack) {
        this.callBack = callBack;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popupview_choose;
    }

    public interface ServiceChooseListener {
        void onSelected(String str, int index);

    }
}
