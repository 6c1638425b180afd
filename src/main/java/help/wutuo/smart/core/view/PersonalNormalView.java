/*
 * A row view with a left label, an optional right image or text, an optional circular image and a
 * divider, configured from XML attributes. The constructor reads the attributes, inflates the
 * layout into itself, looks up the children and applies the flags in setupViews. Only then does it
 * hook a click on the root layout, which is passed on to the listener given to setClickListener.
 * The public setters change the right-hand views afterwards.
 */
package help.wutuo.smart.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import help.wutuo.smart.R;

public class PersonalNormalView extends RelativeLayout {
    public PersonalNormalView(Context context) {
        this(context, null);
    }

    PersonalNormalView clickSource;
    /**
     * When the row is clicked the listener receives s, not this view; a null listener makes clicks
     * do nothing.
     */
    public void setClickListener(OnViewClickListener listener, PersonalNormalView s) {
        clickListener = listener;
        clickSource = s;
    }

    public PersonalNormalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PersonalNormalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by index 0-8, so these indices must match the attribute positions in
        // the R.styleable.PersonalNormalView array.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PersonalNormalView);
        leftText = typedArray.getString(0);
        showRightImg = typedArray.getBoolean(1, false);
        showRightText = typedArray.getBoolean(2, false);
        // Unset attributes fall back to the defaults given here, such as black right text and
        // showBackground true.
        rightImgRes = typedArray.getResourceId(3, R.drawable.ic_stat_notify_back_right);
        rightText = typedArray.getString(4);
        rightTextColor = typedArray.getInt(5, Color.BLACK);
        showDivider = typedArray.getBoolean(6, false);
        showCircleImg = typedArray.getBoolean(7, false);
        showBackground = typedArray.getBoolean(8, true);
        // Recycled only after the last read; the array must not be read after this.
        typedArray.recycle();
        LayoutInflater.from(context).inflate(R.layout.personal_normal_view, this, true);
        leftTv = ((TextView)findViewById(R.id.normal_left_tv));
        circleImg = ((CircleImageView)findViewById(R.id.normal_circle_img));
        rightImg = ((ImageView)findViewById(R.id.normal_right_img));
        rightTv = ((TextView)findViewById(R.id.normal_right_tv));
        divider = findViewById(R.id.normal_divider);
        rootLayout = ((RelativeLayout) findViewById(R.id.mroot));
        // Runs after the lookups above, since setupViews dereferences every child field.
        setupViews();
        bindClickListener();
    }

    private void bindClickListener() {
        rootLayout.setOnClickListener(new PersonalNormalClickListener(this));
    }

    private void setupViews() {
        // When true, the layout's own background is kept; when false, it is replaced by plain
        // white.
        if (!showBackground) {
            rootLayout.setBackgroundColor(Color.WHITE);
        }
        leftTv.setText(leftText);
        if (showRightImg) {
            rightImg.setVisibility(VISIBLE);
            rightImg.setImageResource(rightImgRes);
        } else {
            rightTv.setVisibility(INVISIBLE);
        }
        // rightTv ends up visible only when showRightText is set, whatever the image branch did.
        if (showRightText) {
            rightTv.setVisibility(VISIBLE);
            rightTv.setText(rightText);
            rightTv.setTextColor(rightTextColor);
        } else {
            rightTv.setVisibility(INVISIBLE);
        }
        // The divider and circle image are only ever shown here, never hidden, so a false flag
        // leaves the layout's default visibility.
        if (showDivider) {
            divider.setVisibility(VISIBLE);
        }
        if (showCircleImg) {
            circleImg.setVisibility(VISIBLE);
        }
    }

    //set show or hide rightImage view
    public void setRightImgShow(int show){
        // Takes a View visibility constant: VISIBLE, INVISIBLE or GONE.
        this.rightImg.setVisibility(show);
    }

    //set  rightTv text
    public void setRightTv(String s){
        rightTv.setText(s);

    }

    //set right img resource
    public void setRight_img(int resource){
        rightImg.setImageResource(resource);
    }

    //get rightImg View
    public ImageView getmRightImg(){
        return rightImg;
    }

    public void setRightColor(int color){
        rightTv.setTextColor(color);
    }

    //get the circle views
    public ImageView getmCircleImageView(){
        return circleImg;
    }

    public interface OnViewClickListener {
        void onClick(View view);
    }
    private TextView leftTv, rightTv;
    private ImageView rightImg;
    private CircleImageView circleImg;
    private View divider;
    private RelativeLayout rootLayout;
    private String leftText, rightText;
    private int rightImgRes, rightTextColor;
    private boolean showRightImg, showCircleImg, showDivider, showRightText, showBackground;
    /**
     * Package-private so PersonalNormalClickListener can read it at click time.
     */
    PersonalNormalView.OnViewClickListener clickListener;
}
