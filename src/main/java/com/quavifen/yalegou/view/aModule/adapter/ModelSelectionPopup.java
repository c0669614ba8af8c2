/*
 * Shows a bottom sheet where the user sets a quantity for each spec of one goods item and then
 * orders it, exchanges it for points, or adds it to the cart. The goods item given to the
 * constructor is read when the sheet's content is built. If the item has no specs, one default
 * spec is built from its info. Adapter callbacks swap the thumbnail, price and spec label and
 * recompute the shared count and total from the adapter's data. The action button then reads the
 * per-spec counts and routes them by the purchase action. The view setup must run before the
 * button handler or hideKeyboard, since both use the adapter and list it assigns.
 */
package com.quavifen.yalegou.view.aModule.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;

import com.quavifen.yalegou.MainActivity;
import com.quavifen.yalegou.R;
import com.quavifen.yalegou.presenter.ShopApiPresenter;
import com.quavifen.yalegou.operation.resultBean.GetGoodsItemBean;
import com.quavifen.yalegou.view.aModule.activity.PhotoviewActivity;
import com.quavifen.yalegou.view.aModule.fragment.CommodityFragment;
import com.quavifen.yalegou.view.cModule.activity.OrderFillActivity;
import com.quavifen.yalegou.view.eModule.activity.OrderFillIntegralActivity;
import com.quavifen.yalegou.view.userModule.LoginActivity;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;

import common.base.popup.QuantityPopup;
import com.quavifen.yalegou.storage.SharedPrefsUtil;
import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom popup that owns the quantity state for a single goods item; all fields below are written
 * during setup and by the adapter callbacks, and read by the action button.
 */
@SuppressLint("ViewConstructor")
public class ModelSelectionPopup extends BottomPopupView {
    /**
     * Sum of selected count times unit price over all specs; the unit price is the exchange points
     * in integral mode and the money price otherwise. Rebuilt from zero on every cart change.
     */
    private float totalAmount;
    /**
     * Total units across all specs, not the number of specs with a count.
     */
    private int selectedCount;
    /**
     * Stays null until setup reaches a branch that builds it; the action button returns early
     * while it is null.
     */
    private FilterSpecAdapter specAdapter;
    /**
     * Only set in the no-spec branch, where it is the VIP price for VIP users and the normal price
     * for others; it becomes the default spec's price.
     */
    private String selectedPrice;
    /**
     * Chooses which of the button's routes runs: order, points order, cart submit, or the VIP-only
     * order.
     */
    private final CommodityFragment.PurchaseAction buyMode;
    private GetGoodsItemBean.GetGoodsItem goodsItem;
    /**
     * Reset to false on each button press and set true as soon as any spec has a count above zero;
     * it gates every route.
     */
    private boolean hasSelection;
    /**
     * Used both for out-of-stock records from the quantity popup and for submitting cart items.
     */
    private final ShopApiPresenter cartPresenter;
    /**
     * Assigned during setup; hideKeyboard needs it for focus and for the window token.
     */
    private RecyclerView specRecyclerView;
    /**
     * Holds one image URL at a time, cleared and refilled whenever a spec is picked, and handed to
     * the photo viewer when the picture is tapped.
     */
    private ArrayList<String> thumbUrls = new ArrayList<>();

    /**
     * Stores the goods item, purchase action and presenter; no views are touched until the popup
     * builds its content.
     */
    public ModelSelectionPopup(Context context, GetGoodsItemBean.GetGoodsItem goods, CommodityFragment.PurchaseAction action, ShopApiPresenter presenter) {
        super(context);
        this.goodsItem = goods;
        this.buyMode = action;
        this.cartPresenter = presenter;
    }

    /**
     * Sets the same three fields as the four-argument constructor.
     */
    public ModelSelectionPopup(Context context, GetGoodsItemBean.GetGoodsItem goods, CommodityFragment.PurchaseAction action, ShopApiPresenter presenter, Window window) {
        super(context);
        this.goodsItem = goods;
        this.buyMode = action;
        this.cartPresenter = presenter;
    }

    /**
     * Supplies the layout that the popup inflates as its content, whose ids are looked up during
     * setup.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_model_selection;
    }

    /**
     * Does nothing if the input method service is unavailable. Focus moves to the spec list first
     * so no text field keeps it, then the soft keyboard is hidden against the list's window token.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            specRecyclerView.requestFocus(); // 将焦点转移到列表
            imm.hideSoftInputFromWindow(specRecyclerView.getWindowToken(), 0);
        }
    }

    /**
     * Builds the content once the layout is inflated, after the superclass step runs. It binds the
     * header views, picks points or money display, prepares the spec list and its adapter, and
     * wires the action button. The button is wired even when the goods info is null.
     */
    @Override
    protected void m() {
        super.m();
        Context mContext = getContext();
        ImageView ivPic = super.findViewById(R.id.iv_pic); // 商品图片
        TextView ivPrice = super.findViewById(R.id.tv_price); // 商品价格
        TextView mTvOriginalPrice = super.findViewById(R.id.tv_original_price); // 商品原价
        TextView mTvGoodsName = super.findViewById(R.id.tv_goods_name); // 商品名称
        ImageView mIvClose = super.findViewById(R.id.iv_close); // 关闭按钮
        specRecyclerView = super.findViewById(R.id.rv_screen); // 规格列表

        TextView mTvAddCart = super.findViewById(R.id.tv_click); // 点击按钮
        TextView mTvSelctCount = super.findViewById(R.id.tv_all_select_num); // 已选数量
        TextView mTvAllPrice = super.findViewById(R.id.tv_all_price); // 已选总价格
        TextView tvSpec = super.findViewById(R.id.tv_spec);

        // Opens the photo viewer with whatever single URL thumbUrls holds at tap time, so after a
        // spec is picked it shows that spec's image.
        ivPic.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, PhotoviewActivity.class);
            intent.putStringArrayListExtra("url", thumbUrls);
            mContext.startActivity(intent);
        });

        // Tapping either top area only dismisses the keyboard, for example after typing a quantity
        // in a list row.
        View topView = super.findViewById(R.id.top);
        topView.setOnClickListener(v -> {
            hideKeyboard();
        });

        View topView1 = super.findViewById(R.id.top1);
        topView1.setOnClickListener(v -> {
            hideKeyboard();
        });

        // 设置原价的删除线
        mTvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // The spec list is read before the info null check and its size is read below, so it must
        // be non-null whenever info is present.
        List<GetGoodsItemBean.GetGoodsItem.Filterspec> filterspec = goodsItem.getFilterspec();
        GetGoodsItemBean.GetGoodsItem.InfoDate goodsItemInfo = goodsItem.getInfo();
        // With no info, no header, list or adapter is set up; the button still redirects to login
        // when the token is empty and otherwise returns because specAdapter is null.
        if (goodsItemInfo != null) {
            Log.i("sha", goodsItemInfo.getGoods_name());

            // Starts the image list with the goods thumbnail, so the viewer has one image before
            // any spec is chosen.
            thumbUrls.clear();
            thumbUrls.add(goodsItemInfo.getThumb());
            Glide.with(mContext).load(goodsItemInfo.getThumb()).into(ivPic);

            // An is_integral value of 1 switches the whole popup to points mode: prices read
            // exchange_integral, totals get the 积分 suffix, and the original price and both logos
            // are hidden.
            if (goodsItemInfo.getIs_integral() == 1) {
                ivPrice.setText(goodsItemInfo.getExchange_integral() + "积分");
                mTvOriginalPrice.setVisibility(View.GONE);
                findViewById(R.id.logo_1).setVisibility(GONE);
                findViewById(R.id.logo_2).setVisibility(GONE);
            } else {
                ivPrice.setText(goodsItemInfo.getPrice());
                mTvOriginalPrice.setText("¥" + goodsItemInfo.getCostprice());
            }
            mTvGoodsName.setText(goodsItemInfo.getGoods_name());
            // 关闭按钮
            mIvClose.setOnClickListener(v -> super.dismiss());

            // 有规格商品
            if (filterspec.size() > 0) {
                // Counts and totals start from zero and every spec's selected count is cleared, so
                // reopening the popup never carries earlier selections.
                selectedCount = 0;
                totalAmount = 0;

                // 初始化所有规格的选中数量为0
                for (GetGoodsItemBean.GetGoodsItem.Filterspec spec : filterspec) {
                    spec.setSelectNum(0);
                }

                // 计算初始的已选数量和总价
                for (GetGoodsItemBean.GetGoodsItem.Filterspec spec : filterspec) {
                    if (spec.getSelectNum() > 0) {
                        selectedCount += spec.getSelectNum();
                        if (goodsItemInfo.getIs_integral() == 1) {
                            float price = Float.parseFloat(spec.getExchange_integral());
                            totalAmount = totalAmount + price * spec.getSelectNum();
                        } else {
                            float price = Float.parseFloat(spec.getPrice());
                            totalAmount = totalAmount + price * spec.getSelectNum();
                        }

                    }
                }

                // Points mode prints no decimals, so 150.0 reads 150积分; money mode prints two, so
                // 25.0 reads ¥25.00.
                if (goodsItemInfo.getIs_integral() == 1) {
                    mTvAllPrice.setText(String.format("%.0f积分", totalAmount));
                } else {
                    mTvAllPrice.setText("¥" + String.format("%.2f", totalAmount));
                }
                // A positive total is highlighted. Otherwise the text is replaced by ¥ plus the
                // integer part, so a zero total reads ¥0 and 0.00 is not shown.
                if (totalAmount > 0) {
                    mTvAllPrice.setTextColor(mContext.getResources().getColor(R.color.color_change));
                } else {
                    mTvAllPrice.setText("¥" + String.format("%s", (int) totalAmount));
                    mTvAllPrice.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                }

                // Colour follows the unit count on its own, separately from the total's colour.
                if (selectedCount > 0) {
                    mTvSelctCount.setTextColor(mContext.getResources().getColor(R.color.color_change));
                } else {
                    mTvSelctCount.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                }
                mTvSelctCount.setText("" + selectedCount);

                // 初始化规格选择列表
                specRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

                // The flag tells the adapter the item is in points mode; the adapter works on this
                // same list of spec objects whose counts were just cleared.
                specAdapter = new FilterSpecAdapter(filterspec, goodsItemInfo.getIs_integral() == 1);
                specRecyclerView.setAdapter(specAdapter);

                specAdapter.setSelectListener(new FilterSpecAdapter.OnSpecSelectListener() {
                    @Override
                    public void onSpecPriceSelected(GetGoodsItemBean.GetGoodsItem.Filterspec spec,String price) {
                        thumbUrls.clear();
                        thumbUrls.add(spec.getThumb());
                        Glide.with(mContext).load(spec.getThumb()).into(ivPic);
                        if (goodsItemInfo.getIs_integral() == 1) {
                            ivPrice.setText(spec.getExchange_integral() + "积分");
                        } else {
                            ivPrice.setText(price);
                        }
                    }

                    @Override
                    public void onSpecNameSelected(String price) {
                        tvSpec.setText(price);
                    }

                    @Override
                    public void onCartChanged() {
                        // 重新计算购物车数量
                        selectedCount = 0;
                        totalAmount = 0; // 重置总金额

                        List<GetGoodsItemBean.GetGoodsItem.Filterspec> specs = specAdapter.getData();
                        for (GetGoodsItemBean.GetGoodsItem.Filterspec spec : specs) {
                            if (spec.getSelectNum() > 0) {
                                selectedCount += spec.getSelectNum();
                                if (goodsItemInfo.getIs_integral() == 1) {
                                    float price = Float.parseFloat(spec.getExchange_integral());
                                    totalAmount = totalAmount + price * spec.getSelectNum();
                                } else {
                                    float price = Float.parseFloat(spec.getPrice());
                                    totalAmount = totalAmount + price * spec.getSelectNum();
                                }

                            }
                        }
                        if (goodsItemInfo.getIs_integral() == 1) {
                            mTvAllPrice.setText(String.format("%.0f积分", totalAmount));
                        } else {
                            mTvAllPrice.setText("¥" + String.format("%.2f", totalAmount));
                        }
                        if (totalAmount > 0) {
                            mTvAllPrice.setTextColor(mContext.getResources().getColor(R.color.color_change));
                        } else {
                            mTvAllPrice.setText("¥" + String.format("%s", (int) totalAmount));
                            mTvAllPrice.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                        }
                        mTvSelctCount.setText("" + selectedCount);
                        if (selectedCount > 0) {
                            mTvSelctCount.setTextColor(mContext.getResources().getColor(R.color.color_change));
                        } else {
                            mTvSelctCount.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                        }
                    }
                });

                // Only taps on the tv_sb child react. The out-of-stock callback takes goods_id and
                // item_id from the spec at the tapped position in filterspec, so the adapter's
                // positions must line up with that list.
                specAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View childView, int position) {
                        int id = childView.getId();
                        if (id == R.id.tv_sb) {
                            // The quantity popup hands back two values, which are passed on with
                            // the token and the fixed type "1" to record an out-of-stock request.
                            QuantityPopup popupView = new QuantityPopup(mContext,
                                    (str, price) -> cartPresenter.submitOutOfStockRecord(MainActivity.mToken,
                                            "1", filterspec.get(position).getGoods_id(),
                                            str, filterspec.get(position).getItem_id(),
                                            price));

                            // The quantity popup is attached through an XPopup builder before
                            // being shown, the same way in both branches.
                            XPopup.Builder builder = new XPopup.Builder(mContext);
                            builder.b(true);
                            builder.a(false);
                            builder.asCustom(popupView);

                            popupView.show();
                        }
                    }
                });
            } else {
                // 无规格商品，用商品信息生成默认规格
                specRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

                // Items without specs get a list holding one spec built from the goods info, so
                // the adapter, totals and button code work the same as in the spec branch.
                ArrayList<GetGoodsItemBean.GetGoodsItem.Filterspec> list = new ArrayList<>();
                // VIP 用户使用 VIP 价格
                if (SharedPrefsUtil.isVip(mContext)) {
                    selectedPrice = goodsItemInfo.getVipprice();
                } else {
                    selectedPrice = goodsItemInfo.getPrice();
                }
                // 创建一个默认的规格对象用于UI显示
                GetGoodsItemBean.GetGoodsItem.Filterspec defaultSpec = new GetGoodsItemBean.GetGoodsItem.Filterspec(
                        goodsItemInfo.getItem_id(),
                        goodsItemInfo.getGoods_id(),
                        goodsItemInfo.getSpecname(),
                        selectedPrice,
                        Integer.parseInt(goodsItemInfo.getStore_count()),
                        goodsItemInfo.getThumb(),
                        goodsItemInfo.getCostprice(),    // 原价
                        0,
                        goodsItemInfo.getUnittype(),
                        goodsItemInfo.getExchange_integral()
                );
                list.add(defaultSpec);

                // Same zeroing and summing as the spec branch, applied to the single default spec.
                selectedCount = 0;
                totalAmount = 0;

                // 初始化所有规格的选中数量为0
                for (GetGoodsItemBean.GetGoodsItem.Filterspec spec : list) {
                    spec.setSelectNum(0);
                }

                // 计算初始的已选数量和总价
                for (GetGoodsItemBean.GetGoodsItem.Filterspec spec : list) {
                    if (spec.getSelectNum() > 0) {
                        selectedCount += spec.getSelectNum();
                        if (goodsItemInfo.getIs_integral() == 1) {
                            float price = Float.parseFloat(defaultSpec.getExchange_integral());
                            totalAmount = totalAmount + price * defaultSpec.getSelectNum();
                        } else {
                            float price = Float.parseFloat(defaultSpec.getPrice());
                            totalAmount = totalAmount + price * defaultSpec.getSelectNum();
                        }
                    }
                }

                // 显示价格信息
                if (goodsItemInfo.getIs_integral() == 1) {
                    mTvAllPrice.setText(String.format("%.0f积分", totalAmount));
                } else {
                    mTvAllPrice.setText("¥" + String.format("%.2f", totalAmount));
                }

                if (totalAmount > 0) {
                    mTvAllPrice.setTextColor(mContext.getResources().getColor(R.color.color_change));
                } else {
                    mTvAllPrice.setText("¥" + String.format("%s", (int) totalAmount));
                    mTvAllPrice.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                }
                mTvSelctCount.setText("" + selectedCount);
                if (selectedCount > 0) {
                    mTvSelctCount.setTextColor(mContext.getResources().getColor(R.color.color_change));
                } else {
                    mTvSelctCount.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                }

                // 设置适配器
                specAdapter = new FilterSpecAdapter(list, goodsItemInfo.getIs_integral() == 1);
                specRecyclerView.setAdapter(specAdapter);
                specAdapter.setSelectListener(new FilterSpecAdapter.OnSpecSelectListener() {
                    @Override
                    public void onSpecPriceSelected(GetGoodsItemBean.GetGoodsItem.Filterspec spec,String price) {
                        thumbUrls.clear();
                        thumbUrls.add(spec.getThumb());
                        Glide.with(mContext).load(spec.getThumb()).into(ivPic);
                        if (goodsItemInfo.getIs_integral() == 1) {
                            ivPrice.setText(spec.getExchange_integral()+"积分");
                        } else {
                            ivPrice.setText(price);
                        }
                    }

                    @Override
                    public void onSpecNameSelected(String price) {
                        tvSpec.setText(price);
                    }

                    @Override
                    public void onCartChanged() {
                        // 重新计算购物车数量
                        selectedCount = 0;
                        totalAmount = 0; // 重置总金额

                        List<GetGoodsItemBean.GetGoodsItem.Filterspec> specs = specAdapter.getData();
                        for (GetGoodsItemBean.GetGoodsItem.Filterspec spec : specs) {
                            if (spec.getSelectNum() > 0) {
                                selectedCount += spec.getSelectNum();
                                if (goodsItemInfo.getIs_integral() == 1) {
                                    float price = Float.parseFloat(spec.getExchange_integral());
                                    totalAmount = totalAmount + price * spec.getSelectNum();
                                } else {
                                    float price = Float.parseFloat(spec.getPrice());
                                    totalAmount = totalAmount + price * spec.getSelectNum();
                                }
                            }
                        }
                        if (goodsItemInfo.getIs_integral() == 1) {
                            mTvAllPrice.setText(String.format("%.0f积分", totalAmount));
                        } else {
                            mTvAllPrice.setText("¥" + String.format("%.2f", totalAmount));
                        }
                        if (totalAmount > 0) {
                            mTvAllPrice.setTextColor(mContext.getResources().getColor(R.color.color_change));
                        } else {
                            mTvAllPrice.setText("¥" + String.format("%s", (int) totalAmount));
                            mTvAllPrice.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                        }
                        mTvSelctCount.setText("" + selectedCount);
                        if (selectedCount > 0) {
                            mTvSelctCount.setTextColor(mContext.getResources().getColor(R.color.color_change));
                        } else {
                            mTvSelctCount.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                        }
                    }
                });

                specAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View childView, int position) {
                        int id = childView.getId();
                        if (id == R.id.tv_sb) {
                            // Looks up goods_id and item_id in the one-element list by the tapped
                            // position, which can only be zero here.
                            QuantityPopup popupView = new QuantityPopup(mContext,
                                    (str, price) -> cartPresenter.submitOutOfStockRecord(MainActivity.mToken, "1", list.get(position).getGoods_id(), str, list.get(position).getItem_id(), price));
                            XPopup.Builder builder = new XPopup.Builder(mContext);
                            builder.b(true);
                            builder.a(false);
                            builder.asCustom(popupView);
                            popupView.show();
                        }
                    }
                });
                specRecyclerView.setAdapter(specAdapter);
            }
        }

        // The press first checks login and then that the adapter exists. It then builds the
        // per-spec lists for the purchase action, and nothing is opened or submitted unless some
        // count is above zero.
        mTvAddCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 未登录时跳转登录页
                if (MainActivity.mToken.isEmpty()) {
                    // The popup is dismissed right after starting login, so on return the user
                    // reopens it and all counts start from zero again.
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    getContext().startActivity(intent);
                    dismiss();
                    return;
                }
                if (specAdapter == null) {
                    return;
                }
                List<GetGoodsItemBean.GetGoodsItem.Filterspec> specs = specAdapter.getData(); // 获取适配器中的规格列表

                // 检查是否有商品被选择
                hasSelection = false;
                // 立即购买

                if (buyMode == CommodityFragment.PurchaseAction.立即购买) {
                    // Integer.valueOf throws NumberFormatException if goods_id is not numeric.
                    Intent intent = new Intent(mContext, OrderFillActivity.class);
                    intent.putExtra("goods_id", Integer.valueOf(goodsItemInfo.getGoods_id()));

                    ArrayList<String> goodsNumbers = new ArrayList<>();
                    ArrayList<String> itemIds = new ArrayList<>();

                    // goods_num and item_id are parallel lists in adapter order, zero counts
                    // included. For example, counts 0 and 3 on specs A and B give goods_num
                    // ["0","3"] and item_id [A, B].
                    for (GetGoodsItemBean.GetGoodsItem.Filterspec spec : specs) {
                        // 添加所有规格的数量和ID，不管是否为0
                        goodsNumbers.add("" + spec.getSelectNum());
                        itemIds.add(spec.getItem_id());

                        // 只检查是否有数量大于0的商品（用于判断hasSelection）
                        if (spec.getSelectNum() > 0) {
                            hasSelection = true;
                        }
                    }

                    intent.putStringArrayListExtra("goods_num", goodsNumbers);
                    intent.putStringArrayListExtra("item_id", itemIds);
                    // The regular order route and the VIP route both send action 2; the points
                    // route sends no action extra.
                    intent.putExtra("action", 2);

                    // 只有当有商品被选择时才启动订单页面
                    if (hasSelection) {
                        // The popup closes only after the order screen has been started; with no
                        // positive count it stays open and a toast is shown.
                        mContext.startActivity(intent);
                        dismiss();
                    } else {
                        Toasty.c(mContext, "数量不能为0").show();
                    }
                } else if (buyMode == CommodityFragment.PurchaseAction.立即购买积分) {
                    // Same lists and checks as the order route, but opens the points order screen.
                    Intent intent = new Intent(mContext, OrderFillIntegralActivity.class);
                    intent.putExtra("goods_id", Integer.valueOf(goodsItemInfo.getGoods_id()));

                    ArrayList<String> goodsNumbers = new ArrayList<>();
                    ArrayList<String> itemIds = new ArrayList<>();

                    for (GetGoodsItemBean.GetGoodsItem.Filterspec spec : specs) {
                        // 添加所有规格的数量和ID，不管是否为0
                        goodsNumbers.add("" + spec.getSelectNum());
                        itemIds.add(spec.getItem_id());

                        // 只检查是否有数量大于0的商品（用于判断hasSelection）
                        if (spec.getSelectNum() > 0) {
                            hasSelection = true;
                        }
                    }

                    intent.putStringArrayListExtra("goods_num", goodsNumbers);
                    intent.putStringArrayListExtra("item_id", itemIds);

                    // 只有当有商品被选择时才启动订单页面
                    if (hasSelection) {
                        mContext.startActivity(intent);
                        dismiss();
                    } else {
                        Toasty.c(mContext, "数量不能为0").show();
                    }
                } else if (buyMode == CommodityFragment.PurchaseAction.加入购物车) {
                    // 提交购物车
                    String goodsId = goodsItemInfo.getGoods_id();
                    ArrayList<String> itemIds = new ArrayList<>();
                    ArrayList<String> goodsNumbers = new ArrayList<>();

                    for (GetGoodsItemBean.GetGoodsItem.Filterspec spec : specs) {
                        // 添加所有规格的数量和ID，不管是否为0
                        goodsNumbers.add("" + spec.getSelectNum());
                        itemIds.add(spec.getItem_id());
                        if (spec.getSelectNum() > 0) {
                            hasSelection = true;
                        }
                    }


                    // 只有当有商品被选择时才提交购物车
                    if (hasSelection) {
                        // Dismissed right after the submit call, without waiting for its result.
                        cartPresenter.submitCartItems(MainActivity.mToken, goodsId, goodsNumbers, itemIds);
                        dismiss();
                    } else {
                        Toasty.c(mContext, "数量不能为0").show();
                    }
                } else {
                    // Any other purchase action reaches this branch, and it only acts when is_vip
                    // equals 2; for other values the press does nothing and the popup stays open.
                    if (goodsItemInfo.getIs_vip() == 2) {
                        Intent intent = new Intent(mContext, OrderFillActivity.class);
                        intent.putExtra("goods_id", Integer.valueOf(goodsItemInfo.getGoods_id()));

                        ArrayList<String> goodsNumbers = new ArrayList<>();
                        ArrayList<String> itemIds = new ArrayList<>();

                        // Builds the same parallel count and item-id lists as the regular order
                        // route.
                        for (GetGoodsItemBean.GetGoodsItem.Filterspec spec : specs) {
                            // 添加所有规格的数量和ID，不管是否为0
                            goodsNumbers.add("" + spec.getSelectNum());
                            itemIds.add(spec.getItem_id());

                            // 只检查是否有数量大于0的商品（用于判断hasSelection）
                            if (spec.getSelectNum() > 0) {
                                hasSelection = true;
                            }
                        }

                        intent.putStringArrayListExtra("goods_num", goodsNumbers);
                        intent.putStringArrayListExtra("item_id", itemIds);
                        intent.putExtra("action", 2);

                        // 只有当有商品被选择时才启动订单页面
                        if (hasSelection) {
                            mContext.startActivity(intent);
                            dismiss();
                        } else {
                            Toasty.c(mContext, "数量不能为0").show();
                        }
                    }
                }
            }
        });
    }
}
