/*
 * Handles the reply of AvatarLoader.fetchAvatar by parsing the three avatar URLs from the JSON
 * body and storing them in AvatarLoader's static fields. It then loads the URL that matches
 * imageType through AvatarLoader's Glide helpers. Those fields are shared, so each reply
 * overwrites the URLs left by the previous user fetched.
 */
package help.wutuo.smart.core.util;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

final class AvatarFetchCallback extends StringCallback {

    final Context context;
    final ImageView imageView;
    final int imageType;


    AvatarFetchCallback(Context context, ImageView imageView, int imageType) {
        this.context = context;
        this.imageView = imageView;
        this.imageType = imageType;
    }

    @Override
    public void onResponse(String response, int id) {
        handleResponse((String)response, id);
    }

    /**
     * loadAvatar with a null URL ends in Glide's fallback drawable, which is the default head.
     */
    @Override
    public void onError(Call call, Exception e, int i) {
        // 失败，设置默认头像
        AvatarLoader.loadAvatar(context, null, imageView);
    }

    public void handleResponse(String response, int id) {
        // An empty body carries no URLs, so the view is left unchanged.
        if (!response.isEmpty()) {
            JSONObject jsonObject = JSON.parseObject(response);
            // 存下头像的网址
            AvatarLoader.smallUrl = jsonObject.getString("imageUrl_small");
            AvatarLoader.url100 = jsonObject.getString("imageUrl_100");
            AvatarLoader.originalUrl = jsonObject.getString("imageUrl");
            Log.i(AvatarLoader.TAG, "拿到头像url" + AvatarLoader.smallUrl + "去设置头像");

            // The two cropped types go through loadAvatarCircle for a circular image; an unknown
            // type loads nothing, though the URLs are still stored.
            switch (imageType){
                case AvatarLoader.TYPE_SMALL:
                    AvatarLoader.loadAvatar(context, AvatarLoader.smallUrl, imageView);
                    break;
                case AvatarLoader.TYPE_100:
                    AvatarLoader.loadAvatar(context, AvatarLoader.url100, imageView);
                    break;
                case AvatarLoader.TYPE_ORIGINAL:
                    AvatarLoader.loadAvatar(context, AvatarLoader.originalUrl, imageView);
                    break;
                case AvatarLoader.TYPE_100_CROPPED:
                    AvatarLoader.loadAvatarCircle(context, AvatarLoader.url100, imageView);
                    break;
                case AvatarLoader.TYPE_ORIGINAL_CROPPED:
                    AvatarLoader.loadAvatarCircle(context, AvatarLoader.originalUrl, imageView);
                    break;
                default:
                    break;
            }
        }
    }
}
