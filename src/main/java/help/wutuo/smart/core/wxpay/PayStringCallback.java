/*
 * String callback for the complaint request that only logs: success logs the raw response under
 * WxPay.TAG, and failure logs a fixed message and drops the exception.
 */
package help.wutuo.smart.core.wxpay;

import android.util.Log;

import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class PayStringCallback extends StringCallback
{
    final WxPay pay;

    PayStringCallback(WxPay wxPay){
        pay =wxPay;
    }


    @Override
    public void onResponse(String response, int id)
    {
        logResponse(response,id);
    }

    @Override
    public void onError(Call call, Exception e, int id)
    {
        Log.d(WxPay.TAG, "-投诉用户失败->>");
    }

    public void logResponse(String response, int id)
    {
        Log.d(WxPay.TAG, "-投诉用户成功->>" + response);
    }
}
