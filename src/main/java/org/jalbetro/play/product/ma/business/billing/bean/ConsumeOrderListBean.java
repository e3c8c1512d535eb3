/*
 * Carries a list of ConsumeOrderBean.ConsumeOrderItem records under result; the list stays null
 * until setResult is called.
 */
package org.jalbetro.play.product.ma.business.billing.bean;

import java.util.List;

import org.jalbetro.play.product.ma.business.bean.BaseBean;

public class ConsumeOrderListBean extends BaseBean {
    private List<ConsumeOrderBean.ConsumeOrderItem> result;

    public List<ConsumeOrderBean.ConsumeOrderItem> getResult() {
        return result;
    }

    public void setResult(List<ConsumeOrderBean.ConsumeOrderItem> result) {
        this.result = result;
    }
}
