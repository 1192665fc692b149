// Stand-in for the maker's ad library (com.bfy.adlibrary): the banner ad callback.
package com.bfy.adlibrary.impl;

public interface BannerAdCallback {
    void onShow();

    void onHide();
}
