/*
 * Loads user avatars into ImageViews with Glide, from a drawable, from a known URL, or from a URL
 * fetched from the server by user id. The id-based methods send an asynchronous OkHttpUtils GET to
 * ApiUrls.getUserImageUrl and pass the JSON reply to AvatarFetchCallback or AvatarByIdCallback,
 * which call back into the load methods here. fetchAvatarBitmap does the same request
 * synchronously. The static URL fields are state shared with AvatarFetchCallback, and blurBitmap
 * serves BlurredAvatarTarget.
 */
package help.wutuo.smart.core.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.support.annotation.DrawableRes;
import android.util.Log;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import help.wutuo.smart.R;
import help.wutuo.smart.api.ApiUrls;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

import okhttp3.Response;

/**
 * 加载用户头像的Helper类。可根据用户id从网络请求头像网址，再加载头像。
 */
public class AvatarLoader {
    //存放头像的大小
    public static final int TYPE_SMALL = 0;
    /**
     * These values are matched by the switch in AvatarFetchCallback; AvatarByIdCallback acts only
     * on TYPE_SMALL and TYPE_ORIGINAL.
     */
    public static final int TYPE_100 = 1;
    public static final int TYPE_ORIGINAL = 2;
    public static final int TYPE_100_CROPPED = 3;
    public static final int TYPE_ORIGINAL_CROPPED = 4;



    static final String TAG = AvatarLoader.class.getSimpleName();

    /**
     * Written by the latest non-empty AvatarFetchCallback reply and read right after by that
     * callback; empty until then.
     */
    static String smallUrl = new String();
    static String originalUrl = new String();
    static String url100 = new String();


    /**
     * 加载抽象图片（如默认用户图片）。
     */
    //从资源中设置图片(利用glide）
    public static void loadAvatarRes(Context context, @DrawableRes int resId, ImageView imageView) {
        com.bumptech.glide.Glide.with(context).load(resId)
                .error(R.drawable.ic_default_head).fallback(R.drawable.ic_default_head)
                .fitCenter().into(imageView);
    }

    /**
     * 加载抽象图片（如默认用户图片）,磁盘缓存全部版本
     */
    public static void loadAvatarResOriginal(Context context, @DrawableRes int resId, ImageView imageView) {
        com.bumptech.glide.Glide.with(context).load(resId).diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().into(imageView);
    }

    /**
     * 加载圆形用户图片。
     */
    public static void loadAvatarCircle(Context context, String url, ImageView imageView) {
        // Unlike loadAvatar, no error drawable is set, so only a null url falls back to the
        // default head.
        com.bumptech.glide.Glide.with(context).load(url).fallback(R.drawable.ic_default_head)
                .transform(new com.bumptech.glide.load.resource.bitmap.BitmapTransformation[]{new CircleCropTransform(context)})
                .into(imageView);
    }

    /**
     * 加载基于网址的用户图片。
     */
    public static void loadAvatar(Context context, String url, ImageView imageView) {
        // error covers a failed load and fallback covers a null url, so both end on the default
        // head.
        com.bumptech.glide.Glide.with(context).load(url).error(R.drawable.ic_default_head)
                .fallback(R.drawable.ic_default_head)
                .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()
                .into(imageView);
        // Glide loads asynchronously, so this logs when the request starts, not when the image
        // appears.
        Log.i(TAG, "设置头像完成");
    }

    /**
     * 加载基于网址的模糊用户图片。
     */
    public static void loadBlurredAvatar(Context context, String url, ImageView imageView) {
        // asBitmap makes Glide hand a Bitmap to BlurredAvatarTarget, which blurs it before setting
        // it on the view.
        com.bumptech.glide.Glide.with(context).load(url)
                .asBitmap().fitCenter()
                .placeholder(R.drawable.ic_default_head)
                .error(R.drawable.ic_default_head)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new BlurredAvatarTarget(context, imageView));
        Log.i(TAG, "设置头像完成");
    }

    /**
     * 获取用户头像的网址，并按imageType加载头像。
     *
     * @param userId 用户的ID。
     */
    // 根据用户id获取好友头像
    public static void fetchAvatar(long userId, Context context, ImageView imageView, final int imageType) {
           String reqUrl = ApiUrls.getUserImageUrl(userId);
            OkHttpUtils.get()
                    .url(reqUrl)
                    .build()
                    .execute(new AvatarFetchCallback(context, imageView, imageType));
    }


    //根据用户id,获取用户图像源
    public static void requestAvatarUrl (long userId, final StringCallback stringCallback){
        // The caller's callback gets the raw JSON body, the same one AvatarFetchCallback parses.
        String reqUrl = ApiUrls.getUserImageUrl(userId);
        OkHttpUtils.get()
                .url(reqUrl)
                .build()
                .execute(stringCallback);
    }

    //根据id同步获取用户头像
    public static Bitmap fetchAvatarBitmap(long userId, Context context) {
        // Both the OkHttp execute and Glide's get() block, so this method has to run off the main
        // thread.
        String reqUrl = ApiUrls.getUserImageUrl(userId);
        Response response = null;
        try {
            // 同步Glide获得头像Bitmap
            response = OkHttpUtils.get()
                    .url(reqUrl)
                    .build()
                    .execute();
            String body = response.body().string();
            // An empty body means the user has no avatar, as AvatarFetchCallback reads it.
            if (response.isSuccessful() && !body.isEmpty()){
                String smallUrl = JSON.parseObject(body).getString("imageUrl");
                // The "imageUrl" field is loaded and decoded at 100 by 100 pixels; get() waits for
                // the result.
                return com.bumptech.glide.Glide.with(context).load(smallUrl).asBitmap().into(100,100).get();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        // Reached on a failed request, an empty body or any caught exception.
        return null;
    }

    /**
     * 模糊元图
     */
    static Bitmap blurBitmap(Bitmap bmp, Context context) {
        // 25 is the largest radius ScriptIntrinsicBlur accepts.
        final float blurRadius = 25f;

        // The U8_4 blur works on 4-byte RGBA pixels, so other configs are copied to ARGB_8888
        // first.
        Bitmap inputBmp = bmp.getConfig() == Bitmap.Config.ARGB_8888
                ? bmp : bmp.copy(Bitmap.Config.ARGB_8888, false);

        Bitmap blurredBitmap = Bitmap.createBitmap(inputBmp.getWidth(),
                inputBmp.getHeight(), Bitmap.Config.ARGB_8888);

        // Initialize RenderScript
        RenderScript renderScript = RenderScript.create(context);

        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(renderScript,
                Element.U8_4(renderScript));
        Allocation inAlloc = Allocation.createFromBitmap(renderScript, inputBmp);
        Allocation outAlloc = Allocation.createFromBitmap(renderScript, blurredBitmap);

        blurScript.setRadius(blurRadius);
        blurScript.setInput(inAlloc);
        blurScript.forEach(outAlloc);
        outAlloc.copyTo(blurredBitmap);

        // The result is already copied into blurredBitmap, so the RenderScript context can be
        // freed.
        renderScript.destroy();

        return blurredBitmap;
    }

    //根据用户id来加载用户头像
    public static void loadAvatarById(Context context, long userId, ImageView imageView, final int imageType) {
        // 设置默认头像
        imageView.setImageResource(R.drawable.ic_default_head);

        // The default head set above stays if the request fails or AvatarByIdCallback does not
        // handle the type.
        String reqUrl = ApiUrls.getUserImageUrl(userId);
        //根据id获取图片网址（这里获取全部）
        OkHttpUtils.get()
                .url(reqUrl)
                .build()
                .execute(new AvatarByIdCallback(imageType, context, imageView));
    }

    /**
     * Returns the endpoint for the user's image record, whose JSON holds the image URLs, not an
     * image URL itself.
     */
    public static String buildAvatarUrl(long userId) {
        return ApiUrls.getUserImageUrl(userId);
    }


}
