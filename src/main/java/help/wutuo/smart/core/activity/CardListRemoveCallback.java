/*
 * Handles the response to removing a card. On a true status it removes the bean from
 * activity.cards, rebinds the list and toggles the empty view by the remaining count. Otherwise it
 * shows the server message. The HUD is closed on both response paths and on transport error.
 */
package help.wutuo.smart.core.activity;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.zhy.http.okhttp.callback.StringCallback;

import help.wutuo.smart.R;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.model.activitybean.CardListBaen;

import okhttp3.Call;

class CardListRemoveCallback extends StringCallback {
    final CardListActivity activity;

    final KProgressHUD progressDialog;

    final CardListBaen.DataBean bean;

    CardListRemoveCallback(CardListActivity activity, KProgressHUD progressDialog, CardListBaen.DataBean bean) {
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.bean = bean;
    }

    @Override
    public void onResponse(String s, int id) {
        handleRemoveResponse(s, id);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        Log.d("CardListActivity", e.toString());
        Toast.makeText(activity, R.string.HttpError, Toast.LENGTH_SHORT).show();
        progressDialog.dismiss();

    }

    public void handleRemoveResponse(String s, int id) {
        Log.d("CardListActivity", s);
        if (AppUtils.parseStatus(s)) {
            // List.remove(Object) matches by equals, so the bean must be the same entry, or equal
            // to it, for the row to disappear.
            activity.cards.remove(bean);
            activity.indexListView.bindDatas(activity.cards);
            // Removing the last card (size 1 to 0) shows the empty view; any remaining card keeps
            // it hidden.
            if (activity.cards.size() == 0) {
                activity.emptyRoot.setVisibility(View.VISIBLE);
            } else {
                activity.emptyRoot.setVisibility(View.GONE);
            }
        } else {
            Toast.makeText(activity, AppUtils.parseMessage(s), Toast.LENGTH_SHORT).show();
        }
        progressDialog.dismiss();
    }
}
