/*
 * Stand-in for the WeChat SDK's command numbers (WeChat sign-in, pay and share are outside
 * services that are not rebuilt here): what BaseReq/BaseResp.getType() return.
 */
package com.tencent.mm.sdk.constants;

public interface ConstantsAPI {
    int COMMAND_SENDAUTH = 1;
    int COMMAND_SENDMESSAGE_TO_WX = 2;
    int COMMAND_PAY_BY_WX = 5;
}
