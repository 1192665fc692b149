package com.example.bloodpressurerecordapplication.utils;

/**
 * The three answers of the notice dialog.
 */
public interface DialogClickInterface {
    void onRefused();

    void onKnow();

    void onOnlyWatch();
}
