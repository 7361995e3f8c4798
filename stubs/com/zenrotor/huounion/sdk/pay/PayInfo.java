/* Stand-in for the HuoUnion host SDK, which no registry serves: only what the plug-in and its example use. */
package com.zenrotor.huounion.sdk.pay;

/**
 * The product that the game sells.
 */
public class PayInfo {

    private final String productId;
    private final String productName;
    private final String productDesc;
    private final float productPrice;
    private final int productCnt;

    public PayInfo(String productId, String productName, String productDesc, float productPrice,
                   int productCnt) {
        this.productId = productId;
        this.productName = productName;
        this.productDesc = productDesc;
        this.productPrice = productPrice;
        this.productCnt = productCnt;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public float getProductPrice() {
        return productPrice;
    }

    public int getProductCnt() {
        return productCnt;
    }
}
