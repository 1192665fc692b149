// Stand-in for the maker's ad library (com.bfy.adlibrary): the reward video callback.
package com.bfy.adlibrary.impl;

public interface RewardVideoAdCallBack {
    void onGetReward(boolean isRewardValid, int rewardType, String rewardName, int rewardAmount, String errorMsg);

    void onShowRewardVideo(boolean isShow);

    void onCloseRewardVideo(boolean isComplete);

    void onErrorRewardVideo(boolean isShowSplash, String adName, int error, boolean isShowReward);
}
