/*
 * Builds the app's modal dialogs: a one-time permission explanation and a chain of reward-video
 * task dialogs. setPermission records in PreferenceUtil which permission prompt was already
 * answered and uses the static isAnylayer flag so only one such dialog is open at a time. The task
 * flow runs AdTips or showFirstTask, then showSecondTask, then showThirdTask, and detours to
 * showResultDialog or showResultDialogTwo when a task dialog's close icon is tapped; the caller's
 * RewardCallBack fires only at the end of that chain. Every ad launch goes through
 * showTaskRewardVideoAd, which shares the static countDownTimer, isShowAd and mAdError fields with
 * the dialogs.
 */
package com.example.bloodpressurerecordapplication.utils;

import android.animation.Animator;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.RewardVideoAdCallBack;
import com.blankj.utilcode.util.ToastUtils;
import com.example.bloodpressurerecordapplication.R;
import com.example.bloodpressurerecordapplication.base.BaseActivity;

import m.a.a.f;
import m.a.a.g_2;
import m.a.a.i_2;

/**
 * Stateless holder of static dialog helpers; all shared state lives in the static fields below and
 * is read and written by several methods, so calls are expected from one thread.
 */
public class DialogUtil {
    /**
     * Set to false just before an ad is requested and to true once the ad SDK reports the video
     * shown; onCloseRewardVideo only forwards the reward when it is true.
     */
    public static boolean isShowAd;
    /**
     * Single shared slot for whichever countdown started last: a dialog's 5 s auto-claim timer or
     * the 4 s ad-load timeout. Each new timer overwrites the previous reference, which is why the
     * handlers cancel it before calling showTaskRewardVideoAd.
     */
    public static CountDownTimer countDownTimer;
    /**
     * Guard so setPermission opens at most one permission dialog at a time; set when the dialog is
     * built and cleared by its dismiss callbacks.
     */
    public static boolean isAnylayer;
    /**
     * Read and reset in the ad-timeout finish handler: value 2 fires the reward and resets to 0,
     * any other value shows a network-error toast and stores 1.
     */
    public static int mAdError = 0;    //广告错误标记  0 默认   1 失败/错误   2 成功
    /**
     * Keeps the layer built by AdTips so the reward callbacks in showFirstTask can reach it after
     * showFirstTask opens its own dialog.
     */
    public static g_2 AdGuideAnyLayer;
    //通用权限提醒弹窗
    public static void setPermission(BaseActivity activity, int inter, OnClickCallBack onClickCallBack) {

        // Shows the permission explanation once per prompt key: inter selects a PreferenceUtil
        // key, and if that key is already true, only the settings toast appears and no dialog is
        // built. For example inter 52 checks "is_SettingFragment". An inter value without a case
        // here, such as 5, is never blocked and never recorded, so its dialog can show again on
        // every call.
        switch (inter) {
            case 0:
                if (PreferenceUtil.getBoolean("is_splash_phone", false)) {
                    ToastUtils.showShort("请到系统设置中开启相关权限！");
                    return;
                }
                break;
            case 1:
                if (PreferenceUtil.getBoolean("is_home_location", false)) {
                    ToastUtils.showShort("请到系统设置中开启相关权限！");
                    return;
                }
                break;
            case 2:
                if (PreferenceUtil.getBoolean("is_Shard_Activity", false)) {
                    ToastUtils.showShort("请到系统设置中开启相关权限！");
                    return;
                }
                break;
            case 3:
                if (PreferenceUtil.getBoolean("is_Shard_Activity1", false)) {
                    ToastUtils.showShort("请到系统设置中开启相关权限！");
                    return;
                }
                break;
            case 4:
                if (PreferenceUtil.getBoolean("apk_permission", false)) {
                    ToastUtils.showShort("请到系统设置中开启相关权限！");
                    return;
                }
                break;
            case 52:
                if (PreferenceUtil.getBoolean("is_SettingFragment", false)) {
                    ToastUtils.showShort("请到系统设置中开启相关权限！");
                    return;
                }
                break;
            case 53:
                if (PreferenceUtil.getBoolean("is_WallPaperActivity", false)) {
                    ToastUtils.showShort("请到系统设置中开启相关权限！");
                    return;
                }
                break;
            case 54:
                if (PreferenceUtil.getBoolean("CutDiagramFragment", false)) {
                    ToastUtils.showShort("请到系统设置中开启相关权限！");
                    return;
                }
                break;
            case 55:
                if (PreferenceUtil.getBoolean("CropActivity", false)) {
                    ToastUtils.showShort("请到系统设置中开启相关权限！");
                    return;
                }
                break;
            case 56:
                if (PreferenceUtil.getBoolean("CutDiagramFragment1", false)) {
                    ToastUtils.showShort("请到系统设置中开启相关权限！");
                    return;
                }
                break;
            case 57:
                if (PreferenceUtil.getBoolean("CropActivity1", false)) {
                    ToastUtils.showShort("请到系统设置中开启相关权限！");
                    return;
                }
                break;
        }

        // Reached only when the key for inter was still false or inter had no case; a dialog
        // already open from an earlier call stops this one.
        if (isAnylayer) {
            return;
        }
        // Set before the chain is built so that a second call arriving before this dialog closes
        // returns at the check above.
        isAnylayer = true;
        g_2.a(activity).b(R.layout.dialog_permission)
                .b(false)
                .a(false)
                .a(activity.getResources().getColor(R.color.color_000000_80))
                .d(Gravity.CENTER)
                .a(new i_2.p() {
                    // Both dismiss stages clear the flag, so the next setPermission call can open
                    // a dialog even while this one is still animating out.
                    @Override
                    public void onDismissing(g_2 anyLayer) {
                        isAnylayer = false;
                    }

                    @Override
                    public void onDismissed(g_2 anyLayer) {
                        isAnylayer = false;
                    }
                })
                .a(new i_2.m_2() {
                    @Override
                    public Animator inAnim(View target) {
                        return f.a(target);
                    }

                    @Override
                    public Animator outAnim(View target) {
                        return f.b(target);
                    }
                })
                .a(new i_2.n_2() {
                    @Override
                    public void bind(g_2 anyLayer) {
                        // Text is chosen by inter: 0, 1, 2, 3 and 5 each have their own
                        // explanation, and every other value, including 4 and 52 to 57, gets the
                        // final file-scanning text.
                        TextView textView = anyLayer.c(R.id.tvContent);
                        textView.setText(
                                inter == 0 ? "存储权限：用于图片存储及上传、个人设置信息缓存读写、系统及日志文件创建。如您拒绝授权，一些必要的信息与文件将无法在设备上保存，您的使用体验将显著降低，但这不影响您继续使用。\n" +
                                        "\n" +
                                        "读取电话状态权限：用于综合判断检测及防范安全事件、诈骗检测、存档和备份。将会读取您的个人常用设备信息（IMEI/Mac/android ID/IDFA/OPENUDID/GUID/SIM 卡 IMSI 信息/设备硬件序列号/已安装应用列表）；如您拒绝授权，检测出存在或疑似存在安全风险时，我们无法使用相关信息进行安全验证与风险排除，但这不影响您的继续使用。\n" :
                                        inter == 1 ? "相机权限：用于拍摄识别提取文字！" :
                                                inter == 2 ? "日历权限：用于将提醒写入日程！" :
                                                        inter == 3 ? "相机权限：用于读取手机相机的像素信息" :
                                                                inter == 5 ? "存储权限：用于选取本地图片！" :
                                                "存储权限：用于扫描本地文件，以便于清理和进行下一步操作！"
                        );
                    }
                })
                .a(new i_2.o() {
                    @Override
                    public void onClick(g_2 anyLayer, View view) {
                        // Taps for which BaseActivity.isFastClick() returns true are dropped
                        // before the callback or any preference write happens.
                        if (BaseActivity.isFastClick()) return;
                        // The caller's confirm callback runs before the key is stored, so code
                        // inside OnConfirm still sees the key as false.
                        onClickCallBack.OnConfirm();
                        anyLayer.a();
                        // The same keys checked at the top are set to true here, so the next call
                        // with this inter only shows the toast. For inter 0 "isFirst_show" is also
                        // cleared. Rejecting writes the identical keys below, so the dialog is
                        // one-shot whichever button is pressed.
                        switch (inter) {
                            case 0:
                                PreferenceUtil.put("isFirst_show", false);
                                PreferenceUtil.put("is_splash_phone", true);
                                break;
                            case 1:
                                PreferenceUtil.put("is_home_location", true);
                                break;
                            case 2:
                                PreferenceUtil.put("is_Shard_Activity", true);
                                break;
                            case 3:
                                PreferenceUtil.put("is_Shard_Activity1", true);
                                break;
                            case 4:
                                PreferenceUtil.put("apk_permission", true);
                                break;
                            case 52:
                                PreferenceUtil.put("is_SettingFragment", true);
                                break;
                            case 53:
                                PreferenceUtil.put("is_WallPaperActivity", true);
                                break;
                            case 54:
                                PreferenceUtil.put("CutDiagramFragment", true);
                                break;
                            case 55:
                                PreferenceUtil.put("CropActivity", true);
                                break;
                            case 56:
                                PreferenceUtil.put("CutDiagramFragment1", true);
                                break;
                            case 57:
                                PreferenceUtil.put("CropActivity1", true);
                                break;
                        }
                    }
                }, R.id.dialog_btn_know)
                .a(new i_2.o() {
                    // Mirrors the confirm handler but calls OnRejection; the stored preferences
                    // are the same, so declining does not bring the prompt back.
                    @Override
                    public void onClick(g_2 anyLayer, View view) {
                        if (BaseActivity.isFastClick()) return;
                        onClickCallBack.OnRejection();
                        anyLayer.a();
                        switch (inter) {
                            case 0:
                                PreferenceUtil.put("isFirst_show", false);
                                PreferenceUtil.put("is_splash_phone", true);
                                break;
                            case 1:
                                PreferenceUtil.put("is_home_location", true);
                                break;
                            case 2:
                                PreferenceUtil.put("is_Shard_Activity", true);
                                break;
                            case 3:
                                PreferenceUtil.put("is_Shard_Activity1", true);
                                break;
                            case 4:
                                PreferenceUtil.put("apk_permission", true);
                                break;
                            case 52:
                                PreferenceUtil.put("is_SettingFragment", true);
                                break;
                            case 53:
                                PreferenceUtil.put("is_WallPaperActivity", true);
                                break;
                            case 54:
                                PreferenceUtil.put("CutDiagramFragment", true);
                                break;
                            case 55:
                                PreferenceUtil.put("CropActivity", true);
                                break;
                            case 56:
                                PreferenceUtil.put("CutDiagramFragment1", true);
                                break;
                            case 57:
                                PreferenceUtil.put("CropActivity1", true);
                                break;
                        }
                    }
                }, R.id.btn_not_now)
                .c();
    }
    /**
     * Entry dialog of the task flow: the layer is stored in AdGuideAnyLayer before the chain is
     * configured, so showFirstTask's reward handlers can test and act on it. Its advertising
     * button hands the same activity and callback to showFirstTask.
     */
    public static void AdTips(BaseActivity activity, RewardCallBack rewardCallBack){
        AdGuideAnyLayer = g_2.a(activity);
        AdGuideAnyLayer.b(R.layout.dialog_davertising)
                .b(false)
                .a(false)
                .a(ContextCompat.getColor(activity, R.color.color_000000_80))
                .a(new i_2.m_2() {
                    @Override
                    public Animator inAnim(View target) {
                        return f.a(target);
                    }

                    @Override
                    public Animator outAnim(View target) {
                        return f.b(target);
                    }
                })
                .a(R.id.btn_advertising, (anyLayer, view) -> showFirstTask(activity, rewardCallBack))
                .a(R.id.iv_dialog_adv_close, new int[0])
                .c();
    }
    /*任务 start*/

    /*广告引导弹窗*/
    public static void showFirstTask(BaseActivity activity, RewardCallBack rewardCallBack) {
        // Nothing is shown unless BFYMethod.isShowAdState() is true and BFYMethod.isReviewState()
        // is false; in either other case the caller gets no callback at all.
        if (!BFYMethod.isShowAdState()) return;
        if (BFYMethod.isReviewState()) return;
        //广告引导弹窗 参数
        final boolean isClose = BFYConfig.getOtherParamsForKey("TaskAd", "true").equals("true");
        g_2.a(activity)
                .b(R.layout.dialog_get_times)
                .b(false)
                .a(false)
                .a(ContextCompat.getColor(activity, R.color.color_000000_80))
                .a(new i_2.m_2() {
                    @Override
                    public Animator inAnim(View target) {
                        return f.a(target);
                    }

                    @Override
                    public Animator outAnim(View target) {
                        return f.b(target);
                    }
                })
                .a(new i_2.n_2() {
                    @Override
                    public void bind(g_2 anyLayer) {
                        ImageView tv_close = anyLayer.c(R.id.iv_close);
                        TextView tv_button = anyLayer.c(R.id.tv_button);
                        // In non-closable mode the close icon is removed and the button's compound
                        // drawables are cleared, leaving only text.
                        if (!isClose) {
                            tv_close.setVisibility(View.GONE);
                            tv_button.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                        }
                    }
                })
                .a(R.id.iv_close, new int[0])
                .a(R.id.btn_get_pro, (layer, view) -> {
                    // Ad position 8 is used for the first task; the remote "adJson" parameter,
                    // empty by default, is passed through to the ad SDK.
                    showTaskRewardVideoAd(activity, 8, BFYConfig.getOtherParamsForKey("adJson", ""), new RewardCallBack() {
                        @Override
                        public void onRewardSuccessShow() {
                            // The AdTips layer is acted on only when one was created and
                            // AdGuideAnyLayer.b() returns true; when showFirstTask was called
                            // directly the field can be null.
                            if (AdGuideAnyLayer != null && AdGuideAnyLayer.b()) {
                                AdGuideAnyLayer.a();
                            }
                            layer.a();
                            // Success moves to the second task, carrying the same isClose and the
                            // caller's callback forward.
                            showSecondTask(activity, isClose, rewardCallBack);
                        }
                    });
                })
                .a(R.id.rtl_adv_one, (layer, view) -> {
                    // In closable mode the row is inert and only the explicit button starts the
                    // ad.
                    if (isClose) return;
                    showTaskRewardVideoAd(activity, 8, BFYConfig.getOtherParamsForKey("adJson", ""), new RewardCallBack() {
                        @Override
                        public void onRewardSuccessShow() {

                            if (AdGuideAnyLayer != null && AdGuideAnyLayer.b()) {
                                AdGuideAnyLayer.a();
                            }
                            layer.a();
                            showSecondTask(activity, isClose, rewardCallBack);
                        }
                    });
                }).c();
    }



    /*高级版本弹窗*/
    public static void showGoPro(BaseActivity activity, RewardCallBack rewardCallBack) {
        // Upgrade dialog whose single button runs the caller's callback. The "isPro" preference
        // below is written as soon as the dialog is built, whether or not the button is ever
        // tapped.
        g_2.a(activity)
                .b(R.layout.dialog_vip_pro)
                .a(ContextCompat.getColor(activity, R.color.color_000000_80))
                .b(false)
                .a(false)
                .a(R.id.btn_update_m, (layer, view) -> {
                    layer.a();
                    rewardCallBack.onRewardSuccessShow();
                }).c();
        PreferenceUtil.put("isPro", true);
    }

    /*第一次广告领取 结果弹窗*/
    public static void showResultDialog(BaseActivity activity, int currentTask, boolean isClose, RewardCallBack rewardCallBack) {
        // Shown after the close icon of the second task dialog (currentTask 1); returns silently
        // if the activity is finishing, so no dialog and no callback result.
        if (activity.isFinishing()) return;
        g_2.a(activity).b(R.layout.dialog_task_first_last)
                .b(false)
                .a(false)
                .a(ContextCompat.getColor(activity, R.color.color_000000_30))
                .d(Gravity.CENTER)
                .a(1000L)
                .a(new i_2.m_2() {
                    @Override
                    public Animator inAnim(View target) {
                        return f.a(target);
                    }

                    @Override
                    public Animator outAnim(View target) {
                        return f.b(target);
                    }
                })
                .a(anyLayer -> {
                    TextView tv_sure_title = anyLayer.c(R.id.tv_get_pro);
                    ImageView tv_close = anyLayer.c(R.id.iv_data_error_close);
                    // Non-closable mode starts a 5 s countdown that launches the ad by itself;
                    // closable mode only labels the button according to currentTask.
                    if (!isClose) {
                        tv_close.setVisibility(View.GONE);
                        tv_sure_title.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                        tv_sure_title.setText("5s后自动领取");
                        // Ticks arrive about once per second; onFinish launches ad position 10
                        // with no tap needed. The timer is stored in the shared field so the
                        // buttons below can cancel it.
                        countDownTimer = new CountDownTimer(5000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Integer division truncates the remaining time: 4999 ms shows 4s
                                // and 2600 ms shows 2s, so the label counts down from about 4 to
                                // 1.
                                tv_sure_title.setText(millisUntilFinished / 1000 + "s后自动领取");
                            }

                            @Override
                            public void onFinish() {
                                showTaskRewardVideoAd(activity, 10, BFYConfig.getOtherParamsForKey("adJson", ""), new RewardCallBack() {
                                    @Override
                                    public void onRewardSuccessShow() {
                                        anyLayer.a();
                                        // currentTask 1 means the second task was skipped, so a
                                        // successful ad continues to the third task; any other
                                        // value ends the chain with the caller's callback.
                                        if (currentTask == 1) {
                                            showThirdTask(activity, isClose, rewardCallBack);
                                        } else {
                                            rewardCallBack.onRewardSuccessShow();
                                        }
                                    }
                                });
                            }
                        }.start();
                    } else {
                        // Closable mode has no countdown, so the label alone tells which task
                        // remains, picked by currentTask 1 versus anything else.
                        tv_sure_title.setText(currentTask == 1 ? "完成第二个任务" : "完成最后一个任务");
                    }
                })
                .a(R.id.rtl_adv_one, new i_2.o() {
                    @Override
                    public void onClick(g_2 anyLayer, View view) {
                        if (isClose) return;
                        // The auto-claim countdown is cancelled first; otherwise its onFinish
                        // would start a second ad request after this tap.
                        if (countDownTimer != null) countDownTimer.cancel();
                        showTaskRewardVideoAd(activity, 10, BFYConfig.getOtherParamsForKey("adJson", ""), new RewardCallBack() {
                            @Override
                            public void onRewardSuccessShow() {
                                anyLayer.a();
                                if (currentTask == 1) {
                                    showThirdTask(activity, isClose, rewardCallBack);
                                } else {
                                    rewardCallBack.onRewardSuccessShow();
                                }
                            }
                        });
                    }
                }).a(R.id.btn_get_pro, new i_2.o() {
            @Override
            public void onClick(g_2 anyLayer, View view) {
                // Cancel must precede showTaskRewardVideoAd because that call replaces
                // countDownTimer with its own 4 s timeout, after which this dialog's countdown
                // could no longer be reached.
                if (countDownTimer != null) countDownTimer.cancel();
                showTaskRewardVideoAd(activity, 10, BFYConfig.getOtherParamsForKey("adJson", ""), new RewardCallBack() {
                    @Override
                    public void onRewardSuccessShow() {
                        anyLayer.a();
                        if (currentTask == 1) {
                            showThirdTask(activity, isClose, rewardCallBack);
                        } else {
                            rewardCallBack.onRewardSuccessShow();
                        }
                    }
                });
            }
        }).a(R.id.iv_data_error_close, new int[0]).c();
    }
    /*第二次广告领取结果弹窗*/
    public static void showResultDialogTwo(BaseActivity activity, int currentTask, boolean isClose, RewardCallBack rewardCallBack) {
        // Same behaviour as showResultDialog with the dialog_task_last layout; showThirdTask calls
        // it with currentTask 2, so a successful ad here goes straight to the caller's callback.
        if (activity.isFinishing()) return;
        g_2.a(activity).b(R.layout.dialog_task_last)
                .b(false)
                .a(false)
                .a(ContextCompat.getColor(activity, R.color.color_000000_30))
                .d(Gravity.CENTER)
                .a(1000L)
                .a(new i_2.m_2() {
                    @Override
                    public Animator inAnim(View target) {
                        return f.a(target);
                    }

                    @Override
                    public Animator outAnim(View target) {
                        return f.b(target);
                    }
                })
                .a(anyLayer -> {
                    TextView tv_sure_title = anyLayer.c(R.id.tv_get_pro);
                    ImageView tv_close = anyLayer.c(R.id.iv_data_error_close);
                    // As in showResultDialog, non-closable mode hides the close icon and
                    // auto-launches ad position 10 after 5 s.
                    if (!isClose) {
                        tv_close.setVisibility(View.GONE);
                        tv_sure_title.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                        tv_sure_title.setText("5s后自动领取");
                        countDownTimer = new CountDownTimer(5000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                tv_sure_title.setText(millisUntilFinished / 1000 + "s后自动领取");
                            }

                            @Override
                            public void onFinish() {
                                showTaskRewardVideoAd(activity, 10, BFYConfig.getOtherParamsForKey("adJson", ""), new RewardCallBack() {
                                    @Override
                                    public void onRewardSuccessShow() {
                                        anyLayer.a();
                                        if (currentTask == 1) {
                                            showThirdTask(activity, isClose, rewardCallBack);
                                        } else {
                                            rewardCallBack.onRewardSuccessShow();
                                        }
                                    }
                                });
                            }
                        }.start();
                    } else {
                        tv_sure_title.setText(currentTask == 1 ? "完成第二个任务" : "完成最后一个任务");
                    }
                })
                .a(R.id.rtl_adv_one, new i_2.o() {
                    @Override
                    public void onClick(g_2 anyLayer, View view) {
                        // The row only acts in non-closable mode, matching the other task dialogs.
                        if (isClose) return;
                        if (countDownTimer != null) countDownTimer.cancel();
                        showTaskRewardVideoAd(activity, 10, BFYConfig.getOtherParamsForKey("adJson", ""), new RewardCallBack() {
                            @Override
                            public void onRewardSuccessShow() {
                                anyLayer.a();
                                if (currentTask == 1) {
                                    showThirdTask(activity, isClose, rewardCallBack);
                                } else {
                                    rewardCallBack.onRewardSuccessShow();
                                }
                            }
                        });
                    }
                }).a(R.id.btn_get_pro, new i_2.o() {
            @Override
            public void onClick(g_2 anyLayer, View view) {
                if (countDownTimer != null) countDownTimer.cancel();
                showTaskRewardVideoAd(activity, 10, BFYConfig.getOtherParamsForKey("adJson", ""), new RewardCallBack() {
                    @Override
                    public void onRewardSuccessShow() {
                        anyLayer.a();
                        if (currentTask == 1) {
                            showThirdTask(activity, isClose, rewardCallBack);
                        } else {
                            rewardCallBack.onRewardSuccessShow();
                        }
                    }
                });
            }
        }).a(R.id.iv_data_error_close, new int[0]).c();
    }

    // 第二次广告领取弹窗 start
    public static void showSecondTask(BaseActivity activity, boolean isClose, RewardCallBack rewardCallBack) {
        // Second task dialog, ad position 9. Success leads to showThirdTask; the close icon
        // detours to showResultDialog with currentTask 1, which itself continues to showThirdTask
        // on success.
        if (activity.isFinishing()) return;

        g_2.a(activity).b(R.layout.dialog_task_two)
                .b(false)
                .a(false)
                .a(ContextCompat.getColor(activity, R.color.color_000000_80))
                .a(new i_2.m_2() {
                    @Override
                    public Animator inAnim(View target) {
                        return f.a(target);
                    }

                    @Override
                    public Animator outAnim(View target) {
                        return f.b(target);
                    }
                })
                .a(new i_2.n_2() {
                    @Override
                    public void bind(g_2 anyLayer) {
                        TextView tvOpen = anyLayer.c(R.id.tv_get_pro);
                        // Only non-closable mode counts down; in closable mode the button keeps
                        // its drawable and waits for a tap.
                        if (!isClose) {
                            tvOpen.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                            tvOpen.setText("5s后自动领取");

                            // Unlike the other dialogs, the timer is assigned first and started on
                            // a separate line, so the shared field already holds it when ticking
                            // begins.
                            countDownTimer = new CountDownTimer(5000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    tvOpen.setText(millisUntilFinished / 1000 + "s后自动领取");
                                }

                                @Override
                                public void onFinish() {
                                    // Auto-claim after 5 s requests ad position 9 and proceeds to
                                    // the third task on success.
                                    showTaskRewardVideoAd(activity, 9, BFYConfig.getOtherParamsForKey("adJson", ""), new RewardCallBack() {
                                        @Override
                                        public void onRewardSuccessShow() {
                                            anyLayer.a();
                                            showThirdTask(activity, isClose, rewardCallBack);
                                        }
                                    });
                                }
                            };
                            countDownTimer.start();
                        }
                    }
                }).b(R.id.iv_data_error_close, new i_2.o() {
            @Override
            public void onClick(g_2 anyLayer, View view) {
                // The countdown is stopped before the detour so its onFinish cannot launch an ad
                // behind the result dialog.
                if (countDownTimer != null) countDownTimer.cancel();
                // currentTask 1 tells the result dialog that the third task still follows.
                showResultDialog(activity, 1, isClose, rewardCallBack);
            }
        }).a(R.id.btn_get_pro, (anyLayer, view) -> {
            // Cancel first, for the same reason as in the result dialogs: showTaskRewardVideoAd
            // overwrites the shared timer field.
            if (countDownTimer != null) countDownTimer.cancel();
            showTaskRewardVideoAd(activity, 9, BFYConfig.getOtherParamsForKey("adJson", ""), new RewardCallBack() {
                @Override
                public void onRewardSuccessShow() {
                    anyLayer.a();
                    showThirdTask(activity, isClose, rewardCallBack);
                }
            });
        }).a(R.id.rtl_adv_one, (anyLayer, view) -> {
            // Row taps are ignored in closable mode.
            if (isClose) return;
            if (countDownTimer != null) countDownTimer.cancel();
            showTaskRewardVideoAd(activity, 9, BFYConfig.getOtherParamsForKey("adJson", ""), new RewardCallBack() {
                @Override
                public void onRewardSuccessShow() {
                    anyLayer.a();
                    showThirdTask(activity, isClose, rewardCallBack);
                }
            });
        }).c();
    }
    // 第二次广告领取弹窗 end

    //任务完成
    public static void showThirdTask(BaseActivity activity, boolean isClose, RewardCallBack rewardCallBack) {
        // Final task dialog, ad position 10: success calls the caller's callback directly, while
        // the close icon detours to showResultDialogTwo with currentTask 2, whose success also
        // ends in the caller's callback.
        g_2.a(activity).b(R.layout.dialog_task_three)
                .b(false)
                .a(false)
                .a(ContextCompat.getColor(activity, R.color.color_000000_80))
                .a(new i_2.m_2() {
                    @Override
                    public Animator inAnim(View target) {
                        return f.a(target);
                    }

                    @Override
                    public Animator outAnim(View target) {
                        return f.b(target);
                    }
                })
                .a(new i_2.n_2() {
                    @Override
                    public void bind(g_2 anyLayer) {
                        TextView tv_open = anyLayer.c(R.id.tv_get_pro);
                        // Non-closable mode clears the button drawable and starts the 5 s
                        // auto-claim countdown.
                        if (!isClose) {

                            tv_open.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                            tv_open.setText("5s后自动领取");
                            // Same countdown pattern as the other task dialogs: labels from about
                            // 4 down to 1, then launches the ad without a tap.
                            countDownTimer = new CountDownTimer(5000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    tv_open.setText(millisUntilFinished / 1000 + "s后自动领取");
                                }

                                @Override
                                public void onFinish() {
                                    // Success at the last step is the only point in the direct
                                    // path where the caller's RewardCallBack runs.
                                    showTaskRewardVideoAd(activity, 10, BFYConfig.getOtherParamsForKey("adJson", ""), new RewardCallBack() {
                                        @Override
                                        public void onRewardSuccessShow() {
                                            anyLayer.a();
                                            rewardCallBack.onRewardSuccessShow();
                                        }
                                    });
                                }
                            }.start();
                        }
                    }
                })
                .b(R.id.iv_data_error_close, (anyLayer, view) -> {

                    // Stops the countdown so the skipped third task does not launch its ad while
                    // the result dialog is open.
                    if (countDownTimer != null) countDownTimer.cancel();
                    // currentTask 2 makes showResultDialogTwo finish the chain instead of
                    // reopening showThirdTask.
                    showResultDialogTwo(activity, 2, isClose, rewardCallBack);
                })
                .a(R.id.rtl_adv_one, new i_2.o() {
                    @Override
                    public void onClick(g_2 anyLayer, View view) {
                        // Closable mode leaves the row inert; only btn_get_pro reaches the ad.
                        if (isClose) return;
                        if (countDownTimer != null) countDownTimer.cancel();
                        showTaskRewardVideoAd(activity, 10, BFYConfig.getOtherParamsForKey("adJson", ""), new RewardCallBack() {
                            @Override
                            public void onRewardSuccessShow() {
                                anyLayer.a();
                                rewardCallBack.onRewardSuccessShow();
                            }
                        });
                    }
                }).a(R.id.btn_get_pro, new i_2.o() {
            @Override
            public void onClick(g_2 anyLayer, View view) {
                // Cancel before the request, because the request replaces the shared timer with
                // its own timeout.
                if (countDownTimer != null) countDownTimer.cancel();
                showTaskRewardVideoAd(activity, 10, BFYConfig.getOtherParamsForKey("adJson", ""), new RewardCallBack() {
                    @Override
                    public void onRewardSuccessShow() {
                        anyLayer.a();
                        rewardCallBack.onRewardSuccessShow();
                    }
                });
            }
        }).c();
    }
    /*任务 end*/

    /**
     * 任务广告
     */
    public static void showTaskRewardVideoAd(BaseActivity mActivity, int adPosition, String adJson, RewardCallBack rewardCallBack) {
        // Shows a loading dialog, then races a 4 s timeout against the ad SDK's show callback. The
        // wait dialog is only shown when it is not already showing.
        WaitDialog mWaitDialog = DialogHelper.getWaitDialog(mActivity, "加载中..");
        if (mWaitDialog != null && !mWaitDialog.isShowing()) {
            mWaitDialog.show();
        }
        // Timeout: if onShowRewardVideo does not arrive within 4 s, onFinish decides the outcome
        // from mAdError. onShowRewardVideo cancels this timer, so onFinish only runs when no show
        // was reported in time.
        countDownTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Logs the remaining whole seconds on each tick: 3999 ms logs 3.
                Log.e("1910", "l: " + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                // The wait dialog is dismissed 500 ms after the timeout rather than at once, and
                // only if it is still showing at that point.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mWaitDialog != null && mWaitDialog.isShowing())
                            mWaitDialog.dismiss();
                    }
                }, 500);

                // Value 2 fires the reward even though no video was shown and resets the flag to 0
                // for the next request; every other value shows R.string.net_error and records 1.
                if (mAdError == 2) {
                    mAdError = 0;
                    rewardCallBack.onRewardSuccessShow();
                } else {
                    ToastUtils.showShort(R.string.net_error);
                    mAdError = 1;
                }
            }
        }.start();
        // Cleared before the request so a stale true from an earlier ad cannot make
        // onCloseRewardVideo grant this reward.
        isShowAd = false;
        // Passes true, the configured ad server and the caller's adJson to the SDK. The callbacks
        // below drive the outcome: show cancels the timeout, error cleans up, close grants the
        // reward.
        BFYAdMethod.showTaskRewardVideoAd(mActivity, true, BFYConfig.getAdServer(), adJson, new RewardVideoAdCallBack() {
            @Override
            public void onShowRewardVideo(boolean isShow) {
                // Work is posted to the UI thread, so the flag, the timer cancel and the dialog
                // dismissal run there whatever thread delivered the SDK callback.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Marks the ad as shown, which later allows onCloseRewardVideo to forward
                        // the reward.
                        isShowAd = true;
                        // Stops the 4 s timeout so its onFinish cannot show the network-error
                        // toast after a successful show.
                        countDownTimer.cancel();
                        if (mWaitDialog != null && mWaitDialog.isShowing())
                            mWaitDialog.dismiss();
                    }
                });
            }

            @Override
            public void onErrorRewardVideo(boolean isShowSplash, String adName, int error, boolean isShowReward) {
                // Cleanup runs only when isShowSplash is false. The timer is also set to null,
                // so the null checks in the dialog handlers skip it.
                if (!isShowSplash) {
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                    if (mWaitDialog != null && mWaitDialog.isShowing())
                        mWaitDialog.dismiss();
                }
            }

            @Override
            public void onCloseRewardVideo(boolean isComplete) {
                // The reward is forwarded on close only when the show callback already set
                // isShowAd; a close without a prior show gives nothing.
                if (isShowAd) {
                    rewardCallBack.onRewardSuccessShow();
                }
            }

            // Reward details from the SDK are ignored; granting depends only on isShowAd at close
            // time.
            @Override
            public void onGetReward(boolean isRewardValid, int rewardType, String rewardName, int rewardAmount, String errorMsg) {

            }
        });
    }
}
