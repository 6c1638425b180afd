// Stand-in for com.github.ybq:Android-SpinKit SpinKitView (an animated loading indicator, a
// renderer): a plain indeterminate ProgressBar.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * SpinKit_Style and SpinKit_Color attributes are ignored, unlike the library.
 */
public class SpinKitView extends ProgressBar {
    public SpinKitView(Context context) {
        super(context);
        setIndeterminate(true);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    public SpinKitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(true);
    }
}
