/*
 * A LinearLayout of tab views that draws a colored underline under the selected tab and a border
 * along its bottom edge. setScrollPosition stores the current tab index and a 0-to-1 offset toward
 * the next tab, then invalidates. onDraw slides the underline and blends its color between the two
 * tabs by that offset. The indicator color comes from a custom TabColorizer when one is set, and
 * otherwise from an internal colorizer that cycles through a color list.
 * setSelectedIndicatorColors replaces that list and drops any custom colorizer.
 */
package com.jalvaza.sdk.widget.slidingtab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

class SlidingTabStrip extends LinearLayout {

    /**
     * Allows complete control over the colors drawn in the tab layout. Set with
     * {@link #setCustomTabColorizer(com.jalvaza.sdk.widget.slidingtab.SlidingTabLayout.TabColorizer)}.
     */
    private SlidingTabLayout.TabColorizer customTabColorizer;

    private final int bottomBorderThickness;
    private final Paint bottomBorderPaint;

    private final int selectedIndicatorThickness;
    private final Paint selectedIndicatorPaint;

    private final int dividerColor;

    private final SimpleTabColorizer defaultColorizer  = new SimpleTabColorizer();

    /**
     * selectedPosition and positionOffset are written only by setScrollPosition and read in
     * onDraw.
     */
    private int selectedPosition;
    private float positionOffset;

    SlidingTabStrip(Context context) {
        this(context, null);
    }

    SlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ViewGroups skip onDraw by default; without this call the indicator and border would
        // never be drawn.
        setWillNotDraw(false);

        final float density = getResources().getDisplayMetrics().density;
        TypedValue outValue = new TypedValue();
        // The divider color is the theme's foreground color with its alpha replaced by 0x26, which
        // is 38 out of 255 or about 15% opacity.
        context.getTheme().resolveAttribute(android.R.attr.colorForeground,
                outValue, true);
        final int themeForegroundColor = outValue.data;
        dividerColor = withAlpha(themeForegroundColor, (byte) 0x26);
        // Opaque default indicator color, used until setSelectedIndicatorColors or a custom
        // colorizer replaces it.
        int tabSelectColor = 0xFF33B5E5;
        defaultColorizer.setColors(tabSelectColor);

        bottomBorderThickness = (int) (0 * density);
        bottomBorderPaint = new Paint();
        bottomBorderPaint.setColor(dividerColor);

        // Indicator height is 3 dp converted to pixels and truncated; at density 2 that is 6 px.
        selectedIndicatorThickness = (int) (3 * density);
        selectedIndicatorPaint = new Paint();
    }

    void setCustomTabColorizer(SlidingTabLayout.TabColorizer customTabColorizer) {
        this.customTabColorizer = customTabColorizer;
        invalidate();
    }

    /**
     * The varargs array is stored by the default colorizer, and clearing the custom colorizer
     * makes these colors take effect on the next draw.
     */
    void setSelectedIndicatorColors(int... colors) {
        // Make sure that the custom colorizer is removed
        customTabColorizer = null;
        defaultColorizer.setColors(colors);
        invalidate();
    }

    /**
     * position is the tab the indicator starts from, and positionOffset is how far it has moved
     * toward position + 1, from 0 to 1.
     */
    void setScrollPosition(int position, float positionOffset) {
        this.selectedPosition = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final int height = getHeight();
        final int childCount = getChildCount();
        final SlidingTabLayout.TabColorizer tabColorizer = customTabColorizer != null
                ? customTabColorizer
                : defaultColorizer;

        // Thick colored underline below the current selection
        if (childCount > 0) {
            // selectedPosition must be a valid child index, because getChildAt returns null
            // otherwise.
            View selectedTitle = getChildAt(selectedPosition);
            int left = selectedTitle.getLeft();
            int right = selectedTitle.getRight();
            int color = tabColorizer.getIndicatorColor(selectedPosition);

            // Interpolation happens only while moving and only when a following tab exists, so the
            // last tab never blends.
            if (positionOffset > 0f && selectedPosition < (getChildCount() - 1)) {
                int nextColor = tabColorizer.getIndicatorColor(selectedPosition + 1);
                if (color != nextColor) {
                    // Argument order makes offset 1 give the next tab's color and offset 0 keep
                    // the current one.
                    color = blendColors(nextColor, color, positionOffset);
                }

                // Draw the selection partway between the tabs
                View nextTitle = getChildAt(selectedPosition + 1);
                // Linear interpolation of the edges: at offset 0.25, with the current left at 0
                // and the next left at 200, left = 0.25*200 + 0.75*0 = 50.
                left = (int) (positionOffset * nextTitle.getLeft() +
                        (1.0f - positionOffset) * left);
                right = (int) (positionOffset * nextTitle.getRight() +
                        (1.0f - positionOffset) * right);
            }

            selectedIndicatorPaint.setColor(color);

            // The indicator occupies the bottom selectedIndicatorThickness pixels of the strip.
            canvas.drawRect(left, height - selectedIndicatorThickness, right,
                    height, selectedIndicatorPaint);
        }

        // Thin underline along the entire bottom edge
        canvas.drawRect(0, height - bottomBorderThickness, getWidth(), height, bottomBorderPaint);
    }

    /**
     * Set the alpha value of the {@code color} to be the given {@code alpha} value.
     */
    private static int withAlpha(int color, byte alpha) {
        // Color.argb takes an int, and 0x26 is positive as a byte, so it widens without a sign
        // change.
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * Blend {@code color1} and {@code color2} using the given ratio.
     *
     * @param ratio of which to blend. 1.0 will return {@code color1}, 0.5 will give an even blend,
     *              0.0 will return {@code color2}.
     */
    private static int blendColors(int color1, int color2, float ratio) {
        // Each channel is mixed separately and the alpha is dropped, so the result is always
        // opaque. A red of 200 against 100 at ratio 0.25 gives 50 + 75 = 125.
        final float inverseRatio = 1f - ratio;
        float r = (Color.red(color1) * ratio) + (Color.red(color2) * inverseRatio);
        float g = (Color.green(color1) * ratio) + (Color.green(color2) * inverseRatio);
        float b = (Color.blue(color1) * ratio) + (Color.blue(color2) * inverseRatio);
        return Color.rgb((int) r, (int) g, (int) b);
    }

    private static class SimpleTabColorizer implements SlidingTabLayout.TabColorizer {
        private int[] colors;

        @Override
        public final int getIndicatorColor(int position) {
            // Positions wrap around the array, so with two colors tab 5 gets colors[1]. The array
            // must be non-empty.
            return colors[position % colors.length];
        }

        void setColors(int... colors) {
            // The array reference is kept as passed, so later changes to a caller's array show up
            // on the next draw.
            this.colors = colors;
        }
    }
}
