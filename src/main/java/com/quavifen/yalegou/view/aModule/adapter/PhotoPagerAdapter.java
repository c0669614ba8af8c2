/*
 * Pages through a list of image URLs, making a full-size PhotoView for each page and loading it
 * with Glide. The object returned by instantiateItem is the view itself. That is why
 * isViewFromObject compares by identity and destroyItem removes the object as a View.
 */
package com.quavifen.yalegou.view.aModule.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

public class PhotoPagerAdapter extends PagerAdapter {
    /**
     * The page count is this list's size at the time it is asked for.
     */
    List<String> images;
    public PhotoPagerAdapter(List<String> images){
        this.images = images;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(container.getContext());
        String url = images.get(position);
        Glide.with(container.getContext())
                .load(url)
                .into(photoView);
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        return photoView;
    }
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
