/*
 * Bottom sheet for entering a six-digit payment password on an on-screen keypad. m() binds six
 * masking boxes and fills the key list, which the adapter turns into a 12-cell grid. Taps on the
 * cells append to or trim the input string and mark the boxes. When the sixth digit arrives, the
 * PasswordListener receives the whole string. The close area only dismisses the sheet.
 */
package com.quavifen.yalegou.widget;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavifen.yalegou.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import com.lxj.xpopup.util.XPopupUtils;
import java.util.List;

/**
 * Description: 支付密码
 */
public class PayPasswordPopup extends BottomPopupView {
    PasswordListener listener;
    LinearLayout closeLayout;
    /**
     * Digits typed so far, from 0 to 6 characters; its length also picks the box to mark or clear.
     */
    private String input = "";
    private TextView[] passwordViews;
    private GridView keypadGrid;
    /**
     * Keypad contents by grid cell: digits 1 to 9 at cells 0 to 8, a placeholder value 10 at cell
     * 9, digit 0 at cell 10 and the delete icon's drawable id at cell 11.
     */
    private List<Integer> keys;

    Context context;

    public PayPasswordPopup(Context context, PasswordListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Caps the bottom sheet at 80% of the value from XPopupUtils.b, e.g. 2000 becomes 1600.
     */
    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.b(getContext()) * .8f);
    }

    @Override
    protected void m() {
        super.m();
        closeLayout = findViewById(R.id.ll_close);
        passwordViews = new TextView[6];
        passwordViews[0] = findViewById(R.id.tv_pass1);
        passwordViews[1] = findViewById(R.id.tv_pass2);
        passwordViews[2] = findViewById(R.id.tv_pass3);
        passwordViews[3] = findViewById(R.id.tv_pass4);
        passwordViews[4] = findViewById(R.id.tv_pass5);
        passwordViews[5] = findViewById(R.id.tv_pass6);
        keypadGrid = findViewById(R.id.gv_pass);
        keys = new ArrayList<Integer>();
        for (int i = 1; i < 10; i++) {
            keys.add(i);
        }
        keys.add(10);//空白占位按钮点击无响应
        keys.add(0);
        keys.add(R.mipmap.ic_pay_del); //删除按钮
        // The adapter is attached only after keys is filled, since getCount() and getView() read
        // the list.
        keypadGrid.setAdapter(adapter);
        closeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_pay_pwd;
    }

    BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return keys.size();
        }

        @Override
        public Object getItem(int position) {
            return keys.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            KeyViewHolder holder;
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.view_paypass_gridview_item, null);
                holder = new KeyViewHolder();

                holder.number = (TextView) convertView.findViewById(R.id.btNumber);
                holder.container = (LinearLayout) convertView.findViewById(R.id.ll_btn);
                holder.deleteIcon = (ImageView) convertView.findViewById(R.id.iv_del);
                convertView.setTag(holder);
            } else {
                holder = (KeyViewHolder) convertView.getTag();
            }
            // Every cell first shows its key value as text; cells 9 and 11 then overwrite it with
            // an empty string, so the placeholder's 10 and the drawable id never appear.
            holder.number.setText(keys.get(position) + "");

            //禁用按钮,占位
            if (position == 9) {
                holder.deleteIcon.setVisibility(View.GONE);
                holder.number.setVisibility(View.VISIBLE);
                holder.number.setText("");
                holder.number.setBackgroundColor(context.getResources().getColor(R.color.d2));
            }
            //删除图标
            if (position == 11) {
                holder.deleteIcon.setVisibility(View.VISIBLE);
                holder.number.setVisibility(View.GONE);
                holder.number.setText("");
                holder.number.setBackgroundResource(keys.get(position));
            }
            //按钮响应
            holder.container.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cells 0 to 10, except the placeholder at cell 9, are digit keys; taps on
                    // cell 9, and delete taps with empty input, do nothing. Example: after
                    // "12345", tapping cell 10 appends 0, marks box index 5 and passes "123450" to
                    // the listener; further digit taps are ignored until a delete.
                    if (position < 11 && position != 9) {
                        if (input.length() == 6) {
                            return;
                        }
                        input += keys.get(position);
                        passwordViews[input.length() - 1].setText("*");

                        if (input.length() == 6) {
                            listener.onPasswordComplete(input);
                        }
                        Log.d("info", "输入的位数：" + input.length());

                    } else if (position == 11 && input.length() > 0) {
                        // The box is cleared before trimming because its index comes from the
                        // current length; for example, length 4 clears box index 3.
                        passwordViews[input.length() - 1].setText("");
                        input = input.substring(0, input.length() - 1);
                    }
                }
            });
            return convertView;
        }
    };

    static class KeyViewHolder {
        public LinearLayout container;
        public TextView number;
        public ImageView deleteIcon;
    }

    public interface PasswordListener {
        void onPasswordComplete(String pass);
    }


}
