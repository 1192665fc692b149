package com.example.bloodpressurerecordapplication.utils;

/**
 * Called once a task or reward has been earned.
 */
public interface RewardCallBack {
    void onRewardSuccessShow();
}
