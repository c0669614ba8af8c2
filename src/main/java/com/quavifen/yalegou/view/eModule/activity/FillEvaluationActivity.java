/*
 * Screen for writing reviews of the items in one order. init reads order_sn, asks ShopApiPresenter
 * for the order's comment details and sets up an empty FillEvaluationAdapter in the list. The
 * 加载基础数据 result fills the adapter, and the 提交 result closes the screen. On submit, each adapter
 * item contributes its rec_id, rankings and content to three parallel lists, which go to
 * submitComments together. Requests are sent only while MainActivity.mToken is non-empty.
 */
package com.quavifen.yalegou.view.eModule.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.yalegou.MainActivity;
import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.GetCommentDetailBean;
import com.quavifen.yalegou.presenter.ShopApiPresenter;
import com.quavifen.yalegou.storage.ToastUtil;
import com.quavifen.yalegou.view.cModule.adapter.FillEvaluationAdapter;

import common.base.activity.BaseActivity;
import common.base.request.event.RequestResult;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 填写评价
 */

public class FillEvaluationActivity extends BaseActivity {

    @BindView(R.id.rv_fill_evaluation)
    RecyclerView rvFillEvaluation;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_l)
    TextView tvL;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.iv_r)
    ImageView ivR;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.rl_title_bg)
    RelativeLayout rlTitleBg;



    /**
     * Its items are the only source the submit handler reads, so whatever rankings and content
     * they hold at tap time is what gets sent.
     */
    private FillEvaluationAdapter adapter;
    private String orderSn;

    private ShopApiPresenter presenter;

    @Override
    public int setLayout() {
        return R.layout.activity_fill_evaluation;
    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void init() {
        tvTitle.setText("评价");

        // order_sn is passed unchecked to both the detail load and the final submit.
        orderSn = getIntent().getStringExtra("order_sn");
        presenter = new ShopApiPresenter(this, this);
        if (!MainActivity.mToken.isEmpty()) {
            presenter.loadCommentDetail(MainActivity.mToken, orderSn);
        }

        // Starts with null data; items appear when the load result arrives in initBindingView.
        adapter = new FillEvaluationAdapter(null);
        rvFillEvaluation.setLayoutManager(new LinearLayoutManager(activity));
        rvFillEvaluation.setHasFixedSize(true);
        rvFillEvaluation.setAdapter(adapter);

    }

    @Override
    public void initBindingView(Object model) {
        RequestResult result = (RequestResult) model;
        switch (result.getType()) {
            case 加载基础数据:
                GetCommentDetailBean bean = (GetCommentDetailBean) result.getData();
                adapter.setNewData(bean.getData());
                break;
            case 提交:
                finish();
                break;

        }

    }

    @Override
    public void initLoadEnd() {

    }

    @OnClick({R.id.ll_back, R.id.tv_submit})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_submit:
                // The three lists are filled in step, so index i in each one refers to the same
                // item.
                List<String> mListContentVal = new ArrayList<>();
                List<Integer> mListIdVal = new ArrayList<>();
                List<Integer> mListRankingsVal = new ArrayList<>();
                for (GetCommentDetailBean.DataBean dataBean : adapter.getData()) {
                    // Rankings are added before the content check, but the first item with empty
                    // content aborts the whole submit, so a partial set of lists is never sent.
                    mListRankingsVal.add(dataBean.getRankings());
                    String mContentVal = dataBean.getContent();
                    // An item with null or empty content stops the loop with a message, and
                    // nothing is submitted. For example, with three items where the second is
                    // blank, the handler returns after adding two rankings and one content.
                    if (!TextUtils.isEmpty(mContentVal)) {
                        if (mContentVal.isEmpty()) {
                            mContentVal = " ";
                        }
                        mListContentVal.add(mContentVal);

                        mListIdVal.add(dataBean.getRec_id());
                    } else {
                        Toast.makeText(activity, "你还未填写评价内容呢", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                Logger.d("mListIdVal=" + mListIdVal.toString() + "  mListRankingsVal=" + mListRankingsVal.toString() + "  mListContentVal=" + mListContentVal.toString());

                //提交数据
                if (!MainActivity.mToken.isEmpty()) {
                    // The content list can be empty only when the adapter had no items, because
                    // any blank item has already returned above.
                    if (mListContentVal.isEmpty()) {
                        ToastUtil.show(activity, "您还有商品未评价哦", Toast.LENGTH_SHORT);
                    } else {
                        presenter.submitComments(MainActivity.mToken, orderSn, mListIdVal, mListRankingsVal, mListContentVal);
                    }
                }

                break;
        }
    }
}
