/*
 * Shows a picture in an ImageView under a ClipView frame, lets the user drag and pinch it, and
 * cuts out the framed area. loadImage decodes a sampled bitmap from a uri, turns it by its EXIF
 * angle, and sets a matrix that fills the frame and centers the image. That matrix, currentMatrix,
 * is the state that drags and pinches edit. onTouchEvent rebuilds it from savedMatrix on each move
 * and calls checkBorder to pull the image back over the frame. loadImage divides by the view's
 * size, so it needs a finished layout pass; setImageSrc defers its work to a global layout
 * listener.
 */
package help.wutuo.smart.core.view;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore.Images.ImageColumns;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import help.wutuo.smart.R;

import java.io.IOException;

/**
 * Lets the user move and zoom an image behind a clip frame and cut out the framed part.
 */
public class ClipViewLayout extends RelativeLayout {

    /**
     * Horizontal distance between the view edge and the clip frame
     */
    private float horizontalPadding;

    /**
     * Top of the clip frame
     */
    private float clipTop;

    /**
     * Frame drawn over the image; its getClipRect gives the area that minScale, checkBorder and
     * getClippedBitmap work from.
     */
    private ClipView clipView;

    /**
     * currentMatrix holds the shown transformation, savedMatrix the one at gesture start.
     */
    private Matrix currentMatrix = new Matrix();
    private Matrix savedMatrix = new Matrix();

    /**
     * Gesture state: DRAG after the first finger goes down, ZOOM after a second finger lands more
     * than 10 px away, NONE once an extra finger lifts. NONE stops all moves until a new
     * first-finger down or another second finger.
     */
    private static final int STATE_NONE = 0;
    private static final int STATE_DRAG = 1;
    private static final int STATE_ZOOM = 2;
    private int touchMode = STATE_NONE;
    /**
     * Touch position at ACTION_DOWN; drag offsets are measured from here, not from the previous
     * move.
     */
    private PointF startPoint = new PointF();
    /**
     * Pinch center, fixed when the second finger lands and used as the pivot for every zoom step.
     */
    private PointF midPoint = new PointF();
    /**
     * Finger spacing when the pinch started; each move's scale is the new spacing divided by this,
     * applied to savedMatrix.
     */
    private float oldDistance = 1f;
    /**
     * Smallest allowed scale
     */
    private float minScale;
    /**
     * Largest allowed scale
     */
    private float maxScale = 4.f;

    /**
     * Reused buffer for getScale so each call does not allocate.
     */
    private final float matrixValues[] = new float[9];
    ImageView imageView;

    public ClipViewLayout(Context context) {
        this(context, null);
    }

    public ClipViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClipViewLayout(Context context, AttributeSet attrs,
                          int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Reads frame settings from the ClipViewLayout styleable by index: padding (default 50dp),
     * border width (default 1dp) and clip type (default 1, which selects a circle; any other value
     * gives a rectangle). The image view is added first and the frame second, so the frame draws
     * on top; both share one match-parent LayoutParams.
     */
    public void init(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.ClipViewLayout);

        horizontalPadding = ta.getDimensionPixelSize(
                1,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        50f, getResources().getDisplayMetrics()));

        int strokeWidth = ta.getDimensionPixelSize(
                2, (int) TypedValue
                        .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f,
                                getResources().getDisplayMetrics()));

        int type = ta.getInt(0, 1);

        ta.recycle();
        clipView = new ClipView(context);

        clipView.setClipType(type == 1 ? ClipView.ClipType.CIRCLE
                : ClipView.ClipType.RECTANGLE);
        clipView.setClipBorderWidth(strokeWidth);
        // The frame gets the same padding that checkBorder uses, so both agree where the frame's
        // left and right edges are.
        clipView.setmHorizontalPadding(horizontalPadding);
        imageView = new ImageView(context);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(imageView, lp);
        addView(clipView, lp);
    }

    public void setImageSrc(final Uri uri) {
        // The uri is handed to a listener on the image view's tree, since the view's size is only
        // known after a layout pass.
        imageView.getViewTreeObserver().addOnGlobalLayoutListener(
                new LayoutImageListener(this, uri));
    }

    /**
     * Loads the image behind the uri, rotates it by its EXIF orientation and centers it.
     */
    public void loadImage(final Uri bitmapUri) {
        if (bitmapUri != null) {
            final String bitmapPath = getRealPathFromUri(getContext(), bitmapUri);
            if (!TextUtils.isEmpty(bitmapPath)) {
                // Decodes within about a 720x1280 budget and stops here if decoding fails.
                Bitmap bitmap = decodeSampledFile(bitmapPath, 720, 1280);

                if (null == bitmap) {
                    return;
                }
                // The orientation is read from the file path, and the bitmap is rebuilt rotated
                // with filtering so it shows upright.
                int angle = getExifRotation(bitmapPath);
                Matrix m = new Matrix();
                m.setRotate(angle);
                bitmap = Bitmap
                        .createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                                bitmap.getHeight(), m, true);

                // A wide image first fits the view width, a tall one the view height. minScale is
                // the factor that makes the short side span the frame, and the start scale is
                // raised to it. Example: a 1280x720 bitmap in a 1080-wide view gives 0.84375; with
                // a 980-px-high frame, minScale is about 1.36, so the image starts at 1.36.
                float scale;
                if (bitmap.getWidth() >= bitmap.getHeight())  // wide image
                {
                    scale = imageView.getWidth()
                            / (float) bitmap.getWidth();

                    minScale = clipView.getClipRect().height()
                            / (float) bitmap.getHeight();
                    //Let edges fit this exact frame
                    if (scale < minScale) {
                        scale = minScale;
                    }
                } else  // tall image
                {
                    scale = imageView.getHeight()
                            / (float) bitmap.getHeight();
                    minScale = clipView.getClipRect().width()
                            / (float) bitmap.getWidth();

                    if (scale < minScale) {
                        scale = minScale;
                    }

                }

                // Scaling comes first and translating second, so the offset is in screen pixels.
                // Example: a 720x960 bitmap at scale 2 is 1440x1920; in a 1080x1920 view the
                // centers are 540,960 and 720,960, giving a shift of -180,0.
                currentMatrix.reset();
                currentMatrix.postScale(scale, scale);

                final int imageCenterX = imageView.getWidth() / 2;
                final int imageCenterY = imageView.getHeight() / 2;
                final int bitmapcenterX = (int) (bitmap.getWidth() * scale / 2);
                final int bitmapcenterY = (int) (bitmap.getHeight() * scale / 2);

                currentMatrix.postTranslate(imageCenterX - bitmapcenterX, imageCenterY
                        - bitmapcenterY);
                // MATRIX scale type makes the view draw with currentMatrix instead of its own
                // fitting.
                imageView.setScaleType(ImageView.ScaleType.MATRIX);
                imageView.setImageMatrix(currentMatrix);
                imageView.setImageBitmap(bitmap);
            }
        }
    }

    /**
     * Reads the photo orientation from EXIF as degrees.
     */
    public static int getExifRotation(String path) {
        ExifInterface exifInterface = null;

        try {
            exifInterface = new ExifInterface(path);
        } catch (IOException e) {

            e.printStackTrace();
        }
        // An unreadable file (the exception is printed) and a missing tag both give 0. Mirrored
        // and transposed orientations fall to the default and also give 0.
        if (null == exifInterface)
            return 0;
        final int orientationAttribute = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                -1);
        if (orientationAttribute == -1) {
            return 0;
        } else {
            switch (orientationAttribute) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        }

    }

    /**
     * Every event is consumed, so the layout keeps receiving the whole gesture. Each move rebuilds
     * currentMatrix from savedMatrix, so offsets and scales are totals since the gesture start
     * rather than increments.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:

                // Snapshot taken so each drag move can be replayed from it.
                savedMatrix.set(currentMatrix);

                startPoint.set(event.getX(), event.getY());
                touchMode = STATE_DRAG;
                break;
            // Lifting an extra finger ends the gesture; later moves change nothing until a finger
            // lands again.
            case MotionEvent.ACTION_POINTER_UP:
                touchMode = STATE_NONE;

                break;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == STATE_DRAG)
                {
                    currentMatrix.set(savedMatrix);
                    float tranX = event.getX() - startPoint.x;
                    float tranY = event.getY() - startPoint.y;
                    // clipTop is refreshed before checkBorder, which uses it as the frame's top.
                    clipTop = clipView.getClipRect().top;
                    currentMatrix.postTranslate(tranX, tranY);
                    checkBorder();
                } else if (touchMode == STATE_ZOOM) {
                    float newDist = getDistance(event);
                    // A spacing of 10 px or less is ignored, which keeps the ratio from jumping
                    // when the fingers are almost together.
                    if (newDist > 10f) {
                        float scale = newDist / oldDistance;

                        // avoid too small
                        // check the min scale
                        if (scale < 1.f)
                        {
                            // Zooming out applies only while the current scale is above minScale.
                            // After the step, the scale is raised 1% at a time until it reaches
                            // minScale. Example: with minScale 1.0, a step to 0.97 needs four
                            // raises and ends near 1.0094.
                            if (getScale() > minScale)
                            {
                                currentMatrix.set(savedMatrix);
                                clipTop = clipView.getClipRect().top;
                                currentMatrix.postScale(scale, scale,
                                        midPoint.x, midPoint.y);

                                while (getScale() < minScale) {
                                    currentMatrix.postScale(1.01f, 1.01f,
                                            midPoint.x, midPoint.y);
                                }
                            }
                            // Runs for every zoom-out move, even when the scale was already at
                            // minScale and the matrix was left unchanged.
                            checkBorder();
                        } else if (getScale() <= maxScale)
                        {
                            // Zooming in is allowed while the scale before this step is at most
                            // maxScale; the step itself is not capped, and this path does not call
                            // checkBorder.
                            currentMatrix.set(savedMatrix);
                            clipTop = clipView.getClipRect().top;
                            currentMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
                        }
                    }
                }
                // Pushed to the view on every move, even in NONE mode when the matrix is
                // unchanged.
                imageView.setImageMatrix(currentMatrix);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Zoom starts only when the two fingers are more than 10 px apart; otherwise the
                // mode stays as it was.
                oldDistance = getDistance(event);
                if (oldDistance > 10f) {
                    savedMatrix.set(currentMatrix);
                    setMidPoint(midPoint, event);
                    touchMode = STATE_ZOOM;
                }
                break;
        }

        return true;
    }

    /**
     * Returns the drawable's bounds mapped through the given matrix.
     */
    private RectF getImageRect(Matrix matrix) {
        RectF rect = new RectF();
        Drawable d = imageView.getDrawable();
        // Without a drawable, the empty zero-size rect is returned.
        if (null != d) {
            rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            matrix.mapRect(rect);
        }

        return rect;
    }

    /**
     * Moves the image back so that it keeps covering the clip frame.
     */
    private void checkBorder() {


        // Each axis is corrected only when the image is at least as large as the frame on that
        // axis; a gap on either side is then closed by shifting that edge onto the frame edge.
        // Example: view width 1080 and padding 50 put the frame at 50..1030, so an image whose
        // left edge is at 80 gets deltaX = -30.
        float deltaX = 0;
        float deltaY = 0;
        RectF bitmapRect = getImageRect(currentMatrix);


        int width = imageView.getWidth();
        int height = imageView.getHeight();

        // if image left > clip left, offset left
        if (bitmapRect.width() >= width - 2 * horizontalPadding) {
            if (bitmapRect.left > horizontalPadding) {
                deltaX = -bitmapRect.left + horizontalPadding;
            }
        }

        // if image right < clip right, offset right
        if (bitmapRect.width() >= width - 2 * horizontalPadding) {
            if (bitmapRect.right < width - horizontalPadding) {
                deltaX = width - horizontalPadding - bitmapRect.right;
            }
        }

        // if image top > clip top, offset top
        if (bitmapRect.height() >= height - 2 * clipTop) {
            // Vertically the frame is taken to run from clipTop to height - clipTop, that is, a
            // frame centered in the view.
            if (bitmapRect.top > clipTop) {
                deltaY = -bitmapRect.top + clipTop;
            }
        }

        // if image bottom < clip bottom, offset bottom
        if (bitmapRect.height() >= height - 2 * clipTop) {
            if (bitmapRect.bottom < height - clipTop) {
                deltaY = height - clipTop - bitmapRect.bottom;
            }
        }

        // Both offsets are applied in one translate. Per axis, at most one check can fire, since
        // an image at least as large as the frame cannot show a gap on both sides.
        currentMatrix.postTranslate(deltaX, deltaY);
    }

    /**
     * The matrix only ever receives equal x and y scales plus translations, so its X scale is the
     * zoom level.
     */
    public final float getScale() {
        currentMatrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X];
    }

    /**
     * Spacing of pointers 0 and 1. It is called only on a second finger landing or in ZOOM mode,
     * when two pointers exist.
     */
    private float getDistance(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Sets the point halfway between the first two pointers.
     */
    private void setMidPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    /**
     * Returns the part inside the clip frame, scaled to 200x200.
     */
    public Bitmap getClippedBitmap() {
        // get the bitmap of source
        Bitmap needClippedBitmap = null;
        // The crop is taken from the view's rendered cache, so it reflects the current matrix, in
        // the same view coordinates as the frame rect.
        imageView.setDrawingCacheEnabled(true);
        imageView.buildDrawingCache();
        Bitmap sourceBitmap = null;
        // This call needs to be matched with destroyDrawingCache()
        Rect rect = clipView.getClipRect();
        try {
            sourceBitmap = Bitmap.createBitmap(imageView.getDrawingCache(),
                    rect.left, rect.top, rect.width(), rect.height());

            // Any failure, such as a frame extending past the cache bounds, is printed and leaves
            // the result null.
            needClippedBitmap = scaleBitmap(sourceBitmap, 200, 200);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // createBitmap can return its source unchanged, for example with a 200x200 frame, so the
        // source is recycled only when it is a different object from the result.
        if (null != sourceBitmap && sourceBitmap != needClippedBitmap) {
            sourceBitmap.recycle();
        }

        imageView.destroyDrawingCache();

        return needClippedBitmap;
    }

    /**
     * Reading the bounds first avoids decoding all pixels just to learn the size. BitmapFactory
     * returns null when the second pass fails, and loadImage checks for that.
     */
    public static Bitmap decodeSampledFile(final String filePathString, int reqWidth,
                                           int reqHeight) {
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePathString, options);
        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePathString, options);
    }

    /**
     * Takes the smaller of the rounded height and width ratios, so the larger dimension may still
     * exceed its limit; results from 3 to 6 become 4. Example: 3000x4000 against 720x1280 gives
     * ratios 4 and 3, so 3 is raised to 4, decoding about 750x1000. An image within both limits
     * keeps 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth,
                                            int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
            if (inSampleSize >= 3 && inSampleSize < 6.5) {
                inSampleSize = 4;
            } else if (inSampleSize >= 6.5 && inSampleSize < 8) {
                inSampleSize = 8;
            }
        }

        return inSampleSize;
    }

    /**
     * Scales each axis separately, so the aspect ratio changes when the source is not proportional
     * to the target; filtering is off. Example: 600x400 to 200x200 uses 1/3 across and 1/2 down.
     */
    public static Bitmap scaleBitmap(final Bitmap origin, int newWidth, int newHeight) {
        final int origWidth = origin.getWidth();
        final int origHeight = origin.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale((float) newWidth / origWidth, (float) newHeight / origHeight);
        return Bitmap.createBitmap(origin, 0, 0, origWidth, origHeight, matrix, false);
    }

    /**
     * Resolves the file path behind the uri.
     */
    public static String getRealPathFromUri(final Context context, final Uri uri) {
        // A uri with no scheme or a file scheme gives its path. A content scheme queries the media
        // DATA column of the first row. Any other scheme, a null cursor, no rows or an absent
        // column returns null. The cursor is closed after reading.
        String data = null;
        if (null != uri) {
            final String scheme = uri.getScheme();
            if (scheme == null)
                data = uri.getPath();
            else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
                data = uri.getPath();
            } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
                Cursor cursor = context.getContentResolver().query(uri,
                        new String[]{ImageColumns.DATA}, null, null, null);
                if (null != cursor) {
                    if (cursor.moveToFirst()) {
                        int index = cursor.getColumnIndex(ImageColumns.DATA);
                        if (index > -1) {
                            data = cursor.getString(index);
                        }
                    }
                    cursor.close();
                }
            }
        }
        return data;
    }


}
