/*
 * Shows a goods item's extra details as three tabbed pages: product parameters, product details
 * and recommended goods. onCreate reads the goods id, initViews requests the extra details with
 * the shared token, and the answer arrives in initBindingView, which builds the pages through
 * setupTabs. The tab strip and the ViewPager follow each other both ways, and every page change
 * releases the video held by the middle page.
 */
package com.quavifen.yalegou.view.aModule.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.quavifen.yalegou.MainActivity;
import com.quavifen.yalegou.R;
import com.quavifen.yalegou.presenter.ApiRequester;
import com.quavifen.yalegou.operation.resultBean.GetGoodsDetailsMoreBean;
import com.quavifen.yalegou.presenter.TabEntity2;
import com.quavifen.yalegou.view.aModule.adapter.TabPagerAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import common.base.fragment.BaseFragment;
import common.base.request.event.RequestResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 详细参数  产品参数   产品详情  推荐商品
 */
public class DetailedParametersFragment extends BaseFragment {

    @BindView(R.id.tab_layout_find)
    CommonTabLayout tabLayoutFind;
    @BindView(R.id.vp_find)
    ViewPager vpFind;

    /**
     * Titles and pages are matched by index, and setupTabs refills both together.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private ApiRequester presenter;
    private int goodsId;
    private TabPagerAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_detailed_parameters;
    }
    /**
     * 停止视频
     */
    public void refreshParameters(){
        // The size check stands for "tabs are built": before the details arrive the list is empty,
        // so nothing is cast or released.
        if (null!=fragments&&fragments.size()==3){
            CanshuFragment fragment = (CanshuFragment) fragments.get(1);
            fragment.releaseVideo();
        }
    }
    @Override
    public void initBindingView(Object o) {
        RequestResult s = (RequestResult) o;
        switch (s.getType()) {
            case 加载基础数据2: //加载基础数据
                GetGoodsDetailsMoreBean data = (GetGoodsDetailsMoreBean) s.getData();
                goodsDetails = data.getData();
                setupTabs(goodsDetails);
                break;
            default:
                break;
        }
    }
    private GetGoodsDetailsMoreBean.DataBean goodsDetails;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bundle.getInt yields 0 for a missing "id" key, and the details request then goes out for
        // goods id 0.
        goodsId = getArguments().getInt("id");
    }

    @Override
    public void initViews() {
        presenter = new ApiRequester(getActivity(), this);
        int goods_id = goodsId;
        presenter.loadGoodsDetailsMore(MainActivity.mToken, goods_id);
    }

    private void setupTabs(GetGoodsDetailsMoreBean.DataBean goods) {
        // Clearing first means a repeated details result rebuilds the three pages instead of
        // adding three more, which would make the size checks guarding releaseVideo fail.
        titles.clear();
        fragments.clear();
        titles.add("产品参数");
        titles.add("产品详情");
        titles.add("推荐商品");


        // Every page gets the same goods data plus its index 0, 1 or 2, and only index 1 is cast
        // for releaseVideo.
        fragments.add(CanshuFragment.newInstance(goods, 0));
        fragments.add(CanshuFragment.newInstance(goods, 1));
        fragments.add(CanshuFragment.newInstance(goods, 2));
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), titles, fragments);
        vpFind.setAdapter(pagerAdapter);
        // With three pages, a limit of 2 keeps every page alive whichever one is shown, so
        // switching does not recreate them.
        vpFind.setOffscreenPageLimit(2);//设置缓存3个
        vpFind.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Moves the tab strip to match a swipe; the tab listener below does the reverse,
                // so either control drives the other.
                tabLayoutFind.setCurrentTab(position);
                // Any page change, even one onto the middle page, releases the middle page's
                // video.
                if (null!=fragments&&fragments.size()==3){
                    CanshuFragment fragment = (CanshuFragment) fragments.get(1);
                    fragment.releaseVideo();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        //CommonTabLayout
        tabLayoutFind.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vpFind.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // 生成tab页标题列表
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<CustomTabEntity>();
        // One tab entity per title, so the strip has as many tabs as the pager has pages.
        for (int i = 0; i < titles.size(); i++) {
            tabEntities.add(new TabEntity2(titles.get(i)));
        }
        tabLayoutFind.setTabData(tabEntities);
        // Opens on the middle page, product details, rather than the first.
        vpFind.setCurrentItem(1);//默认第二个
    }
    /**
     * Expects an index from 0 to 2 once the tabs are built.
     */
    public void selectPage(int index){
        vpFind.setCurrentItem(index);
    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }
}
