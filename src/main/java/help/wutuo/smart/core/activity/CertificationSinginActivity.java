/*
 * Runs a three-step identity verification screen: the user enters a name and ID card number,
 * attaches a photo, then sees the review result. The `state` field picks the step, so
 * `showCurrentStep` shows that step's layout and `onBackPressed` decides what back does. A photo
 * from the camera (request 1) is written straight into `certFile`. A picked picture (request 3) is
 * resolved to a path, downsampled, and re-encoded as PNG into that same file, after which message
 * 0 is posted to `handler`. `submitCertification` uploads the token, a JSON-like parameter string
 * and `certFile` under a progress dialog. Because `onCreate` sets `certFile`, `user` and
 * `information` before building views, every later step can rely on them.
 */
package help.wutuo.smart.core.activity;

import android.app.ProgressDialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.loopj.android.http.RequestParams;

import help.wutuo.smart.R;
import help.wutuo.smart.api.ApiUrls;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.core.http.NetRequest;
import help.wutuo.smart.core.view.PersonalAppBar;
import help.wutuo.smart.core.view.RankView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import wtb.greenDAO.bean.Information;
import wtb.greenDAO.bean.User;
import wtb.greenDAO.dao.InformationDao;
import wtb.greenDAO.helper.InformationManager;

/**
 * 实名认证界面
 *
 */

public class CertificationSinginActivity extends BaseActivity implements View.OnClickListener, PersonalAppBar.BackClickListener {
        /**
         * Static, so it holds whichever dialog any instance of this screen showed last;
         * `submitCertification` sets it and hands it to `NetRequest`.
         */
        static ProgressDialog progressDialog;
        /**
         * Step codes 1 to 3, which `onBackPressed` and `showCurrentStep` switch on.
         */
        private static final int STATE_EDIT = 1, STATE_PUSH = 2, STATE_RESULT = 3;
        int state = STATE_EDIT;	//	当前状态
        //	界面组件与服务相关
        private PersonalAppBar appBar;
        RankView rankView;


        //	编辑
        LinearLayout editLayout;
        EditText nameEdit, cardIdEdit;
        Button submitButton;
        /**
         * `onBackPressed` clears it, and so does `showCurrentStep` when it sees it set; both
         * branches there load the same entering animation.
         */
        boolean skipAnim;
        /**
         * One shared animation slot: each `loadAnimation` call replaces it, and the animate
         * methods attach their listener to the object they just started.
         */
        Animation animation;
        private User user;
        /**
         * Filled only by `hasValidInput` and inserted into the request string by
         * `submitCertification`, so `hasValidInput` must run before a submit.
         */
        private String cardId, name;
        boolean nameValid = false, cardValid = false;
        public static final int TYPE_INFO = 1;
        /**
         * Read in `onCreate`; its certification code picks the result view in `showCurrentStep`: 4
         * means success, 1 or 2 means waiting, any other value means failure.
         */
        Information information;



        //	上传
        LinearLayout pushLayout;
        ImageView pushImage;
        private Button takePhotoButton, pictureButton;
        Button pushSubmitButton;
        private Uri photoUri;
        /**
         * One fixed file, certification.png in internal storage, shared by the camera capture, the
         * re-encoded gallery picture and the upload, so each new attempt overwrites the last.
         */
        File certFile;
        /**
         * Downsampled bitmap decoded from a picked picture; `saveBitmapToFile` writes it to
         * `certFile`.
         */
        Bitmap photo;

        //	处理反馈
        LinearLayout handleLayout;
        private Button handleButton;
        /**
         * Built during field initialization, before `onCreate`; `loadPhotoFromPath` sends it empty
         * message 0 once a picture is saved.
         */
        Handler handler = new CertificationHandler(this);
        InputMethodManager inputManager;

        /**
         * Text shown in `checkTip` for the waiting and failure outcomes; the success outcome uses
         * a fixed text instead.
         */
        String tipMessage;						//	提示信息
        private TextView checkTip;
        private ImageView statusImage;
        private InformationManager daoSession;
        InformationDao informationDao;
        /**
         * Further public type codes next to `TYPE_INFO`.
         */
        public static final int TYPE_PHOTO = 2 , TYPE_RESULT = 3;


        @Override
        protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // Created first so that the camera, gallery and upload paths all see the same file
                // path.
                certFile = new File(getFilesDir(), "certification.png");
                // `user` supplies the ID for the request parameter, and `information` supplies the
                // code for the result view.
                user = AppUtils.getUser(context);
                information = AppUtils.getInformation(context);
                setContentView(R.layout.activity_certification_singin);
                initAppBar();
                initEditViews();
                initPushViews();
                initHandleViews();
        }

        /**
         * Copies both edit texts into `name` and `cardId`, then returns true only when both are
         * non-empty; for example, name 张三 with an empty card field gives false.
         */
        final boolean hasValidInput() {
                cardId = cardIdEdit.getText().toString();
                name = nameEdit.getText().toString();
                return !"".equals(cardId) && cardId != null && !"".equals(name) && name != null;
        }

        private void initAppBar() {
                appBar = (PersonalAppBar) findViewById(R.id.app_bar);
                InformationManager helper = daoSession;
                // Replaces the field with the `InformationManager` instance and takes the DAO from
                // it.
                daoSession = InformationManager.getInstance(this);
                informationDao = daoSession.getInformationDao();
                appBar.setBackListener(this);
                // The app bar's right-hand text gets its own listener, separate from the back
                // listener set just above.
                appBar.setOnRightTVClick(new CertificationBackListener(this));
        }

        private void initEditViews() {
                rankView = (RankView) findViewById(R.id.rank_view);
                editLayout = (LinearLayout) findViewById(R.id.certification_edit_layout);
                nameEdit = (EditText) findViewById(R.id.certification_edit_name);
                cardIdEdit = (EditText) findViewById(R.id.certification_edit_cardid);
                submitButton = (Button) findViewById(R.id.certification_edit_submit_button);
                // Starts disabled; each edit field then gets its own watcher class built with this
                // activity.
                submitButton.setEnabled(false);
                nameEdit.addTextChangedListener(new CertificationInputWatcher(this));
                cardIdEdit.addTextChangedListener(new CertificationTextWatcher(this));
                submitButton.setOnClickListener(new CertificationSubmitListener(this));
        }

        private void initPushViews() {
                pushLayout = (LinearLayout) findViewById(R.id.certification_push_layout);
                pushImage = (ImageView) findViewById(R.id.certification_push_image);
                takePhotoButton = (Button) findViewById(R.id.certification_push_takephoto_button);
                pictureButton = (Button) findViewById(R.id.certification_push_picture_button);
                pushSubmitButton = (Button) findViewById(R.id.certification_push_submit_button);
                takePhotoButton.setOnClickListener(this);
                pictureButton.setOnClickListener(this);
                pushSubmitButton.setOnClickListener(new CertificationUploadClickListener(this));
                // Upload starts disabled, and its clicks go to a listener built with this activity
                // rather than to `onClick`.
                pushSubmitButton.setEnabled(false);
        }

        final void submitCertification() {
                String url = ApiUrls.submitIdentityUrl();
                RequestParams params = new RequestParams();
                params.add("token", AppUtils.getSessionId(this));
                // Built by string concatenation; for example, user ID 7, name 张三 and card
                // 123456789012345 give
                // {'user':{'ID':7},'type':'.png','certification':{'name':'张三','iDCard':'123456789012345'}}.
                params.add("param", "{'user':{'ID':" + user.getID() + "},'type':'.png','certification':{'name':'" + name + "','iDCard':'" + cardId+ "'}}");
                try {
                        // If `certFile` does not exist, the exception is only logged and the
                        // request is still sent without the file part.
                        params.put("file", certFile);
                } catch (FileNotFoundException e) {
                        e.printStackTrace();
                }
                // The dialog is shown before the request, set to cancel on back, and passed to
                // `NetRequest` together with the response callback.
                progressDialog = ProgressDialog.show(this, "提交审核中", "正在提交请稍后...");
                AppUtils.bindCancelOnBack(progressDialog);
                NetRequest.getWithParamsAndDialog(url, params, this, new CertificationResponseCallback(this), progressDialog);
        }

        private void initHandleViews() {
                handleLayout = (LinearLayout) findViewById(R.id.certification_handle_layout);
                handleButton = (Button) findViewById(R.id.certification_handle_success_button);
                checkTip= (TextView) findViewById(R.id.check_tip);
                statusImage = (ImageView) findViewById(R.id.certification_handle_image);
                handleButton.setOnClickListener(new CertificationActionClickListener(this));
        }

        /**
         * Plays the exit animation on the result layout; what follows is decided by
         * `CertificationEnterAnimationListener`.
         */
        final void animateHandleOut() {
                loadAnimation(R.anim.certification_edit_out);
                handleLayout.startAnimation(animation);
                animation.setAnimationListener(new CertificationEnterAnimationListener(this));
        }

        /**
         * Same exit animation, on the photo layout, but handled by
         * `CertificationExitAnimationListener`.
         */
        final void animatePushOut() {
                loadAnimation(R.anim.certification_edit_out);
                pushLayout.startAnimation(animation);
                animation.setAnimationListener(new CertificationExitAnimationListener(this));
        }

        final void exitToStart() {
                // The "start" extra picks the destination: 1 opens the wallet and 2 opens account
                // security, in both cases without finishing this screen; any other value,
                // including a missing extra (0), finishes it.
                int start = getIntent().getIntExtra("start", 0);
                switch (start) {
                        case 1:
                                startActivity(new Intent(this, WalletActivity.class));
                                break;
                        case 2:
                                startActivity(new Intent(this, AccountSecurityActivity.class));
                                break;
                        default:
                                finish();
                }
        }

        @Override
        public void checkNetwork() {
                // Delegates to `onBackPressed`, so it follows the same per-step rules.
                onBackPressed();
        }

        @Override
        public void onBackPressed() {
                skipAnim = false;
                switch (state) {
                        case STATE_EDIT:
                                finish();
                                break;
                        // From the photo step, back does not change `state` here; the exit
                        // animation's listener takes over.
                        case STATE_PUSH:
                                loadAnimation(R.anim.certification_edit_out);
                                pushLayout.startAnimation(animation);
                                animation.setAnimationListener(new CertificationAnimationListener(this));
                                break;
                        case STATE_RESULT:
                                exitToStart();
                                break;
                }
        }

        /**
         * Makes the current step's layout visible and plays the entering animation on it; the
         * other layouts' visibility is left unchanged.
         */
        final void showCurrentStep() {
                switch (state) {
                        case STATE_EDIT:
                                editLayout.setVisibility(View.VISIBLE);
                                if (skipAnim) {
                                        loadAnimation(R.anim.certification_edit_in);
                                        skipAnim = false;
                                } else {
                                        loadAnimation(R.anim.certification_edit_in);
                                }
                                editLayout.startAnimation(animation);
                                break;
                        case STATE_PUSH:
                                pushLayout.setVisibility(View.VISIBLE);
                                if (skipAnim) {
                                        loadAnimation(R.anim.certification_edit_in);
                                        skipAnim = false;
                                } else {
                                        loadAnimation(R.anim.certification_edit_in);
                                }
                                pushLayout.startAnimation(animation);
                                break;
                        case STATE_RESULT:
                                // Code 4 gives a green success text and a "完成" button; codes 1 and
                                // 2 give the waiting icon with `tipMessage`; anything else gives a
                                // red failure and a "重新填写" button.
                                if (information.getCertification()==4) {

                                        checkTip.setText("身份证信息认证成功");
                                        checkTip.setTextColor(ContextCompat.getColor(context, R.color.olivedrab));//绿色
                                        statusImage.setImageResource(R.drawable.ic_singin_userpass);
                                        handleButton.setText("完成");
                                } else if (information.getCertification() == 1||information.getCertification() == 2) {
                                        checkTip.setText(tipMessage);
                                        checkTip.setTextColor(ContextCompat.getColor(context, R.color.manay));
                                        statusImage.setImageResource(R.drawable.ic_singin_userwait);
                                        // The only visibility change made to the button in this
                                        // file, so once hidden it stays hidden for the rest of
                                        // this instance.
                                        handleButton.setVisibility(View.GONE);
                                } else {
                                        checkTip.setText(tipMessage);
                                        checkTip.setTextColor(ContextCompat.getColor(context, R.color.red));
                                        statusImage.setImageResource(R.drawable.ic_singin_userlose);
                                        handleButton.setText("重新填写");
                                }
                                handleLayout.setVisibility(View.VISIBLE);
                                if (skipAnim) {
                                        loadAnimation(R.anim.certification_edit_in);
                                        skipAnim = false;
                                } else {
                                        loadAnimation(R.anim.certification_edit_in);
                                }
                                handleLayout.startAnimation(animation);
                                break;
                }
        }

        final void runInBackground() {
                // Starts an unnamed thread that runs `CertificationBackgroundTask`; no reference
                // to it is kept.
                new Thread(new CertificationBackgroundTask(this)).start();
        }

        void loadAnimation(int id) {
                animation = AnimationUtils.loadAnimation(this, id);
        }

        @Override
        public void onClick(View v) {
                // Routes only the two photo-source buttons; the submit and result buttons have
                // their own listeners.
                switch (v.getId()) {
                        case R.id.certification_push_takephoto_button:
                                launchCamera();
                                break;
                        case R.id.certification_push_picture_button:
                                pickPicture();
                                break;
                }
        }

        private void launchCamera() {
                try {
                        // Leaves an empty `certFile` for the camera to write into; an
                        // `IOException` is only logged and the launch goes ahead.
                        if (certFile.exists()) {
                                certFile.delete();
                        }
                        certFile.createNewFile();
                } catch (IOException e) {
                        e.printStackTrace();
                }
                // Turns the private file into a content URI under the app's FileProvider
                // authority, and the write grant lets the camera app fill it.
                photoUri = FileProvider.getUriForFile(this, "help.wutuo.smart.fileprovider", certFile);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                startActivityForResult(intent, 1);
        }

        private void pickPicture() {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                // Request code 3, which `onActivityResult` routes to `CertificationIntentTask`.
                startActivityForResult(intent, 3);
        }

        //	图片管理，照相、选图片
        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
                // Handles only OK results, each on a new thread: code 3 passes the returned intent
                // to `CertificationIntentTask`, and code 1 runs `CertificationBitmapTask`, since
                // the camera already wrote `certFile`.
                switch (requestCode) {
                        case 3:
                                if (resultCode == RESULT_OK) {
                                        new Thread(new CertificationIntentTask(this, data)).start();
                                }
                                break;
                        case 1:
                                if (resultCode == RESULT_OK) {
                                        new Thread(new CertificationBitmapTask(this)).start();
                                }
                                break;
                }
        }

        /**
         * Resolves a file path from a picked URI. For a media document with id "image:42", the
         * part after the colon gives the selection "_id=42" on external images. A downloads
         * document id is parsed as a long and appended to the public downloads URI. A plain
         * content URI is queried as-is. Any other URI leaves `path` null, which leads to the "no
         * picture" toast.
         */
        void handleImageIntent(Intent data) {
                String path = null;
                Uri uri = data.getData();
                if (DocumentsContract.isDocumentUri(this, uri)) {
                        String documentId = DocumentsContract.getDocumentId(uri);
                        if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                                String id = documentId.split(":")[1];
                                String selection = MediaStore.Images.Media._ID + "=" + id;
                                path = queryImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                        } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                                Uri contentUri = ContentUris.withAppendedId(
                                        Uri.parse("content://downloads/public_downloads"), Long.valueOf(documentId));
                                path = queryImagePath(contentUri, null);
                        }
                } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                        path = queryImagePath(uri, null);
                }
                loadPhotoFromPath(path);
        }

        /**
         * Queries the returned URI directly, without the document-provider handling of
         * `handleImageIntent`.
         */
        void handleContentIntent(Intent data) {
                Uri uri = data.getData();
                String imagePath = queryImagePath(uri, null);
                loadPhotoFromPath(imagePath);
        }

        /**
         * Returns the data column of the first matching row, or null when the query gives no
         * cursor or no rows.
         */
        private String queryImagePath(Uri uri, String selection) {
                String path = null;
                Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
                if (cursor != null) {
                        if (cursor.moveToNext()) {
                                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                        }
                        cursor.close();
                }
                return path;
        }

        /**
         * A null path only shows a toast. Otherwise the picture is decoded and saved, and message
         * 0 is sent even if saving threw.
         */
        private void loadPhotoFromPath(String path) {
                if (path != null) {
                        photo = decodeSampledBitmap(path);
                        Log.d("aaaa", path);
                        try {
                                saveBitmapToFile();
                        } catch (IOException e) {
                                e.printStackTrace();
                        }
                        handler.sendEmptyMessage(0);
                } else {
                        Toast.makeText(this, "没有发现图片", Toast.LENGTH_SHORT).show();
                }
        }

        /**
         * Decodes bounds only first, then picks a sample size from the longer side. For example,
         * 3000x2000 is landscape and wider than 240, so the sample is (int)(3000/240) = 12. A
         * 1080x1920 portrait gives (int)(1920/400) = 4. A square image matches neither branch and
         * keeps a sample of 1.
         */
        final Bitmap decodeSampledBitmap(String path) {
                final BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, options);

                options.inJustDecodeBounds = false;
                int outWidth = options.outWidth, outHeight = options.outHeight, sample = 1;
                float reqWidth = 240, reqHeight = 400;
                if (outWidth > outHeight && outWidth > reqWidth) {
                        sample = (int) (options.outWidth / reqWidth);
                } else if (outWidth < outHeight && outHeight > reqHeight) {
                        sample = (int) (options.outHeight / reqHeight);
                }
                options.inSampleSize = (sample > 0 ? sample : 1);
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                options.inPurgeable = true;
                options.inInputShareable = true;
                Bitmap bitmap = BitmapFactory.decodeFile(path, options);
                return bitmap;
        }

        /**
         * Deletes any old file and writes `photo` as PNG; the quality value 100 has no effect for
         * PNG.
         */
        final void saveBitmapToFile() throws IOException {
                if (certFile.exists()) certFile.delete();
                try {
                        FileOutputStream out = new FileOutputStream(certFile);
                        if (photo.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                                out.flush();
                                out.close();
                        }
                } catch (FileNotFoundException e) {
                        e.printStackTrace();
                } catch (IOException e) {
                        e.printStackTrace();
                }
        }


        //姓名验证
        public boolean isValidName(String pageValue) {
                // Accepts 1 to 10 CJK characters (U+4E00 to U+9FA5), at most one '·' or '.', then
                // 1 to 10 more. So "张三" and "阿·布" match, but a single character or a Latin name
                // does not.
                String fullRegex = "^[\u4e00-\u9fa5]{1,10}[·.]{0,1}[\u4e00-\u9fa5]{1,10}$";
                return pageValue.matches(fullRegex);
        }

        //身份证
        //15位数字或18位数字或17位数字+x
        public boolean isValidIdCard(String pageValue) {
                // Accepts exactly 15 digits, 18 digits, or 17 digits followed by a digit, X or x;
                // for example, 12345678901234567X matches, but 16 digits does not.
                String fullRegex = "^(\\d{15}$|^\\d{18}$|^\\d{17}(\\d|X|x))$";
                return pageValue.matches(fullRegex);
        }



}
