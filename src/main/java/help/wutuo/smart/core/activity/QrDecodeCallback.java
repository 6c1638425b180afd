/*
 * Sorts the text decoded from a scanned QR code. A result equal to the current user's own ID only
 * produces a toast. A result of exactly 18 characters opens the add-friend dialog, and any other
 * result is reported as unrecognized. A failed decode reports that no QR code was found.
 */
package help.wutuo.smart.core.activity;

import android.widget.Toast;

class QrDecodeCallback implements cn.bingoogolapple.qrcode.zxing.QRCodeDecoder.Delegate {
    private final ScanQrCodeActivity activity;

    QrDecodeCallback(ScanQrCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDecodeQRCodeSuccess(String result) {
        // The own-ID check runs first, so the user's own ID never opens the add-friend dialog,
        // whatever its length.
        if (result.equals(MainActivity.currentUser.getID().toString())) {
            Toast.makeText(activity, "您时时刻刻关注着自己", Toast.LENGTH_SHORT).show();
        } else if (result.length() == 18) {
            activity.showAddFriendDialog(result);
        } else {
            Toast.makeText(activity, "无法识别该二维码", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDecodeQRCodeFailure() {
        Toast.makeText(activity, "未发现二维码", Toast.LENGTH_SHORT).show();
    }
}
