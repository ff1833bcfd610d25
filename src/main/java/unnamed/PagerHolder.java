/*
 * Holds a ViewPager2.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public class PagerHolder {
    public ViewPager2 pager;
}
