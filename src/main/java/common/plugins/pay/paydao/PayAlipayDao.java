/*
 * Gson-style response bean for an Alipay order request: an error code, a message, and the signed
 * order string in data that GetAlipayParameter hands to the SDK.
 */
package common.plugins.pay.paydao;

/**
 * 支付宝支付下单结果：data 为服务端签好的订单信息，交给支付宝 SDK
 */
public class PayAlipayDao {

    private int errcode;
    private String message;
    /**
     * A plain string, so it can be passed unchanged as the orderInfo argument.
     */
    private String data;

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
