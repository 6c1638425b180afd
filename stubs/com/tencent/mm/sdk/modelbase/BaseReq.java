/*
 * Stand-in for the WeChat SDK's request base (WeChat is an outside service, not rebuilt here).
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
    public String transaction;
    public String openId;

    public abstract int getType();
}
