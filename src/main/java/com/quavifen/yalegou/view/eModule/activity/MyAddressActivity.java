/*
 * Shows the user's saved addresses in a pull-to-refresh list and lets them edit, delete or set a
 * default, or, when opened with type 1, pick one to hand back to the caller. Every request goes
 * through a UserPresenter and its results come back through initBindingView. There a list result
 * fills the adapter, while a set-default or submit result triggers a fresh reload. Each request is
 * skipped while MainActivity.mToken is empty, and onResume reloads the list each time, so edits
 * made in EditAddressActivity appear on return.
 */
package com.quavifen.yalegou.view.eModule.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;

import com.quavifen.yalegou.MainActivity;
import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.parameterBean.ParAddressActionBean;
import com.quavifen.yalegou.operation.resultBean.AddressDetailsBean;
import com.quavifen.yalegou.operation.resultBean.AddresslistBean;
import com.quavifen.yalegou.presenter.UserPresenter;
import com.quavifen.yalegou.view.eModule.adapter.MyAddressadapter;
import com.quavifen.yalegou.widget.ConfirmPopup;
import com.lxj.xpopup.core.BasePopupView;

import common.base.activity.BaseActivity;
import common.base.request.event.RequestResult;

import java.io.Serializable;
import java.util.List;

public class MyAddressActivity extends BaseActivity {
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
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;
    private UserPresenter presenter;
    private MyAddressadapter addressAdapter;

    /**
     * Mode read from the launching intent: 0, also the value when the extra is absent, manages
     * addresses and 1 picks one. Any other value gets the picker title but neither row-tap branch.
     */
    private int type;

    @Override
    public int setLayout() {
        return R.layout.activity_my_address;
    }

    @Override
    public void init() {
        type = getIntent().getIntExtra("type", 0);
        tvTitle.setText(type == 0 ? "地址管理" : "选择地址");
        presenter = new UserPresenter(this, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvMain.setLayoutManager(linearLayoutManager);

        // Starts with null data; rows appear only once a list result reaches initBindingView.
        addressAdapter = new MyAddressadapter(null);
        rvMain.setAdapter(addressAdapter);
        addressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // In manage mode a row tap opens the editor with type 1 and the row's address id,
                // the same as the edit button handled below.
                if (type == 0) {
                    Intent intent = new Intent(getApplicationContext(), EditAddressActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("aid", addressAdapter.getData().get(position).getAddress_id());
                    startActivity(intent);
                }

                // In pick mode the tapped row goes back under the dataAddress extra with
                // RESULT_OK, and the screen closes.
                if (type == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("dataAddress", (Serializable) addressAdapter.getData().get(position));
                    setResult(RESULT_OK, intent);
                    finish();
                }

            }
        });

        addressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, final View view, final int position) {
                switch (view.getId()) {
                    case R.id.cb_default:
                        // No request is sent without a token or when the tapped row is already the
                        // default, so only a real change goes out; its reply reloads the list
                        // through initBindingView.
                        if (!MainActivity.mToken.isEmpty()) {
                            if (!((AddressDetailsBean.DataBean) baseQuickAdapter.getData().get(position)).isIs_default()) {
                                int aid = addressAdapter.getData().get(position).getAddress_id();
                                presenter.setDefaultAddress(MainActivity.mToken, aid);
                            }
                        }
                        break;
                    // Deletion waits for the user's confirmation in confirmDelete rather than
                    // firing straight away.
                    case R.id.ll_del:
                        int aid = addressAdapter.getData().get(position).getAddress_id();
                        confirmDelete(aid);
                        break;
                    case R.id.ll_edit:
                        Intent intent = new Intent(getApplicationContext(), EditAddressActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("aid", addressAdapter.getData().get(position).getAddress_id());
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });
        // Pull-to-refresh and load-more both go through loadAddresses; the flag is passed
        // unchanged to the presenter's list call.
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadAddresses(true);
            }
        });
        addressAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadAddresses(false);
            }
        });

    }

    @Override
    public void initBindingView(Object o) {
        RequestResult result = (RequestResult) o;
        List<AddressDetailsBean.DataBean> infobean;
        switch (result.getType()) {
            // A successful but null or empty list installs an empty-state view with a placeholder
            // image and a no-address message before setNewData, so the adapter shows it in place
            // of rows.
            case 列表:
                AddresslistBean adBean = (AddresslistBean) result.getData();
                infobean = adBean.getData();
                if (result.isSuccess()) {
                    if (infobean == null || infobean.size() == 0) {
                        View view = getLayoutInflater().inflate(R.layout.item_empty, null);
                        ImageView img = view.findViewById(R.id.img);
                        Glide
                                .with(activity)
                                .load(getResources().getDrawable(R.drawable.img_empty_address))
                                .into(img);
                        TextView tvContent = view.findViewById(R.id.tv_content);
                        tvContent.setText("还未添加地址");
                        addressAdapter.setEmptyView(view);
                    }
                    addressAdapter.setNewData(infobean);
                }
                else {
                    // A failed list request marks load-more as ended and leaves the current rows
                    // untouched.
                    addressAdapter.loadMoreEnd();
                }
                break;
            // After a default change or an address submission, such as the one sent from
            // confirmDelete, the list is reloaded from the start so the rows reflect the change.
            case 设置默认地址:
            case 提交:
                loadAddresses(true);
                break;
            default:
                break;
        }

    }

    @Override
    public void initLoadStart() {

    }

    /**
     * Runs when a request finishes and turns off the pull-to-refresh spinner so it does not keep
     * spinning after a refresh.
     */
    @Override
    public void initLoadEnd() {
        if (srlRefresh.isRefreshing()) {
            srlRefresh.setRefreshing(false);
        }
    }

    /**
     * init sends no list request, so this is also the first load when the screen appears.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadAddresses(true);
    }

    @OnClick({R.id.ll_left, R.id.tv_add_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_add_address:
                startActivity(new Intent(this, EditAddressActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * 确定是否删除
     *
     * @param id 地址id
     */
    private void confirmDelete(final int id) {
        // Only the confirm button acts: with a non-empty token it submits action code 3 together
        // with the address id and token. Cancel does nothing.
        XPopup.Builder builder = new XPopup.Builder(activity);
        BasePopupView popupView = new ConfirmPopup(activity, "是否确定删除地址？", new ConfirmPopup.ConfirmListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                if (!MainActivity.mToken.isEmpty()) {
                    ParAddressActionBean parBean = new ParAddressActionBean();
                    parBean.setAid(id);
                    parBean.setToken(MainActivity.mToken);
                    presenter.submitAddress(3, parBean);
                }
            }
        });
        builder.asCustom(popupView);
        popupView.show();
    }

    /**
     * 数据加载
     *
     * @param isFrist true 为刷新，false 为加载更多
     */
    private void loadAddresses(boolean isFrist) {
        // With an empty token nothing is requested and the list stays as it is.
        if (!MainActivity.mToken.isEmpty()) {
            presenter.loadAddressList(MainActivity.mToken, isFrist);
        }
    }

}
