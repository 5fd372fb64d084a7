// Stand-in for the channel SDK (sign-in, pay, exit), which no registry serves: not the real SDK.
package com.dj.tools.manager;

public class DJ_PayParams {
    int amount;
    String productId;
    String productName;
    String body;
    String callBackUrl;
    String appOrderId;
    String appExtInfo;

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCallBackUrl(String callBackUrl) {
        this.callBackUrl = callBackUrl;
    }

    public void setAppOrderId(String appOrderId) {
        this.appOrderId = appOrderId;
    }

    public void setAppExtInfo(String appExtInfo) {
        this.appExtInfo = appExtInfo;
    }
}
