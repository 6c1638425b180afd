/*
 * Shows a list of places near a latitude and longitude passed in the launching intent, and
 * replaces that list with address suggestions as the user types. onCreate binds views and reads
 * the intent, then builds the list: a header-wrapped adapter over nearbyPois, a click listener for
 * items and the cancel button, a suggestion search and a reverse geocoder started for the given
 * point. The reverse-geocode callback fills nearbyPois and allPois, while the suggestion callback
 * empties nearbyPois and refills it. submitAddress posts a chosen place to the server behind a
 * loading dialog and hands the reply to a callback object.
 */
package help.wutuo.smart.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.request.RequestCall;

import help.wutuo.smart.R;
import help.wutuo.smart.adapter.DividerItemDecoration;
import help.wutuo.smart.api.ApiUrls;
import help.wutuo.smart.core.MyApplication;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.core.util.DialogUtil;
import help.wutuo.smart.model.SearchPoi;

import java.util.ArrayList;
import java.util.List;

public class Address extends BaseActivity implements OnGetGeoCoderResultListener,
        OnGetSuggestionResultListener{
    public static final int REQUEST_SEARCH = 1;
    public static final int REQUEST_LOCATE = 2;

    RequestCall request;
    Context context;

    @BindView(R.id.button)
    TextView mButton;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.rv_nearby_address)
    RecyclerView mRvNearbyAddress;
    @BindView(R.id.btn_address_cancel)
    Button mBtnAddressCancel;

    private CommonAdapter<SearchPoi> poiAdapter;
    private CommonAdapter<SearchPoi> suggestAdapter;
    private DividerItemDecoration divider;
    private LinearLayoutManager layoutManager;
    /**
     * Holds only reverse-geocoded nearby places; suggestion results are never added here.
     */
    private List<SearchPoi> allPois;
    /**
     * This is the list the adapter shows, and every callback edits this same object. It is
     * package-private so helper listeners in this package can read it.
     */
    List<SearchPoi> nearbyPois;
    private HeaderAndFooterWrapper headerWrapper;
    String city;
    private double latitude;
    private double longitude;
    private int lineColor;
    /**
     * Reused as the loop variable in onGetReverseGeoCodeResult, so after a result it holds the
     * last place added.
     */
    private SearchPoi selectedPoi;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.address);
        ButterKnife.bind(this);
        // readIntent must run first because checkNetwork uses the context, latitude and longitude
        // it sets; in the other order the adapter and inflater would get a null context and the
        // geocoder would query (0, 0).
        readIntent();
        checkNetwork();
    }

    private void checkNetwork() {
        // The lists are created before the adapter because the adapter wraps these exact objects.
        // Replacing them later rather than editing them would detach the shown data.
        nearbyPois = new ArrayList<>();
        allPois = new ArrayList<>();
        /*初始化recyclerView*/
        layoutManager = new LinearLayoutManager(this);
        lineColor = ContextCompat.getColor(this, R.color.line_color);
        divider = new DividerItemDecoration(this, 0, 1, lineColor);
        /*设置ItemDecoration*/
        mRvNearbyAddress.addItemDecoration(divider);
        mRvNearbyAddress.setLayoutManager(layoutManager);
        // Receives context, which readIntent set to this activity.
        poiAdapter = new AddressPoiAdapter(Address.this,context,
                R.layout.list_item_search_poi,nearbyPois);
        mRvNearbyAddress.setAdapter(poiAdapter);
        // The wrapper shows its header rows before the adapter's data rows, so it, not poiAdapter,
        // is what the RecyclerView finally displays. Both must be notified when data changes.
        headerWrapper = new HeaderAndFooterWrapper(poiAdapter);
        // Inflated with a null parent, so the header's own layout parameters from its root are not
        // applied against a parent.
        View headView = LayoutInflater.from(context).inflate(R.layout.address_headview,null);
        headerWrapper.addHeaderView(headView);
        mRvNearbyAddress.setAdapter(headerWrapper);
        headerWrapper.notifyDataSetChanged();
        mBtnAddressCancel.setOnClickListener(new AddressCancelClickListener(this));
        bindListeners();
        suggestionSearch = SuggestionSearch.newInstance();
        suggestionSearch.setOnGetSuggestionResultListener(this);
        geoCoder = GeoCoder.newInstance();
        reverseGeoCodeOption = new ReverseGeoCodeOption();
        // Uses the intent coordinates; with no "lat"/"lng" extras both default to 0, giving the
        // point (0, 0).
        reverseGeoCodeOption.location(new LatLng(latitude,longitude));
        geoCoder.reverseGeoCode(reverseGeoCodeOption);
        geoCoder.setOnGetGeoCodeResultListener(this);
    }

    private void bindListeners() {
        mEtSearch.addTextChangedListener(new AddressSearchWatcher(this));
        poiAdapter.setOnItemClickListener(new AddressItemClickListener(this));
    }

    private void readIntent() {
        context = this;
        Intent intent = getIntent();
        /*读取城市与经纬度*/
        city = intent.getStringExtra("city");
        // Missing extras default to 0 rather than failing.
        latitude = intent.getDoubleExtra("lat",0);
        longitude = intent.getDoubleExtra("lng",0);
    }

    SuggestionSearch suggestionSearch;
    /*反地址编码*/
    private GeoCoder geoCoder;
    /*反地址编码参数*/
    private ReverseGeoCodeOption reverseGeoCodeOption;
    private List<PoiInfo> poiInfos;

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        // Each nearby place becomes a SearchPoi with the place's name as title, its address as
        // content, and its coordinates.
        poiInfos = reverseGeoCodeResult.getPoiList();//返回周边poi数据
        for (int i = 0; i < poiInfos.size(); i++) {
            selectedPoi = new SearchPoi();
            selectedPoi.setTitle(poiInfos.get(i).name);
            selectedPoi.setContent(poiInfos.get(i).address);
            selectedPoi.setLat(poiInfos.get(i).location.latitude);
            selectedPoi.setLng(poiInfos.get(i).location.longitude);
            // The same object goes into both lists, so changing it through one list shows in the
            // other.
            nearbyPois.add(selectedPoi);
            allPois.add(selectedPoi);
        }
        // Both are notified because the RecyclerView displays the header wrapper, which sits on
        // top of poiAdapter.
        poiAdapter.notifyDataSetChanged();
        headerWrapper.notifyDataSetChanged();
    }


    /*获取地址建议列表后的监听*/
    @Override
    public void onGetSuggestionResult(SuggestionResult suggestionResult) {
        // Cleared before the null check, so the previous entries are dropped even when a result
        // has no suggestions.
        nearbyPois.clear();
        if (suggestionResult == null ||suggestionResult.getAllSuggestions()==null) {
            return;
        }
        for (SuggestionResult.SuggestionInfo info : suggestionResult.getAllSuggestions()) {
            // Suggestions without a key are skipped. Content joins city and district with a space,
            // so city "A" and district "B" give "A B".
            if (info.key != null) {
                SearchPoi suggestion = new SearchPoi();
                suggestion.setTitle(info.key);
                suggestion.setContent(info.city + " " + info.district);
                // Without a point, the suggestion keeps whatever latitude and longitude SearchPoi
                // starts with.
                if (info.pt != null) {
                    suggestion.setLat(info.pt.latitude);
                    suggestion.setLng(info.pt.longitude);
                }
                nearbyPois.add(suggestion);
            }
        }
        poiAdapter.notifyDataSetChanged();
        headerWrapper.notifyDataSetChanged();
    }


    /**
     * Builds the JSON-like parameter by string concatenation with single quotes. The poi title
     * fills 'City', its content fills 'Detail', 'Area' is a single space, and the coordinates are
     * quoted as strings. For example, user 5 and title "X" give
     * {'user':{'ID':5},'address':{'City':'X',...}}.
     */
    final void submitAddress(SearchPoi poi) {
        final KProgressHUD hud = DialogUtil.createLoadingHud(Address.this, getString(R.string.dialogLoading));
        // Dismissing the loading dialog calls back into this activity through
        // AddressProgressCancelListener.
        hud.setmOnDismissListener(new AddressProgressCancelListener(this));
        hud.show();
        request = OkHttpUtils.post().url(ApiUrls.addAddressUrl())
                .addParams("token", AppUtils.getSessionId(MyApplication.getInstance()))
                .addParams("param", "{'user':{'ID':" + MainActivity.currentUser.getID() +
                        "},'address':{'City':'" + poi.getTitle()
                        + "','Area':' ','Detail':'" + poi.getContent()
                        + "','Longitude':'" + poi.getLng()
                        + "','Latitude':'" + poi.getLat() + "'}}")
                .tag(this)
                .build();
        // The dialog is passed to the callback together with this activity.
        request.execute(new AddressUpdateCallback(this, hud));
    }
}
