package com.quavifen.yalegou.view.eModule.adapter;

import android.widget.ImageView;

import com.quavifen.yalegou.R;

import java.util.List;

import c.e.a.c.a.a_2;
import c.e.a.c.a.c_2;

/**
 * Loads each string item as an image into iv_img.
 */
public class RepairImageAdapter extends a_2<String, c_2> {
    public RepairImageAdapter(List<String> values) {
        super(R.layout.item_maiintain_img, values);
    }

    @Override
    protected void a(c_2 helper, String item) {
        ImageView ivImg = helper.a(R.id.iv_img);

        c.d.a.c_2.e(w_2).a(item).a(ivImg);
    }
}
