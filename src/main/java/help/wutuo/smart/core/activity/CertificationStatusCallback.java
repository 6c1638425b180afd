/*
 * Handles the certification status query and fills CertificationStatusActivity's status screen.
 * Every response first dismisses the progress HUD. A success parses CeritificationStatus, shows
 * the check image, the description and the masked name and ID card, hides the action button and
 * stores certification 4. A failed status shows the server message and, depending on the code,
 * either a wait state (stored value 1, button hidden) or a query state (stored value 3) whose
 * button reopens the sign-in screen. onError never reaches the last line, so the root stays hidden
 * after a transport error.
 */
package help.wutuo.smart.core.activity;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zhy.http.okhttp.callback.StringCallback;

import help.wutuo.smart.R;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.model.activitybean.CeritificationStatus;

import okhttp3.Call;

class CertificationStatusCallback extends StringCallback {
    final CertificationStatusActivity activity;
    final com.kaopiz.kprogresshud.KProgressHUD progressHud;

    CertificationStatusCallback(CertificationStatusActivity activity, com.kaopiz.kprogresshud.KProgressHUD
            progressHud) {
        this.activity = activity;
        this.progressHud = progressHud;
    }

    @Override
    public void onResponse(String response, int id) {
        handleResponse(response, id);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        progressHud.dismiss();
        Toast.makeText(activity, R.string.HttpError, Toast.LENGTH_SHORT).show();
    }

    public void handleResponse(String response, int id) {
        progressHud.dismiss();

        Log.d("qinlei", "certification status response received");

        if (AppUtils.parseStatus(response)) {
            activity.certificationStatus = JSON.parseObject(response, CeritificationStatus.class);
            activity.ceritificationImage.setImageResource(R.drawable.ic_certi_check);
            activity.ceritificationTip.setText(activity.certificationStatus.getData().getDescription());

            // Mask the name and the ID card number before showing them
            String name = activity.certificationStatus.getData().getName().substring(0, 1) + " * * ";
            // Only the name's first character is kept, followed by the fixed " * * ", so the shown
            // length does not depend on the real name's length.
            activity.ceritificationName.setRightTv(name);

            String cardID = activity.certificationStatus.getData().getIDCard();
            // Keeps the first four and last four characters around nine stars, so an 18-character
            // number becomes 4 + 9 + 4 = 17 characters. Both substrings need at least four
            // characters.
            cardID = cardID.substring(0, 4) + "*********" + cardID.substring(cardID.length() - 4, cardID.length());
            activity.ceritificationCardID.setRightTv(cardID);
            activity.ceritificationButton.setVisibility(View.INVISIBLE);

            activity.information.setCertification(4);
            activity.informationDao.updateInformation(activity.information);
        } else {
            activity.ceritificationTip.setText(AppUtils.parseMessage(response));

            // Code 5 gives the waiting state with no retry. Every other failure code falls through
            // to the retry state below.
            if (AppUtils.parseCode(response) == 5) {
                activity.ceritificationImage.setImageResource(R.drawable.ic_certi_wait);
                activity.ceritificationButton.setVisibility(View.INVISIBLE);

                activity.information.setCertification(1);
                activity.informationDao.updateInformation(activity.information);
            } else {
                activity.information.setCertification(3);
                activity.informationDao.updateInformation(activity.information);
                activity.ceritificationImage.setImageResource(R.drawable.ic_certi_query);
                activity.ceritificationButton.setVisibility(View.VISIBLE);
                activity.ceritificationButton.setOnClickListener(new CertificationRetryClickListener(CertificationStatusCallback.this));
            }
        }

        activity.ceritificationRoot.setVisibility(View.VISIBLE);
    }
}
