/*
 * Base class for the app's fragments, built on the library's BFYBaseFragment: it passes the layout
 * id and initView to the library base. It adds the same helpers as BaseActivity: event tracking,
 * click registration, a 500 ms click debounce, an EventBus channel and a network check. EventBus
 * registration is undone in onDestroyView, so it follows the fragment's view rather than the
 * fragment itself.
 */
package com.example.bloodpressurerecordapplication.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.bafenyi.zh.bafenyilib.base.BFYBaseFragment;
import com.example.bloodpressurerecordapplication.utils.MessageEvent;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * BaseFragment
 */
public  abstract class BaseFragment extends BFYBaseFragment {
    public OnEventBusListener onEventBusListener;
    /**
     * Static and separate from BaseActivity.lastClickTime, so fragment clicks are debounced across
     * all fragments but independently of activity clicks.
     */
    public static long lastClickTime;
    @LayoutRes
    public abstract int getLayoutId();//布局文件的id
    public abstract void initView(Bundle bundle);//初始化模块
    @Override
    public int getBaseLayoutId() {
        return getLayoutId();
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        initView(savedInstanceState);
    }

    public void addScaleTouch(View root) {

    }




    public void tecentAnalyze(String eventId) {
       // requireActivity throws IllegalStateException when the fragment is not attached.
       MobclickAgent.onEvent(requireActivity(),eventId);
    }


    public interface ClickListener {
        void onClick(View v);
    }

    public void addClick(@IdRes int[] ids, final ClickListener listener) {
        for (int i : ids) {
            // Searches the whole activity's view tree, not only this fragment's view, so ids must
            // be unique on the visible screen; a missing id throws NullPointerException.
            requireActivity().findViewById(i).setOnClickListener(listener::onClick);
        }
    }

    /**
     * 防止快速点击
     */
    public static synchronized boolean isFastClick() {
        long time = System.currentTimeMillis();
        // A rejected click does not move the stored time, so steady taps 300 ms apart pass only
        // every other one.
        if (Math.abs(time - lastClickTime) < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }


    public interface OnEventBusListener {
        void onMessageEvent(MessageEvent event);
    }

    public void createEventBus(BaseFragment.OnEventBusListener onEventBusListener) {
        EventBus.getDefault().register(this);
        this.onEventBusListener = onEventBusListener;
    }


    public void postEventBus(int messageEvent) {
        MessageEvent message = new MessageEvent(messageEvent);
        EventBus.getDefault().post(message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        onEventBusListener.onMessageEvent(event);
    }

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


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            // Because registration ends here, a fragment whose view is recreated must call
            // createEventBus again to keep receiving events.
            EventBus.getDefault().unregister(this);
        }
    }


}
