/*
 * Shows the current account name and stored password taken from AccountManager, writes a PNG
 * capture of the window to a timestamped path under SdkConfig.screenshotDir, and then counts down
 * before reporting a login. initData must run after initView, because it fills the fields and
 * starts the timer that writes into tv_login. A Timer ticks once a second on its own thread and
 * posts each tick to the UI thread. When the count reaches zero, or the user taps tv_login,
 * successLogin cancels the timer, toasts the saved path and passes the token to LewanSDK's login
 * callback. Touching either field cancels the pending task so the user can edit.
 */
package com.jalvaza.sdk.ui.account;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvaza.sdk.api.AccountManager;
import com.jalvaza.sdk.api.LewanSDK;
import com.jalvaza.sdk.callback.RequestListener;
import com.jalvaza.sdk.config.SdkConfig;
import com.jalvaza.sdk.entity.account.UserInfo;
import com.jalvaza.sdk.util.ResourceUtils;
import com.jalvaza.sdk.util.ToastUtils;
import com.jalvaza.sdk.ui.BaseFragmentActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.Timer;
import java.util.TimerTask;

public class QuickRegisterActivity extends BaseFragmentActivity implements RequestListener {

    private TextView tv_login;
    private Timer mTimer;
    private EditText et_account;
    private EditText et_password;
    private LinearLayout ll_account_layout;
    private RelativeLayout rl_account_layout;

    private TimerTask timerTask = null;
    /**
     * Number of seconds in the countdown; autoLoginTime starts from this value and is reset to it
     * when the count finishes.
     */
    private static final int AUTO_LOGIN_WAIT_TIME = 3;
    private int autoLoginTime = AUTO_LOGIN_WAIT_TIME;
    /**
     * Set once in initData and read again by successLogin's toast, so it always names the path
     * that was written at startup.
     */
    private String mFileName;

    @Override
    public int getLayoutId() {
        return ResourceUtils.getResourceId(_this, "layout", "jalvaza_lewan_sdk_quick_login_layout");
    }


    @Override
    public void initView() {
        setTitle("乐玩账号");
        et_account = (EditText) findViewById(ResourceUtils.getResourceId(_this, "id", "et_account"));
        et_password = (EditText) findViewById(ResourceUtils.getResourceId(_this, "id", "et_password"));
        tv_login = (TextView) findViewById(ResourceUtils.getResourceId(_this, "id", "tv_login"));
        tv_login.setOnClickListener(this);
        rl_account_layout = (RelativeLayout) findViewById(ResourceUtils.getResourceId(_this, "id", "rl_account_layout"));
        ll_account_layout = (LinearLayout) findViewById(ResourceUtils.getResourceId(_this, "id", "ll_account_layout"));

        et_account.setOnTouchListener(new EdtTouch());
        et_password.setOnTouchListener(new EdtTouch());
    }

    @Override
    public void initData() {
        UserInfo userInfo = AccountManager.getInstance().getUserInfo();
        et_account.setText(userInfo.getLastAccountName());
        et_password.setText(userInfo.getPassword());

        // The millisecond timestamp keeps file names from repeating across launches. The directory
        // string is concatenated as given, so it has to end with a path separator for the file to
        // land inside that directory.
        mFileName = SdkConfig.screenshotDir + "screenshot_" + System.currentTimeMillis() + ".png";
        saveScreenshot(getWindow().getDecorView(), mFileName);

        startAutoLoginTimer();
    }

    /**
     * 自动登录计时器
     */
    private void startAutoLoginTimer() {
        // Each call creates a fresh Timer, and any earlier task is cancelled before the new task
        // replaces it.
        mTimer = new Timer();
        if (timerTask != null) {
            timerTask.cancel();
        }
        timerTask = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The text is set before the count is decremented. With a wait of 3, ticks
                        // at 0, 1, 2 and 3 seconds show 3, 2, 1 and 0. On the fourth tick the
                        // value 0 takes the else branch, which overwrites that label right away.
                        tv_login.setText(getString(ResourceUtils.getResourceId(_this, "string", "quick_game_will_login"), autoLoginTime));
                        if (autoLoginTime != 0) {
                            autoLoginTime--;
                        } else {
                            //倒计时结束
                            mTimer.cancel();
                            autoLoginTime = AUTO_LOGIN_WAIT_TIME;
                            tv_login.setClickable(true);
                            tv_login.setText("即将进入游戏");
                            successLogin();
                        }

                    }
                });
            }
        };
        // A delay of zero fires the first tick at once, and later ticks follow every 1000 ms. The
        // task body runs on the Timer thread, which is why the view work is posted through
        // runOnUiThread.
        mTimer.schedule(timerTask, 0, 1000);

    }

    @Override
    public void onClickView(View view, int viewId) {
        if (viewId == ResourceUtils.getResourceId(_this, "id", "tv_login")) {
            successLogin();
        } else if (viewId == ResourceUtils.getResourceId(_this, "id", "iv_back")) {
            Intent intent = new Intent(this, RegisterPhoneCheckPhoneFragmentActivity.class);
            startActivity(intent);
            finish();
        }

    }

    @Override
    public void refreshData() {

    }

    public Handler getHandler() {
        return null;
    }


    @Override
    public void onSuccessLoad(int requestId, Object response) {
        dismissLoadingDialog();
    }

    @Override
    public void onFailLoad(int requestId, int errorCode, String tips) {
        dismissLoadingDialog();
        ToastUtils.showToastNotEmpty(this, tips);
    }

    @Override
    public void onExceptionLoad(int requestId, Exception e) {
        dismissLoadingDialog();
    }

    @Override
    public void onPreLoad(int requestId) {
        showLoadingDialog();
    }

    /**
     * Parent directories are created first so that FileOutputStream can open the path. Any failure
     * in capture, directory creation or opening is only printed, so initData still goes on to the
     * countdown when no file was written.
     */
    private void saveScreenshot(View v, String mFileName) {
        try {
            Bitmap mBitmap = convertViewToBitmap(v);
            File mFile;
            try {
                mFile = new File(mFileName);
                File parent = mFile.getParentFile();
                parent.mkdirs();
                FileOutputStream mFileOutputStream;
                mFileOutputStream = new FileOutputStream(mFileName);
                mBitmap.compress(Bitmap.CompressFormat.PNG, 100, mFileOutputStream);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 将View转换成bitmap
     */
    public static Bitmap convertViewToBitmap(View view) {
        // Measuring with UNSPECIFIED lets the view take the size it wants instead of the screen's
        // size. layout then places it at that size from the origin before the drawing cache is
        // built.
        view.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;
    }

    /**
     * Draws the view onto a fixed 200x200 ARGB bitmap, shifted back by its scroll offsets so the
     * visible region starts at the canvas origin. Returns null when the view is null.
     */
    public static Bitmap loadBitmapFromView(View v) {
        if (v == null) {
            return null;
        }
        v.setDrawingCacheEnabled(true);
        Bitmap b = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        Canvas holderCanvas = new Canvas(b);
        holderCanvas.translate(-v.getScrollX(), -v.getScrollY());
        v.draw(holderCanvas);

        return b;
    }

    /**
     * Reached either when the countdown ends or when tv_login is tapped. The toast names the path
     * chosen in initData, and the token comes from AccountManager's current user rather than from
     * a new request.
     */
    private void successLogin() {
        mTimer.cancel(); // 登录只报一次，倒计时不再触发

        ToastUtils.showToastNotEmpty(getApplicationContext(), "已将账户信息截图至" + mFileName);
        UserInfo userInfo = AccountManager.getInstance().getUserInfo();
        if (LewanSDK.getInstance().mLoginCallback != null) {
            LewanSDK.getInstance().mLoginCallback.onSuccess(userInfo.getToken());
        }
        finish();
    }

    /**
     * Returns false so that the EditText still handles the touch and takes focus. Only ACTION_DOWN
     * cancels the countdown task and changes the label to the login title.
     */
    private class EdtTouch implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                timerTask.cancel();
                tv_login.setText(ResourceUtils.getResourceId(_this, "string", "title_login"));
            }
            return false;
        }
    }

}
