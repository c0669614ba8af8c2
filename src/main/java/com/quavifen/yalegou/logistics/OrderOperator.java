/*
 * Wraps order actions behind confirmation popups: each confirm method builds a ConfirmPopup with a
 * fixed question, and only onConfirm sends the matching ShopApiPresenter call with the stored
 * token and the method's arguments. The token is read from MainActivity.mToken once in the
 * constructor, so a later change there is not seen by an existing instance. Each request is
 * skipped when that token is empty, and submitComment applies the same check without a popup.
 */
package com.quavifen.yalegou.logistics;

import android.content.Context;

import com.lxj.xpopup.XPopup;

import com.quavifen.yalegou.MainActivity;
import com.quavifen.yalegou.presenter.AppDataPresenter;
import com.quavifen.yalegou.presenter.ShopApiPresenter;
import com.quavifen.yalegou.widget.ConfirmPopup;

import common.base.view.BaseView;

/**
 * 订单操作器
 */
public class OrderOperator {

    /**
     * Built with the same context and BaseView as this object; every request below goes through
     * it.
     */
    private ShopApiPresenter repository;
    private Context context;
    private String token;
    private BaseView baseView;

    public OrderOperator(Context context, BaseView baseView) {

        this.context = context;
        this.baseView = baseView;
        this.token = MainActivity.mToken;
        repository = new ShopApiPresenter(context, baseView);
        new AppDataPresenter(this.context, this.baseView);
    }

    /**
     * 取消售后确认
     */
    public void confirmCancelAfterSale(final int action) {

        // asCustom hands the popup to the XPopup builder before show is called on that same
        // instance, so its return value is not needed.
        final XPopup.Builder builder = new XPopup.Builder(this.context);
        ConfirmPopup confirmPopup = new ConfirmPopup(this.context, "是否确定取消售后？",
                new ConfirmPopup.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The empty-token check runs when the user confirms, not when the popup
                        // opens, so the popup still appears without a token.
                        if (token.isEmpty())
                            return;
                        repository.submitOrderAction(token, action);
                    }

                    @Override
                    public void onCancel() {
                        return;
                    }
                });
        builder.asCustom(confirmPopup);
        confirmPopup.show();
    }

    /**
     * 确认订单状态改变
     *
     * @param status 订单状态：1取消、2提醒发货、3确认收货、4删除
     * @param remark 附带的备注参数
     */
    public void confirmOrderStatus(final int status, final String remark) {

        String message = "";
        // Status picks only the question text; for example status 3 shows "是否确定已收到货物？" and, once
        // confirmed, sends submitOrderStatus(token, 3, remark). A status outside 1 to 4 leaves the
        // message empty but still shows the popup and still sends the request on confirm.
        switch (status) {
            case 1:
                message = "是否确定取消订单？"; break;
            case 2:
                message = "是否确定提醒发货？"; break;
            case 3:
                message = "是否确定已收到货物？"; break;
            case 4:
                message = "是否确定删除订单？"; break;
        }
        final XPopup.Builder builder = new XPopup.Builder(this.context);
        ConfirmPopup confirmPopup = new ConfirmPopup(this.context, message,
                new ConfirmPopup.ConfirmListener() {
                    public void onConfirm() {
                        if (token.isEmpty())
                            return;
                        repository.submitOrderStatus(token, status, remark);
                    }

                    // Cancel sends nothing.
                    public void onCancel() {
                        return;
                    }
                });
        builder.asCustom(confirmPopup);
        confirmPopup.show();
    }

    /**
     * 确认删除售后单
     */
    public void confirmDeleteOrder(final String orderId) {
        final XPopup.Builder builder = new XPopup.Builder(this.context);
        ConfirmPopup confirmPopup = new ConfirmPopup(this.context, "是否确定删除售后订单？",
                new ConfirmPopup.ConfirmListener() {
                    public void onConfirm() {
                        if (token.isEmpty())
                            return;
                        // The orderId string is passed through unchanged; no format check is done
                        // here.
                        repository.submitItemAction(token, orderId);
                    }
                    public void onCancel() {
                        return;
                    }
                });
        builder.asCustom(confirmPopup);
        confirmPopup.show();
    }

    /**
     * 提交评论
     */
    public void submitComment(int orderId, String comments) {

        // Returns silently on an empty token, so the caller gets no sign that nothing was sent.
        if(token.isEmpty())
            return;
        repository.loadExpressTrack(token,orderId,comments);
    }

    /**
     * 确认收货
     */
    public void confirmReceipt(final String orderId) {
        final XPopup.Builder builder = new XPopup.Builder(this.context);
        ConfirmPopup confirmPopup = new ConfirmPopup(this.context, "是否确定已收到货物？",
                new ConfirmPopup.ConfirmListener() {
                    public void onConfirm() {
                        if (token.isEmpty())
                            return;
                        repository.performItemAction(token, orderId);
                    }
                    public void onCancel() {
                        return;
                    }
                });
        builder.asCustom(confirmPopup);
        confirmPopup.show();
    }
}
