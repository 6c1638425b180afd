/*
 * Edits an existing address received in the Intent and submits it. onCreate finds the views, reads
 * the Address from the "data" extra, attaches text watchers and button listeners, and then fills
 * the three fields from the address. The listener classes get this activity; readInputs,
 * hasEmptyField and saveAddress are package-visible and showSubmitDialog is public. saveAddress
 * builds a single-quoted JSON-like param from the current user, the address IDs and the escaped
 * field values. It sends that param with the session token and passes progressDialog to
 * NetRequest.
 */
package help.wutuo.smart.core.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;

import com.loopj.android.http.RequestParams;

import help.wutuo.smart.R;
import help.wutuo.smart.api.ApiUrls;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.core.http.NetRequest;
import help.wutuo.smart.core.view.PersonalAppBar;
import help.wutuo.smart.model.Address;

/**
 * 编辑常用地址 界面
 */
public class EditUsuallyAddressActivity extends BaseActivity {

    private PersonalAppBar appBar;
    /**
     * These stay null until readInputs runs, and hasEmptyField and saveAddress both read them.
     */
    private String city, area, detail;
    EditText  cityEdit, areaEdit, detailEdit;
    Button submitButton;
    private Address address;
    ProgressDialog progressDialog;
    Context context;
    private static final String TAG = EditUsuallyAddressActivity.class.getSimpleName();
    boolean isCityValid, isAreaValid, isDetailValid;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_add_or_edit);
        context = EditUsuallyAddressActivity.this;
        // Order matters. initViews must come before setListeners and fillFields, which use the
        // views. readAddressFromIntent must come before fillFields, which reads address.
        initViews();
        readAddressFromIntent();
        setListeners();
        fillFields();
    }

    private void fillFields() {
        cityEdit.setText(address.getAddressCity());
        areaEdit.setText(address.getAddressArea());
        detailEdit.setText(address.getAddressDetail());

    }

    /**
     * 从页面跳转中接收数据
     */
    private void readAddressFromIntent() {
        Intent intent = getIntent();
        // The extra must hold a Serializable Address under the key "data". Without it, address is
        // null and the next line and fillFields throw.
        address = (Address) intent.getSerializableExtra("data");
        Log.d("bbbb", address.toString());
    }

    private void setListeners() {
        cityEdit.addTextChangedListener(new EditAddressNameWatcher(this));
        areaEdit.addTextChangedListener(new EditAddressPhoneWatcher(this));
        detailEdit.addTextChangedListener(new EditAddressDetailWatcher(this));
        appBar.setBackListener(new EditAddressBackListener(this));
        submitButton.setOnClickListener(new EditAddressSaveClickListener(this));
    }

    /**
     * 编辑常用地址
     */
    final void saveAddress() {
        String url = ApiUrls.editAddressUrl();
        RequestParams params = new RequestParams();
        params.add("token", AppUtils.getSessionId(context));
        // With user 7, addressID 3, addressTypeID 1 and city A'b, the address part reads
        // {'addressID':'3','addressTypeID':'1','addressCity':'A\'b',...}. Longitude and latitude
        // are always sent as '0'.
        String s = "{'user':{'userID':"+ MainActivity.currentUser.getID() +"},'address':{'addressID':'" + address.getAddressID()+
                "','addressTypeID':'" + address.getAddressTypeID()+"','addressCity':'"+escape(city)+"','addressArea':'"+escape(area)+
                "','addressDetail':'"+escape(this.detail)+"','addressLongitude':'0','addressLatitude':'0'}}";
        Log.i(TAG, "-编辑常用地址->>" + s);
        params.add("param", s);
        // progressDialog is whichever dialog showSubmitDialog last created, or null if it has not
        // been called.
        NetRequest.getWithParamsAndDialog(url, params, context, new EditAddressSaveCallback(this), progressDialog);

    }

    /**
     * 转义单引号字符串中的特殊字符
     */
    private static String escape(String value) {
        // Backslashes are doubled first, so the backslash added before a quote is not doubled
        // again. For example, a'b\ becomes a\'b\\.
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }

    /**
     * 校验具体内容
     * @return   表示界面输入的字段 不全
     */
    final boolean hasEmptyField() {
        // Only exact empty strings count as missing, so a field of spaces passes. readInputs must
        // run first, or the null fields throw.
        return city.equals("") || area.equals("") || detail.equals("");
    }

    /**
     * 读取数据
     */
    final void readInputs() {
        city = cityEdit.getText().toString();
        area = areaEdit.getText().toString();
        detail = detailEdit.getText().toString();
    }

    private void initViews() {
        appBar = (PersonalAppBar) findViewById(R.id.app_bar);
        appBar.setTitle("编辑地址");
        cityEdit = (EditText) findViewById(R.id.address_city);
        areaEdit = (EditText) findViewById(R.id.address_area);
        detailEdit = (EditText) findViewById(R.id.address_details_address);
        submitButton = (Button) findViewById(R.id.submit);
    }

    /**
     * 设置进度对话框
     */
    public void showSubmitDialog() {
        // ProgressDialog.show creates and displays a new dialog on each call, replacing the
        // reference held in progressDialog.
        progressDialog = ProgressDialog.show(context, "提交地址", "正在提交请稍后...");
        AppUtils.bindCancelOnBack(progressDialog);
    }
}
