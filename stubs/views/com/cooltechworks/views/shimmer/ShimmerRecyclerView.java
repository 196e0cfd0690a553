// Stand-in for the ShimmerRecyclerView library's list (a RecyclerView that shows a shimmering
// placeholder while loading), which no registry serves: a plain RecyclerView with the
// constructors that layout inflation uses.
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Shimmer attributes in attrs go unread here, unlike the library, which builds placeholders from
 * them.
 */
public class ShimmerRecyclerView extends RecyclerView {

    public ShimmerRecyclerView(Context context) {
        super(context);
    }

    public ShimmerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShimmerRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
