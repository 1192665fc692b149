// Stand-in for the maker's SDK (com.bafenyi.zh.bafenyilib): its server answers and app helpers.
// There is no server here: it answers as one with nothing to say, and opens plain Android intents.
package com.bafenyi.zh.bafenyilib;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;

import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;
import com.bafenyi.zh.bafenyilib.util.Enum;

public class BFYMethod {
    // The one place the web pages' addresses come from.
    private static final String PAGES = "https://www.example.com/";

    private static String address(String page) {
        return PAGES + page;
    }

    public static boolean isShowAdState() {
        return true;
    }

    public static boolean isReviewState() {
        return false;
    }

    public static void getUpdateType(boolean isStart, boolean isManual, BFYMethodListener.GetUpdateResult listener) {
        listener.onResult(Enum.ShowUpdateType.ShowUpdateTypeNone);
    }

    /**
     * Neither a score nor a share prompt is due, so the listener is not called.
     */
    public static void showScoreOrShare(Activity activity, String s, BFYMethodListener.GetActiveWindowResult listener) {
    }

    public static void openUrl(BFYBaseActivity activity, Enum.UrlType type) {
        String page;
        if (type == Enum.UrlType.UrlTypeUserAgreement) {
            page = "agreement";
        } else if (type == Enum.UrlType.UrlTypePrivacy) {
            page = "privacy";
        } else if (type == Enum.UrlType.UrlTypeFeedBack) {
            page = "feedback";
        } else {
            page = "moreapp";
        }
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(address(page))));
    }

    public static void share(Activity activity) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        CharSequence appName = activity.getApplicationInfo().loadLabel(activity.getPackageManager());
        send.putExtra(Intent.EXTRA_TEXT, appName + " " + address("download"));
        activity.startActivity(Intent.createChooser(send, null));
    }

    public static void score(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }

    public static void updateApk(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(address("download"))));
    }

    /**
     * The versions of the maker's libraries among the given build lines, joined with "/".
     */
    public static String getRelyVersion(String[] relyVersion) {
        StringBuilder versions = new StringBuilder();
        for (String line : relyVersion) {
            String trimmed = line.trim();
            if (trimmed.startsWith("implementation '") && trimmed.contains("Android_Bafenyi")) {
                String coordinate = trimmed.substring(trimmed.indexOf('\'') + 1, trimmed.lastIndexOf('\''));
                if (versions.length() > 0) {
                    versions.append('/');
                }
                versions.append(coordinate.substring(coordinate.lastIndexOf(':') + 1));
            }
        }
        return versions.toString();
    }

    /**
     * The server lists no more apps, so the entry is hidden.
     */
    public static void setShowMoreApp(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * True when the app's notifications are turned off, so the user should be reminded.
     */
    public static boolean isShowNotification(Activity activity) {
        return !NotificationManagerCompat.from(activity).areNotificationsEnabled();
    }

    /**
     * The server sends no ad settings and does not tell the splash to skip its ad.
     */
    public static void splashReportStatistical(Activity activity, BFYMethodListener.GetAdJsonResult adJsonResult,
                                               BFYMethodListener.GetSplashAdResult splashAdResult) {
        adJsonResult.onResult("");
        splashAdResult.onResult(false, "", 0);
    }

    public static void setPhoneState(boolean phoneState) {
    }

    public static void report(Activity activity, String content) {
    }

    public static void getTenseCity(String appId, String secret, String channel, BFYMethodListener.ITenseCityCallback callback) {
        callback.onShowResult(false, false, "", "");
    }
}
