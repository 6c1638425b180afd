/*
 * Receives the QR code encoder's result for the personal edit screen. A generated bitmap goes
 * straight into the image view given at construction, while a failure shows a toast on the
 * activity.
 */
package help.wutuo.smart.core.activity;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.Toast;

class QrCodeCallback implements cn.bingoogolapple.qrcode.zxing.QRCodeEncoder.Delegate {
    private final PersonalEditActivity activity;
    private final ImageView imageView;

    QrCodeCallback(PersonalEditActivity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void onEncodeQRCodeSuccess(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    @Override
    public void onEncodeQRCodeFailure() {
        Toast.makeText(activity, "生成二维码失败", Toast.LENGTH_SHORT).show();
    }
}
