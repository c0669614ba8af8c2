/*
 * Drawer popup that shows category filters in a RecyclerView and reports a tap on the confirm
 * button to a listener. Unlike the bottom popups, it finds its views and builds its
 * ScreenCategoryAdapter in the constructor, so the adapter is available through getScreenAdapter
 * as soon as the popup exists. getmList returns the same list that was passed in. The confirm
 * handler calls the listener from setCallBack directly, so set the listener before the button can
 * be tapped.
 */
package common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.PublicGoodSpageBean;
import com.quavifen.yalegou.view.bModule.adapter.ScreenCategoryAdapter;
import com.lxj.xpopup.core.DrawerPopupView;

import java.util.List;

@SuppressLint("ViewConstructor")
public class ScreenPopup extends DrawerPopupView {
    private List<PublicGoodSpageBean.DataBean.ScreenBean.CategorylistBean> categoryList;
    RecyclerView recyclerView;
    private final ScreenCategoryAdapter screenAdapter;
    private ScreenConfirmListener callback;
    public ScreenPopup(Context context, List<PublicGoodSpageBean.DataBean.ScreenBean.CategorylistBean>
            mCategorylistBeans) {
        super(context);
        categoryList = mCategorylistBeans;
        recyclerView = (RecyclerView) findViewById(R.id.rv_screen);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        // The adapter receives the same list instance the popup keeps, so getmList and the adapter
        // refer to the same entries.
        screenAdapter = new ScreenCategoryAdapter(mCategorylistBeans);
        recyclerView.setAdapter(screenAdapter);
        TextView tv_click = (TextView) findViewById(R.id.tv_click);
        tv_click.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs first and the adapter redraws after it, so the rows show any
                // changes the listener made.
                callback.onConfirm();
                screenAdapter.notifyDataSetChanged();
            }
        });
    }

    public ScreenCategoryAdapter getScreenAdapter() {
        return screenAdapter;
    }

    public List<PublicGoodSpageBean.DataBean.ScreenBean.CategorylistBean> getmList() {
        return categoryList;
    }

    public void setCallBack(ScreenConfirmListener mScreenConfirmListener) {
        this.callback=mScreenConfirmListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_pop_screen;
    }

    public interface ScreenConfirmListener {
        void onConfirm();
    }
}
