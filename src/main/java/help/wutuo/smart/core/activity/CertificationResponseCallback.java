/*
 * Handles the server reply to a certification submission. On success it parses the body as
 * CertificationData, copies its certification value into information and persists it through
 * informationDao. It then dismisses the static progressDialog shared through
 * CertificationSinginActivity, keeps the description as tipMessage and calls animatePushOut. A
 * business error also ends in animatePushOut, with the server message as tipMessage. A transport
 * failure only dismisses the dialog and shows a toast, so the screen does not advance.
 */
package help.wutuo.smart.core.activity;

import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;

import help.wutuo.smart.R;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.core.http.ResponseCallback;
import help.wutuo.smart.model.activitybean.CertificationData;

import org.apache.http.Header;

class CertificationResponseCallback implements ResponseCallback {
    final CertificationSinginActivity activity;

    CertificationResponseCallback(CertificationSinginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        Log.d("qqqq", new String(responseBody));

        CertificationData result = JSON.parseObject(new String(responseBody), CertificationData.class);
        activity.information.setCertification(result.getData().getInformation().getCertification());
        activity.informationDao.updateInformation(activity.information);

        CertificationSinginActivity.progressDialog.dismiss();
        activity.tipMessage = result.getData().getCertification().getDescription();
        activity.animatePushOut();
    }

    @Override
    public void onBusinessError(int statusCode, Header[] headers, byte[] responseBody) {
        Log.d("qqqq", new String(responseBody));
        CertificationSinginActivity.progressDialog.dismiss();
        activity.tipMessage = AppUtils.parseMessage(new String(responseBody));

        // Only error code 8 changes the stored certification, setting it to 1. Any other code
        // leaves the stored value as it was.
        if (AppUtils.parseCode(new String(responseBody)) == 8) {
            activity.information.setCertification(1);
            activity.informationDao.updateInformation(activity.information);
        }

        activity.animatePushOut();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        Log.d("qqqq", new String(responseBody).toString());
        CertificationSinginActivity.progressDialog.dismiss();
        Toast.makeText(activity, R.string.HttpError, Toast.LENGTH_SHORT).show();
    }
}
