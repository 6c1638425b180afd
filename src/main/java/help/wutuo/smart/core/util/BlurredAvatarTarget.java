/*
 * Receives the bitmap Glide decodes in AvatarLoader.loadBlurredAvatar, blurs it with
 * AvatarLoader.blurBitmap and sets the result on the view.
 */
package help.wutuo.smart.core.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.animation.GlideAnimation;

final class BlurredAvatarTarget extends com.bumptech.glide.request.target.SimpleTarget<Bitmap> {
    //处理用户头像为模糊的Target
        final Context context;
        final ImageView imageView;

        BlurredAvatarTarget(Context context, ImageView imageView) {
            this.context = context;
            this.imageView = imageView;
        }

        @Override
        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> transition) {
            // The blur runs inside this callback, which Glide calls on the main thread.
            Bitmap blurredBitmap = AvatarLoader.blurBitmap(resource, context);
            imageView.setImageBitmap(blurredBitmap);
        }
    }
