/*
 * Labels for kinds of request, the values held in RequestResult's type field.
 */
package common.base.request.type;

/**
 * Description:
 */

public enum RequestType {
    加载基础数据, 列表, 提交, 获取用户信息, 删除成功, 设置默认地址, 领券成功, 支付宝支付, 微信支付, 余额支付, 公司转账, 刷新规格, 更新已到货的商品数量,
    批量加入购物车, 分类列表, 刷新, 缺货记录提交, 购物车提交, 获取VIP信息, 商品证书, 弹窗, 下架, 加载基础数据2, 物流信息, 物流信息异常, 维修提交
    ;
}
