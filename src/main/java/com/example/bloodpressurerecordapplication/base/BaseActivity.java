/*
 * Base screen for the app's activities, built on the library's BFYBaseActivity. initBaseView locks
 * portrait, prepares the loading dialog, builds the presenter and then hands off to the subclass's
 * initView. It also supplies shared helpers: a loading-dialog toggle, a click debounce, an
 * EventBus channel that forwards MessageEvent to a listener, keyboard hiding and a network check.
 */
package com.example.bloodpressurerecordapplication.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import butterknife.Unbinder;

import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;
import com.example.bloodpressurerecordapplication.utils.DialogHelper;
import com.example.bloodpressurerecordapplication.utils.MessageEvent;
import com.example.bloodpressurerecordapplication.utils.WaitDialog;
import com.lky.toucheffectsmodule.factory.TouchEffectsFactory;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * BaseActivity
 */

public abstract class BaseActivity<PRESENTER extends BasePresenter> extends BFYBaseActivity {

    /**
     * Built once per activity in initBaseView via createPresenter; stays null unless a subclass
     * overrides that method or sets it first.
     */
    public PRESENTER mPresenter;//创建Presenter
    public Activity activity;
    public Unbinder bind;
    public WaitDialog mWaitDialog;
    public OnEventBusListener onEventBusListener;
    /**
     * Static, so the 500 ms debounce in isFastClick spans all activities, not just one.
     */
    public static long lastClickTime;
    public InputMethodManager imm;


    @Override
    public void onPrepareCreate() {
        TouchEffectsFactory.initTouchEffects(BaseActivity.this);
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void initBaseView(Bundle savedInstanceState) {
        // 固定方向
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mWaitDialog = DialogHelper.getWaitDialog(BaseActivity.this, "loading...");
        activity = this;
        // Keeps a presenter a subclass has already set instead of replacing it.
        if (mPresenter == null) {
            mPresenter = createPresenter();
        }

        getSwipeBackLayout();
        // Called last, so subclasses can already use activity, mWaitDialog and mPresenter inside
        // initView.
        initView(savedInstanceState);

    }

    public void addScaleTouch(View root) {

    }

    public abstract @LayoutRes
    int getLayout();

    public abstract void initView(Bundle savedInstanceState);

    public PRESENTER createPresenter() {
        return null;
    }


    /**
     * Does nothing when no dialog was made, and avoids showing the same dialog twice.
     */
    public void showDialog() {
        if (null == mWaitDialog) {
            return;
        }

        if (!mWaitDialog.isShowing()) {
            mWaitDialog.show();
        }
    }

    public void hideDialog() {
        if (mWaitDialog != null && mWaitDialog.isShowing()) {
            mWaitDialog.dismiss();
        }
    }

    public void tecentAnalyze(String eventId) {
        MobclickAgent.onEvent(this, eventId);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }



    /**
     * 防止快速点击
     */
    public static synchronized boolean isFastClick() {
        long time = System.currentTimeMillis();
        // Example: a click at 1000 ms stores 1000 and returns false; one at 1300 gives 300 < 500,
        // returns true and leaves 1000 stored; one at 1600 gives 600, returns false and stores
        // 1600. Math.abs also treats a clock step back of under 500 ms as a fast click.
        if (Math.abs(time - lastClickTime) < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    @Override
    public int getBaseLayout() {
        return getLayout();
    }

    @Override
    public void initAnylayerShow() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public interface OnEventBusListener {
        void onMessageEvent(MessageEvent event);
    }

    /**
     * Registers this activity as a subscriber; EventBus throws if the same object is registered
     * twice, so call this at most once per instance.
     */
    public void createEventBus(BaseActivity.OnEventBusListener onEventBusListener){
        EventBus.getDefault().register(this);
        this.onEventBusListener = onEventBusListener;
    }


    /**
     * Broadcasts to every registered activity and fragment, including this one if it registered.
     */
    public void postEventBus(int messageEvent) {
        MessageEvent message = new MessageEvent(messageEvent);
        EventBus.getDefault().post(message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Delivered on the main thread; relies on createEventBus having set the listener.
        onEventBusListener.onMessageEvent(event);
    }

    public void hideSoftKeyBoard() {
        View focusedView = getCurrentFocus();
        // Looks up the input manager once and reuses it; nothing happens when no view has focus,
        // because the window token comes from the focused view.
        if (imm == null)
            imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (focusedView != null && imm != null) {
            imm.hideSoftInputFromWindow(focusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish(), while the window and focused view still exist, so the
        // keyboard closes as the screen leaves.
        hideSoftKeyBoard();
    }

    /**
     * Returns false for a null context or when there is no active network; otherwise reports
     * whether that network is available.
     */
    public static boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo == null) {
                return false;
            } else {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    public interface ClickListener {
        void onClick(View v);
    }

    /**
     * Each id must exist in the current layout, because findViewById returns null otherwise and
     * setting the listener throws NullPointerException.
     */
    public void addClick(@IdRes int[] ids, final ClickListener listener) {
        for (int i : ids) {
            findViewById(i).setOnClickListener(listener::onClick);
        }
    }


    private void initFitsSystemWindows() {
        //获取当前页面的根节点，设置fitsSystemWindows属性
        ViewGroup mContentView = this.findViewById(android.R.id.content);
        View mChildView = mContentView.getChildAt(0);
        if (mChildView != null) {
            mChildView.setFitsSystemWindows(true);
        }
    }

    public void updatepushInfos(String msg) {
    }

    public void switchAccount(){}
}
