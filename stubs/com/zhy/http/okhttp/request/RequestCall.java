// Stand-in for com.zhy:okhttputils RequestCall: runs a built request on the shared okhttp3
// client, either blocking (execute()) or queued with the result handed to a Callback on the
// Android main thread; cancel() stops it.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private final Request request;
    /**
     * The id is always 0 here, unlike the library, which passes the id set on the builder.
     */
    private final int id = 0;
    private Call call;

    public RequestCall(Request request) {
        this.request = request;
    }

    public Response execute() throws IOException {
        call = OkHttpUtils.getInstance().getOkHttpClient().newCall(request);
        return call.execute();
    }

    /**
     * A null callback fails here, while the library substitutes a default one, and onBefore and
     * onAfter are never called.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void execute(final Callback callback) {
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        call = utils.getOkHttpClient().newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call failedCall, IOException e) {
                sendError(utils, callback, failedCall, e);
            }

            @Override
            public void onResponse(Call doneCall, Response response) {
                try {
                    if (doneCall.isCanceled()) {
                        sendError(utils, callback, doneCall, new IOException("Canceled!"));
                        return;
                    }
                    if (!response.isSuccessful()) {
                        sendError(utils, callback, doneCall,
                                new IOException("request failed, response code is: " + response.code()));
                        return;
                    }
                    final Object result = callback.parseNetworkResponse(response, id);
                    utils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(result, id);
                        }
                    });
                } catch (Exception e) {
                    sendError(utils, callback, doneCall, e);
                } finally {
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
            }
        });
    }

    private void sendError(OkHttpUtils utils, final Callback<?> callback, final Call failedCall, final Exception e) {
        utils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                callback.onError(failedCall, e, id);
            }
        });
    }

    public void cancel() {
        if (call != null) {
            call.cancel();
        }
    }
}
