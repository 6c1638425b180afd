/*
 * Stand-in for the WeChat SDK's shared web page (WeChat share is an outside service, not rebuilt
 * here).
 */
package com.tencent.mm.sdk.modelmsg;

public class WXWebpageObject implements IMediaObject {
    public String webpageUrl;
}
