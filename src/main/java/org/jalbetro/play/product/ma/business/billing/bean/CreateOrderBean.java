/*
 * Wraps a single ProductItemBean as its result, so order creation reuses the product record type
 * with its order_id and purchaseToken.
 */
package org.jalbetro.play.product.ma.business.billing.bean;

import org.jalbetro.play.product.ma.business.bean.BaseBean;

/**
 * 创建google订单
 */
public class CreateOrderBean extends BaseBean {
    private ProductItemBean result;

    public ProductItemBean getResult() {
        return result;
    }

    public void setResult(ProductItemBean result) {
        this.result = result;
    }
}
