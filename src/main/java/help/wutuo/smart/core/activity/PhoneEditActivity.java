/*
 * Takes a new phone number as the first step of changing it, then passes that number to
 * PhoneEditSecondActivity under the "phone" extra. The submit button starts out disabled, and a
 * PhoneEditTextWatcher follows the typing in the field. The soft keyboard is hidden whenever the
 * screen stops.
 */
package help.wutuo.smart.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import help.wutuo.smart.R;
import help.wutuo.smart.core.util.SoftKeyboardHelper;
import help.wutuo.smart.core.view.PersonalAppBar;

public class PhoneEditActivity extends BaseActivity implements View.OnClickListener, PersonalAppBar.BackClickListener {

    //实体
    private String phone;

    //参数
    private PersonalAppBar appBar;
    EditText phoneEdit;
    Button submitButton;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_edit);
        findViews();
        setListeners();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the keyboard each time the screen leaves view, including when onClick moves on to
        // the next step.
        SoftKeyboardHelper.hideKeyboardFromView(this, phoneEdit);
    }

    private void findViews() {
        appBar = (PersonalAppBar) findViewById(R.id.personal_bar);
        phoneEdit = (EditText) findViewById(R.id.phone_edit_phone_edittext);
        submitButton = (Button) findViewById(R.id.phone_edit_submit_button);
        // Disabled until the text watcher added in setListeners reacts to input.
        submitButton.setEnabled(false);
    }

    private void setListeners() {
        SoftKeyboardHelper.setupEditTextFocus(phoneEdit, this);
        appBar.setBackListener(this);
        submitButton.setOnClickListener(this);

        //监听文本变化
        phoneEdit.addTextChangedListener(new PhoneEditTextWatcher(this));
    }

    @Override
    public void checkNetwork() {
        finish();
    }

    @Override
    public void onClick(View view) {
        // An empty field does nothing, so the user stays on this screen.
        if (phoneEdit.getText().toString() == null || phoneEdit.getText().toString().equals("")) {

        } else {
            Intent i = new Intent(this, PhoneEditSecondActivity.class);
            // The next screen reads this extra in onCreate and masks it for display.
            i.putExtra("phone", phoneEdit.getText().toString());
            this.startActivity(i);
        }
    }

}
