/*
 * Shows one tab per ViewPager page inside a horizontally scrolling strip. setViewPager clears the
 * strip, installs an internal page change listener on the pager and builds the tabs, so
 * setCustomTabView and setDistributeEvenly must be called before it. The internal listener moves
 * the strip's indicator, marks the selected tab and forwards every event to the listener given to
 * setOnPageChangeListener. Tabs are built from the adapter's count at that moment, so a later
 * change in page count needs another setViewPager call.
 */
package com.jalvaza.sdk.widget.slidingtab;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tabs, one per ViewPager page, titled from PagerAdapter.getPageTitle. The indicator
 * drawn by SlidingTabStrip follows the page scroll, and tapping a tab selects its page.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * Gives the indicator color for a tab position.
     */
    public interface TabColorizer {
        int getIndicatorColor(int position);
    }

    /**
     * The scroll view's only child; it holds the tab views and draws the indicator.
     */
    private final SlidingTabStrip tabStrip;

    /**
     * Must be set through setCustomTabView before setViewPager, because every tab is inflated from
     * it.
     */
    private int tabViewLayoutId;
    private int tabViewTextViewId;
    /**
     * Read only while tabs are built, so changing it later has no effect on existing tabs.
     */
    private boolean distributeEvenly;

    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Lets the strip stretch to the full width, which evenly distributed tabs need.
        setFillViewport(true);

        tabStrip = new SlidingTabStrip(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * Each tab is inflated from layoutResId, and its title goes into the TextView textViewId.
     */
    public void setCustomTabView(int layoutResId, int textViewId) {
        tabViewLayoutId = layoutResId;
        tabViewTextViewId = textViewId;
    }

    public void setSelectedIndicatorColors(int... colors) {
        tabStrip.setSelectedIndicatorColors(colors);
    }

    /**
     * True gives every tab an equal share of the width.
     */
    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    /**
     * The layout owns the pager's only page change listener (support-v4 r7 keeps one), so a
     * listener set here receives the pager's events through the layout.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        // Can be set before or after setViewPager, since the internal listener reads this field on
        // every event.
        pageChangeListener = listener;
    }

    /**
     * Builds one tab per page of the pager's current adapter.
     */
    public void setViewPager(ViewPager viewPager) {
        // Old tabs are dropped even when the pager is null, which leaves an empty strip.
        tabStrip.removeAllViews();
        this.viewPager = viewPager;
        if (viewPager != null) {
            viewPager.setOnPageChangeListener(new InternalPageChangeListener());
            populateTabStrip();
        }
    }

    private void populateTabStrip() {
        final PagerAdapter adapter = viewPager.getAdapter();
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < adapter.getCount(); i++) {
            // Inflated with the strip as parent but not attached, so the layout params suit the
            // strip; addView below attaches the tab.
            View tabView = inflater.inflate(tabViewLayoutId, tabStrip, false);
            TextView titleView = (TextView) tabView.findViewById(tabViewTextViewId);
            titleView.setText(adapter.getPageTitle(i));

            if (distributeEvenly) {
                // Width 0 with weight 1 gives every tab an equal share of the strip. The strip
                // fills the full width because of setFillViewport, and this cast requires its
                // params to be LinearLayout.LayoutParams.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                lp.width = 0;
                lp.weight = 1;
            }

            // Copied into a final local so each click listener keeps its own index; the click goes
            // through setCurrentItem, and the pager then reports it to the internal listener.
            final int position = i;
            tabView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            // Marks the tab for the current page; after the loop the indicator is placed on it
            // with offset 0.
            tabView.setSelected(i == viewPager.getCurrentItem());
            tabStrip.addView(tabView);
        }
        tabStrip.setScrollPosition(viewPager.getCurrentItem(), 0f);
    }

    private class InternalPageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * Last scroll state seen; onPageSelected uses it to tell a drag apart from a programmatic
         * page change.
         */
        private int scrollState;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Skips page positions that have no tab, for example when the adapter grew after the
            // tabs were built.
            if (position < tabStrip.getChildCount()) {
                tabStrip.setScrollPosition(position, positionOffset);
            }
            if (pageChangeListener != null) {
                pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            scrollState = state;
            if (pageChangeListener != null) {
                pageChangeListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // Without a drag (a tab tap or setCurrentItem) the indicator is moved here.
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                tabStrip.setScrollPosition(position, 0f);
            }
            // At most one tab ends up selected; a position without a tab leaves none selected.
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                tabStrip.getChildAt(i).setSelected(i == position);
            }
            if (pageChangeListener != null) {
                pageChangeListener.onPageSelected(position);
            }
        }
    }
}
