/*
 * Handles the response to a card request that carries the given bean. On a true status it parses
 * the "cardList" object from the body into a new DataBean. It then swaps that bean into
 * activity.cards in place of the old one and rebinds indexListView. Otherwise it shows the server
 * message.
 */
package help.wutuo.smart.core.activity;

import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.zhy.http.okhttp.callback.StringCallback;

import help.wutuo.smart.R;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.model.activitybean.CardListBaen;

import okhttp3.Call;

class CardListDeleteCallback extends StringCallback {
    final CardListActivity activity;

    final KProgressHUD progressDialog;

    final CardListBaen.DataBean bean;

    CardListDeleteCallback(CardListActivity activity, KProgressHUD progressDialog, CardListBaen.DataBean bean) {
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.bean = bean;
    }

    @Override
    public void onResponse(String s, int id) {
        handleDeleteResponse(s, id);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        Log.d("CardListActivity", e.toString());
        Toast.makeText(activity, R.string.HttpError, Toast.LENGTH_SHORT).show();
        progressDialog.dismiss();
    }

    public void handleDeleteResponse(String s, int id) {
        Log.d("CardListActivity", s);
        if (AppUtils.parseStatus(s)) {
            JSONObject object = JSON.parseObject(s);
            JSONObject cardObject = object.getJSONObject("cardList");
            // The nested object is re-serialised with toString and parsed again so that fastjson
            // maps it onto the DataBean type.
            CardListBaen.DataBean newBean = JSON.parseObject(cardObject.toString(), CardListBaen.DataBean.class);

            //Remove old data and add new bean
            activity.cards.remove(bean);
            // List.add appends, so the replacement card lands at the end of the list rather than
            // at the old card's position.
            activity.cards.add(newBean);

            //Refresh listview
            activity.indexListView.bindDatas(activity.cards);

        } else {
            // On a false status the list is left unchanged and only the parsed message is shown.
            Toast.makeText(activity, AppUtils.parseMessage(s), Toast.LENGTH_SHORT).show();

        }
        // progressDialog.dismiss() runs on every path: success, business error and transport error.
        progressDialog.dismiss();
    }
}
