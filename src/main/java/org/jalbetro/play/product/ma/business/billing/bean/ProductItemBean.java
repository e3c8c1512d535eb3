/*
 * Serializable holder for one product record. It keeps identity, text, pricing, discount and order
 * fields behind plain getters and setters. No method validates or derives any value, so each field
 * holds whatever was last set, and ProductBean and CreateOrderBean pass instances around as their
 * result.
 */
package org.jalbetro.play.product.ma.business.billing.bean;

import java.io.Serializable;

public class ProductItemBean implements Serializable {
    private int id;
    private String name;
    /**
     * Two fields share one declaration; both start null and are set independently.
     */
    private String sku, order_id;
    private String introduction;
    /**
     * The three price amounts are independent doubles defaulting to 0; no code here relates them
     * or chooses which one applies.
     */
    private double initial_price;
    private double discount_price;
    private String currency_code;
    private double price;
    /**
     * Kept separate from discount_price and discount_sku; nothing here keeps the flag consistent
     * with them.
     */
    private boolean discount_exists;
    private String discount_sku;
    private String package_name;
    /**
     * The only camel-case field, and its accessors follow that name rather than the underscore
     * style of the others.
     */
    private String purchaseToken;

    public String getCurrency_code() {
        return currency_code;
    }

    public double getDiscount_price() {
        return discount_price;
    }

    public String getDiscount_sku() {
        return discount_sku;
    }

    public int getId() {
        return id;
    }

    public double getInitial_price() {
        return initial_price;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getName() {
        return name;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getPackage_name() {
        return package_name;
    }

    public double getPrice() {
        return price;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getSku() {
        return sku;
    }

    public boolean isDiscount_exists() {
        return discount_exists;
    }

    public void setCurrency_code(String currency_code) {
        this.currency_code = currency_code;
    }

    public void setDiscount_exists(boolean discount_exists) {
        this.discount_exists = discount_exists;
    }

    public void setDiscount_price(double discount_price) {
        this.discount_price = discount_price;
    }

    public void setDiscount_sku(String discount_sku) {
        this.discount_sku = discount_sku;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInitial_price(double initial_price) {
        this.initial_price = initial_price;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }
}
