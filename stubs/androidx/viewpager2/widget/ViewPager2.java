// Stand-in for androidx.viewpager2.widget.ViewPager2: keeps the current page of itemCount pages.
package androidx.viewpager2.widget;

import android.content.Context;
import android.view.View;

public class ViewPager2 extends View {
    public int itemCount;
    public boolean mUserInputEnabled = true;
    int currentItem;

    public ViewPager2(Context context) {
        super(context);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Moves to item, clamped into 0..itemCount-1; there is no animation to smooth. */
    public void setCurrentItemInternal(int item, boolean smooth) {
        currentItem = Math.max(0, Math.min(item, itemCount - 1));
    }
}
