// Stand-in for SectionEntity (com.chad.library.adapter.base.entity.SectionEntity, BaseRecyclerViewAdapterHelper
// 2.9), not served by Maven Central: an item of a sectioned list, either a header with its title or a row with its
// content. Fields keep the names the code reads: a = is a header, d = header title, b = row content.
package com.chad.library.adapter.base.entity;

public abstract class SectionEntity<T> {
    public boolean a;
    public T b;
    public String d;

    public SectionEntity(boolean isHeader, String header) {
        a = isHeader;
        d = header;
    }

    public SectionEntity(T t) {
        b = t;
    }
}
