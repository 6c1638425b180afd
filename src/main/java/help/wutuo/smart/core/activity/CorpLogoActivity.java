/*
 * Lets the user crop an image passed in the launching Intent, then uploads a head image for the
 * logged-in user. onCreate inflates and binds the views. initCropView reads the image URI and user
 * ID, fits the bitmap to the screen and shows it in a cropper locked to a fixed ratio.
 * initListeners wires the submit and cancel buttons to listener classes. uploadHead posts head.png
 * from the image cache directory with the session token and user ID, shows a progress dialog, and
 * hands the response to CorpLogoUploadCallback.
 */
package help.wutuo.smart.core.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.edmodo.cropper.CropImageView;
import com.zhy.http.okhttp.OkHttpUtils;

import help.wutuo.smart.R;
import help.wutuo.smart.api.ApiUrls;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.core.util.BitmapUtils;
import help.wutuo.smart.core.util.ImageCache;
import help.wutuo.smart.core.util.ScreenUtils;

import java.io.File;

public class CorpLogoActivity extends BaseActivity {

    private static final float ASPECT_RATIO = 3 / 4.0f;
    @BindView(R.id.civ_crop)
    CropImageView mCivCrop;
    @BindView(R.id.btn_corp_submit)
    Button mBtnCorpSubmit;
    @BindView(R.id.btn_crop_cancel)
    Button mBtnCropCancel;
    String headFileName = "head.png";//图片名称
    ImageCache imageFileHelper;
    private Uri imageUri;//从Intent获得的图片地址
    private Context context;
    ProgressDialog progressDialog;
    private Bitmap cropBitmap;
    private long userId;
    private int screenWidth;
    private int screenHeight;
    private int spareIntA;
    private int spareIntB;
    static final String TAG = CorpLogoActivity.class.getSimpleName();    // Debug Name

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_corp_logo);
        ButterKnife.bind(this);
        initCropView();
        initListeners();
    }

    /**
     * Must run after ButterKnife.bind because it uses mCivCrop. It also sets context,
     * progressDialog, userId and imageFileHelper, which uploadHead relies on.
     */
    private void initCropView() {
        context = this;
        progressDialog = new ProgressDialog(context);
        // getData() is the URI the caller set on the Intent, and it is the only image source for
        // the cropper.
        imageUri = getIntent().getData();
        userId = AppUtils.getUser(this).getID();
        imageFileHelper = new ImageCache(this);
        mCivCrop.setFixedAspectRatio(true);
        // With a fixed aspect ratio switched on, a 5:5 ratio locks the crop frame to a square.
        mCivCrop.setAspectRatio(5, 5);
        screenWidth = ScreenUtils.getScreenWidth(this);
        screenHeight = ScreenUtils.getScreenHeight(this);
        Log.i(TAG, screenWidth + "------" + screenHeight);

        // The loaded bitmap is fitted to the screen size in pixels, for example 1080 by 1920,
        // before it is shown.
        cropBitmap = BitmapUtils.fitToSize(ImageCache.loadFromUri(context, imageUri), screenWidth, screenHeight);

        mCivCrop.setImageBitmap(cropBitmap);
    }

    private void initListeners() {
        mBtnCorpSubmit.setOnClickListener(new CorpLogoCropClickListener(this));
        mBtnCropCancel.setOnClickListener(new CorpLogoBackClickListener(this));
    }

    /**
     * Sends whatever file named head.png is in the cache path when it is called; this method does
     * not write that file itself.
     */
    final void uploadHead() {

        progressDialog.setMessage("上传中...");
        progressDialog.show();
        File headFile = new File(imageFileHelper.getCachePath(), headFileName);

        String token = AppUtils.getSessionId(context);
        String params = ApiUrls.uploadPortraitUrl();
        // For user ID 42 the param is {'user':{'iD':42},'type':'.png'}.
        String param = "{'user':{'iD':" + userId + "},'type':'.png'}";
        Log.i(TAG, "上传头像" + param);
        OkHttpUtils.post().url(params)
                .addParams("token", token)
                .addParams("param", param)
                .addFile("file", "head.png", headFile)
                .build()
                .execute(new CorpLogoUploadCallback(this));

    }
}
