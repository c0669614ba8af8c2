/*
 * Shares a web page link to WeChat, either to a chat or to Moments. showShareDialog opens a
 * SharePopupView. Picking an option loads the thumbnail through BitmapLoader, and only after it
 * arrives does shareWebpage run. shareWebpage registers the app id, stops with a toast if the
 * WeChat client is missing, and sends a webpage message with a 100x100 PNG thumbnail.
 */
package com.quavifen.yalegou.storage;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.quavifen.yalegou.widget.SharePopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import common.base.MainApplication;
import com.lxj.xpopup.XPopup;

import java.io.ByteArrayOutputStream;

/**
 * 微信图文分享
 */

public class WeChatShare {
    /**
     * 展示自定义分享对话框
     */
    public static void showShareDialog(final Context context, final String webpageUrl, final String title, final String description, final String imageUrl) {
        XPopup.Builder builder = new XPopup.Builder(context);
        builder.c(false);
        BasePopupView shareDialog = new SharePopupView(context, new SharePopupView.ShareCallback() {
            @Override
            public void onSelect(final int position) {
                BitmapLoader.loadBitmap(context, imageUrl, new BitmapLoader.BitmapCallback() {
                    @Override
                    public void onLoaded(Bitmap bitmap) {
                        // Position 1 gives scene 0, so toTimeline is false and the share goes to a
                        // chat (WXSceneSession). Any other position gives 1 and shares to Moments
                        // (WXSceneTimeline). A null bitmap still shares, just without a thumbnail.
                        int scene = position==1?0:1;
                        shareWebpage(context, scene == 1 ? true : false, title, description, bitmap, webpageUrl);
                    }
                });
            }
        });
        builder.asCustom(shareDialog);
        shareDialog.show();
    }


    public static void shareWebpage(Context context, boolean toTimeline, final String title, final String description, Bitmap bitmapThumb, final String webpageUrl) {
        final String APP_ID = MainApplication.WeixinAppID;
        // The true argument asks the SDK to check the app signature. registerApp runs before
        // sendReq so the request is tied to this app id.
        IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID, true);
        api.registerApp(APP_ID);

        if (!api.isWXAppInstalled()) {
            es.dmoral.toasty.Toasty.c(context, "您的设备未安装微信客户端").show();
            return;
        }
        // 初始化一个WXWebpageObject对象，填写url
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;
        // 用WXWebpageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        if (!TextUtils.isEmpty(description)) {
            msg.description = description;
        }
        if (bitmapThumb != null) {
            // The scaled copy is passed with needRecycle true, so bitmapToBytes recycles it after
            // encoding.
            Bitmap thumb = Bitmap.createScaledBitmap(bitmapThumb, 100, 100, true);
            msg.thumbData = bitmapToBytes(thumb, true);
        }
        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        //transaction字段用于唯一标识一个请求
        req.transaction = appendTimestamp("img");
        req.message = msg;
        req.scene = toTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // 调用api接口，发送数据到微信
        api.sendReq(req);
    }

    /**
     * 位图数据转化byte数据
     */
    public static byte[] bitmapToBytes(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // compress has already written the pixels into output, so recycling before toByteArray
        // does not change the bytes. PNG is lossless and ignores the quality value.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bitmap.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns the prefix followed by the current epoch milliseconds, such as "img" followed by
     * digits, so each request gets a time-based transaction id. A null prefix returns the bare
     * milliseconds.
     */
    private static String appendTimestamp(String prefix) {
        if (prefix == null) {
            return String.valueOf(System.currentTimeMillis());
        }
        return prefix + System.currentTimeMillis();
    }
}
