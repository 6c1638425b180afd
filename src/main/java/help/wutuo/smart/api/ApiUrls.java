/*
 * Builds the absolute HTTP endpoint strings the app calls on its server, each from a host read
 * once from the string resources plus a fixed path and, for some, a query built from the
 * arguments. Most methods take no arguments and return a constant path. Others append numbers,
 * strings, a session token from AppUtils, or a JSON-like object literal that is URL-encoded
 * through the shared encode helper. Every method logs the URL before returning it. The ones whose
 * query carries a token or code log only the part before the '?'.
 */
package help.wutuo.smart.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import help.wutuo.smart.R;
import help.wutuo.smart.core.MyApplication;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.model.Order;

/**
 * A stateless set of static URL builders; the only shared state is TAG and host. host is resolved
 * when the class is first loaded, through MyApplication.getContext(), so that context must already
 * be available before any method here is called. A later change to the resource is not seen
 * without a new process.
 */
@SuppressLint("NewApi")
public class ApiUrls {

    /**
     * Log tag for every message written here; it is the class's simple name.
     */
    private final static String TAG = ApiUrls.class.getSimpleName();
    // Server address, read from the string resources
    private static String host = MyApplication.getContext().getResources().getString(R.string.IP);

    /**
     * URL-encodes s as UTF-8, so a literal such as {'openID':'x'} becomes
     * %7B%27openID%27%3A%27x%27%7D. UTF-8 is a charset every Java platform must support, so the
     * catch branch, which returns s unencoded, is not expected to run.
     */
    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }

    /**
     * Takes no arguments and adds no query: the result is only the host and a fixed path. Most
     * argument-free methods below follow the same pattern.
     */
    public static String bindBankCardUrl() {
        String url = "http://" + host + "/Wallet/Interface/V1/Method";
        Log.i(TAG, "-绑定银行卡->>" + url);
        return url;
    }

    /**
     * The mobile number is concatenated as given, without encode, so it must already contain only
     * characters that are valid in a query string.
     */
    public static String getMobileBindCodeUrl(String mobile) {
        String url = "http://" + host + "/User/Interface/V1/Active?mobile=" + mobile;
        Log.i(TAG, "-获取手机号绑定验证码->>" + url);
        return url;
    }

    public static String getChangePayPasswordCodeUrl(Context context) {
        // Both the session token and the current user's ID are read through AppUtils with the
        // caller's context. The ID is placed inside a brace literal, so an ID of 42 gives
        // param={user:{iD:42}}. That literal is not passed through encode.
        String url = "http://" + host + "/Wallet/Interface/V1/SendCheckCode?token=" + AppUtils.getSessionId(context) + "&param={user:{iD:" + AppUtils.getUser(context).getID() + "}} ";
        // The query carries the token, so only the path is logged
        Log.i(TAG, "-获取修改支付密码验证码->>" + url.substring(0, url.indexOf('?')));
        // indexOf('?') always finds the '?' written into the URL above, so the substring cannot
        // throw here.
        return url;
    }

    public static String verifyChangePayPasswordCodeUrl(Context context, String code) {
        // Same token and user-ID lookup as the request for a code, with the entered code written
        // unquoted after "code: ". For a code of 1234 and an ID of 42 this gives
        // param={user:{iD:42},code: 1234}.
        String url = "http://" + host + "/Wallet/Interface/V1/VerifyCheckCode?token=" + AppUtils.getSessionId(context) + "&param={user:{iD:" + AppUtils.getUser(context).getID() + "},code: " + code + "} ";
        // The query carries the token and the code, so only the path is logged
        Log.i(TAG, "-验证修改支付密码验证码->>" + url.substring(0, url.indexOf('?')));
        return url;
    }

    public static String getChangeMobileCodeUrl() {
        String url = "http://" + host + "/User/Interface/V1/Check";
        Log.i(TAG, "-获取修改手机号验证码->>" + url);
        return url;
    }

    public static String wechatBindMobileLoginUrl(String mobile, String code, String openID, String unionID, String nickname) {
        // Builds a single-quoted object literal of the WeChat identifiers, passing each value
        // through AppUtils.escapeQuotes before it is placed between quotes. The whole literal is
        // then URL-encoded as the user parameter, while mobile and code are appended unencoded.
        String param = "{'openID':'" + AppUtils.escapeQuotes(openID) + "','unionID':'" + AppUtils.escapeQuotes(unionID) + "','name':'" + AppUtils.escapeQuotes(nickname) + "'}";
        String url = "http://" + host + "/User/Interface/V1/Verify?mobile=" + mobile + "&code=" + code + "&user=" + encode(param);
        // The query carries the verification code, so only the path is logged
        Log.i(TAG, "-微信绑定手机号登录->>" + url.substring(0, url.indexOf('?')));
        return url;
    }

    public static String setUserNameUrl() {
        String url = "http://" + host + "/Information/Interface/V1/Name";
        Log.i(TAG, "-设置用户姓名->>" + url);
        return url;
    }

    /**
     * The logout call adds no token here; whatever identifies the session is supplied by the
     * caller of this URL.
     */
    public static String logoutUrl() {
        String url = "http://" + host + "/User/Interface/V1/Logout";
        Log.i(TAG, "-用户注销->>" + url);
        return url;
    }

    public static String setUserGenderUrl() {
        String url = "http://" + host + "/Information/Interface/V1/Gender";
        Log.i(TAG, "-设置用户性别->>" + url);
        return url;
    }

    /**
     * Returns the same Portrait path as uploadPortraitUrl, so both upload calls reach one
     * endpoint.
     */
    public static String uploadAvatarUrl() {
        String url = "http://" + host + "/User/Interface/V1/Portrait";
        Log.i(TAG, "-上传用户头像->>" + url);
        return url;
    }

    /**
     * The Position type path is also what industryDataUrl builds when it is given no industry_no.
     */
    public static String getPositionTypeUrl() {
        String url = "http://" + host + "/Position/Interface/V1/Type";
        Log.i(TAG, "-获取职位类型->>" + url);
        return url;
    }

    public static String getIndustryTypeUrl() {
        String url = "http://" + host + "/Industry/Interface/V1/Type";
        Log.i(TAG, "-获取行业类型->>" + url);
        return url;
    }

    public static String uploadHuntingZoneUrl() {
        String url = "http://" + host + "/Information/Interface/V1/HuntingZone";
        Log.i(TAG, "-上传搜索范围->>" + url);
        return url;
    }

    public static String addAddressUrl() {
        String url = "http://" + host + "/Address/Interface/V1/Save";
        Log.i(TAG, "-添加常用地址->>" + url);
        return url;
    }

    public static String addressListUrl() {
        String url = "http://" + host + "/Address/Interface/V1/List";
        Log.i(TAG, "-我的常用地址列表->>" + url);
        return url;
    }

    public static String removeAddressUrl() {
        String url = "http://" + host + "/Address/Interface/V1/Remove";
        Log.i(TAG, "-删除常用地址->>" + url);
        return url;
    }

    public static String setDefaultAddressUrl() {
        String url = "http://" + host + "/Address/Interface/V1/Default";
        Log.i(TAG, "-设置默认地址->>" + url);
        return url;
    }

    public static String editAddressUrl() {
        String url = "http://" + host + "/Address/Interface/V1/Edit";
        Log.i(TAG, "-编辑地址->>" + url);
        return url;
    }

    public static String getBalanceUrl() {
        String url = "http://" + host + "/Wallet/Interface/V1/Balance";
        Log.i(TAG, "-获取余额->>" + url);
        return url;
    }

    public static String queryPayRecordUrl() {
        String url = "http://" + host + "/Wallet/Interface/V1/PullPayRecord";
        Log.i(TAG, "-查询付款记录->>" + url);
        return url;
    }

    /**
     * userId is a long, so the query is always a plain decimal such as iD=1001. The whole URL is
     * logged, since it holds no token.
     */
    public static String getUserImageUrl(long userId) {
        String url = "http://" + host + "/User/Interface/V1/UserImage?iD=" + userId;
        Log.i(TAG, "头像地址2" + url);
        return url;
    }

    public static String withdrawUrl() {
        String url = "http://" + host + "/Wallet/Interface/V1/Withdraw";
        Log.i(TAG, "-提现->>" + url);
        return url;
    }

    public static String submitFeedbackUrl() {
        String url = "http://" + host + "/Feedback/Interface/V1/Commit";
        Log.i(TAG, "-提交反馈->>" + url);
        return url;
    }

    /**
     * Unlike the interface paths, this points at a static JSON file under /Resource.
     */
    public static String getVersionUrl() {
        String url = "http://" + host + "/Resource/Manager/Version/Version.json";
        Log.i(TAG, "-获取软件更新->>" + url);
        return url;
    }

    public static String checkSecretPayUrl() {
        String url = "http://" + host + "/Information/Interface/V1/ClosePay";
        Log.i(TAG, "-是否开启免密支付->>" + url);
        return url;
    }

    public static String getCertificationStatusUrl() {
        String url = "http://" + host + "/Certification/Interface/V1/Status";
        Log.i(TAG, "-查看实名认证的状态->>" + url);
        return url;
    }

    public static String submitIdentityUrl() {
        String url = "http://" + host + "/Certification/Interface/V1/Authentication";
        Log.i(TAG, "-提交身份证信息->>" + url);
        return url;
    }

    public static String checkAccountProtectionUrl() {
        String url = "http://" + host + "/Information/Interface/V1/Protection";
        Log.i(TAG, "-是否开启账号保护->>" + url);
        return url;
    }

    public static String getCommonDeviceListUrl() {
        String url = "http://" + host + "/Device/Interface/V1/List";
        Log.i(TAG, "-获取常用设备->>" + url);
        return url;
    }

    public static String getAllOrdersUrl() {
        String url = "http://" + host + "/Order/Interface/V1/User";
        Log.i(TAG, "-查询所有订单->>" + url);
        return url;
    }

    /**
     * Carries no query; specificOrderDetailUrl targets the same Detail path but adds the user and
     * order IDs.
     */
    public static String getOrderDetailUrl() {
        String url = "http://" + host + "/Order/Interface/V1/Detail";
        Log.i(TAG, "-查询订单详情->>" + url);
        return url;
    }

    public static String changeMobileNumberUrl() {
        String url = "http://" + host + "/User/Interface/V1/Account";
        Log.i(TAG, "-修改手机号码->>" + url);
        return url;
    }

    public static String getLoginInfoUrl() {
        String url = "http://" + host + "/User/Interface/V1/Data";
        Log.i(TAG, "-登入是获取其他信息->>" + url);
        return url;
    }

    /**
     * Coordinates go through Java's default double-to-string conversion. A longitude of 116.4
     * gives longitude=116.4, but a magnitude below 0.001, such as 0.0001, is written as 1.0E-4.
     * distance is a long and appears as a plain integer.
     */
    public static String nearbyOrdersUrl(double longitude, double latitude, long distance) {
        String url = "http://" + host + "/Order/Interface/V1/List?longitude=" + longitude + "&latitude=" + latitude + "&distance=" + distance;
        Log.i(TAG, "-显示附近订单->>" + url);
        return url;
    }

    /**
     * Builds the same query as nearbyOrdersUrl, but against the user list path, with the same
     * number formatting.
     */
    public static String nearbyUsersUrl(double longitude, double latitude, long distance) {
        String url = "http://" + host + "/User/Interface/V1/List?longitude=" + longitude + "&latitude=" + latitude + "&distance=" + distance;
        Log.i(TAG, "-显示附近用户->>" + url);
        return url;
    }

    /**
     * Both IDs are longs, so user=7 and order=99 give ?user=7&order=99 with nothing to encode.
     */
    public static String specificOrderDetailUrl(long userID, long orderID) {
        String url = "http://" + host + "/Order/Interface/V1/Detail?user=" + userID + "&order=" + orderID;
        Log.i(TAG, "-查看指定订单->>" + url);
        return url;
    }

    public static String publishOrderUrl() {
        String url = "http://" + host + "/Order/Interface/V1/Publish";
        Log.i(TAG, "-发布订单->>" + url);
        return url;
    }

    public static String receiveOrderUrl() {
        String url = "http://" + host + "/Order/Interface/V1/Receive";
        Log.i(TAG, "-接受订单->>" + url);
        return url;
    }

    /**
     * The status filter baseInfo_Status=1 is always present, so an optional parent ID is joined
     * with '&'. A null or empty parent_id leaves only the status filter.
     */
    public static String systemBaseInfoUrl(String parent_id) {
        String url = "http://" + host + "/WuTuoBangServer/com/Baseinfos/getBaseinfosList?baseInfo_Status=1";
        if (parent_id != null && !parent_id.isEmpty()) {
            url += "&baseInfo_ParentID=" + parent_id;
        }
        Log.i(TAG, "-系统基础信息设置->>" + url);
        return url;
    }

    public static String handleOrderUrl(Order order) {
        // The session ID comes from the application context, not from a caller's context. It is
        // always the first query parameter, so the '?' used for logging is always present.
        String url = "http://" + host + "/WuTuoBangServer/com/Orders/updateOrders?SessionID=" + AppUtils.getSessionId(MyApplication.getContext());
        if (order != null) {
            // The Order is serialized with fastjson and then URL-encoded as a single data
            // parameter. A null order sends only the SessionID.
            url += "&data=" + encode(JSON.toJSONString(order));
        }
        // The query carries the session id, so only the path is logged
        Log.i(TAG, "-处理订单->>" + url.substring(0, url.indexOf('?')));
        return url;
    }

    /**
     * The base path has no query, so parent_no starts one with '?'. A null or empty value returns
     * the bare path.
     */
    public static String positionListUrl(String parent_no) {
        String url = "http://" + host + "/WuTuoBangServer/com/Position/getPositionList";
        if (parent_no != null && !parent_no.isEmpty()) {
            url += "?parent_no=" + parent_no;
        }
        Log.i(TAG, "-获取岗位数据->>" + url);
        return url;
    }

    /**
     * Starts from the Position type path and adds industry_no only when it is non-null and
     * non-empty, using '?' because the base has no query.
     */
    public static String industryDataUrl(String industry_no) {
        String url = "http://" + host + "/Position/Interface/V1/Type";
        if (industry_no != null && !industry_no.isEmpty()) {
            url += "?industry_no=" + industry_no;
        }
        Log.i(TAG, "-获取行业数据->>" + url);
        return url;
    }

    /**
     * Fixed Accept path under the user interface, with no query.
     */
    public static String isDelegateAllowedUrl() {
        String url = "http://" + host + "/User/Interface/V1/Accept";
        Log.i(TAG, "-是否可以被指定委托->>" + url);
        return url;
    }

    public static String userDetailInfoUrl(String userId) {
        // userId is appended without encoding, followed by the session ID from the application
        // context. Because the query is always present, logging can cut at '?'.
        String url = "http://" + host + "/WuTuoBangServer/com/Informations/getInformationsList?information_UserID=" + userId + "&SessionID=" + AppUtils.getSessionId(MyApplication.getContext());
        // The query carries the session id, so only the path is logged
        Log.i(TAG, "-获取用户详细信息->>" + url.substring(0, url.indexOf('?')));
        return url;
    }

    public static String devicePushConfigUrl() {
        String url = "http://" + host + "/Push/Interface/V1/Config";
        Log.i(TAG, "-设备信息推送->>" + url);
        return url;
    }

    public static String pollOrdersUrl() {
        String url = "http://" + host + "/Order/Interface/V1/Polling";
        Log.i(TAG, "-轮询订单->>" + url);
        return url;
    }

    /**
     * Returns the same Agree path as rejectOrderUrl; the two methods differ only in their log
     * text.
     */
    public static String agreeOrderUrl() {
        String url = "http://" + host + "/Order/Interface/V1/Agree";
        Log.i(TAG, "-接受订单->>" + url);
        return url;
    }

    public static String cancelOrderUrl() {
        String url = "http://" + host + "/Order/Interface/V1/Cancel";
        Log.i(TAG, "-取消订单->>" + url);
        return url;
    }

    /**
     * Retreat is logged as cancelling after the order was taken, while cancelOrderUrl uses the
     * separate Cancel path.
     */
    public static String retreatOrderUrl() {
        String url = "http://" + host + "/Order/Interface/V1/Retreat";
        Log.i(TAG, "-接单以后取消订单(退单)->>" + url);
        return url;
    }

    public static String finishOrderUrl() {
        String url = "http://" + host + "/Order/Interface/V1/Finish";
        Log.i(TAG, "-完成订单->>" + url);
        return url;
    }

    public static String closeOrderUrl() {
        String url = "http://" + host + "/Order/Interface/V1/Close";
        Log.i(TAG, "-关闭订单->>" + url);
        return url;
    }

    /**
     * Identical URL to agreeOrderUrl; anything that tells accept from reject has to come from the
     * caller's request.
     */
    public static String rejectOrderUrl() {
        String url = "http://" + host + "/Order/Interface/V1/Agree";
        Log.i(TAG, "-拒绝订单->>" + url);
        return url;
    }

    /**
     * The Again path is logged as both republishing and deleting the order.
     */
    public static String republishOrderUrl() {
        String url = "http://" + host + "/Order/Interface/V1/Again";
        Log.i(TAG, "-重新发布(删除订单)->>" + url);
        return url;
    }

    public static String orderCommentUrl() {
        // The returned string ends with a space after Comment, so callers receive it exactly as
        // written.
        String url = "http://" + host + "/Order/Interface/V1/Comment ";
        Log.i(TAG, "-订单评价->>" + url);
        return url;
    }

    public static String uploadLocationUrl() {
        String url = "http://" + host + "/User/Interface/V1/Coordinate";
        // Unlike the other builders, this log message leaves out the URL itself.
        Log.i(TAG, "-上传位置(上报定位)l->>");
        return url;
    }

    public static String commentListUrl() {
        String url = "http://" + host + "/Order/Interface/V1/CommentList";
        Log.i(TAG, "-评价列表->>" + url);
        return url;
    }

    public static String walletPaymentUrl() {
        String url = "http://" + host + "/Order/Interface/V1/Payment";
        Log.i(TAG, "-钱包支付->>" + url);
        return url;
    }

    /**
     * Same verifyPayPassword path as checkPayPasswordUrl, and both log the same message.
     */
    public static String verifyPayPasswordUrl() {
        String url = "http://" + host + "/Wallet/Interface/V1/verifyPayPassword";
        Log.i(TAG, "-验证钱包支付密码->>" + url);
        return url;
    }

    public static String balanceTopUpUrl() {
        String url = "http://" + host + "/Wallet/Interface/V1/Credit";
        Log.i(TAG, "-余额充值->>" + url);
        return url;
    }

    public static String setDefaultBankCardUrl() {
        String url = "http://" + host + "/Wallet/Interface/V1/First";
        Log.i(TAG, "-设置默认的银行卡->>" + url);
        return url;
    }

    public static String unbindBankCardUrl() {
        // The path segment is spelled Unbund, and the returned URL contains that exact text.
        String url = "http://" + host + "/Wallet/Interface/V1/Unbund";
        Log.i(TAG, "-解绑银行卡->>" + url);
        return url;
    }

    public static String messageListUrl() {
        String url = "http://" + host + "/Messages/Interface/V1/List";
        Log.i(TAG, "-获取消息列表->>" + url);
        return url;
    }

    public static String addFriendUrl() {
        // Friend management uses the CardList paths; contactListUrl, editFriendNoteUrl and
        // deleteFriendUrl share the same base.
        String url = "http://" + host + "/CardList/Interface/V1/AddCardList";
        Log.i(TAG, "-添加用户好友->>" + url);
        return url;
    }

    public static String uploadWorkTypeUrl() {
        String url = "http://" + host + "/Information/Interface/V1/Position";
        Log.i(TAG, "-上传工种->>" + url);
        return url;
    }

    public static String contactListUrl() {
        String url = "http://" + host + "/CardList/Interface/V1/List";
        Log.i(TAG, "-查看联系人->>" + url);
        return url;
    }

    public static String setPayPasswordUrl() {
        String url = "http://" + host + "/Wallet/Interface/V1/PayPassword";
        Log.i(TAG, "-设置钱包支付密码->>" + url);
        return url;
    }

    public static String checkPayPasswordUrl() {
        // Returns the same URL as verifyPayPasswordUrl.
        String url = "http://" + host + "/Wallet/Interface/V1/verifyPayPassword";
        Log.i(TAG, "-验证钱包支付密码->>" + url);
        return url;
    }

    public static String checkWeChatBindUrl(String openID, String unionID, String nickname) {
        // param already starts with '?', so it is appended straight after the path. The
        // identifiers are quote-escaped, wrapped in a single-quoted literal and URL-encoded as the
        // user value. The full URL, including that encoded value, is logged.
        String param = "?user=" + encode("{'openID':'" + AppUtils.escapeQuotes(openID) + "','unionID':'" + AppUtils.escapeQuotes(unionID) + "','name':'" + AppUtils.escapeQuotes(nickname) + "'}");
        String url = "http://" + host + "/User/Interface/V1/VerfiyBindWeChat" + param;
        Log.i(TAG, "-检测用户是否已经绑定微信->>" + url);
        return url;
    }

    public static String reportUserUrl() {
        // The Report path sits under the order interface even though the log describes reporting a
        // user.
        String url = "http://" + host + "/Order/Interface/V1/Report";
        Log.i(TAG, "-举报用户->>" + url);
        return url;
    }

    public static String uploadPortraitUrl() {
        // Same Portrait path as uploadAvatarUrl.
        String url = "http://" + host + "/User/Interface/V1/Portrait";
        Log.i(TAG, "-上传头像->>" + url);
        return url;
    }

    public static String editFriendNoteUrl() {
        String url = "http://" + host + "/CardList/Interface/V1/CardListMemo";
        Log.i(TAG, "-修改好友备注昵称->>" + url);
        return url;
    }

    public static String deleteFriendUrl() {
        String url = "http://" + host + "/CardList/Interface/V1/DelCardList";
        Log.i(TAG, "-删除好友->>" + url);
        return url;
    }

    public static String keyWordListUrl(int type) {
        // type selects the keyword list; the log describes cancel and review reasons. As an int it
        // is written as plain digits, e.g. type=2.
        String url = "http://" + host + "/KeyWordManager/Interface/V1/KeyWordList?type=" + type;
        Log.i(TAG, "-取消原因、评价原因->>" + url);
        return url;
    }

}
