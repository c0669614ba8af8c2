/*
 * Bottom sheet for picking a repair category from a wheel. m() copies each category's name into
 * the wheel in list order. On submit it reports the selected name and its 0-based index to the
 * optional RepairCatListener and then dismisses. The close icon only dismisses.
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
 * Description: 报修分类选择
 */
public class RepairCatPopup extends BottomPopupView {
    RepairCatListener callBack;
    private List<RepairCatBean.DataBean> items;

    public RepairCatPopup(Context context, List<RepairCatBean.DataBean> items) {
        super(context);
        this.items = items;
    }

    @Override
    protected void m() {
        super.m();
        ImageView closeButton = findViewById(R.id.iv_close);
        WheelView wheelView = findViewById(R.id.wheelView);
        TextView submitButton = findViewById(R.id.tv_submit);
        List<String> data = new ArrayList<>();
        // Names go in the same order as items, so a wheel position is also an index into items.
        for (RepairCatBean.DataBean item : items) {
            data.add(item.getRepair_name());
        }
        wheelView.setData(data);
        closeButton.setOnClickListener((v) -> dismiss());

        submitButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = wheelView.getSelectedItemPosition();
                // The index is 0-based and maps straight back to items; for example, position 2
                // reports the name from items.get(2) along with 2. ServiceChoosePopup reports
                // 1-based values instead.
                if (callBack != null) callBack.onSelected(items.get(index).getRepair_name(), index);
                dismiss();
            }
        });
    }

    public void setCallBack(RepairCatListener callBack) {
        this.callBack = callBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popupview_choose;
    }

    public interface RepairCatListener {
        void onSelected(String str, int index);

    }
}
