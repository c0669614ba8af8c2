/*
 * Shows book categories in a single-column list and the books of the selected category in a
 * two-column grid, and opens a product detail screen when a book is tapped. init creates the
 * presenter and requests the categories. initBindingView dispatches each RequestResult by its
 * type: a 列表 result builds the category list and requests books for the selected category, and a
 * 分类列表 result fills or refreshes the book grid. Tapping a category moves the selection mark
 * through the adapter and requests that category's books.
 */
package com.quavifen.yalegou.view.aModule.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.BookCatgoryBean;
import com.quavifen.yalegou.operation.resultBean.booklistBean;
import com.quavifen.yalegou.presenter.ApiRequester;
import com.quavifen.yalegou.storage.util.StatusBarHelper;
import com.quavifen.yalegou.view.aModule.adapter.BookAdapter;
import com.quavifen.yalegou.view.aModule.adapter.CategoryAdapter;

import common.base.activity.BaseActivity;
import common.base.request.event.RequestResult;

import java.util.List;

public class BookActivity extends BaseActivity {

    @BindView(R.id.rv_classification)
    RecyclerView rvClassification;
    @BindView(R.id.rv_overrefine)
    RecyclerView rvOverrefine;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.iv_msg)
    ImageView ivMsg;
    @BindView(R.id.rl_search)
    LinearLayout rlSearch;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_l)
    TextView tvL;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    private ApiRequester presenter;
    /**
     * Category list from the latest 列表 result; it is handed to the category adapter when that
     * adapter is built.
     */
    private List<BookCatgoryBean.DataBean.Dates> categories;
    private CategoryAdapter classificationAdapter;
    /**
     * Stays null until the first 分类列表 result, which builds the grid; later results only swap the
     * data.
     */
    private BookAdapter bookAdapter;

    @Override
    public void init() {
        StatusBarHelper.fitStatusBar(activity, rlSearch);
        presenter = new ApiRequester(this, this);
        presenter.loadBookCategory();
    }

    @Override
    public void initBindingView(Object result) {
        // The cast assumes every result delivered here is a RequestResult. Types other than the
        // two cases fall through and are ignored.
        RequestResult rs = (RequestResult) result;
        switch (rs.getType()) {
            // Category result: the first entry is marked selected and its books are requested. An
            // empty category list leaves nothing selected and requests no books.
            case 列表:
                BookCatgoryBean data = (BookCatgoryBean) rs.getData();
                categories = data.getData().getData();
                if (categories.isEmpty()) {
                    initClassification();
                    break;
                }
                // Marked before initClassification so the new adapter already shows the first
                // entry as selected. selectCategory must follow initClassification because it
                // reads ids from that adapter.
                categories.get(0).setSelect(true);
                initClassification();
                selectCategory(0);
                break;
            case 分类列表:
                List<booklistBean.DataBean> dataBeans = ((booklistBean) rs.getData()).getData();
                // The grid and click listener are set up only once. For example, a first result of
                // 6 books creates the adapter and shows 3 rows of 2; a later result just replaces
                // those items through setNewData.
                if (bookAdapter == null) {
                    rvOverrefine.setLayoutManager(new GridLayoutManager(activity, 2));
                    rvOverrefine.setHasFixedSize(true);
                    bookAdapter = new BookAdapter(dataBeans);
                    bookAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // 点击事件
                            int id = bookAdapter.getData().get(position).getGoods_id();
                            // The goods id comes from the adapter's current data, so after
                            // setNewData a tap opens the book now shown at that position, passed
                            // as the id extra.
                            Intent intent = new Intent(activity, CommodityDetailsActivity.class);
                            intent.putExtra("id", id);
                            startActivity(intent);
                        }
                    });
                    rvOverrefine.setAdapter(bookAdapter);
                } else
                    bookAdapter.setNewData(dataBeans);
                break;
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_book;
    }

    /**
     * Builds a fresh adapter on each call, replacing any earlier one, so the list shows the latest
     * categories.
     */
    public void initClassification() {
        rvClassification.setLayoutManager(new GridLayoutManager(activity, 1));// 创建布局管理
        rvClassification.setHasFixedSize(true);
        classificationAdapter = new CategoryAdapter(categories);
        rvClassification.setAdapter(classificationAdapter);

        classificationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter moves the selection mark first, then the books of the tapped
                // category are requested.
                classificationAdapter.selectItem(position);
                selectCategory(position);
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate fills the @BindView fields and wires onViewClicked for
        // ll_back and ll_search.
        ButterKnife.bind(this);
    }


    @Override
    public void initLoadStart() {
    }

    @Override
    public void initLoadEnd() {
    }

    @OnClick({R.id.ll_back, R.id.ll_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_search:
                Intent intent = new Intent(activity, SearchActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Looks up the category id at position in the adapter's data, so classificationAdapter must
     * already be built and position must be in range. For position 0 on a non-empty list, it
     * requests the first category's books.
     */
    void selectCategory(int position) {
        int id = classificationAdapter.getData().get(position).getId();
        presenter.loadBookCategories(id);
    }
}
