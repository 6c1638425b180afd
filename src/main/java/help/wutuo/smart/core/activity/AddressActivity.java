/*
 * Lists places near a point given in the launching intent and adds address suggestions to the same
 * list. onCreate reads city, latitude and longitude, creates the search objects, and then
 * setupViews attaches an adapter over searchResults, item-touch, cancel and text listeners, and
 * starts a reverse geocode. Both result callbacks append to searchResults and neither clears it,
 * so suggestions pile up after the nearby places. onDestroy cancels the stored request if there is
 * one.
 */
package help.wutuo.smart.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.zhy.http.okhttp.request.RequestCall;

import help.wutuo.smart.R;
import help.wutuo.smart.adapter.activityAdapter.SearchPoiAdapter;
import help.wutuo.smart.model.SearchPoi;

import java.util.ArrayList;
import java.util.List;

public class AddressActivity extends AppCompatActivity implements OnGetGeoCoderResultListener,
        OnGetSuggestionResultListener {

    @BindView(R.id.iv_search_icon)
    ImageView mIvSearchIcon;
    @BindView(R.id.et_search_key)
    EditText mEtSearchKey;
    @BindView(R.id.tv_search_cancel)
    TextView mTvSearchCancel;
    @BindView(R.id.rv_search_poi)
    RecyclerView mRvSearchPoi;

    /**
     * Package-private, like searchResults, so the helper listeners in this package can reach the
     * adapter and its data.
     */
    SearchPoiAdapter poiAdapter;
    private LinearLayoutManager layoutManager;
    private GeoCoder geoCoder;
    String city;
    private double latitude;
    private double longitude;
    private LatLng location;
    private PoiSearch poiSearch;
    SuggestionSearch suggestionSearch;
    public static String cityName;

    public static final int REQUEST_SEARCH = 1;
    public static final int REQUEST_LOCATE = 2;
    private Context context;
    private RequestCall request;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_poi);

        ButterKnife.bind(this);
        this.context = this;
        Intent intent = getIntent();
        city = intent.getStringExtra("city");
        // Missing "lat"/"lng" extras default to 0.
        latitude = intent.getDoubleExtra("lat",0);
        longitude = intent.getDoubleExtra("lng",0);
        this.location = new LatLng(this.latitude,this.longitude);

        poiSearch = PoiSearch.newInstance();
        suggestionSearch = SuggestionSearch.newInstance();
        suggestionSearch.setOnGetSuggestionResultListener(this);
        setupViews();
    }

    private void setupViews() {

        layoutManager = new LinearLayoutManager(getApplicationContext());
        mRvSearchPoi.setLayoutManager(layoutManager);
        // searchResults is initialised where it is declared, and field initialisers run before
        // onCreate, so the list is non-null here.
        poiAdapter = new SearchPoiAdapter(this, R.layout.list_item_search_poi, searchResults);
        mRvSearchPoi.setAdapter(poiAdapter);
        // Item touches go through AddressRecyclerItemClickListener, which gets this activity, the
        // context, the list view and an AddressItemTouchListener to call.
        mRvSearchPoi.addOnItemTouchListener(new AddressRecyclerItemClickListener(this, context, mRvSearchPoi,
                new AddressItemTouchListener(this)));
        mTvSearchCancel.setOnClickListener(new AddressCloseListener(this));

        // Typing is handled by SearchKeyWatcher with this activity as its target.
        mEtSearchKey.addTextChangedListener(new SearchKeyWatcher(this));
        geoCoder = GeoCoder.newInstance();
        ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
        reverseGeoCodeOption.location(new LatLng(latitude,longitude));
        // Queries the point built from the intent coordinates; with no extras this is (0, 0).
        geoCoder.reverseGeoCode(reverseGeoCodeOption);
        geoCoder.setOnGetGeoCodeResultListener(this);
    }

    @Override
    public void onGetSuggestionResult(SuggestionResult result) {
        Log.i("onGetSuggestionResult","onGetSuggestionResult");
        // A null result or a null suggestion list adds nothing and leaves the current entries in
        // place.
        if (result == null ||result.getAllSuggestions()==null) {
            return;
        }
        for (SuggestionResult.SuggestionInfo info : result.getAllSuggestions()) {
            // Entries without a key are skipped. Content is "city district" joined by a space, and
            // coordinates are set only when the point is present.
            if (info.key != null) {
                SearchPoi suggestion = new SearchPoi();
                suggestion.setTitle(info.key);
                suggestion.setContent(info.city + " " + info.district);
                if (info.pt != null) {
                    suggestion.setLat(info.pt.latitude);
                    suggestion.setLng(info.pt.longitude);
                }
                // Appends without clearing, so each new batch of suggestions follows the earlier
                // nearby places and suggestions.
                searchResults.add(suggestion);
            }
            // Sits inside the loop, so the adapter is notified once for every suggestion entry,
            // skipped ones included.
            poiAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field may still be null if no request was stored.
        if (request != null) {
            request.cancel();
        }
    }


    /**
     * The list the adapter shows. Both callbacks add to this same object.
     */
    List<SearchPoi> searchResults = new ArrayList<>();

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        // Each nearby place is copied into a new SearchPoi: name as title, address as content,
        // plus its latitude and longitude.
        List<PoiInfo>  poiInfos = reverseGeoCodeResult.getPoiList();//返回周边poi数据
        for (int i = 0; i < poiInfos.size(); i++) {
            SearchPoi selectedPoi = new SearchPoi();
            selectedPoi.setTitle(poiInfos.get(i).name);
            selectedPoi.setContent(poiInfos.get(i).address);
            selectedPoi.setLat(poiInfos.get(i).location.latitude);
            selectedPoi.setLng(poiInfos.get(i).location.longitude);
            searchResults.add(selectedPoi);
        }
        poiAdapter.notifyDataSetChanged();
    }
}
