/*
 * Event object for EventBus that pairs an EventType with an optional untyped payload; HttpRequest
 * posts one with type 退出登录 and null data when the token is rejected.
 */
package common.base.request.event;

/**
 * Description:
 */

public class MessageEvent {

    public enum EventType {
        价格更新,
        进入商品页, 进入商品详情,进入商品详情产品参数,
        底部导航_品牌,
        底部导航_购物车,
        底部导航_我的,
        刷新用户信息,
        通知设置界面数据刷新,
        刷新界面显示,
        微信支付成功,
        进入商品详情评价列表,
        加入购物车,
        立即购买,
        刷新购物车,
        积分商品,
        分享,
        底部导航_分类,
        底部导航_首页,
        详情,
        下架,刷新首页,
        刷新分类, 刷新商品详情, 到货提醒, 价格更新1, 资质审核通过, 退出登录, 底部导航_品牌1
    }

    EventType type;

    /**
     * Untyped and may be null, as in the 退出登录 event, so receivers must cast it themselves.
     */
    Object data;

    public MessageEvent(EventType type, Object data) {
        this.type = type;
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    public EventType getType() {
        return type;
    }
}
