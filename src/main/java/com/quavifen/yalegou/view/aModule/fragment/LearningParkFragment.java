/*
 * Shows a paged list of learning articles for one category, with keyword search and a detail
 * screen per article. initViews reads the "tag" and "title" arguments, sends the first page
 * request and builds the adapter; results come back through initBindingView, which replaces or
 * appends rows. The loading flag, set by initLoadStart and cleared by initLoadEnd, keeps load-more
 * from asking for a page while another request is in flight.
 */
package com.quavifen.yalegou.view.aModule.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.logger.Logger;

import com.quavifen.yalegou.MainActivity;
import com.quavifen.yalegou.R;
import com.quavifen.yalegou.presenter.LearningPresenter;
import com.quavifen.yalegou.operation.resultBean.LearningparkBean;
import com.quavifen.yalegou.view.aModule.activity.LearnDetailActivity;
import com.quavifen.yalegou.view.aModule.adapter.ArticleAdapter;

import common.base.fragment.BaseFragment;
import common.base.request.event.RequestResult;

import java.util.List;

/**
 * 学习
 */
public class LearningParkFragment extends BaseFragment {

    @BindView(R.id.rv_learn)
    RecyclerView rvLearn;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    private LearningPresenter presenter;
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_learning_park;
    }

    @Override
    public void initBindingView(Object o) {
        RequestResult s = (RequestResult) o;
        switch (s.getType()) {
            case 列表: //加载列表数据
                Log.i("haha", "haahahahhahaa");
                Logger.d("加载列表分页数据");
                LearningparkBean data = (LearningparkBean) s.getData();
                // A successful result replaces all rows; any other result counts as a further
                // page, appended when it has rows and ending load-more when empty.
                if (s.isSuccess()) {
                    List<LearningparkBean.DataBean> ds = data.getData();
                    adapter.setNewData(ds);
                    // The empty view is set only when page 1 comes back null or with no rows.
                    if (page == 1 && (null == ds || ds.size() == 0)) {
                        View emptyView = getLayoutInflater().inflate(R.layout.item_empty, null);
                        TextView tvContent = (TextView) emptyView.findViewById(R.id.tv_content);
                        adapter.setEmptyView(emptyView);
                    }
                } else {
                    if (data.getData().size() > 0) {
                        adapter.addData(data.getData());
                        adapter.loadMoreComplete();
                    } else {
                        adapter.loadMoreEnd();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initLoadStart() {
        loading = true;
    }

    @Override
    public void initLoadEnd() {
        loading = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private boolean loading;
    /**
     * Stays null until search runs, so the first requests carry no keyword; after a search it is
     * reused by every later load-more page.
     */
    private String keyword;

    @Override
    public void initViews() {
        presenter = new LearningPresenter(getActivity(), this);
        tag = getArguments().getInt("tag");
        title = getArguments().getString("title");
        rvLearn.setLayoutManager(new LinearLayoutManager(activity));
        rvLearn.setHasFixedSize(true);
        loadPage(tag);

        adapter = new ArticleAdapter(null, activity);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (!loading) {
                    page++;
                    loadPage(tag);
                }
            }
        }, rvLearn);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {

                // Reads the row from the adapter's current data, so position indexes the rows
                // shown now.
                LearningparkBean.DataBean item = (LearningparkBean.DataBean) adapter.getData().get(position);
                Intent intent = new Intent(getContext(), LearnDetailActivity.class);
                // The detail screen gets the "title" argument plus the whole row as the "data"
                // extra.
                intent.putExtra("title", title);
                intent.putExtra("data", item);
                startActivity(intent);
            }
        });
        rvLearn.setAdapter(adapter);

    }

    private void loadPage(int category) {
        // The requested category is the given value plus one: a tag of 0 from the arguments
        // requests category 1.
        presenter.loadLearningPark(MainActivity.mToken, page, category + 1, keyword);
    }

    private String title;

    /**
     * search stores tag plus one and loadPage adds one more, so search(0, "x") requests category
     * 2, page 1, with keyword "x".
     */
    public void search(int tag, String keyword) {
        page = 1;
        this.keyword = keyword;
        this.tag = tag + 1;
        loadPage(this.tag);
    }

    int tag;
    ArticleAdapter adapter;

}
