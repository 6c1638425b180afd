/*
 * Scans QR codes from the live camera or from a gallery image, and offers to add a friend when a
 * code holds another user's 18-character identifier. The camera opens in onStart only if the
 * permission check passes, and it stops in onStop. Every decoded camera result arrives in
 * onScanQRCodeSuccess, which classifies it and restarts spotting. Gallery picks come back through
 * onActivityResult, are turned into a file path and are decoded into QrDecodeCallback. The
 * dialogShowing flag is shared with showAddFriendDialog, so repeated scans neither vibrate nor
 * open a second dialog while one is up.
 */
package help.wutuo.smart.core.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.loopj.android.http.RequestParams;

import help.wutuo.smart.R;
import help.wutuo.smart.api.ApiUrls;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.core.util.CameraPermissionChecker;
import help.wutuo.smart.core.http.NetRequest;

import java.io.File;

/**
 * 扫描二维码页面
 */
public class ScanQrCodeActivity extends BaseActivity implements View.OnClickListener, QRCodeView.Delegate {
    private static final String TAG = ScanQrCodeActivity.class.getSimpleName();

    private ImageView lightingView;
    private ImageView pictureView;
    private QRCodeView qrCodeView;

    private static final int PICK_IMAGE_REQUEST_CODE = 666;
    /**
     * Tracks whether this screen last opened the flashlight; the lighting button flips it and
     * calls open or close to match.
     */
    private boolean lightOn = false;
    /**
     * Set true when the add-friend dialog is shown; while it is true, new scan results skip the
     * vibration and showAddFriendDialog does nothing.
     */
    boolean dialogShowing = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode_scan);
        lightingView = (ImageView) findViewById(R.id.lighting);
        pictureView = (ImageView) findViewById(R.id.picture);
        lightingView.setOnClickListener(this);
        pictureView.setOnClickListener(this);
        // The layout supplies a ZXingView, but it is kept under the QRCodeView type because only
        // the base scanning calls are used.
        qrCodeView = (ZXingView) findViewById(R.id.zxingview);
        qrCodeView.setDelegate(this);

    }

    @Override
    protected void onStart() {
        super.onStart();
        if (CameraPermissionChecker.isCameraUsable()) {
            qrCodeView.startCamera();
            // startCamera only opens the preview; startSpot starts recognition, which is what
            // leads to onScanQRCodeSuccess.
            qrCodeView.startSpot();
        } else {
            Toast.makeText(this, "您关闭了相机权限，请打开再试", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onStop() {
        qrCodeView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        qrCodeView.onDestroy();
        super.onDestroy();
        if (!lightOn) {
            lightOn = true;
            qrCodeView.openFlashlight();
        } else {
            lightOn = false;
            qrCodeView.closeFlashlight();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.picture:
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_IMAGE_REQUEST_CODE);
                break;
            case R.id.lighting:
                if (!lightOn) {
                    lightOn = true;
                    qrCodeView.openFlashlight();
                } else {
                    lightOn = false;
                    qrCodeView.closeFlashlight();
                }
                break;
        }
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        if (!dialogShowing) {            //当对话框没有显示时震动
            vibrate2();
        }

        // The own-ID check runs first, so scanning one's own code gives a notice and no dialog.
        // Any other 18-character result, for example a different user's ID, is treated as a friend
        // identifier, and everything else is rejected.
        if (result.equals(MainActivity.currentUser.getID().toString())) {
            Toast.makeText(this, "您时时刻刻关注着自己", Toast.LENGTH_SHORT).show();
        } else if (result.length() == 18) {
            showAddFriendDialog(result);
        } else {
            Toast.makeText(this, "无法识别该二维码", Toast.LENGTH_SHORT).show();
        }
        // Spotting restarts after every result, whatever the branch, so the scanner keeps reading
        // while the toast or dialog is shown.
        qrCodeView.startSpot();
    }


    private void vibrate2() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    /**
     * 摄像头打开出错
     */
    @Override
    public void onScanQRCodeOpenCameraError() {
        Log.e("aaaa", "打开相机出错");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Restores the scan frame on return from the gallery, whether or not an image was picked.
        qrCodeView.showScanRect();
        if (requestCode == PICK_IMAGE_REQUEST_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                String picturePath;
                try {
                    Uri selectedImage = data.getData();
                    // Asks the media provider for the DATA column to turn the content Uri into a
                    // file system path; if the query or cursor access throws, the Uri's own path
                    // is used instead.
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    Cursor cursor = getContentResolver().query(
                            selectedImage, filePathColumn, null, null, null);
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    picturePath = cursor.getString(columnIndex);
                    cursor.close();
                } catch (Exception e) {
                    picturePath = data.getData().getPath();
                }
                // Decoding happens only when the path names an existing file; otherwise the pick
                // is ignored without any message.
                if (new File(picturePath).exists()) {
                    QRCodeDecoder.decodeQRCode(BitmapFactory.decodeFile(picturePath), new QrDecodeCallback(this));
                }

            }
        }
    }


    final void submitCards(String cardList) {
        String url = ApiUrls.addFriendUrl();
        RequestParams requestParams = new RequestParams();
        requestParams.put("token", AppUtils.getSessionId(this));
        // cardList is inserted into the parameter text exactly as given, so the caller must pass
        // it already in the form that text needs.
        requestParams.put("param", "{'user':" + AppUtils.getUser(this).getID() + ",'cardlist':" + cardList + "} ");
        Intent i = new Intent();
        NetRequest.getWithParams(url, requestParams, this, new AddCardCallback(this));
    }

    /**
     * Returns at once while a dialog is already up. The flag is set before the dialog is built, so
     * a second scan result arriving meanwhile is dropped; the scanned string goes only to the
     * confirm listener.
     */
    final void showAddFriendDialog(String s) {
        if (!dialogShowing) {
            dialogShowing = true;
            AlertDialog.Builder builder = new AlertDialog.Builder(ScanQrCodeActivity.this);
            builder.setTitle(R.string.app_name);
            builder.setMessage("是否添加对方为好友？");
            builder.setCancelable(false);
            builder.setPositiveButton("确定", new ConfirmAddFriendListener(this, s));
            builder.setNegativeButton("取消", new CancelAddFriendListener(this));
            builder.show();
        }
    }


}
