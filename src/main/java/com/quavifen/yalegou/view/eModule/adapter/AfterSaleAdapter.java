/*
 * Fills one row per after-sale return record: the order number, status text, refund amount, goods
 * name, spec, price and count come straight from the bean, and the thumbnail is loaded by Glide.
 * The bottom bar (ll_bottom with tv_right, tv_wuliu and tv_del) is then set up from the record's
 * sub status. After that, a status of 5 overrides that choice. Clicks on the bar's buttons are
 * registered as item-child clicks, so the screen that owns this adapter receives them through
 * BaseQuickAdapter's child-click listener.
 */
package com.quavifen.yalegou.view.eModule.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.RefundListBean;

import java.util.List;

public class AfterSaleAdapter  extends BaseQuickAdapter<RefundListBean.DataBean.ReturnlistBean, BaseViewHolder> {

    /**
     * Every element of data must be a RefundListBean.DataBean.ReturnlistBean, because convert
     * receives the elements cast to that type.
     */
    public AfterSaleAdapter(List data) {
        super(R.layout.item_after_sale, data);
    }

    @Override
    protected   void convert(BaseViewHolder helper, RefundListBean.DataBean.ReturnlistBean item) {

       // The label "订单编号" means order number. It is prefixed here rather than in the layout, so
       // the field shows label and value as one string.
       helper.setText(R.id.tv_no,"订单编号:"+item.getOrder_sn());

        helper.setText(R.id.tv_status,item.getStatus_desc());
        // Shows the refund amount after a "refund amount: ¥" label; tv_price below shows only the
        // ¥ sign and the goods price.
        helper.setText(R.id.tv_price_info,"退款金额:¥"+item.getRefund_money());
        helper.setText(R.id.tv_name,item.getGoods_name());
        helper.setText(R.id.tv_info,item.getSpec_key_name());
        helper.setText(R.id.tv_price,"¥"+item.getGoods_price());
        helper.setText(R.id.tv_num,"x "+item.getGoods_num());
        // Loads the thumbnail into iv_pic through the image library com.bumptech.glide.Glide, using the context
        // mContext.
        com.bumptech.glide.Glide.with(mContext).load(item.getThumb()).into((ImageView) helper.getView(R.id.iv_pic));

        // tv_right is registered once here for every sub status, but its label changes per case
        // below, so a click handler has to check the item's sub status to tell the actions apart.
        helper.addOnClickListener(R.id.tv_right);

        View wuliuView = helper.getView(R.id.tv_wuliu);
        View bottomView = helper.getView(R.id.ll_bottom);
        View delView = helper.getView(R.id.tv_del);
        View view = helper.getView(R.id.tv_right);
        // All three buttons are hidden first, and each case re-shows only the ones it needs. For
        // example, a reused row last bound with sub status 7 would otherwise keep tv_del visible
        // when bound to a sub status 2 record.
        view.setVisibility(View.GONE);
        delView.setVisibility(View.GONE);
        wuliuView.setVisibility(View.GONE);

        helper.addOnClickListener(R.id.tv_wuliu);

        //根据售后子状态显示底部按钮
        switch (item.getSub_status()){

            // Sub status 1 hides the whole bottom bar, leaving no action for the row.
            case 1:
                bottomView.setVisibility(View.GONE);
                break;
            case 2://取消售后
                bottomView.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_right,"取消售后");
                view.setVisibility(View.VISIBLE);
                break;


            // Sub status 3 shows two buttons: tv_right as cancel after-sale, and tv_wuliu
            // relabelled "upload tracking number" in color_666666.
            case 3://上传单号
                bottomView.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_right,"取消售后");
                helper.setText(R.id.tv_wuliu,"上传单号");
                wuliuView.setVisibility(View.VISIBLE);
                helper.setTextColor(R.id.tv_wuliu,mContext.getResources().getColor(R.color.color_666666));
                helper.b(R.id.tv_wuliu,R.drawable.frame_gray2_angle_15);
                view.setVisibility(View.VISIBLE);
                break;
            // Sub status 4 moves "view logistics" onto tv_right itself in color_666666; tv_wuliu
            // stays hidden from the reset above.
            case 4://查看物流
                bottomView.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_right,"查看物流");
                helper.setTextColor(R.id.tv_right,mContext.getResources().getColor(R.color.color_666666));
                helper.b(R.id.tv_right,R.drawable.frame_gray2_angle_15);

                view.setVisibility(View.VISIBLE);
                break;
            // Sub status 5 shows tv_right as "confirm receipt" and also shows tv_wuliu in
            // color_666666 beside it.
            case 5://确认收货
                bottomView.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_right,"确认收货");
                view.setVisibility(View.VISIBLE);
                wuliuView.setVisibility(View.VISIBLE);
                helper.setTextColor(R.id.tv_wuliu,mContext.getResources().getColor(R.color.color_666666));
                helper.b(R.id.tv_wuliu,R.drawable.frame_gray2_angle_15);
                break;
            // Sub status 6 uses both buttons: tv_right becomes "change tracking number" and
            // tv_wuliu becomes "view logistics".
            case 6://更改单号
                bottomView.setVisibility(View.VISIBLE);
                wuliuView.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_right,"更改单号");
                helper.setText(R.id.tv_wuliu,"查看物流");
                helper.setTextColor(R.id.tv_wuliu,mContext.getResources().getColor(R.color.color_666666));
                helper.b(R.id.tv_wuliu,R.drawable.frame_gray2_angle_15);
                view.setVisibility(View.VISIBLE);
                break;
            // Sub status 7 offers "apply again" on tv_right plus the delete button, whose child
            // click is registered only in the cases that show it.
            case 7://再次申请
                bottomView.setVisibility(View.VISIBLE);
                delView.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_right,"再次申请");
                helper.addOnClickListener(R.id.tv_del);
                view.setVisibility(View.VISIBLE);
                break;
            // Sub status 8 shows the bottom bar with only the delete button.
            case 8:
                bottomView.setVisibility(View.VISIBLE);
                delView.setVisibility(View.VISIBLE);
                helper.addOnClickListener(R.id.tv_del);
                break;
            // Any other sub status, including 0, hides the bar, so the colorPrimary text color set
            // here on both buttons is not visible in that state.
            default:
                helper.setTextColor(R.id.tv_right,mContext.getResources().getColor(R.color.colorPrimary));
                helper.b(R.id.tv_right,R.drawable.frame_green2_angle_15);

                helper.setTextColor(R.id.tv_wuliu,mContext.getResources().getColor(R.color.colorPrimary));
                helper.b(R.id.tv_wuliu,R.drawable.frame_green2_angle_15);
                bottomView.setVisibility(View.GONE);
                break;
        }
        // Runs after the switch, so it wins over every sub status. For example, a record with sub
        // status 6 and status 5 ends with the bar visible, tv_wuliu and tv_right hidden, and only
        // tv_del shown.
        if(item.getStatus()==5){
            bottomView.setVisibility(View.VISIBLE);
            wuliuView.setVisibility(View.GONE);
            delView.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.tv_del);
            helper.getView(R.id.tv_right).setVisibility(View.GONE);
        }
    }
}
