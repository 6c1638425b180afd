/*
 * Stand-in for the WeChat SDK's API interface (WeChat sign-in, pay and share are outside services
 * that are not rebuilt here). Only the members the app calls.
 */
package com.tencent.mm.sdk.openapi;

public interface IWXAPI {
    boolean registerApp(String appId);
}
