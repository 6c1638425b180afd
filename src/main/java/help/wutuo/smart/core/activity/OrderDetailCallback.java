/*
 * Turns one order detail reply into the screen's state. onResponse parses the JSON into detailBean
 * and calls updateOrderState(). It then sets the content, address, price, avatar and status
 * colour, followed by a per-status block for the time, status text, action button, user info, and
 * reason or rating rows. isOwner picks between the two parties' wording and buttons. needRefresh
 * is cleared and the root shown only after the whole switch completes, so a throw inside it leaves
 * both as they were.
 */
package help.wutuo.smart.core.activity;

import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zhy.http.okhttp.callback.StringCallback;

import help.wutuo.smart.R;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.core.util.AvatarLoader;
import help.wutuo.smart.model.activitybean.OrderDetailBean;

import okhttp3.Call;

/**
 * Fills the order detail screen from one reply. progressHud.dismiss() is called on both the success
 * and the failure path.
 */
class OrderDetailCallback extends StringCallback {
    /**
     * Owner of every view and field written here, including detailBean, isOwner and needRefresh.
     */
    final OrderDetailActivity activity;
    /**
     * Progress dialog shown for this request; every outcome handled here dismisses it.
     */
    final com.kaopiz.kprogresshud.KProgressHUD progressHud;

    OrderDetailCallback(OrderDetailActivity activity, com.kaopiz.kprogresshud.KProgressHUD progressHud) {
        this.activity = activity;
        this.progressHud = progressHud;
    }

    /**
     * On a network failure this toasts the generic error and closes the dialog; the screen keeps
     * its earlier content.
     */
    @Override
    public void onError(Call call, Exception e, int id) {
        Toast.makeText(activity, R.string.HttpError, Toast.LENGTH_SHORT).show();
        progressHud.dismiss();
    }


    /**
     * Success is decided by AppUtils.parseStatus on the body text; a false status takes the else
     * branch at the end.
     */
    @Override
    public void onResponse(String response, int id) {
        Log.d("OrderDetailActivity", response.toString());
        if (AppUtils.parseStatus(response.toString())) {
            // dismiss() runs before parsing, so it is still called if a field read below throws.
            progressHud.dismiss();
            // detailBean is replaced with this reply before updateOrderState() runs and before any
            // view is written.
            activity.detailBean = JSON.parseObject(response.toString(), OrderDetailBean.class);
            activity.updateOrderState();
            OrderDetailBean.DataBean.OrderBean order = activity.detailBean.getData().getOrder();
            int status = order.getStatus();
            Log.d("OrderDetailActivity", "onResponse: " + status);
            // The address is city, area and address joined with no separator, and the price gets a
            // ￥ prefix.
            activity.orderDetailContent.setText(order.getContent());
            activity.orderDetailAddress.setText(order.getCity() + order.getArea() + order.getAddress());
            activity.orderDetailPrice.setText("￥" + order.getPrice());
            // The avatar shows the other party: an owner sees the real receiver, and anyone else
            // sees the real user.
            long userId = activity.isOwner ? order.getRealReceive() : order.getRealUser();
            // The default head appears only when both receiveID and realReceive are 0. For
            // example, a non-owner whose order has realUser 42 but receiveID and realReceive of 0
            // still gets the default head; otherwise userId's avatar is loaded.
            if (order.getReceiveID()== 0L && order.getRealReceive() == 0L) {
                activity.orderDetailHead.setImageResource(R.drawable.ic_default_head);
            } else {
                AvatarLoader.loadAvatarById(activity.context, userId, activity.orderDetailHead,0);
            }
            // Statuses 5, 7, 11 and 13 get the golden badge; every other value, including unknown
            // ones, gets light red.
            if (status == 5 || status == 7 || status == 11 || status == 13) {
                activity.orderDetailStatus.setBackgroundColor(ContextCompat.
                        getColor(activity.context, R.color.golden));
            } else {
                activity.orderDetailStatus.setBackgroundColor(ContextCompat.
                        getColor(activity.context, R.color.light_red));
            }
            // A status outside 0 to 13 matches no case, so the time, text, button and rows keep
            // whatever they showed before.
            switch (status) {
                // Status 0 uses the creation time. If realReceive is non-zero, it fills user info
                // instead of hiding the phone row.
                case 0:
                    activity.orderDetailStatus.setText("未被接单");
                    activity.orderDetailTime.setText(AppUtils.formatDateTime(order.getCreateTime()));
                    if (order.getRealReceive() == 0) {
                        activity.orderDetailUserPhoneRoot.setVisibility(View.GONE);
                    } else {
                        activity.updateUserInfo();
                    }
                    activity.orderDetailButton.setVisibility(View.VISIBLE);
                    activity.orderDetailButton.setText("取消发单");
                    break;
                // Every status here except 0 and 2 shows modifyTime as the time.
                case 1:
                    activity.orderDetailStatus.setText("订单被拒");
                    activity.orderDetailTime.setText(AppUtils.formatDateTime(order.getModifyTime()));
                    activity.orderDetailUserPhoneRoot.setVisibility(View.GONE);
                    activity.orderDetailButton.setVisibility(View.VISIBLE);
                    activity.orderDetailButton.setText("重新发布");
                    break;
                // Status 2 also uses the creation time, and the owner and the receiver see
                // different status and button text.
                case 2:
                    activity.orderDetailStatus.setText(activity.isOwner ? "已被接单" : "您已接单");
                    activity.orderDetailTime.setText(AppUtils.formatDateTime(order.getCreateTime()));
                    activity.updateUserInfo();
                    activity.orderDetailButton.setVisibility(View.VISIBLE);
                    activity.orderDetailButton.setText(activity.isOwner ? "取消订单" : "完成订单");
                    break;
                // Statuses 3 and 8 show the order's note in the reason row and hide the button.
                case 3:
                    activity.orderDetailStatus.setText("订单被取消");
                    activity.orderDetailTime.setText(AppUtils.formatDateTime(order.getModifyTime()));
                    activity.orderDetailUserPhoneRoot.setVisibility(View.GONE);
                    // INVISIBLE keeps the button's space in the layout, unlike the GONE used for
                    // the phone row.
                    activity.orderDetailButton.setVisibility(View.INVISIBLE);
                    activity.orderDetailReasonRoot.setVisibility(View.VISIBLE);
                    activity.orderDetailReason.setText(activity.detailBean.getData().getOrder().getNote());
                    break;
                // Statuses 4 and 12 offer the button only to the owner; other viewers get an
                // invisible button.
                case 4:
                    activity.orderDetailStatus.setText(activity.isOwner ? "您还未付款" : "对方未付款");
                    activity.orderDetailTime.setText(AppUtils.formatDateTime(order.getModifyTime()));
                    activity.updateUserInfo();
                    if (activity.isOwner) {
                        activity.orderDetailButton.setVisibility(View.VISIBLE);
                        activity.orderDetailButton.setText("去支付");
                    } else {
                        activity.orderDetailButton.setVisibility(View.INVISIBLE);
                    }
                    break;
                // Status 5 fills user info and shows the same button label to both sides.
                case 5:
                    activity.orderDetailStatus.setText("还未评价");
                    activity.orderDetailTime.setText(AppUtils.formatDateTime(order.getModifyTime()));
                    activity.updateUserInfo();
                    activity.orderDetailButton.setVisibility(View.VISIBLE);
                    activity.orderDetailButton.setText("去评价");
                    break;
                // Statuses 6, 9 and 10 hide the phone row and the button; 6 and 9 also hide the
                // reason row.
                case 6:
                    activity.orderDetailStatus.setText("退款");
                    activity.orderDetailTime.setText(AppUtils.formatDateTime(order.getModifyTime()));
                    activity.orderDetailUserPhoneRoot.setVisibility(View.GONE);
                    activity.orderDetailButton.setVisibility(View.INVISIBLE);
                    activity.orderDetailReasonRoot.setVisibility(View.GONE);
                    break;
                // In status 7 the owner sees the stored rating from getOrderComment(). In statuses
                // 11 and 12 non-owners see it, and in status 13 everyone does.
                case 7:
                    activity.orderDetailStatus.setText(activity.isOwner ? "您已完成支付" : "还未评价");
                    activity.orderDetailTime.setText(AppUtils.formatDateTime(order.getModifyTime()));
                    activity.updateUserInfo();
                    // If getOrderComment() returns null, getStar() throws, and the needRefresh and
                    // root visibility lines after the switch are not reached.
                    if (activity.isOwner) {
                        activity.orderDetailButton.setVisibility(View.INVISIBLE);
                        activity.orderDetailOtherEvaluateRoot.setVisibility(View.VISIBLE);
                        activity.orderDetailButton.setVisibility(View.INVISIBLE);
                        activity.orderDetailEvaluateStar.setRating(activity.detailBean.
                                getData().getOrderComment().getStar());
                        activity.orderDetailEvaluateNote.setText(activity.detailBean.getData().
                                getOrderComment().getContent());
                    } else {
                        activity.orderDetailButton.setVisibility(View.VISIBLE);
                        activity.orderDetailButton.setText("去评价");
                    }
                    break;
                // Status 8 produces the same view state as status 3; only the order of the calls
                // differs.
                case 8:
                    activity.orderDetailStatus.setText("订单被取消");
                    activity.orderDetailUserPhoneRoot.setVisibility(View.GONE);
                    activity.orderDetailTime.setText(AppUtils.formatDateTime(order.getModifyTime()));
                    activity.orderDetailReasonRoot.setVisibility(View.VISIBLE);
                    activity.orderDetailButton.setVisibility(View.INVISIBLE);
                    activity.orderDetailReason.setText(activity.detailBean.getData().getOrder().getNote());
                    break;
                case 9:
                    activity.orderDetailStatus.setText("订单已过期");
                    activity.orderDetailTime.setText(AppUtils.formatDateTime(order.getModifyTime()));
                    activity.orderDetailUserPhoneRoot.setVisibility(View.GONE);
                    activity.orderDetailButton.setVisibility(View.INVISIBLE);
                    activity.orderDetailReasonRoot.setVisibility(View.GONE);
                    break;
                // Status 10 leaves the reason row as it was.
                case 10:
                    activity.orderDetailStatus.setText("订单被投诉");
                    activity.orderDetailTime.setText(AppUtils.formatDateTime(order.getModifyTime()));
                    activity.orderDetailUserPhoneRoot.setVisibility(View.GONE);
                    activity.orderDetailButton.setVisibility(View.INVISIBLE);
                    break;
                // Status 11 gives the owner the button and shows non-owners the stored rating.
                case 11:
                    activity.orderDetailStatus.setText(activity.isOwner ? "您还未评价" : "对方未评价");
                    activity.updateUserInfo();
                    activity.orderDetailTime.setText(AppUtils.formatDateTime(order.getModifyTime()));
                    if (activity.isOwner) {
                        activity.orderDetailButton.setVisibility(View.VISIBLE);
                        activity.orderDetailButton.setText("去评价");
                    } else {
                        activity.orderDetailButton.setVisibility(View.INVISIBLE);
                        activity.orderDetailOtherEvaluateRoot.setVisibility(View.VISIBLE);
                        activity.orderDetailButton.setVisibility(View.INVISIBLE);
                        activity.orderDetailEvaluateStar.setRating(activity.detailBean.
                                getData().getOrderComment().getStar());
                        activity.orderDetailEvaluateNote.setText(activity.detailBean.getData().
                                getOrderComment().getContent());
                    }
                    break;
                // Status 12 repeats status 4's owner branch, but non-owners also see the stored
                // rating.
                case 12:
                    activity.orderDetailStatus.setText(activity.isOwner ? "您还未付款" : "对方未付款");
                    activity.orderDetailTime.setText(AppUtils.formatDateTime(order.getModifyTime()));
                    activity.updateUserInfo();
                    if (activity.isOwner) {
                        activity.orderDetailButton.setVisibility(View.VISIBLE);
                        activity.orderDetailButton.setText("去支付");
                    } else {
                        activity.orderDetailButton.setVisibility(View.INVISIBLE);
                        activity.orderDetailOtherEvaluateRoot.setVisibility(View.VISIBLE);
                        activity.orderDetailButton.setVisibility(View.INVISIBLE);
                        activity.orderDetailEvaluateStar.setRating(activity.detailBean.
                                getData().getOrderComment().getStar());
                        activity.orderDetailEvaluateNote.setText(activity.detailBean.getData().
                                getOrderComment().getContent());
                    }
                    break;
                // Status 13 shows the rating to both sides and never shows the button.
                case 13:
                    activity.orderDetailStatus.setText("订单已经评价");
                    activity.orderDetailTime.setText(AppUtils.formatDateTime(order.getModifyTime()));
                    activity.updateUserInfo();
                    activity.orderDetailOtherEvaluateRoot.setVisibility(View.VISIBLE);
                    activity.orderDetailButton.setVisibility(View.INVISIBLE);
                    activity.orderDetailEvaluateStar.setRating(activity.detailBean.
                            getData().getOrderComment().getStar());
                    activity.orderDetailEvaluateNote.setText(activity.detailBean.getData().
                            getOrderComment().getContent());
                    break;
            }
            // needRefresh is cleared and the root revealed only after the whole fill has returned
            // normally.
            activity.needRefresh = false;
            activity.orderDetailRoot.setVisibility(View.VISIBLE);
        } else {
            // A false status only toasts the server message and calls dismiss().
            Toast.makeText(activity, AppUtils.parseMessage(response.toString()), Toast.LENGTH_SHORT).show();
            progressHud.dismiss();
        }
    }
}
