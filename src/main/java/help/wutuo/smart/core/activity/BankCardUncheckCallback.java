/*
 * Handles the server reply to a request that clears a bank card's checked state. Every outcome
 * closes BankCardManagerActivity's static progress dialog. Only success sets isCheck to false on
 * the card at the captured position and refreshes the list. A business error is only logged; a
 * connection failure also shows a toast asking the user to retry later.
 */
package help.wutuo.smart.core.activity;

import android.util.Log;
import android.widget.Toast;

import help.wutuo.smart.core.http.ResponseCallback;
import help.wutuo.smart.model.activitybean.BankCardAddBean;

import org.apache.http.Header;

class BankCardUncheckCallback implements ResponseCallback {
    /**
     * Index into the static BankCardManagerActivity.cardItems, fixed when the request is made; the
     * reply changes whichever item occupies that index when it arrives.
     */
    private final int position;
    private final BankCardManagerActivity activity;

    BankCardUncheckCallback(BankCardManagerActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        BankCardManagerActivity.progressDialog.dismiss();
        Log.d("aaaa", "statusTrue: " + new String(responseBody));
        ((BankCardAddBean) BankCardManagerActivity.cardItems.get(position)).setIsCheck(false);
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onBusinessError(int statusCode, Header[] headers, byte[] responseBody) {
        Log.d("aaaa", "statusFalse: ");
        BankCardManagerActivity.progressDialog.dismiss();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        BankCardManagerActivity.progressDialog.dismiss();
        Log.d("aaaa", new String(responseBody));
        Toast.makeText(activity, "服务器连接失败，请稍后再试", Toast.LENGTH_SHORT).show();
    }
}
