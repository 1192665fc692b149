/*
 * Lets the user enter a medicine's name, kind and usage plus an optional reminder time, then
 * stores them as a DrugRecord through LitePal and calls AlarmUtil.notifyByAlarm when a calendar
 * permission is held. initView wires the ButterKnife-bound views: each of the three EditTexts
 * swaps places with a TextView label, and one shared TextWatcher recolors the save text. The
 * boolean preference "from_medicine_adapter" turns on edit mode, where intent extras prefill the
 * fields and addRemind updates matching rows instead of inserting one; onDestroy clears that flag.
 * The kind and time come from WheelPickers, the name can come back from CameraActivity, and the
 * camera and calendar permissions are requested first with request codes 1 and 5.
 */
package com.example.bloodpressurerecordapplication.activity;

import android.Manifest;
import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.example.bloodpressurerecordapplication.R;
import com.example.bloodpressurerecordapplication.base.BaseActivity;
import com.example.bloodpressurerecordapplication.bean.DrugRecord;
import com.example.bloodpressurerecordapplication.utils.AlarmUtil;
import com.example.bloodpressurerecordapplication.utils.CommonUtil;
import com.example.bloodpressurerecordapplication.utils.DialogUtil;
import com.example.bloodpressurerecordapplication.utils.OnClickCallBack;
import com.example.bloodpressurerecordapplication.utils.PreferenceUtil;
import com.itheima.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.List;

import m.a.a.f;
import m.a.a.g_2;
import m.a.a.i_2;

import org.litepal.LitePal;

public class AddRemindActivity extends BaseActivity {
    @BindView(R.id.ibtn_add_remind_return)
    public ImageButton ibtn_add_remind_return;
    @BindView(R.id.csl_name)
    public ConstraintLayout csl_name;
    @BindView(R.id.et_medicine_name)
    public EditText et_medicine_name;
    @BindView(R.id.tv_medicine_name_m)
    public TextView tv_medicine_name_m;
    @BindView(R.id.ibtn_kind_select)
    public ImageButton ibtn_kind_select;
    @BindView(R.id.csl_add_total)
    public ConstraintLayout csl_add_total;
    @BindView(R.id.et_medicine_kind)
    public EditText et_medicine_kind;
    @BindView(R.id.tv_medicine_kind)
    public TextView tv_medicine_kind;
    @BindView(R.id.et_medicine_usage)
    public EditText et_medicine_usage;
    @BindView(R.id.tv_medicine_usage)
    public TextView tv_medicine_usage;
    @BindView(R.id.tv_drug_remand_time)
    public TextView tv_drug_remand_time;
    @BindView(R.id.tv_save)
    public TextView tv_save;
    @BindView(R.id.ibtn_camera)
    public ImageButton ibtn_camera;
    @BindView(R.id.rtl_add_drug_quality)
    public RelativeLayout rtl_add_drug_quality;


    public String[] permissions = {
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR
    };

    public Vibrator vibrator;
    /**
     * Current entry of the kind wheel. It is reset to "口服" each time that picker opens and is used
     * only when its confirm button is pressed.
     */
    public String medicineKind;
    public List<String> moment;
    public List<String> hour;
    public List<String> minute;
    /**
     * momentKind, hourKind and minuteKind hold the current selection of the three time wheels. The
     * wheel listeners overwrite them, and the confirm button joins them into the reminder text.
     */
    public String momentKind;
    public String hourKind;
    public String minuteKind;
    /**
     * Set only in edit mode and null otherwise. These values are never changed by the user's
     * edits, so they still describe the row as it was stored.
     */
    public String tv_remind_time;
    public String number;
    public String medicineName;
    public String usage;
    public String oralMedicine;
    /**
     * Text from the "DATA" extra of a RESULT_OK activity result. initView resets it to empty.
     */
    public String data1;
    /**
     * Time in ms of the last accepted tap on save, camera, kind or time. All four share it, so one
     * tap on camera also blocks a save tap that comes 500 ms later.
     */
    public long currentTime = 0;

    @Override
    public int getLayout() {
        return R.layout.activity_add_remind;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        addScaleTouch(ibtn_add_remind_return);
        addScaleTouch(tv_save);
        addScaleTouch(ibtn_camera);
        addScaleTouch(ibtn_kind_select);
        addScaleTouch(tv_drug_remand_time);
        vibrator = (android.os.Vibrator) getApplication().getSystemService(VIBRATOR_SERVICE);
        // Edit mode: the fields are prefilled from intent extras. The four original values stay in
        // medicineName, oralMedicine, usage and tv_remind_time as the match keys for updateAll in
        // addRemind.
        // With "" +, a missing extra shows as the text "null".
        if (PreferenceUtil.getBoolean("from_medicine_adapter", false)) {
            Intent intent = getIntent();
            oralMedicine = intent.getStringExtra("oralMedicine");
            usage = intent.getStringExtra("usage");
            medicineName = intent.getStringExtra("medicineName");
            tv_remind_time = intent.getStringExtra("tv_remind_time");
            number = intent.getStringExtra("number");
            tv_medicine_name_m.setText("" + medicineName);
            tv_medicine_kind.setText("" + oralMedicine);
            tv_medicine_usage.setText("" + usage);
            et_medicine_name.setText("" + medicineName);
            et_medicine_kind.setText("" + oralMedicine);
            et_medicine_usage.setText("" + usage);
            if (tv_remind_time == null || tv_remind_time.length() == 0) {
                tv_drug_remand_time.setText("" + "未开启");
            } else {
                tv_drug_remand_time.setText("" + tv_remind_time);
            }
            et_medicine_name.setVisibility(View.VISIBLE);
            tv_medicine_name_m.setVisibility(View.GONE);
            et_medicine_kind.setVisibility(View.VISIBLE);
            tv_medicine_kind.setVisibility(View.GONE);
            et_medicine_usage.setVisibility(View.VISIBLE);
            tv_medicine_usage.setVisibility(View.GONE);
            // The prefilled fields are never empty here (a missing extra still gives "null"), so
            // the save text starts in its active color without waiting for the watcher.
            tv_save.setTextColor(getResources().getColor(R.color.btn_save));
        }

        // 软键盘弹出时不调整界面
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        data1 = "";

        // One watcher serves all three fields. On each edit it colors the save text btn_save only
        // when all three are non-empty, and b2b2b2 otherwise. The check does not trim, so a field
        // of spaces gives the active color while addRemind still rejects it.
        TextWatcher chatTextWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if ((!et_medicine_name.getText().toString().isEmpty()) && (!et_medicine_kind.getText().toString().isEmpty()) && (!et_medicine_usage.getText().toString().isEmpty())) {
                    tv_save.setTextColor(getResources().getColor(R.color.btn_save));
                } else {
                    tv_save.setTextColor(getResources().getColor(R.color.b2b2b2));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if ((!et_medicine_name.getText().toString().isEmpty()) && (!et_medicine_kind.getText().toString().isEmpty()) && (!et_medicine_usage.getText().toString().isEmpty())) {
                    tv_save.setTextColor(getResources().getColor(R.color.btn_save));
                } else {
                    tv_save.setTextColor(getResources().getColor(R.color.b2b2b2));
                }
            }
        };
        et_medicine_name.addTextChangedListener(chatTextWatcher);
        et_medicine_kind.addTextChangedListener(chatTextWatcher);
        et_medicine_usage.addTextChangedListener(chatTextWatcher);
        // Gaining focus moves the cursor to the end of the name. Losing it rechecks the save color
        // and, when the name is empty or exactly one space, hides the EditText and shows the
        // placeholder TextView again.
        et_medicine_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    et_medicine_name.setVisibility(View.VISIBLE);
                    tv_medicine_name_m.setVisibility(View.GONE);
                    et_medicine_name.setSelection(et_medicine_name.length());
                } else {
                    if ((!et_medicine_name.getText().toString().isEmpty()) && (!et_medicine_kind.getText().toString().isEmpty()) && (!et_medicine_usage.getText().toString().isEmpty())) {
                        tv_save.setTextColor(getResources().getColor(R.color.btn_save));
                    } else {
                        tv_save.setTextColor(getResources().getColor(R.color.b2b2b2));
                    }
                    if (et_medicine_name.getText().toString().isEmpty() || et_medicine_name.getText().toString().equals(" ")) {
                        et_medicine_name.setVisibility(View.GONE);
                        tv_medicine_name_m.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // The kind field only recolors the save text on focus loss. It never swaps back to its
        // label, because selectItem fills it.
        et_medicine_kind.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if ((!et_medicine_name.getText().toString().isEmpty()) && (!et_medicine_kind.getText().toString().isEmpty()) && (!et_medicine_usage.getText().toString().isEmpty())) {
                        tv_save.setTextColor(getResources().getColor(R.color.btn_save));
                    } else {
                        tv_save.setTextColor(getResources().getColor(R.color.b2b2b2));
                    }
                }
            }
        });
        // On focus loss the keyboard is hidden through the name field's window token, which is the
        // same window, then the save color is rechecked. An empty usage falls back to its label.
        et_medicine_usage.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    et_medicine_usage.setSelection(et_medicine_usage.length());
                } else {
                    InputMethodManager imm = (InputMethodManager) et_medicine_usage.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(et_medicine_name.getWindowToken(), 0);
                    if ((!et_medicine_name.getText().toString().isEmpty()) && (!et_medicine_kind.getText().toString().isEmpty()) && (!et_medicine_usage.getText().toString().isEmpty())) {
                        tv_save.setTextColor(getResources().getColor(R.color.btn_save));
                    } else {
                        tv_save.setTextColor(getResources().getColor(R.color.b2b2b2));
                    }
                    if (et_medicine_usage.getText().toString().isEmpty()) {
                        et_medicine_usage.setVisibility(View.GONE);
                        tv_medicine_usage.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // A tap release on the usage row swaps the label for the EditText, focuses it and toggles
        // the keyboard. Returning false leaves the event unconsumed, so the row's own click
        // handling still runs.
        rtl_add_drug_quality.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    tv_medicine_usage.setVisibility(View.GONE);
                    et_medicine_usage.setVisibility(View.VISIBLE);
                    et_medicine_usage.setFocusable(true);
                    et_medicine_usage.requestFocus();
                    InputMethodManager imm = (InputMethodManager) et_medicine_usage.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
                return false;
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Without the camera permission a DialogUtil prompt (type 1) appears first. Only its confirm
     * asks the system, with request code 1, and onRequestPermissionsResult then opens the camera.
     * Rejection does nothing.
     */
    public void initPremission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            DialogUtil.setPermission(this, 1, new OnClickCallBack() {
                @Override
                public void OnConfirm() {
                    // 权限申请
                    ActivityCompat.requestPermissions(AddRemindActivity.this, new String[]{Manifest.permission.CAMERA}, 1);
                }

                @Override
                public void OnRejection() {
                }
            });
        } else {
            // Request code 1 is also used for DrugBarActivity in addRemind, so onActivityResult
            // tells the two apart only by result code.
            startActivityForResult(new Intent(this, CameraActivity.class), 1);
        }
    }

    /**
     * resultCode 2 finishes this screen. RESULT_OK puts the "DATA" extra into the name field and
     * shows the EditText instead of its label. Any other code changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 2) {
            this.finish();
        }
        if (resultCode == Activity.RESULT_OK) {
            data1 = data.getStringExtra("DATA");
            et_medicine_name.setVisibility(View.VISIBLE);
            tv_medicine_name_m.setVisibility(View.GONE);
            et_medicine_name.setText("" + data1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 5 comes from requestAllPower. The picker opens only if both calendar
        // permissions are now granted.
        if (requestCode == 5) {
            int Calend = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR);
            int WriteCalend = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR);
            if (Calend == PackageManager.PERMISSION_GRANTED && WriteCalend == PackageManager.PERMISSION_GRANTED) {
                selectTimeItem();
            } else {
                Toast.makeText(this, "当前功能需要调用日历读写权限", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 1) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(new Intent(this, CameraActivity.class), 1);
            } else {
                Toast.makeText(this, "当前功能需要调用相机权限", Toast.LENGTH_SHORT).show();
            }

        }
    }

    //选择时间
    private void selectTimeItem() {
        // The three lists are rebuilt on each open. Their order is what the index arithmetic in
        // bind relies on.
        moment = addMoment();
        hour = addHour();
        minute = addMinute();
        // The current reminder text is read once, before the picker is built, so each wheel can be
        // preset from the time already shown.
        String remindtime = tv_drug_remand_time.getText().toString();
        g_2.a(this)
                .b(R.layout.item_wheelview_time)
                .a(ContextCompat.getColor(this, R.color.back30))
                .d(Gravity.BOTTOM)
                .b(true)
                .a(new i_2.m_2() {
                    @Override
                    public Animator inAnim(View view) {
                        return f.c(view);
                    }

                    @Override
                    public Animator outAnim(View view) {
                        return f.d(view);
                    }
                })
                .a(new i_2.n_2() {
                    @Override
                    public void bind(g_2 layer) {
                        // Defaults in case a wheel is never moved. The presets below overwrite
                        // them right away.
                        momentKind = moment.get(0);
                        hourKind = hour.get(0);
                        minuteKind = minute.get(0);
                        WheelPicker wp_one_menue = layer.c(R.id.whellpicker_time);
                        wp_one_menue.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        wp_one_menue.setData(moment);
                        // "未开启" or a first part of "上午" selects index 0. Any other first part
                        // selects index 1, "下午".
                        if (remindtime.equals("未开启") || CommonUtil.spitRemindtime(remindtime, 1).equals("上午")) {
                            wp_one_menue.setSelectedItemPosition(0);
                            momentKind = moment.get(0);
                        } else {
                            wp_one_menue.setSelectedItemPosition(0 + 1);
                            momentKind = moment.get(0 + 1);
                        }
                        wp_one_menue.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(WheelPicker picker, Object data, final int position) {
                                momentKind = moment.get(0 + position);
                            }
                        });

                        WheelPicker wp_two_menue = layer.c(R.id.whellpicker_two);
                        wp_two_menue.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        wp_two_menue.setData(hour);
                        // With no reminder the hour wheel starts at index 7, which holds "8".
                        // Together with 上午 and "00", confirming at once gives "上午 8:00".
                        if (remindtime.equals("未开启")) {
                            wp_two_menue.setSelectedItemPosition(0 + 7);
                            hourKind = hour.get(0 + 7);
                        } else {
                            // The hour part is parsed and reduced by one because addHour stores
                            // hour h at index h-1. For example, "3" gives index 2. A non-numeric
                            // part makes Integer.valueOf throw NumberFormatException.
                            wp_two_menue.setSelectedItemPosition(0 + Integer.valueOf(CommonUtil.spitRemindtime(remindtime, 2)) - 1);
                            hourKind = hour.get(0 + Integer.valueOf(CommonUtil.spitRemindtime(remindtime, 2)) - 1);
                        }
                        wp_two_menue.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(WheelPicker picker, Object data, final int position) {
                                hourKind = hour.get(0 + position);
                            }
                        });

                        WheelPicker wp_three_menue = layer.c(R.id.whellpicker_threed);
                        wp_three_menue.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        wp_three_menue.setData(minute);
                        if (remindtime.equals("未开启")) {
                            wp_three_menue.setSelectedItemPosition(0);
                            minuteKind = minute.get(0);

                        } else {
                            // returnMinuteSelect maps the minute text to its index in minute, with
                            // 0 as the fallback.
                            wp_three_menue.setSelectedItemPosition(returnMinuteSelect(CommonUtil.spitRemindtime(remindtime, 3)));
                            minuteKind = minute.get(returnMinuteSelect(CommonUtil.spitRemindtime(remindtime, 3)));

                        }
                        wp_three_menue.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(WheelPicker picker, Object data, final int position) {
                                minuteKind = minute.get(0 + position);
                            }
                        });
                    }
                })
                .a(R.id.tv_affirm_time, (layer, view) -> {
                    // Builds text such as "下午 3:05" from the current wheel values. This is the
                    // form that selectTimeItem splits again the next time the picker opens.
                    tv_drug_remand_time.setText(momentKind + " " + hourKind + ":" + minuteKind);
                    layer.a();
                })
                .a(R.id.tv_cancel_time, (layer, view) -> {
                    layer.a();
                })
                .c();
    }

    /**
     * Returns the index of a minute string in the list from addMinute, or 0 when the list is empty
     * or nothing matches. For example, "07" gives 7, "7" gives 7 through the loop, "45" gives 45,
     * and "60" or "ab" gives 0.
     */
    private int returnMinuteSelect(String data) {
        int result = 0;
        if (minute.size() == 0 || minute == null) {
            return result;
        }
        // The "00" to "09" checks catch zero-padded text, which String.valueOf(i) never produces.
        // They sit inside the loop and so end it on its first pass. Other values are compared with
        // each i from 0 to 59 until one matches.
        for (int i = 0; i < 60; i++) {
            if (data.equals("00")) {
                result = 0;
                break;
            } else if (data.equals("01")) {
                result = 1;
                break;
            } else if (data.equals("02")) {
                result = 2;
                break;
            } else if (data.equals("03")) {
                result = 3;
                break;
            } else if (data.equals("04")) {
                result = 4;
                break;
            } else if (data.equals("05")) {
                result = 5;
                break;
            } else if (data.equals("06")) {
                result = 6;
                break;
            } else if (data.equals("07")) {
                result = 7;
                break;
            } else if (data.equals("08")) {
                result = 8;
                break;
            } else if (data.equals("09")) {
                result = 9;
                break;
            } else if (String.valueOf(i).equals(data)) {
                result = i;
                break;
            } else {
                result = 0;
            }

        }
        return result;
    }

    //选择药品内容
    private void selectItem() {
        // A new list on each call, filled inside bind. Its order decides which kind each wheel
        // position stands for.
        List<String> dataCaptionList = new ArrayList<>();
        g_2.a(this)
                .b(R.layout.item_wheelview)
                .a(ContextCompat.getColor(this, R.color.white30))
                .d(Gravity.BOTTOM)
                .b(false)
                .a(new i_2.m_2() {
                    @Override
                    public Animator inAnim(View view) {
                        return f.c(view);
                    }

                    @Override
                    public Animator outAnim(View view) {
                        return f.d(view);
                    }
                })
                .a(new i_2.n_2() {
                    @Override
                    public void bind(g_2 layer) {
                        dataCaptionList.add("口服");
                        dataCaptionList.add("注射");
                        dataCaptionList.add("吸入");
                        dataCaptionList.add("喷雾器");
                        dataCaptionList.add("补充品");
                        // Confirming without scrolling therefore yields the first kind.
                        medicineKind = dataCaptionList.get(0);
                        WheelPicker wp_one_menue = layer.c(R.id.whellpicker);
                        wp_one_menue.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        wp_one_menue.setData(dataCaptionList);
                        wp_one_menue.setSelectedItemPosition(0);
                        wp_one_menue.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(WheelPicker picker, Object data, final int position) {
                                medicineKind = dataCaptionList.get(0 + position);
                            }
                        });
                    }
                })
                .a(R.id.tv_affirm, (layer, view) -> {
                    et_medicine_kind.setVisibility(View.VISIBLE);
                    tv_medicine_kind.setVisibility(View.GONE);
                    // The confirm button appends "药", so picking "注射" writes "注射药" and swaps the
                    // kind label for its EditText.
                    et_medicine_kind.setText(medicineKind + "药");
                    layer.a();
                })
                .a(R.id.tv_cancel, (layer, view) -> {
                    layer.a();
                })
                .c();
    }

    //添加上下午选项
    private List<String> addMoment() {
        // Index 0 must stay "上午" and index 1 "下午". selectTimeItem presets the wheel by these
        // positions.
        List<String> add_moment = new ArrayList<>();
        add_moment.add("上午");
        add_moment.add("下午");
        return add_moment;
    }

    //添加小时
    private List<String> addHour() {
        // Hour h sits at index h-1. selectTimeItem subtracts one from the stored hour to find it.
        List<String> add_hour = new ArrayList<>();
        add_hour.add("1");
        add_hour.add("2");
        add_hour.add("3");
        add_hour.add("4");
        add_hour.add("5");
        add_hour.add("6");
        add_hour.add("7");
        add_hour.add("8");
        add_hour.add("9");
        add_hour.add("10");
        add_hour.add("11");
        add_hour.add("12");
        return add_hour;
    }

    //添加分钟
    private List<String> addMinute() {
        // Zero-padded "00" to "59", so the index equals the minute value and matches the padded
        // form that returnMinuteSelect expects.
        List<String> add_minute = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            add_minute.add("" + ((i < 10) ? "0" : "") + String.valueOf(i));
        }
        return add_minute;
    }


    /**
     * The ids rtl_add_drug_quality and tv_medicine_usage have no case of their own. The usage row
     * is handled by its touch listener.
     */
    @OnClick({R.id.ibtn_add_remind_return, R.id.tv_save, R.id.ibtn_camera, R.id.rtl_kind, R.id.ibtn_kind_select, R.id.tv_medicine_name_m, R.id.tv_drug_remand_time, R.id.csl_name, R.id.csl_add_total, R.id.rtl_add_drug_quality})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibtn_add_remind_return:
                this.finish();
                break;
            case R.id.tv_save:
                // Taps within 1000 ms of the last accepted guarded tap are dropped, which keeps a
                // quick double tap from saving twice.
                if (System.currentTimeMillis() - currentTime < 1000) {
                    return;
                }
                currentTime = System.currentTimeMillis();
                addRemind();
                break;
            case R.id.ibtn_camera:
                if (System.currentTimeMillis() - currentTime < 1000) {
                    return;
                }
                currentTime = System.currentTimeMillis();
                initPremission();
                break;
            // The name label and its container (csl_name) do the same thing: show the EditText,
            // toggle the keyboard and focus it, so typing starts at once.
            case R.id.tv_medicine_name_m:
                tv_medicine_name_m.setVisibility(View.GONE);
                et_medicine_name.setVisibility(View.VISIBLE);
                et_medicine_name.setFocusable(true);
                InputMethodManager imm = (InputMethodManager) et_medicine_usage.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                et_medicine_name.requestFocus();
                break;
            case R.id.csl_name:
                tv_medicine_name_m.setVisibility(View.GONE);
                et_medicine_name.setVisibility(View.VISIBLE);
                et_medicine_name.setFocusable(true);
                InputMethodManager imm1 = (InputMethodManager) et_medicine_usage.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm1.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                et_medicine_name.requestFocus();
                break;
            case R.id.rtl_kind:
            case R.id.ibtn_kind_select:
                if (System.currentTimeMillis() - currentTime < 1000) {
                    return;
                }
                currentTime = System.currentTimeMillis();
                // The keyboard is hidden before the kind picker opens so it does not cover the
                // wheel.
                InputMethodManager imm_kind_select = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                //强制隐藏键盘
                imm_kind_select.hideSoftInputFromWindow(view.getWindowToken(), 0);
                selectItem();
                break;
            case R.id.tv_drug_remand_time:
                if (System.currentTimeMillis() - currentTime < 1000) {
                    return;
                }
                currentTime = System.currentTimeMillis();
                requestAllPower();
                break;
            // Tapping the background clears focus from name and usage, which triggers their
            // focus-loss handling (recolor, label swap), and hides the keyboard.
            case R.id.csl_add_total:
                et_medicine_name.clearFocus();
                et_medicine_usage.clearFocus();
                InputMethodManager imm_csl_add_total = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                //强制隐藏键盘
                imm_csl_add_total.hideSoftInputFromWindow(view.getWindowToken(), 0);
                break;


            default:
                break;

        }
    }

    /**
     * The time picker opens at once when both calendar permissions are held. If the system says a
     * rationale should be shown for either one, which typically follows an earlier denial, only a
     * toast pointing to settings appears. Otherwise a DialogUtil prompt (type 2) leads to a
     * request with code 5.
     */
    public void requestAllPower() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            selectTimeItem();
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_CALENDAR) || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CALENDAR)) {
                Toast.makeText(this, "请到系统设置中开启相关权限！", Toast.LENGTH_SHORT).show();
            } else {
                DialogUtil.setPermission(this, 2, new OnClickCallBack() {
                    @Override
                    public void OnConfirm() {
                        // 权限申请
                        ActivityCompat.requestPermissions(AddRemindActivity.this, new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR}, 5);
                    }

                    @Override
                    public void OnRejection() {
                    }
                });
            }
        }
    }

    /**
     * 添加用药提醒
     */
    private void addRemind() {
        List<DrugRecord> records = LitePal.findAll(DrugRecord.class);
        DrugRecord lastRecord = LitePal.findLast(DrugRecord.class);
        // Fields are trimmed here, unlike the save-color check, so whitespace-only input shows the
        // toast and nothing is saved.
        if (et_medicine_kind.getText().toString().trim().isEmpty() || et_medicine_name.getText().toString().trim().isEmpty() || et_medicine_usage.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, "请输入完整的信息", Toast.LENGTH_SHORT).show();
            return;
        }
        // Add mode inserts a new row. The reminder text is saved as shown, so "未开启" is stored when
        // no time was picked.
        if (!PreferenceUtil.getBoolean("from_medicine_adapter", false)) {
            DrugRecord drugRecord = new DrugRecord();
            drugRecord.setMedicineName("" + et_medicine_name.getText().toString());
            drugRecord.setMedicineKind("" + et_medicine_kind.getText().toString());
            drugRecord.setMedicineUsage("" + et_medicine_usage.getText().toString());
            drugRecord.setRaminfTime("" + tv_drug_remand_time.getText().toString());
            drugRecord.save();
            Log.e("22222222222", "添加了药提醒");
            // The "from_main" flag opens DrugBarActivity with request code 1 and is then cleared.
            // That activity returning result code 2 later finishes this screen through
            // onActivityResult.
            if (PreferenceUtil.getBoolean("from_main", false)) {
                Intent intent = new Intent(this, DrugBarActivity.class);
                startActivityForResult(intent, 1);
                PreferenceUtil.put("from_main", false);
            }

            // The alarm call needs only one of the two calendar permissions.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
                AlarmUtil.notifyByAlarm(this);
            }

        } else {
            // Only the four fields set on this object are written by updateAll.
            DrugRecord drugRecord = new DrugRecord();
            drugRecord.setMedicineName("" + et_medicine_name.getText().toString());
            drugRecord.setMedicineKind("" + et_medicine_kind.getText().toString());
            drugRecord.setMedicineUsage("" + et_medicine_usage.getText().toString());
            drugRecord.setRaminfTime("" + tv_drug_remand_time.getText().toString());
            // Edit mode matches rows by the original name, kind, usage and reminder time taken
            // from the intent, not by id. Every row with those four values is overwritten.
            drugRecord.updateAll("medicineName=?and medicineKind=? and medicineUsage=? and raminfTime=?", medicineName, oralMedicine, usage, tv_remind_time);
            // Result code 4 is returned to the caller of this edit screen once finish runs below.
            setResult(4);
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
                AlarmUtil.notifyByAlarm(this);
            }
        }
        this.finish();
    }

    @Override
    public void onDestroy() {
        // Clearing the flag here stops the next opening of this screen from starting in edit mode
        // unless the flag is set again.
        PreferenceUtil.put("from_medicine_adapter", false);
        super.onDestroy();
    }


}
