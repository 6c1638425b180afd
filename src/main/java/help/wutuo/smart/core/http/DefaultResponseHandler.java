/*
 * Routes the HTTP library's callbacks to a ResponseCallback. A response that arrives gets its body
 * text checked by AppUtils.parseStatus: true goes to onSuccess, false to onBusinessError.
 * Transport failures pass straight to onFailure.
 */
package help.wutuo.smart.core.http;

import com.loopj.android.http.AsyncHttpResponseHandler;

import help.wutuo.smart.core.util.AppUtils;

import org.apache.http.Header;

/**
 * 对响应体的封装
 * 根据status字段判断返回了业务错误还是正常的业务结果,
 * 再交给用户实现的回调接口处理
 *
 */
final class DefaultResponseHandler extends AsyncHttpResponseHandler {

    private final ResponseCallback callback;

    public DefaultResponseHandler(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // new String uses the platform default charset to turn the body bytes into text.
        boolean status = AppUtils.parseStatus(new String(responseBody));
        if (status)
            callback.onSuccess(statusCode, headers, responseBody);
        else
            callback.onBusinessError(statusCode, headers, responseBody);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        callback.onFailure(statusCode, headers, responseBody, error);
    }



}
