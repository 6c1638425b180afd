// Stand-in for the dismiss-listener type of com.kaopiz:kprogresshud (set through
// KProgressHUD.setmOnDismissListener): told when the progress dialog goes away.
package com.kaopiz.kprogresshud;

import android.content.DialogInterface;

public interface OnDismissListener {
    void onDismiss(DialogInterface dialog);
}
