/*
 * Builds and sends an after-sale request for one order line. init shows defaults and asks
 * ShopApiPresenter for the line's goods, reasons and bought quantity; the 加载基础数据 result fills the
 * goods row and sets the quantity cap and reason list. Clicks go through one ButterKnife handler
 * that picks kind and reason from dialogs, steps the quantity between 1 and the cap, and submits
 * once a reason is chosen; the 提交 result closes the page.
 */
package com.quavifen.yalegou.view.eModule.activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quavifen.yalegou.MainActivity;
import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.ReturnApplyBean;
import com.quavifen.yalegou.presenter.ShopApiPresenter;
import com.quavifen.yalegou.storage.ToastUtil;

import common.base.activity.BaseActivity;
import common.base.request.event.RequestResult;
import common.widget.LastInputEditText;

import java.util.List;

/**
 * After-sale request for one order line ("rec_id", "typeid"): the line's goods, the kind (return
 * or service), a reason from the server's list, the quantity (up to what was bought) and a note.
 */
public class ApplyAfterSaleActivity extends BaseActivity {

    /**
     * init uses these views directly, so they must be bound before it runs.
     */
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.iv_shop_pic)
    ImageView ivShopPic;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_typename)
    TextView tvTypename;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_click)
    TextView tvClick;
    @BindView(R.id.ll_select_type)
    LinearLayout llSelectType;
    @BindView(R.id.tv_select_type)
    TextView tvSelectType;
    @BindView(R.id.ll_select_why)
    LinearLayout llSelectWhy;
    @BindView(R.id.tv_select_why)
    TextView tvSelectWhy;
    @BindView(R.id.tv_sub)
    TextView tvSub;
    @BindView(R.id.tv_nums)
    LastInputEditText tvNums;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    /**
     * Index 0 is the default kind; a dialog position plus one gives type.
     */
    private static final String[] TYPES = {"退货", "售后服务"};
    private ShopApiPresenter presenter;
    private int recId;
    /**
     * 1 = return, 2 = service, as submitRefundApply sends it.
     */
    private int type = 1;
    /**
     * Kept between 1 and maxNum by the step buttons.
     */
    private int goodsNum = 1;
    /**
     * Starts at 1, so before the goods load arrives the quantity cannot rise above 1.
     */
    private int maxNum = 1;
    /**
     * Null until loaded; the reason dialog does nothing while it is null.
     */
    private List<String> reasons;

    @Override
    public int setLayout() {
        return R.layout.activity_apply_after_sale;
    }

    @Override
    public void init() {
        tvTitle.setText("申请售后");
        tvSelectType.setText(TYPES[0]);
        tvNums.setText(String.valueOf(goodsNum));
        recId = getIntent().getIntExtra("rec_id", 0);
        presenter = new ShopApiPresenter(this, this);
        // typeid is 0 when the caller passes none.
        presenter.loadReturnApply(MainActivity.mToken, recId, getIntent().getIntExtra("typeid", 0));
    }

    @Override
    public void initBindingView(Object object) {
        RequestResult result = (RequestResult) object;
        switch (result.getType()) {
            case 加载基础数据:
                ReturnApplyBean.DataBean goods = ((ReturnApplyBean) result.getData()).getData();
                Glide.with(this).load(goods.getThumb()).into(ivShopPic);
                tvName.setText(goods.getGoods_name());
                tvTypename.setText(goods.getSpecname());
                tvPrice.setText("¥" + goods.getPrice());
                tvNum.setText("x" + goods.getGoods_num());
                // Caps the plus button at the quantity bought, e.g. 3 bought allows 1, 2 or 3.
                maxNum = goods.getGoods_num();
                reasons = goods.getReasons();
                break;
            case 提交:
                // A successful submit closes the form.
                finish();
                break;
        }
    }

    @OnClick({R.id.ll_left, R.id.tv_click, R.id.ll_select_type, R.id.ll_select_why, R.id.tv_sub, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_select_type:
                new AlertDialog.Builder(this).setItems(TYPES, (dialog, which) -> {
                    // Position 0 (退货) gives 1 and position 1 (售后服务) gives 2.
                    type = which + 1;
                    tvSelectType.setText(TYPES[which]);
                }).show();
                break;
            case R.id.ll_select_why:
                if (reasons != null) {
                    // The listener captures this array, so the tapped index maps back to the same
                    // text.
                    String[] items = reasons.toArray(new String[0]);
                    new AlertDialog.Builder(this).setItems(items, (dialog, which) -> tvSelectWhy.setText(items[which])).show();
                }
                break;
            case R.id.tv_sub:
                // Never below 1: from 1, minus stays at 1.
                goodsNum = Math.max(goodsNum - 1, 1);
                tvNums.setText(String.valueOf(goodsNum));
                break;
            case R.id.tv_add:
                // Never above maxNum: with maxNum 3, taps go 1, 2, 3, 3.
                goodsNum = Math.min(goodsNum + 1, maxNum);
                tvNums.setText(String.valueOf(goodsNum));
                break;
            case R.id.tv_click:
                // The reason view's text is the only check; an empty reason stops the submit with
                // a toast.
                if (tvSelectWhy.getText().toString().isEmpty()) {
                    ToastUtil.show(activity, "请选择申请原因", 0);
                    return;
                }
                // The quantity sent is the box's trimmed text, not goodsNum, so a value typed into
                // the LastInputEditText is what goes out.
                presenter.submitRefundApply(MainActivity.mToken, recId, type, tvSelectWhy.getText().toString(),
                        tvNums.getText().toString().trim(), etContent.getText().toString().trim());
                break;
        }
    }

    @Override
    public void initLoadStart() {
    }

    @Override
    public void initLoadEnd() {
    }
}
