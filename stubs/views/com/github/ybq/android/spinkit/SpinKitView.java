// Stand-in for the SpinKit library's SpinKitView (an animated loading indicator), which no
// registry serves: a plain indeterminate ProgressBar with the constructors that layout inflation
// uses.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * SpinKit style and color attributes go unread here, unlike the library, which draws a matching
 * animation.
 */
public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context) {
        super(context);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpinKitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
