/*
 * Runs the app's main screen. It shows a Baidu map with the user's position and markers for nearby
 * orders or users, a list page beside it, a panel for composing and publishing an order, and
 * panels that track orders the user published or received. Location fixes from LocationClient
 * drive the map, the upload of the user's position and the nearby queries. Order updates arrive as
 * local broadcasts; UiReceiver passes them to handleOrderUpdate, which picks the matching panel.
 * Order actions post a JSON-like "param" string and a session "token" through OkHttpUtils, and the
 * results go to callback classes built with this activity. Much of the state is static (expanded,
 * menuTab, orderId, isIdle, currentUser), so helper classes can share it and it outlives any
 * single instance of the activity within the process.
 */
package help.wutuo.smart.core.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.android.pushservice.PushManager;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.github.ybq.android.spinkit.SpinKitView;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.EmptyWrapper;
import com.zhy.http.okhttp.OkHttpUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import help.wutuo.smart.R;
import help.wutuo.smart.ViewPageAdapter.SmartViewPagerAdapter;
import help.wutuo.smart.adapter.DefaultTransformer;
import help.wutuo.smart.api.ApiUrls;
import help.wutuo.smart.core.constants.AppConstants;
import help.wutuo.smart.core.service.PollService;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.core.util.AvatarLoader;
import help.wutuo.smart.core.util.ContactUtils;
import help.wutuo.smart.core.util.DecimalInputFilter;
import help.wutuo.smart.core.util.EmojiFilter;
import help.wutuo.smart.core.util.OrientationSensor;
import help.wutuo.smart.core.util.SoftKeyboardHelper;
import help.wutuo.smart.core.util.ThumbnailUtil;
import help.wutuo.smart.core.db.BaseDao;
import help.wutuo.smart.core.view.NotScrollViewPager;
import help.wutuo.smart.core.view.PollDialog;
import help.wutuo.smart.core.view.SimpleRatingBar;
import help.wutuo.smart.core.view.SmoothActionBarDrawerToggle;
import help.wutuo.smart.core.wxpay.WxPay;
import help.wutuo.smart.app.AppGlobals;
import help.wutuo.smart.model.OrderInfo;
import help.wutuo.smart.model.UserInfo;
import help.wutuo.smart.model.activitybean.DrawerLayoutItemBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import wtb.greenDAO.bean.Information;
import wtb.greenDAO.bean.User;
import wtb.greenDAO.bean.UserOrder;
import wtb.greenDAO.dao.InformationDao;
import wtb.greenDAO.dao.UserDao;
import wtb.greenDAO.helper.InformationManager;
import wtb.greenDAO.helper.UserManager;

/**
 * The class-wide NewApi suppression covers calls such as Window.setStatusBarColor, which
 * setStatusBarTransparent guards with an SDK check, and View.setBackground, which the tab styling
 * methods call without a guard.
 */
@SuppressLint("NewApi")
public class MainActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    final static String TAG = MainActivity.class.getSimpleName();
    /**
     * Points at the most recently created activity, because initViews assigns it. Being static and
     * public, it lets code outside this class reach the live screen.
     */
    public static MainActivity instance;
    /**
     * Option labels for the time picker in TimeSelectListener. timeRangeHours below is indexed in
     * parallel: 24 hours for the first entry, 168 (7 × 24) for the second, and -1 paired with the
     * last.
     */
    static String[] timeOptions = {"一天", "一周", "一个月", "无限期"};
    /**
     * Option labels for the dialog that PersonSelectListener opens. The chosen index goes to
     * ModeSelectClickListener.
     */
    static String[] personOptions = {"从列表选择", "从地图选择", "选择所有人"};
    private static int[] timeRangeHours = new int[]{24, 168, 5040, -1};
    private static final int NOTIFY_SOUND_ID = 0;
    /**
     * Static, so the same dialog reference is reachable after initViews. initViews shows it and
     * dismisses it before returning, and showNearbyUser dismisses it again.
     */
    static ProgressDialog loadingDialog;
    /**
     * Whether the publish panel (ll_expand_show) is open. showHideExpand flips this flag before
     * acting on it, so a caller that wants a definite state stores the opposite value first; for
     * example, false then showHideExpand opens the panel.
     */
    static Boolean expanded = false;
    /**
     * First row of the local UserDao table, filled by loadLocalData. onResume reads its ID and
     * name whenever a phone number is stored, so it relies on that load having found a row.
     */
    static public User currentUser;
    /**
     * Which marker set is active. drawMakerMap draws orders when it is 1 and users otherwise, and
     * tv2BaronClick picks the visible list from it. menutv1BaronClick sets it to 0 and
     * menutv2BaronClick sets it to 1.
     */
    static int menuTab = 0;
    /**
     * First row of the local Information table. When present, its hunting zone replaces the 2000
     * default radius in loadNearbyUsers and loadNearbyOrders.
     */
    static public Information zoneInfo;
    private static Animation expandAnimation;
    private static int tabIndex = 0;
    private static int pageIndex = 0;
    private static boolean isOrderPage = false;
    private static float cachedStar;
    private static OrderInfo pendingOrder = null;
    private static Button cachedButton;
    /**
     * Recomputed on every finished map move as (zoom - 2) * 20; zoom 17 gives 300.
     */
    private static int searchRadius = 20;
    /**
     * Exposes the last fix stored by MyLocationListener. Both values read 0.0 until the first
     * non-null location arrives.
     */
    public static double getLatitude() {
        return latitude;
    }
    public static double getLongitude() {
        return longitude;
    }
    private static double latitude;
    private static double longitude;

    /**
     * Order targeted by the cancel, close, republish, finish and agree requests. It is -1 until
     * handleOrderUpdate or showNearbyOrder sets it.
     */
    static long orderId = -1;
    /**
     * True only until some order panel is shown. hideOrderViews, showMapMode, showPublishedOrder
     * and handleOrderUpdate set it to false. While it stays true, UiReceiver holds most updates
     * behind the polling card instead of opening a panel.
     */
    public static boolean isIdle = true;
    private CommonAdapter<OrderInfo> orderAdapter;
    private CommonAdapter<UserInfo> userAdapter;
    /**
     * When set, onResume hides the order panels and returns to map mode. initViews and showMapMode
     * clear it. It is public static so other classes can set it.
     */
    public static boolean needRestore = false;
    public static String district;
    /**
     * Public static flag on the activity class, reachable from other classes.
     */
    public static boolean isOrderAccept = false;
    static boolean MainActivityRef;
    Context context;
    EmptyWrapper orderWrapper;
    EmptyWrapper userWrapper;
    @BindView(R.id.cv_default)
    CardView mCvDefault;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.ll_PersonTuoCont)
    LinearLayout mLlPersonTuoCont;
    @BindView(R.id.tvmyloc)
    TextView mTvmyloc;
    @BindView(R.id.ll_PersonTuoMoney)
    LinearLayout mLlPersonTuoMoney;
    @BindView(R.id.tvtuoname)
    TextView mTvtuoname;
    @BindView(R.id.ll_PersonTuo)
    LinearLayout mLlPersonTuo;
    @BindView(R.id.ll_time_expand)
    LinearLayout mLlTimeExpand;
    @BindView(R.id.tv_maplist_tips)
    TextView mTvMaplistTips;
    @BindView(R.id.ll_PersonInfoDetail_All)
    LinearLayout mLlPersonInfoDetailAll;
    @BindView(R.id.rl_PersonInfoDetail_Rat)
    RelativeLayout mRlPersonInfoDetailRat;
    @BindView(R.id.rl_order_tuo_status)
    RelativeLayout mRlOrderTuoStatus;
    @BindView(R.id.tv_order_tuo_money_y)
    TextView mTvOrderTuoMoneyY;
    @BindView(R.id.ll_Detail_Show)
    LinearLayout mLlDetailShow;
    @BindView(R.id.tvPersonTuoTitle)
    TextView mTvPersonTuoTitle;
    @BindView(R.id.menutab)
    LinearLayout mMenutab;
    @BindView(R.id.imgExpendAttr)
    Button mImgExpendAttr;
    @BindView(R.id.imgMylocation)
    ImageView mImgMylocation;

    @BindView(R.id.btn_acceptOrder)
    Button mBtnAcceptOrder;
    @BindView(R.id.ll_expand_show)
    LinearLayout mLlExpandShow;
    @BindView(R.id.view_order_tuo_line)
    View mViewOrderTuoLine;
    @BindView(R.id.ll_Time)
    LinearLayout mLlTime;
    @BindView(R.id.tvtimetitle)
    TextView mTvtimetitle;
    @BindView(R.id.tvtime)
    TextView mTvtime;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.etmoney)
    EditText mEtmoney;
    @BindView(R.id.tvmoneytitle)
    TextView mTvmoneytitle;

    @BindView(R.id.tvOrderContext)
    TextView mTvOrderContext;
    @BindView(R.id.tvtype)
    TextView mTvtype;
    @BindView(R.id.ll_info_personInfo)
    LinearLayout mLlInfoPersonInfo;
    @BindView(R.id.ll_time_personInfo)
    LinearLayout mLlTimePersonInfo;
    @BindView(R.id.ll_distance_personInfo)
    LinearLayout mLlDistancePersonInfo;
    @BindView(R.id.tv_starnumber_personInfo)
    TextView mTvStarnumberPersonInfo;
    @BindView(R.id.rb_personInfo)
    SimpleRatingBar mRbPersonInfo;
    @BindView(R.id.tv_PersondInfoDtail_Time)
    TextView mTvPersondInfoDtailTime;
    @BindView(R.id.tv_PersonInfoDetail_distance)
    TextView mTvPersonInfoDetailDistance;
    @BindView(R.id.tv_name_personInfo)
    TextView mTvNamePersonInfo;
    @BindView(R.id.tv_gender_personInfo)
    TextView mTvGenderPersonInfo;
    @BindView(R.id.tv_job_personInfo)
    TextView mTvJobPersonInfo;
    @BindView(R.id.tv_ordercount_personInfo)
    TextView mTvOrdercountPersonInfo;
    @BindView(R.id.rl_personInfo)
    RelativeLayout mRlPersonInfo;
    @BindView(R.id.civ_head_personInfo)
    CircleImageView mCivHeadPersonInfo;
    @BindView(R.id.ll_head_personInfo)
    LinearLayout mLlHeadPersonInfo;
    @BindView(R.id.ll_contact_personInfo)
    LinearLayout mLlContactPersonInfo;
    @BindView(R.id.ll_personInfo_main)
    LinearLayout mLlPersonInfoMain;
    @BindView(R.id.but_personInfo)
    Button mButPersonInfo;
    @BindView(R.id.btn_msg_personInfo)
    Button mBtnMsgPersonInfo;
    @BindView(R.id.btn_call_personInfo)
    Button mBtnCallPersonInfo;
    @BindView(R.id.ll_main_maplist)
    LinearLayout mLlMainMaplist;
    @BindView(R.id.cv_toplayout_personInfo)
    CardView mCvToplayoutPersonInfo;


    @BindView(R.id.cv_toplayout_order_accept)
    CardView mCvToplayoutOrderAccept;
    @BindView(R.id.ll_order_accept_moneytime)
    LinearLayout mLlOrderAcceptMoneytime;


    @BindView(R.id.cv_toplayout_tuo)
    CardView mCvToplayoutTuo;
    @BindView(R.id.ll_order_tuo_head)
    LinearLayout mLlOrderTuoHead;
    @BindView(R.id.civ_order_tuo_head)
    CircleImageView mCivOrderTuoHead;
    @BindView(R.id.tv_order_tuo_name)
    TextView mTvOrderTuoName;
    @BindView(R.id.tv_order_tuo_gender)
    TextView mTvOrderTuoGender;
    @BindView(R.id.tv_order_tuo_job)
    TextView mTvOrderTuoJob;
    @BindView(R.id.tv_order_tuo_startnum)
    TextView mTvOrderTuoStartnum;
    @BindView(R.id.rb_order_tuo_start)
    SimpleRatingBar mRbOrderTuoStart;
    @BindView(R.id.tv_order_tuo_complete)
    TextView mTvOrderTuoComplete;
    @BindView(R.id.ll_order_tuo_contact)
    LinearLayout mLlOrderTuoContact;
    @BindView(R.id.btn_order_tuo_msg)
    Button mBtnOrderTuoMsg;
    @BindView(R.id.btn_order_tuo_call)
    Button mBtnOrderTuoCall;
    @BindView(R.id.tv_order_tuo_content)
    TextView mTvOrderTuoContent;
    @BindView(R.id.tv_order_tuo_money)
    TextView mTvOrderTuoMoney;
    @BindView(R.id.tv_order_tuo_dis)
    TextView mTvOrderTuoDis;
    @BindView(R.id.tv_order_tuo_time)
    TextView mTvOrderTuoTime;
    @BindView(R.id.tv_order_tuo_dis_tag)
    TextView mTvOrderTuoDisTag;
    @BindView(R.id.ll_order_tuo_person)
    LinearLayout mLlOrderTuoPerson;
    @BindView(R.id.btn_order_tuo_cancel)
    Button mBtnOrderTuoCancel;
    @BindView(R.id.ll_order_tuo_info)
    LinearLayout mLlOrderTuoInfo;
    @BindView(R.id.ll_order_tuo_main)
    LinearLayout mLlOrderTuoMain;
    @BindView(R.id.ll_order_tuo_all)
    LinearLayout mLlOrderTuoAll;
    @BindView(R.id.tv_polling_order)
    TextView mTvPollingOrder;
    @BindView(R.id.cv_polling_order)
    CardView mCvPollingOrder;
    @BindView(R.id.rl_order_tuo_moneytime)
    RelativeLayout mRlOrderTuoMoneytime;
    @BindView(R.id.tv_order_tuo_status)
    TextView mTvOrderTuoStatus;


    @BindView(R.id.cv_content)
    CardView mCvContent;
    @BindView(R.id.tvmenuTab1)
    Button mTvmenuTab1;
    @BindView(R.id.tvmenuTab2)
    Button mTvmenuTab2;

    @BindView(R.id.spin_kit)
    SpinKitView mSpinKit;

    @BindView(R.id.closeOrderContent)
    ImageView mCloseOrderContent;

    @BindView(R.id.map)
    MapView mMap;


    @BindView(R.id.rb_order_accept_star)
    SimpleRatingBar mRbOrderAcceptStar;
    @BindView(R.id.tv_order_accept_starNum)
    TextView mTvOrderAcceptStarNum;
    @BindView(R.id.tv_order_accept_job)
    TextView mTvOrderAcceptJob;
    @BindView(R.id.tv_order_accept_gender)
    TextView mTvOrderAcceptGender;
    @BindView(R.id.tv_order_accept_name)
    TextView mTvOrderAcceptName;
    @BindView(R.id.tv_order_accept_dis)
    TextView mTvOrderAcceptDis;
    @BindView(R.id.tv_order_accept_count)
    TextView mTvOrderAcceptCount;
    @BindView(R.id.tv_order_accept_eva)
    TextView mTvOrderAcceptEva;
    @BindView(R.id.ll_order_accept_head)
    LinearLayout mLlOrderAcceptHead;
    @BindView(R.id.civ_order_accept_head)
    CircleImageView mCivOrderAcceptHead;
    @BindView(R.id.btn_order_accept_call)
    Button mBtnOrderAcceptCall;
    @BindView(R.id.btn_order_accept_msg)
    Button mBtnOrderAcceptMsg;
    @BindView(R.id.ll_order_accept_contact)
    LinearLayout mLlOrderAcceptContact;
    @BindView(R.id.ll_order_accept_dis)
    LinearLayout mLlOrderAcceptDis;
    @BindView(R.id.ll_order_accept_eva)
    LinearLayout mLlOrderAcceptEva;
    @BindView(R.id.ll_eccapte_info)
    LinearLayout mLlEccapteInfo;
    @BindView(R.id.ll_order_accept_info)
    LinearLayout mLlOrderAcceptInfo;
    @BindView(R.id.tv_order_accept_content)
    TextView mTvOrderAcceptContent;
    @BindView(R.id.ll_order_accept_money)
    LinearLayout mLlOrderAcceptMoney;
    @BindView(R.id.tv_order_accept_money)
    TextView mTvOrderAcceptMoney;
    @BindView(R.id.ll_order_accept_time)
    LinearLayout mLlOrderAcceptTime;
    @BindView(R.id.tv_order_accept_time)
    TextView mTvOrderAcceptTime;
    @BindView(R.id.ll_order_accept_content)
    LinearLayout mLlOrderAcceptContent;
    @BindView(R.id.btn_order_accept)
    Button mBtnOrderAccept;
    @BindView(R.id.btn_order_accept_cancel)
    Button mBtnOrderAcceptCancel;
    @BindView(R.id.ll_order_accept_canel)
    LinearLayout mLlOrderAcceptCanel;
    @BindView(R.id.tv_order_accept_reason)
    TextView mTvOrderAcceptReason;
    @BindView(R.id.ll_order_accept_reason)
    LinearLayout mLlOrderAcceptReason;
    @BindView(R.id.ll_order_accept_evacanel)
    LinearLayout mLlOrderAcceptEvacanel;
    @BindView(R.id.ll_order_accept_main)
    LinearLayout mLlOrderAcceptMain;



    /**
     * The navigation header views. initViews finds them on the header it inflates, and onResume
     * switches them between the logged-in and logged-out look.
     */
    private CircleImageView headImage;
    TextView headTip;
    private TextView headNameText;
    private TextView headCityText;
    private TextView headAreaText;

    private LinearLayout contentLayout;
    private ImageButton chatButton;
    private ImageButton userButton;
    private RecyclerView orderList;
    private RecyclerView userList;
    private LinearLayoutManager orderLayoutManager;
    private List<View> pageViews;
    SwipeRefreshLayout swipeRefresh;

    private LocationClient locationClient;

    DrawerLayout drawerLayout;

    private Button mapTabButton;
    private Button listTabButton;

    private LayoutInflater inflater;
    private Toolbar toolbar;
    SmoothActionBarDrawerToggle drawerToggle;
    NotScrollViewPager viewPager;
    private TextView titleText;

    private LinearLayout titleLayout;
    private LinearLayout centerLayout;
    private NavigationView navigationView;
    private View orderPage;
    private RelativeLayout headUserInfoLayout;
    private List<DrawerLayoutItemBean> drawerItems;

    PollDialog pollDialog;

    private View mapPage;

    private View dialogView;
    cn.pedant.SweetAlert.SweetAlertDialog sweetDialog = null;

    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    BaiduMap baiduMap;

    private int pageWidth = 0;
    private View mapListView;

    private Handler handler = new Handler();
    private InputMethodManager inputMethodManager = null;

    /**
     * soundIds maps key 0 to the sample id that SoundPool.load returned for R.raw.audio, and
     * playNotifySound plays that entry.
     */
    private SoundPool soundPool;
    private Map<Integer, Integer> soundIds;
    private int cancelReasonIndex;
    /**
     * Set to the first radio button's text each time showCancelDialog opens, so confirming without
     * touching the choices still sends a reason.
     */
    String cancelReason = null;
    /**
     * 1 while an order or poll panel is shown, 0 after showMapMode.
     */
    public int orderState = 0;
    List<OrderInfo> pendingOrders = new ArrayList<>();
    List<UserInfo> pendingUsers = new ArrayList<>();
    private OrderInfo currentOrder = new OrderInfo();

    private RoutePlanSearch routeSearch = null;
    private boolean mapMoved = false;
    /**
     * Lets MyLocationListener run its one-time setup (centre the map, draw markers, load both
     * lists) on the first usable fix only.
     */
    boolean firstLocate = true;
    private LatLng myLatLng = null;
    private int selectedIndex = -1;
    private List<LatLng> latLngs = new ArrayList<>();
    String tagText = null;
    private PoiSearch poiSearch;
    private SuggestionSearch suggestionSearch;
    private OrderInfo selectedOrder;
    private UserInfo selectedUser;
    private GeoCoder geoCoder = null;
    private Boolean enabled = true;
    private BMapManager mapManager = null;
    BDLocation bdLocation = new BDLocation();
    UserOrder userOrder = new UserOrder();
    /**
     * Picks the id acceptOrderRequest sends: orderId when true, selectedOrder's id otherwise.
     */
    boolean useSelected = false;
    InfoWindow infoWindow;
    MyLocationConfiguration.LocationMode locationMode;
    private MyLocationListener locationListener;

    private MarkerOptions orderMarkerOptions = null;
    private MarkerOptions userMarkerOptions = null;
    private BitmapDescriptor orderMarkerIcon = null;
    private BitmapDescriptor userMarkerIcon = null;

    private UiReceiver uiReceiver;

    Marker selectedMarker = null;
    /**
     * Last UserOrder delivered by UiReceiver. The payment branch of OrderCancelClick and the
     * cancelled-by-receiver text in showPublishedOrder read it.
     */
    UserOrder receivedOrder = new UserOrder();

    private OrderInfo draftOrder = new OrderInfo();
    IWXAPI wxApi;
    private final String className;
    private BitmapDescriptor myLocationIcon;

    private String latitudeText;
    private String longitudeText;
    String locationText;
    private String city;
    private List<Marker> orderMarkers = new ArrayList<>();
    private List<Marker> userMarkers = new ArrayList<>();
    private OrientationSensor orientationHelper;
    int direction;
    List<OrderInfo> nearbyOrders;
    List<UserInfo> nearbyUsers;
    Handler locationHandler;
    BaseDao notifier;
    /**
     * Gate for playNotifySound. Playing clears it, and each user-initiated order action sets it
     * back to true, so at most one sound plays between actions.
     */
    private boolean canPlaySound;

    /**
     * Sets the non-static defaults: empty nearby lists for the adapters to share, a
     * PollImageHandler bound to this activity, and sound enabled.
     */
    public MainActivity() {
        className = "MainActivity";
        cancelReasonIndex = 0;
        nearbyOrders = new ArrayList<>();
        nearbyUsers = new ArrayList<>();
        locationHandler = new PollImageHandler(this);
        canPlaySound = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate");

        setContentView(R.layout.activity_main);
        // Creates the WeChat API handle for this activity from the given app id string.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        PushManager.startWork(getApplicationContext(), 0, "YOUR_BAIDU_PUSH_API_KEY");


        com.umeng.analytics.MobclickAgent.setScenarioType(this, com.umeng.analytics.MobclickAgent.EScenarioType.E_UM_NORMAL);

        com.umeng.analytics.MobclickAgent.setDebugMode(true);
        // initViews must run first. It assigns context, which loadLoginData passes to
        // AppUtils.getPhone, and it finds the drawer, toolbar and navigation view that initDrawer
        // configures.
        initViews();
        loadLoginData();
        initDrawer();
        setStatusBarTransparent();
    }

    /**
     * A non-empty stored phone number counts as logged in here and throughout the class. Only then
     * are the cached user and zone read from the database.
     */
    private void loadLoginData() {
        if (!"".equals(AppUtils.getPhone(context))) {
            loadLocalData();
        }

    }

    /**
     * On API 21 and above, the window drops the translucent-status flag, lays content out beneath
     * the status bar and paints that bar transparent. Below 21 nothing changes.
     */
    private void setStatusBarTransparent() {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {

        }
    }

    private void initDrawer() {


        // The toggle links the hamburger icon on the toolbar to the drawer's open and close state,
        // with string resources for accessibility.
        drawerToggle = new SmoothActionBarDrawerToggle(MainActivity.this, drawerLayout, toolbar, R.string.open, R.string.close);
        drawerLayout.addDrawerListener(drawerToggle);
        navigationView.inflateMenu(R.menu.menu_nav);

        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }

        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getSize(point);
        ViewGroup.LayoutParams layoutParams = navigationView.getLayoutParams();
        // Makes the drawer three quarters of the screen width, dividing first. A 1080 px display
        // gives 1080 / 4 = 270, then 270 × 3 = 810; 1081 px also gives 810.
        layoutParams.width = point.x / 4 * 3;
        navigationView.setLayoutParams(layoutParams);
        navigationView.setNavigationItemSelectedListener(new MainNavigationListener(this));

    }
    /**
     * Fills the poll dialog with an order entrusted to the current user. Refuse and accept go to
     * PollDialogCallback and PollConfirmListener, and the call button gets the publisher's mobile.
     * The publisher's avatar is loaded on a separate thread by LoadPublisherHeadTask. The star
     * value is converted with ContactUtils.toStarRating, and the distance gets an "M" suffix, so
     * 350 shows as "350M".
     */
    private void showPollOrder(UserOrder order) {
        orderState = 1;
        String content = order.getContent();
        String name = order.getPublishName();
        String genderText = "" + order.getPublishGender();
        String jobText = order.getPublishPosition();
        String countText = "" + order.getPublishCount();
        String moneyText = "" + order.getPrice();
        String distanceText = order.getPublishDistance() + "M";
        String timeText = AppUtils.formatDateTime(order.getFinishTime());
        float star = ContactUtils.toStarRating(order.getPublishStar().floatValue());
        String mobile = order.getPublishMobile();

        pollDialog.setCancelOption("拒绝", new PollDialogCallback(this));
        pollDialog.setAcceptOption("接受", new PollConfirmListener(this));
        pollDialog.setOnCallClickListener(new OnPollDialogCallListener(this, mobile));

        pollDialog.setContent(content);
        pollDialog.setTime(timeText);
        pollDialog.setDistance(distanceText);
        pollDialog.setMoney(moneyText);
        pollDialog.setName(name);
        pollDialog.setGender(ContactUtils.formatGender(genderText));
        pollDialog.setJob(ContactUtils.formatPosition(jobText));
        pollDialog.setComplete(ContactUtils.formatCount(countText));
        pollDialog.setStartNum(star);
        new Thread(new LoadPublisherHeadTask(this, order)).start();
    }

    /**
     * Sets up the map and location client: rotation, compass and overlook gestures off, zoom and
     * scale controls hidden, my-location layer on. High-accuracy fixes are requested in bd09ll
     * coordinates with address, description and POI data.
     */
    public void initMap() {
        locationListener = new MyLocationListener();
        locationMode = MyLocationConfiguration.LocationMode.NORMAL;
        baiduMap = mMap.getMap();
        // Removes the MapView's child at index 1 from its default layout.
        mMap.removeViewAt(1);
        mMap.showZoomControls(false);
        mMap.showScaleControl(false);
        UiSettings uiSettings = baiduMap.getUiSettings();
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setCompassEnabled(false);
        uiSettings.setOverlookingGesturesEnabled(false);
        baiduMap.setMyLocationEnabled(true);
        baiduMap.setOnMapStatusChangeListener(new MapStatusListener());
        locationClient = new LocationClient(this);
        locationClient.registerLocationListener(locationListener);
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        // A scan span of 10000 ms asks for a fix roughly every 10 seconds, and each fix goes
        // through MyLocationListener, including the location upload.
        option.setScanSpan(10000);
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);
        locationClient.setLocOption(option);
        // Runs before locationClient.start, so menuTab starts at 1 and the first nearby request
        // uses whatever bdLocation holds at that moment. The first real fix issues both loads
        // again.
        menutv2BaronClick(mTvmenuTab1);
        locationClient.start();

        // The orientation helper has to exist here because onStart calls startListening on it, and
        // onCreate (initViews, then initMap) always runs before onStart.
        initOrientation();
    }

    /**
     * Builds the screen in dependency order. First it finds the top-level views and binds the map
     * page; then it creates dialogs, pages and sound; then it wires listeners. Last it sets up the
     * map and the lists, which need the bound fields.
     */
    public void initViews() {
        instance = this;
        context = this;
        uiReceiver = new UiReceiver();
        inflater = getLayoutInflater();
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        chatButton = (ImageButton) findViewById(R.id.impchat);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        userButton = (ImageButton) findViewById(R.id.imguser);
        viewPager = (NotScrollViewPager) findViewById(R.id.vPager);
        mapTabButton = (Button) findViewById(R.id.imgmap);
        listTabButton = (Button) findViewById(R.id.imglist);
        titleLayout = (LinearLayout) findViewById(R.id.ll_main_title);
        centerLayout = (LinearLayout) findViewById(R.id.ll_center_main);



        // mapPage is what ButterKnife binds and what becomes page 0 of the pager. mapListView is
        // inflated separately from the same layout.
        mapPage = inflater.inflate(R.layout.activity_maplist, null);
        ButterKnife.bind(this, mapPage);
        navigationView = (NavigationView) findViewById(R.id.id_navigationview);

        pollDialog = new PollDialog(context);
        View headerView = navigationView.inflateHeaderView(R.layout.header_nav);
        headImage = (CircleImageView) headerView.findViewById(R.id.civ_headnav_icon);
        headTip = (TextView) headerView.findViewById(R.id.tv_headnav_headtip);
        headUserInfoLayout = (RelativeLayout) headerView.findViewById(R.id.rl_headernav_userinfo);
        headNameText = (TextView) headerView.findViewById(R.id.tv_headnav_name);
        headCityText = (TextView) headerView.findViewById(R.id.tv_headnav_city);
        headAreaText = (TextView) headerView.findViewById(R.id.tv_headnav_area);

        // Shown and dismissed within this same main-thread call, around the map and list setup.
        loadingDialog = ProgressDialog.show(this, getResources().getString(R.string.app_name), "正在读取数据...");
        notifier = new BaseDao<>(this);
        needRestore = false;
        mapTabButton = (Button) findViewById(R.id.imgmap);
        listTabButton = (Button) findViewById(R.id.imglist);

        sweetDialog = new cn.pedant.SweetAlert.SweetAlertDialog(this, 5);

        orderPage = inflater.inflate(R.layout.activity_recyclerview_order, null);
        mapListView = inflater.inflate(R.layout.activity_maplist, null);

        // One stream at most, on the alarm stream, so the notify sound follows the alarm volume.
        soundPool = new SoundPool(1, AudioManager.STREAM_ALARM, 0);
        soundIds = new HashMap<>();
        soundIds.put(0, soundPool.load(this, R.raw.audio, 1));

        userButton.setOnClickListener(new OpenDrawerClickListener(this));
        headImage.setOnClickListener(new DrawerMenuClickListener(this));
        chatButton.setOnClickListener(new CardListClickListener(this));
        mBtnOrderAccept.setOnClickListener(new OrderButtonClickListener(this));
        mCloseOrderContent.setOnClickListener(new ClearInputClickListener(this));
        // initMap needs the bound MapView and menu tab buttons. initRecyclerViews needs orderPage
        // and mapPage inflated above.
        initMap();
        initRecyclerViews();

        // Tab indexes 0 and 1 switch pager pages, while 3 and 4 switch between order and user
        // markers; see TabClickListener.
        mapTabButton.setOnClickListener(new TabClickListener(0));
        listTabButton.setOnClickListener(new TabClickListener(1));
        mTvmenuTab1.setOnClickListener(new TabClickListener(3));
        mTvmenuTab2.setOnClickListener(new TabClickListener(4));

        mLlTimeExpand.setOnClickListener(new TimeSelectListener());
        mLlPersonTuo.setOnClickListener(new PersonSelectListener());
        // Map click and marker listeners can only be attached after initMap has obtained baiduMap.
        baiduMap.setOnMapClickListener(new MapClickListener(this));
        baiduMap.setOnMarkerClickListener(new MarkerClickListener(this));

        loadingDialog.dismiss();

        // The money field gets a DecimalInputFilter and initial focus, and the soft keyboard is
        // requested for it right away.
        DecimalInputFilter diFilter = new DecimalInputFilter(9);
        mEtmoney.setFilters(new InputFilter[]{diFilter});
        mEtmoney.setFocusable(true);
        mEtmoney.setFocusableInTouchMode(true);
        mEtmoney.requestFocus();
        SoftKeyboardHelper.showKeyboard(context, mEtmoney);
    }

    final void openLogin() {

        startActivity(new Intent(context, WxLoginActivity.class));
    }

    /**
     * Each list's adapter wraps one of the shared nearbyUsers or nearbyOrders lists, and an
     * EmptyWrapper then replaces it as the RecyclerView adapter. The wrapper shows an empty layout
     * while its list has no items. Filling those lists and notifying the wrapper updates the page.
     */
    @SuppressLint("CutPasteId")
    private void initRecyclerViews() {
        swipeRefresh = (SwipeRefreshLayout) orderPage.findViewById(R.id.main_swipe_refresh);
        swipeRefresh.setColorSchemeResources(R.color.color_one, R.color.color_two, R.color.color_three);
        swipeRefresh.setOnRefreshListener(this);
        // The pull distance needed to trigger onRefresh is set to 500 pixels.
        swipeRefresh.setDistanceToTriggerSync(500);

        userList = (RecyclerView) orderPage.findViewById(R.id.rv_user);
        userList.setHasFixedSize(true);
        userList.setLayoutManager(new LinearLayoutManager(this));
        userAdapter = new NearbyUserAdapter(this, context, R.layout.item_recyclerview_user_nearby_list, nearbyUsers);
        userList.setAdapter(userAdapter);
        userList.getItemAnimator().setChangeDuration(0);
        userWrapper = new EmptyWrapper(userAdapter);
        userWrapper.setEmptyView(R.layout.nearby_layout_empty2);
        userList.setAdapter(userWrapper);

        orderList = (RecyclerView) orderPage.findViewById(R.id.rv_order);
        orderList.setHasFixedSize(true);
        orderLayoutManager = new LinearLayoutManager(context);
        orderList.setLayoutManager(orderLayoutManager);
        orderAdapter = new NearbyOrderAdapter(this, context, R.layout.item_recyclerview_order_nearby_list, nearbyOrders);
        orderList.setAdapter(orderAdapter);
        orderWrapper = new EmptyWrapper(orderAdapter);
        orderWrapper.setEmptyView(R.layout.nearby_layout_empty);
        orderList.setAdapter(orderWrapper);
        // Page order fixes the pager indexes: 0 is the map page and 1 is the list page.
        // TabClickListener relies on these indexes.
        pageViews = new ArrayList<>();
        pageViews.add(mapPage);
        pageViews.add(orderPage);

        viewPager.setAdapter(new SmartViewPagerAdapter(pageViews));
        // Swiping is disabled, so pages change only through setCurrentItem from the tab buttons.
        viewPager.setPagingEnabled(false);
        viewPager.setPageTransformer(true, new DefaultTransformer());
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(new SmartOnPageChangeListener());
    }

    /**
     * Clears every overlay and redraws one marker per item of the active list. Items whose
     * latitude or longitude string is null or empty are skipped. Gender 1 selects the male icon
     * and any other value the female one.
     */
    final void drawMakerMap() {
        Log.i(TAG, "-drawMakerMap-->>");
        baiduMap.clear();
        if (menuTab == 1) {
            for (OrderInfo item : nearbyOrders) {
                latitudeText = item.getLatitude();
                longitudeText = item.getLongitude();
                if (latitudeText != null
                        && !latitudeText.isEmpty() && longitudeText != null
                        && !longitudeText.isEmpty()) {
                    // Coordinates arrive as strings; a non-numeric value makes Double.parseDouble
                    // throw.
                    LatLng ll = new LatLng(Double.parseDouble(latitudeText), Double.parseDouble(longitudeText));

                    if (item.getGender() == 1) {
                        orderMarkerIcon = BitmapDescriptorFactory.fromResource(R.drawable.ic_bd_order_man);
                    } else {
                        orderMarkerIcon = BitmapDescriptorFactory.fromResource(R.drawable.ic_bd_order_women);
                    }
                    // Applies the stored custom location icon once, then clears it and resets the
                    // configuration to the default icon.
                    baiduMap.setMyLocationConfigeration(new MyLocationConfiguration(locationMode, true, myLocationIcon));
                    myLocationIcon = null;
                    baiduMap.setMyLocationConfigeration(new MyLocationConfiguration(locationMode, true, null));

                    orderMarkerOptions = new MarkerOptions()
                            .position(ll)
                            .icon(orderMarkerIcon)
                            .zIndex(9)
                            .draggable(true);
                    Marker marker = (Marker) (baiduMap.addOverlay(orderMarkerOptions));
                    orderMarkers.add(marker);
                    // The item and a "tag" are stored on the marker, so the marker click listener
                    // can recover which order or user it represents.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("orderInfo", item);
                    bundle.putString("tag", "order");
                    marker.setExtraInfo(bundle);
                }

            }
        } else {
            for (UserInfo item : nearbyUsers) {

                latitudeText = item.getLatitude();
                longitudeText = item.getLongitude();
                if (latitudeText != null
                        && !latitudeText.isEmpty() && longitudeText != null
                        && !longitudeText.isEmpty()) {
                    LatLng ll = new LatLng(Double.parseDouble(latitudeText), Double.parseDouble(longitudeText));

                    if (item.getGender() == 1) {
                        userMarkerIcon = BitmapDescriptorFactory.fromResource(R.drawable.ic_bd_man);
                    } else {
                        userMarkerIcon = BitmapDescriptorFactory.fromResource(R.drawable.ic_bd_women);
                    }
                    baiduMap.setMyLocationConfigeration(new MyLocationConfiguration(locationMode, true, myLocationIcon));
                    myLocationIcon = null;
                    baiduMap.setMyLocationConfigeration(new MyLocationConfiguration(locationMode, true, null));
                    userMarkerOptions = new MarkerOptions()
                            .position(ll)
                            .icon(userMarkerIcon)
                            .zIndex(9)
                            .draggable(true);
                    Marker marker = (Marker) (baiduMap.addOverlay(userMarkerOptions));
                    userMarkers.add(marker);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("info", item);
                    bundle.putString("tag", "user");
                    marker.setExtraInfo(bundle);
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        // Waits 500 ms before running DataLoadTask, which takes this activity.
        new Handler().postDelayed(new DataLoadTask(this), 500);
    }

    /**
     * Opens a plain list dialog of personOptions, with the choice handled by
     * ModeSelectClickListener.
     */
    public class PersonSelectListener implements View.OnClickListener {
        final MainActivity activity = MainActivity.this;
        @Override
        public void onClick(View v) {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(MainActivity.this.context);
            builder.setItems(personOptions, new ModeSelectClickListener(this));
            builder.show();
        }
    }

    /**
     * Opens a plain list dialog of timeOptions, with the choice handled by
     * TimeOptionClickListener.
     */
    public class TimeSelectListener implements View.OnClickListener {
        final MainActivity activity = MainActivity.this;
        @Override
        public void onClick(View v) {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(MainActivity.this.context);

            builder.setItems(timeOptions, new TimeOptionClickListener(this));

            builder.show();
        }
    }

    /**
     * Recentres on the last known position at once, then calls start on the location client so
     * fresh fixes keep coming.
     */
    public void getMyLocation(View view) {
        getMyLocation();
        locationClient.start();

    }

    /**
     * Notifies the order adapter itself rather than orderWrapper.
     */
    public void EmptyClick(View view) {
        orderAdapter.notifyDataSetChanged();
    }

    /**
     * Checks run in order, and the first failing one stops the publish. An empty price reopens the
     * panel (expanded false, then flipped to true) and focuses the money field. Empty content
     * shows a toast, and a missing phone number opens WxLoginActivity. Otherwise the button label
     * decides: "发布订单" publishes to everyone via submitPublish, and "托他办事" (set in onResume)
     * entrusts a chosen user via entrustOrder. Any other label does nothing.
     */
    public void PublishOrder(View view) {
        if ("".equals(mEtmoney.getText().toString())) {
            expanded = false;
            showHideExpand(null);
            mEtmoney.requestFocus();
            Toast.makeText(this, R.string.CheckMoney, Toast.LENGTH_SHORT).show();
        } else if ("".equals(mTvOrderContext.getText().toString())) {
            Toast.makeText(this, R.string.CheckContext, Toast.LENGTH_SHORT).show();

        } else if ("".equals(AppUtils.getPhone(this))) {
            startActivity(new Intent(context, WxLoginActivity.class));

        } else if (mBtnAcceptOrder.getText().equals("发布订单")) {
            submitPublish();
        } else if (mBtnAcceptOrder.getText().equals("托他办事")) {
            entrustOrder();
        }
    }

    /**
     * The button label, set by showPublishedOrder, chooses the action. "取消订单" (types 0 and 1)
     * opens the cancel dialog with status 8, and "支付" (type 2) opens WxPay with receivedOrder.
     * "返回" (type 3) closes the order, and "重新发布" (type 4) republishes it.
     */
    public void OrderCancelClick(View view) {
        if (mBtnOrderTuoCancel.getText().equals("取消订单")) {
            showCancelDialog(8);
        } else if (mBtnOrderTuoCancel.getText().equals("支付")) {
            Intent intent = new Intent(context, WxPay.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("userorderinfo", receivedOrder);
            intent.putExtras(bundle);
            startActivity(intent);
            canPlaySound = true;
        } else if (mBtnOrderTuoCancel.getText().equals("返回")) {
            closeOrder();
        } else if (mBtnOrderTuoCancel.getText().equals("重新发布")) {
            republishOrder();
        }
    }

    public void OrderAcceptCancelClick(View view) {
        // Status 3 marks a cancel from the receiver's side, matching cancelReceivedOrder.
        showCancelDialog(3);
    }

    /**
     * The status is handed to DialogActionListener for the confirm button: 8 when the publisher
     * cancels, 3 when the receiver does. The first radio button starts checked and its text
     * preloads cancelReason. The free-text field filters emoji and is watched by
     * SearchTextWatcher.
     */
    public void showCancelDialog(int status) {
        canPlaySound = true;
        LayoutInflater inflater = getLayoutInflater();
        View mView = inflater.inflate(R.layout.dialog_ui_cancel, (ViewGroup) findViewById(R.id.ll_dialog));
        RadioButton rb0 = (RadioButton) mView.findViewById(R.id.radio_0);
        RadioButton rb1 = (RadioButton) mView.findViewById(R.id.radio_1);
        RadioButton rb2 = (RadioButton) mView.findViewById(R.id.radio_2);
        EditText et3 = (EditText) mView.findViewById(R.id.et_radio_3);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("请选择取消理由");
        builder.setView(mView);
        builder.setPositiveButton("确定", new DialogActionListener(this, status));

        builder.show();

        RadioGroup mRg = (RadioGroup) mView.findViewById(R.id.cancel_radio_group);
        rb0.setChecked(true);
        cancelReason = rb0.getText().toString();
        mRg.setOnCheckedChangeListener(new RadioCheckListener(this, rb0, rb1, rb2, et3));
        et3.setFilters(new InputFilter[]{new EmojiFilter()});
        et3.addTextChangedListener(new SearchTextWatcher(this, et3));

    }

    /**
     * Sends a GET to the reject-order URL with status 1 and the current user as receiver. The
     * token and the JSON-like param are concatenated straight into the query string, and
     * RejectOrderCallback handles the reply.
     */
    public void agreeOrder() {
        canPlaySound = true;
        sweetDialog.setTitleText(getResources().getString(R.string.dialog_agree));
        sweetDialog.show();
        String rejectOrderUrl = ApiUrls.rejectOrderUrl();
        String token = AppUtils.getSessionId(context);
        String param = "{order:{iD:" + orderId + ",receiveID:" + AppUtils.getUser(getApplicationContext()).getID() + ""
                + ",status:" + 1 + "}}";
        Log.i(TAG, rejectOrderUrl + "?param=" + param);
        OkHttpUtils.get().url(rejectOrderUrl + "?token=" + token + "&param=" + param).build().execute(new RejectOrderCallback(this));

    }

    //取消已发布的订单
    public void cancelPublishedOrder(String reason) {
        // Status 8 pairs with showCancelDialog(8) from the publisher's panel.
        postOrderStatus(ApiUrls.cancelOrderUrl(), 8, reason);
    }

    //取消已接受的订单
    public void cancelReceivedOrder(String reason) {
        // Status 3 pairs with showCancelDialog(3) from the receiver's panel.
        postOrderStatus(ApiUrls.cancelOrderUrl(), 3, reason);

    }

    /**
     * Posts the user id, the static orderId, a note and a status. For user 5, order 42 and status
     * 8 the param reads {user:{iD:5},order:{iD:42,note:'…',status:8}}. The reason goes through
     * AppUtils.escapeQuotes because it sits inside single quotes.
     */
    public void postOrderStatus(String url, int status, String reason) {
        sweetDialog.setTitleText(getResources().getString(R.string.dialog_cancel));
        sweetDialog.show();
        long userId = AppUtils.getUser(context).getID();
        String token = AppUtils.getSessionId(context);
        String param = "{user:{iD:" + userId + "},order:{iD:" + orderId + ",note:'" + AppUtils.escapeQuotes(reason) + "',status:" + status + "}}";
        Log.i(TAG, param);
        OkHttpUtils.post().url(url).addParams("token", token).addParams("param", param).build().execute(new CancelOrderCallback(this));

    }


    /**
     * Posts the close request with the user and orderId. The progress dialog is dismissed as soon
     * as execute returns, before CloseDialogCallback runs.
     */
    public void closeOrder() {
        canPlaySound = true;
        sweetDialog.setTitleText(getResources().getString(R.string.dialog_close));
        sweetDialog.show();
        String closeOrderUrl = ApiUrls.closeOrderUrl();
        String token = AppUtils.getSessionId(context);
        String param = "{user:{iD:" + AppUtils.getUser(context).getID().longValue() + "},order:{iD:" + orderId + "}}";
        Log.i(TAG, param);
        OkHttpUtils.post().url(closeOrderUrl).addParams("token", token).addParams("param", param).build().execute(new CloseDialogCallback(this));
        sweetDialog.dismiss();
    }

    final String resString(int resId) {
        return getResources().getString(resId);
    }

    /**
     * Posts the same orderId with status 1, and RepublishOrderCallback handles the reply.
     */
    public void republishOrder() {
        canPlaySound = true;
        sweetDialog.setTitleText(resString(R.string.dialog_again));
        sweetDialog.show();
        String publishOrderUrl = ApiUrls.republishOrderUrl();
        String token = AppUtils.getSessionId(context);
        String param = "{user:{iD:" + AppUtils.getUser(context).getID().longValue() + "},order:{iD:" + orderId + ",status:1}}";
        OkHttpUtils.post().url(publishOrderUrl).addParams("token", token).addParams("param", param).build().execute(new RepublishOrderCallback(this));

    }

    /**
     * The accepted id comes from orderId when useSelected is set, otherwise from selectedOrder,
     * which must then be non-null.
     */
    public void acceptOrderRequest() {
        canPlaySound = true;
        sweetDialog.setTitleText(resString(R.string.dialog_accept));
        sweetDialog.show();
        String acceptOrderUrl = ApiUrls.receiveOrderUrl();
        long id;
        if (useSelected) {
            id = orderId;
        } else {
            id = selectedOrder.getOrderID();
        }
        String token = AppUtils.getSessionId(getApplicationContext());
        String param = "{'user':{'iD':" + AppUtils.getUser(getApplicationContext()).getID().toString() + "},'order':{'iD':" + id + "}}";
        Log.i(TAG, acceptOrderUrl + param);

        OkHttpUtils.post().url(acceptOrderUrl).addParams("token", token).addParams("param", param).build().execute(new AcceptOrderCallback(this));

    }

    /**
     * Posts the current user and orderId to the finish URL, and the progress dialog stays up for
     * FinishOrderCallback.
     */
    public void finishOrder() {
        canPlaySound = true;
        sweetDialog.setTitleText(resString(R.string.dialog_finish));
        sweetDialog.show();
        String finishOrderUrl = ApiUrls.finishOrderUrl();
        String token = AppUtils.getSessionId(context);
        String param = "{user:{iD:" + AppUtils.getUser(context).getID().longValue() + "},order:{iD:" + orderId + "}}";
        Log.i(TAG, finishOrderUrl + "?param=" + param);

        OkHttpUtils.post().url(finishOrderUrl)
                .addParams("token", token)
                .addParams("param", param)
                .build()
                .execute(new FinishOrderCallback(this));

    }

    /**
     * Publishes an open order. User id, city, district and coordinates come from the last
     * bdLocation; the content comes from mTvOrderContext (quotes escaped), the price from the
     * money field and the address from mTvmyloc. The price is sent as typed, limited only by the
     * money field's DecimalInputFilter.
     */
    public void submitPublish() {
        canPlaySound = true;
        sweetDialog.setTitleText(resString(R.string.dialog_public));
        sweetDialog.show();
        String url = ApiUrls.publishOrderUrl();
        String token = AppUtils.getSessionId(getApplicationContext());
        String param = "{'user':{'iD':" + AppUtils.getUser(getApplicationContext()).getID() +
                ",'city':'" + bdLocation.getCity() +
                "','area':'" + bdLocation.getDistrict() +
                "','longitude':'" + bdLocation.getLongitude() +
                "','latitude':'" + bdLocation.getLatitude() + "',}," +
                "'order':{" + "'content':'" + AppUtils.escapeQuotes(mTvOrderContext.getText().toString()) + "'," +
                "'price':'" + mEtmoney.getText().toString() + "'," +
                "'address':'"+mTvmyloc.getText().toString()+"'"+
                "}" +
                "}";
        Log.i(TAG, "-发布订单传参->>" + param);
        OkHttpUtils.post()
                .url(url)
                .addParams("token", token)
                .addParams("param", param)
                .build()
                .execute(new PublishOrderCallback(this));

    }

    /**
     * Opens the content editor: the editor becomes visible, while the menu tabs, locate button and
     * detail strip are hidden. It also opens the publish panel if it is closed. Each call adds a
     * new text watcher, editor-action listener and keyboard listener.
     */
    public void ExpendDisplay(View v) {
        mLlContent.setVisibility(View.VISIBLE);
        mCvContent.setVisibility(View.VISIBLE);
        mMenutab.setVisibility(View.GONE);
        mImgMylocation.setVisibility(View.GONE);
        mLlDetailShow.setVisibility(View.GONE);
        SoftKeyboardHelper.showKeyboard(context, mEtContent);

        mEtContent.addTextChangedListener(new ContentTextWatcher(this));
        mEtContent.setOnEditorActionListener(new SearchEditorActionListener(this));
        SoftKeyboardHelper softKeyboardHelper = new SoftKeyboardHelper(findViewById(R.id.ll_content));
        softKeyboardHelper.addKeyboardListener(new KeyboardHideListener(this));

        if (!expanded) {
            showHideExpand(v);
        }
    }

    /**
     * Opens the Address activity with request code 2, passing the current district, city and
     * coordinates. onActivityResult checks for the same code.
     */
    public void getPoiSearch(View view) {
        Intent intent = new Intent(context, Address.class);
        intent.putExtra("data", 2);
        intent.putExtra("address", district);
        intent.putExtra("city", city);
        intent.putExtra("lat", latitude);
        intent.putExtra("lng", longitude);
        startActivityForResult(intent, 2);
    }


    /**
     * Only request code 2 with a non-null result is used: its "addressResult" string replaces the
     * address shown in mTvmyloc. MyLocationListener then stops overwriting it, because it is no
     * longer the default text.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 2 && data != null) {
            String addressNow = data.getStringExtra("addressResult");
            Log.i("ppp", addressNow);
            if (requestCode == 2) {
                mTvmyloc.setText(addressNow);
            }
        }
    }

    /**
     * Shows the publisher's panel for an order. The receiver's fields are filled regardless, and
     * type then decides visibility, status text and the cancel button label. 0 waits for a taker,
     * 1 is accepted and also clears the publish form, 2 is finished and awaiting payment, 3 is
     * cancelled by the receiver, and 4 is an entrust that was refused.
     */
    public void showPublishedOrder(UserOrder details, long type) {
        isIdle = false;
        orderState = 1;
        hideOrderViews();
        centerLayout.setVisibility(View.GONE);
        titleLayout.setVisibility(View.VISIBLE);
        mLlOrderTuoMain.setVisibility(View.VISIBLE);
        String tuoNameText = details.getReceiveName();
        String genderText = "" + details.getReceiveGender();
        String jobText = details.getReceivePosition();
        String countText = "" + details.getReceiveCount();
        float star = ContactUtils.toStarRating(details.getReceiveStar().floatValue());
        String moneyText = "" + details.getPrice();
        String distanceText = "" + details.getReceiveDistance();
        String contentText = details.getContent();
        String timeText = AppUtils.formatDateTime(details.getFinishTime());
        String mobile = details.getReceiveMobile();
        // Unboxed into a long here, so a null receiver id throws.
        long receiveUserID = details.getReceiveUserID();

        mTvOrderTuoName.setText(tuoNameText);
        mTvOrderTuoMoney.setText(moneyText);
        mTvOrderTuoContent.setText(contentText);
        mTvOrderTuoDis.setText(distanceText + "M");
        mTvOrderTuoTime.setText(timeText);
        mTvOrderTuoStartnum.setText("" + star);
        mRbOrderTuoStart.setRating(star);
        mTvOrderTuoComplete.setText(ContactUtils.formatCount(countText));
        mTvOrderTuoJob.setText(ContactUtils.formatPosition(jobText));
        mTvOrderTuoGender.setText(ContactUtils.formatGender(genderText));

        ContactUtils.bindUserView(mLlOrderTuoPerson, context, receiveUserID, false);
        ContactUtils.bindCallButton(mBtnOrderTuoCall, mobile, context);

        if (type == 0) {
            Log.i("poll", "未接单，界面");
            mLlOrderTuoPerson.setVisibility(View.GONE);
            mViewOrderTuoLine.setVisibility(View.GONE);
            mTvOrderTuoDis.setVisibility(View.GONE);
            mTvOrderTuoDisTag.setVisibility(View.GONE);
            mTvOrderTuoStatus.setText("等待接单中");
            mBtnOrderTuoCancel.setText("取消订单");

        } else if (type == 1) {
            Log.i("poll", "接单，界面");
            clearPublishFields();
            AvatarLoader.fetchAvatar(receiveUserID, context, mCivOrderTuoHead, 0);
            mLlOrderTuoPerson.setVisibility(View.VISIBLE);
            mViewOrderTuoLine.setVisibility(View.VISIBLE);
            mTvOrderTuoDis.setVisibility(View.VISIBLE);
            mTvOrderTuoDisTag.setVisibility(View.VISIBLE);
            mTvOrderTuoStatus.setText("已接单，进行中");
            mBtnOrderTuoCancel.setText("取消订单");

        } else if (type == 2) {
            Log.i("poll", "完成订单，界面");
            AvatarLoader.fetchAvatar(receiveUserID, context, mCivOrderTuoHead, 0);
            mTvOrderTuoDis.setVisibility(View.VISIBLE);
            mTvOrderTuoDisTag.setVisibility(View.VISIBLE);
            mLlOrderTuoPerson.setVisibility(View.VISIBLE);
            mViewOrderTuoLine.setVisibility(View.VISIBLE);
            mTvOrderTuoStatus.setText("订单已经完成，等待您的验收");
            mBtnOrderTuoCancel.setText("支付");
        } else if (type == 3) {
            Log.i("poll", "取消订单，界面");
            AvatarLoader.fetchAvatar(receiveUserID, context, mCivOrderTuoHead, 0);
            mTvOrderTuoDis.setVisibility(View.VISIBLE);
            mTvOrderTuoDisTag.setVisibility(View.VISIBLE);
            mLlOrderTuoPerson.setVisibility(View.VISIBLE);
            mViewOrderTuoLine.setVisibility(View.VISIBLE);
            // The reason shown comes from receivedOrder, the last broadcast order, not from the
            // details argument.
            mTvOrderTuoStatus.setText("接单者取消了订单，原因:" + receivedOrder.getNote());
            mBtnOrderTuoCancel.setText("返回");
        } else if (type == 4) {
            mTvOrderTuoDis.setVisibility(View.VISIBLE);
            mTvOrderTuoDisTag.setVisibility(View.VISIBLE);
            mLlOrderTuoPerson.setVisibility(View.GONE);
            mViewOrderTuoLine.setVisibility(View.GONE);
            mTvOrderTuoStatus.setText("委托已被拒绝");
            mBtnOrderTuoCancel.setText("重新发布");
        }
    }

    /**
     * Shows the receiver's panel for an order. Status 0 offers accept, 1 offers complete and
     * cancel, and 3 shows the publisher's cancel reason with a return button. Other values leave
     * the buttons as they were.
     */
    public void showReceivedOrder(UserOrder order, long status) {
        orderState = 1;
        hideOrderViews();
        String genderText = "" + order.getPublishGender();
        String jobText = order.getPublishPosition();
        String countText = "" + order.getPublishCount();
        String timeText = AppUtils.formatDateTime(order.getFinishTime());
        String mobile = order.getPublishMobile();
        String moneyText = "" + order.getPrice();
        String contentText = order.getContent();
        long userId = order.getPublishUserID();
        float starNum = ContactUtils.toStarRating(order.getPublishStar().floatValue());
        mLlOrderAcceptMain.setVisibility(View.VISIBLE);
        mLlOrderAcceptEvacanel.setVisibility(View.VISIBLE);
        mTvOrderAcceptContent.setText(contentText);
        mTvOrderAcceptMoney.setText(moneyText);
        mTvOrderAcceptTime.setText(timeText);
        mTvOrderAcceptName.setText(order.getPublishName());
        mTvOrderAcceptGender.setText(ContactUtils.formatGender(genderText));
        mTvOrderAcceptJob.setText(ContactUtils.formatPosition(jobText));
        mTvOrderAcceptDis.setText("" + order.getPublishDistance());
        mTvOrderAcceptCount.setText(ContactUtils.formatCount(countText));
        mTvOrderAcceptEva.setText("" + order.getPublishNumber());
        mTvOrderAcceptStarNum.setText("" + starNum);
        mRbOrderAcceptStar.setRating(starNum);

        AvatarLoader.fetchAvatar(userId, context, mCivOrderAcceptHead, 0);
        ContactUtils.bindCallButton(mBtnOrderAcceptCall, mobile, context);
        ContactUtils.bindUserView(mLlEccapteInfo, context, userId, false);
        ContactUtils.bindUserView(mLlOrderAcceptEva,context, userId, false);

        if (status == 0) {
            mLlOrderAcceptEva.setVisibility(View.VISIBLE);
            mLlOrderAcceptCanel.setVisibility(View.VISIBLE);
            mLlOrderAcceptReason.setVisibility(View.GONE);
            mBtnOrderAccept.setText("接受订单");
        } else if (status == 1) {
            mLlOrderAcceptEva.setVisibility(View.VISIBLE);
            mLlOrderAcceptCanel.setVisibility(View.VISIBLE);
            mLlOrderAcceptReason.setVisibility(View.GONE);
            mBtnOrderAcceptCancel.setText("取消");
            mBtnOrderAccept.setText("完成订单");
        } else if (status == 3) {
            mLlOrderAcceptEva.setVisibility(View.GONE);
            mLlOrderAcceptCanel.setVisibility(View.GONE);
            mLlOrderAcceptReason.setVisibility(View.VISIBLE);
            mTvOrderAcceptReason.setText("委托者取消了订单，原因:" + order.getNote());
            mBtnOrderAcceptCancel.setText("取消");
            mBtnOrderAccept.setText("返回");
        }
    }

    /**
     * Shows a nearby order picked from the map or list, with the accept button. Its id goes into
     * the static orderId, and the evaluate/cancel row stays hidden.
     */
    public void showNearbyOrder(OrderInfo info) {
        hideOrderViews();
        orderId = info.getOrderID();
        mLlOrderAcceptMain.setVisibility(View.VISIBLE);
        mLlOrderAcceptEvacanel.setVisibility(View.GONE);
        String nameText = info.getName();
        String genderText = "" + info.getGender();
        String jobText = info.getPosition();
        String contentText = info.getContent();
        String moneyText = "" + info.getPrice();
        String distanceText = "" + info.getDistance() ;
        float starVal = ContactUtils.toStarRating(info.getStar());
        String countVal = "" + info.getCount();
        String mobile = info.getMobile();
        long userID = info.getUserID();
        String timeText = AppUtils.formatDateTime(info.getFinishTime());
        AvatarLoader.fetchAvatar(userID, context, mCivOrderAcceptHead, 0);
        ContactUtils.bindCallButton(mBtnOrderAcceptCall, mobile, context);
        ContactUtils.bindUserView(mLlEccapteInfo, context, userID, true);

        mTvOrderAcceptContent.setText(contentText);
        mTvOrderAcceptMoney.setText(moneyText);
        mTvOrderAcceptDis.setText(distanceText);
        mTvOrderAcceptTime.setText(timeText);
        mTvOrderAcceptName.setText(nameText);
        mTvOrderAcceptStarNum.setText("" + starVal);
        mRbOrderAcceptStar.setRating(starVal);
        mTvOrderAcceptGender.setText(ContactUtils.formatGender(genderText));
        mTvOrderAcceptJob.setText(ContactUtils.formatPosition(jobText));
        mTvOrderAcceptCount.setText(ContactUtils.formatCount(countVal));

        mBtnOrderAccept.setText("接受订单");
    }

    /**
     * Shows a nearby user's card. The user's id goes into AppGlobals.orderId, which entrustOrder
     * later sends as receiveID, so picking a user here decides whom a later entrust targets.
     */
    void showNearbyUser(UserInfo info) {
        hideOrderViews();
        mLlPersonInfoMain.setVisibility(View.VISIBLE);
        mRlPersonInfo.setVisibility(View.VISIBLE);
        mRlPersonInfoDetailRat.setVisibility(View.VISIBLE);
        mButPersonInfo.setVisibility(View.VISIBLE);
        String nameText = info.getName();
        String genderText = "" + info.getGender();
        String jobText = info.getPosition();
        String distanceText = "" + info.getDistance();
        float starVal = ContactUtils.toStarRating(info.getStar());
        String countVal = "" + info.getCount();
        String mobile = info.getMobile();
        long userID = info.getUserID();
        AvatarLoader.fetchAvatar(userID, context, mCivHeadPersonInfo, 0);
        ContactUtils.bindCallButton(mBtnCallPersonInfo, mobile, context);
        ContactUtils.bindUserView(mRlPersonInfo, context, userID, true);

        mTvNamePersonInfo.setText(nameText);
        mTvStarnumberPersonInfo.setText("" + starVal);
        mTvPersonInfoDetailDistance.setText(distanceText);
        mTvGenderPersonInfo.setText(ContactUtils.formatGender(genderText));
        mTvJobPersonInfo.setText(ContactUtils.formatPosition(jobText));
        mTvOrdercountPersonInfo.setText(ContactUtils.formatCount(countVal));
        mRbPersonInfo.setRating(starVal);
        AppGlobals.orderId = info.getUserID();
        loadingDialog.dismiss();
        mButPersonInfo.setOnClickListener(new UserInfoClickListener(this, info));
    }


    @Override
    public void onStart() {
        super.onStart();
        Log.i(TAG, "onStart");
        if (!"".equals(AppUtils.getPhone(this))) {
            // Registered only when logged in. The action string must match the one the broadcast
            // is sent with, or no updates arrive. Unregistered first, so a later onStart does not
            // register it a second time.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(uiReceiver);
            LocalBroadcastManager.getInstance(this).registerReceiver(uiReceiver, new IntentFilter("help.wutuo.smart.core.activity.MainActivity.UiReceiver"));
            startService(new Intent(context, PollService.class));
        }
        // orientationHelper was created in initMap, which always runs before onStart.
        orientationHelper.startListening();

    }

    /**
     * Pauses the map and analytics first. If the intent carries "return" = "hide", the order
     * panels are hidden.
     */
    @Override
    protected void onPause() {
        Log.i(TAG, "onPause");
        mMap.onPause();
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd(className);

        com.umeng.analytics.MobclickAgent.onPause(context);

        if ("hide".equals(getIntent().getStringExtra("return"))) {
            hideOrderViews();

        }
    }

    @Override
    protected void onStop() {
        // Stops orientation updates, matching the startListening call in onStart.
        super.onStop();
        orientationHelper.stopListening();

    }

    @Override
    protected void onResume() {
        Log.i(TAG, "onResume");
        mMap.onResume();
        super.onResume();
        com.umeng.analytics.MobclickAgent.onPageStart(className);
        com.umeng.analytics.MobclickAgent.onResume(context);

        // needRestore, set from elsewhere, forces a return to the plain map view on the next
        // resume.
        if (needRestore) {
            hideOrderViews();
            showMapMode();
        }
        if (!"".equals(AppUtils.getPhone(context))) {
            headTip.setVisibility(View.GONE);
            headUserInfoLayout.setVisibility(View.VISIBLE);
            // Unboxes currentUser's id, so this line needs loadLocalData to have found a user row.
            long userId = currentUser.getID().longValue();
            AvatarLoader.fetchAvatar(userId, context, headImage, 1);
            headNameText.setText(currentUser.getName());


        } else {
            headImage.setImageResource(R.drawable.ic_default_head);
            headTip.setVisibility(View.VISIBLE);
            headUserInfoLayout.setVisibility(View.GONE);
        }


        // The intent's "flag" extra picks a mode. "tuo" opens the publish panel in entrust mode
        // for the User passed as "tuo", and stores that user's id in AppGlobals.orderId for
        // entrustOrder. "exit" just returns to map mode. The intent read here is the latest one,
        // because onNewIntent calls setIntent.
        Intent intent = getIntent();
        String intentFlag = intent.getStringExtra("flag");
        User user = (User) intent.getSerializableExtra("tuo");
        if (intentFlag != null && !intentFlag.isEmpty()) {
            switch (intentFlag) {
                case "tuo":
                    hideOrderViews();
                    showMapMode();
                    expanded=false;
                    showHideExpand(null);
                    mTvtuoname.setText(user.getName());
                    mBtnAcceptOrder.setText("托他办事");
                    AppGlobals.orderId = user.getID();
                    break;
                case "exit":
                    hideOrderViews();
                    showMapMode();
                    break;
                default:
                    break;

            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, onResume would keep reading the intent that first started the
        // activity.
        setIntent(intent);
    }

    /**
     * When no user is logged in, setting expanded to true and flipping it closes the publish
     * panel.
     */
    @Override
    protected void onRestart() {
        Log.i(TAG, "onRestart");

        super.onRestart();
        if ("".equals(AppUtils.getPhone(context))) {
            expanded = true;
            showHideExpand(null);
        }

    }

    /**
     * Stops location fixes before the map is destroyed. mMap is then nulled, which makes any late
     * fix return early in MyLocationListener. The poll service is stopped and the receiver
     * unregistered here; the marker icons are recycled if they exist.
     */
    @Override
    protected void onDestroy() {
        Log.i(TAG, "onDestroy");
        locationClient.stop();
        baiduMap.setMyLocationEnabled(false);
        mMap.onDestroy();
        mMap = null;
        Log.i("poll", "onDestroy");
        super.onDestroy();
        stopService(new Intent(context, PollService.class));
        LocalBroadcastManager.getInstance(this).unregisterReceiver(uiReceiver);
        if (orderMarkerIcon != null)
            orderMarkerIcon.recycle();
        if (userMarkerIcon != null)
            userMarkerIcon.recycle();

    }

    /**
     * Indexes 0 and 1 also switch the pager page; 3 and 4 only switch the marker set. Any other
     * index does nothing. This tabIndex shadows the static field of the same name.
     */
    public class TabClickListener implements View.OnClickListener {
        private int tabIndex = 0;

        public TabClickListener(int tabIndex) {
            this.tabIndex = tabIndex;
        }

        @Override
        public void onClick(View view) {
            if (tabIndex == 0 || tabIndex == 1) {
                viewPager.setCurrentItem(tabIndex);
            }
            if (tabIndex == 0) {
                tv1BaronClick(view);
            } else if (tabIndex == 1) {
                tv2BaronClick(view);
            } else if (tabIndex == 3) {
                menutv1BaronClick(view);
            } else if (tabIndex == 4) {
                menutv2BaronClick(view);
            }

        }
    }


    /**
     * Plays the loaded sample once at full volume, without looping, at normal rate. It then stays
     * silent until an order action re-arms canPlaySound.
     */
    public void playNotifySound() {
        if (canPlaySound) {
            canPlaySound = false;
            soundPool.play(soundIds.get(0), 1, 1, 0, 0, 1);
        }
    }

    /**
     * Returns to the plain map view and resets orderState to 0. Storing expanded = true before
     * showHideExpand makes the flip close the publish panel.
     */
    public void showMapMode() {
        orderState = 0;
        expanded = true;
        needRestore = false;
        isIdle = false;
        showHideExpand(null);

        mLlContent.setVisibility(View.GONE);
        mLlPersonInfoMain.setVisibility(View.GONE);

        mLlDetailShow.setVisibility(View.VISIBLE);
        mMenutab.setVisibility(View.VISIBLE);

        mImgMylocation.setVisibility(View.VISIBLE);
        mLlOrderAcceptMain.setVisibility(View.GONE);
        mTvMaplistTips.setVisibility(View.GONE);
        mLlMainMaplist.setVisibility(View.VISIBLE);
        titleLayout.setVisibility(View.GONE);
        centerLayout.setVisibility(View.VISIBLE);

        mLlOrderTuoPerson.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the menu tabs, detail strip, editor, publish button, both order panels, the locate
     * button and the list tips. Callers then show the one panel they need.
     */
    public void hideOrderViews() {
        isIdle = false;
        SoftKeyboardHelper.hideKeyboard(this);
        mMenutab.setVisibility(View.GONE);
        mLlDetailShow.setVisibility(View.GONE);
        mLlContent.setVisibility(View.GONE);

        mBtnAcceptOrder.setVisibility(View.GONE);
        mLlOrderTuoMain.setVisibility(View.GONE);
        mLlOrderAcceptMain.setVisibility(View.GONE);
        mImgMylocation.setVisibility(View.GONE);
        mTvMaplistTips.setVisibility(View.GONE);
    }

    /**
     * Empties the publish form: content label, editor, price, time and the entrusted user's name.
     */
    final void clearPublishFields() {
        mTvOrderContext.setText("");
        mEtContent.setText("");
        mEtmoney.setText("");
        mTvtime.setText("");
        mTvtuoname.setText("");
    }

    /**
     * The arrow button gets a different animation for opening and closing, run with linear timing.
     * Closing also shows the menu tabs again and hides the publish button.
     */
    public void showHideExpand(View view) {
        expanded = !expanded;
        LinearLayout expandLayout = (LinearLayout) findViewById(R.id.ll_expand_show);
        if (expanded) {
            expandAnimation = AnimationUtils.loadAnimation(this, R.anim.tip);
            expandLayout.setVisibility(View.VISIBLE);
            mMenutab.setVisibility(View.GONE);
            mBtnAcceptOrder.setVisibility(View.VISIBLE);
        } else {
            expandAnimation = AnimationUtils.loadAnimation(this, R.anim.tipback);
            expandLayout.setVisibility(View.GONE);
            mMenutab.setVisibility(View.VISIBLE);
            mBtnAcceptOrder.setVisibility(View.GONE);
            SoftKeyboardHelper.showKeyboard(context, mImgExpendAttr);
        }
        LinearInterpolator lin = new LinearInterpolator();
        expandAnimation.setInterpolator(lin);
        mImgExpendAttr.startAnimation(expandAnimation);
    }

    @SuppressLint("NewApi")

    public void menutv1BaronClick(View view) {
        menuTab = 0;
        drawMakerMap();
        loadNearbyOrders();
        mTvmenuTab1.setTextColor(ContextCompat.getColor(context, R.color.white));
        mTvmenuTab1.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_ripple_t));
        mTvmenuTab2.setTextColor(ContextCompat.getColor(context, R.color.MainColor));
        mTvmenuTab2.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_ripple_b));

    }

    @SuppressLint("NewApi")

    public void menutv2BaronClick(View view) {
        menuTab = 1;
        drawMakerMap();
        loadNearbyUsers();

        mTvmenuTab2.setTextColor(ContextCompat.getColor(context, R.color.white));
        mTvmenuTab2.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_ripple_t));
        mTvmenuTab1.setTextColor(ContextCompat.getColor(context, R.color.MainColor));
        mTvmenuTab1.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_ripple_b));

    }

    //切换地图显示和列表显示
    @SuppressLint("NewApi")

    public void tv1BaronClick(View view) {
        tabIndex = 0;
        mapTabButton.setBackground(ContextCompat.getDrawable(context, R.drawable.custom_left_center_fillet_w));
        listTabButton.setBackground(ContextCompat.getDrawable(context, R.drawable.custom_right_center_fillet_b));
        mapTabButton.setTextColor(ContextCompat.getColor(context, R.color.MainColor));
        listTabButton.setTextColor(ContextCompat.getColor(context, R.color.text_color_w));
    }

    //切换地图显示和列表显示
    @SuppressLint("NewApi")

    public void tv2BaronClick(View view) {
        tabIndex = 2;
        listTabButton.setBackground(ContextCompat.getDrawable(context, R.drawable.custom_right_center_fillet_w));
        mapTabButton.setBackground(ContextCompat.getDrawable(context, R.drawable.custom_left_center_fillet_b));
        mapTabButton.setTextColor(ContextCompat.getColor(context, R.color.text_color_w));
        listTabButton.setTextColor(ContextCompat.getColor(context, R.color.MainColor));
        if (menuTab == 1) {
            orderList.setVisibility(View.VISIBLE);
            userList.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(true);
            orderAdapter.setOnItemClickListener(new OrderItemClickListener(this));

            loadNearbyUsers();
        } else if (menuTab == 0) {
            orderList.setVisibility(View.GONE);
            userList.setVisibility(View.VISIBLE);
            swipeRefresh.setRefreshing(true);
            userAdapter.setOnItemClickListener(new UserItemClickListener(this));
            loadNearbyOrders();
        }
    }

    /**
     * Builds its URL with ApiUrls.nearbyOrdersUrl from the last fix and the zone radius, and hands
     * the reply to NearbyOrderCallback along with the stored phone number. The radius is 2000
     * unless zoneInfo supplies its hunting zone.
     */
    public void loadNearbyUsers() {
        String token = AppUtils.getPhone(context);
        long nearbyZone= 2000;
        if(zoneInfo !=null){
            nearbyZone = zoneInfo.getHuntingZone().intValue();
        }
        String url = ApiUrls.nearbyOrdersUrl(bdLocation.getLongitude(),bdLocation.getLatitude(), nearbyZone);

        OkHttpUtils.get().url(url).build().execute(new NearbyOrderCallback(this, token));

    }

    /**
     * Builds its URL with ApiUrls.nearbyUsersUrl and hands the reply to NearbyUserCallback. It
     * uses the same fix, radius rule and phone number as loadNearbyUsers.
     */
    public void loadNearbyOrders() {
        String token = AppUtils.getPhone(context);
        long nearbyZone= 2000;
        if(zoneInfo !=null){
            nearbyZone = zoneInfo.getHuntingZone().intValue();
        }
        String url = ApiUrls.nearbyUsersUrl(bdLocation.getLongitude(),bdLocation.getLatitude(), nearbyZone);
        OkHttpUtils.get().url(url).build().execute(new NearbyUserCallback(this, token));

    }

    public class MapStatusListener implements BaiduMap.OnMapStatusChangeListener {
        @Override
        public void onMapStatusChangeStart(MapStatus status) {
        }

        @Override
        public void onMapStatusChangeFinish(MapStatus status) {
            int zoom = (int) baiduMap.getMapStatus().zoom;
            bdLocation.setDirection(zoom);
            searchRadius = (zoom - 2) * 20;
            drawMakerMap();
        }

        @Override
        public void onMapStatusChange(MapStatus status) {
        }
    }

    @SuppressLint("NewApi")
    public class MyLocationListener implements BDLocationListener {
        @SuppressLint("NewApi")
        @Override
        public void onReceiveLocation(BDLocation location) {
            bdLocation = location;
            // map view 销毁后不再处理新接收的位置
            if (location == null || mMap == null) {
                Log.i(TAG, "-MyLocationListener-#location == null || mMapView == null#");
                return;
            }

            // These static coordinates back getLatitude and getLongitude and the recentring in
            // getMyLocation.
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            // Logged-in users upload every fix, about every 10 seconds given the scan span.
            if (!AppUtils.getPhone(context).isEmpty()) {
                uploadLocation(location.getCity(), location.getDistrict(), location.getLongitude(), location.getLatitude());
            }


            MyLocationData myLocationData = new MyLocationData.Builder()
                    .accuracy(location.getDerect())
                    .direction(direction)
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude())
                    .build();
            baiduMap.setMyLocationData(myLocationData);

            // The first usable fix draws the markers, centres the map at zoom 17 and loads both
            // nearby sets. Later fixes only move the location dot.
            if (firstLocate) {
                drawMakerMap();
                firstLocate = false;
                getMyLocation();
                loadNearbyUsers();
                loadNearbyOrders();
            }
            locationMode = MyLocationConfiguration.LocationMode.NORMAL;
            baiduMap.setMyLocationConfigeration(new MyLocationConfiguration(locationMode, true, null));

            district = bdLocation.getDistrict();
            city = location.getCity();

            // The street is written only while the address still shows its default text or is
            // empty, so an address chosen through getPoiSearch is kept.
            if (mTvmyloc.getText().equals("我的位置") || mTvmyloc.getText().equals(""))
                mTvmyloc.setText(bdLocation.getStreet());
            AppGlobals.location = bdLocation;

        }


    }

    /**
     * Centres the map on the static latitude and longitude at zoom level 17. The address and the
     * drawer's city and district text are refreshed from bdLocation.
     */
    private void getMyLocation() {
        Log.i(TAG, "-getMyLocation-lat-" + latitudeText + "lng-" + longitudeText);
        myLatLng = new LatLng(latitude, longitude);
        MapStatusUpdate center = MapStatusUpdateFactory.newLatLngZoom(myLatLng, 17);
        mTvmyloc.setText(bdLocation.getStreet());
        headCityText.setText(bdLocation.getCity());
        headAreaText.setText(bdLocation.getDistrict());
        baiduMap.animateMapStatus(center);
    }

    /**
     * Focuses the price field and opens the keyboard for it.
     */
    public void inputMoney(View view) {
        mEtmoney.requestFocus();
        SoftKeyboardHelper.showKeyboard(context, mEtmoney);
    }

    /**
     * Publishes an order aimed at one user. It has the same fields as submitPublish plus receiveID
     * taken from AppGlobals.orderId, which onResume or showNearbyUser set. Here the address is the
     * fix's street rather than the mTvmyloc text.
     */
    public void entrustOrder() {
        canPlaySound = true;
        String publishOrderUrl = ApiUrls.publishOrderUrl();
        Log.i(TAG, "--指定人接单-url->>" + publishOrderUrl);
        String token = AppUtils.getSessionId(context);
        String param = "{'user':{'iD':" + AppUtils.getUser(getApplicationContext()).getID() +
                ",'city':'" + bdLocation.getCity() +
                "','area':'" + bdLocation.getDistrict() +
                "','longitude':'" + bdLocation.getLongitude() +
                "','latitude':'" + bdLocation.getLatitude() + "'}," +
                "'order':{" +
                "'receiveID':" + AppGlobals.orderId + "," +
                "'content':'" + AppUtils.escapeQuotes(mTvOrderContext.getText().toString()) + "'," +
                "'price':'" + mEtmoney.getText().toString() + "'," +
                "'address':'" + bdLocation.getStreet() + "'" +
                "}" +
                "}";
        Log.i(TAG, "-TuoOrderReleas->>" + param);
        sweetDialog.setTitleText(resString(R.string.dialog_intrust));
        sweetDialog.show();
        OkHttpUtils.post()
                .url(publishOrderUrl)
                .addParams("token", token)
                .addParams("param", param)
                .build()
                .execute(new EntrustOrderCallback(this));

    }

    /**
     * Posts the user's city, district and coordinates, and ReportAddressCallback handles the
     * reply. MyLocationListener calls it on every fix while logged in.
     */
    public void uploadLocation(String city, String district, double longitude, double latitude) {
        String updateLocationUrl = ApiUrls.uploadLocationUrl();
        String token = AppUtils.getSessionId(context);
        String param = "{user:{iD:" + AppUtils.getUser(context).getID().longValue() + ",city:'" + city + "',area:'" + district + "',longitude:'" + longitude + "',latitude:'" + latitude + "'}}";
        Log.i(TAG, updateLocationUrl + "?param=" + param);
        OkHttpUtils.post()
                .url(updateLocationUrl)
                .addParams("token", token)
                .addParams("param", param)
                .build()
                .execute(new ReportAddressCallback(this));
    }


    /**
     * Reads the database only while either cached value is missing, and takes the first row of
     * each table. Empty tables leave the fields null.
     */
    private void loadLocalData() {
        if (currentUser == null || zoneInfo == null) {
            UserDao userDao = UserManager.getInstance(context).getUserDao();
            InformationDao informationDao = InformationManager.getInstance(context).getInformationDao();
            List<User> users = userDao.loadAll();
            if (users.size() != 0)
                currentUser = users.get(0);
            List<Information> zones = informationDao.loadAll();
            if (zones.size() != 0)
                zoneInfo = zones.get(0);
        }
    }

    /**
     * Builds the orientation helper on the application context and attaches a LocationListener
     * built with this activity.
     */
    private void initOrientation() {
        orientationHelper = new OrientationSensor(getApplicationContext());
        orientationHelper.setOnOrientationListener(new LocationListener(this));
    }

    final void initShare() {
        share();
    }

    /**
     * Builds one WeChat webpage request with the share URL, app name, slogan and a compressed
     * launcher-icon thumbnail. It then opens a dialog whose icons send that same request to a
     * chat, the timeline or favourites. A further icon goes to ShareWeiboClickListener, and the
     * text closes the dialog.
     */
    public void share() {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = AppConstants.shareUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = AppConstants.appName;
        msg.description = AppConstants.slogan;
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        msg.thumbData = ThumbnailUtil.compress(thumb, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpageUrl");
        req.message = msg;


        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(
                R.layout.popupwindow_share, null);
        builder.setView(layout);
        android.app.AlertDialog dialog = builder.create();
        ImageView iv1 = (ImageView) layout.findViewById(R.id.sina);
        ImageView iv2 = (ImageView) layout.findViewById(R.id.wxchat);
        ImageView iv3 = (ImageView) layout.findViewById(R.id.wxcircle);
        ImageView iv4 = (ImageView) layout.findViewById(R.id.wxfav);
        TextView text = (TextView) layout.findViewById(R.id.exit_share);

        iv1.setOnClickListener(new ShareWeiboClickListener(this, dialog));
        iv2.setOnClickListener(new WeChatSessionClickListener(this, dialog, req));
        iv3.setOnClickListener(new WeChatTimelineClickListener(this, dialog, req));
        iv4.setOnClickListener(new WeChatFavoriteClickListener(this, dialog, req));
        text.setOnClickListener(new DismissDialogClickListener(this, dialog));
        dialog.show();

    }


    /**
     * Appends the current time in milliseconds to the type. "webpageUrl" at 1000 ms gives
     * "webpageUrl1000"; a null type gives just "1000".
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * The offsets are computed once from pageWidth when the listener is created in
     * initRecyclerViews.
     */
    public class SmartOnPageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * 页卡1 -> 页卡2 偏移量
         */
        int offsetOne = pageWidth * 2 + 0;
        /**
         * 页卡1 -> 页卡3 偏移量
         */
        int offsetTwo = offsetOne * 2;

        @Override
        public void onPageScrollStateChanged(int arg0) {


        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {


        }

        /**
         * Builds a slide animation from the previous page index to the new one and stores the new
         * index in the static pageIndex. Selecting page 0 also restyles the map tab as selected.
         */
        @Override
        public void onPageSelected(int arg0) {
            Animation animation = null;
            switch (arg0) {
                case 0:
                    if (pageIndex == 1) {
                        animation = new TranslateAnimation(offsetOne, 0, 0, 0);
                    } else if (pageIndex == 2) {
                        animation = new TranslateAnimation(offsetTwo, 0, 0, 0);
                    }

                    tv1BaronClick(mapTabButton);
                    break;
                case 1:
                    if (pageIndex == 0) {
                        animation = new TranslateAnimation(pageWidth, offsetOne, 0, 0);
                    } else if (pageIndex == 2) {
                        animation = new TranslateAnimation(offsetTwo, offsetOne, 0, 0);
                    }
                    break;
                case 2:
                    if (pageIndex == 0) {
                        animation = new TranslateAnimation(pageWidth, offsetTwo, 0, 0);
                    } else if (pageIndex == 1) {
                        animation = new TranslateAnimation(offsetOne, offsetTwo, 0, 0);
                    }
                    break;
                default:
                    break;
            }
            pageIndex = arg0;
        }


    }

    /**
     * Takes the UserOrder sent as the "info" extra and publishes it to AppGlobals.currentOrder.
     * The panel opens at once when the screen is busy, when the order is typeID 2 (entrusted), or
     * when its status is 4. Otherwise only the polling card appears, and its click listener
     * handles the order.
     */
    public class UiReceiver extends BroadcastReceiver {
        final MainActivity activity = MainActivity.this;
        @Override
        public void onReceive(Context context, Intent intent) {

            Log.i("poll-UiReceiver", "收到通知，开始更新ui");


            receivedOrder = (UserOrder) intent.getSerializableExtra("info");
            AppGlobals.currentOrder = receivedOrder;
            AppUtils.getUser(MainActivity.this.context).getID().longValue();
            if (!isIdle || receivedOrder.getTypeID() == 2 || receivedOrder.getStatus() == 4) {
                handleOrderUpdate(receivedOrder);
            } else {
                mCvPollingOrder.setVisibility(View.VISIBLE);
                mCvPollingOrder.setOnClickListener(new PollingOrderClickListener(this));

            }
        }


    }

    // Shows the panel matching a polled order, depending on whether the current user received or published it.
    void handleOrderUpdate(UserOrder order) {
        // The same order can match at most one of the two branches, because each requires the
        // other id to differ from the current user.
        long myId = AppUtils.getUser(getApplicationContext()).getID();

        isIdle = false;
        // Orders received by the current user. typeID 2 with status 0 is a new entrust: it plays
        // the sound and shows the poll dialog. For typeID 1 or 3, status 2 opens the in-progress
        // receiver panel and status 8 opens the cancelled one.
        if (order.getReceiveID() == myId && order.getUserID() != myId) {
            orderId = order.getOrderID();
            if (order.getTypeID() == 2 && order.getStatus() == 0) {
                playNotifySound();
                orderId = order.getOrderID();
                Log.i("poll", "有委托给我的订单，我还没接0");
                showPollOrder(order);
            }
            if (order.getTypeID() == 1 || order.getTypeID() == 3) {
                if (order.getStatus() == 2) {
                    Log.i("poll", "有委托给我的订单，我接了，进行中2");
                    showReceivedOrder(order, 1);
                }
                if (order.getStatus() == 8) {
                    Log.i("poll", "有委托给我的订单，我接了，对方取消8");
                    showReceivedOrder(order, 3);
                }

            }


        }
        // Orders the current user published. Each matching rule maps the typeID, receiver and
        // status to a showPublishedOrder type.
        if (order.getUserID() == myId && order.getReceiveID() != myId) {
            orderId = order.getOrderID();
            // An entrusted order still waiting: shown as type 0, but the chosen receiver's row,
            // divider and avatar are made visible again.
            if (order.getTypeID() == 2 && order.getReceiveID() != 0 && order.getStatus() == 0) {
                Log.i("poll", "我委托的订单，还没有人接");
                showPublishedOrder(order, 0);
                mLlOrderTuoPerson.setVisibility(View.VISIBLE);
                mViewOrderTuoLine.setVisibility(View.VISIBLE);
                AvatarLoader.fetchAvatar(order.getReceiveUserID().longValue(), context, mCivOrderTuoHead, 0);
            }
            // typeID 0 with status 1 shows the refused-entrust view. AppGlobals.orderId is set to
            // the order's user id.
            if (order.getTypeID() == 0 && order.getStatus() == 1) {
                showPublishedOrder(order, 4);
                AppGlobals.orderId = order.getUserID();
            }
            if (order.getTypeID() == 0 && order.getReceiveID() == 0 && order.getStatus() == 0) {
                Log.i("poll", "我发订单，还没有人接");
                showPublishedOrder(order, 0);
            }
            if (order.getTypeID() == 1 || order.getTypeID() == 3) {
                if (order.getReceiveID() != 0 && order.getStatus() == 2) {
                    playNotifySound();
                    Log.i("poll", "我的订单，有人接了");
                    showPublishedOrder(order, 1);
                }
                // Status 4 or 12 shows the finished view, whose button leads to payment.
                if (order.getStatus() == 4 || order.getStatus() == 12) {
                    Log.i("poll", "我的订单，完成了");
                    showPublishedOrder(order, 2);
                }
                // Receiver cleared but the receive field non-zero, with status 3, shows the
                // cancelled-by-receiver view and deletes the order through notifier.
                if (order.getReceiveID() == 0 && order.getReceive() != 0 && order.getStatus() == 3) {
                    Log.i("poll", "我的订单，被取消了");
                    showPublishedOrder(order, 3);
                    notifier.delete(order);
                }

            }
        }

    }

}
