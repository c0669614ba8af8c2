/*
 * Serializable holder for a list of GetIndexDataBean.DataBean.BrandlistBean items, set in the
 * constructor or by setmBrandlistBean.
 */
package com.quavifen.yalegou.operation.TestBean;

import com.quavifen.yalegou.operation.resultBean.GetIndexDataBean;

import java.io.Serializable;
import java.util.List;

public class BigBrand implements Serializable {
    /**
     * Java serialization of this object succeeds only if the list object and its elements are
     * serializable too.
     */
    List<GetIndexDataBean.DataBean.BrandlistBean> mBrandlistBean;

    public BigBrand(List<GetIndexDataBean.DataBean.BrandlistBean> mBrandlistBean) {
        this.mBrandlistBean = mBrandlistBean;
    }

    public List<GetIndexDataBean.DataBean.BrandlistBean> getmBrandlistBean() {
        return mBrandlistBean;
    }

    public void setmBrandlistBean(List<GetIndexDataBean.DataBean.BrandlistBean> mBrandlistBean) {
        this.mBrandlistBean = mBrandlistBean;
    }
}
