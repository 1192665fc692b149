// Stand-in for the maker's SDK (com.bafenyi.zh.bafenyilib): the app's settings and the remote
// parameters. There is no config server, so every remote value is the caller's default or empty.
package com.bafenyi.zh.bafenyilib.config;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class BFYConfig {
    private static String versionCode = "0";

    public static void init(String appName, String packageName, String appId, String secret,
                            String versionName, String versionCode, String channel, Context context) {
        BFYConfig.versionCode = versionCode;
    }

    public static String getOtherParamsForKey(String key, String defaultValue) {
        return defaultValue;
    }

    /**
     * No ad server is configured.
     */
    public static String getAdServer() {
        return null;
    }

    public static String getAppVersionCode() {
        return versionCode;
    }

    /**
     * The newest published version: without a server, the running one.
     */
    public static String getUpdateVersion() {
        return versionCode;
    }

    public static boolean getTenseCity() {
        return false;
    }

    public static List<String> getMoreAppPics() {
        return new ArrayList<>();
    }
}
