/*
 * Bottom popup that lists a goods item's specs with quantity steppers through SpecSelectAdapter,
 * takes a contact phone and passes the chosen counts to an OnConfirmListener. When the goods info
 * has no filterspec entries, it builds one spec row from the info itself, priced at the VIP or
 * regular price. Confirm sends the user to LoginActivity while MainActivity.mToken is empty.
 * Otherwise it needs a phone that ValidateUtil.isMobile accepts, and it joins each row's count and
 * item id into comma-separated strings.
 */
package com.quavifen.yalegou.view.aModule.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quavifen.yalegou.MainActivity;
import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.GetGoodsItemBean;
import com.quavifen.yalegou.view.userModule.LoginActivity;
import com.lxj.xpopup.core.BottomPopupView;
import android.util.Log;

import common.tool.ValidateUtil;
import com.quavifen.yalegou.storage.SharedPrefsUtil;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ViewConstructor")
public class GoodsSpecPopup extends BottomPopupView {

    private RecyclerView recyclerView;
    /**
     * Holds only the info thumbnail; it is cleared and refilled each time the list is built.
     */
    private ArrayList<String> thumbs = new ArrayList<>();
    private GetGoodsItemBean.GetGoodsItem goodsItem;
    /**
     * Price copied into the built spec row; it is set only on the no-spec path.
     */
    private String selectedPrice;
    private SpecSelectAdapter adapter;


    public GoodsSpecPopup(Context context, GetGoodsItemBean.GetGoodsItem goodsItem) {
        super(context);
        this.goodsItem = goodsItem;
    }

    @Override
    protected void m() {
        super.m();
        Context context = getContext();
        recyclerView = findViewById(R.id.rv_screen);
        TextView tv_click = findViewById(R.id.tv_click);
        // Read before the info check. When info is present, getFilterspec must not return null,
        // since its size is read next.
        List<GetGoodsItemBean.GetGoodsItem.Filterspec> data = goodsItem.getFilterspec();
        GetGoodsItemBean.GetGoodsItem.InfoDate infoDate = goodsItem.getInfo();
        // When info is null no adapter is set, and the confirm handler below submits
        // nothing.
        if (infoDate != null) {
            thumbs.clear();
            thumbs.add(infoDate.getThumb());
            if (data.size() > 0) {
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                boolean isItBecause = infoDate.getIs_integral() == 1;//是否为积分商品
                adapter = new SpecSelectAdapter(data, isItBecause);
                recyclerView.setAdapter(adapter);
            } else {
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                ArrayList<GetGoodsItemBean.GetGoodsItem.Filterspec> filterspec = new ArrayList();
                String item_id = infoDate.getItem_id();
                String goods_id = infoDate.getGoods_id();
                String specname = infoDate.getSpecname();
                // VIP users get vipprice and others get price. This choice affects only the built
                // row, since real spec rows carry their own price.
                if (SharedPrefsUtil.isVip(context)) {
                    selectedPrice = infoDate.getVipprice();
                } else {
                    selectedPrice = infoDate.getPrice();
                }
                // store_count must be a decimal integer string, or parseInt throws and the list is
                // not built.
                int store_count = Integer.parseInt(infoDate.getStore_count());
                String thumb = infoDate.getThumb();
                String costPrice = infoDate.getCostprice();
                String unittype = infoDate.getUnittype();
                String exchange_integral = infoDate.getExchange_integral();
                GetGoodsItemBean.GetGoodsItem.Filterspec filterspec1 = new GetGoodsItemBean.GetGoodsItem.Filterspec(item_id, goods_id, specname,
                        selectedPrice, store_count, thumb, costPrice, 0, unittype, exchange_integral);
                filterspec.add(filterspec1);
                boolean isItBecause = infoDate.getIs_integral() == 1;//是否为积分商品
                adapter = new SpecSelectAdapter(filterspec, isItBecause);
                recyclerView.setAdapter(adapter);
                recyclerView.setAdapter(adapter);
            }
        }

        EditText et_phone = findViewById(R.id.et_phone);
        tv_click.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login check comes before the phone check, so a logged-out user is sent to
                // login without any input being validated.
                if (MainActivity.mToken.isEmpty()) {
                    getContext().startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    String phone = et_phone.getText().toString().trim();
                    if (ValidateUtil.isMobile(phone)) {
                        // Without info or an adapter there is no list, so confirm returns and the
                        // callback is not called.
                        if (infoDate == null || adapter == null) {
                            return;
                        }
                        List<GetGoodsItemBean.GetGoodsItem.Filterspec> data = adapter.getData();
                        String goodsId = infoDate.getGoods_id();
                        StringBuilder stringBuilderNum = new StringBuilder();
                        StringBuilder getStringBuilderImgSrc = new StringBuilder();
                        // Every row is included, even rows whose count is 0, so both strings hold
                        // one entry per row in the same order.
                        for (GetGoodsItemBean.GetGoodsItem.Filterspec filterspec : data) {
                            stringBuilderNum.append(filterspec.getSelectNum() + ",");
                            getStringBuilderImgSrc.append(filterspec.getItem_id() + ",");
                        }
                        String selectNum = "";
                        String selectItem = "";
                        // Drops the trailing comma: counts 2 and 0 with item ids a and b give
                        // "2,0" and "a,b". With no rows, both strings stay empty.
                        if (stringBuilderNum.length() > 0) {
                            selectNum = stringBuilderNum.toString().substring(0, stringBuilderNum.toString().length() - 1);
                            selectItem = getStringBuilderImgSrc.toString().substring(0, getStringBuilderImgSrc.toString().length() - 1);
                        }

                        Log.d("123", stringBuilderNum.toString());
                        Log.d("123", getStringBuilderImgSrc.toString());
                        // callBack is called without a null check, so setCallBack must run before
                        // the user can confirm.
                        callBack.onConfirm(goodsId, selectNum, selectItem, phone);//选择的数量
                    } else {
                        Toasty.c(getContext(), "请填写正确的联系电话").show();
                    }
                }
            }
        });
    }

    private OnConfirmListener callBack;

    public void setCallBack(OnConfirmListener callBack) {
        this.callBack = callBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_model_selection_daohuo;
    }

    /**
     * Receives the goods id, the comma-joined counts, the matching comma-joined item ids and the
     * trimmed phone.
     */
    public interface OnConfirmListener {
        void onConfirm(String goodsId, String goodsNum, String itemId, String phone);
    }
}
