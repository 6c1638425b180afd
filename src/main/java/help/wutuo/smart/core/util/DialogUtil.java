/*
 * Creates labelled KProgressHUD loaders and sets Dialog's private mShowing flag by reflection.
 * Reflection failures are printed and otherwise ignored, so callers get no sign that the flag was
 * not changed.
 */
package help.wutuo.smart.core.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.kaopiz.kprogresshud.KProgressHUD;

import java.lang.reflect.Field;

/**
 * 对话框工具类
 */
public class DialogUtil {

    /**
     * 创建一个带文字的加载框，由调用者显示
     */
    public static KProgressHUD createLoadingHud(Context context, String label) {
        return KProgressHUD.create(context).setLabel(label);
    }

    /**
     * 标记对话框为已关闭，按钮点击后的自动关闭不再生效，对话框保持显示
     */
    public static void dismissDialog(DialogInterface dialog) {
        setShowing(dialog, false);
    }

    /**
     * 恢复对话框的显示标记，按钮点击后对话框照常关闭
     */
    public static void showDialog(DialogInterface dialog) {
        setShowing(dialog, true);
    }

    private static void setShowing(DialogInterface dialog, boolean showing) {
        try {
            // The field is looked up on Dialog itself, so this works for any Dialog subclass. A
            // DialogInterface that is not a Dialog makes set throw, and that is caught.
            Field field = Dialog.class.getDeclaredField("mShowing");
            field.setAccessible(true);
            field.set(dialog, showing);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
