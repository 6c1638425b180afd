// Stand-in for cn.bingoogolapple:bga-qrcode-zxing QRCodeDecoder: hands the Bitmap's pixels on to
// ZXing's QRCodeReader and reports the text found, or failure.
package cn.bingoogolapple.qrcode.zxing;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.EnumMap;
import java.util.Map;

public class QRCodeDecoder {
    /**
     * Decodes on the calling thread and calls the delegate before returning; the library's
     * decodeQRCode does the decoding in a background AsyncTask.
     */
    public static void decodeQRCode(Bitmap bitmap, Delegate delegate) {
        if (bitmap == null) {
            delegate.onDecodeQRCodeFailure();
            return;
        }
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
            Result result = new QRCodeReader().decode(binaryBitmap, hints);
            delegate.onDecodeQRCodeSuccess(result.getText());
        } catch (ReaderException e) {
            delegate.onDecodeQRCodeFailure();
        }
    }

    public interface Delegate {
        void onDecodeQRCodeSuccess(String result);

        void onDecodeQRCodeFailure();
    }
}
