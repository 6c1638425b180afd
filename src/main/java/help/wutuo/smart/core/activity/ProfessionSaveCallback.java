/*
 * Handles the reply to saving the chosen profession in ProfessionActivity. On acceptance it copies
 * the position ID of the static ProfressionChildViewHolder.selectedItem into activity.information,
 * saves it with informationDao, shows a toast and closes the screen. On rejection it shows the
 * server's message and the screen stays open.
 */
package help.wutuo.smart.core.activity;

import android.widget.Toast;

import com.zhy.http.okhttp.callback.StringCallback;

import help.wutuo.smart.R;
import help.wutuo.smart.adapter.ViewHolder.ProfressionChildViewHolder;
import help.wutuo.smart.core.util.AppUtils;

import okhttp3.Call;

class ProfessionSaveCallback extends StringCallback {
    private final ProfessionActivity activity;
    private final com.kaopiz.kprogresshud.KProgressHUD hud;

    ProfessionSaveCallback(ProfessionActivity activity, com.kaopiz.kprogresshud.KProgressHUD hud) {
        this.activity = activity;
        this.hud = hud;
    }

    @Override
    public void onResponse(String response, int id) {
        handleResult((String)response, id);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        Toast.makeText(activity.context, R.string.HttpError,Toast.LENGTH_SHORT).show();
        hud.dismiss();
    }

    public void handleResult(String response, int id) {
        if(AppUtils.parseStatus(response)){
            hud.dismiss();
            // selectedItem is read when the reply arrives, not when the request was sent, so it
            // must still hold the submitted row at this point.
            activity.information.setPositionID(ProfressionChildViewHolder.selectedItem.getPositionID());
            activity.informationDao.update(activity.information);
            Toast.makeText(activity.context,"已更新", Toast.LENGTH_SHORT).show();
            activity.finish();
        }else{
            Toast.makeText(activity.context,AppUtils.parseMessage(response), Toast.LENGTH_SHORT).show();
            hud.dismiss();
        }
    }
}
