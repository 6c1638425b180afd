// Stand-in for cn.bingoogolapple:bga-qrcode-zxing ZXingView: the ZXing flavour of the camera
// scanning view (a device), a plain QRCodeView.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

/**
 * Adds no decoding here; the library's ZXingView decodes camera preview frames with ZXing.
 */
public class ZXingView extends QRCodeView {
    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZXingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
