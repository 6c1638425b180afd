/*
 * Handles the card list load. It closes the progress HUD, then on a true status parses the whole
 * body into CardListBaen and toggles the empty view. It then stores the cards on the activity,
 * binds them to indexListView and registers the search listeners. A false status only shows the
 * server message.
 */
package help.wutuo.smart.core.activity;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.zhy.http.okhttp.callback.StringCallback;

import help.wutuo.smart.R;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.model.activitybean.CardListBaen;

import okhttp3.Call;

class CardListLoadCallback extends StringCallback {
    final CardListActivity activity;

    final KProgressHUD progressDialog;

    CardListLoadCallback(CardListActivity activity, KProgressHUD progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(String s, int id) {
        handleLoadResponse(s, id);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        progressDialog.dismiss();
        Toast.makeText(activity.context, R.string.HttpError, Toast.LENGTH_SHORT).show();
    }

    public void handleLoadResponse(String s, int id) {
        // progressDialog.dismiss() runs first on both the response and error paths, before any parsing.
        progressDialog.dismiss();
        Log.d("CardListActivity", s.toString());
        if (AppUtils.parseStatus(s.toString())) {
            CardListBaen baen = JSON.parseObject(s.toString(), CardListBaen.class);
            // An empty data list shows the empty view with the empty_tip text; any other size
            // hides it.
            if (baen.getData().size() == 0) {
                activity.emptyRoot.setVisibility(View.VISIBLE);
                activity.emptyTv.setText(R.string.empty_tip);
            } else {
                activity.emptyRoot.setVisibility(View.GONE);
            }
            // cards is replaced, not merged, so a reload drops earlier entries; the remove and
            // update callbacks later edit this same list.
            activity.cards = baen.getData();
            activity.indexListView.bindDatas(activity.cards);
            // Search listeners are bound only after data exists, so queries always filter a bound
            // list.
            activity.bindSearchListeners();
        } else {
            Toast.makeText(activity.context, AppUtils.parseMessage(s.toString()), Toast.LENGTH_SHORT).show();
        }
    }
}
