/*
 * Lists the brands the user follows, with paging, pull-to-refresh, a check box on each item, and a
 * bottom bar that removes the checked brands. An isLoading flag, set by initLoadStart and cleared
 * by initLoadEnd, gates load-more, refresh and the reload after a removal, so each of these does
 * nothing between the two calls. Requests go through UserPresenter only while MainActivity.mToken
 * is non-empty. Results arrive in initBindingView: a list result fills the adapter, and a 删除成功
 * result reloads from page 1. Tapping an item body opens BigBrandActivity for that brand.
 */
package com.quavifen.yalegou.view.eModule.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.yalegou.MainActivity;
import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.CollbrandlistBean;
import com.quavifen.yalegou.presenter.UserPresenter;
import com.quavifen.yalegou.view.dModule.activity.BigBrandActivity;
import com.quavifen.yalegou.view.eModule.adapter.BrandsToFocusOnadapter;

import common.base.activity.BaseActivity;
import common.base.request.event.RequestResult;

import es.dmoral.toasty.Toasty;

import java.util.List;

public class BrandsToFocusOnActivity extends BaseActivity {
    private BrandsToFocusOnadapter adapter;
    @BindView(R.id.cb_choose_all)
    CheckBox cbChooseAll;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_choose_all)
    LinearLayout llChooseAll;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    private UserPresenter presenter;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.tv_click)
    TextView tvClick;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * The page to request next. Load-more adds one; refresh and a removal reset it to 1.
     */
    private int pageNum = 1;
    /**
     * True between initLoadStart and initLoadEnd. While it is set, load-more, refresh and the
     * reload after a removal are all skipped.
     */
    private boolean isLoading = false;

    @Override
    public int setLayout() {
        return R.layout.activity_brands_to_focus_on;
    }

    @Override
    public void initLoadStart() {
        this.isLoading = true;
    }

    @Override
    public void initLoadEnd() {
        this.isLoading = false;
        // Stops the pull-to-refresh spinner when loading ends, whatever started the request.
        if (this.srlRefresh.isRefreshing()) {
            this.srlRefresh.setRefreshing(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void init() {
        this.tvTitle.setText("关注的品牌");
        this.presenter = new UserPresenter(this, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        this.rvMain.setLayoutManager(layoutManager);
        loadData();
        this.adapter = new BrandsToFocusOnadapter(null);
        this.rvMain.setAdapter(this.adapter);
        this.adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageNum advances only while the flag is clear, so a load-more call that is
                // ignored does not move the page number.
                if (!BrandsToFocusOnActivity.this.isLoading) {
                    BrandsToFocusOnActivity.this.pageNum++;
                    BrandsToFocusOnActivity.this.loadData();
                }
            }
        }, this.rvMain);
        this.srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!BrandsToFocusOnActivity.this.isLoading) {
                    // A refresh that is ignored here leaves the spinner running until the current
                    // request's initLoadEnd stops it.
                    BrandsToFocusOnActivity.this.pageNum = 1;
                    BrandsToFocusOnActivity.this.loadData();
                }
            }
        });
        this.adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter helper, View view, int position) {
                // A child click on an item's ll_left toggles that item's checked flag. The
                // select-all box is then set from isAllChecked, so it always matches the adapter's
                // own answer.
                if (view.getId() == R.id.ll_left) {
                    boolean isChecked = ((CollbrandlistBean.DataBean) BrandsToFocusOnActivity.this.adapter.getData().get(position)).isChecked();
                    ((CollbrandlistBean.DataBean) BrandsToFocusOnActivity.this.adapter.getData().get(position)).setChecked(!isChecked);
                    // Redraws every row so that the toggled check box shows its new state.
                    BrandsToFocusOnActivity.this.adapter.notifyDataSetChanged();
                    boolean isall = BrandsToFocusOnActivity.this.adapter.isAllChecked();
                    BrandsToFocusOnActivity.this.cbChooseAll.setChecked(isall);
                }
            }
        });
        this.adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter helper, View view, int position) {
                // The tapped item's brand_id is passed as the "id" extra.
                int id = ((CollbrandlistBean.DataBean) helper.getData().get(position)).getBrand_id();
                Intent intent = new Intent(BrandsToFocusOnActivity.this.activity, BigBrandActivity.class);
                intent.putExtra("id", id);
                BrandsToFocusOnActivity.this.activity.startActivity(intent);
            }
        });
    }

    private void loadData() {
        if (!MainActivity.mToken.isEmpty()) {
            this.presenter.loadCollectedBrands(MainActivity.mToken, this.pageNum);
        }
    }

    @Override
    public void initBindingView(Object object) {
        RequestResult result = (RequestResult) object;
        switch (result.getType()) {
            case 列表:
                // Every list result clears the select-all box, even when rows are only appended.
                this.cbChooseAll.setChecked(false);
                Logger.d("加载列表分页数据");
                CollbrandlistBean bean = (CollbrandlistBean) result.getData();
                List<CollbrandlistBean.DataBean> list = bean.getData();
                // A successful result replaces the whole list. Otherwise, a non-empty page is
                // appended and the load-more footer is reset, and an empty page ends load-more.
                if (result.isSuccess()) {
                    this.adapter.setNewData(list);
                } else if (bean.getData().size() > 0) {
                    this.adapter.addData(bean.getData());
                    this.adapter.loadMoreComplete();
                } else {
                    this.adapter.loadMoreEnd();
                }
                // On an empty first page, the placeholder is shown and the bottom bar with
                // select-all and removal is hidden.
                if (this.pageNum == 1 && (list == null || list.size() == 0)) {
                    View view2 = getLayoutInflater().inflate(R.layout.item_empty, null);
                    TextView emptyText = (TextView) view2.findViewById(R.id.tv_content);
                    this.adapter.setEmptyView(view2);
                    this.cbChooseAll.setChecked(false);
                    this.llBottom.setVisibility(View.GONE);
                    return;
                }
                return;
            case 删除成功:
                // After a removal the list reloads from page 1, unless a load is already running,
                // in which case the reload is skipped.
                if (!this.isLoading) {
                    this.pageNum = 1;
                    loadData();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @OnClick({R.id.ll_left, R.id.ll_choose_all, R.id.tv_click})
    public void onViewClicked(View view) {
        int id = view.getId();
        // ll_choose_all toggles the select-all box; ll_left closes the screen; tv_click removes
        // the checked brands; any other id is ignored.
        if (id != R.id.ll_choose_all) {
            if (id == R.id.ll_left) {
                finish();
            } else if (id == R.id.tv_click) {
                // getCheckedCids joins the checked items into one string. A zero-length result
                // sends no removal request.
                String ids = this.adapter.getCheckedCids();
                if (ids.length() > 0) {
                    if (!MainActivity.mToken.isEmpty()) {
                        // The request carries the constant 2 and the id string; a 删除成功 result then
                        // reloads page 1 in initBindingView.
                        this.presenter.removeCollection(MainActivity.mToken, 2, ids);
                    }
                } else {
                    Toasty.c(this, "请先选择要删除的条目").show();
                }
            }
        } else {
            // The box is toggled first and then read back, so setAllChecked receives the new state
            // for every item.
            this.cbChooseAll.setChecked(!this.cbChooseAll.isChecked());
            this.adapter.setAllChecked(this.cbChooseAll.isChecked());
        }
    }
}
