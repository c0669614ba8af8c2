/*
 * Binds each spec row of the goods popup: name, unit, price, stock label, and a quantity field
 * with plus and minus buttons. Quantities are written into each Filterspec's selectNum, which the
 * caller reads back through getData. selectedPosition marks one highlighted row; tapping a row or
 * either stepper moves the highlight there and redraws the list. The quantity field's watcher is
 * kept in the field's tag, so a recycled row drops the previous item's watcher before showing the
 * new count.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.GetGoodsItemBean;

import java.util.List;

public class SpecSelectAdapter extends BaseQuickAdapter<GetGoodsItemBean.GetGoodsItem.Filterspec, BaseViewHolder> {
    /**
     * Changed only in click handlers, each followed by notifyDataSetChanged so that every row
     * checks it again.
     */
    private int selectedPosition = -1;//从0 开始，-1 表示没有选中任何商品
    public SpecSelectAdapter(List<GetGoodsItemBean.GetGoodsItem.Filterspec> data, Boolean isItBecause) {
        super(R.layout.item_select_commodity_daohuo, data);
    }

    @Override
    public List<GetGoodsItemBean.GetGoodsItem.Filterspec> getData() {
        return super.getData();
    }

    @Override
    protected void convert(BaseViewHolder helper, GetGoodsItemBean.GetGoodsItem.Filterspec item) {
        EditText editText = helper.getView(R.id.tv_number);
        // Captured at bind time for the handlers below. Each change redraws the whole list, which
        // rebinds rows and keeps this value current.
        int position = helper.getAdapterPosition();
        // The spec name is hidden only when the list has a single row, as when the popup builds
        // one row from the goods info.
        if (mData.size() == 1) {
            helper.getView(R.id.tv_specname).setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_price, "¥ " + item.getPrice());

        if (selectedPosition == position) {
            helper.setTextColor(R.id.tv_specname, mContext.getResources().getColor(R.color.color_change));
            helper.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.color_change));
        } else {
            helper.setTextColor(R.id.tv_specname, mContext.getResources().getColor(R.color.color_333333));
            helper.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.gray));
        }

        // Stock tiers: over 10 gets the normal label, 1 to 10 the low-stock label, and 0 a
        // highlighted arrival-notice label that reports taps through the adapter's child-click
        // listener. A negative count matches no branch and leaves the label as it was.
        if (item.getStore_count() > 10) {
            helper.setText(R.id.tv_sb, "库存充足");
            helper.setTextColor(R.id.tv_sb, mContext.getResources().getColor(R.color.color_333333));
        } else if (item.getStore_count() > 0 && item.getStore_count() <= 10) {
            helper.setText(R.id.tv_sb, "库存紧张");
            helper.setTextColor(R.id.tv_sb, mContext.getResources().getColor(R.color.color_333333));
        } else if (item.getStore_count() == 0) {
            helper.setText(R.id.tv_sb, "到货通知");
            helper.setTextColor(R.id.tv_sb, mContext.getResources().getColor(R.color.color_change));
            helper.addOnClickListener(R.id.tv_sb);
        }

        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //光标是否显示
                editText.setCursorVisible(true);
            }
        });

        // Returning false lets the Enter key still reach the field's own handling after the
        // keyboard is hidden.
        editText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    // 隐藏键盘并取消焦点
                    hideKeyboard(editText);
                }
                return false;
            }
        });

        helper.getView(R.id.item_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = position;
                notifyDataSetChanged();
                hideKeyboard(editText);
            }
        });

        helper.setText(R.id.tv_specname, item.getSpecname());
        helper.setText(R.id.tv_unit, item.getUnittype());

        //加法运算
        helper.getView(R.id.tv_num_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard(editText);
                // Reads the field rather than item, stores the result, then shows it; the setText
                // runs the watcher, which stores the same value. For example, "4" becomes 5.
                int selectNum = Integer.parseInt(editText.getText().toString().trim()) + 1;
                item.setSelectNum(selectNum);
                helper.setText(R.id.tv_number, selectNum + "");
                selectedPosition = position;
                notifyDataSetChanged();
            }
        });
        //减法运算
        helper.getView(R.id.tv_num_subtract).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard(editText);
                // Floors the count at 0: from "0" the result -1 is neither stored nor shown, yet
                // the row is still selected.
                int selectNum = Integer.parseInt(helper.<TextView>getView(R.id.tv_number).getText().toString().trim()) - 1;
                if (selectNum >= 0) {
                    item.setSelectNum(selectNum);
                    helper.setText(R.id.tv_number, selectNum + "");
                }
                selectedPosition = position;
                notifyDataSetChanged();
            }
        });

        // Removing the old watcher before setText keeps this bind's new count from being written
        // through the old watcher into the previous item.
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        editText.setText(item.getSelectNum() + "");
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.i("afterTextChanged", "afterTextChanged");
                // The cursor is hidden after each change and shown again when the field is tapped.
                editText.setCursorVisible(false);
                String string = s.toString();
                if (!string.isEmpty()) {
                    // parseInt throws on text that is not a plain int, such as "-" or a number
                    // beyond int range.
                    int selectNum = Integer.parseInt(string);
                    // Any value of 0 or more is stored, so item matches what the field shows.
                    if (selectNum >= 0) {
                        item.setSelectNum(selectNum);
                    }
                    if (selectNum < 0) {
                        editText.setText("0");
                        item.setSelectNum(0);
                    } else if (string.length() > 1) {
                        // "007" becomes "7" and "00" becomes "0", because the lookahead keeps the
                        // last digit. The setText runs this watcher again on the cleaned text.
                        if (string.startsWith("0")) {
                            // 只去掉开头的0，至少保留一位
                            String num = string.replaceFirst("^0+(?=.)", "");
                            editText.setText(num);
                            item.setSelectNum(Integer.parseInt(num));
                        }
                    }
                } else {
                    // An emptied field is reset to "0", which runs this watcher again and stores
                    // 0 in item.
                    editText.setText("0");
                }
            }
        };

        editText.addTextChangedListener(textWatcher);
        editText.setTag(textWatcher);

    }

    /**
     * 隐藏软键盘并清除edittext焦点
     *
     * @param editText 输入框
     */
    private void hideKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard for the field's window. Clearing focus afterwards ends the edit, so
        // the field no longer has focus.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        editText.clearFocus();
    }

}
