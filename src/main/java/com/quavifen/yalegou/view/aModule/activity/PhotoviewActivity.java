/*
 * Shows a swipeable full-screen gallery of the image URLs passed in the launching intent, with an
 * "n/total" counter, a close control and a save action. init reads the URL list and the starting
 * index, hands the list to PhotoPagerAdapter, and keeps currentPosition in step with pager
 * scrolling so that save knows which image to download. Saving calls ImageSaver directly when
 * write-storage permission is already held or the platform is API 21 or lower. Otherwise it asks
 * for the permission with request code 1, and onRequestPermissionsResult does the download once
 * the permission is granted.
 */
package com.quavifen.yalegou.view.aModule.activity;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.storage.ImageSaver;
import com.quavifen.yalegou.view.aModule.adapter.PhotoPagerAdapter;
import com.quavifen.yalegou.widget.ViewPagerSlide;

import common.base.activity.BaseActivity;

import java.util.ArrayList;

public class PhotoviewActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    ViewPagerSlide viewPager;
    @BindView(R.id.ll_close)
    LinearLayout llClose;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * Replaced in init by the intent's "url" list, which the counter, the pager adapter and both
     * save paths all read.
     */
    ArrayList<String> imageUrls = new ArrayList<>();
    /**
     * Index of the image that save downloads. It is set only from onPageScrolled, so it keeps its
     * default of 0 until the pager reports a scroll.
     */
    int currentPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the inflated layout; the listeners in init depend on
        // these fields being set.
        ButterKnife.bind(this);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_photoview;
    }

    @Override
    public void init() {
        imageUrls = getIntent().getStringArrayListExtra("url");
        // Page to open first, defaulting to 0 when the "switch" extra is absent.
        int pariton = getIntent().getIntExtra("switch", 0);

        PhotoPagerAdapter photoPagerAdapter = new PhotoPagerAdapter(imageUrls);
        viewPager.setAdapter(photoPagerAdapter);
        viewPager.setCurrentItem(pariton);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // For example, position 2 in a list of 5 shows "3/5". With an empty list the
                // counter and save button are hidden, so save cannot index into an empty list.
                if (imageUrls.size() > 0) {
                    currentPosition = position;
                    tvSize.setText((position + 1) + "/" + imageUrls.size());
                    tvSize.setVisibility(View.VISIBLE);
                    tvSave.setVisibility(View.VISIBLE);
                } else {
                    tvSize.setVisibility(View.GONE);
                    tvSave.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        llClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The runtime permission check only runs on API 22 and above. Older platforms go
                // straight to the download in the else branch.
                if (Build.VERSION.SDK_INT > 21 && ContextCompat.checkSelfPermission(PhotoviewActivity.this, "android.permission.WRITE_EXTERNAL_STORAGE")
                        != PackageManager.PERMISSION_GRANTED) {
                    // Request code 1 must match the check in onRequestPermissionsResult, or the
                    // download never starts after the user grants access.
                    ActivityCompat.requestPermissions(PhotoviewActivity.this, new String[]{
                            "android.permission.WRITE_EXTERNAL_STORAGE"
                    }, 1);
                } else {
                    ImageSaver.downloadAndSave(PhotoviewActivity.this, imageUrls.get(currentPosition));
                }
            }
        });

    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    @Override
    public void initBindingView(Object o) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // A first grant result of 0 is PERMISSION_GRANTED. The image saved is the one at
        // currentPosition when the callback arrives.
        if (requestCode == 1) {
            // An interrupted request delivers empty result arrays
            if (grantResults.length > 0 && grantResults[0] == 0)
                ImageSaver.downloadAndSave(this, imageUrls.get(currentPosition));
        }
        // Forwarded to the superclass for every request code, including 1.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
