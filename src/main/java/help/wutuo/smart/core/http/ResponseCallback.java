package help.wutuo.smart.core.http;

import org.apache.http.Header;

/**
 * 响应回调函数
 *
 */
public interface ResponseCallback {
    /**
     * 请求成功且业务状态为成功时回调
     *
     * @param statusCode    响应码
     * @param headers       响应头
     * @param responseBytes 响应体
     */
    public abstract void onSuccess(int statusCode, Header[] headers, byte[] responseBytes);


    /**
     * 请求成功但业务状态为失败时回调
     *
     * @param statusCode    响应码
     * @param headers       响应头
     * @param responseBytes 响应体
     */
    public abstract void onBusinessError(int statusCode, Header[] headers, byte[] responseBytes);


    /**
     * 请求失败时回调
     */
    public void onFailure(int statusCode, Header[] headers, byte[] responseBytes, Throwable error);

}
