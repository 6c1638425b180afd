// Stand-in for com.zhy:okhttputils PostStringBuilder: POSTs the given content as the raw body
// (text/plain; charset=utf-8).
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostStringBuilder {
    /**
     * The body type is always text/plain here, unlike the library's builder, which can change it
     * with mediaType().
     */
    private static final MediaType MEDIA_TYPE_PLAIN = MediaType.parse("text/plain;charset=utf-8");

    private String url;
    private String content;

    public PostStringBuilder url(String url) {
        this.url = url;
        return this;
    }

    public PostStringBuilder content(String content) {
        this.content = content;
        return this;
    }

    public RequestCall build() {
        RequestBody body = RequestBody.create(MEDIA_TYPE_PLAIN, content);
        return new RequestCall(new Request.Builder().url(url).post(body).build());
    }
}
