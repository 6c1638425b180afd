/*
 * Wraps one shared OkHttpClient for asynchronous GET and form POST requests whose results are
 * handed back on the Android main thread. Each request method builds a Request and enqueues it
 * with a per-type call handler that receives this instance and the user callback. The deliver
 * methods wrap a result in the matching Delivery Runnable and post it to the main-looper Handler.
 * getInstance gives the shared object, and any constructor call replaces the static OkHttpClient.
 */
package help.wutuo.smart.core.http;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;

public class HttpClient {
    private static final String TAG = HttpClient.class.getSimpleName();
    /**
     * Bound to the main looper, so every posted Delivery runs on the UI thread whatever thread
     * calls a deliver method.
     */
    private Handler mainHandler;

    private static volatile HttpClient instance;
    /**
     * Static, so each constructor call swaps the OkHttpClient that every instance, the singleton
     * included, uses from then on.
     */
    private static OkHttpClient client;

    public HttpClient() {
        client = new OkHttpClient();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Double-checked locking: the volatile read skips the lock once the instance exists, and the
     * second check inside the lock stops two racing threads from each constructing one.
     */
    public static HttpClient getInstance() {
        if (instance == null) {
            synchronized (HttpClient.class) {
                if (instance == null) {
                    instance = new HttpClient();
                }
            }
        }
        return instance;
    }

    public interface StringCallback2 {
        void onString(String body);
    }

    public interface JsonCallback {
        void onJson(JSONObject json);
    }

    interface ByteArrayCallback {
        void onBytes(byte[] bytes);
    }

    public interface BitmapCallback {
        void onBitmap(Bitmap bitmap);
    }


    public void getString(String url, final StringCallback2 callback) {
        Request request = new Request.Builder().url(url).build();
        Call call = client.newCall(request);
        // enqueue returns at once; OkHttp runs the call on its own dispatcher threads and reports
        // to the handler there.
        call.enqueue(new GetStringCallback(this, callback));
    }

    public void getJson(String url, final JsonCallback callback) {
        Request request = new Request.Builder().url(url).build();
        Call call = client.newCall(request);
        call.enqueue(new GetJsonCallback(this, callback));
    }

    public void getBytes(String url, final ByteArrayCallback callback) {
        Request request = new Request.Builder().url(url).build();
        Call call = client.newCall(request);
        call.enqueue(new GetBytesCallback(this, callback));
    }

    public void getBitmap(String url, final BitmapCallback callback) {
        Request request = new Request.Builder().url(url).build();
        Call call = client.newCall(request);
        call.enqueue(new GetBitmapCallback(this, callback));
    }

    /**
     * Form-encodes params into an application/x-www-form-urlencoded body; a null or empty map
     * still sends a POST with an empty form, and the reply is handled like getJson.
     */
    public void postJson(String url, Map<String, String> params, final JsonCallback callback) {
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null && !params.isEmpty()) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.add(entry.getKey(), entry.getValue());
            }
        }
        FormBody body = builder.build();
        Request request = new Request.Builder().url(url).post(body).build();
        Call call = client.newCall(request);
        call.enqueue(new GetJsonCallback(this, callback));
    }

    public void postString(String url, Map<String, String> params, final StringCallback2 callback) {
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null && !params.isEmpty()) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.add(entry.getKey(), entry.getValue());
            }
        }
        FormBody body = builder.build();
        Request request = new Request.Builder().url(url).post(body).build();
        Call call = client.newCall(request);
        call.enqueue(new GetStringCallback(this, callback));
    }

    /**
     * Posting defers the callback until the main looper processes it, so it never runs on the
     * thread that calls this method.
     */
    void deliverString(final String body, final StringCallback2 callback) {
        mainHandler.post(new StringDelivery(this, callback, body));
    }

    void deliverJson(final String body, final JsonCallback callback) {
        mainHandler.post(new JsonDelivery(this, callback, body));
    }

    void deliverBytes(final byte[] bytes, final ByteArrayCallback callback) {
        mainHandler.post(new ByteDelivery(this, callback, bytes));
    }

    void deliverBitmap(final Bitmap bitmap, final BitmapCallback callback) {
        mainHandler.post(new BitmapDelivery(this, callback, bitmap));
    }
}
