// Stand-in for com.kaopiz:kprogresshud KProgressHUD, which no registry serves: a small dialog with
// a spinning progress bar and an optional label; Back does not close it. Dismissing it tells the
// listener set through setmOnDismissListener.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class KProgressHUD {
    private final Dialog dialog;
    private final TextView labelView;
    private OnDismissListener mOnDismissListener;

    public KProgressHUD(Context context) {
        // A plain Dialog with default window styling and a stock ProgressBar, unlike the library's
        // HUD, which draws its own spinner in a dark rounded box.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(context));
        labelView = new TextView(context);
        labelView.setVisibility(View.GONE);
        content.addView(labelView);
        dialog.setContentView(content);
        dialog.setCancelable(false);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (mOnDismissListener != null) {
                    mOnDismissListener.onDismiss(dialogInterface);
                }
            }
        });
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    public KProgressHUD setLabel(String label) {
        labelView.setText(label);
        labelView.setVisibility(label == null ? View.GONE : View.VISIBLE);
        return this;
    }

    public KProgressHUD setmOnDismissListener(OnDismissListener listener) {
        mOnDismissListener = listener;
        return this;
    }

    public KProgressHUD show() {
        if (!isShowing()) {
            dialog.show();
        }
        return this;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        if (isShowing()) {
            dialog.dismiss();
        }
    }
}
