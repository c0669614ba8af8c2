/*
 * Binds a list of strings to item_string rows through BaseQuickAdapter, setting each row's tv text
 * to its string.
 */
package common.widget;

import com.quavifen.yalegou.R;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

class StringAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<String, BaseViewHolder>{

    public StringAdapter( List<String> data) {
        super(R.layout.item_string, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv, item);
    }
}
