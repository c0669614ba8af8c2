/*
 * Second step of setting a payment password: a twelve-key grid keypad fills six masked boxes, and
 * the commit button sends the six digits through UserPresenter. The filled boxes track the
 * password length as digits are added or deleted. When a 提交 result reaches initBindingView, both
 * this screen and the step-one screen are finished. A full-screen loading dialog covers requests
 * through initLoadStart and initLoadEnd.
 */
package com.quavifen.yalegou.view.userModule;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.loading.LoadingDialog;
import com.quavifen.yalegou.loading.style.LoadingStyle;
import com.quavifen.yalegou.presenter.UserPresenter;
import com.quavifen.yalegou.storage.ToastUtil;

import common.base.activity.BaseActivity;
import common.base.request.event.RequestResult;

import java.util.ArrayList;
import java.util.List;

public class PayPwdTwoActivity extends BaseActivity {

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_right)
    LinearLayout llRight;

    /**
     * Holds the digits typed so far, from 0 to 6 characters; the keypad refuses to add a seventh.
     */
    private String password = "";// 输入的密码

    /**
     * Six display boxes: index length-1 is set when a digit is added and cleared when one is
     * removed, so the length cap keeps the index within 0 to 5.
     */
    private TextView[] passBoxes;

    private TextView commitButton;// 提交按钮

    private GridView gridView;// 软键盘



    /**
     * Key values by grid position: positions 0 to 8 hold 1 to 9, position 9 holds 10, position 10
     * holds 0, and position 11 holds the delete icon's drawable id.
     */
    private List<Integer> numbers;
    private LoadingDialog loadingDialog;
    private UserPresenter presenter;


    @Override
    public int setLayout() {
        return R.layout.activity_pay_pwd_two;
    }

    @Override
    public void init() {
        tvTitle.setText("设置支付密码");

        loadingDialog = new LoadingDialog(PayPwdTwoActivity.this, LoadingStyle.全屏显示);
        presenter = new UserPresenter(this, this);
        // The commit button and boxes are looked up directly rather than through bound fields.
        commitButton = (TextView) findViewById(R.id.tv_commit);
        passBoxes = new TextView[6];
        passBoxes[0] = (TextView) findViewById(R.id.tv_pass1);
        passBoxes[1] = (TextView) findViewById(R.id.tv_pass2);
        passBoxes[2] = (TextView) findViewById(R.id.tv_pass3);
        passBoxes[3] = (TextView) findViewById(R.id.tv_pass4);
        passBoxes[4] = (TextView) findViewById(R.id.tv_pass5);
        passBoxes[5] = (TextView) findViewById(R.id.tv_pass6);

        gridView = (GridView) findViewById(R.id.gv_pass);

        commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Example: after typing 1, 2 and 3, the length check rejects commit; after six
                // digits, changeCredential is called with 1, an empty code and the password.
                if (TextUtils.isEmpty(password)) {
                    ToastUtil.show(PayPwdTwoActivity.this, "请输入支付密码", 0);
                } else if (password.length() < 6) {
                    ToastUtil.show(PayPwdTwoActivity.this, "请输入完整的支付密码", 0);
                } else {

                    presenter.changeCredential(1, "", password);

                }
            }
        });

        // 初始化键盘上的数字
        numbers = new ArrayList<>();
        for (int i = 1; i < 10; i++) {
            numbers.add(i);
        }
        // The value 10 at position 9 is never shown or typed: getView blanks that key and its
        // clicks are ignored.
        numbers.add(10);
        numbers.add(0);
        // The delete key stores a drawable id, which getView uses as the background of that key's
        // hidden number view.
        numbers.add(R.mipmap.ic_pay_del);
        gridView.setAdapter(keyboardAdapter);


        //返回
        llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initBindingView(Object object) {
        RequestResult result = (RequestResult) object;
        switch (result.getType()) {
            case 提交:
                // Finishes the step-one screen as well, so back does not return to it. This
                // is skipped when step one has not created the static instance.
                if (PayPwdOneActivity.instance != null) {
                    PayPwdOneActivity.instance.finish();
                }
                finish();
                break;

        }
    }

    @Override
    public void initLoadStart() {
        loadingDialog.show();
    }

    @Override
    public void initLoadEnd() {
        loadingDialog.dismiss();
    }


    BaseAdapter keyboardAdapter = new BaseAdapter() {

        @Override
        public View getView(final int position, View convertView,
                            ViewGroup parent) {
            // Holder pattern: a new key view is inflated only when no recycled view is offered;
            // otherwise the cached holder is reused.
            ViewHolder holder = null;
            if (convertView == null) {

                convertView = View.inflate(PayPwdTwoActivity.this.activity, R.layout.view_paypass_gridview_item, null);
                holder = new ViewHolder();
                holder.numberView = (TextView) convertView
                        .findViewById(R.id.btNumber);
                holder.keyLayout = (LinearLayout) convertView
                        .findViewById(R.id.ll_btn);
                holder.deleteView = (ImageView) convertView
                        .findViewById(R.id.iv_del);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.numberView.setText("" + numbers.get(position));
            if (position == 9) {// 空格数字
                holder.deleteView.setVisibility(View.GONE);
                holder.numberView.setVisibility(View.VISIBLE);
                holder.numberView.setText("");
                holder.numberView.setBackgroundColor(activity.getResources().getColor(R.color.d2));
            }
            if (position == 11) {// 删除按钮
                holder.deleteView.setVisibility(View.VISIBLE);
                holder.numberView.setVisibility(View.GONE);
                holder.numberView.setText("");
                holder.numberView.setBackgroundResource(numbers.get(position));
            }

            // A new listener is set on every call, so the captured position always matches the key
            // this view now shows, even after recycling.
            holder.keyLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Digit keys are positions 0 to 8 and 10. Example: with password "12", tapping
                    // position 10 appends 0 to give "120" and stars passBoxes[2]; the box index is
                    // taken after the append.
                    if (position < 11 && position != 9) {
                        if (password.length() == 6) {
                            return;
                        }

                        password = password + numbers.get(position);
                        passBoxes[password.length() - 1].setText("*");

                    } else {
                        // Delete clears the box for the last digit before shortening the string;
                        // reversing the order would clear the wrong box. Nothing happens when the
                        // password is empty.
                        if (position == 11) {// 删除
                            if (password.length() > 0) {
                                passBoxes[password.length() - 1].setText("");
                                password = password.substring(0,
                                        password.length() - 1);
                            }
                        }
                    }
                }
            });

            return convertView;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public Object getItem(int position) {
            return numbers.get(position);
        }

        @Override
        public int getCount() {
            return numbers.size();
        }
    };

    /**
     * Caches the three subviews of one key so that recycled views skip findViewById.
     */
    static class ViewHolder {

        public TextView numberView;

        public ImageView deleteView;

        public LinearLayout keyLayout;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
