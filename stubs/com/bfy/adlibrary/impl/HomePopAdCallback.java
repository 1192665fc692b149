// Stand-in for the maker's ad library (com.bfy.adlibrary): the home pop-up ad callback.
package com.bfy.adlibrary.impl;

public interface HomePopAdCallback {
    void getPopAdSuccess(boolean isSuccess);

    void onClickClose();

    void onCompleteHomePopAd();

    void onRequestAd();

    void onShowHomePopAd();
}
