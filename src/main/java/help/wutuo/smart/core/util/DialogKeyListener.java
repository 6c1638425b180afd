/*
 * Back-key handler for a progress dialog; it dismisses the dialog, cancels all HTTP requests and
 * leaves the key event unconsumed.
 */
package help.wutuo.smart.core.util;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import help.wutuo.smart.api.HttpUtil;

final class DialogKeyListener implements DialogInterface.OnKeyListener
{
	final ProgressDialog dialog;
	
	DialogKeyListener(ProgressDialog pd) {
		dialog = pd;
	}

	@Override
	public boolean onKey(DialogInterface d, int keyCode, KeyEvent e) 
	{
    	// Only the key code is checked, not the action, so both the press and the release of back
    	// run this.
    	if (keyCode == KeyEvent.KEYCODE_BACK) 
        {
    		dialog.dismiss();
    		HttpUtil.getClient().cancelAllRequests(true);
    	}
    	return false;
    }
}
