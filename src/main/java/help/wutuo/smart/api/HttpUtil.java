/*
 * Static wrapper around one shared AsyncHttpClient, so settings applied through getClient affect
 * every GET and POST sent here.
 */
package help.wutuo.smart.api;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

/**
 * 共用的 android-async-http 客户端
 */
public class HttpUtil {

    private static final AsyncHttpClient client = new AsyncHttpClient();

    public static AsyncHttpClient getClient() {
        return client;
    }

    public static void get(Context context, String url, AsyncHttpResponseHandler handler) {
        // The Context is handed to the library with the request, which lets requests be cancelled
        // by context.
        client.get(context, url, handler);
    }

    public static void post(Context context, String url, RequestParams params, AsyncHttpResponseHandler handler) {
        client.post(context, url, params, handler);
    }
}
