/*
 * First step of adding a bank card: the user enters a holder name and a card number, text watchers
 * follow both fields, and the next button's listener takes over from there. isValidName accepts
 * one to ten CJK ideographs, an optional middle dot or period, then one to ten more.
 */
package help.wutuo.smart.core.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import help.wutuo.smart.R;
import help.wutuo.smart.core.view.PersonalAppBar;

public class CardAddActivity extends BaseActivity implements PersonalAppBar.BackClickListener{
    private PersonalAppBar appBar;
    EditText nameEdit;
    EditText numEdit;
    Button addButton;
    /**
     * Package-private so the watcher and listener classes given this activity can set and read the
     * two validity flags.
     */
    boolean nameValid;
    boolean numValid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_add);
        bindViews();
        setupListeners();
    }

    private void bindViews() {
        appBar = (PersonalAppBar) findViewById(R.id.app_bar);
        nameEdit = (EditText) findViewById(R.id.card_add_name);
        numEdit = (EditText) findViewById(R.id.card_add_num);
        addButton = (Button) findViewById(R.id.card_add_button);
    }

    private void setupListeners() {
        appBar.setBackListener(this);
        addButton.setOnClickListener(new CardAddNextClickListener(this));
        addTextWatchers();

    }


    @Override
    public void checkNetwork() {
        this.finish();
    }

    private void addTextWatchers() {
        nameEdit.addTextChangedListener(new CardNumberTextWatcher(this));

        numEdit.addTextChangedListener(new CardLengthTextWatcher(this));
    }

    public boolean isValidName(String name){
        // Example: two ideographs match with the separator absent, while a single ideograph fails
        // because each side needs at least one.
        String regex = "^[\\u4e00-\\u9fa5]{1,10}[\\·.]{0,1}[\\u4e00-\\u9fa5]{1,10}$";//中文正则
        return name.matches(regex);//匹配名字是否合法
    }
}
