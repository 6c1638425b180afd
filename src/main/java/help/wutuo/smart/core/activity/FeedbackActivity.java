/*
 * Collects feedback text and posts it for the logged-in user. The submit button starts disabled
 * and a FeedbackTextWatcher is attached to the text field. onClick reads the text and submits only
 * when it is non-empty, and shows a toast otherwise. submitFeedback shows a loading HUD, posts the
 * token with an escaped single-quoted JSON-like param, and keeps the RequestCall so onDestroy can
 * cancel it. The app bar's back callback, checkNetwork, closes the screen.
 */
package help.wutuo.smart.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.request.RequestCall;

import help.wutuo.smart.R;
import help.wutuo.smart.api.ApiUrls;
import help.wutuo.smart.core.MyApplication;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.core.util.DialogUtil;
import help.wutuo.smart.core.util.SoftKeyboardHelper;
import help.wutuo.smart.core.view.PersonalAppBar;

/**
 * 意见反馈activity
 */

public class FeedbackActivity extends BaseActivity implements View.OnClickListener, PersonalAppBar.BackClickListener {

    EditText contentEdit;
    Button submitButton;
    private PersonalAppBar appBar;
    private String content;
    /**
     * Set by readContent on every click. When the new text is empty, content keeps its previous
     * value but this flag blocks submission.
     */
    private boolean contentValid;
    RequestCall requestCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_feedback);
        initViews();
        initListeners();
    }

    private void initViews() {
        appBar = (PersonalAppBar) findViewById(R.id.personal_bar);
        contentEdit = (EditText) findViewById(R.id.feedback_edittext);
        submitButton = (Button) findViewById(R.id.feedback_submit_button);
        submitButton.setEnabled(false);
        SoftKeyboardHelper.requestFocusDelayed(contentEdit);

    }

    private void initListeners() {
        appBar.setBackListener(this);
        submitButton.setOnClickListener(this);
        contentEdit.addTextChangedListener(new FeedbackTextWatcher(this));
    }

    private void readContent() {
        String contentStr = contentEdit.getText().toString();
        // The equals check is what rejects input, so text made only of spaces still counts as
        // content.
        if (contentStr != null && !contentStr.equals("")) {
            contentValid = true;
            content = contentStr;
        } else {
            Toast.makeText(this, R.string.Data_empty, Toast.LENGTH_SHORT).show();
            contentValid = false;
        }
    }

    @Override
    public void onClick(View v) {
        readContent();
        if (contentValid) {
            submitFeedback();
        }
    }

    private void submitFeedback() {
        KProgressHUD rxHud = DialogUtil.createLoadingHud(this,getString(R.string.dialogLoading));
        // The listener is registered before show(), so any dismissal of the HUD is reported to it
        // along with this activity.
        rxHud.setmOnDismissListener(new FeedbackDismissListener(this));
        rxHud.show();
        String url = ApiUrls.submitFeedbackUrl();
        String cuserID = String.valueOf(AppUtils.getUser(FeedbackActivity.this).getID());
        // For user 5 and the content It's ok, the param is
        // {'user':{'iD':5},'feedback':{'Content':'It\'s ok','DeviceID':1}}.
        String param = "{\'user\':{\'iD\':" + cuserID + "},\'feedback\':{\'Content\':\'" + escape(content) + "\',\'DeviceID\':1}}";
        requestCall = OkHttpUtils.post().url(url)
                .addParams("token", AppUtils.getSessionId(MyApplication.getInstance()))
                .addParams("param", param)
                .tag(this)
                .build();
        // The request runs asynchronously, and FeedbackCallback receives both the activity and the
        // HUD.
        requestCall.execute(new FeedbackCallback(this, rxHud));
    }

    /**
     * 转义单引号字符串中的特殊字符
     */
    private static String escape(String value) {
        // Backslashes are doubled before quotes are escaped, so the added backslash stays single.
        // For example, a'b\ becomes a\'b\\.
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }

    /**
     * 返回事件
     */
    @Override
    public void checkNetwork() {
        // Finishing leads to onDestroy, which cancels any request still pending.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // requestCall is null when nothing was submitted; otherwise the last request built is
        // cancelled.
        if(requestCall != null) requestCall.cancel();
    }
}
