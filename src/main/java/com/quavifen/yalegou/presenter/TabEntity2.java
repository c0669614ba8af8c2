/*
 * A CustomTabEntity tab item that carries only a title.
 */
package com.quavifen.yalegou.presenter;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * 只有标题、没有图标的标签项
 */
public class TabEntity2 implements CustomTabEntity {
    private String title;

    public TabEntity2(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        // Both icon getters return 0, an invalid resource id, so the tab supplies no icon.
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
