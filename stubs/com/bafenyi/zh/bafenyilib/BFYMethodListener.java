// Stand-in for the maker's SDK (com.bafenyi.zh.bafenyilib): the callbacks of BFYMethod.
package com.bafenyi.zh.bafenyilib;

import com.bafenyi.zh.bafenyilib.util.Enum;

public class BFYMethodListener {

    public interface GetUpdateResult {
        void onResult(Enum.ShowUpdateType type);
    }

    public interface GetActiveWindowResult {
        void onResult(Enum.ShowActiveWindowType type);
    }

    public interface ITenseCityCallback {
        void onShowResult(boolean b, boolean disguisePresence, String disguiseId, String jsonExtra);
    }

    /**
     * First answer of splashReportStatistical: the ad settings to start the ads with.
     */
    public interface GetAdJsonResult {
        void onResult(String adJson);
    }

    /**
     * Second answer of splashReportStatistical: whether to skip the splash ad, and which ad to
     * show otherwise.
     */
    public interface GetSplashAdResult {
        void onResult(boolean isShowIm, String codeId, int type);
    }
}
