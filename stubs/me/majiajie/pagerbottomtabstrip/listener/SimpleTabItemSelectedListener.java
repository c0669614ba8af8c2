// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener), not
// served by Maven Central.
package me.majiajie.pagerbottomtabstrip.listener;

public interface SimpleTabItemSelectedListener {
    void onSelected(int index, int old);
}
