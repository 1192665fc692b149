/*
 * Display, input and storage helpers for the blood pressure screens. The three display methods
 * share one scheme: the reading is shown at size 24 in black inside its normal range, in blue with
 * the down arrow below that range, and in red with the up arrow above it. A 1–9 code drives both
 * setEditViewTitle and saveDateOne: three periods (morning, noon, night) times three measures
 * (systolic, diastolic, heart rate). saveDate writes a whole period at once. Both save methods put
 * values on the newest BloodPressureRecord and write them to the rows whose time matches.
 */
package com.example.bloodpressurerecordapplication.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.bloodpressurerecordapplication.R;
import com.example.bloodpressurerecordapplication.bean.BloodPressureRecord;

import java.util.Date;

import org.litepal.LitePal;

public class DataUtil {

    /**
     * 血压舒张压
     */
    public static void bloodPressureStandardDiastolic(Context context, String pressure, TextView bloodPressureText, ImageView data_up, ImageView data_down) {
        // Null or empty input leaves the views untouched; non-numeric text throws
        // NumberFormatException from Integer.valueOf.
        if (pressure != null && pressure.length() != 0) {
            bloodPressureText.setTextSize(24);
            bloodPressureText.setText(pressure);
            int pressure1 = Integer.valueOf(pressure);
            // Normal is 60 to 84. Example: "58" turns blue and shows only the down arrow, while
            // "90" turns red and shows only the up arrow.
            if (pressure1 >= 60 && pressure1 < 85) {
                bloodPressureText.setTextColor(context.getResources().getColor(R.color.editBlack));
                data_up.setVisibility(View.GONE);
            } else if (pressure1 < 60) {
                bloodPressureText.setTextColor(context.getResources().getColor(R.color.editBlue));
                data_up.setVisibility(View.GONE);
                data_down.setVisibility(View.VISIBLE);
                // Returning early keeps the down arrow visible; the normal and high branches fall
                // through to hide it.
                return;
            } else if (pressure1 < 85) {
                return;
            } else {
                bloodPressureText.setTextColor(context.getResources().getColor(R.color.editRed));
                data_up.setVisibility(View.VISIBLE);
            }
            data_down.setVisibility(View.GONE);
        }
    }

    /**
     * 血压收缩压
     */
    public static void bloodPressureStandardSystolic(Context context, String pressure, TextView bloodPressureText, ImageView data_up, ImageView data_down) {
        if (pressure != null && pressure.length() != 0) {
            bloodPressureText.setTextSize(24);
            bloodPressureText.setText(pressure);
            int pressure1 = Integer.valueOf(pressure);
            // Normal is 90 to 129 inclusive, so "129" stays black and "130" turns red with the up
            // arrow.
            if (pressure1 >= 90 && pressure1 <= 129) {
                bloodPressureText.setTextColor(context.getResources().getColor(R.color.editBlack));
                data_up.setVisibility(View.GONE);
            } else if (pressure1 < 90) {
                bloodPressureText.setTextColor(context.getResources().getColor(R.color.editBlue));
                data_up.setVisibility(View.GONE);
                data_down.setVisibility(View.VISIBLE);
                return;
            } else if (pressure1 <= 129) {
                return;
            } else {
                bloodPressureText.setTextColor(context.getResources().getColor(R.color.editRed));
                data_up.setVisibility(View.VISIBLE);
            }
            data_down.setVisibility(View.GONE);
        }
    }

    /**
     * 心率标准
     */
    public static void setHeartRateTextSize(Context context, String pressure, TextView bloodPressureText, ImageView data_up, ImageView data_down) {
        if (pressure != null && pressure.length() != 0) {
            bloodPressureText.setTextSize(24);
            bloodPressureText.setText(pressure);
            int pressure1 = Integer.valueOf(pressure);
            // Normal heart rate is 60 to 100 inclusive; the branches otherwise mirror the
            // diastolic method.
            if (pressure1 >= 60 && pressure1 <= 100) {
                bloodPressureText.setTextColor(context.getResources().getColor(R.color.editBlack));
                data_up.setVisibility(View.GONE);
            } else if (pressure1 < 60) {
                bloodPressureText.setTextColor(context.getResources().getColor(R.color.editBlue));
                data_up.setVisibility(View.GONE);
                data_down.setVisibility(View.VISIBLE);
                return;
            } else if (pressure1 <= 100) {
                return;
            } else {
                bloodPressureText.setTextColor(context.getResources().getColor(R.color.editRed));
                data_up.setVisibility(View.VISIBLE);
            }
            data_down.setVisibility(View.GONE);
        }
    }


    /**
     * 收回输入框光标
     */
    public static void setEditViewCursor(Activity activity, TextView editText){
        //隐藏键盘
        if (isSoftShowing(activity)){
            // The keyboard is hidden only when it appears open, using the decor view's window
            // token; the cursor is hidden either way.
            InputMethodManager imm = (InputMethodManager)
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
        //收回光标
        editText.setCursorVisible(false);
    }

    /**
     * 存入时间段、时间、数值、低压值到数据库
     */
    public static void saveDate(int position,String content, String diastolic, String heartRate,String remark,String time) {
        //查询数据
        BloodPressureRecord record = LitePal.findLast(BloodPressureRecord.class);
        // The newest record carries the new values, so at least one record must exist. All three
        // numbers must be non-empty, or only a toast shows; remark may be empty. Position 0, 1 or
        // 2 picks morning, noon or night, and any other position sets nothing before the update.
        if (!"".equals(content) && !"".equals(diastolic) && !"".equals(heartRate)) {
            //存入时间段、高压值、低压值到数据库
            if (position==0){
                record.setMorningRemark(remark);
                record.setMorningSystolicPressure(Integer.valueOf(content));
                record.setMorningDiastolicPressure(Integer.valueOf(diastolic));
                record.setMorningHeartRate(Integer.valueOf(heartRate));
            }else if (position==1){
                record.setNoonRemark(remark);
                record.setNoonSystolicPressure(Integer.valueOf(content));
                record.setNoonDiastolicPressure(Integer.valueOf(diastolic));
                record.setNoonHeartRate(Integer.valueOf(heartRate));
            }else if (position==2){
                record.setNigthRemark(remark);
                record.setNightSystolicPressure(Integer.valueOf(content));
                record.setNightDiastolicPressure(Integer.valueOf(diastolic));
                record.setNightHeartRate(Integer.valueOf(heartRate));
            }
            // updateAll applies the values set on record to every row whose time column equals
            // time, not only to the newest row.
            record.updateAll("time=?",time);
        }else {
            ToastUtils.showShort("数据异常!");
        }
    }


    /**
     * 获取周几
     */
    public static int chooseWeek(){
        CommonUtil.getWeek(new Date());
        // The Chinese weekday name from CommonUtil.getWeek maps to 1 for Monday through 7 for
        // Sunday; any text not matched, Monday's included, yields 1.
        if(CommonUtil.getWeek(new Date()).equals("星期日")){
           return 7;
        }else if (CommonUtil.getWeek(new Date()).equals("星期六")){
            return 6;
        }else if (CommonUtil.getWeek(new Date()).equals("星期五")){
            return 5;
        }else if (CommonUtil.getWeek(new Date()).equals("星期四")){
            return 4;
        }else if (CommonUtil.getWeek(new Date()).equals("星期三")){
            return 3;
        }else if (CommonUtil.getWeek(new Date()).equals("星期二")){
            return 2;
        }else {
            return 1;
        }
    }

    /**
     * 判断软键盘是否打开
     */
    public static boolean isSoftShowing(Activity activity) {
        //获取当屏幕内容的高度
        int screenHeight = activity.getWindow().getDecorView().getHeight();
        //获取View可见区域的bottom
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // Integer math, multiplied before dividing: a decor height of 1920 gives a threshold of
        // 1280, so a visible bottom pushed up to 1100 by a keyboard returns true.
        return screenHeight*2/3 > rect.bottom;
    }

    /**
     * Codes follow period * 3 + measure: 1–3 are morning, 4–6 noon and 7–9 night, each as
     * systolic, diastolic, then heart rate. Example: 5 shows MMHG, the diastolic label and the
     * noon span. Other codes leave the views unchanged.
     */
    public static void setEditViewTitle(int code, TextView unit, TextView timeAndKind, TextView period) {
        switch (code) {
            case 1:
                unit.setText("MMHG");
                timeAndKind.setText("收缩压/高压");
                period.setText("早： 6:00~12:00");
                break;
            case 2:
                unit.setText("MMHG");
                timeAndKind.setText("舒张压/低压");
                period.setText("早： 6:00~12:00");
                break;
            case 3:
                unit.setText("BPM");
                timeAndKind.setText("心率");
                period.setText("早： 6:00~12:00");
                break;
            case 4:
                unit.setText("MMHG");
                timeAndKind.setText("收缩压/高压");
                period.setText("中： 12:00~18:00");
                break;
            case 5:
                unit.setText("MMHG");
                timeAndKind.setText("舒张压/低压");
                period.setText("中： 12:00~18:00");
                break;
            case 6:
                unit.setText("BPM");
                timeAndKind.setText("心率");
                period.setText("中： 12:00~18:00");
                break;
            case 7:
                unit.setText("MMHG");
                timeAndKind.setText("收缩压/高压");
                period.setText("晚： 18:00~23:00");
                break;
            case 8:
                unit.setText("MMHG");
                timeAndKind.setText("舒张压/低压");
                period.setText("晚： 18:00~23:00");
                break;
            case 9:
                unit.setText("BPM");
                timeAndKind.setText("心率");
                period.setText("晚： 18:00~23:00");
                break;
            default:
                break;
        }

    }

    /**
     * type uses the same 1–9 codes as setEditViewTitle, and each case sets the period's remark
     * plus one value. content must parse as an integer, and the newest record must exist.
     */
    public static void saveDateOne(int type, String content,String remark,String time) {
        //查询数据
        BloodPressureRecord record = LitePal.findLast(BloodPressureRecord.class);
        switch (type) {
            case 1:
                record.setMorningRemark(remark);
                record.setMorningSystolicPressure(Integer.valueOf(content));
                break;
            case 2:
                record.setMorningRemark(remark);
                record.setMorningDiastolicPressure(Integer.valueOf(content));
                break;
            case 3:
                record.setMorningRemark(remark);
                record.setMorningHeartRate(Integer.valueOf(content));
                break;
            case 4:
                record.setNoonRemark(remark);
                record.setNoonSystolicPressure(Integer.valueOf(content));
                break;
            case 5:
                record.setNoonRemark(remark);
                record.setNoonDiastolicPressure(Integer.valueOf(content));
                break;
            case 6:
                record.setNoonRemark(remark);
                record.setNoonHeartRate(Integer.valueOf(content));
                break;
            case 7:
                record.setNigthRemark(remark);
                record.setNightSystolicPressure(Integer.valueOf(content));
                break;
            case 8:
                record.setNigthRemark(remark);
                record.setNightDiastolicPressure(Integer.valueOf(content));
                break;
            case 9:
                record.setNigthRemark(remark);
                // Case 9 has no break but falls into the empty default, so the outcome is the
                // same.
                record.setNightHeartRate(Integer.valueOf(content));
            default:
                break;
        }

        // Also runs for an unknown type, when no field has been set on record.
        record.updateAll("time=?",time);
    }
}
