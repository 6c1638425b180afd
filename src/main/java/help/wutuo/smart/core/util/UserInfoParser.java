/*
 * Updates the signed-in user's name or gender in the shared MainActivity state and the greenDAO
 * tables, and parses server JSON replies into Information, User, status and message values. The
 * parsers walk the envelope with org.json and bind the inner object with fastjson. On a
 * JSONException they print it and return null, false or an empty string.
 */
package help.wutuo.smart.core.util;

import android.content.Context;

import com.alibaba.fastjson.JSON;

import help.wutuo.smart.core.activity.MainActivity;
import help.wutuo.smart.core.activity.PersonalEditNameActivity;
import help.wutuo.smart.core.activity.PersonalEditSexActivity;

import org.json.JSONException;
import org.json.JSONObject;

import wtb.greenDAO.bean.Information;
import wtb.greenDAO.bean.User;
import wtb.greenDAO.dao.InformationDao;
import wtb.greenDAO.dao.UserDao;

/**
 * 解析信息的类（json）
 */
public class UserInfoParser {

    //修改姓名
    public static void updateUserName(Context context, UserDao userDao, InformationDao infoDao, String newName) {
        // The name goes into both currentUser and zoneInfo and both rows are updated; context must
        // be a PersonalEditNameActivity, because it is cast to close that screen.
        MainActivity.currentUser.setName(newName);
        MainActivity.zoneInfo.setNickName(newName);
        userDao.update(MainActivity.currentUser);
        infoDao.update(MainActivity.zoneInfo);
        ((PersonalEditNameActivity) context).onBackPressed();
    }

    //修改用户性别
    public static void updateGender(Context context, InformationDao infoDao, long genderID) {
        // context must be a PersonalEditSexActivity, which is finished after the update.
        MainActivity.zoneInfo.setGenderID(genderID);
        infoDao.update(MainActivity.zoneInfo);
        ((PersonalEditSexActivity)context).finish();
    }

    //根据请求返回的json获取用户信息
    public static Information parseInformation(String responseString) {
        Information information = null;
        try {
            JSONObject allData = new JSONObject(responseString);
            // Expects {"data": {"information": {...}}}; the inner object is turned back into a
            // string so fastjson can map it onto Information.
            JSONObject data = allData.getJSONObject("data");
            String infoString = data.getJSONObject("information").toString();
            information = JSON.parseObject(infoString, Information.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return information;
    }

    //根据请求返回的json获取用户信息
    public static Information parseInformationData(String responseString) {
        Information information = null;
        try {
            JSONObject allData = new JSONObject(responseString);
            JSONObject jsonParam = allData.getJSONObject("data");
            // Here the whole "data" object is mapped onto Information, one level higher than in
            // parseInformation.
            information = JSON.parseObject(jsonParam.toString(), Information.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return information;
    }



    public static User parseUser(String responseString) {
        User user = null;
        try {
            JSONObject allData = new JSONObject(responseString);
            JSONObject jsonParam = allData.getJSONObject("data");
            // Expects the user object under data.user.
            JSONObject dataSub = jsonParam.getJSONObject("user");
            user = JSON.parseObject(dataSub.toString(), User.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return user;
    }

    public static boolean parseStatus(String responseString) {
        boolean status = false;
        try {
            JSONObject allData = new JSONObject(responseString);
            // status is read at the top level, not inside data; a missing value gives false.
            status = allData.getBoolean("status");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return status;
    }

    public static String parseMessage(String responseString) {
        String message = "";
        try {
            JSONObject allData = new JSONObject(responseString);
            JSONObject jsonParam = allData.getJSONObject("data");
            // message is read from inside data.
            message = jsonParam.getString("message");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return message;
    }
}
