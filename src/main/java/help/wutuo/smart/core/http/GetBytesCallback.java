/*
 * OkHttp callback that reads the whole body as bytes and passes them to HttpClient for delivery.
 */
package help.wutuo.smart.core.http;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * HttpClient 的请求回调：读取响应后交给主线程
 */
class GetBytesCallback implements Callback {
    final HttpClient client;
    final HttpClient.ByteArrayCallback callback;

    GetBytesCallback(HttpClient client, HttpClient.ByteArrayCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Failure is only printed; the ByteArrayCallback gets no call.
        e.printStackTrace();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // bytes() reads the full body into memory and closes it.
        client.deliverBytes(response.body().bytes(), callback);
    }
}
