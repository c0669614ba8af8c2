/*
 * Holds the status image, content text and time views of a logistics row, filled in by
 * LogisticsMaintainAdapter$ViewHolder_ViewBinding.
 */
package com.quavifen.yalegou.view.eModule.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.quavifen.yalegou.R;

class LogisticsMaintainAdapter$ViewHolder {

    @BindView(R.id.img_status)
    ImageView imgStatus;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;

}
