/*
 * Stand-in for the WeChat SDK's shared-content type (WeChat share is an outside service, not
 * rebuilt here).
 */
package com.tencent.mm.sdk.modelmsg;

public interface IMediaObject {
}
