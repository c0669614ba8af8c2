package common.widget;

import com.quavifen.yalegou.R;

import java.util.List;

/**
 * Binds each string to the R.id.tv text view in item_string.
 */
class StringAdapter extends c.e.a.c.a.a_2<String, c.e.a.c.a.c_2>{

    public StringAdapter( List<String> data) {
        super(R.layout.item_string, data);
    }

    @Override
    protected void a(c.e.a.c.a.c_2 holder, String item) {
        holder.a(R.id.tv, item);
    }
}
