/*
 * Shows a two-pane category screen: a one-column list of top-level categories and, next to it,
 * either a two-column grid of recommended goods or a list of sub-category groups. initViews asks
 * the ApiRequester for categories, and the reply comes back through initBindingView as a 列表
 * result. That result stores the category and goods lists, builds the category list and selects
 * index 0. Tapping a category marks it selected and calls selectCategory, which for any index
 * other than 0 requests that category's groups; the 分类列表 reply is then pushed into
 * leaderCategoryAdapter. A sticky 刷新分类 EventBus event reloads the categories.
 */
package com.quavifen.yalegou.view.bModule;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.quavifen.yalegou.MainActivity;
import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.GetGoodsCategoryBean;
import com.quavifen.yalegou.operation.resultBean.GetLeaderCatgoryBean;
import com.quavifen.yalegou.presenter.ApiRequester;
import com.quavifen.yalegou.storage.util.StatusBarHelper;
import com.quavifen.yalegou.view.aModule.activity.CommodityDetailsActivity;
import com.quavifen.yalegou.view.aModule.activity.SearchActivity;
import com.quavifen.yalegou.view.bModule.adapter.ClassificationAdapter;
import com.quavifen.yalegou.view.bModule.adapter.LeaderCategoryAdapter;
import com.quavifen.yalegou.view.bModule.adapter.RecommendGoodsAdapter;
import com.quavifen.yalegou.view.bModule.activity.DetailedListActivity;
import com.quavifen.yalegou.view.aModule.activity.AfficheListActivity;
import com.quavifen.yalegou.view.userModule.LoginActivity;

import common.base.fragment.BaseFragment;
import common.base.request.event.MessageEvent;
import common.base.request.event.RequestResult;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ModuleBFragment extends BaseFragment {
    @BindView(R.id.rl_search)
    LinearLayout       rlSearch;
    @BindView(R.id.rv_classification)
    RecyclerView       rvClassification;
    @BindView(R.id.img_more)
    ImageView          imgMore;
    @BindView(R.id.ll_recommend)
    LinearLayout       llRecommend;
    @BindView(R.id.rv_overrefine)
    RecyclerView       rvOverrefine;
    @BindView(R.id.ll_search)
    LinearLayout       llSearch;
    @BindView(R.id.iv_msg)
    ImageView          ivMsg;
    /**
     * Handle returned by ButterKnife.bind in onCreateView; onDestroyView releases the bound views
     * through it.
     */
    Unbinder unbinder7;

    private ApiRequester presenter;
    /**
     * Lists from the latest 列表 reply; both are replaced on every reload and handed to the
     * adapters.
     */
    private List<GetGoodsCategoryBean.DataBean.CategorylistBean> categoryList;
    private List<GetGoodsCategoryBean.DataBean.GoodslistBean> goodsList;
    /**
     * classificationAdapter is rebuilt on each category load, while the other two adapters are
     * created once in selectCategory and reused after that.
     */
    ClassificationAdapter  classificationAdapter;
    RecommendGoodsAdapter  recommendAdapter;
    LeaderCategoryAdapter  leaderCategoryAdapter;

    public static ModuleBFragment newInstance() {
        Bundle bundle = new Bundle();

        ModuleBFragment fragment = new ModuleBFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * EventBus接收回调
     *
     * @param event 参数封装类
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void Event(MessageEvent event) {
        // Only 刷新分类 is handled. Because the subscription is sticky, the last such event posted
        // before registration is still delivered when initViews registers, and it triggers another
        // load.
        switch (event.getType()) {
            case 刷新分类:
                presenter.loadGoodsCategories();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment2_layout;
    }

    @Override
    public void initViews() {
        StatusBarHelper.fitStatusBar(activity, rlSearch);
        // The presenter gets this fragment as its view, and results arrive later in
        // initBindingView, so nothing here may assume the lists are loaded yet.
        presenter = new ApiRequester(getActivity(), this);
        presenter.loadGoodsCategories();
        // The isRegistered guard stops a repeated initViews from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 商品分类列表
     */
    public void setupClassificationList() {
        // A GridLayoutManager with one span lays the categories out as a single column.
        rvClassification.setLayoutManager(new GridLayoutManager(activity, 1));
        rvClassification.setHasFixedSize(true);
        classificationAdapter = new ClassificationAdapter(categoryList);
        rvClassification.setAdapter(classificationAdapter);
        // The highlight flags are updated first, then selectCategory swaps the right-hand content
        // for the same position.
        classificationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                classificationAdapter.selectPosition(position);
                selectCategory(position);
            }
        });
    }

    @Override
    public void initBindingView(Object obj) {
        // Every result is cast to RequestResult and dispatched on its type; other types fall
        // through unhandled.
        RequestResult result = (RequestResult) obj;
        switch (result.getType()) {
            case 列表:
                GetGoodsCategoryBean categoryBean = (GetGoodsCategoryBean) result.getData();
                categoryList = categoryBean.getData().getCategorylist();
                goodsList = categoryBean.getData().getGoodslist();

                // If onDestroyView has already nulled the bound fields, the new lists are still
                // stored but no views are built.
                if (rvClassification == null)
                    break;
                setupClassificationList();
                // Index 0 shows the recommended goods grid, and no group request is made for it.
                selectCategory(0);
                break;

            case 分类列表:
                GetLeaderCatgoryBean mBean = (GetLeaderCatgoryBean) result.getData();
                // Registration outlives onDestroyView, so this reply can also arrive while the
                // views are unbound. The reply fills the adapter that selectCategory has already
                // attached for a non-zero category, so the groups appear without another
                // setAdapter call.
                leaderCategoryAdapter.setNewData(mBean.getData().getData());
                break;
        }
    }

    @Override
    public void initLoadStart() {


    }

    @Override
    public void initLoadEnd() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder7 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind every @BindView field is null, so code that runs after this point must not
        // rely on them.
        unbinder7.unbind();
    }


    @OnClick({R.id.img_more, R.id.ll_search, R.id.iv_msg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_more:
                // Opens DetailedListActivity with Type -2 and no cat_id, unlike the -4 plus cat_id
                // that LeaderCategoryAdapter sends.
                Intent detailed = new Intent(activity, DetailedListActivity.class);
                detailed.putExtra("Type", -2);
                startActivity(detailed);
                break;
            case R.id.ll_search:
                startActivity(new Intent(activity, SearchActivity.class));
                break;
            case R.id.iv_msg:
                // An empty MainActivity.mToken sends the user to LoginActivity instead of
                // AfficheListActivity with typeid 2; the goods adapters use the same test to hide
                // prices.
                if (!MainActivity.mToken.isEmpty())
                    startActivity(new Intent(getActivity(), AfficheListActivity.class).putExtra("typeid", 2));
                else
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
        }
    }

    /**
     * Switches the right pane to the given category. Example: position 0 shows llRecommend with a
     * two-column grid of recommendAdapter. Position 3 instead hides llRecommend, uses one column,
     * requests groups for the id of category 3 and attaches leaderCategoryAdapter. The layout
     * manager is replaced on every call because its span count depends on the position.
     */
    void selectCategory(int position) {
        if (position != 0) {
            int cId = classificationAdapter.getData().get(position).getId();
            presenter.loadLeaderCategories(cId);
        }
        llRecommend.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        rvOverrefine.setLayoutManager(new GridLayoutManager(activity, position == 0 ? 2 : 1));
        rvOverrefine.setHasFixedSize(true);

        // Built on the first call, which initBindingView makes with position 0; later calls only
        // refresh it with the current goodsList.
        if (recommendAdapter == null) {
            recommendAdapter = new RecommendGoodsAdapter(goodsList);
            llRecommend.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Here position is the tapped goods cell and shadows the category position;
                    // its goods_id is sent as the id extra.
                    int ID = recommendAdapter.getData().get(position).getGoods_id();
                    Intent detailed;
                    detailed = new Intent(getActivity(), CommodityDetailsActivity.class);
                    detailed.putExtra("id", ID);
                    startActivity(detailed);
                }
            });
        } else {
            recommendAdapter.setNewData(goodsList);
        }

        // Created empty so it can be attached before its 分类列表 reply arrives.
        if (leaderCategoryAdapter == null)
            leaderCategoryAdapter = new LeaderCategoryAdapter(null);


        rvOverrefine.setAdapter(position == 0 ? recommendAdapter : leaderCategoryAdapter);
    }
}
