/*
 * Profile editing hub: it shows the signed-in user's avatar, name, gender, position and usual
 * address, and opens a separate editor screen for each field or a QR-code popup. onCreate binds
 * the views, reads the user and information records once, gets the position DAO and routes every
 * row's click to onClick. onStart calls refreshProfile, which reads the records again, so values
 * changed in a child editor appear when this screen comes back into view. The QR popup instead
 * uses the records captured in onCreate.
 */
package help.wutuo.smart.core.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import help.wutuo.smart.R;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.core.util.AvatarLoader;
import help.wutuo.smart.core.view.PersonalAppBar;

import wtb.greenDAO.bean.Information;
import wtb.greenDAO.bean.User;
import wtb.greenDAO.dao.PositionDao;
import wtb.greenDAO.helper.PositionManager;

/**
 * 个人-个人中心-个人编辑页面
 * 点击对应头像、昵称、性别、职业、常驻地更改相关信息
 */

public class PersonalEditActivity extends BaseActivity implements View.OnClickListener
{
    /**
     * Fields are package-visible because the generated binder assigns them directly; each stays
     * null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.personal_bar)
    PersonalAppBar personalBar;
    @BindView(R.id.center_head_image)
    CircleImageView centerHeadImage;
    @BindView(R.id.head_root)
    LinearLayout headRoot;
    @BindView(R.id.center_name)
    TextView centerName;
    @BindView(R.id.name_root)
    LinearLayout nameRoot;
    @BindView(R.id.center_sex)
    TextView centerSex;
    @BindView(R.id.sex_root)
    LinearLayout sexRoot;
    @BindView(R.id.center_position)
    TextView centerPosition;
    @BindView(R.id.position_root)
    LinearLayout positionRoot;
    @BindView(R.id.center_address)
    TextView centerAddress;
    @BindView(R.id.address_root)
    LinearLayout addressRoot;
    @BindView(R.id.qrcode_root)
    LinearLayout qrcodeRoot;

    //数据库操作
    public PositionManager database;
    public PositionDao positionDao;

    /**
     * Read once in onCreate and used only by the QR popup; refreshProfile reads its own fresh
     * copies on each start.
     */
    private User currentUser;
    private Information currentInfo;

    //二维码展示框
    private PopupWindow qrcodePopup;

    /**
     * Same object as this; refreshProfile passes it to the AppUtils lookups.
     */
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, or the required view lookups fail.
        setContentView(R.layout.activity_personal_edit);
        //注册ButterKnife
        ButterKnife.bind(this);
        //上下文指向自己
        context = this;

        //获取当前用户
        currentUser = AppUtils.getUser(this);
        currentInfo = AppUtils.getInformation(this);

        //数据库操作实例
        checkNetwork();
        //监听绑定
        bindListeners();
    }

    //数据库操作实例
    private void checkNetwork()
    {
        //数据库操作实例
        database = PositionManager.getInstance(this);
        positionDao = database.getPositionDao();
    }

    @Override
    protected void onStart()
    {
        super.onStart();

        //刷新个人信息
        refreshProfile();
    }

    //刷新个人信息（界面UI）
    private void refreshProfile()
    {
        //获取当前用户
        User user = AppUtils.getUser(context);
        Information information = AppUtils.getInformation(context);

        //获取用户ID
        long UserID = user.getID();

        //加载用户头像
        AvatarLoader.fetchAvatar(UserID, getApplication(), centerHeadImage, 1);

        //姓名
        String nameMsg = user.getName();

        // The name must be non-null; an empty string shows the set-name prompt instead of a blank
        // row.
        if (nameMsg.equals("")) {
            centerName.setText("请设置姓名");
        } else {
            centerName.setText(nameMsg);
        }

        //性别
        long sex = information.getGenderID();

        // Gender codes: 0 shows the set-gender prompt, 1 shows male, and any other value,
        // including 2, shows female.
        if (sex == 0) {
            centerSex.setText("请设置性别");
        } else if (sex == 1) {
            centerSex.setText("男");
        } else {
            centerSex.setText("女");
        }

        //职位获取
        centerPosition.setText(AppUtils.getPositionName(information.getPositionID()));

        //常驻地点
        centerAddress.setText(AppUtils.getAddress(this));
    }

    /**
     * All six rows share this activity as their listener, so onClick tells them apart by view ID.
     */
    private void bindListeners()
    {
        //返回按钮监听
        personalBar.setBackListener(new PersonalEditBackListener(this));
        //监听
        headRoot.setOnClickListener(this);
        nameRoot.setOnClickListener(this);
        sexRoot.setOnClickListener(this);
        positionRoot.setOnClickListener(this);
        addressRoot.setOnClickListener(this);
        qrcodeRoot.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        Intent intent;
        // Each editor is started without expecting a result; its changes show up through
        // refreshProfile when this activity starts again.
        switch (v.getId()) {
            //更改头像
            case R.id.head_root:
                intent = new Intent(this, PersonalEditLogoActivity.class);
                startActivity(intent);
                break;
            //更改昵称
            case R.id.name_root:
                intent = new Intent(this, PersonalEditNameActivity.class);
                startActivity(intent);
                break;
            //更改性别
            case R.id.sex_root:
                intent = new Intent(this, PersonalEditSexActivity.class);
                startActivity(intent);
                break;
            //更改职业
            case R.id.position_root:
                intent = new Intent(this, ProfessionActivity.class);
                startActivity(intent);
                break;
            //更改常驻地
            case R.id.address_root:
                intent = new Intent(this, UsuallyAddressActivity.class);
                startActivity(intent);
                break;
            //显示二维码界面
            case R.id.qrcode_root:
                showQrcodePopup();
        }
    }

    //展示QRcode popup
    private void showQrcodePopup()
    {
        //设置contentView
        View contentView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.popwindow_qrcode, null);
        //创建popupwindow窗口
        qrcodePopup = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        //背景变暗
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Lowers the whole activity window to 0.4 alpha so the popup stands out against it.
        lp.alpha = 0.4f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
        //可触摸、可聚焦，并设置动画效果
        qrcodePopup.setTouchable(true);
        // Focus lets the popup take key events such as back; together with the background drawable
        // set below, it lets outside touches close the popup.
        qrcodePopup.setFocusable(true);
        qrcodePopup.setAnimationStyle(R.style.mypopwindow_qr_code_anim_style);
        //设置弹窗背景
        qrcodePopup.setBackgroundDrawable(new BitmapDrawable());
        //点击外部可关闭
        qrcodePopup.setOutsideTouchable(true);
        //设置窗口显示的位置
        qrcodePopup.showAtLocation(qrcodeRoot, Gravity.CENTER, 0, 0);
        //刷新状态
        qrcodePopup.update();
        //二维码图片
        final ImageView qrCodeImage = (ImageView) contentView.findViewById(R.id.popwindow_qrcode);
        //QRcode背景
        final ImageView qrCodeBackground = (ImageView) contentView.findViewById(R.id.popwindow_bg);
        //姓名及职位
        final TextView name = (TextView) contentView.findViewById(R.id.popwindow_name);
        // All four popup views are looked up after showAtLocation. The QR image is filled
        // asynchronously by QrCodeCallback from the user ID encoded as decimal text (ID 42 becomes
        // "42"), at 250dp converted to pixels.
        final TextView position = (TextView) contentView.findViewById(R.id.popwindow_position);
        //生成用户ID二维码

        cn.bingoogolapple.qrcode.zxing.QRCodeEncoder.encodeQRCode(currentUser.getID() + "",
                cn.bingoogolapple.qrcode.core.BGAQRCodeUtil.dp2px(this, 250f), new QrCodeCallback(this, qrCodeImage));

        //加载用户背景头像
        AvatarLoader.loadAvatarById(getApplication(), currentUser.getID(), qrCodeBackground, 0);
        //设置姓名及职位信息
        if (currentInfo.getNickName().equals("")) {
            // An empty nickname gets the same prompt text as the main screen's name row.
            name.setText("请设置姓名");
        } else {
            name.setText(currentInfo.getNickName());
        }
        // The position text comes from the information record captured in onCreate, through the
        // same AppUtils lookup the main screen uses.
        position.setText(AppUtils.getPositionName(currentInfo.getPositionID()));
        //popupwindow监听
        qrcodePopup.setOnDismissListener(new PopupDismissListener(this));
    }

}
