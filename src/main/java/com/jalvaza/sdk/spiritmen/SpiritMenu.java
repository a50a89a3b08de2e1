/*
 * A floating button with a four-tile RoundMenu centred behind it. The menu starts at its minimum
 * size, and the button toggles it. The button's drawable is chosen from the dock state and the
 * red-point flag. setHasPoint reloads the three drawable ids for the current flag, reapplies the
 * drawable and mirrors the flag onto the menu's second tile. collapseMenu calls
 * controller.collapse() only after the collapse animation has ended.
 */
package com.jalvaza.sdk.spiritmen;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.jalvaza.sdk.util.ResourceUtils;

public class SpiritMenu extends RelativeLayout {

    private final static String tag = SpiritMenu.class.getSimpleName();
    /**
     * Added after the menu, so it is drawn on top of it.
     */
    public Button centerButton;
    /**
     * 总直径和最小直径
     */
    private int menuSize = 400;
    private int menuMinSize = 20;
    /**
     * 子菜单和主菜单的直径
     */
    private int itemSize = 200;
    public RoundMenu roundMenu;
    /**
     * Inset of the button from the expanded menu's edge; the defaults give (400 − 200) / 2 = 100.
     */
    private int buttonOffset;
    private int centerButtonSize = 200;
    /**
     * Starts as null, so the first setState(NORMAL) in initViews differs from it and applies a
     * drawable.
     */
    private State state = null;
    /**
     * getContext() can be used in these initializers because they run after the super constructor.
     * setHasPoint later replaces all three ids.
     */
    private int dockLeftRes = ResourceUtils.getDrawableId(getContext(), "jalvaza_lewan_sdk_spirit_btn_left");
    private int dockRightRes = ResourceUtils.getDrawableId(getContext(), "jalvaza_lewan_sdk_spirit_btn_right");
    private int normalRes = ResourceUtils.getDrawableId(getContext(), "jalvaza_lewan_sdk_spirit_btn_normal");

    //    是否有新消息提醒，true:有
    private boolean hasPoint = false;

    /**
     * Set only by the first constructor; it is called when a collapse started by collapseMenu
     * ends.
     */
    private SpiritMenuController controller;
    private Context context;

    public SpiritMenu(Context context, int menuSize, int menuMinSize, int itemSize,int centerButtonSize,SpiritMenuController controller) {
        super(context);
        this.menuSize = menuSize;
        this.menuMinSize = menuMinSize;
        this.itemSize = itemSize;
        this.centerButtonSize = centerButtonSize;
        this.controller = controller;
        initViews(context);
    }

    public SpiritMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        this.context = context;
        roundMenu = new RoundMenu(context, menuSize, menuMinSize, itemSize, itemSize);
        // The menu starts at its collapsed edge, matching RoundMenu's initial ZOOM_OUT. From then
        // on the animators change these same params.
        RelativeLayout.LayoutParams roundMenuParams =
                new RelativeLayout.LayoutParams(menuMinSize, menuMinSize);
        roundMenuParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.addView(roundMenu, roundMenuParams);


        centerButton = new Button(context);
        RelativeLayout.LayoutParams centerButtonParams = new RelativeLayout.LayoutParams(centerButtonSize, centerButtonSize);
        centerButtonParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.addView(centerButton, centerButtonParams);

        // setOnClickListener below makes the button clickable again, so it ends up clickable.
        centerButton.setClickable(false);

        centerButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                roundMenu.toggle();
            }
        });

        // Computed from the sizes held at this point, so the AttributeSet constructor uses the
        // defaults.
        buttonOffset = (menuSize - centerButtonSize) / 2;

        // The zero alpha makes this layout's own background fully transparent.
        setBackgroundColor(Color.parseColor("#00ff0000"));
        // setState must come first, because setHasPoint reapplies the drawable for the current
        // state.
        setState(State.NORMAL);
        setHasPoint(false);
    }

    public void expandMenu() {
        // The button changes whenever the menu is not fully expanded, even while it is animating
        // and roundMenu.expand() does nothing.
        if (getZoomState() != RoundMenu.ZoomState.ZOOM_IN) {
            roundMenu.expand();
            // The plain normal drawable is used even when the red point is on. If the state is
            // already NORMAL, setState leaves it in place.
            int bg = ResourceUtils.getDrawableId(getContext(), "jalvaza_lewan_sdk_spirit_btn_normal");
            centerButton.setBackgroundResource(bg);
            setState(State.NORMAL);
        }
    }

    public void collapseMenu() {

        // As with expanding, the drawable below changes even if the round menu ignores the call
        // because it is animating.
        if (getZoomState() != RoundMenu.ZoomState.ZOOM_OUT) {
            roundMenu.collapseWithListener(new RoundMenu.AnimationListener() {
                @Override
                public void onAnimationProgress(int xDistance, int yDistance, float range) {

                }

                @Override
                public void onAnimationEnded(RoundMenu.ZoomState state) {
                    controller.collapse();
                }

                @Override
                public void onAnimationStarted(RoundMenu.ZoomState state) {

                }
            });

            int bg;

            // The point drawable is used only when a point is pending and the button is not
            // docked.
            if ((hasPoint) && (state == State.NORMAL)) {
                bg = ResourceUtils.getDrawableId(getContext(), "jalvaza_lewan_sdk_spirit_btn_normal_point");
            } else {
                bg = ResourceUtils.getDrawableId(getContext(), "jalvaza_lewan_sdk_spirit_btn_normal");
            }
            centerButton.setBackgroundResource(bg);
        }
    }

    public void toggleMenu() {
        // Does nothing while the round menu is animating.
        if (roundMenu.zoomState == RoundMenu.ZoomState.ZOOM_IN) {
            collapseMenu();
        } else if (roundMenu.zoomState == RoundMenu.ZoomState.ZOOM_OUT) {
            expandMenu();
        }
    }

    public void setState(State state) {
        // Setting the same state again neither changes nor reapplies the drawable.
        if (state != this.state) {
            this.state = state;
            updateButtonBackground(this.state);
        }
    }

    public State getState() {
        return state;
    }

    /**
     * A null state would make the switch throw, so a state must be set first, as initViews does.
     */
    private void updateButtonBackground(State state) {
        switch (state) {
            case DOCK_LEFT:
                centerButton.setBackgroundResource(dockLeftRes);
                break;
            case DOCK_RIGHT:
                centerButton.setBackgroundResource(dockRightRes);
                break;
            case NORMAL:
                centerButton.setBackgroundResource(normalRes);
                break;
            default:
                break;
        }
    }

    public RoundMenu.ZoomState getZoomState() {
        return roundMenu.zoomState;
    }

    public void setOnSubMenuClickListener(View.OnClickListener listener) {
        roundMenu.setOnSubMenuClickListener(listener);
    }

    /**
     * 设置消息提示红点，false:不显示
     *
     * @param hasPoint 是否显示红点
     */
    public void setHasPoint(boolean hasPoint) {

        // The three drawable ids change before they are reapplied, so both the current and later
        // states pick the variant for this flag.
        this.hasPoint = hasPoint;

        if (this.hasPoint) {


            dockLeftRes = ResourceUtils.getDrawableId(getContext(), "jalvaza_lewan_sdk_spirit_btn_left_point");
            dockRightRes = ResourceUtils.getDrawableId(getContext(), "jalvaza_lewan_sdk_spirit_btn_right_point");
            normalRes = ResourceUtils.getDrawableId(getContext(), "jalvaza_lewan_sdk_spirit_btn_normal_point");
        } else {

            dockLeftRes = ResourceUtils.getDrawableId(getContext(), "jalvaza_lewan_sdk_spirit_btn_left");
            dockRightRes = ResourceUtils.getDrawableId(getContext(), "jalvaza_lewan_sdk_spirit_btn_right");
            normalRes = ResourceUtils.getDrawableId(getContext(), "jalvaza_lewan_sdk_spirit_btn_normal");
        }

        // Reapplies the drawable for the unchanged state, because setState would skip an equal
        // state.
        updateButtonBackground(state);

        // Keeps the menu's second tile in step with the button.
        roundMenu.setPointBackgroud(this.hasPoint);
    }

    public boolean getHasPoint() {
        return hasPoint;
    }

    /**
     * Chooses which of the three button drawables is shown.
     */
    public static enum State {
        DOCK_LEFT, DOCK_RIGHT, NORMAL
    }
}
