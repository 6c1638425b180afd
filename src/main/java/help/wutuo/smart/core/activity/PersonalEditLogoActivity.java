/*
 * Avatar editing screen: it shows the current avatar, offers a bottom popup to take a photo or
 * pick one from the gallery, and sends the chosen image to CorpLogoActivity for cropping. onCreate
 * binds views, reads the user ID, creates the image cache, then attaches the title-bar, avatar and
 * back listeners. Clicks on the popup's buttons come back to onClick, which starts the camera or
 * gallery and closes the popup. Their results return through onActivityResult, which forwards the
 * image with REQUEST_CROP. onStart reloads the avatar each time the screen becomes visible.
 */
package help.wutuo.smart.core.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import help.wutuo.smart.R;
import help.wutuo.smart.core.util.AvatarLoader;
import help.wutuo.smart.core.util.CameraCapture;
import help.wutuo.smart.core.util.ImageCache;
import help.wutuo.smart.core.view.PersonalAppBar;

import java.io.File;

public class PersonalEditLogoActivity extends BaseActivity implements View.OnClickListener
{
    private static final String TAG = PersonalEditLogoActivity.class.getSimpleName();

    /**
     * onActivityResult switches on the literals 1 and 3, which equal REQUEST_CAMERA and
     * REQUEST_GALLERY; keep them in step if either constant changes.
     */
    public static final int REQUEST_CAMERA = 1;
    public static final int REQUEST_CROP = 2;
    public static final int REQUEST_GALLERY = 3;
    public static final int REQUEST_LOGO_CROP = 258;
    final private String imageMimeType = "image/*";
    int pendingRequestCode = 291;
    long userId;
    PopupWindow menuPopup;
    Context context;
    private Button takeButton, galleryButton, cancelButton;

    @BindView(R.id.pb_edit_head)
    PersonalAppBar mPbEditHead;
    @BindView(R.id.ci_edit_head)
    CircleImageView mCiEditHead;
    @BindView(R.id.iv_edit_head_bg)
    ImageView mIvEditHeadBg;

    //helper
    private CameraCapture cameraHelper;
    private ImageCache fileHelper;

    Handler handler = new LogoUpdateHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center_user_logo);
        ButterKnife.bind(this);

        initFields();
        checkNetwork();
    }

    private void checkNetwork()
    {
        //标题栏右侧菜单点击监听
        mPbEditHead.setmOnRightMenuClick(new PersonalEditLogoTitleClickListener(this));
        //头像点击监听
        mCiEditHead.setOnClickListener(new PersonalEditLogoClickListener(this));
        //返回按钮监听
        mPbEditHead.setBackListener(new PersonalEditLogoBackListener(this));
    }

    private void initFields()
    {
        // userId comes from MainActivity's static currentUser, which must be non-null by the time
        // this screen opens.
        context = this;
        //获取当前用户id
        userId = MainActivity.currentUser.getID();
        //缓存类实例
        fileHelper = new ImageCache(context);
    }

    /**
     * 显示popup menu 菜单
     **/
    final void showMenu()
    {
        // 利用layoutInflater获得View
        View dialogView = View.inflate(getApplicationContext(), R.layout.take_phone_popup_menu, null);

        // The buttons are looked up fresh each time the menu is built, and this activity is their
        // click listener.
        takeButton = (Button) dialogView.findViewById(R.id.btn_take);
        cancelButton = (Button) dialogView.findViewById(R.id.btn_cancel);
        galleryButton = (Button) dialogView.findViewById(R.id.btn_gallery);

        galleryButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        takeButton.setOnClickListener(this);

        //弹窗内容点击监听
        dialogView.setOnClickListener(new LogoDialogDismissListener(this));

        //显示menu菜单
        menuPopup = new PopupWindow(dialogView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        menuPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A non-null background is what lets the outside-touch setting below close the popup on
        // older platform releases.
        menuPopup.setBackgroundDrawable(new BitmapDrawable());
        menuPopup.setFocusable(true);
        menuPopup.setOutsideTouchable(true);
        //设置弹出窗体动画效果
        menuPopup.setAnimationStyle(R.style.mypopwindow_edit_logo_anim_style);
        // Anchored to the decor view at the bottom edge, the full-width menu sits along the bottom
        // of the screen.
        menuPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        menuPopup.setContentView(dialogView);
        menuPopup.update();
    }

    @Override
    public void onClick(View v)
    {
        // Only the popup's three buttons use this listener, so menuPopup is set whenever this
        // runs; each choice closes the menu after starting its action.
        switch (v.getId()) {
            case R.id.btn_take:
                takePhoto();
                menuPopup.dismiss();
                break;
            case R.id.btn_gallery:
                pickFromGallery();
                menuPopup.dismiss();
                break;
            case R.id.btn_cancel:
                menuPopup.dismiss();
        }
    }

    private void pickFromGallery()
    {
        // Create an intent to "pick" the gallery image
        Intent intent = new Intent(Intent.ACTION_PICK);
        // Restricts the picker to images; its result returns with REQUEST_GALLERY.
        intent.setType(imageMimeType);
        // Bring up gallery to select a photo
        startActivityForResult(intent, REQUEST_GALLERY);
    }

    private void takePhoto()
    {
        // 创建一个图片缓存的文件夹Folder
        if (cameraHelper == null) {
            // The helper is created once and kept, because onActivityResult asks the same instance
            // for the photo file it wrote.
            File picFolder = new File(fileHelper.getCachePath(), "Camera");
            cameraHelper = new CameraCapture(this, picFolder);
        }
        cameraHelper.openCamera();
    }

    /*当拍完照或从相册中选出一个图片后，都要进行剪切
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        switch (requestCode) {
            //如果是从相机拍照而来
            case 1:
                // A missing helper or missing file means there is nothing to crop, so the method
                // returns without further work.
                File file = cameraHelper == null ? null : cameraHelper.getImageFile();
                if (file == null) {
                    // User didn't pick an image
                    return;
                }
                //正确取得拍摄图片
                else if (resultCode == RESULT_OK) {
                    // The photo in the cache's Camera folder is passed to CorpLogoActivity as a
                    // file URI. Its result comes back as REQUEST_CROP (2), which falls to the
                    // default branch.
                    Uri uri = Uri.fromFile(file);
                    Intent intent = new Intent(this, CorpLogoActivity.class);
                    intent.setData(uri);
                    startActivityForResult(intent, REQUEST_CROP);
                }
                //没有正确拍摄图片，删除文件
                else {
                    // On any result other than OK, the capture file is removed so it does not stay
                    // in the cache.
                    if (file.exists())
                        file.delete();
                }
                break;
            //如果是从相册中选择图片
            case 3:
                // A null data intent means no image came back, so no crop screen is launched.
                if (data != null) {
                    Uri uri_album = data.getData();
                    Intent inte = new Intent(this, CorpLogoActivity.class);
                    inte.setData(uri_album);
                    startActivityForResult(inte, REQUEST_CROP);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        //获取用户头像，并展示在ImageView中
        AvatarLoader.fetchAvatar(userId, getApplication(), mCiEditHead, 2);
        //新建用户头像载入线程
        Thread logoThread = new Thread(new LogoLoadRunnable(this));
        //执行载入用户头像的线程
        logoThread.start();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }

}
