/*
 * A centred popup for an out-of-stock request that asks for a quantity and a contact phone. On
 * submit it checks the quantity and then the phone. If both pass, it hands the trimmed strings to
 * the listener given at construction and closes. A failed check shows an error toast and leaves
 * the popup open.
 */
package common.base.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.lxj.xpopup.core.CenterPopupView;
import com.quavifen.yalegou.R;
import com.quavifen.yalegou.storage.ToastUtil;

import common.tool.ValidateUtil;

/**
 * Description:缺货登记：填写需要的数量和联系电话
 */
public class QuantityPopup extends CenterPopupView {

    public interface OnConfirmListener {
        void onConfirm(String quantity, String phone);
    }

    private OnConfirmListener listener;

    public QuantityPopup(Context context, OnConfirmListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_quantity;
    }

    @Override
    protected void m() {
        // Views are looked up after super.m(), which sets up popup_quantity.
        super.m();
        final EditText etNum = findViewById(R.id.et_num);
        final EditText etPhone = findViewById(R.id.et_phone);
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_submit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String quantity = etNum.getText().toString().trim();
                String phone = etPhone.getText().toString().trim();
                // The quantity is parsed as an int, so both "0" and "00" count as zero and are
                // rejected.
                if (TextUtils.isEmpty(quantity) || Integer.parseInt(quantity) == 0) {
                    ToastUtil.error(getContext(), "数量不能为0").show();
                } else if (!ValidateUtil.isMobile(phone)) {
                    ToastUtil.error(getContext(), "请填写正确的联系电话").show();
                } else {
                    // The listener gets trimmed text: " 3 " arrives as "3". The popup closes only
                    // after the listener returns.
                    listener.onConfirm(quantity, phone);
                    dismiss();
                }
            }
        });
    }
}
