/*
 * Models a titled group of named items: ScreenTest holds a fold flag, a title and a list of
 * ScreenTest2, and each ScreenTest2 holds a name and a selected flag.
 */
package com.quavifen.yalegou.operation.TestBean;

import java.util.List;

public class ScreenTest {
    boolean isUnfold;
    /**
     * Stored as given, so later changes to the caller's list show up here.
     */
    List<ScreenTest2> itemList;
    String title;

    public ScreenTest(boolean isUnfold, List<ScreenTest2> itemList, String title) {
        this.isUnfold = isUnfold;
        this.itemList = itemList;
        this.title = title;
    }
    public List<ScreenTest2> getItemList() {
        return itemList;
    }
    public String getTitle() {
        return title;
    }

    public boolean isUnfold() {
        return isUnfold;
    }

    public void setItemList(List<ScreenTest2> itemList) {
        this.itemList = itemList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnfold(boolean unfold) {
        isUnfold = unfold;
    }

    public static class ScreenTest2 {
        /**
         * Only the name is set; isSelected starts false until setSelected is called.
         */
        public ScreenTest2(String name) {
            this.name = name;
        }

        boolean isSelected;
        String name;

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
