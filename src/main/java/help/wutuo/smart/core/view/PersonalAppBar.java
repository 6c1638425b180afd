/*
 * App bar inflated from personal_app_bar, with a back icon, center title, right text and right
 * image set from personalAppBar attributes. The constructor reads every attribute, recycles the
 * array, inflates the layout, finds the four children and calls updateViews once; the attributes
 * are not read again. Click handlers are built with this bar, while the three listener fields are
 * filled later by setters and stay null until then.
 */
package help.wutuo.smart.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import help.wutuo.smart.R;

/**
 * (个人中心的appbar)
 */
public class PersonalAppBar extends RelativeLayout {
    private String titleText;
    private boolean showBack;
    private ImageView backView;
    private TextView centerView;
    private TextView rightView;
    private String rightText;
    private boolean showRightImage;
    /**
     * Resource id of the right image; -1 when the attribute is absent, which makes updateViews
     * skip setImageResource.
     */
    private int rightImageRes;

    public void setBackListener(BackClickListener backListener) {
        this.backListener = backListener;
    }

    public void setOnRightTVClick(RightClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
    }

    /**
     * Package-visible listener fields, null until their setters run.
     */
    RightClickListener rightClickListener;
    BackClickListener backListener;
    MenuClickListener rightMenuListener;

    public interface BackClickListener {
        void checkNetwork();
    }

    public interface MenuClickListener {
        void onMenuClick(View v);
    }

    public interface RightClickListener {
        void onRightClick();
    }

    private boolean rightClickable;
    private ImageView rightImageView;

    public PersonalAppBar(Context context) {
        this(context, null);
    }

    public PersonalAppBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PersonalAppBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.personalAppBar);
        showBack = ta.getBoolean(1, false);
        titleText = ta.getString(2);
        rightText = ta.getString(3);
        rightClickable = ta.getBoolean(4, false);
        showRightImage = ta.getBoolean(5, false);
        rightImageRes = ta.getResourceId(6, -1);
        ta.recycle();
        LayoutInflater.from(context).inflate(R.layout.personal_app_bar, this, true);
        backView = (ImageView) findViewById(R.id.bar_back);
        centerView = (TextView) findViewById(R.id.bar_center);
        rightView = (TextView) findViewById(R.id.bar_right);
        rightImageView = (ImageView) findViewById(R.id.right_image);
        updateViews(context);
    }

    private void updateViews(Context context) {
        backView.setVisibility(showBack ? VISIBLE : GONE);
        if (!"".equals(centerView) && centerView != null) {
            centerView.setText(titleText);
        }
        if (!"".equals(rightView) && rightView != null) {
            rightView.setText(rightText);
        }
        // The back handler is attached only when the back icon is shown.
        if (showBack) {
            backView.setOnClickListener(new AppBarClickListener(this));
        }
        // The right text becomes clickable with a handler only when the flag is set; otherwise its
        // XML state stays.
        if (rightClickable) {
            rightView.setClickable(true);
            rightView.setOnClickListener(new AppBarBackListener(this, context));
        }
        // Only the flag makes the right image visible and clickable. The image resource below is
        // set independently, even if the view stays hidden.
        if (showRightImage) {
            rightImageView.setVisibility(VISIBLE);
            rightImageView.setOnClickListener(new AppBarMenuListener(this));
        }
        if (rightImageRes != -1) {
            rightImageView.setImageResource(rightImageRes);
        }
    }

    public void setmOnRightMenuClick(MenuClickListener listener) {
        this.rightMenuListener = listener;
    }

    /**
     * Replaces the title taken from the attributes at any time.
     */
    public void setTitle(String title) {
        centerView.setText(title);
    }

}
