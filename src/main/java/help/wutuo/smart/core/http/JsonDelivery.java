/*
 * Runnable posted by HttpClient.deliverJson that parses the response text into a JSONObject on the
 * main thread and passes it to the JsonCallback.
 */
package help.wutuo.smart.core.http;

import org.json.JSONException;
import org.json.JSONObject;

class JsonDelivery implements Runnable {
    final HttpClient client;
    final HttpClient.JsonCallback callback;
    final String body;

    JsonDelivery(HttpClient client, HttpClient.JsonCallback callback,
                 String body) {
        this.client = client;
        this.callback = callback;
        this.body = body;
    }

    @Override
    public void run() {
        try {
            if (callback != null) {
                // Only JSONException is caught: text that is not a JSON object is printed and the
                // callback is not invoked.
                JSONObject json = new JSONObject(body);
                callback.onJson(json);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
