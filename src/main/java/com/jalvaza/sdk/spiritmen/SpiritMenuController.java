/*
 * Keeps a floating round menu in its own application window, and moves, resizes and docks it in
 * response to touches on its center button. Touches pass through handleTouch into drag, tap or
 * release handling, which change the shared window layout params and push them with
 * updateViewLayout, either directly or through handler messages and a move animator. Expanding and
 * collapsing remove the view, resize the params around the same center and add a freshly built
 * menu, so the menu field then names the new view. show() must run before any touch, since it
 * creates the layout params the other methods read.
 */
package com.jalvaza.sdk.spiritmen;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import com.jalvaza.sdk.api.LewanSDK;
import com.jalvaza.sdk.ui.dialogs.BaseRechargeDialog;
import com.jalvaza.sdk.ui.dialogs.account.RechargePersonalDialog;
import com.jalvaza.sdk.ui.dialogs.gift.GiftDialog;
import com.jalvaza.sdk.ui.dialogs.gift.RaidersDialog;
import com.jalvaza.sdk.ui.dialogs.recharge.LeCoinRechargeDialog;
import com.nineoldandroids.animation.ValueAnimator;

public class SpiritMenuController {

    private int menuRadius;
    private int expandedSize;
    private int collapsedSize;
    private int menuMinSize;
    private int edgeThreshold;
    private int collapsedOffset;
    /**
     * Distance in pixels a finger must move on either axis from the down point before a move
     * counts as a drag.
     */
    private final int touchSlop;

    /**
     * Times in milliseconds. On release, comparing these tells a tap from a drag, because a drag
     * sets lastDragTime after the last down.
     */
    long touchDownTime = -1;
    long lastDragTime = -1;
    /**
     * Raw screen coordinates of the last ACTION_DOWN, used for the drag slop check.
     */
    private float downRawPosition[] = new float[]{0, 0};

    private WindowManager windowManager;

    /**
     * Window params for the menu, shared by all positioning code. They stay null until the first
     * show().
     */
    private WindowManager.LayoutParams layoutParams;

    private SpiritMenu menu;

    private Context context;

    public SpiritMenuController(Context context) {
        this.context = context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay();
        expandedSize = 400;
        menuMinSize = 20;
        menuRadius = 200;
        collapsedSize = 200;
        edgeThreshold = 50;
        // Sizes scale with density. At density 2: radius 164, min size 2, collapsed 100, expanded
        // 328, and collapsedOffset (328 - 100) / 2 = 114.
        menuRadius = dp2px(context, 82);
        menuMinSize = dp2px(context, 1);
        collapsedSize = dp2px(context, 50);
        expandedSize = 2 * menuRadius;
        collapsedOffset = (expandedSize - collapsedSize) / 2;
        // Example: a 1080 px wide screen with collapsedSize 100 gives 490. Handler message 2
        // compares x against this when it snaps.
        edgeThreshold = (getScreenWidth() - collapsedSize) / 2;

        // The menu must exist before listeners are attached to it.
        menu = createMenu();

        setupListeners();
        touchSlop = dp2px(context, 20);
    }

    private SpiritMenu createMenu() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // This assigns the field as well as returning the view. expand() and collapse() rely on
        // that when they add the returned view and then call setupListeners.
        menu = new SpiritMenu(context, expandedSize,
                menuMinSize,
                menuRadius,
                collapsedSize, this);
        menu.setLayoutParams(layoutParams);

        menu.centerButton.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                cancelAutoHide();
                return handleTouch(v, event);
            }
        });
        return menu;
    }

    /**
     * The current move animation. It is cancelled before a new one starts, so two never drive
     * layoutParams at once.
     */
    private ValueAnimator animator;

    /**
     * Handler to update the image view's pixel offset
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Message codes: 1 moves the window to (arg1, arg2); 2 snaps the window to a screen
            // edge or collapses the menu; 3 collapses the menu and then queues code 2.
            switch (msg.what) {
                case 1:
                    if (windowManager != null) {
                        layoutParams.x = msg.arg1;
                        layoutParams.y = msg.arg2;
                        windowManager.updateViewLayout(menu, layoutParams);
                    }
                    break;

                case 2:
                    int x = layoutParams.x;
                    int y = layoutParams.y;
                    if(animator!=null&&animator.isRunning()){
                    	animator.cancel();
                    }
                    // Example with a 1080 px screen, threshold 490 and expandedSize 328: x 300
                    // animates to 0, and x 600 meets 600 + 328 + 490 > 1080, so it animates to
                    // getMaxX().
                    if (x <= edgeThreshold) {
                        animator = createMoveAnimator(x, getMinX(), y, y);
                        animator.start();
                    } else if (x + expandedSize + edgeThreshold > getScreenWidth()) {
                        animator = createMoveAnimator(x, getMaxX(), y, y);
                        animator.start();
                    } else {
                        menu.collapseMenu();
                    }
                    break;

                case 3:
                    menu.collapseMenu();
                    scheduleAutoHide();
                    break;
            }
        }
    };

    private ValueAnimator createMoveAnimator(final int startX, final int endX, final int startY, final int endY) {
        // Animates an int from 0 to 100 and scales it to a fraction. Each frame sets x and y to
        // the start plus the truncated share of the distance, so moving 100 to 0 at fraction 0.5
        // gives x 50.
        ValueAnimator animator = ValueAnimator.ofInt(0, 100);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float fraction = (Integer) valueAnimator.getAnimatedValue() / 100f;

                int dx = (int) ((endX - startX) * fraction);
                int dy = (int) ((endY - startY) * fraction);

                int curX = startX + dx;
                int curY = startY + dy;
                layoutParams.x = curX;
                layoutParams.y = curY;
                try {
					windowManager.updateViewLayout(menu, layoutParams);
					// The last frame records the dock side from the direction of travel and
					// re-enables the menu. The first frame collapses the menu and disables its
					// touches while it moves.
					if(fraction == 1f){
						if(startX > endX){
							menu.setState(SpiritMenu.State.DOCK_LEFT);
							onDockStateChanged(SpiritMenu.State.DOCK_LEFT);
						}else{
							menu.setState(SpiritMenu.State.DOCK_RIGHT);
							onDockStateChanged(SpiritMenu.State.DOCK_RIGHT);
						}
						menu.setEnabled(true);
						menu.centerButton.setEnabled(true);
					}else if(fraction == 0f){
						menu.collapseMenu();
						menu.setEnabled(false);
						menu.centerButton.setEnabled(false);
					}
					
				} catch (IllegalArgumentException e) {
					// If the window update throws, the animation is cancelled so later frames stop
					// updating the window.
					valueAnimator.cancel();
				}
            }
        });
        animator.setDuration(300);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        return animator;
    }

    private VelocityTracker velocityTracker;

    /**
     * Consumes every event so that down, move and up all reach this method. After a down, a move
     * only drags once it passes touchSlop on either axis and the menu reports ZOOM_OUT.
     */
    public boolean handleTouch(View view, MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }

        velocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownTime = System.currentTimeMillis();
                downRawPosition[0] = event.getRawX();
                downRawPosition[1] = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if ((Math.abs(event.getRawX() - downRawPosition[0]) > touchSlop || Math.abs(event.getRawY() - downRawPosition[1]) > touchSlop) && menu.getZoomState() == RoundMenu.ZoomState.ZOOM_OUT) {
                    handleDrag(event);
                }
                break;
            case MotionEvent.ACTION_UP:
                handleActionUp(event);
                break;
        }
        return true;
    }

    private boolean handleActionUp(final MotionEvent event) {
        // A down newer than the last drag means no drag happened. Taps must also be released
        // within 300 ms; longer presses do nothing.
        if (touchDownTime > lastDragTime) { // Click
            if ((System.currentTimeMillis() - touchDownTime) < 300) {
                handleTap(event);
            }
        } else { // Drag
            // After a drag, the window docks if it was clamped to an edge. Otherwise it stays in
            // place in NORMAL state, with a snap queued for 1500 ms later.
            float x = layoutParams.x;
            if (x <= getMinX()) {
                menu.setState(SpiritMenu.State.DOCK_LEFT);
                onDockStateChanged(SpiritMenu.State.DOCK_LEFT);
            } else if (x >= getMaxX()) {
                menu.setState(SpiritMenu.State.DOCK_RIGHT);
                onDockStateChanged(SpiritMenu.State.DOCK_RIGHT);
            } else {
                menu.setState(SpiritMenu.State.NORMAL);
                scheduleAutoHide();
            }
        }
        return false;
    }

    /**
     * On a zoomed-out menu, a tap first expands the window and then pulls it back on screen. In
     * every case the menu is toggled and a collapse is queued for 4000 ms later.
     */
    protected void handleTap(final MotionEvent event) {
        if (menu.getZoomState() == RoundMenu.ZoomState.ZOOM_OUT) {
            expand();
            Integer newX = null;
            if (layoutParams.x > getScreenWidth() - expandedSize) {
                newX = getScreenWidth() - expandedSize;
            } else if (layoutParams.x < 0) {
                newX = 0;
            }

            // Screen y of the touched view's top edge, taken from the raw and view-relative touch
            // positions. Example: top 50 with collapsedOffset 114 gives 50 - 114 < 0, so the
            // expanded window moves to y 0.
            float top = event.getRawY() - event.getY();
            Integer newY = null;
            if (top - collapsedOffset < 0) {
                newY = 0;
            } else if (top + collapsedSize + collapsedOffset > getScreenHeight()) {
                newY = getScreenHeight() - expandedSize;
            }

            // Reposition
            if (newX != null || newY != null) {
                int x = layoutParams.x;
                int y = layoutParams.y;
                // The new position goes through handler message 1, so it is applied on a later
                // turn of the handler's looper rather than here.
                postPosition(newX != null ? newX : x, newY != null ? newY : y);
            }
        }

        menu.toggleMenu();
        cancelAutoHide();
        handler.sendEmptyMessageDelayed(3, 4000);
    }

    private void postPosition(int x, int y) {
        Message message = Message.obtain();
        message.what = 1;
        message.arg1 = x;
        message.arg2 = y;
        handler.sendMessage(message);
    }

    /**
     * Centers the window under the finger, with x clamped to getMinX()..getMaxX() and y kept
     * between -expandedOffset and the screen bottom. With expandedSize 328 and collapsedSize 100,
     * expandedOffset is 114, so y may go 114 px above the screen top.
     */
    protected boolean handleDrag(MotionEvent event) {
        // Marks this gesture as a drag for handleActionUp.
        lastDragTime = System.currentTimeMillis();
        int newX = (int) event.getRawX() - menu.getWidth() / 2;
        if (newX < getMinX()) {
            newX = getMinX();
        } else if (newX > getMaxX()) {
            newX = getMaxX();
        }

        int newY = (int) event.getRawY() - menu.getHeight() / 2;
        int expandedOffset = (expandedSize - collapsedSize) / 2;
        if (-newY > expandedOffset) {
            newY = -expandedOffset;
        } else if (newY + menu.getHeight() > getScreenHeight()) {
            newY = getScreenHeight() - menu.getHeight();
        }

        layoutParams.x = newX;
        layoutParams.y = newY;
        windowManager.updateViewLayout(menu, layoutParams);
        menu.setState(SpiritMenu.State.NORMAL);
        return true;
    }

    private void setupListeners() {
        menu.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // ACTION_OUTSIDE arrives because show() sets FLAG_WATCH_OUTSIDE_TOUCH. A touch
                    // elsewhere collapses the menu only in NORMAL state, and returning false
                    // leaves the event unconsumed.
                    case MotionEvent.ACTION_OUTSIDE:
                        if (menu.getState() == SpiritMenu.State.NORMAL) {
                            menu.collapseMenu();
                        }
                        break;
                }
                return false;
            }
        });
        menu.setOnSubMenuClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The clicked submenu view's id selects the dialog, and then the SDK hides this
                // menu.
                showDialog(v.getId());
                LewanSDK.getInstance().hideSpiritMenu();
            }
        });

    }

    /**
     * Ids 4097 to 4100 each open one dialog, and any other id opens none. The context must be an
     * Activity, because each branch casts it.
     */
    private void showDialog(int id) {
        BaseRechargeDialog dialog = null;
        switch (id) {
            case 4097: // recharge
                dialog = new LeCoinRechargeDialog((Activity) context);
                break;
            case 4098: // personal center
                dialog = new RechargePersonalDialog((Activity) context);
                break;
            case 4099: // raiders
                dialog = new RaidersDialog(((Activity) context));
                break;
            case 4100: // gift
                dialog = new GiftDialog(((Activity) context));
                break;
        }
        if (dialog != null) {
            dialog.show();
        }
    }

    public void hide() {
        // Pending snap and collapse messages are dropped so they can't act on the hidden menu. The
        // window stays attached.
        cancelAutoHide();
        menu.setVisibility(View.GONE);
    }

    public void show() {
        menu.setVisibility(View.VISIBLE);
        // Only the first call creates the params and adds the window. It starts at collapsed size,
        // is not focusable so key input stays with the app, watches outside touches, and measures
        // x and y from the top-left corner.
        if (layoutParams == null) {
            layoutParams = new WindowManager.LayoutParams(collapsedSize, collapsedSize, WindowManager.LayoutParams.TYPE_APPLICATION,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, PixelFormat.TRANSLUCENT);
            layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
            windowManager.addView(menu, layoutParams);
        }
    }

    public void setHasPoint(boolean hasPoint) {
        menu.setHasPoint(hasPoint);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 50 dp at density 1.5 gives
     * 75.5, so 75.
     */
    public final static int dp2px(Context context, float dpVal) {
        return (int) (context.getResources().getDisplayMetrics().density * dpVal + 0.5f);
    }

    public int getScreenWidth() {
        return windowManager.getDefaultDisplay().getWidth();
    }

    public int getScreenHeight() {
        return windowManager.getDefaultDisplay().getHeight();
    }

    public int getMaxX() {
        // The largest x that keeps the menu's right edge on screen, using the menu view's current
        // layout width.
        return getScreenWidth() - menu.getLayoutParams().width;
    }

    public int getMinX() {
        return 0;
    }

    private void scheduleAutoHide() {
        // Cancelling first leaves a single pending snap message.
        cancelAutoHide();
        handler.sendEmptyMessageDelayed(2, 1500);
    }

    private void cancelAutoHide() {
        handler.removeMessages(2);
        handler.removeMessages(3);
    }

    private void onDockStateChanged(SpiritMenu.State dockState) {
    }

    /**
     * Occurs when the menu needs to be expanded.
     */
    private void expand() {
        // Rebuilds the window at expandedSize, shifted up and left by collapsedOffset so its
        // center stays put; with offset 114, x 500 becomes 386. The dot flag is read from the old
        // view before removal and restored on the new one.
        boolean hasPoint = menu.getHasPoint();
        windowManager.removeView(menu);

        layoutParams.width = expandedSize;
        layoutParams.height = expandedSize;
        layoutParams.x = layoutParams.x - collapsedOffset;
        layoutParams.y = layoutParams.y - collapsedOffset;
        menu.setState(SpiritMenu.State.NORMAL);
        windowManager.addView(createMenu(), layoutParams);

        // The new view from createMenu has no outside-touch or submenu listeners until this runs.
        setupListeners();
        menu.setHasPoint(hasPoint);
    }

    /**
     * Occurs when the menu should be collapsed.
     */
    public void collapse() {
        // The reverse of expand(): the window returns to collapsedSize and shifts down and right
        // by collapsedOffset, so x 386 returns to 500.
        boolean hasPoint = menu.getHasPoint();
        windowManager.removeView(menu);

        layoutParams.width = collapsedSize;
        layoutParams.height = collapsedSize;
        layoutParams.x = layoutParams.x + collapsedOffset;
        layoutParams.y = layoutParams.y + collapsedOffset;
        windowManager.addView(createMenu(), layoutParams);

        setupListeners();
        menu.setHasPoint(hasPoint);
    }
}
