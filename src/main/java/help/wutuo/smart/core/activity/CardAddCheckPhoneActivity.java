/*
 * Confirmation step for binding a card: it reads the phone, name and number extras, shows the
 * masked phone, starts a 60-second resend countdown at once, and lets the user submit the SMS
 * code. bindCard shows a dialog in the static progressDialog and sends the user ID with the card
 * number to CardBindResultCallback. The send-code view and the confirm button delegate to listener
 * classes that receive this activity.
 */
package help.wutuo.smart.core.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;

import help.wutuo.smart.R;
import help.wutuo.smart.api.ApiUrls;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.core.http.NetRequest;
import help.wutuo.smart.core.view.PersonalAppBar;

public class CardAddCheckPhoneActivity extends BaseActivity implements PersonalAppBar.BackClickListener{
    private PersonalAppBar appBar;
    TextView sendCodeView;
    EditText codeEdit;
    private TextView toastView;
    Button confirmButton;
    private String maskedPhone;
    private String cardName;
    private String cardNum;
    /**
     * Created with this activity when the field is set up: 60000 ms in total, ticking every 1000
     * ms.
     */
    CountDownTimer countDownTimer = new CardCountdownTimer(this, 60000, 1000);
    private String rawCardNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_add_check_phone);
        maskedPhone = getIntent().getStringExtra("phone");
        cardName = getIntent().getStringExtra("name");
        rawCardNum = getIntent().getStringExtra("num");
        cardNum = rawCardNum;
        Log.d("aaaa", "onCreate");
        // Keeps the first three characters and those at 7 to 10, and replaces the middle four. The
        // phone extra needs at least 11 characters. Example: 13812345678 becomes 138****5678.
        maskedPhone = maskedPhone.substring(0,3)+"****"+maskedPhone.substring(7,11);

        bindViews();
        showPhoneToast();
        setupListeners();

        // The countdown starts on entry, since the screen's text says a code has already been
        // sent.
        startCountdown();
    }

    final void startCountdown() {
        countDownTimer.start();
        // Disabling the send view blocks another request while the timer runs.
        sendCodeView.setEnabled(false);
    }

    private void showPhoneToast() {
        // Reuses maskedPhone for the whole message, so the bare masked number is no longer held
        // after this.
        maskedPhone = "绑定银行卡需要短信确认，验证码已发送至手机："+maskedPhone;
        toastView.setText(maskedPhone);
    }

    private void setupListeners() {
        appBar.setBackListener(this);
        confirmButton.setOnClickListener(new CardAddPhoneNoopClickListener(this));

        addCodeWatcher();

        sendCodeView.setOnClickListener(new CardAddPhoneSendClickListener(this));

        // A view keeps only one click listener, so this replaces the one set above, and
        // CardAddPhoneSubmitClickListener is the one in effect.
        confirmButton.setOnClickListener(new CardAddPhoneSubmitClickListener(this));



    }

    /**
     * Static, so each new bind request replaces the reference.
     */
    static ProgressDialog progressDialog;

    final void bindCard(){
        String url = ApiUrls.bindBankCardUrl();
        progressDialog = ProgressDialog.show(this, "绑定银行卡", "正在验证手机验证码中");

        AppUtils.bindCancelOnBack(progressDialog);

        RequestParams params = new RequestParams();
        params.put("token", AppUtils.getSessionId(this));
        // cardNum is inserted as a bare value in the backCardID slot of the body.
        params.put("param", "{'user':{'userID':"+MainActivity.currentUser.getID()+" },'backCard':{'backCardID':"+cardNum+"}}");

        NetRequest.getWithParamsAndDialog(url, params, this, new CardBindResultCallback(this), progressDialog);
    }

    private void bindViews() {
        appBar = (PersonalAppBar) findViewById(R.id.app_bar);
        sendCodeView = (TextView) findViewById(R.id.card_add_check_phone_get_yanzhenma);
        codeEdit = (EditText) findViewById(R.id.card_add_check_phone_yanzhenma);
        confirmButton = (Button) findViewById(R.id.card_add_chenk_phone_button);
        toastView = (TextView) findViewById(R.id.card_add_check_phone_toast);
    }

    private void addCodeWatcher(){
        codeEdit.addTextChangedListener(new VerifyCodeWatcher(this));
    }

    @Override
    public void checkNetwork() {
        this.finish();
    }
}
