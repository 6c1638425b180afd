/*
 * Static helpers that check connectivity, then send a GET or POST through HttpUtil with the
 * callback wrapped in DefaultResponseHandler. Offline, a toast is shown instead and no callback
 * method runs. Every call first stores its context in the shared static field.
 */
package help.wutuo.smart.core.http;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.loopj.android.http.RequestParams;

import help.wutuo.smart.R;
import help.wutuo.smart.api.HttpUtil;

/**
 * Http请求类,封装了网络状态判断以及对业务状态的判断,方便使用
 */

@SuppressWarnings("unused")
public class  NetRequest {

    /**
     * Each call overwrites this field, so it holds the context of the most recent caller.
     */
    private static Context context;


    /**
     * pd is only dismissed when offline, and must then be non-null. Online, the dialog stays open
     * for the callback to close.
     */
    public static void getWithDialog(String url, Context cx, ResponseCallback callBack, ProgressDialog pd) {
        NetRequest.context = cx;
        if (NetworkUtils.isNetworkAvailable(context)) {
            HttpUtil.get(context, url, new DefaultResponseHandler(callBack));
        }else {
            Toast.makeText(NetRequest.context, R.string.networkNotable, Toast.LENGTH_SHORT).show();
            pd.dismiss();
        }
    }

    public static void get(String url, Context cx, ResponseCallback callBack) {
        NetRequest.context = cx;
        if (NetworkUtils.isNetworkAvailable(context)) {
            HttpUtil.get(context, url, new DefaultResponseHandler(callBack));
        }else {
            Toast.makeText(NetRequest.context, R.string.networkNotable, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Despite the name, this sends the params as a POST.
     */
    public static void getWithParams(String url, RequestParams params, Context cx, ResponseCallback callBack) {
        NetRequest.context = cx;
        if (NetworkUtils.isNetworkAvailable(context)) {
            HttpUtil.post(context, url, params, new DefaultResponseHandler(callBack));
        }else {
            Toast.makeText(NetRequest.context, R.string.networkNotable, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * POST variant of getWithDialog, with the same offline dialog dismissal.
     */
    public static void getWithParamsAndDialog(String url, RequestParams params, Context cx, ResponseCallback callBack, ProgressDialog pd) {
        NetRequest.context = cx;
        if (NetworkUtils.isNetworkAvailable(context)) {
            HttpUtil.post(context, url, params, new DefaultResponseHandler(callBack));
        }else {
            Toast.makeText(NetRequest.context, R.string.networkNotable, Toast.LENGTH_SHORT).show();
            pd.dismiss();
        }
    }

}
