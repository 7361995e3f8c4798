/* Stand-in for the HuoUnion host SDK, which no registry serves: only what the plug-in and its example use. */
package com.zenrotor.huounion.sdk.domain.pojo;

/**
 * The channel account that a login hands to the host.
 */
public class Mem {

    private String sdkMemId;
    private String sdkToken;
    private String hUsername;

    public String getSdkMemId() {
        return sdkMemId;
    }

    public void setSdkMemId(String sdkMemId) {
        this.sdkMemId = sdkMemId;
    }

    public String getSdkToken() {
        return sdkToken;
    }

    public void setSdkToken(String sdkToken) {
        this.sdkToken = sdkToken;
    }

    public String getHUsername() {
        return hUsername;
    }

    public void setHUsername(String hUsername) {
        this.hUsername = hUsername;
    }
}
