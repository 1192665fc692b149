/*
 * Shows a list of BloodRecord entries as RecyclerView rows, one reading per row for the time of
 * day picked by type. onCreateViewHolder inflates item_total_table, and the ViewHolder has
 * ButterKnife fill its view fields. onBindViewHolder then copies the date, remark, systolic,
 * diastolic and heart rate values of the chosen period into one shared set of views, and turns the
 * high and low warning icons on or off by fixed thresholds. The first row also shows the title
 * block, and the last row gets its own background without the divider line. The list and type can
 * be replaced through the setters, which leave refreshing the view to the caller.
 */
package com.example.bloodpressurerecordapplication.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.bloodpressurerecordapplication.R;
import com.example.bloodpressurerecordapplication.bean.BloodRecord;

import java.util.List;

public class TotalTableAdapter extends RecyclerView.Adapter<TotalTableAdapter.ViewHolder> {

    /**
     * The caller's list is stored as given, so later changes to that list appear once the
     * RecyclerView is told to rebind.
     */
    public List<BloodRecord> bloodRecords;
    public Context context;
    /**
     * Read on every bind, so changing it affects rows as they are rebound; any value other than 0,
     * 1 or 2 falls into the default branch of onBindViewHolder.
     */
    public int type;  // 0->晨篇 1->午间 2->睡前

    public TotalTableAdapter(List<BloodRecord> bloodRecords, Context context, int type) {
        this.bloodRecords = bloodRecords;
        // context is used only to look up the row background drawable and color resources.
        this.context = context;
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself; the parent is
        // still passed so the layout params of the row root are applied.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_total_table, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position runs from 0 to getItemCount() - 1, so it indexes the same list that
        // getItemCount measures.
        BloodRecord bloodRecord = bloodRecords.get(position);
        holder.tv_date.setText(bloodRecord.getDate());

        //设置背景
        if (position == bloodRecords.size() - 1) {
            // Only the last row gets the drawable background and hides its divider, while every
            // other row is reset to the plain color and shows it. Both branches must set both
            // values, because a recycled holder may have last shown the final row.
            holder.llt_data.setBackground(context.getResources().getDrawable(R.drawable.background_record_item));
            holder.view_line.setVisibility(View.INVISIBLE);
        } else {
            holder.llt_data.setBackgroundColor(context.getResources().getColor(R.color.color_ffffff_100));
            holder.view_line.setVisibility(View.VISIBLE);
        }

        //设置标题
        if (position == 0) {
            // The title block is shown only above the first row and set GONE elsewhere, so
            // recycled rows take up no space for it.
            holder.llt_title.setVisibility(View.VISIBLE);
        } else {
            holder.llt_title.setVisibility(View.GONE);
        }

        //设置参数值
        switch (type) {
            // Morning readings. Each of the three reading strings must parse as an integer, since
            // Integer.valueOf throws NumberFormatException otherwise. A reading of 0 is shown as
            // "/" instead of a number: systolic "0" shows "/" while "135" shows 135.
            case 0:
                //设置备注
                if (bloodRecord.getMorningRemark() != null && !bloodRecord.getMorningRemark().equals("无") && !bloodRecord.getMorningRemark().equals("null")) {
                    // A remark that is null, or is the literal text "无" or "null", is replaced by
                    // the fixed no-remark label.
                    holder.tv_item_remark_morning.setText("" + bloodRecord.getMorningRemark());
                } else {
                    holder.tv_item_remark_morning.setText("备注：无");
                }

                //设置数据
                if (Integer.valueOf(bloodRecord.getMorningSystolicPressure()) != 0) {
                    holder.morningSystolicPressure.setText(bloodRecord.getMorningSystolicPressure());
                } else {
                    holder.morningSystolicPressure.setText("/");
                }
                if (Integer.valueOf(bloodRecord.getMorningDiastolicPressure()) != 0) {
                    holder.morningDiastolicPressure.setText(bloodRecord.getMorningDiastolicPressure());
                } else {
                    holder.morningDiastolicPressure.setText("/");
                }
                if (Integer.valueOf(bloodRecord.getMorningHeartRate()) != 0) {
                    holder.morningHeartRate.setText(bloodRecord.getMorningHeartRate());
                } else {
                    holder.morningHeartRate.setText("/");
                }
                // The stored value is used directly as a drawable resource id for the row's
                // indicator image.
                holder.morningIndex.setImageResource(bloodRecord.getMorningIndex());

                //设置心率
                if (!bloodRecord.getMorningHeartRate().isEmpty() && Integer.valueOf(bloodRecord.getMorningHeartRate()) != 0) {
                    // Heart rate above 100 shows the high icon and below 60 the low icon. Both
                    // bounds are exclusive, so 100 and 60 show neither. Each branch sets both
                    // icons because a recycled holder keeps whatever the previous row showed.
                    if (Integer.valueOf(bloodRecord.getMorningHeartRate()) > 100) {
                        holder.morHeaOvertop.setVisibility(View.VISIBLE);
                        holder.morHeaTooLow.setVisibility(View.INVISIBLE);
                    } else if (Integer.valueOf(bloodRecord.getMorningHeartRate()) < 60) {
                        holder.morHeaOvertop.setVisibility(View.INVISIBLE);
                        holder.morHeaTooLow.setVisibility(View.VISIBLE);
                    } else {
                        holder.morHeaOvertop.setVisibility(View.INVISIBLE);
                        holder.morHeaTooLow.setVisibility(View.INVISIBLE);
                    }
                } else {
                    // A zero heart rate means no reading, so both icons are hidden.
                    if (Integer.valueOf(bloodRecord.getMorningHeartRate()) == 0) {
                        holder.morHeaOvertop.setVisibility(View.INVISIBLE);
                        holder.morHeaTooLow.setVisibility(View.INVISIBLE);
                    }
                }

                //设置收缩压
                if (!bloodRecord.getMorningSystolicPressure().isEmpty() && Integer.valueOf(bloodRecord.getMorningSystolicPressure()) != 0) {
                    // Systolic above 129 shows the high icon and below 90 the low icon: 130 is
                    // high, 129 and 90 show neither, 89 is low.
                    if (Integer.valueOf(bloodRecord.getMorningSystolicPressure()) > 129) {
                        holder.morSysOvertop.setVisibility(View.VISIBLE);
                        holder.morSysTooLow.setVisibility(View.INVISIBLE);
                    } else if (Integer.valueOf(bloodRecord.getMorningSystolicPressure()) < 90) {
                        holder.morSysOvertop.setVisibility(View.INVISIBLE);
                        holder.morSysTooLow.setVisibility(View.VISIBLE);
                    } else {
                        holder.morSysOvertop.setVisibility(View.INVISIBLE);
                        holder.morSysTooLow.setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (Integer.valueOf(bloodRecord.getMorningSystolicPressure()) == 0) {
                        holder.morSysOvertop.setVisibility(View.INVISIBLE);
                        holder.morSysTooLow.setVisibility(View.INVISIBLE);
                    }
                }

                //设置舒张压
                if (!bloodRecord.getMorningDiastolicPressure().isEmpty() && Integer.valueOf(bloodRecord.getMorningDiastolicPressure()) != 0) {
                    // Diastolic 85 and up shows the high icon, and below 60 the low icon. Below 60
                    // returns early; on every other path the low icon is cleared after the switch.
                    if (Integer.valueOf(bloodRecord.getMorningDiastolicPressure()) < 85) {
                        if (Integer.valueOf(bloodRecord.getMorningDiastolicPressure()) < 60) {
                            holder.morDisOvertop.setVisibility(View.INVISIBLE);
                            holder.morDisTooLow.setVisibility(View.VISIBLE);
                            // Without this return, the reset after the switch would hide the low
                            // icon that was just shown.
                            return;
                        } else {
                            holder.morDisOvertop.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        holder.morDisOvertop.setVisibility(View.VISIBLE);
                    }
                } else {
                    // For a zero reading only the high icon is hidden here; the low icon is hidden
                    // by the reset after the switch.
                    if (Integer.valueOf(bloodRecord.getMorningDiastolicPressure()) == 0) {
                        holder.morDisOvertop.setVisibility(View.INVISIBLE);
                    }
                }


                break;

            // Noon repeats the morning logic on the noon fields, writing into the same
            // morning-named views with the same thresholds and "/" for zero.
            case 1:
                //设置备注
                if (bloodRecord.getNoonRemark() != null && !bloodRecord.getNoonRemark().equals("无") && !bloodRecord.getNoonRemark().equals("null")) {
                    holder.tv_item_remark_morning.setText("" + bloodRecord.getNoonRemark());
                } else {
                    holder.tv_item_remark_morning.setText("备注：无");
                }

                //设置数据
                if (Integer.valueOf(bloodRecord.getNoonSystolicPressure()) != 0) {
                    holder.morningSystolicPressure.setText(bloodRecord.getNoonSystolicPressure());
                } else {
                    holder.morningSystolicPressure.setText("/");
                }
                if (Integer.valueOf(bloodRecord.getNoonDiastolicPressure()) != 0) {
                    holder.morningDiastolicPressure.setText(bloodRecord.getNoonDiastolicPressure());
                } else {
                    holder.morningDiastolicPressure.setText("/");
                }
                if (Integer.valueOf(bloodRecord.getNoonHeartRate()) != 0) {
                    holder.morningHeartRate.setText(bloodRecord.getNoonHeartRate());
                } else {
                    holder.morningHeartRate.setText("/");
                }
                // Noon indicator image, also a drawable resource id taken from the record.
                holder.morningIndex.setImageResource(bloodRecord.getNoonIndex());

                //设置心率
                if (!bloodRecord.getNoonHeartRate().isEmpty() && Integer.valueOf(bloodRecord.getNoonHeartRate()) != 0) {
                    // Same heart rate bounds as the morning: 101 shows the high icon, 59 the low
                    // icon, 60 to 100 neither.
                    if (Integer.valueOf(bloodRecord.getNoonHeartRate()) > 100) {
                        holder.morHeaOvertop.setVisibility(View.VISIBLE);
                        holder.morHeaTooLow.setVisibility(View.INVISIBLE);
                    } else if (Integer.valueOf(bloodRecord.getNoonHeartRate()) < 60) {
                        holder.morHeaOvertop.setVisibility(View.INVISIBLE);
                        holder.morHeaTooLow.setVisibility(View.VISIBLE);
                    } else {
                        holder.morHeaOvertop.setVisibility(View.INVISIBLE);
                        holder.morHeaTooLow.setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (Integer.valueOf(bloodRecord.getNoonHeartRate()) == 0) {
                        holder.morHeaOvertop.setVisibility(View.INVISIBLE);
                        holder.morHeaTooLow.setVisibility(View.INVISIBLE);
                    }
                }

                //设置收缩压
                if (!bloodRecord.getNoonSystolicPressure().isEmpty() && Integer.valueOf(bloodRecord.getNoonSystolicPressure()) != 0) {
                    // Same systolic bounds as the morning, above 129 high and below 90 low.
                    if (Integer.valueOf(bloodRecord.getNoonSystolicPressure()) > 129) {
                        holder.morSysOvertop.setVisibility(View.VISIBLE);
                        holder.morSysTooLow.setVisibility(View.INVISIBLE);
                    } else if (Integer.valueOf(bloodRecord.getNoonSystolicPressure()) < 90) {
                        holder.morSysOvertop.setVisibility(View.INVISIBLE);
                        holder.morSysTooLow.setVisibility(View.VISIBLE);
                    } else {
                        holder.morSysOvertop.setVisibility(View.INVISIBLE);
                        holder.morSysTooLow.setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (Integer.valueOf(bloodRecord.getNoonSystolicPressure()) == 0) {
                        holder.morSysOvertop.setVisibility(View.INVISIBLE);
                        holder.morSysTooLow.setVisibility(View.INVISIBLE);
                    }
                }

                //设置舒张压
                if (!bloodRecord.getNoonDiastolicPressure().isEmpty() && Integer.valueOf(bloodRecord.getNoonDiastolicPressure()) != 0) {
                    // Same diastolic rule as the morning: 90 shows the high icon, 70 shows
                    // neither, and 55 shows only the low icon and returns before the reset.
                    if (Integer.valueOf(bloodRecord.getNoonDiastolicPressure()) < 85) {
                        if (Integer.valueOf(bloodRecord.getNoonDiastolicPressure()) < 60) {
                            holder.morDisOvertop.setVisibility(View.INVISIBLE);
                            holder.morDisTooLow.setVisibility(View.VISIBLE);
                            return;
                        } else {
                            holder.morDisOvertop.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        holder.morDisOvertop.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (Integer.valueOf(bloodRecord.getNoonDiastolicPressure()) == 0) {
                        holder.morDisOvertop.setVisibility(View.INVISIBLE);
                    }
                }

                break;

            // Night uses the night fields of the record into the same shared views, with the same
            // rules as the other two periods.
            case 2:
                //设置备注
                if (bloodRecord.getNightRemark() != null && !bloodRecord.getNightRemark().equals("无") && !bloodRecord.getNightRemark().equals("null")) {
                    holder.tv_item_remark_morning.setText("" + bloodRecord.getNightRemark());
                } else {
                    holder.tv_item_remark_morning.setText("备注：无");
                }

                //设置数据
                if (Integer.valueOf(bloodRecord.getNightSystolicPressure()) != 0) {
                    holder.morningSystolicPressure.setText(bloodRecord.getNightSystolicPressure());
                } else {
                    holder.morningSystolicPressure.setText("/");
                }
                if (Integer.valueOf(bloodRecord.getNightDiastolicPressure()) != 0) {
                    holder.morningDiastolicPressure.setText(bloodRecord.getNightDiastolicPressure());
                } else {
                    holder.morningDiastolicPressure.setText("/");
                }
                if (Integer.valueOf(bloodRecord.getNightHeartRate()) != 0) {
                    holder.morningHeartRate.setText(bloodRecord.getNightHeartRate());
                } else {
                    holder.morningHeartRate.setText("/");
                }
                // Night indicator image, a drawable resource id from the record.
                holder.morningIndex.setImageResource(bloodRecord.getNightIndex());

                //设置心率
                if (!bloodRecord.getNightHeartRate().isEmpty() && Integer.valueOf(bloodRecord.getNightHeartRate()) != 0) {
                    if (Integer.valueOf(bloodRecord.getNightHeartRate()) > 100) {
                        holder.morHeaOvertop.setVisibility(View.VISIBLE);
                        holder.morHeaTooLow.setVisibility(View.INVISIBLE);
                    } else if (Integer.valueOf(bloodRecord.getNightHeartRate()) < 60) {
                        holder.morHeaOvertop.setVisibility(View.INVISIBLE);
                        holder.morHeaTooLow.setVisibility(View.VISIBLE);
                    } else {
                        holder.morHeaOvertop.setVisibility(View.INVISIBLE);
                        holder.morHeaTooLow.setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (Integer.valueOf(bloodRecord.getNightHeartRate()) == 0) {
                        holder.morHeaOvertop.setVisibility(View.INVISIBLE);
                        holder.morHeaTooLow.setVisibility(View.INVISIBLE);
                    }
                }

                //设置收缩压
                if (!bloodRecord.getNightSystolicPressure().isEmpty() && Integer.valueOf(bloodRecord.getNightSystolicPressure()) != 0) {
                    // Night systolic uses the same bounds: 140 shows the high icon, 85 the low
                    // icon.
                    if (Integer.valueOf(bloodRecord.getNightSystolicPressure()) > 129) {
                        holder.morSysOvertop.setVisibility(View.VISIBLE);
                        holder.morSysTooLow.setVisibility(View.INVISIBLE);
                    } else if (Integer.valueOf(bloodRecord.getNightSystolicPressure()) < 90) {
                        holder.morSysOvertop.setVisibility(View.INVISIBLE);
                        holder.morSysTooLow.setVisibility(View.VISIBLE);
                    } else {
                        holder.morSysOvertop.setVisibility(View.INVISIBLE);
                        holder.morSysTooLow.setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (Integer.valueOf(bloodRecord.getNightSystolicPressure()) == 0) {
                        holder.morSysOvertop.setVisibility(View.INVISIBLE);
                        holder.morSysTooLow.setVisibility(View.INVISIBLE);
                    }
                }

                //设置舒张压
                if (!bloodRecord.getNightDiastolicPressure().isEmpty() && Integer.valueOf(bloodRecord.getNightDiastolicPressure()) != 0) {
                    // Night diastolic follows the same pattern, including the early return below
                    // 60 that keeps the low icon visible.
                    if (Integer.valueOf(bloodRecord.getNightDiastolicPressure()) < 85) {
                        if (Integer.valueOf(bloodRecord.getNightDiastolicPressure()) < 60) {
                            holder.morDisOvertop.setVisibility(View.INVISIBLE);
                            holder.morDisTooLow.setVisibility(View.VISIBLE);
                            return;
                        } else {
                            holder.morDisOvertop.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        holder.morDisOvertop.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (Integer.valueOf(bloodRecord.getNightDiastolicPressure()) == 0) {
                        holder.morDisOvertop.setVisibility(View.INVISIBLE);
                    }
                }



                break;

            default:
                // Any other type returns after only the date, background and title are set, so the
                // remark, readings and icons keep what the holder last showed, and the reset below
                // is skipped.
                return;
        }
        // Reached from cases 0 to 2 on every path except a diastolic reading below 60, so the low
        // diastolic icon is hidden for zero, normal and high values.
        holder.morDisTooLow.setVisibility(View.INVISIBLE);

    }

    @Override
    public int getItemCount() {
        // The row count follows the current list, so a null list throws NullPointerException here.
        return bloodRecords.size();
    }

    /**
     * Holds one row's views, filled by ButterKnife from the ids named in the annotations. The
     * morning-named fields are reused for noon and night as well, since onBindViewHolder writes
     * whichever period type selects into them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llt_title)
        public LinearLayout llt_title;
        @BindView(R.id.tv_date)
        public TextView tv_date;
        @BindView(R.id.tv_recyclerView_mnr_sys)
        public TextView morningSystolicPressure;//晨间 收缩压
        @BindView(R.id.tv_recyclerView_mnr_dis)
        public TextView morningDiastolicPressure;//晨间舒张压
        @BindView(R.id.tv_heart_rate_mor)
        public TextView morningHeartRate;//晨间心率
        @BindView(R.id.tv_item_remark_morning)
        public TextView tv_item_remark_morning;//晨间备注
        @BindView(R.id.iv_mor_flag)
        public ImageView morningIndex;//晨间指标

        @BindView(R.id.iv_mor_sys_overtop)
        public ImageView morSysOvertop;//晨间收缩压超高
        @BindView(R.id.iv_mor_sys_toolow)
        public ImageView morSysTooLow;//晨间收缩压过低
        @BindView(R.id.iv_mor_dis_overtop)
        public ImageView morDisOvertop;//晨间舒张压超高
        @BindView(R.id.iv_mor_dis_toolow)
        public ImageView morDisTooLow;//晨间舒张压过低
        @BindView(R.id.iv_mor_heart_overtop)
        public ImageView morHeaOvertop;//晨间心率超高
        @BindView(R.id.iv_mor_heart_toolow)
        public ImageView morHeaTooLow;//晨间心率过低

        @BindView(R.id.view_line)
        public View view_line;

        @BindView(R.id.llt_data)
        public LinearLayout llt_data;

        public ViewHolder(@NonNull View v) {
            super(v);
            // Runs the generated binding, which looks up every annotated view in v and throws if
            // any is missing or of the wrong type.
            ButterKnife.bind(this, v);
        }
    }

    public void setBloodRecords(List<BloodRecord> bloodRecords) {
        // Replaces the list without notifying the RecyclerView, so the caller must trigger a
        // refresh such as notifyDataSetChanged for the rows to change.
        this.bloodRecords = bloodRecords;
    }

    public void setType(int type) {
        // Like setBloodRecords, this does not notify the RecyclerView; rows already bound keep the
        // old period until they are rebound.
        this.type = type;
    }

}
