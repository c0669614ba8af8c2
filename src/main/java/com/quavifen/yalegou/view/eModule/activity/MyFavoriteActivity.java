/*
 * Shows the signed-in user's favorite goods as a paged list with pull-to-refresh, load-more,
 * per-row check toggles and bulk removal. init wires the list and its listeners and asks
 * UserPresenter for page 1. Answers come back through initBindingView as RequestResult objects:
 * either a page of goods, or a `删除成功` result that triggers a reload from page 1. The shared page
 * counter and the loading flag, raised in initLoadStart and lowered in initLoadEnd, keep refresh,
 * load-more and the post-removal reload from starting while a request is pending.
 */
package com.quavifen.yalegou.view.eModule.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.yalegou.MainActivity;
import com.quavifen.yalegou.R;
import com.quavifen.yalegou.presenter.UserPresenter;
import com.quavifen.yalegou.operation.resultBean.CollgoodslistBean;
import com.quavifen.yalegou.view.aModule.activity.CommodityDetailsActivity;
import com.quavifen.yalegou.view.aModule.activity.CommodityDetailsIntegralActivity;
import com.quavifen.yalegou.view.eModule.adapter.MyFavoriteadapter;

import common.base.activity.BaseActivity;
import common.base.request.event.RequestResult;

import com.quavifen.yalegou.storage.ToastUtil;

import java.util.List;

public class MyFavoriteActivity extends BaseActivity {

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.cb_choose_all)
    CheckBox cbChooseAll;
    @BindView(R.id.tv_click)
    TextView tvClick;
    @BindView(R.id.ll_choose_all)
    LinearLayout llChooseAll;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Page number sent with the next list request: it starts at 1, grows by one per accepted
     * load-more, and returns to 1 on refresh or after a removal.
     */
    private int page = 1;
    /**
     * True between initLoadStart and initLoadEnd; refresh, load-more and the post-removal reload
     * all do nothing while it is set.
     */
    private boolean loading = false;
    private UserPresenter userPresenter;
    private MyFavoriteadapter favoriteAdapter;

    @Override
    public int setLayout() {
        return R.layout.activity_my_favorite;
    }

    @Override
    public void init() {
        tvTitle.setText("我的收藏");

        userPresenter = new UserPresenter(this, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvMain.setLayoutManager(layoutManager);
        // 加载数据
        loadData();

        // 设置适配器
        favoriteAdapter = new MyFavoriteadapter(null);
        // The first page was requested before this adapter existed and starts with no data; rows
        // only arrive when the result reaches initBindingView.
        rvMain.setAdapter(favoriteAdapter);

        // 上拉加载更多
        favoriteAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more only advances page when no request is pending, so a page cannot be
                // skipped; for example, with page 2 in flight a second trigger leaves page at 2.
                if (!loading) {
                    page++;
                    loadData();
                }
            }
        }, rvMain);

        // 列表条目点击事件
        favoriteAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CollgoodslistBean.DataBean dataBean = favoriteAdapter.getData().get(position);

                int is_integral = dataBean.getIs_integral();
                int goods_id = dataBean.getGoods_id();

                // Goods with is_integral == 1 open the integral detail screen and all others open
                // the regular one; both screens receive the goods id under the "id" extra.
                if (is_integral == 1){
                    Intent intent = new Intent(activity, CommodityDetailsIntegralActivity.class);
                    intent.putExtra("id", goods_id);
                    activity.startActivity(intent);
                }else{
                    Intent intent = new Intent(activity, CommodityDetailsActivity.class);
                    intent.putExtra("id", goods_id);
                    activity.startActivity(intent);
                }
            }
        });

        // 列表条目中的控件的 监听事件
        favoriteAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the row's btn child toggles selection. The row's checked state is flipped,
                // the whole list is redrawn, and the select-all box is synced, so unchecking one
                // row of a fully checked list clears select-all.
                if (view.getId() == R.id.btn){
                    boolean checked = favoriteAdapter.getData().get(position).isChecked();
                    favoriteAdapter.getData().get(position).setChecked(!checked);
                    favoriteAdapter.notifyDataSetChanged();

                    boolean b = favoriteAdapter.isAllChecked();
                    cbChooseAll.setChecked(b);
                }
            }
        });

        // 下拉刷新
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1 unless a request is pending; once the result
                // replaces the data, pages added by load-more are dropped.
                if (!loading) {
                    page = 1;
                    loadData();
                }
            }
        });
    }

    @Override
    public void initBindingView(Object o) {
        RequestResult result = (RequestResult) o;
        // `列表` carries a CollgoodslistBean page of goods; `删除成功` follows a removal.
        switch (result.getType()) {
            case 列表:
                Logger.d("加载列表分页数据");
                // Each arriving page resets the select-all box to unchecked.
                cbChooseAll.setChecked(false);

                CollgoodslistBean bean = (CollgoodslistBean) result.getData();
                List<CollgoodslistBean.DataBean> dataBeanList = bean.getData();

                // When the result reports success, the list is replaced with this page. Otherwise
                // a non-empty page is appended and load-more is told to continue, while an empty
                // page ends load-more.
                if (result.isSuccess()) {
                    // A null or empty successful page shows an item_empty view with the text
                    // "收藏夹为空" and hides llBottom.
                    if (dataBeanList == null || dataBeanList.size() == 0) {
                        View view = View.inflate(activity, R.layout.item_empty, null);
                        TextView tvEmpty = view.findViewById(R.id.tv_content);
                        tvEmpty.setText("收藏夹为空");
                        favoriteAdapter.setEmptyView(view);
                        favoriteAdapter.setEmptyView(view);

                        // 如果空数据页面 隐藏底部页面
                        llBottom.setVisibility(View.GONE);
                    }
                    // 刷新
                    favoriteAdapter.setNewData(dataBeanList);
                } else {
                    // 加载更多
                    if (bean.getData().size() > 0) {
                        favoriteAdapter.addData(bean.getData());
                        favoriteAdapter.loadMoreComplete();
                    } else {
                        favoriteAdapter.loadMoreEnd();
                    }
                }
                break;
            case 删除成功:
                // After a removal the list reloads from page 1, but only if no request is still
                // pending.
                if (!loading) {
                    page = 1;
                    loadData();
                }
                break;
        }
    }

    @Override
    public void initLoadStart() {
        loading = true;
    }

    @Override
    public void initLoadEnd() {
        // Clears the flag and stops the pull-to-refresh spinner if it is showing, whichever path
        // started the request.
        loading = false;
        if (srlRefresh.isRefreshing()) {
            srlRefresh.setRefreshing(false);
        }
    }

    @OnClick({R.id.ll_left, R.id.tv_click, R.id.ll_choose_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The checkbox is toggled first, and its new state is then pushed to every row through
            // setAllChecked.
            case R.id.ll_choose_all:
                // 全选
                cbChooseAll.setChecked(!cbChooseAll.isChecked());
                favoriteAdapter.setAllChecked(cbChooseAll.isChecked());
                break;
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_click:
                // getCheckedIds returns the selected ids as one string; an empty string means
                // nothing is selected, and only a toast is shown.
                String ids = favoriteAdapter.getCheckedIds();

                if (ids.length() > 0) {
                    // With an empty token nothing is sent. The removal's outcome arrives later in
                    // initBindingView as the `删除成功` type.
                    if (!MainActivity.mToken.isEmpty()) {
                        userPresenter.removeCollection(MainActivity.mToken, 1, ids);
                    }
                } else {
                    ToastUtil.makeToast(this, "请先选择要删除的条目").show();
                }
                break;
        }
    }

    private void loadData() {
        // Requests the current page only when a token is present; otherwise no request is made and
        // page keeps whatever value it was just given.
        if (!MainActivity.mToken.isEmpty()) {
            userPresenter.loadCollectedGoods(MainActivity.mToken, page);
        }
    }
}
