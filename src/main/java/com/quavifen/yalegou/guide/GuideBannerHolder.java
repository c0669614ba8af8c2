/*
 * Binds GuideItem values to one page of a ConvenientBanner guide: a(View) finds the two image
 * views and wires the click, and a(GuideItem) sets the page image and, only for type 3, shows the
 * click image. The click passes identifier under "firstInIdentifying" to SharedPrefsUtil.prefs,
 * opens SplashActivity and finishes the activity.
 */
package com.quavifen.yalegou.guide;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.quavifen.yalegou.SplashActivity;
import com.quavifen.yalegou.R;

import com.quavifen.yalegou.storage.SharedPrefsUtil;

public class GuideBannerHolder extends com.bigkoo.convenientbanner.f.b_2<GuideItem> {
    private ConvenientBanner banner;
    private ImageView imageMain;
    private ImageView clickImage;
    private Activity activity;
    private String identifier;

    public GuideBannerHolder(View itemView, Activity activity, String identifier, ConvenientBanner banner) {
        super(itemView);
        this.activity = activity;
        this.identifier = identifier;
        this.banner = banner;
    }

    @Override
    protected void a(View itemView) {
        imageMain = (ImageView) itemView.findViewById(R.id.img_main);
        clickImage = (ImageView) itemView.findViewById(R.id.img_click);
        clickImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPrefsUtil.prefs(activity, "firstInIdentifying", identifier);
                activity.startActivity(new Intent(activity, SplashActivity.class));
                activity.finish();
            }
        });
    }

    @Override
    public void a(GuideItem data) {
        // Both branches set visibility and call banner.b, so a view rebound from a type 3 item to
        // another type does not keep the click image showing.
        if (data.getType() == 3) {
            //类型为3时设置banner不可左右滑动，并显示进入按钮；
            banner.b(false);
            clickImage.setVisibility(View.VISIBLE);
        } else {
            banner.b(true);
            clickImage.setVisibility(View.GONE);
        }
        // The Integer is unboxed here, so an item built with a null image throws
        // NullPointerException.
        imageMain.setImageResource(data.getImageRes());
    }
}
