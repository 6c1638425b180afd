// Stand-in for com.zhy:okhttputils Callback<T>: parseNetworkResponse turns the okhttp3 response
// into T on the network thread; onResponse/onError are then called on the Android main thread.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * There are no onBefore, onAfter or inProgress hooks, unlike the library's Callback, so progress
 * is never reported.
 */
public abstract class Callback<T> {
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
