/*
 * Form for adding a saved address. Three text fields feed watcher classes, and a submit listener
 * calls back into readInputs, showSubmitDialog and submitAddress. The request carries the session
 * token and a single-quoted object built from the inputs.
 */
package help.wutuo.smart.core.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.loopj.android.http.RequestParams;

import help.wutuo.smart.R;
import help.wutuo.smart.api.ApiUrls;
import help.wutuo.smart.core.http.NetRequest;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.core.view.PersonalAppBar;

/**
 * 添加常用地址 界面
 */
public class AddUsuallyAddressActivity extends BaseActivity {

    private PersonalAppBar appBar;
    private String city, area, detail;
    /**
     * Package-private, so the watcher and listener classes in this package can reach them.
     */
    EditText cityInput, areaInput, detailInput;
    Button submitButton;
    ProgressDialog progressDialog;
    Context context;
    boolean isCityValid, isAreaValid, isDetailValid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_add_or_edit);
        context = AddUsuallyAddressActivity.this;
        initViews();
        setListeners();
    }

    private void initViews() {
        appBar = (PersonalAppBar) findViewById(R.id.app_bar);
        appBar.setTitle("添加地址");
        cityInput = (EditText) findViewById(R.id.address_city);
        areaInput = (EditText) findViewById(R.id.address_area);
        detailInput = (EditText) findViewById(R.id.address_details_address);
        submitButton = (Button) findViewById(R.id.submit);
        // Submit starts disabled; nothing in this class enables it.
        submitButton.setEnabled(false);
    }

    private void setListeners() {
        cityInput.addTextChangedListener(new AddAddressNameWatcher(this));
        areaInput.addTextChangedListener(new AddAddressPhoneWatcher(this));
        detailInput.addTextChangedListener(new AddressTextWatcher(this));
        appBar.setBackListener(new AppBarBackListener(this));
        submitButton.setOnClickListener(new AddAddressClickListener(this));
    }

    /**
     * 读取数据
     */
    final void readInputs() {
        city = cityInput.getText().toString();
        area = areaInput.getText().toString();
        detail = detailInput.getText().toString();
    }

    /**
     * 设置进度对话框
     */
    final void showSubmitDialog() {
        // Must run before submitAddress, which hands this dialog to NetRequest. Otherwise the
        // field is still null when passed.
        progressDialog = ProgressDialog.show(context, "提交地址", "正在提交请稍后...");
        AppUtils.bindCancelOnBack(progressDialog);
    }

    /**
     * 添加常用地址
     */
    final void submitAddress() {
        String url = ApiUrls.addAddressUrl();
        RequestParams params = new RequestParams();
        params.add("token", AppUtils.getSessionId(context));
        // readInputs must run first, since city, area and detail come from the fields it fills.
        // MainActivity.currentUser must be set, and the coordinates are always '0'. Example: a
        // city typed as Xi'an is sent as 'City':'Xi\'an'.
        String s = "{'user':{'ID':" + MainActivity.currentUser.getID() + "},'address':{'City':'" + escape(city)
                + "','Area':'" + escape(area) + "','Detail':'" + escape(detail)
                + "','Longitude':'0','Latitude':'0'}}";
        params.add("param", s);
        NetRequest.getWithParamsAndDialog(url, params, context, new AddAddressRequestCallback(this), progressDialog);
    }

    /**
     * 转义单引号字符串中的特殊字符
     */
    private static String escape(String value) {
        // Backslashes are doubled before quotes are escaped, so the backslashes added for quotes
        // are not doubled again. Trace: a\b'c becomes a\\b'c, then a\\b\'c. The reverse order
        // would give a\\b\\'c, which ends the quoted value early.
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }
}
