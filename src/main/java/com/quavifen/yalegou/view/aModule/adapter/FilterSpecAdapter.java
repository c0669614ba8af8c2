/*
 * Lists a product's specs as selectable rows, each with a price in money or points, a stock label
 * and an editable quantity. Taps on a row or on its plus and minus buttons store that row in
 * selectedPosition and rebind every row with notifyDataSetChanged, so convert highlights only that
 * row and reports its name. Quantity changes are written straight into the item's selectNum and
 * followed by onCartChanged on the listener given through setSelectListener.
 */
package com.quavifen.yalegou.view.aModule.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.GetGoodsItemBean;
import com.quavifen.yalegou.storage.ToastUtil;

import java.util.List;

public class FilterSpecAdapter extends BaseQuickAdapter<GetGoodsItemBean.GetGoodsItem.Filterspec, BaseViewHolder> {
    private int selectedPosition = -1;  // 记录选中的位置，-1 表示未选中
    private OnSpecSelectListener selectListener;
    /**
     * Chooses whether tv_price shows exchange_integral followed by 积分 or the money price prefixed
     * with ¥.
     */
    private Boolean isIntegralMode;

    public FilterSpecAdapter(List<GetGoodsItemBean.GetGoodsItem.Filterspec> data, Boolean isIntegralMode) {
        super(R.layout.item_select_commodity,data);
        this.isIntegralMode = isIntegralMode;
    }
    @Override
    public List<GetGoodsItemBean.GetGoodsItem.Filterspec> getData() {
        return super.getData();
    }

    public void setSelectListener(OnSpecSelectListener listener) {
        this.selectListener = listener;
    }
    @Override
    protected void convert(BaseViewHolder helper, GetGoodsItemBean.GetGoodsItem.Filterspec item) {
        EditText textNumber = (EditText) helper.getView(R.id.tv_number);
        // The position is captured once per bind and used by the click handlers below; each
        // notifyDataSetChanged rebinds the row and captures it again.
        int position = helper.getAdapterPosition();
        // A single spec needs no name, so tv_specname is hidden.
        if(mData.size() == 1){
            helper.getView(R.id.tv_specname).setVisibility(View.GONE);
        }
        // This runs on every bind of the selected row, so onSpecNameSelected fires again after
        // each notifyDataSetChanged.
        if (selectedPosition == position) {
            //该选项为选中项
            selectListener.onSpecNameSelected(item.getSpecname());
            helper.setTextColor(R.id.tv_specname, mContext.getResources().getColor(R.color.color_change));
            helper.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.color_change));
        } else {
            //其余的选项
            helper.setTextColor(R.id.tv_specname, mContext.getResources().getColor(R.color.color_333333));
            helper.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.gray));
        }
        textNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textNumber.setCursorVisible(true);
            }
        });
        textNumber.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returning false lets the Enter key continue to the EditText's own handling after
                // the keyboard is hidden.
                if(keyCode == KeyEvent.KEYCODE_ENTER){
                    hideKeyboard(textNumber);
                }
                return false;
            }
        });
        // 点击item的逻辑
        helper.getView(R.id.item_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebinding all rows moves the highlight: the old row falls into the else branch
                // above, and this row reports its name.
                selectedPosition = position;
                notifyDataSetChanged();
                selectListener.onSpecPriceSelected(item, item.getPrice());
                hideKeyboard(textNumber);
            }
        });

        helper.setText(R.id.tv_specname, item.getSpecname());
        if (isIntegralMode) {
            helper.setText(R.id.tv_price, item.getExchange_integral()+"积分");

        } else {
            helper.setText(R.id.tv_price, "¥ " + item.getPrice());
        }
        // Stock above 10 shows 库存充足, 1 to 10 shows 库存紧张, and 0 shows 到货通知 in color_change. A
        // negative count matches no branch and leaves tv_sb as it was.
        if(item.getStore_count() > 10){
            helper.setText(R.id.tv_sb, "库存充足");
            helper.setTextColor(R.id.tv_sb, mContext.getResources().getColor(R.color.color_333333));
        } else if(item.getStore_count() > 0 && item.getStore_count() <= 10){
            helper.setText(R.id.tv_sb, "库存紧张");
            helper.setTextColor(R.id.tv_sb, mContext.getResources().getColor(R.color.color_333333));
        } else if(item.getStore_count() == 0){
            helper.setText(R.id.tv_sb, "到货通知");
            helper.setTextColor(R.id.tv_sb, mContext.getResources().getColor(R.color.color_change));
            // Registers tv_sb for the adapter's child-click callback, so only out-of-stock rows
            // forward taps on it.
            helper.addOnClickListener(R.id.tv_sb);
        }
        helper.setText(R.id.tv_unit, item.getUnittype());

        helper.getView(R.id.tv_num_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(textNumber);
                // The count comes from the field's current text, not from selectNum. For example,
                // with stock 5 and text 5, 6 > 5, so the toast shows and nothing changes.
                int num = Integer.parseInt(textNumber.getText().toString().trim());
                if(num + 1 <= item.getStore_count()){
                    num = num + 1;
                    item.setSelectNum(num);
                    helper.setText(R.id.tv_number, num + "");
                    selectListener.onSpecPriceSelected(item, item.getPrice());
                } else {
                    ToastUtil.show(mContext, "库存不足", 0);
                }
                // The row is selected and the cart notified even when the increment was refused.
                selectedPosition = position;
                notifyDataSetChanged();
                selectListener.onCartChanged();
            }
        });
        helper.getView(R.id.tv_num_subtract).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(textNumber);
                int num = Integer.parseInt(((TextView) helper.getView(R.id.tv_number)).getText().toString().trim());
                // The quantity never drops below 0; at 0 the press only selects the row.
                if (num - 1 >= 0) {
                    num = num - 1;
                    item.setSelectNum(num);
                    helper.setText(R.id.tv_number, num + "");
                }
                selectedPosition = position;
                notifyDataSetChanged();
                selectListener.onCartChanged();
            }
        });

        /* 先移除已有的 TextWatcher */
        if (textNumber.getTag() instanceof TextWatcher) {
            // A recycled holder still carries the watcher of the item it showed before. Removing
            // it first stops the setText below from writing this value into that earlier item.
            textNumber.removeTextChangedListener((TextWatcher) textNumber.getTag());
        }
        // The text is set before the new watcher is attached, so filling in the initial value
        // triggers no callbacks.
        textNumber.setText(item.getSelectNum() + "");
        TextWatcher textWatcher = new TextWatcher(){

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Log.i("afterTextChanged","afterTextChanged");
                textNumber.setCursorVisible(false);
                String str = editable.toString();
                if(!str.isEmpty()){
                    selectListener.onSpecPriceSelected(item, item.getPrice());
                    // Each setText inside this method re-enters afterTextChanged with the new
                    // text. For example, with stock 8, typing 15 stores 15, shows the toast and
                    // sets 8, and the nested call then stores 8.
                    int number = Integer.parseInt(str);
                    if (number >= 0) {//输入
                        item.setSelectNum(number);
                    }
                    if (number > item.getStore_count()) {//库存不够时，输入的数量大于库存数
                        ToastUtil.show(mContext, "库存不足", Toast.LENGTH_SHORT);
                        textNumber.setText(item.getStore_count() + "");
                    }else if (number < 0){//库存够的情况下，输入数量小于0
                        textNumber.setText("0");
                        item.setSelectNum(0);
                    }else {//输入的数量不大于库存数，输入不小于0
                        // Leading zeros are stripped but one digit is always kept, so 007 becomes
                        // 7 and 00 becomes 0. The nested call then sees no leading zero and stops.
                        if (str.length() > 1 && str.startsWith("0")){
                            String value = str.replaceFirst("^0+(?=.)", "");//去掉开头的0
                            textNumber.setText(value);
                            item.setSelectNum(Integer.parseInt(value));
                        }
                    }
                }else {//没有输入数量
                    // Empty text becomes 0, and the nested call that this triggers stores
                    // selectNum 0.
                    textNumber.setText("0");
                }
                selectListener.onCartChanged();
            }
        };
        textNumber.addTextChangedListener(textWatcher);
        textNumber.setTag(textWatcher);// 保存监听器，复用时先移除
    }

    //隐藏键盘的方法
    private void hideKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED. Clearing focus
        // afterwards ends editing in the field.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        //去掉焦点
        editText.clearFocus();

    }

    /**
     * Callbacks to the hosting screen: the chosen spec with its price, the selected spec name, and
     * a signal after any quantity change.
     */
    public interface OnSpecSelectListener {
        void onSpecPriceSelected(GetGoodsItemBean.GetGoodsItem.Filterspec item, String x);
        void onSpecNameSelected(String x);
        void onCartChanged();
    }
}
