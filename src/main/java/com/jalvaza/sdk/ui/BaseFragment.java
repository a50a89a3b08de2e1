/*
 * Gives the base for SDK fragments. Each onCreateView inflates the subclass layout from
 * getLayoutId, then calls initView and then initData, and returns that view. Clicks on views that
 * use this fragment as their listener go to onClickView with the view's id. The other lifecycle
 * overrides only call super.
 */
package com.jalvaza.sdk.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * <br>类描述: Fragment基类
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    /***************UI***************/
    protected Activity _this;
    protected View mContentView = null;

    public abstract int getLayoutId();

    public abstract void refreshData();

    public abstract void onClickView(View view, int id);


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // _this is null until the first onCreateView, and is reset to the host activity every time
        // the view is created.
        _this = getActivity();
        // The container is not used as a parent, so the layout_* attributes on the root of the
        // subclass layout are ignored.
        mContentView = LayoutInflater.from(getActivity()).inflate(getLayoutId(), null);
        initView();
        initData();
        return mContentView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        // Passes the view's id along so subclasses can switch on it directly.
        onClickView(v, v.getId());
    }

    public abstract void initView();

    public abstract void initData();
}
