/*
 * Toolbar inflated from activity_common_tb, with a title and two optional buttons configured from
 * CommonToolBar attributes in the constructor. Each button is shown only when its show flag is
 * set, and only then gets a click handler built with this bar; setLeftEnabled and setRightEnabled
 * change this later. The caller's ToolBarClickListener is kept in a package-visible field.
 */
package help.wutuo.smart.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import help.wutuo.smart.R;

public class CommonToolBar extends RelativeLayout {
    private Button leftButton;
    private Button rightButton;
    private TextView titleView;

    private String titleText;
    private int titleColor;
    private float titleSize;

    private String leftText;
    private int leftTextColor;
    private float leftTextSize;
    private Drawable leftIcon;

    private String rightText;
    private int rightTextColor;
    private float rightTextSize;
    private Drawable rightIcon;

    private boolean showLeft;
    private boolean showRight;
    /**
     * Null until setToolBarOnclickLisener is called.
     */
    ToolBarClickListener listener;

    public interface ToolBarClickListener {
        void onLeftClick();

        void onRightClick();
    }


    /**
     * Making a button visible here also attaches its click handler.
     */
    public void setLeftEnabled(boolean en) {
        // Disabling hides and disables the button but keeps any handler already attached; enabling
        // attaches a new handler on each call.
        if (en) {
            leftButton.setVisibility(VISIBLE);
            leftButton.setEnabled(true);
            leftButton.setOnClickListener(new ToolBarLeftClickListener(this));
        } else {
            leftButton.setVisibility(GONE);
            leftButton.setEnabled(false);
        }
    }

    public void setRightEnabled(boolean en) {
        if (en) {
            rightButton.setVisibility(VISIBLE);
            rightButton.setEnabled(true);
            rightButton.setOnClickListener(new ToolBarRightClickListener(this));
        } else {
            rightButton.setVisibility(GONE);
            rightButton.setEnabled(false);
        }
    }

    public void setToolBarOnclickLisener(ToolBarClickListener listener) {
        this.listener = listener;
    }

    public void setToolBarTitleText(String text) {
        titleView.setText(text);
    }

    /**
     * Colors default to 0, a fully transparent color, and sizes default to 14sp converted to
     * pixels. The sizes are later applied with COMPLEX_UNIT_PX so they are not scaled twice.
     */
    public CommonToolBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float defaultSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics());
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CommonToolBar);
        titleText = ta.getString(0);
        titleColor = ta.getColor(2, 0);
        titleSize = ta.getDimension(1, defaultSize);
        leftText = ta.getString(3);
        leftTextColor = ta.getColor(6, 0);

        leftTextSize = ta.getDimension(4, defaultSize);
        leftIcon = ta.getDrawable(5);

        showLeft = ta.getBoolean(7, false);

        rightText = ta.getString(8);
        rightTextColor = ta.getColor(11, 0);
        rightTextSize = ta.getDimension(9, defaultSize);
        rightIcon = ta.getDrawable(10);

        showRight = ta.getBoolean(12, false);

        ta.recycle();
        // Inflated into this view before the lookups, so findViewById here finds the layout's
        // buttons and title.
        LayoutInflater.from(context).inflate(R.layout.activity_common_tb, this, true);
        leftButton = (Button) findViewById(R.id.btn_common_toolbar_left);
        rightButton = (Button) findViewById(R.id.btn_common_toolbar_right);
        titleView = (TextView) findViewById(R.id.tv_common_toolbar_title);
        titleView.setText(titleText);
        titleView.setTextColor(titleColor);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);

        leftButton.setText(leftText);
        leftButton.setTextColor(leftTextColor);
        leftButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);

        // The left icon sits before the button text and the right icon after it.
        leftButton.setCompoundDrawablesWithIntrinsicBounds(leftIcon, null, null, null);

        rightButton.setText(rightText);
        rightButton.setTextColor(rightTextColor);
        rightButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);

        rightButton.setCompoundDrawablesWithIntrinsicBounds(null, null, rightIcon, null);

        if (showRight) {
            rightButton.setVisibility(VISIBLE);
        } else {
            rightButton.setVisibility(GONE);
        }
        if (showLeft) {
            leftButton.setVisibility(VISIBLE);
        } else {
            leftButton.setVisibility(GONE);
        }
        // Handlers are attached only for shown buttons; a hidden button has none until its setter
        // enables it.
        if (showLeft) {
            leftButton.setOnClickListener(new ToolBarLeftClickListener(this));
        }
        if (showRight) {
            rightButton.setOnClickListener(new ToolBarRightClickListener(this));
        }
    }
}
