/*
 * Top-up screen where the user enters an amount and confirms it with a payment password. onCreate
 * inflates the layout and binds the annotated fields through ButterKnife before setListeners uses
 * them. Tapping the top-up button opens a password popup near the top of the window and dims the
 * rest of the screen. The popup's listeners report back to this activity. requestRechange shows a
 * progress dialog that the back key can cancel and sends the top-up request through NetRequest,
 * which hands the reply to RechangeHttpCallback.
 */
package help.wutuo.smart.core.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jungly.gridpasswordview.GridPasswordView;
import com.loopj.android.http.RequestParams;

import help.wutuo.smart.R;
import help.wutuo.smart.api.ApiUrls;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.core.http.NetRequest;
import help.wutuo.smart.core.view.PersonalAppBar;

/**
 * 充值页面
 */

public class RechangeActivity extends BaseActivity {
    @BindView(R.id.app_bar)
    PersonalAppBar appBar;
    @BindView(R.id.rechange_to_bankcard)
    RelativeLayout rechangeToBankcard;
    @BindView(R.id.rechange_num)
    EditText rechangeNum;
    @BindView(R.id.rechange_button)
    Button rechangeButton;

    /**
     * Static, so the dialog stays referenced by the class after this screen is gone.
     */
    static ProgressDialog progressDialog;
    PopupWindow popup;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acticity_rechange);
        // Must come before setListeners, because appBar and rechangeNum are null until bound.
        ButterKnife.bind(this);
        setListeners();
    }



    private void setListeners() {
        appBar.setBackListener(new RechangeAppBarListener(this));
        rechangeNum.addTextChangedListener(new RechangeTextWatcher(this));
    }


    @OnClick({R.id.rechange_to_bankcard, R.id.rechange_button})
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the bank-card row has no effect.
            case R.id.rechange_to_bankcard:

                break;
            //充值
            case R.id.rechange_button:
                showPasswordPopup();
                break;
        }
    }

    public void requestRechange() {
        // ProgressDialog.show both creates and displays the dialog; AppUtils then makes the back
        // key cancel it.
        progressDialog = ProgressDialog.show(this, "余额充值", "正在充值请稍后...");
        AppUtils.bindCancelOnBack(progressDialog);

        String url = ApiUrls.balanceTopUpUrl();
        //提交服务器的参数
        RequestParams params = new RequestParams();
        params.put("token", AppUtils.getSessionId(this));
        // The user ID comes from the static MainActivity.currentUser, not from a lookup in this
        // screen.
        params.put("param", "{'user':{'userID':" + MainActivity.currentUser.getID()
                + "},payno:''}" + "}");
        NetRequest.getWithParamsAndDialog(
                url, params, this, new RechangeHttpCallback(this), progressDialog);

    }

    private void showPasswordPopup() {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View inflater = layoutInflater.inflate(R.layout.windows_pay_password, null);
        popup = new PopupWindow(inflater, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Focusable so the password grid can take keyboard input; taps outside do not close the
        // popup.
        popup.setFocusable(true);
        popup.setOutsideTouchable(false);
        ColorDrawable dw = new ColorDrawable(-1);
        popup.setAnimationStyle(R.style.mypopwindow_qr_code_anim_style);
        // Placed 60 dp below the top of the window, converted to pixels for this screen's density.
        popup.showAtLocation(this.getWindow().getDecorView(), Gravity.TOP, 0, AppUtils.dpToPx(this, 60));
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        // Dims the whole activity window to half opacity while the popup is open; nothing in this
        // class sets it back.
        lp.alpha = 0.5f;
        this.getWindow().setAttributes(lp);
        ((TextView) inflater.findViewById(R.id.tip)).setText("零钱");
        ((TextView) inflater.findViewById(R.id.windows_password_num)).setText("￥" + rechangeNum.getText().toString());
        //返回
        ((ImageView) inflater.findViewById(R.id.windows_password_back)).setOnClickListener(new RechangeCancelClickListener(this));
        // Password entry is handed to RechangePasswordListener, and closing the popup goes to
        // RechangeDismissListener.
        final GridPasswordView gridPasswordView = (GridPasswordView) inflater.findViewById(R.id.windows_password_view);
        gridPasswordView.setOnPasswordChangedListener(new RechangePasswordListener(this));
        popup.setOnDismissListener(new RechangeDismissListener(this));
    }


}
