/*
 * Mutable holder for one request's outcome: a RequestType, a success flag that starts true, a
 * status code that starts 0 and an untyped data object; values are set through setters and none
 * are checked here.
 */
package common.base.request.event;

import common.base.request.type.RequestType;

/**
 * Description:
 */

public class RequestResult {

    private RequestType type;

    //这次请求结果
    private boolean success = true;
    //这次请求状态码
    private int code;

    public RequestType getType() {
        return type;
    }

    public void setType(RequestType type) {
        this.type = type;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }



    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
