/*
 * Lets the user pick a province, then a city, then a district from one list that is reloaded with
 * each choice's children, and returns the names and ids to the caller. loadedCount, raised on each
 * successful load, tells the click handler which level the list shows. isLoading, set between
 * initLoadStart and initLoadEnd, makes clicks during a request do nothing. When the extra "type"
 * is nonzero, the activity finishes after the city with only the joined name; otherwise it
 * finishes after the district with the name and all three ids.
 */
package com.quavifen.yalegou.view.pubModule.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.presenter.UserPresenter;
import com.quavifen.yalegou.operation.resultBean.GetregionBean;
import com.quavifen.yalegou.view.pubModule.adapter.RegionSelectadapter;

import common.base.activity.BaseActivity;
import com.quavifen.yalegou.loading.LoadingDialog;
import com.quavifen.yalegou.loading.style.LoadingStyle;
import common.tool.JsonUtil;

import java.util.List;

public class RegionSelectActivity extends BaseActivity {
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;

    private UserPresenter presenter;
    private RegionSelectadapter adapter;
    private LoadingDialog loadingDialog;
    /**
     * 0 before any list arrives, then 1 for provinces, 2 for cities, 3 for districts; a failed
     * load does not raise it, so the level stays the same.
     */
    private int loadedCount = 0;
    private boolean isLoading = false;
    /**
     * 0 is sent as the parent id for the first load, whose children are the provinces.
     */
    private int parentId = 0;
    private String provinceName = "";
    private String cityName = "";
    private String districtName = "";
    private int provinceId;
    private int cityId;
    private int districtId;
    private int type;

    @Override
    public int setLayout() {
        return R.layout.activity_region_select;
    }

    @Override
    public void init() {
        type = getIntent().getIntExtra("type", 0);
        tvTitle.setText("选择区域");
        loadingDialog = new LoadingDialog(this, LoadingStyle.全屏显示);
        presenter = new UserPresenter(this, this);
        presenter.loadRegion(parentId);
        rvMain.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvMain.setNestedScrollingEnabled(false);
        rvMain.setHasFixedSize(true);
        adapter = new RegionSelectadapter(null);
        rvMain.setAdapter(adapter);
        // Each click on a province or city reloads the list with that region's id as parent, and
        // the next successful result raises loadedCount to the next level.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            com.orhanobut.logger.Logger.i("mFrequency=" + loadedCount);
            if (isLoading) {
                return;
            }
            GetregionBean.DataBean region = adapter.getData().get(position);
            // 已加载的列表数对应当前层级：1 省，2 市，3 区
            if (loadedCount == 1) {
                provinceName = region.getTitle();
                provinceId = region.getId();
                presenter.loadRegion(provinceId);
            }
            if (loadedCount == 2) {
                cityName = region.getTitle();
                cityId = region.getId();
                presenter.loadRegion(cityId);
                // For a nonzero type the city load is still started, but the activity finishes
                // with result code 100011 and a name such as "A" + "B" = "AB", carrying no ids.
                if (type != 0) {
                    String allName=provinceName+cityName;
                    Intent intent = new Intent();
                    intent.putExtra("name", allName);
                    setResult(100011, intent);
                    finish();
                }
            }
            if (loadedCount == 3) {
                districtName = region.getTitle();
                districtId = region.getId();
                com.orhanobut.logger.Logger.i("选择的省市区为 " + provinceName + cityName + districtName);
                com.orhanobut.logger.Logger.i("选择的省市区ID为 province=" + provinceId + " city=" + cityId + " district=" + districtId);
                // The three names are joined without a separator, and the result code 10001
                // differs from the city-only case so the caller can tell the two apart.
                String allName=provinceName+cityName+districtName;
                Intent intent = new Intent();
                intent.putExtra("name", allName);
                intent.putExtra("province", provinceId);
                intent.putExtra("city", cityId);
                intent.putExtra("district", districtId);
                setResult(10001, intent);
                finish();
            }
        });
    }

    @Override
    public void initBindingView(Object object) {
        // Only String results are parsed as region JSON; errcode 1 counts as success and replaces
        // the list, while any other code leaves both the list and the level unchanged.
        if (object != null && object instanceof String) {
            GetregionBean bean = JsonUtil.fromJson(String.valueOf(object), GetregionBean.class);
            if (bean.getErrcode() == 1) {
                List<GetregionBean.DataBean> mData = bean.getData();
                adapter.setNewData(mData);
                loadedCount += 1;
            }
        }
    }

    @Override
    public void initLoadEnd() {
        loadingDialog.dismiss();
        isLoading = false;
    }

    @Override
    public void initLoadStart() {
        isLoading = true;
        // The full-screen dialog appears only for the first load; later level loads just block
        // clicks through isLoading.
        if (loadedCount == 0) {
            loadingDialog.show();
        }
    }

    @OnClick(R.id.ll_left)
    public void onViewClicked() {
        finish();
    }
}
