/*
 * Holds the presenter's view through a WeakReference, so a retained presenter does not keep a
 * destroyed activity alive. It also supplies an RxJava transformer that runs work on the io
 * scheduler and delivers results on the Android main thread.
 */
package com.example.bloodpressurerecordapplication.base;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.ref.WeakReference;

/**
 * BasePresenter
 */

public class BasePresenter<VIEW> {

    public WeakReference<VIEW> mViews;

    private boolean isViewAttached() {
        return mViews != null && mViews.get() != null;
    }

    public void attachView(VIEW view) {
        mViews = new WeakReference<VIEW>(view);
    }

    public void detachView() {
        if (mViews != null) {
            mViews.clear();
            mViews = null;
        }
    }


    /**
     * Returns null after detachView or once the view has been garbage-collected, so callers must
     * check before use.
     */
    public VIEW getView() {
        return isViewAttached() ? mViews.get() : null;
    }


    public <T> io.reactivex.ObservableTransformer<T, T> setThread() {
        return upstream -> upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


}
