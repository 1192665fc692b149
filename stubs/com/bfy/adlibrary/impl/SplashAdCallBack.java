// Stand-in for the maker's ad library (com.bfy.adlibrary): the splash ad callback.
package com.bfy.adlibrary.impl;

public interface SplashAdCallBack {
    void OnShow(boolean isShow);

    void OnClick();

    void skipNextPager();

    void OnError(boolean isShow, String code, int type);
}
