/*
 * Runs the app's launch sequence. It waits for two remote setup callbacks, shows a notice dialog
 * unless it was already accepted for this app version, may request storage and phone-state
 * permissions, and waits up to 8 s for App to report initialization. It then starts the ad SDK and
 * either shows a splash ad or waits 1 s before opening MainActivity or OnlyWatchActivity. Boolean
 * fields shared between the callbacks make each stage run once even when several paths reach it.
 * onDestroy cancels both timers and everything posted to notifyHandler.
 */
package com.example.bloodpressurerecordapplication.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.BFYMethodListener;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bfy.adlibrary.BFYAdMethod;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.example.bloodpressurerecordapplication.R;
import com.example.bloodpressurerecordapplication.application.App;
import com.example.bloodpressurerecordapplication.base.BaseActivity;
import com.example.bloodpressurerecordapplication.only_watch.OnlyWatchActivity;
import com.example.bloodpressurerecordapplication.utils.AdConfig;
import com.example.bloodpressurerecordapplication.utils.AdUtil;
import com.example.bloodpressurerecordapplication.utils.CommonUtil;
import com.example.bloodpressurerecordapplication.utils.DialogClickInterface;
import com.example.bloodpressurerecordapplication.utils.MessageEvent;
import com.example.bloodpressurerecordapplication.utils.NotificationUtil;
import com.example.bloodpressurerecordapplication.utils.NotifyUtil;
import com.example.bloodpressurerecordapplication.utils.PreferenceUtil;

@SuppressLint("NonConstantResourceId")
public class SplashActivity extends BaseActivity {
    @BindView(R.id.splash_container)
    public ViewGroup container;

    /**
     * Polls App.isInit every 500 ms for at most 8 s; it is set to null once it has handed off to
     * startSplash, so a later tick does nothing.
     */
    public CountDownTimer countDownTimer;
    /**
     * Polls ad SDK readiness every 500 ms for at most 10 s; it is set to null once the splash ad
     * has been requested.
     */
    public CountDownTimer countDownTimerAd;

    /**
     * Each flag is set by one of the two setup callbacks in initView; whichever callback finishes
     * second sees the other's flag and calls loadSplash.
     */
    public boolean initParams;
    public boolean initTenseCity;

    /**
     * These are requested only when the remote flag isApplyInitPermission is true; afterwards only
     * READ_PHONE_STATE is checked, to set the PhoneState preference.
     */
    public final String[] generalPermission = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };

    /**
     * isStartLoad lets loadSplash run at most once. intoMain lets startToMain open the next screen
     * at most once, because the ad callback, the ad timer's onFinish and the only-watch choice can
     * each call it.
     */
    public boolean isStartLoad;
    public boolean intoMain;

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, which
     * is the main thread, so notifyRunnable and the delayed startToMain run there.
     */
    public Handler notifyHandler = new Handler();
    public Runnable notifyRunnable = new Runnable() {
        @Override
        public void run() {
            Log.e("hhc","发送通知");
            NotificationUtil.setNewNotifications(SplashActivity.this);
            // The runnable reschedules itself, so once started a notification goes out every 40000
            // ms until event 32 or onDestroy removes it.
            notifyHandler.postDelayed(notifyRunnable, 40000);
        }
    };


    @Override
    public int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        getSwipeBackLayout().setEnableGesture(false);
        // When the only-watch flag is set, it is cleared and the splash loads at once. This path
        // skips both setup callbacks and registers no notification event listener.
        if (App.getInstance().isOnlyWatch) {
            App.getInstance().isOnlyWatch = false;
            loadSplash();
        } else {
            CommonUtil.initDaHangHaiParams(new CommonUtil.IDaHangHaiParamsCallback() {
                @Override
                public void onResult(boolean success) {
                    initParams = true;
                    // Example: if this callback runs first, initTenseCity is still false and
                    // nothing loads; the getTenseCity callback then finds initParams true and
                    // calls loadSplash.
                    if (initTenseCity) runOnUiThread(() -> loadSplash());
                }
            });
            BFYMethod.getTenseCity("YOUR_APP_ID", "YOUR_APP_SECRET", "yingyongbao", new BFYMethodListener.ITenseCityCallback() {
                @Override
                public void onShowResult(boolean b, boolean disguisePresence, String disguiseId, String jsonExtra) {
                    if (initParams) {
                        runOnUiThread(() -> loadSplash());
                    } else {
                        initTenseCity = true;
                    }
                }
            });
            createNotifyEventBus();
        }
    }

    private void createNotifyEventBus() {
        createEventBus(new OnEventBusListener() {
            @Override
            public void onMessageEvent(MessageEvent event) {
                // 32 停止提示通知，33 重新开启提示通知（非会员）
                if (event.getMessage() == 32) {
                    if (notifyHandler != null)
                        notifyHandler.removeCallbacks(notifyRunnable);
                } else if (event.getMessage() == 33) {
                    // Removing the pending runnable first keeps at most one notification loop
                    // alive when event 33 repeats; members, for whom getVip is true, get no
                    // restart.
                    if (notifyHandler != null) {
                        notifyHandler.removeCallbacks(notifyRunnable);
                        if (!CommonUtil.getVip()) {
                            notifyHandler.postDelayed(notifyRunnable, 5000);
                        }
                    }
                }
            }
        });
    }

    private void loadSplash() {
        // A null container stops loading, and isStartLoad makes any repeat call return here.
        if (container == null || isStartLoad) return;

        isStartLoad = true;
        // The remote value must be exactly "true"; a missing key falls back to the default and
        // yields false.
        App.getInstance().isApplyInitPermission = BFYConfig.getOtherParamsForKey("isApplyInitPermission", "").equals("true");

        String appVersionName = PreferenceUtil.getString("app_version", "");
        // A stored version equal to the installed one means onKnow already ran for this version,
        // so the dialog and the permission request are skipped.
        if (!TextUtils.isEmpty(appVersionName) && appVersionName.equals(AppUtils.getAppVersionName())) {

            App.getInstance().initAllSdk();
            startInitData();
            return;
        }
        NotifyUtil.showNoticeDialog(this, new DialogClickInterface() {
            @Override
            public void onRefused() {
                finish();
            }

            @Override
            public void onKnow() {
                App.getInstance().initAllSdk();
                // Saving the version here is what lets later launches of the same version skip the
                // dialog.
                PreferenceUtil.put("app_version", AppUtils.getAppVersionName());

                if (!App.getInstance().isApplyInitPermission) {
                    // This preference is read in startSplash and passed to
                    // BFYMethod.setPhoneState.
                    PreferenceUtil.put("PhoneState", false);
                    startInitData();
                } else {
                    requestPermission();
                }
            }

            @Override
            public void onOnlyWatch() {
                // startToMain reads this flag to open OnlyWatchActivity; initView clears it when
                // this activity starts again.
                App.getInstance().isOnlyWatch = true;
                startToMain();
            }
        });
    }

    private void requestPermission() {
        // If every permission is already held, no system dialog appears and PhoneState is set to
        // true directly; otherwise the flow resumes in onRequestPermissionsResult under request
        // code 1315.
        boolean check = NotifyUtil.checkPermission(this, generalPermission);
        if (!check) {
            ActivityCompat.requestPermissions(this, generalPermission, 1315);
        } else {
            PreferenceUtil.put("PhoneState", true);
            startInitData();
        }
    }

    private void startInitData() {
        App.getInstance().initOaidAndDaHangHai();
        if (App.getInstance().isInit) {
            startSplash();
        } else {
            // Example: if isInit turns true after 1.2 s, the tick at about 1.5 s calls startSplash
            // and cancels the timer. If it never turns true, onFinish at 8 s stores "error" under
            // oaid_, forces isInit true and continues anyway.
            countDownTimer = new CountDownTimer(8000, 500) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (App.getInstance().isInit) {
                        // This null check stops a tick that runs after the timer was cancelled, so
                        // startSplash runs only once.
                        if (countDownTimer != null) {
                            startSplash();
                            countDownTimer.cancel();
                        }
                        countDownTimer = null;
                    }
                }

                @Override
                public void onFinish() {
                    SPStaticUtils.put("oaid_", "error");
                    App.getInstance().isInit = true;
                    startSplash();
                }
            };
            countDownTimer.start();
        }
    }

    private void startSplash() {
        // Posts event 31, reports the stored phone-state choice, then starts the ad SDK with the
        // remote adJson config.
        postEventBus(31);
        BFYMethod.setPhoneState(PreferenceUtil.getBoolean("PhoneState", false));
        BFYMethod.report(this, "");
        BFYAdMethod.initAd(this, getResources().getString(R.string.app_name) + "_android", false, BFYConfig.getOtherParamsForKey("adJson", ""), false);

        if(CommonUtil.isShowAd()){
            countDownTimerAd = new CountDownTimer(10000, 500) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Ads are shown only once the SDK reports it is initialized and isTTInit() is
                    // true; vip is true for members or when BFYConfig.getTenseCity() is true.
                    if (!BFYAdMethod.isNotInitAd() && BFYAdMethod.isTTInit()) {
                        if (countDownTimerAd != null) {
                            boolean vip = CommonUtil.getVip() || BFYConfig.getTenseCity();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    AdUtil.showSplashAd(SplashActivity.this, container, vip, new AdConfig.SplashCallBack() {
                                        @Override
                                        public void skipNextPager() {
                                            startToMain();
                                        }
                                    });
                                }
                            });
                            countDownTimerAd.cancel();
                        }
                        countDownTimerAd = null;
                    }
                }

                @Override
                public void onFinish() {
                    // If the SDK is not ready within 10 s, the app moves on without an ad.
                    startToMain();
                }
            };
            countDownTimerAd.start();
        } else {
            // Posting on notifyHandler lets onDestroy cancel this delayed launch.
            notifyHandler.postDelayed(() -> startToMain(), 1000);
        }
    }

    private void startToMain() {
        if(intoMain){
            return;
        }
        intoMain = true;
        Intent intent = new Intent(this, MainActivity.class);
        Intent watchIntent = new Intent(this, OnlyWatchActivity.class);
        // The splash finishes right after launching, so the user cannot navigate back to it.
        startActivity(App.getInstance().isOnlyWatch ? watchIntent : intent);
        finish();
    }

    /**
     * Back presses are ignored so the launch sequence cannot be left halfway.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(notifyHandler != null){
            notifyHandler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) countDownTimer.cancel();
        if (countDownTimerAd != null) countDownTimerAd.cancel();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (container == null) return;
        // Android delivers empty arrays when a permission request is interrupted; in that case the
        // flow stops here and startInitData is not called.
        if (permissions.length == 0) {
            return;
        }
        if (requestCode == 1315) {
            // A denial does not block launch, since startInitData runs either way; only a granted
            // READ_PHONE_STATE sets PhoneState to true.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                PreferenceUtil.put("PhoneState", true);
            }
            startInitData();
        }
    }

}
