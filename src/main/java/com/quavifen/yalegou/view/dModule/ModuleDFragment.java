/*
 * Shows a brand listing in a three-column grid with a search box and a letter side bar. initViews
 * registers for events, creates the presenter and requests brands for the current keyword. The
 * result comes back through initBindingView, which flattens it into the items list the adapter was
 * built on and refreshes the adapter. Touching a side-bar letter scrolls to that letter's section.
 * Submitting the search box reloads with the trimmed text. Tapping a qualifying cell opens
 * BigBrandActivity with an id.
 */
package com.quavifen.yalegou.view.dModule;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.BigBrandBean;
import com.quavifen.yalegou.operation.resultBean.BigFieldBean;
import com.quavifen.yalegou.presenter.BrandPresenter;
import com.quavifen.yalegou.storage.util.StatusBarHelper;
import com.quavifen.yalegou.view.dModule.activity.BigBrandActivity;
import com.quavifen.yalegou.view.dModule.brand.BrandAdapter;
import com.quavifen.yalegou.view.dModule.brand.BrandSection;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import common.base.fragment.BaseFragment;
import common.base.request.event.MessageEvent;
import common.base.request.event.RequestResult;
import common.tool.ScreenUtils;
import common.widget.SideBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.chad.library.adapter.base.BaseQuickAdapter;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ValidFragment")
public class ModuleDFragment extends BaseFragment {


    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.cv_search)
    CardView cvSearch;
    @BindView(R.id.v_has_mag)
    View vHasMag;
    @BindView(R.id.iv_msg)
    ImageView ivMsg;
    @BindView(R.id.rl_search)
    LinearLayout rlSearch;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.sb_main)
    SideBar sideBar;
    private BrandAdapter adapter;

    private GridLayoutManager layoutManager;
    private BrandPresenter presenter;
    private String keyword = "";
    /**
     * This list is handed to BrandAdapter once in initViews, then cleared and refilled in place
     * rather than replaced, so the adapter keeps reading the same list.
     */
    private ArrayList<BrandSection> items = new ArrayList<>();

    public static List<BigFieldBean.DataBean.BrandsBean> brands;


    /**
     * The subscription is sticky, so a 底部导航_品牌1 event posted before this fragment registers is
     * still delivered once it registers. Delivery happens on the main thread, where touching
     * rvMain is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void Event(MessageEvent message) {
        switch (message.getType()) {
            case 底部导航_品牌1:
                rvMain.scrollToPosition(0);
                break;
        }
    }


    @Override
    public void initBindingView(Object object) {
        RequestResult result = (RequestResult) object;
        switch (result.getType()) {
            case 加载基础数据:
                // Clearing first keeps a repeated search from appending to the previous results.
                items.clear();
                BigBrandBean bigBrandBean = (BigBrandBean) result.getData();
                List<BigBrandBean.BigBrandData> data = bigBrandBean.getData();
                List<BigBrandBean.BrandList> recbrand = bigBrandBean.getRembrand();
                // Recommended brands come first under the fixed "推荐品牌" header, and only when that
                // list is non-empty, so no empty section appears. For example, 2 recommended
                // brands plus a group "A" with 3 brands give 1+2+1+3 = 7 items: header, 2 cells,
                // header "A", then 3 cells.
                if (recbrand.size() > 0) {
                    BrandSection brandSection = new BrandSection(true, "推荐品牌");
                    items.add(brandSection);
                    for (BigBrandBean.BrandList brandList : recbrand) {
                        BrandSection brandSectionitem = new BrandSection(brandList);
                        items.add(brandSectionitem);
                    }
                }
                // Each group adds a header titled by its first character, followed by its brands
                // in order; these header titles are what the side bar's findPosition lookup
                // searches for.
                for (BigBrandBean.BigBrandData brandData : data) {
                    BrandSection brandSection = new BrandSection(true, brandData.getBrand_first_char());
                    items.add(brandSection);
                    for (BigBrandBean.BrandList brandList : brandData.getList()) {
                        BrandSection brandSectionitem = new BrandSection(brandList);
                        items.add(brandSectionitem);
                    }
                }
                adapter.notifyDataSetChanged();
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in initViews, so the bus keeps no reference to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    public static ModuleDFragment newInstance() {

        Bundle args = new Bundle();
        ModuleDFragment fragment = new ModuleDFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initLoadEnd() {

    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initViews() {
        StatusBarHelper.fitStatusBar(activity, rlSearch);

        // The check avoids registering twice when initViews runs again on the same instance, since
        // EventBus throws on a second register of the same subscriber.
        if (EventBus.getDefault().isRegistered(this) == false) {
            EventBus.getDefault().register(this);
        }
        presenter = new BrandPresenter(getActivity(), this);
        // keyword is still the empty string here; later searches reuse this same call with the
        // typed text.
        presenter.loadBigBrands(keyword);


        // Three columns. The decoration's first argument is 5dp converted to pixels for the
        // screen's density.
        layoutManager = new GridLayoutManager(getContext(), 3);
        rvMain.setLayoutManager(layoutManager);
        GridSpacingItemDecoration spacing = new GridSpacingItemDecoration(
                ScreenUtils.dp2px(getContext(), 5f), 0, false);
        rvMain.addItemDecoration(spacing);
        adapter = new BrandAdapter(items);

        // The adapter shows this view when items is empty, for example after a search that matches
        // nothing, with the "搜索结果为空" text.
        View inflate = getLayoutInflater().inflate(R.layout.item_empty, null);
        ImageView img = inflate.findViewById(R.id.img);
        com.bumptech.glide.Glide.with(activity).load(this.getResources().getDrawable(R.drawable.img_empty_search)).into(img);
        ((TextView) inflate.findViewById(R.id.tv_content)).setText("搜索结果为空");
        adapter.setEmptyView(inflate);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Cells whose a is true do nothing on click. Otherwise the id from b is passed to
                // BigBrandActivity under the extra key "id".
                if (!items.get(i).a) {
                    int id = items.get(i).b.getId();
                    Intent intent = new Intent(activity, BigBrandActivity.class);
                    intent.putExtra("id", id);
                    activity.startActivity(intent);
                }
            }
        });
        rvMain.setHasFixedSize(true);

        rvMain.setNestedScrollingEnabled(true);

        rvMain.setAdapter(adapter);
        // Jump to the section of the touched index letter
        sideBar.setOnTouchingLetterChangedListener(
                letter -> {
                    Log.i("123", letter);
                    // findPosition gives -1 when no section matches the letter, and then the list
                    // stays where it is. Otherwise the matching section is pinned to the top with
                    // zero offset instead of merely being scrolled into view.
                    int position = adapter.findPosition(letter);
                    if (position != -1) {
                        layoutManager.scrollToPositionWithOffset(position, 0);
                    }
                }
        );

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only IME_NULL, the action reported for an Enter key press, triggers a search.
                // Returning false leaves the event to the default handling.
                if (actionId == EditorInfo.IME_NULL) {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    //強制隐藏键盘
                    imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
                    // The trimmed text is stored in keyword before loading, so the field holds the
                    // last submitted search.
                    keyword = textView.getText().toString().trim();
                    presenter.loadBigBrands(keyword);
                }
                return false;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment4_layout;
    }


}
