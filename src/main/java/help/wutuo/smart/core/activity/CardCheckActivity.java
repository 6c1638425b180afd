/*
 * Collects the phone number for a card being added, keeping the name and number extras that came
 * with it. A watcher follows the phone field, and the next button's listener receives this
 * activity. isValidPhone accepts an 11-digit number starting with 1 when any of four prefix
 * patterns matches.
 */
package help.wutuo.smart.core.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import help.wutuo.smart.R;
import help.wutuo.smart.core.view.PersonalAppBar;

import java.util.regex.Pattern;

public class CardCheckActivity extends BaseActivity implements PersonalAppBar.BackClickListener{
    private PersonalAppBar appBar;
    private TextView bankTypeView;
    EditText phoneEdit;
    private CheckBox agreeCheckBox;
    Button nextButton;
    String cardName;
    String cardNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_check);
        cardName = getIntent().getStringExtra("name");
        cardNum = getIntent().getStringExtra("num");

        bindViews();
        setupListeners();
    }

    private void bindViews() {
        appBar = (PersonalAppBar) findViewById(R.id.app_bar);
        bankTypeView = (TextView) findViewById(R.id.card_check_bank_type);
        phoneEdit = (EditText) findViewById(R.id.card_check_phone_num);
        agreeCheckBox = (CheckBox) findViewById(R.id.card_check_checkbox);
        nextButton = (Button) findViewById(R.id.card_check_button);
        // The watcher is attached while the views are being found, before the app bar and button
        // listeners are set.
        phoneEdit.addTextChangedListener(new CardPhoneWatcher(this));
    }

    private void setupListeners() {
        appBar.setBackListener(this);
        nextButton.setOnClickListener(new CardCheckNextClickListener(this));
    }

    @Override
    public void checkNetwork() {
        this.finish();
    }
    /**
     * Each pattern is anchored and fixes the digit count. Example: 13912345678 matches the first,
     * since 39 fits 3[0-9] and eight digits follow; 1391234567, one digit short, matches none.
     */
    public boolean isValidPhone(String phoneNum){
        boolean isMatch = Pattern.matches("^1(3[0-9]|5[0-35-9]|8[025-9])\\d{8}$", phoneNum);
        boolean isMatch2 = Pattern.matches("^1(34[0-8]|(3[5-9]|5[017-9]|8[278])\\d)\\d{7}$", phoneNum);
        boolean isMatch3 = Pattern.matches("^1(3[0-2]|5[256]|8[56])\\d{8}$", phoneNum);
        boolean isMatch4 = Pattern.matches("^1((33|53|8[09])[0-9]|349)\\d{7}$", phoneNum);
        return isMatch || isMatch2 || isMatch3 || isMatch4;
    }
}
