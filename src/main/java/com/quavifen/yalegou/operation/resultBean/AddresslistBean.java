/*
 * Holds the address-list reply: an error code, a message and the rows, which reuse the address
 * detail row type so both have one shape.
 */
package com.quavifen.yalegou.operation.resultBean;

import java.util.List;

/**
 * Address list reply; each row is an AddressDetailsBean.DataBean.
 */
public class AddresslistBean {

    private int errcode;
    private String message;
    private List<AddressDetailsBean.DataBean> data;

    public int getErrcode() {
        return errcode;
    }

    public String getMessage() {
        return message;
    }

    public List<AddressDetailsBean.DataBean> getData() {
        return data;
    }
}
