/*
 * Entry type for the sectioned brand list: the flag-and-string constructor builds a header entry,
 * and the other constructor wraps one BrandList as content.
 */
package com.quavifen.yalegou.view.dModule.brand;

import com.quavifen.yalegou.operation.resultBean.BigBrandBean;

public class BrandSection extends com.chad.library.adapter.base.entity.SectionEntity<BigBrandBean.BrandList> {
    public BrandSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public BrandSection(BigBrandBean.BrandList content) {
        super(content);
    }

}
