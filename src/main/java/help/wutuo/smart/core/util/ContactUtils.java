/*
 * Formats contact fields for display and attaches click handlers that start the dialer or
 * PersonInfoActivity from any Context. Both handlers add FLAG_ACTIVITY_NEW_TASK because that
 * Context need not be an Activity.
 */
package help.wutuo.smart.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import help.wutuo.smart.core.activity.PersonInfoActivity;

/**
 * 联系人信息的显示与操作：星级、性别、职业、单数，拨号和查看个人信息
 */
public class ContactUtils {

    /**
     * 星级保留一位小数（四舍五入），文字和星级条使用同一个值
     */
    public static float toStarRating(float star) {
        // E.g. 4.26 gives 42.6, Math.round makes 43, and dividing by 10f yields 4.3; 4.25 also
        // gives 4.3, because halves round up.
        return Math.round(star * 10) / 10f;
    }

    /**
     * 性别编号：1 男，2 女，其他（未设置）为空
     */
    public static String formatGender(String genderId) {
        // Calling equals on the constant lets a null id fall through to the empty string.
        if ("1".equals(genderId)) {
            return "男";
        } else if ("2".equals(genderId)) {
            return "女";
        }
        return "";
    }

    /**
     * 职业名称，没有职业时为空
     */
    public static String formatPosition(String position) {
        // The literal text "null" is treated like a missing value.
        if (position == null || "null".equals(position)) {
            return "";
        }
        return position;
    }

    /**
     * 完成单数，如 "12单"
     */
    public static String formatCount(String count) {
        // A null count yields "null单", because string concatenation does not check for null.
        return count + "单";
    }

    /**
     * 点击按钮拨打该号码
     */
    public static void bindCallButton(Button button, final String mobile, final Context context) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only puts the number into the dialer; the user still places the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    /**
     * 点击打开该用户的个人信息页，status 决定该页能否委托
     */
    public static void bindUserView(View view, final Context context, final long userId, final boolean status) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PersonInfoActivity.class);
                // A receiver has to read these extras under the keys "userid" (a long) and
                // "status" (a boolean).
                intent.putExtra("userid", userId);
                intent.putExtra("status", status);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    public static void setStatusBarColor(Activity activity, int color) {
        // Below Lollipop this does nothing. The flag is needed for setStatusBarColor to take
        // effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(color);
        }
    }
}
