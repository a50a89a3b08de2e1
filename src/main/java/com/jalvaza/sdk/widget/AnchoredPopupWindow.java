package com.jalvaza.sdk.widget;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A focusable PopupWindow shown relative to an anchor view.
 */
public class AnchoredPopupWindow extends PopupWindow {

    private View contentView;

    public AnchoredPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
        this.contentView = contentView;
        setupPopup();
    }

    private void setupPopup() {
        setFocusable(true);
        setOutsideTouchable(true);
        // A non-null background is needed on older Android versions for outside touches and the
        // back key to dismiss the popup.
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(android.R.style.Animation_Toast);
    }

    public void showBelow(View anchor) {
        showAsDropDown(anchor, 0, 0);
    }

    public void showCentered(View container) {
        // Centres on the container. For example, a 400px container and a 200px content give x = 100;
        // y is measured from the container's bottom, so a 400px tall container and a 200px tall
        // content give y = -300. The sizes are zero until the views are laid out.
        int x = container.getWidth() / 2 - contentView.getWidth() / 2;
        int y = -container.getHeight() / 2 - contentView.getHeight() / 2;
        showAsDropDown(container, x, y);
    }

    public void dismissIfShowing() {
        if (super.isShowing()) {
            dismiss();
        }
    }

    @Override
    public boolean isShowing() {
        return super.isShowing();
    }

}
