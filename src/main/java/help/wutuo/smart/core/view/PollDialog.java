/*
 * Alert dialog that shows content, money, time and distance text, a person block with avatar,
 * name, gender, job, completed count and star rating, and accept, cancel and phone buttons. On
 * first creation it inflates its layout, binds the view fields through Butter Knife and attaches
 * the three button handlers. Each show then copies the stored values into the views. The
 * Poll*ClickListener classes read the listener fields here when a button is tapped, so listeners
 * may be changed at any time.
 */
package help.wutuo.smart.core.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import help.wutuo.smart.R;

/**
 * Setters only store values in fields; each show() pushes them into the views, so they must be
 * called before the dialog is shown.
 */
public class PollDialog extends AlertDialog {
    public PollDialog(Context context) {
        super(context);
    }

    public PollDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * A null cancelText keeps the current label, but the listener is always replaced, so passing
     * null removes the callback.
     */
    public void setCancelOption(String cancelText, PollDialog.OnCancelListener listener) {
        if (cancelText != null) {
            this.cancelText = cancelText;
        }
        cancelListener = listener;

    }

    /**
     * Same rule as setCancelOption: null text keeps the label, and a null listener disables
     * accept.
     */
    public void setAcceptOption(String acceptText, PollDialog.OnAcceptListener listener) {
        if (acceptText != null) {
            this.acceptText = acceptText;
        }
        acceptListener = listener;
    }

    public void setOnCallClickListener(OnCallClickListener callClickListener) {
        callListener = callClickListener;
    }

    /**
     * Returns null until onCreate has bound the views, that is, before the first show.
     */
    public Button getPhoneButton() {
        return mBtnPollDialogPhone;
    }

    public interface OnCancelListener {
        void onCancel();
    }

    public interface OnAcceptListener {
        void onAccept();
    }

    public interface OnCallClickListener {
        void onCall();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before bind, which looks the ids up in it.
        setContentView(R.layout.order_ui_polling_dialog);
        ButterKnife.bind(this);
        // Taps outside the dialog do not dismiss it.
        setCanceledOnTouchOutside(false);
        // Needs the bound fields, so it must stay after bind.
        bindClickListeners();
    }

    /** Shows the values set since the last show (the dialog is reused for each entrustment). */
    @Override
    public void show() {
        // super.show comes first because the first show runs onCreate; updating before it would
        // hit unbound, null view fields.
        super.show();
        updateViews();
    }

    private void bindClickListeners() {
        mBtnPollDialogAccept.setOnClickListener(new PollAcceptClickListener(this));
        mBtnPollDialogCancel.setOnClickListener(new PollCancelClickListener(this));
        mBtnPollDialogPhone.setOnClickListener(new PollCallClickListener(this));
    }

    /**
     * A null string or bitmap skips its view, so the view keeps whatever an earlier show put
     * there; to blank a field, set an empty string.
     */
    private void updateViews() {
        if (content != null) {
            mTvPollDialogContent.setText(content);
        }
        if (name != null) {
            mTvPollDialogName.setText(name);
        }
        if (gender != null) {
            mTvPollDialogGender.setText(gender);
        }

        if (job != null) {
            mTvPollDialogJob.setText(job);
        }

        if (complete != null) {
            mTvPollDialogComplete.setText(complete);
        }
        // startNum defaults to 0, so an unset rating shows "0.0" and passes 0 to the bar;
        // setStartNum(4.5f) shows "4.5" and passes 4.5, and a negative value leaves both views as
        // they were.
        if (startNum >= 0) {
            mTvPollDialogStartnum.setText(startNum + "");
            mRbPollDialogStart.setRating(startNum);
        }

        if (phoneText != null) {
            mBtnPollDialogPhone.setText(phoneText);
        }
        if (head != null) {
            mCivPollDialogHead.setImageBitmap(head);
        }

        if (money != null) {
            mTvPollDialogMoney.setText(money);
        }

        if (time != null) {
            mTvPollDialogTime.setText(time);
        }

        if (distance != null) {
            mTvPollDialogDis.setText(distance);
        }

        // These hold the last non-null text given to setAcceptOption or setCancelOption; while
        // null, the layout's labels stay.
        if (acceptText != null) {
            mBtnPollDialogAccept.setText(acceptText);
        }

        if (cancelText != null) {
            mBtnPollDialogCancel.setText(cancelText);
        }
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setHead(Bitmap head) {
        this.head = head;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public void setComplete(String complete) {
        this.complete = complete;
    }

    /**
     * Negative values make updateViews leave the star text and bar untouched.
     */
    public void setStartNum(float startNum) {
        this.startNum = startNum;
    }

    public void setPhone(String phoneText) {
        this.phoneText = phoneText;
    }

    /**
     * Package-private so the click-listener classes can read them when a button is tapped.
     */
    PollDialog.OnAcceptListener acceptListener;
    PollDialog.OnCancelListener cancelListener;
    OnCallClickListener callListener;
    private String acceptText, cancelText, content, money, time, distance;
    private String name, gender, job, complete;
    private Bitmap head;
    private float startNum;
    private String phoneText;
    /**
     * The bound view fields are null until onCreate binds them and again after an unbind; they
     * stay package-private because the binder assigns them directly.
     */
    @BindView(R.id.tv_poll_dialog_content)
    TextView mTvPollDialogContent;            //内容
    @BindView(R.id.tv_poll_dialog_money_y)
    TextView mTvPollDialogMoneyY;
    @BindView(R.id.tv_poll_dialog_money)
    TextView mTvPollDialogMoney;                //金额
    @BindView(R.id.tv_poll_dialog_time)
    TextView mTvPollDialogTime;                //时间
    @BindView(R.id.tv_poll_dialog_dis_tag)
    TextView mTvPollDialogDisTag;
    @BindView(R.id.tv_poll_dialog_dis)
    TextView mTvPollDialogDis;                //距离
    @BindView(R.id.rl_poll_dialog_moneytime)
    RelativeLayout mRlPollDialogMoneytime;
    @BindView(R.id.civ_poll_dialog_head)
    CircleImageView mCivPollDialogHead;      //头像
    @BindView(R.id.ll_poll_dialog_head)
    LinearLayout mLlPollDialogHead;
    @BindView(R.id.tv_poll_dialog_name)
    TextView mTvPollDialogName;             //名字
    @BindView(R.id.tv_poll_dialog_gender)
    TextView mTvPollDialogGender;          //性别
    @BindView(R.id.tv_poll_dialog_job)
    TextView mTvPollDialogJob;           //职业
    @BindView(R.id.tv_poll_dialog_complete)
    TextView mTvPollDialogComplete;        //完成数
    @BindView(R.id.rb_poll_dialog_start)
    SimpleRatingBar mRbPollDialogStart;    //星
    @BindView(R.id.tv_poll_dialog_startnum)
    TextView mTvPollDialogStartnum;      //星数
    @BindView(R.id.ll_poll_dialog_info)
    LinearLayout mLlPollDialogInfo;          //信息
    @BindView(R.id.btn_poll_dialog_phone)
    Button mBtnPollDialogPhone;           //电话
    @BindView(R.id.btn_poll_dialog_msg)
    Button mBtnPollDialogMsg;             //消息
    @BindView(R.id.ll_poll_dialog_contact)
    LinearLayout mLlPollDialogContact;
    @BindView(R.id.rl_poll_dialog_person)
    RelativeLayout mRlPollDialogPerson;    //头像,名字,性别
    @BindView(R.id.view_poll_dialog_line)
    View mViewPollDialogLine;
    @BindView(R.id.btn_poll_dialog_cancel)
    Button mBtnPollDialogCancel;
    @BindView(R.id.btn_poll_dialog_accept)
    Button mBtnPollDialogAccept;
    @BindView(R.id.ll_poll_dialog_all)
    LinearLayout mLlPollDialogAll;
}
