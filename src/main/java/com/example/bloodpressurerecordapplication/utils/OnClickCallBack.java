package com.example.bloodpressurerecordapplication.utils;

/**
 * The two answers of a confirm dialog.
 */
public interface OnClickCallBack {
    void OnConfirm();

    void OnRejection();
}
