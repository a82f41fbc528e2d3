/*
 * Holds an order's price, id and extension string, with plain accessors and no validation.
 */
package com.k9.adsdk.out;

public class OrderParams {
    private float price;
    private String orderId;
    private String extension;

    public String getExtension() {
        return extension;
    }

    public String getOrderId() {
        return orderId;
    }

    public float getPrice() {
        return price;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    /**
     * The price uses Java's default float text, so a price of 6 prints as 6.0.
     */
    @Override
    public String toString() {
        return "OrderParams{" +
                "price=" + price +
                ", orderId='" + orderId + '\'' +
                ", extension='" + extension + '\'' +
                '}';
    }
}
