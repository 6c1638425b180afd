// Stand-in for com.zhy:okhttputils GetBuilder: collects a GET request (url, tag) for a RequestCall.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.Request;

/**
 * Only url and tag are taken, unlike the library's GetBuilder, which also appends added params to
 * the url.
 */
public class GetBuilder {
    private String url;
    private Object tag;

    public GetBuilder url(String url) {
        this.url = url;
        return this;
    }

    public GetBuilder tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public RequestCall build() {
        return new RequestCall(new Request.Builder().url(url).tag(tag).get().build());
    }
}
