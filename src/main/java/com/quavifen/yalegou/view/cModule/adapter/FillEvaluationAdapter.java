/*
 * Shows each ordered item on the evaluation form and writes the user's input back into its
 * GetCommentDetailBean.DataBean. The beans then hold the comment text and a rating of 1, 2 or 3
 * when the form is read. On every bind, convert builds a ButterKnife ViewHolder over the row and
 * restores the text and checkboxes from the bean. It then attaches a text watcher and click
 * handlers that update that same bean. The EditText tag under the R.id.et_input key holds the
 * current watcher, so the next bind can detach it.
 */
package com.quavifen.yalegou.view.cModule.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.GetCommentDetailBean;

import java.util.List;

public class FillEvaluationAdapter extends BaseQuickAdapter<GetCommentDetailBean.DataBean, BaseViewHolder> {
    public FillEvaluationAdapter(List<GetCommentDetailBean.DataBean> data) {
        super(R.layout.item_fill_evaluation, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetCommentDetailBean.DataBean item) {
        // A new holder is bound on every call; its fields point at the views of the row being
        // reused.
        ViewHolder holder = new ViewHolder(helper.itemView);
        com.bumptech.glide.Glide.with(mContext).load(item.getThumb()).into(holder.ivPic);
        holder.tvName.setText(item.getGoods_name());
        holder.tvInfo.setText(item.getSpecname());
        holder.tvPrice.setText("¥" + item.getPrice());
        // The watcher from an earlier bind is removed first, so typing only updates this row's bean.
        TextWatcher oldWatcher = (TextWatcher) holder.etInput.getTag(R.id.et_input);
        if (oldWatcher != null)
            holder.etInput.removeTextChangedListener(oldWatcher);
        // setText runs after the old watcher is removed and before the new one is added. Restoring
        // the saved text therefore writes into no bean.
        holder.etInput.setText(item.getContent());
        // A rankings value other than 1, 2 or 3, such as 0, leaves all three boxes unchecked.
        holder.cbChoice1.setChecked(item.getRankings() == 1);
        holder.cbChoice2.setChecked(item.getRankings() == 2);
        holder.cbChoice3.setChecked(item.getRankings() == 3);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so "  good " is stored as "good".
                String str = s.toString().trim();
                // Empty or all-blank input clears the content on the bean.
                if (!str.isEmpty())
                    item.setContent(str);
                else
                    item.setContent("");
            }
        };
        holder.etInput.addTextChangedListener(watcher);
        // The watcher is kept under the et_input key so the next bind of this view can find and
        // remove it.
        holder.etInput.setTag(R.id.et_input, watcher);
        // Tapping the whole choice row, not only its checkbox, sets that rating and unchecks the
        // other two boxes.
        holder.llChoice1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click sets the checkboxes; on bind they are restored from the bean.
                item.setRankings(1);
                holder.cbChoice1.setChecked(true);
                holder.cbChoice2.setChecked(false);
                holder.cbChoice3.setChecked(false);

            }
        });
        holder.llChoice2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setRankings(2);
                holder.cbChoice1.setChecked(false);
                holder.cbChoice2.setChecked(true);
                holder.cbChoice3.setChecked(false);

            }
        });
        holder.llChoice3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setRankings(3);
                holder.cbChoice1.setChecked(false);
                holder.cbChoice2.setChecked(false);
                holder.cbChoice3.setChecked(true);

            }
        });
    }

    /**
     * The fields are filled by FillEvaluationAdapter$ViewHolder_ViewBinding when ButterKnife.bind
     * runs in the constructor.
     */
    static class ViewHolder {

        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_info)
        TextView tvInfo;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.cb_choice1)
        CheckBox cbChoice1;
        @BindView(R.id.ll_choice1)
        LinearLayout llChoice1;
        @BindView(R.id.cb_choice2)
        CheckBox cbChoice2;
        @BindView(R.id.ll_choice2)
        LinearLayout llChoice2;
        @BindView(R.id.cb_choice3)
        CheckBox cbChoice3;
        @BindView(R.id.ll_choice3)
        LinearLayout llChoice3;
        @BindView(R.id.et_input)
        EditText etInput;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
