/*
 * The WeChat stand-in's API: it answers on this machine instead of the WeChat app.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;

class WXApiStandIn implements IWXAPI {
    final Context context;
    String appId;

    WXApiStandIn(Context context, String appId) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.appId = appId;
    }

    @Override
    public boolean registerApp(String appId) {
        this.appId = appId;
        return true;
    }
}
