/*
 * Hosts a two-tab register screen: a ViewPager whose pages come from mFragments, with headers for
 * user-name and phone registration above it. Tapping a header moves the pager, and when the pager
 * starts settling, selectItemCursor recolours the headers to match the current item. initView must
 * run before initData: it loads the colours, finds the views and sets the page listener, and
 * initData then attaches the adapter. A RESULT_OK returned by a started activity is passed on to
 * this activity's caller, and the screen closes.
 */
package com.jalvaza.sdk.ui.account;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvaza.sdk.ui.BaseFragmentActivity;
import com.jalvaza.sdk.util.Logger;
import com.jalvaza.sdk.util.ResourceUtils;

import java.util.ArrayList;

/**
 * 注册页面
 */
public class RegisterActivity extends BaseFragmentActivity implements ViewPager.OnPageChangeListener {

    /**
     * Intent extra key that RegisterAccountFragment reads to fill in its account field.
     */
    public static final String EXTRA_USERNAME = "extra_username";

    /**
     * Page indexes for the pager. onClickView and selectItemCursor rely on them matching the
     * adapter's positions in mFragments.
     */
    private static final int ITEM_ACCOUNT_REGISTER = 0;//用户名注册
    private static final int ITEM_PHONE_REGISTER = 1;//手机号注册

    /**
     * Filled once by initResource from named colour resources. Selected headers use
     * slide_blue_color for text and line with a transparent background; unselected headers use
     * black text, register_uncheck_bg and the uncheck line colour.
     */
    private int mSelectLineColor,mSelectBgColor, mUnSelectBgColor, mSelectTextColor, mUnSelectTextColor, mUnSelectLineColor;
    private TextView tv_account_register, tv_phone_register;
    private ImageView iv_account_register, iv_phone_register;
    private RelativeLayout rl_account_register, rl_phone_register;
    private ViewPager mViewPager;
    private ArrayList<Fragment> mFragments;
    private RegisterAccountFragment mRegisterAccountFragment;
    private RegisterPhoneFragmentActivity mRegisterPhoneFragment;
    private RegisterViewPagerAdapter mViewPagerAdapter;

    @Override
    public int getLayoutId() {
        return ResourceUtils.getResourceId(_this, "layout", "jalvaza_lewan_sdk_register_layout");
    }

    @Override
    public void initView() {
        setTitle(ResourceUtils.getResourceId(_this, "string", "title_register"));
        initResource();//初始化颜色资源，定义颜色变量
        mViewPager = (ViewPager) findViewById(ResourceUtils.getResourceId(_this, "id", "vp_register"));

        tv_account_register = (TextView) findViewById(ResourceUtils.getResourceId(_this, "id", "tv_account_register"));
        tv_phone_register = (TextView) findViewById(ResourceUtils.getResourceId(_this, "id", "tv_phone_register"));
        iv_account_register = (ImageView) findViewById(ResourceUtils.getResourceId(_this, "id", "iv_account_register"));
        iv_phone_register = (ImageView) findViewById(ResourceUtils.getResourceId(_this, "id", "iv_phone_register"));
        rl_account_register = (RelativeLayout) findViewById(ResourceUtils.getResourceId(_this, "id", "rl_account_register"));
        rl_phone_register = (RelativeLayout) findViewById(ResourceUtils.getResourceId(_this, "id", "rl_phone_register"));

        rl_account_register.setOnClickListener(this);
        rl_phone_register.setOnClickListener(this);

        initFragments();
        // At start only the phone header gets the unselected background. Both headers keep their
        // layout defaults otherwise until the first settle recolours them.
        rl_phone_register.setBackgroundColor(mUnSelectBgColor);
    }

    /**
     * 初始化资源
     */
    private void initResource() {
        mUnSelectTextColor = getResources().getColor(ResourceUtils.getResourceId(_this, "color", "black"));
        mSelectTextColor = getResources().getColor(ResourceUtils.getResourceId(_this, "color", "slide_blue_color"));
        mSelectBgColor = getResources().getColor(ResourceUtils.getResourceId(_this, "color", "transparent"));
        mUnSelectBgColor = getResources().getColor(ResourceUtils.getResourceId(_this, "color", "register_uncheck_bg"));
        mUnSelectLineColor = getResources().getColor(ResourceUtils.getResourceId(_this, "color", "register_horizontal_line_uncheck_color"));
        mSelectLineColor = getResources().getColor(ResourceUtils.getResourceId(_this, "color", "slide_blue_color"));
    }

    /**
     * Creates the two page objects and registers the page listener. mFragments is the list that
     * RegisterViewPagerAdapter reads for getCount and getItem.
     */
    private void initFragments() {
        mFragments = new ArrayList<Fragment>();
        mRegisterAccountFragment = new RegisterAccountFragment();
        mRegisterPhoneFragment = new RegisterPhoneFragmentActivity();
        // The listener is set before initData attaches the adapter, so scroll-state changes are
        // reported from the first swipe.
        mViewPager.setOnPageChangeListener(this);
    }

    @Override
    public void initData() {
        mViewPagerAdapter = new RegisterViewPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mViewPagerAdapter);
    }

    @Override
    public void onClickView(View view, int viewId) {
        if (viewId == ResourceUtils.getResourceId(_this, "id", "rl_account_register")) {
            mViewPager.setCurrentItem(ITEM_ACCOUNT_REGISTER, true);
        } else if (viewId == ResourceUtils.getResourceId(_this, "id", "rl_phone_register")) {
            mViewPager.setCurrentItem(ITEM_PHONE_REGISTER, true);
        }
    }

    @Override
    public void refreshData() {

    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Only SETTLING triggers a recolour, using getCurrentItem, which already holds the target
        // page while the pager animates toward it. IDLE and DRAGGING are only logged.
        switch (state) {
            case ViewPager.SCROLL_STATE_IDLE:
                Logger.info("onPageSelected", "SCROLL_STATE_IDLE");
                break;

            case ViewPager.SCROLL_STATE_DRAGGING:
                Logger.info("onPageSelected", "SCROLL_STATE_DRAGGING");
                break;

            case ViewPager.SCROLL_STATE_SETTLING:
                Logger.info("onPageSelected", "SCROLL_STATE_SETTLING");
                selectItemCursor(mViewPager.getCurrentItem());
                break;

        }
    }

    /**
     * First resets both headers to the unselected text, line and background, then styles only the
     * header for the given index. For example, index 1 leaves the account header with black text
     * and the grey line, and gives the phone header blue text, a blue line and a transparent
     * background. Any other index leaves both headers unselected.
     */
    private void selectItemCursor(int index) {
        tv_account_register.setTextColor(mUnSelectTextColor);
        tv_phone_register.setTextColor(mUnSelectTextColor);
        iv_account_register.setBackgroundResource(ResourceUtils.getResourceId(_this, "color", "register_horizontal_line_uncheck_color"));
        iv_phone_register.setBackgroundResource(ResourceUtils.getResourceId(_this, "color", "register_horizontal_line_uncheck_color"));
        rl_account_register.setBackgroundColor(mUnSelectBgColor);
        rl_phone_register.setBackgroundColor(mUnSelectBgColor);
        switch (index) {
            case ITEM_ACCOUNT_REGISTER:
                tv_account_register.setTextColor(mSelectTextColor);
                iv_account_register.setBackgroundResource(ResourceUtils.getResourceId(_this, "color", "slide_blue_color"));
                rl_account_register.setBackgroundColor(mSelectBgColor);
                break;
            case ITEM_PHONE_REGISTER:
                tv_phone_register.setTextColor(mSelectTextColor);
                iv_phone_register.setBackgroundResource(ResourceUtils.getResourceId(_this, "color", "slide_blue_color"));
                rl_phone_register.setBackgroundColor(mSelectBgColor);

                break;

        }
    }

    /**
     * Passes RESULT_OK up to this activity's caller and finishes, so an OK from any launched
     * screen closes this one too. Other result codes get only the superclass handling.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Serves pages straight from mFragments by position. FragmentPagerAdapter calls getItem only
     * when the FragmentManager does not already hold the fragment for that position.
     */
    private class RegisterViewPagerAdapter extends FragmentPagerAdapter {

        public RegisterViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }
}
