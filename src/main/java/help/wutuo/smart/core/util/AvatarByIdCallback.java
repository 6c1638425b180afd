/*
 * Receives the JSON reply of the user-image request sent by AvatarLoader.loadAvatarById and loads
 * one of its URLs into the given ImageView with Picasso, showing the default head drawable while
 * loading and on error. imageType picks the field: TYPE_SMALL reads "imageUrl_100" and
 * TYPE_ORIGINAL reads "imageUrl", and any other type leaves the view as it is.
 */
package help.wutuo.smart.core.util;

import android.content.Context;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.callback.StringCallback;

import help.wutuo.smart.R;

import okhttp3.Call;

final class AvatarByIdCallback extends StringCallback {

    final int imageType;
    final Context context;
    final ImageView imageView;

    AvatarByIdCallback(int imageType, Context context, ImageView imageView) {
        this.imageType = imageType;
        this.context = context;
        this.imageView = imageView;
    }

    @Override
    public void onResponse(String response, int id) {
        handleResponse((String)response, id);
    }

    /**
     * A failed request does nothing, so the view keeps the default head that loadAvatarById set
     * before sending.
     */
    @Override
    public void onError(Call call, Exception e, int i) {
    }

    public void handleResponse(String response, int id) {
        JSONObject jsonObject = JSON.parseObject(response);
        String urlToRequest;
        if (!response.equals("")) {
            if (imageType == AvatarLoader.TYPE_SMALL){
                urlToRequest = jsonObject.getString("imageUrl_100");
                com.squareup.picasso.Picasso.with(context).load(urlToRequest)
                        .placeholder(R.drawable.ic_default_head)
                        .error(R.drawable.ic_default_head)
                        .into(imageView);
            }
            if (imageType == AvatarLoader.TYPE_ORIGINAL){
                urlToRequest = jsonObject.getString("imageUrl");
                com.squareup.picasso.Picasso.with(context).load(urlToRequest)
                        .placeholder(R.drawable.ic_default_head)
                        .error(R.drawable.ic_default_head)
                        .into(imageView);
            }
       }
    }
}
