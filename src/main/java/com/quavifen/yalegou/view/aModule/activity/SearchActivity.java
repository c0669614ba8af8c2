/*
 * Search screen with live goods-name suggestions from the server and a stored search history that
 * has a clear-all footer. Every search path ends in search(), which opens DetailedListActivity
 * with Type -3 and the keyword. These paths are the keyboard search action, the cancel control in
 * search mode, tapping a suggestion, and tapping a history entry. New keywords are appended to the
 * list loaded from SearchHistoryStore, saved back, and pushed into historyAdapter. Suggestions are
 * requested on each text change and arrive later in initBindingView under the 列表 result type.
 */
package com.quavifen.yalegou.view.aModule.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.parameterBean.ParPublicGoodSpage;
import com.quavifen.yalegou.operation.resultBean.PublicGoodSpageBean;
import com.quavifen.yalegou.presenter.ApiRequester;
import com.quavifen.yalegou.storage.SearchHistoryStore;
import com.quavifen.yalegou.view.aModule.adapter.GoodsNameAdapter;
import com.quavifen.yalegou.view.aModule.adapter.GoodsNameAdapter2;
import com.quavifen.yalegou.view.bModule.activity.DetailedListActivity;

import common.base.activity.BaseActivity;
import common.base.request.event.RequestResult;

import es.dmoral.toasty.Toasty;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class SearchActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.et_search_content)
    EditText etSearchContent;
    @BindView(R.id.iv_s)
    ImageView ivS;
    @BindView(R.id.ll_clear)
    LinearLayout llClear;
    @BindView(R.id.rl_search)
    LinearLayout rlSearch;
    @BindView(R.id.tv_l)
    TextView tvL;
    @BindView(R.id.s_or_c)
    TextView sOrC;
    @BindView(R.id.ll_cancel)
    LinearLayout llCancel;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.rv_goods_name)
    RecyclerView rvGoodsName;

    /**
     * The list shown by historyAdapter. It is reloaded from SearchHistoryStore before each new
     * entry is added, and the history click listener reads positions from whatever list this field
     * holds at click time.
     */
    private List<String> searchHistory;
    private GoodsNameAdapter historyAdapter;
    private ApiRequester dataPresenter;
    /**
     * One query object is reused; typeid and keyword are overwritten on each text change before
     * the request is sent.
     */
    private ParPublicGoodSpage goodsQuery;
    /**
     * Created on the first successful suggestion response, together with its RecyclerView setup.
     */
    private GoodsNameAdapter2 goodsNameAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Chooses what the cancel control does: when true it searches the typed text, otherwise it
     * closes the screen.
     */
    private boolean searchMode = true;//搜索模式

    @Override
    public int setLayout() {
        return R.layout.activity_search;
    }

    @Override
    public void init() {
        dataPresenter = new ApiRequester(this, this);
        etSearchContent.setHint("");

        // Inflated once and reused; it is attached to the history list only while there is
        // history.
        footerView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.listview_footer_clear, null);
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(activity, 5)
                        .setTitle("")
                        .setMessage("您确认要删除么？")
                        .setCancelable(true)
                        .setPositiveButton("", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Clears the stored history and the in-memory list together, so
                                // the store and the adapter agree.
                                SearchHistoryStore.clearHistory();
                                searchHistory.clear();
                                historyAdapter.notifyDataSetChanged();
                                historyAdapter.c(footerView);
                            }
                        })
                        .setNegativeButton("", null)
                        .show();
            }
        });
        goodsQuery = new ParPublicGoodSpage();
        etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Returning false lets the editor
                // carry on with its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchContent = etSearchContent.getText().toString();
                    if (TextUtils.isEmpty(searchContent)) {
                        Toasty.c(activity, "").show();
                    } else {
                        search(searchContent);
                        // Reloaded from the store so the new keyword is appended to the latest
                        // saved list. A keyword already present is skipped, so searching "tea"
                        // twice stores it once.
                        searchHistory = SearchHistoryStore.loadHistory();
                        if (!searchHistory.contains(searchContent)) {
                            searchHistory.add(searchContent);
                            SearchHistoryStore.saveHistory(searchHistory);
                            historyAdapter.setNewData(searchHistory);
                            if (!searchContent.isEmpty()) {
                                historyAdapter.r();
                                historyAdapter.a(footerView);
                            }
                        }
                    }
                }
                return false;
            }
        });
        etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each non-empty change sends a suggestion request. Clearing the text sends none
                // and leaves the last suggestions visible.
                if (s.length() > 0) {
                    sOrC.setText("");
                    searchMode = true;
                    String key = s.toString();
                    goodsQuery.setTypeid(11);
                    goodsQuery.setKeyword(key);
                    dataPresenter.loadPublicGoods(goodsQuery);
                    rvGoodsName.setVisibility(View.VISIBLE);
                }
            }
        });

        setupHistoryList();
    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    @Override
    public void initBindingView(Object o) {
        RequestResult event = (RequestResult) o;
        switch (event.getType()) {
            case 列表:
                PublicGoodSpageBean pageBean = (PublicGoodSpageBean) event.getData();
                // Only errcode 1 updates the suggestions; any other value leaves the current ones
                // as they are.
                if (pageBean.getErrcode() == 1) {
                    List<PublicGoodSpageBean.DataBean.GoodslistBean> goodslistBeanList = pageBean.getData().getGoodslist();
                    // The first response sets up the RecyclerView and adapter once; later
                    // responses only replace the adapter data.
                    if (goodsNameAdapter == null) {
                        rvGoodsName.setLayoutManager(new LinearLayoutManager(this));
                        rvGoodsName.setHasFixedSize(true);
                        rvGoodsName.setNestedScrollingEnabled(false);
                        goodsNameAdapter = new GoodsNameAdapter2(goodslistBeanList);
                        goodsNameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                PublicGoodSpageBean.DataBean.GoodslistBean item = (PublicGoodSpageBean.DataBean.GoodslistBean) adapter.getData().get(position);
                                // The picked suggestion's name is added to history, if it is new,
                                // before the search opens the result list.
                                searchHistory = SearchHistoryStore.loadHistory();
                                if (!searchHistory.contains(item.getGoods_name())) {
                                    searchHistory.add(item.getGoods_name());
                                    SearchHistoryStore.saveHistory(searchHistory);
                                    historyAdapter.setNewData(searchHistory);
                                }
                                search(item.getGoods_name());
                            }
                        });
                        rvGoodsName.setAdapter(goodsNameAdapter);
                        goodsNameAdapter.setNewData(goodslistBeanList);
                    } else {
                        goodsNameAdapter.setNewData(goodslistBeanList);
                    }
                }
                break;
        }
    }

    private View footerView;

    @OnClick({R.id.ll_back, R.id.ll_clear, R.id.ll_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_clear:
                // Setting empty text fires afterTextChanged with length 0, so no suggestion
                // request is sent.
                etSearchContent.setText("");
                break;
            case R.id.ll_cancel:
                if (searchMode) {
                    String searchContent = etSearchContent.getText().toString();
                    search(searchContent);
                    // Same history update as the keyboard search path: load, skip duplicates,
                    // save, then refresh the adapter.
                    searchHistory = SearchHistoryStore.loadHistory();
                    if (!searchHistory.contains(searchContent)) {
                        searchHistory.add(searchContent);
                        SearchHistoryStore.saveHistory(searchHistory);
                        historyAdapter.setNewData(searchHistory);
                        if (!searchContent.isEmpty()) {
                            historyAdapter.r();
                            historyAdapter.a(footerView);
                        }
                    }
                } else {
                    finish();
                }
                break;
        }
    }

    private void setupHistoryList() {
        // For example, 25 stored entries show only the first 20. subList returns a view backed by
        // the loaded list rather than a copy.
        searchHistory = SearchHistoryStore.loadHistory();
        // Show no more than 20 history entries
        if (searchHistory.size() > 20) {
            searchHistory = searchHistory.subList(0, 20);
        }
        rvMain.setLayoutManager(new LinearLayoutManager(this));
        rvMain.setHasFixedSize(true);
        historyAdapter = new GoodsNameAdapter(searchHistory);
        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Uses the current searchHistory field, which is reassigned after later searches.
                search(searchHistory.get(position));
            }
        });
        // The clear footer is added only when there is at least one history entry.
        if (searchHistory.size() > 0)
            historyAdapter.a(footerView);
        rvMain.setAdapter(historyAdapter);
    }

    private void search(String word) {
        // An empty keyword shows the "关键字不能为空" toast instead of opening the result list.
        if (word.length() > 0) {
            Intent intent = new Intent(SearchActivity.this, DetailedListActivity.class);
            intent.putExtra("Type", -3);
            intent.putExtra("keyword", word);
            startActivity(intent);
        } else {
            Toasty.b(SearchActivity.this, "关键字不能为空").show();
        }
    }

}
