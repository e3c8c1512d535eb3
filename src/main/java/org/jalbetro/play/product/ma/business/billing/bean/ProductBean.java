/*
 * Carries a list of ProductItemBean records under result, which stays null until setResult is
 * called.
 */
package org.jalbetro.play.product.ma.business.billing.bean;

import java.util.List;

import org.jalbetro.play.product.ma.business.bean.BaseBean;

public class ProductBean extends BaseBean {
    private List<ProductItemBean> result;

    public List<ProductItemBean> getResult() {
        return result;
    }

    public void setResult(List<ProductItemBean> result) {
        this.result = result;
    }
}
