/*
 * Starts a WeChat payment from the constructor by copying the server's prepay fields from
 * PayWexinDao into a PayReq and sending it through the shared API object in MainApplication.
 */
package common.plugins.pay;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;

import common.base.MainApplication;
import common.plugins.pay.paydao.PayWexinDao;

/**
 * Description:微信支付。构造即发起支付，结果由 wxapi.WXPayEntryActivity 接收。
 */
public class GetWeixinParameter {

    public GetWeixinParameter(Activity activity, PayWexinDao dao) {
        // The data must be present: every field below is read from it without a check.
        PayWexinDao.DataBean data = dao.getData();
        PayReq req = new PayReq();
        req.appId = data.getAppid();
        req.partnerId = data.getPartnerid();
        req.prepayId = data.getPrepayid();
        req.packageValue = data.getPackageValue();
        req.nonceStr = data.getNoncestr();
        req.timeStamp = data.getTimestamp();
        // The sign is passed through as received; the request itself is not signed here.
        req.sign = data.getSign();
        MainApplication.WiexinAPI.sendReq(req);
    }
}
