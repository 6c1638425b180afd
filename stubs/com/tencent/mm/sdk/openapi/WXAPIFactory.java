/*
 * Stand-in for the WeChat SDK's API factory: hands out the local stand-in API.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId) {
        return new WXApiStandIn(context, appId);
    }
}
