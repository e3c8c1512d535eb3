/*
 * Holds one consumed-order record under result on top of BaseBean. The nested ConsumeOrderItem is
 * a plain holder of state values, order ids and a purchase token, and ConsumeOrderListBean reuses
 * that same item type for lists.
 */
package org.jalbetro.play.product.ma.business.billing.bean;

import java.io.Serializable;

import org.jalbetro.play.product.ma.business.bean.BaseBean;

/**
 * 核销
 */
public class ConsumeOrderBean extends BaseBean {
    private ConsumeOrderItem result;

    public ConsumeOrderItem getResult() {
        return result;
    }

    public void setResult(ConsumeOrderItem result) {
        this.result = result;
    }

    /**
     * An inner, non-static class, so each item is created against an enclosing ConsumeOrderBean
     * instance; every field has a matching getter and setter and nothing else.
     */
    public class ConsumeOrderItem implements Serializable {
        /**
         * The state fields are stored as given; no code here checks their range or defines their
         * values.
         */
        int consumption_state;
        String google_order_id, order_id;
        int purchase_state;
        String purchase_token;
        boolean product_cashing_status;

        public int getConsumption_state() {
            return consumption_state;
        }

        public String getGoogle_order_id() {
            return google_order_id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public int getPurchase_state() {
            return purchase_state;
        }

        public String getPurchase_token() {
            return purchase_token;
        }

        public boolean isProduct_cashing_status() {
            return product_cashing_status;
        }

        public void setConsumption_state(int consumption_state) {
            this.consumption_state = consumption_state;
        }

        public void setGoogle_order_id(String google_order_id) {
            this.google_order_id = google_order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public void setProduct_cashing_status(boolean product_cashing_status) {
            this.product_cashing_status = product_cashing_status;
        }

        public void setPurchase_state(int purchase_state) {
            this.purchase_state = purchase_state;
        }

        public void setPurchase_token(String purchase_token) {
            this.purchase_token = purchase_token;
        }
    }
}
