/*
 * Static helpers shared across the app: dp/px conversion, SharedPreferences getters and setters,
 * parsing of the server's JSON reply, date and duration formatting, cancelling HTTP requests, and
 * lookups in the position, user and information tables. Preferences live in three files: WTBCatch
 * for phone, address, balance and per-user values, SessionId for the session id, and image for
 * image paths. Per-user keys read MainActivity.currentUser and the certification view reads
 * MainActivity.zoneInfo, so both must be set before those calls. DAO managers are created lazily
 * and cached in static fields.
 */
package help.wutuo.smart.core.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;

import help.wutuo.smart.R;
import help.wutuo.smart.api.HttpUtil;
import help.wutuo.smart.core.MyApplication;
import help.wutuo.smart.core.activity.MainActivity;
import help.wutuo.smart.core.view.PersonalNormalView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import de.greenrobot.dao.query.WhereCondition;
import wtb.greenDAO.bean.Information;
import wtb.greenDAO.bean.Position;
import wtb.greenDAO.bean.User;
import wtb.greenDAO.dao.InformationDao;
import wtb.greenDAO.dao.PositionDao;
import wtb.greenDAO.dao.UserDao;
import wtb.greenDAO.helper.InformationManager;
import wtb.greenDAO.helper.PositionManager;
import wtb.greenDAO.helper.UserManager;

public class AppUtils
{
	public static List<Activity> activities = new ArrayList<Activity>();
	public static int flag = 1;

	/**
	 * Adding 0.5 before the int cast rounds to the nearest pixel for non-negative values: density
	 * 2.75 and 10 dp give 27.5 + 0.5, cast to 28 px.
	 */
	public static int dpToPx(Context context, float dpVal)
	{
		return (int)(context.getResources().getDisplayMetrics().density * dpVal + 0.5f);
	}
	
	/**
	 * Inverse of dpToPx with the same rounding: 100 px at density 2.75 gives 36.36 + 0.5, cast to
	 * 36 dp.
	 */
	public static int pxToDp(Context context, float pxVal)
	{
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (pxVal / scale + 0.5f);
	}
	
	public static void setCatchCount(Context context, int count)
	{
		SharedPreferences preferences = context.getSharedPreferences("WTBCatch", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		// The key is the current user's ID followed by Count, for example 42Count, so each user
		// keeps a separate value and currentUser must be non-null; commit writes synchronously and
		// its result is ignored.
		editor.putInt(MainActivity.currentUser.getID() + "Count", count);
		editor.commit();
	}
	
	public static int getCatchCount(Context context)
	{
		SharedPreferences preferences = context.getSharedPreferences("WTBCatch", Context.MODE_PRIVATE);
		return preferences.getInt(MainActivity.currentUser.getID() + "Count", 0);
	}
	
	public static void setVersion(Context context, long version)
	{
		SharedPreferences preferences = context.getSharedPreferences("WTBCatch", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		// Stored per user under ID plus version; getVersion returns 0 until it is set.
		editor.putLong(MainActivity.currentUser.getID() + "version", version);
		editor.commit();
	}
	
	public static long getVersion(Context context)
	{
		SharedPreferences preferences = context.getSharedPreferences("WTBCatch", Context.MODE_PRIVATE);
		return preferences.getLong(MainActivity.currentUser.getID() + "version", 0);
	}
	
	public static void setBalanceId(Context context, int id)
	{
		SharedPreferences preferences = context.getSharedPreferences("WTBCatch", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt("BalanceID", id);
		editor.commit();
	}
	
	public static int getBalanceId(Context context)
	{
		SharedPreferences preferences = context.getSharedPreferences("WTBCatch", Context.MODE_PRIVATE);
		// -1 means no balance id is stored; unlike the counters above, this key is shared by all
		// users.
		return preferences.getInt("BalanceID", -1);
	}
	
	public static void setOldPhone(Context context, String phone)
	{
		SharedPreferences preferences = context.getSharedPreferences("WTBCatch", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("OldPhoneCatch", phone);
		editor.commit();
	}
	
	public static String getOldPhone(Context context)
	{
		SharedPreferences preferences = context.getSharedPreferences("WTBCatch", Context.MODE_PRIVATE);
		return preferences.getString("OldPhoneCatch", "");
	}
	
	public static void setPhone(Context context, String phone)
	{
		SharedPreferences preferences = context.getSharedPreferences("WTBCatch", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("PhoneCatch", phone);
		editor.commit();
	}
	
	public static String getPhone(Context context)
	{
		SharedPreferences preferences = context.getSharedPreferences("WTBCatch", Context.MODE_PRIVATE);
		// An empty phone is the marker that getUser and getInformation check before they touch the
		// database.
		return preferences.getString("PhoneCatch", "");
	}
	
	public static void setAddress(Context context, String address)
	{
		SharedPreferences preferences = context.getSharedPreferences("WTBCatch", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("address", address);
		editor.commit();
	}
	
	public static String getAddress(Context context)
	{
		SharedPreferences preferences = context.getSharedPreferences("WTBCatch", Context.MODE_PRIVATE);
		// When no address is stored, this returns a prompt text asking the user to set one, so
		// callers get display text rather than an empty string.
		return preferences.getString("address", "设置自己常用的地址");
	}
	
	public static String getSessionId(Context context)
	{
		SharedPreferences preferences = context.getSharedPreferences("SessionId", Context.MODE_PRIVATE);
		return preferences.getString("sessionId", "");
	}
	
	public static void setSessionId(Context context, String sessionID)
	{
		SharedPreferences preferences = context.getSharedPreferences("SessionId", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("sessionId", sessionID);
		editor.commit();
	}
	
	public static boolean parseStatus(String JSONStr)
	{
		boolean status = false;
	    try {
			JSONObject jsonObj = new JSONObject(JSONStr);
			// Reads the top-level status flag; a malformed string, or a status that is missing or
			// not boolean, is caught and yields false.
			status = jsonObj.getBoolean("status");
		} catch (JSONException e) {e.printStackTrace();}
		return status;
	}
	
	public static String parseMessage(String JSONStr)
	{
		String message = "";
	    try {
			JSONObject jsonObj = new JSONObject(JSONStr);
			// Message and code sit inside the data object: a reply of status true with data
			// holding code 0 and message ok gives ok here and 0 from parseCode; any parse failure
			// here returns the empty string.
			jsonObj = jsonObj.getJSONObject("data") ; 
			message = jsonObj.getString("message");
		} catch (JSONException e) {e.printStackTrace();}
		return message;
	}
	
	public static int parseCode(String JSONStr)
	{
		// -1 is returned when the reply has no data object or no integer code.
		int code = -1;
	    try {
			JSONObject jsonObj = new JSONObject(JSONStr);
			jsonObj = jsonObj.getJSONObject("data") ; 
			code = jsonObj.getInt("code");
		} catch (JSONException e) {e.printStackTrace();}
		return code;
	}

	public static void setCertificationView(PersonalNormalView personalNormalView, Context context)
	{
		// Certification 0 maps to red not-certified, 1 and 2 to the same grey under-review label,
		// 3 to red failed and 4 to olivedrab certified; any other value leaves the view unchanged.
		switch(MainActivity.zoneInfo.getCertification())
		{
			case 0:
				personalNormalView.setRightColor(context.getResources().getColor(R.color.red));
				personalNormalView.setRightTv("未认证");
				break;
			case 1:
				personalNormalView.setRightColor(context.getResources().getColor(R.color.grey));
				personalNormalView.setRightTv("审核中");
				break;
			case 2:
				personalNormalView.setRightColor(context.getResources().getColor(R.color.grey));
				personalNormalView.setRightTv("审核中");
				break;
			case 3:
				personalNormalView.setRightColor(context.getResources().getColor(R.color.red));
				personalNormalView.setRightTv("认证失败");
				break;
			case 4: 
				personalNormalView.setRightColor(context.getResources().getColor(R.color.olivedrab));
				personalNormalView.setRightTv("已认证");
				break;
		}
	}
	
	/**
	 * Escapes backslashes and single quotes, so the text can stand inside a single-quoted value
	 * of the JSON params the app sends. Null stays null.
	 */
	public static String escapeQuotes(String text)
	{
		// Backslashes are doubled before quotes are escaped, so the backslashes added for quotes
		// are not doubled again: a\b'c becomes a\\b\'c.
		return text == null ? null : text.replace("\\", "\\\\").replace("'", "\\'");
	}

	public static String formatDateTime(Date date)
	{
		// A new formatter on each call means no SimpleDateFormat, which is not thread-safe, is
		// shared; the default locale and time zone apply.
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return sf.format(date);
	}
	
	public static String formatDate(Date date)
	{
		SimpleDateFormat sf = new SimpleDateFormat("MM-dd");
		return sf.format(date);
	}
	
	public static void bindCancelOnBack(ProgressDialog pd) 
	{
    	// The listener returns false, so after it dismisses the dialog and cancels requests, the
    	// back key still reaches the dialog's default handling.
    	pd.setOnKeyListener(new DialogKeyListener(pd));
    }

	public static void cancelRequests() {
		// Cancels every request on the shared HTTP client, not only the caller's.
		HttpUtil.getClient().cancelAllRequests(true);
	}
	
	public static String formatDuration(long startTime,long endTime)
	{
		long time = endTime - startTime;
		long min = 1000L * 60L;
		long hour = min * 60L;
		long day = hour * 24L;
		// The millisecond difference is split into whole days, hours, minutes and seconds;
		// 90061000 ms gives 1, 1, 1 and 1.
		long dayResult = time / day;
		long hourResult = (time % day) / hour;
		long minResult = (time % hour) / min;
		long secondsResult = (time % min) / 1000L;
		String hourStr = "";
		String minStr = "";
		String secondsStr = "";
		if(hourResult < 10)
			hourStr = "0" + hourResult;
		else
			hourStr += hourResult;
		if(minResult < 10)
			minStr = "0" + minResult;
		else
			minStr += minResult;
		if(secondsResult < 10)
			secondsStr = "0" + secondsResult;
		else
			secondsStr += secondsResult;
		// With at least one day, seconds are dropped, so 90061000 ms gives 1天01小时01; under a day,
		// 3725000 ms gives 01：02：05 with full-width colons.
		if(dayResult > 0)
			return dayResult + "天" + hourStr + "小时" + minStr;
		else
			return hourStr + "：" + minStr + "：" + secondsStr;
	}

	private static PositionManager positionDaoSession;

	/**
	 * The manager and DAO are built once from the application context and cached in static fields
	 * for the life of the process.
	 */
	public static PositionManager getPositionDaoSession() {
		if (positionDaoSession == null) {
			positionDaoSession = PositionManager.getInstance(MyApplication.getInstance());
		}
		return positionDaoSession;
	}

	private static PositionDao positionDao;

	public static PositionDao getPositionDao() {
		if (positionDao == null) {
			positionDao = getPositionDaoSession().getPositionDao();
		}
		return positionDao;
	}

	public static String getPositionName(long id) {
		String result = null;
		// The empty WhereCondition array fills the varargs of where; only the first match is used,
		// and no match returns a fixed fallback name.
		List<Position> list = getPositionDao().queryBuilder().where(PositionDao.Properties.id.eq(id), new WhereCondition[0]).list();
		if (list != null && list.size() != 0) {
			result = list.get(0).getName();
		} else {
			result = "无业游民";
		}
		return result;
	}
	
	public static String getSmallImage(Context context, long id)
	{
		SharedPreferences preferences = context.getSharedPreferences("image", Context.MODE_PRIVATE);
		// Paths are keyed by id with a size prefix, imagesmall or imagebig, in the image file; an
		// id with nothing stored returns an empty string.
		return preferences.getString("imagesmall" + id, "");
	}
	
	public static void setSmallImage(Context context, String path, long id)
	{
		SharedPreferences preferences = context.getSharedPreferences("image", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("imagesmall" + id, path);
		editor.commit();
	}
	
	public static String getBigImage(Context context, long id)
	{
		SharedPreferences preferences = context.getSharedPreferences("image", Context.MODE_PRIVATE);
		return preferences.getString("imagebig" + id, "");
	}
	
	public static void setBigImage(Context context, String path, long id)
	{
		SharedPreferences preferences = context.getSharedPreferences("image", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("imagebig" + id, path);
		editor.commit();
	}
	
	private static UserManager userManager;
	private static UserDao userDao;
	
	public static User getUser(Context context)
	{
		User user = null;
		// The database is read only when a phone is stored; the user is the first row loaded, or
		// null when the table is empty, and the manager and DAO statics are reassigned on every
		// call.
		if (!"".equals(getPhone(context))) {
			userManager = UserManager.getInstance(context);
			userDao = userManager.getUserDao();
			List<User> list = userDao.loadAll();
			if (list.size() > 0) {
				user = list.get(0);
			}
		}
		return user;
	}
	
	private static InformationDao informationDao;
	
	private static InformationManager infoDaoSession;
	
	public static Information getInformation(Context context) {
		Information information = null;
		// Same rule as getUser, applied to the information table.
		if (!"".equals(getPhone(context)))
		{
			infoDaoSession = InformationManager.getInstance(context);
			informationDao = infoDaoSession.getInformationDao();
			List<Information> list = informationDao.loadAll();
			if (list.size() > 0) {
				information = list.get(0);
			}
		}
		return information;
	}
}
