/*
 * Response bean for a WeChat order request. Besides the code and message, data holds the prepay
 * fields that GetWeixinParameter copies one by one into a PayReq. The inner bean has getters only,
 * so its fields are filled by deserialisation rather than by setters.
 */
package common.plugins.pay.paydao;

import com.google.gson.annotations.SerializedName;

/**
 * 微信支付下单结果：data 为调起微信支付所需的参数
 */
public class PayWexinDao {

    private int errcode;
    private String message;
    /**
     * Holds the seven fields the payment request needs.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Field names follow the response keys, except packageValue, which is mapped from "package".
     */
    public static class DataBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        // "package" is a Java keyword
        @SerializedName("package")
        private String packageValue;
        private String noncestr;
        /**
         * Kept as a String, matching the PayReq.timeStamp field it is copied into.
         */
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
