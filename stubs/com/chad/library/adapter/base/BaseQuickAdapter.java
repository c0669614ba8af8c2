// Stand-in for BaseQuickAdapter (com.chad.library.adapter.base.BaseQuickAdapter, BaseRecyclerViewAdapterHelper 2.9),
// not served by Maven Central: a RecyclerView.Adapter that inflates the item layout and calls convert for each item,
// with a header row, a footer row, an empty view, item and child clicks and a load-more row at the end. Members keep
// the names the code calls: e(View) adds a header view, a(View) / c(View) / r() add / remove / remove all footer
// views, c(boolean) switches load-more on or off; b() / c() / d() / e() count the empty, header, footer and
// load-more rows (0 or 1 each).
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The load-more row comes before the footer here, while the library puts it after the footer; with
 * one header, three items, load-more and a footer, position 4 is LOADING_VIEW and position 5 is
 * FOOTER_VIEW.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    static final int HEADER_VIEW = 0x111;
    static final int LOADING_VIEW = 0x222;
    static final int FOOTER_VIEW = 0x333;
    static final int EMPTY_VIEW = 0x555;

    protected Context mContext;
    protected List<T> mData;
    private final int mLayoutResId;
    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;
    private FrameLayout mEmptyLayout;
    private RecyclerView mRecyclerView;
    private OnItemClickListener onItemClickListener;
    OnItemChildClickListener onItemChildClickListener;
    private RequestLoadMoreListener mRequestLoadMoreListener;
    private boolean mLoadMoreEnable = true;
    private boolean mLoadMoreEnd;
    private boolean mLoading;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    protected T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        mLoadMoreEnd = false;
        mLoading = false;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        mData.addAll(newData);
        // The library's addData notifies only the inserted range; this stub redraws the whole list
        // with notifyDataSetChanged, so no insert animation plays.
        notifyDataSetChanged();
    }

    public void setEmptyView(View emptyView) {
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mEmptyLayout.removeAllViews();
        detach(emptyView);
        mEmptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    public void e(View header) {
        if (mHeaderLayout == null) mHeaderLayout = newRowLayout(header.getContext());
        detach(header);
        mHeaderLayout.addView(header);
        notifyDataSetChanged();
    }

    public void a(View footer) {
        if (mFooterLayout == null) mFooterLayout = newRowLayout(footer.getContext());
        detach(footer);
        mFooterLayout.addView(footer);
        notifyDataSetChanged();
    }

    public void c(View footer) {
        if (mFooterLayout == null) return;
        mFooterLayout.removeView(footer);
        notifyDataSetChanged();
    }

    public void r() {
        if (mFooterLayout == null) return;
        mFooterLayout.removeAllViews();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    /** The page is asked for after the list's layout, on the list the adapter is attached to. */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        // The list argument is ignored here, unlike the library, which keeps it as the adapter's
        // list; the load-more request is posted on the list set by onAttachedToRecyclerView.
        setOnLoadMoreListener(listener);
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        mRequestLoadMoreListener = listener;
        mLoadMoreEnable = true;
        mLoadMoreEnd = false;
        mLoading = false;
    }

    public void c(boolean enable) {
        mLoadMoreEnable = enable;
        notifyDataSetChanged();
    }

    /** The page asked for has come: the next time the load-more row is shown, the next page is asked for. */
    public void loadMoreComplete() {
        mLoading = false;
        notifyDataSetChanged();
    }

    /** There are no more pages: the load-more row goes away until new data is set. */
    public void loadMoreEnd() {
        mLoading = false;
        // In the library, loadMoreEnd() keeps the load-more row and shows its end view unless it
        // is asked to hide it; here mLoadMoreEnd makes e() return 0, so the row is removed.
        mLoadMoreEnd = true;
        notifyDataSetChanged();
    }

    public int b() {
        return mEmptyLayout != null && mData.isEmpty() ? 1 : 0;
    }

    public int c() {
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    public int d() {
        return mFooterLayout == null || mFooterLayout.getChildCount() == 0 ? 0 : 1;
    }

    public int e() {
        return mRequestLoadMoreListener == null || !mLoadMoreEnable || mLoadMoreEnd || mData.isEmpty() ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        if (b() == 1) return 1;
        return c() + mData.size() + e() + d();
    }

    @Override
    public int getItemViewType(int position) {
        if (b() == 1) return EMPTY_VIEW;
        int dataPosition = position - c();
        if (dataPosition < 0) return HEADER_VIEW;
        if (dataPosition < mData.size()) return getDefItemViewType(dataPosition);
        return dataPosition - mData.size() < e() ? LOADING_VIEW : FOOTER_VIEW;
    }

    int getDefItemViewType(int dataPosition) {
        return 0;
    }

    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view;
        switch (viewType) {
            case HEADER_VIEW:
                view = detach(mHeaderLayout);
                break;
            case FOOTER_VIEW:
                view = detach(mFooterLayout);
                break;
            case EMPTY_VIEW:
                view = detach(mEmptyLayout);
                break;
            case LOADING_VIEW:
                // A plain ProgressBar takes the place of the library's load-more view, so there is
                // no end or failure state and no tap to retry.
                view = new ProgressBar(mContext);
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                break;
            default:
                view = LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false);
                final BaseViewHolder holder = new BaseViewHolder(view);
                holder.adapter = this;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(BaseQuickAdapter.this, v, holder.getLayoutPosition() - c());
                        }
                    }
                });
                return (K) holder;
        }
        BaseViewHolder holder = new BaseViewHolder(view);
        holder.adapter = this;
        return (K) holder;
    }

    int getLayoutId(int viewType) {
        return mLayoutResId;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        switch (holder.getItemViewType()) {
            case HEADER_VIEW:
            case FOOTER_VIEW:
            case EMPTY_VIEW:
                break;
            case LOADING_VIEW:
                if (!mLoading) {
                    mLoading = true;
                    mRecyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            mRequestLoadMoreListener.onLoadMoreRequested();
                        }
                    });
                }
                break;
            default:
                convert(holder, getItem(position - c()));
        }
    }

    /** Header, footer, empty and load-more rows take the whole width of a grid. */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return isFixedViewType(getItemViewType(position)) ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    boolean isFixedViewType(int type) {
        return type == HEADER_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW || type == LOADING_VIEW;
    }

    private static LinearLayout newRowLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        return view;
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
