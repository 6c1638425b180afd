/*
 * Scans WeChat's XML reply for a prepay_id element and hands its text to WxPay.sendPayReq. The
 * error path closes the progress dialog and shows the HttpError text.
 */
package help.wutuo.smart.core.wxpay;

import android.util.Xml;
import android.widget.Toast;

import com.zhy.http.okhttp.callback.StringCallback;

import help.wutuo.smart.R;

import java.io.StringReader;

import okhttp3.Call;

import org.xmlpull.v1.XmlPullParser;

/**
 * Reads WeChat Pay's unified-order answer (XML) and sends the pay request with its prepay_id.
 */
class PrepayOrderCallback extends StringCallback {
    final WxPay pay;

    PrepayOrderCallback(WxPay pay) {
        this.pay = pay;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        pay.progressDialog.dismiss();
        Toast.makeText(pay, R.string.HttpError, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(String response, int id) {
        WxBean orderResponse = new WxBean();
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(response));
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                // Each prepay_id tag overwrites the previous one, so the last one wins. All other
                // tags are ignored.
                if (event == XmlPullParser.START_TAG && "prepay_id".equals(parser.getName())) {
                    orderResponse.setPrepayId(parser.nextText());
                }
            }
        } catch (Exception e) {
            // A parse error only stops the scan. sendPayReq still runs with whatever prepay id has
            // been read, possibly none.
            e.printStackTrace();
        }
        pay.sendPayReq(orderResponse.getPrepayId());
    }
}
