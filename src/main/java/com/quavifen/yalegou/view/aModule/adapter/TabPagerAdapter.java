/*
 * Serves a given list of fragments to a ViewPager, with optional tab titles looked up by the same
 * position.
 */
package com.quavifen.yalegou.view.aModule.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

public class TabPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
	private List<String> titles;
	private List<Fragment> fragments;

	public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
		// Without titles, getPageTitle returns null for every page.
		this(fm, null, fragments);
	}

	public TabPagerAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
		super(fm);
		this.titles = titles;
		this.fragments = fragments;
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// When titles are given, they must cover every fragment position, since both lists are
		// indexed with the same position.
		return titles == null ? null : titles.get(position);
	}
}
