/*
 * Grows and shrinks its own square between a minimum and a maximum size over 300 ms, showing four
 * tiles in a 2x2 grid. Two ValueAnimators run from 0 to 100 or back. Each frame sets zoomState,
 * scales the layout params and requests a layout. onMeasure then sizes every tile to half the new
 * size, and onLayout places the tiles at positions computed during that measure. Clicking a tile
 * forwards the click and collapses the menu. An AnimationListener receives progress, start and end
 * callbacks.
 */
package com.jalvaza.sdk.spiritmen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.jalvaza.sdk.util.ResourceUtils;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ValueAnimator;

public class RoundMenu extends ViewGroup {

    private static final String tag = RoundMenu.class.getSimpleName();
    /**
     * Not final, because collapseWithListener replaces it with a new animator.
     */
    private ValueAnimator collapseAnimator;
    private final ValueAnimator expandAnimator;
    /**
     * Read by SpiritMenu. Only ZOOM_IN, ZOOM_OUT and RUNNING are ever stored here; START and END
     * are only passed to the listener.
     */
    public ZoomState zoomState = ZoomState.ZOOM_OUT;
    /**
     * These defaults remain when the AttributeSet constructor is used. The item sizes only feed
     * the tiles' initial LayoutParams, since onMeasure forces each tile to half this view's size.
     */
    private int itemHeight = 200;
    private int itemWidth = 200;
    private int maxHeight = 400;
    private int maxWidth = 400;
    private int minHeight = 10;
    private int minWidth = 10;
    private AnimationListener animationListener;
    private View[] menuItems;
    private View.OnClickListener subMenuClickListener;

    /**
     * Top-left corner of each tile in this view's coordinates, refilled by every measure pass.
     */
    int[][] positions = new int[4][2];

    /**
     * getContext() already works here because field initializers run after the super constructor.
     * Entry 1 is swapped by setPointBackgroud.
     */
    private int[] backgroundResIds = new int[]{
            ResourceUtils.getDrawableId(getContext(), "jalvaza_lewan_sdk_bg_menu1"),
            ResourceUtils.getDrawableId(getContext(), "jalvaza_lewan_sdk_bg_menu2"),
            ResourceUtils.getDrawableId(getContext(),"jalvaza_lewan_sdk_bg_menu3"),
            ResourceUtils.getDrawableId(getContext(), "jalvaza_lewan_sdk_bg_menu4"),
    };

    /**
     * menuSize sets the expanded edge and menuMinSize the collapsed edge, for both width and
     * height.
     */
    public RoundMenu(Context context, int menuSize, int menuMinSize, int itemWidth, int itemHeight) {
        super(context);

        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;

        this.maxWidth = menuSize;
        this.maxHeight = menuSize;

        this.minWidth = menuMinSize;
        this.minHeight = menuMinSize;

//        使ViewGroup生效draw()方法
        setWillNotDraw(false);
        createMenuItems();
        collapseAnimator = this.createAnimator(this, 100, 0);
        expandAnimator = this.createAnimator(this, 0, 100);
    }

    public RoundMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
//        使ViewGroup生效draw()方法
        setWillNotDraw(false);
        createMenuItems();
        collapseAnimator = this.createAnimator(this, 100, 0);
        expandAnimator = this.createAnimator(this, 0, 100);
    }

    public void setOnSubMenuClickListener(View.OnClickListener listener) {
        this.subMenuClickListener = listener;
    }

    /**
     * Maps the animated value to a size between min and max. For example, 50 with min 20 and max
     * 400 gives 20 + 0.5 × 380 = 210. The progress callback always gets zero distances and the
     * fraction from 0 to 1.
     */
    private ValueAnimator createAnimator(final RoundMenu menu, int from, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(from, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                float percent = value / 100f;
                if (animationListener != null) {
                    animationListener.onAnimationProgress(0, 0, percent);
                }
                // expand and collapse only act in ZOOM_OUT or ZOOM_IN, so these states must be
                // reached through the final frame delivering exactly 0 or 100.
                if (value == 100) {
                    zoomState = ZoomState.ZOOM_IN;
                } else if (value == 0) {
                    zoomState = ZoomState.ZOOM_OUT;
                } else {
                    zoomState = ZoomState.RUNNING;
                }
                int tmpWidth = minWidth + (int) (percent * (maxWidth - minWidth));
                int tmpHeight = minHeight + (int) (percent * (maxHeight - minHeight));
                // The view must already be attached with layout params, as SpiritMenu does, or
                // getLayoutParams() returns null here.
                menu.getLayoutParams().width = tmpWidth;
                menu.getLayoutParams().height = tmpHeight;
                menu.requestLayout();
            }
        });
        animator.setDuration(300);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Start and end are reported with the START and END values, not the zoom state
                // just stored.
                if (animationListener != null) {
                    animationListener.onAnimationStarted(ZoomState.START);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (animationListener != null) {
                    animationListener.onAnimationEnded(ZoomState.END);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        return animator;
    }

    /**
     * Creates exactly four tiles, matching the four entries in positions and backgroundResIds.
     */
    private void createMenuItems() {
        menuItems = new View[4];
        for (int index = 0; index < 4; index++) {
            View itemView = new View(getContext());
            itemView.setBackgroundResource(backgroundResIds[index]);
            // The ids 4097 to 4100 let a sub-menu listener tell the tiles apart by getId().
            itemView.setId(4097 + index);
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (subMenuClickListener != null) {
                        subMenuClickListener.onClick(v);
                    }
                    // After the click is forwarded the menu collapses, which does nothing unless
                    // it is fully expanded.
                    collapse();
                }
            });
            menuItems[index] = itemView;
            this.addView(itemView, new LayoutParams(itemWidth, itemHeight));
        }
    }


    /**
     * Only the second tile changes, and the new id is also kept in backgroundResIds.
     */
    public void setPointBackgroud(boolean hasPoint){

        if (hasPoint){
            //得到有红点的drawable
            backgroundResIds[1] = ResourceUtils.getDrawableId(getContext(),"jalvaza_lewan_sdk_bg_menu2_point");
            menuItems[1].setBackgroundResource(backgroundResIds[1]);
        }else {

            backgroundResIds[1] = ResourceUtils.getDrawableId(getContext(),"jalvaza_lewan_sdk_bg_menu2");
            menuItems[1].setBackgroundResource(backgroundResIds[1]);
        }

    }

    /**
     * Uses the positions filled by the last onMeasure, so a layout always follows a measure.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
//        左上,右上,左下,右下
        for (int index = 0; index < menuItems.length; index++) {
            View menuItem = menuItems[index];
            int x = positions[index][0];
            int y = positions[index][1];
            menuItem.layout(x, y, x + menuItem.getMeasuredWidth(), y + menuItem.getMeasuredHeight());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        // Each tile is exactly half the given size, so a 400 × 400 spec gives 200 × 200 tiles.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width / 2, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height / 2, MeasureSpec.EXACTLY));
        }

        // Must run after the tiles are measured, because it reads their measured sizes.
        computePositions();
    }

    /**
     * Offsets come from the tiles' own half sizes. With 200 × 200 tiles, tile 1 is at (200, 0),
     * tile 2 at (0, 200) and tile 3 at (200, 200).
     */
    private void computePositions() {
        positions[0][0] = 0;
        positions[0][1] = 0;

        positions[1][0] = menuItems[1].getMeasuredWidth();
        positions[1][1] = 0;

        positions[2][0] = 0;
        positions[2][1] = menuItems[2].getMeasuredHeight();

        positions[3][0] = menuItems[3].getMeasuredWidth();
        positions[3][1] = menuItems[3].getMeasuredHeight();
    }

    /**
     * Calls are ignored unless the menu is fully expanded and not already collapsing, including
     * while it is still expanding.
     */
    public void collapse() {
        if (!collapseAnimator.isRunning() && zoomState == ZoomState.ZOOM_IN) {
            collapseAnimator.start();
        }
    }

    /**
     * Replaces the shared animationListener and builds a new collapse animator that reports to it.
     */
    public void collapseWithListener(AnimationListener listener) {
        if (!collapseAnimator.isRunning() && zoomState == ZoomState.ZOOM_IN) {
            animationListener = listener;
            collapseAnimator = createAnimator(this, 100, 0);
            // The listener is for this collapse only; a later expansion must not report to it.
            collapseAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    animationListener = null;
                }
            });
            collapseAnimator.start();
        }
    }

    /**
     * Only starts from the fully collapsed state.
     */
    public void expand() {
        if (!expandAnimator.isRunning() && zoomState == ZoomState.ZOOM_OUT) {
            expandAnimator.start();
        }
    }

    /**
     * Does nothing while an animation is running.
     */
    public void toggle() {
        if (zoomState == ZoomState.ZOOM_IN) {
            collapse();
        } else if (zoomState == ZoomState.ZOOM_OUT) {
            expand();
        }
    }


    /**
     * The same field that collapseWithListener overwrites, so only one listener is active at a
     * time.
     */
    public void setAnimationResultListener(AnimationListener listener) {
        this.animationListener = listener;
    }

    public enum ZoomState {
        ZOOM_IN, ZOOM_OUT, RUNNING, START, END;
    }


    /**
     * In this class, onAnimationProgress always receives 0 for both distances and a range from 0
     * to 1.
     */
    public interface AnimationListener {
        public void onAnimationProgress(int xDistance, int yDistance, float range);

        void onAnimationEnded(ZoomState state);

        void onAnimationStarted(ZoomState state);
    }

}
