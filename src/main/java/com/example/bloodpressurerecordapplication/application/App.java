/*
 * Sets up process-wide services on each process start: onCreate stores the singleton, starts crash
 * reporting, requests an OCR access token, configures the base library and ads, and
 * pre-initialises analytics, then gives non-main processes their own WebView data directory.
 * Analytics is only fully started later through initAllSdk. isInit turns true asynchronously, from
 * the callback passed in initOaidAndDaHangHai, so code reading it has to poll or wait. The static
 * fields hold state shared across screens.
 */
package com.example.bloodpressurerecordapplication.application;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.webkit.WebView;

import androidx.multidex.MultiDex;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.bfy.adlibrary.BFYAdMethod;
import com.blankj.utilcode.util.AppUtils;
import com.example.bloodpressurerecordapplication.utils.CommonUtil;
import com.lky.toucheffectsmodule.TouchEffectsManager;
import com.lky.toucheffectsmodule.types.TouchEffectsWholeType;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;

import org.litepal.LitePalApplication;

public class App extends LitePalApplication {
    /**
     * Assigned in onCreate, so it is still null for code that runs before Application.onCreate,
     * such as the static initializer below.
     */
    public static App instance = null;
    public static  boolean isLoad = false;
    public static long lastCheckCodeTime = 0l;
    public static Typeface typeface;//字体
    /**
     * Set by initOaidAndDaHangHai once the start-up parameters are in; SplashActivity waits for it.
     */
    public boolean isInit;
    public boolean isOnlyWatch;
    public boolean isApplyInitPermission;
    static {
        // Runs when the class loads, before any activity exists: registers the scale touch effect
        // for the "ALL" view type and turns the whole-list effect off.
        TouchEffectsManager.build(TouchEffectsWholeType.SCALE).addViewType("ALL").setListWholeType(TouchEffectsWholeType.NONE);
    }

    public synchronized static App getInstance() {
        return instance;
    }

    public static long getLastCheckCodeTime() {
        return lastCheckCodeTime;
    }

    public static void setLastCheckCodeTime(long lastCheckCodeTime) {
        App.lastCheckCodeTime = lastCheckCodeTime;
    }
    @Override
    public void attachBaseContext(Context context){
        super.attachBaseContext(context);
        MultiDex.install(App.this);
    }


    /**
     * Matches the current pid against the running-process list to find this process's name;
     * returns null for a null context or when no entry matches.
     */
    public String getProcessName(Context context) {
        if (context == null) {
            return null;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }
    /**
     * The SDK work that may only start after the user accepted the notice: analytics.
     */
    public void initAllSdk() {
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);
    }

    public void initOaidAndDaHangHai() {
        CommonUtil.initDaHangHaiParams(success -> isInit = true);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        instance = App.this;
        MultiDex.install(App.this);
        OCR.getInstance(this.getApplicationContext()).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                accessToken.getAccessToken();
            }

            @Override
            public void onError(OCRError error) {
            }
        }, getApplicationContext());
        BFYConfig.init(AppUtils.getAppName(), AppUtils.getAppPackageName(), "YOUR_BFY_APP_ID","YOUR_BFY_APP_SECRET", AppUtils.getAppVersionName(), String.valueOf(AppUtils.getAppVersionCode()),"qh360",instance);
        // Uses getInstance(), so this must stay after the instance assignment above or the ads
        // library receives null.
        BFYAdMethod.initAd(App.getInstance(), AppUtils.getAppName() + "_android", true, CommonUtil.getLocationAdJson(),false);
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "qh360");
        // From Android 9 on, WebView refuses to share one data directory between processes of the
        // same app, so a process whose name differs from the package name gets its own suffix;
        // this has to happen before that process creates a WebView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName(this);
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }

    }
}
