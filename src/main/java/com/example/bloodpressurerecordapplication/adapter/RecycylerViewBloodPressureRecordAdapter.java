/*
 * Turns a list of BloodRecord entries into rows of the item_recyclerview_record layout, each row
 * showing a date with morning, noon and night readings and remarks. Readings are held as strings
 * and parsed with Integer.valueOf; a value of 0 is shown as "/" and hides that reading's warning
 * icons. Each nonzero reading is compared with fixed limits, which decide whether its high icon or
 * its low icon is shown: heart rate above 100 or below 60, systolic above 129 or below 90,
 * diastolic 85 or more or below 60. Because rows are recycled, the branches set the visibility of
 * both icons in a pair rather than relying on the layout's defaults.
 */
package com.example.bloodpressurerecordapplication.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.bloodpressurerecordapplication.R;
import com.example.bloodpressurerecordapplication.bean.BloodRecord;

import java.util.List;

public class RecycylerViewBloodPressureRecordAdapter extends RecyclerView.Adapter<RecycylerViewBloodPressureRecordAdapter.ViewHolder> {
    /**
     * Backing list read by getItemCount and onBindViewHolder. setBloodRecords replaces it.
     */
    public List<BloodRecord> bloodRecords;
    public Context context;

    public RecycylerViewBloodPressureRecordAdapter(List<BloodRecord> bloodRecords, Context context) {
        this.bloodRecords = bloodRecords;
        this.context = context;
    }

    @Override

    public int getItemCount() {
        return bloodRecords.size();
    }

    /**
     * 结合上下午、晚上的则需要根据具体数值进行判断
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Each call rebuilds the whole row from this one record: the date and remarks first, then
        // the numbers, the period images, and finally the high/low icon pairs.
        BloodRecord bloodRecord = bloodRecords.get(position);
        holder.date.setText(bloodRecord.getDate());
        // A remark counts as empty when it is null, 无, or the literal text "null", and the row
        // then shows the 备注：无 placeholder; otherwise the stored remark is shown as-is. The null
        // test comes first, so equals is never called on null.
        if (bloodRecord.getMorningRemark() == null || bloodRecord.getMorningRemark().equals("无") || bloodRecord.getMorningRemark().equals("null")) {
            holder.tv_item_remark_morning.setText("备注：无");
        } else {
            holder.tv_item_remark_morning.setText(""+bloodRecord.getMorningRemark());
        }
        if (bloodRecord.getNoonRemark() == null || bloodRecord.getNoonRemark().equals("无") || bloodRecord.getNoonRemark().equals("null")) {
            holder.tv_item_remark_noon.setText("备注：无");
        } else {
            holder.tv_item_remark_noon.setText(""+ bloodRecord.getNoonRemark());
        }
        if (bloodRecord.getNightRemark() == null || bloodRecord.getNightRemark().equals("无") || bloodRecord.getNightRemark().equals("null")) {
            holder.tv_item_remark_night.setText("备注：无");
        } else {
            holder.tv_item_remark_night.setText(""+bloodRecord.getNightRemark());
        }
        // A parsed value of 0 is rendered as "/". Any other value is shown as its original string,
        // so "075" still displays as 075 even though it compares as 75.
        if (Integer.valueOf(bloodRecord.getMorningSystolicPressure()) != 0) {
            holder.morningSystolicPressure.setText(bloodRecord.getMorningSystolicPressure());
        } else {
            holder.morningSystolicPressure.setText("/");
        }
        // The diastolic and heart-rate numbers for each period follow the same zero-to-"/" rule.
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
        if (Integer.valueOf(bloodRecord.getNoonSystolicPressure()) != 0) {
            holder.noonSystolicPressure.setText(bloodRecord.getNoonSystolicPressure());
        } else {
            holder.noonSystolicPressure.setText("/");
        }
        if (Integer.valueOf(bloodRecord.getNoonDiastolicPressure()) != 0) {
            holder.noonDiastolicPressure.setText(bloodRecord.getNoonDiastolicPressure());
        } else {
            holder.noonDiastolicPressure.setText("/");
        }
        if (Integer.valueOf(bloodRecord.getNoonHeartRate()) != 0) {
            holder.noonHeartRate.setText(bloodRecord.getNoonHeartRate());
        } else {
            holder.noonHeartRate.setText("/");
        }
        if (Integer.valueOf(bloodRecord.getNightSystolicPressure()) != 0) {
            holder.nightSystolicPressure.setText(bloodRecord.getNightSystolicPressure());
        } else {
            holder.nightSystolicPressure.setText("/");
        }
        if (Integer.valueOf(bloodRecord.getNightDiastolicPressure()) != 0) {
            holder.nightDiastolicPressure.setText(bloodRecord.getNightDiastolicPressure());
        } else {
            holder.nightDiastolicPressure.setText("/");
        }
        // The same zero-to-"/" rule as above, written as a conditional expression.
        holder.nightHeartRate.setText(Integer.valueOf(bloodRecord.getNightHeartRate()) != 0?bloodRecord.getNightHeartRate():"/");
        // The record supplies one image resource id per period, and these are set directly on the
        // period images.
        holder.morningIndex.setImageResource(bloodRecord.getMorningIndex());
        holder.noonIndex.setImageResource(bloodRecord.getNoonIndex());
        holder.nightIndex.setImageResource(bloodRecord.getNightIndex());
        //夜间心率赋值
        if (!bloodRecord.getNightHeartRate().isEmpty() && Integer.valueOf(bloodRecord.getNightHeartRate()) != 0) {
            if (Integer.valueOf(bloodRecord.getNightHeartRate()) > 100) {
                holder.nigHeaOvertop.setVisibility(View.VISIBLE);
                holder.nigHaeTooLow.setVisibility(View.INVISIBLE);
            } else if (Integer.valueOf(bloodRecord.getNightHeartRate()) < 60) {
                holder.nigHeaOvertop.setVisibility(View.INVISIBLE);
                holder.nigHaeTooLow.setVisibility(View.VISIBLE);
            } else {
                holder.nigHeaOvertop.setVisibility(View.INVISIBLE);
                holder.nigHaeTooLow.setVisibility(View.INVISIBLE);
            }
        } else {
            // A zero reading hides both icons, clearing any that are left from a recycled row.
            if (Integer.valueOf(bloodRecord.getNightHeartRate()) == 0) {
                holder.nigHeaOvertop.setVisibility(View.INVISIBLE);
                holder.nigHaeTooLow.setVisibility(View.INVISIBLE);
            }
        }
        //中午心率赋值
        if (!bloodRecord.getNoonHeartRate().isEmpty() && Integer.valueOf(bloodRecord.getNoonHeartRate()) != 0) {
            if (Integer.valueOf(bloodRecord.getNoonHeartRate()) > 100) {
                holder.nooHeaOvertop.setVisibility(View.VISIBLE);
                holder.nooHeaTooLow.setVisibility(View.INVISIBLE);
            } else if (Integer.valueOf(bloodRecord.getNoonHeartRate()) < 60) {
                holder.nooHeaOvertop.setVisibility(View.INVISIBLE);
                holder.nooHeaTooLow.setVisibility(View.VISIBLE);
            } else {
                holder.nooHeaOvertop.setVisibility(View.INVISIBLE);
                holder.nooHeaTooLow.setVisibility(View.INVISIBLE);
            }
        } else {
            if (Integer.valueOf(bloodRecord.getNoonHeartRate()) == 0) {
                holder.nooHeaOvertop.setVisibility(View.INVISIBLE);
                holder.nooHeaTooLow.setVisibility(View.INVISIBLE);
            }
        }
        //早晨心率赋值
        if (!bloodRecord.getMorningHeartRate().isEmpty() && Integer.valueOf(bloodRecord.getMorningHeartRate()) != 0) {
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
            if (Integer.valueOf(bloodRecord.getMorningHeartRate()) == 0) {
                holder.morHeaOvertop.setVisibility(View.INVISIBLE);
                holder.morHeaTooLow.setVisibility(View.INVISIBLE);
            }
        }

        // Systolic limits: above 129 is high and below 90 is low. So 130 shows the high icon, 129
        // and 90 show neither, and 89 shows the low icon.
        if (!bloodRecord.getMorningSystolicPressure().isEmpty() && Integer.valueOf(bloodRecord.getMorningSystolicPressure()) != 0) {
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
            // A morning systolic of 0 hides both of its icons.
            if (Integer.valueOf(bloodRecord.getMorningSystolicPressure())==0) {
                holder.morSysOvertop.setVisibility(View.INVISIBLE);
                holder.morSysTooLow.setVisibility(View.INVISIBLE);
            }
        }

        // Diastolic uses an inclusive upper limit: 85 or more is high and below 60 is low. So 85
        // shows the high icon, while 84 and 60 show neither.
        if (!bloodRecord.getMorningDiastolicPressure().isEmpty() && Integer.valueOf(bloodRecord.getMorningDiastolicPressure()) != 0) {
            if (Integer.valueOf(bloodRecord.getMorningDiastolicPressure()) >= 85) {
                holder.morDisOvertop.setVisibility(View.VISIBLE);
                holder.morDisTooLow.setVisibility(View.INVISIBLE);
            } else if (Integer.valueOf(bloodRecord.getMorningDiastolicPressure()) < 60) {
                holder.morDisOvertop.setVisibility(View.INVISIBLE);
                holder.morDisTooLow.setVisibility(View.VISIBLE);
            } else {
                holder.morDisOvertop.setVisibility(View.INVISIBLE);
                holder.morDisTooLow.setVisibility(View.INVISIBLE);
            }
        } else {
            if (Integer.valueOf(bloodRecord.getMorningDiastolicPressure()) == 0) {
                holder.morDisOvertop.setVisibility(View.INVISIBLE);
                holder.morDisTooLow.setVisibility(View.INVISIBLE);
            }
        }


        // Noon systolic uses the same 129/90 limits as morning.
        if (!bloodRecord.getNoonSystolicPressure().isEmpty() && Integer.valueOf(bloodRecord.getNoonSystolicPressure()) != 0) {
            if (Integer.valueOf(bloodRecord.getNoonSystolicPressure()) > 129) {
                holder.nooSysOvertop.setVisibility(View.VISIBLE);
                holder.nooSysTooLow.setVisibility(View.INVISIBLE);
            } else if (Integer.valueOf(bloodRecord.getNoonSystolicPressure()) < 90) {
                holder.nooSysOvertop.setVisibility(View.INVISIBLE);
                holder.nooSysTooLow.setVisibility(View.VISIBLE);
            } else {
                holder.nooSysOvertop.setVisibility(View.INVISIBLE);
                holder.nooSysTooLow.setVisibility(View.INVISIBLE);
            }
        } else {
            if (Integer.valueOf(bloodRecord.getNoonSystolicPressure()) == 0) {
                holder.nooSysOvertop.setVisibility(View.INVISIBLE);
                holder.nooSysTooLow.setVisibility(View.INVISIBLE);
            }
        }

        // Noon diastolic uses the same 85/60 limits as morning, with 85 itself counted as high.
        if (!bloodRecord.getNoonDiastolicPressure().isEmpty() && Integer.valueOf(bloodRecord.getNoonDiastolicPressure()) != 0) {
            if (Integer.valueOf(bloodRecord.getNoonDiastolicPressure()) >= 85) {
                holder.nooDisOvertop.setVisibility(View.VISIBLE);
                holder.nooDisTooLow.setVisibility(View.INVISIBLE);
            } else if (Integer.valueOf(bloodRecord.getNoonDiastolicPressure()) < 60) {
                holder.nooDisOvertop.setVisibility(View.INVISIBLE);
                holder.nooDisTooLow.setVisibility(View.VISIBLE);
            } else {
                holder.nooDisOvertop.setVisibility(View.INVISIBLE);
                holder.nooDisTooLow.setVisibility(View.INVISIBLE);
            }
        } else {
            if (Integer.valueOf(bloodRecord.getNoonDiastolicPressure()) == 0) {
                holder.nooDisOvertop.setVisibility(View.INVISIBLE);
                holder.nooDisTooLow.setVisibility(View.INVISIBLE);
            }
        }

        // Night systolic uses the same 129/90 limits as morning and noon.
        if (!bloodRecord.getNightSystolicPressure().isEmpty() && Integer.valueOf(bloodRecord.getNightSystolicPressure()) != 0) {
            if (Integer.valueOf(bloodRecord.getNightSystolicPressure()) > 129) {
                holder.nigSysOvertop.setVisibility(View.VISIBLE);
                holder.nigSysTooLow.setVisibility(View.INVISIBLE);
            } else if (Integer.valueOf(bloodRecord.getNightSystolicPressure()) < 90) {
                holder.nigSysOvertop.setVisibility(View.INVISIBLE);
                holder.nigSysTooLow.setVisibility(View.VISIBLE);
            } else {
                holder.nigSysOvertop.setVisibility(View.INVISIBLE);
                holder.nigSysTooLow.setVisibility(View.INVISIBLE);
            }
        } else {
            if (Integer.valueOf(bloodRecord.getNightSystolicPressure()) == 0) {
                holder.nigSysOvertop.setVisibility(View.INVISIBLE);
                holder.nigSysTooLow.setVisibility(View.INVISIBLE);
            }
        }

        // Night diastolic is laid out differently: the branches set only the high icon, and the
        // low icon is hidden by the single statement after the whole if/else. A reading of 50
        // shows the low icon and returns before that statement. A reading of 90 shows the high
        // icon and 70 hides it, and both then fall through so the low icon is hidden.
        if (!bloodRecord.getNightDiastolicPressure().isEmpty() && Integer.valueOf(bloodRecord.getNightDiastolicPressure()) != 0) {
            if (Integer.valueOf(bloodRecord.getNightDiastolicPressure()) >= 85) {
                holder.nigDisOvertop.setVisibility(View.VISIBLE);
            } else if (Integer.valueOf(bloodRecord.getNightDiastolicPressure()) < 60) {
                holder.nigDisOvertop.setVisibility(View.INVISIBLE);
                holder.nigDisTooLow.setVisibility(View.VISIBLE);
                // Returning here keeps the low icon that was just made visible. The trailing
                // statement is the last step of the method, so nothing else is skipped.
                return;
            } else {
                holder.nigDisOvertop.setVisibility(View.INVISIBLE);
            }
        } else {
            // A zero reading hides the high icon here and the low icon in the trailing statement.
            if (Integer.valueOf(bloodRecord.getNightDiastolicPressure()) == 0) {
                holder.nigDisOvertop.setVisibility(View.INVISIBLE);
            }else return;
        }holder.nigDisTooLow.setVisibility(View.INVISIBLE);
    }


    /**
     * Inflates the row with attachToRoot set to false, because RecyclerView attaches the returned
     * view itself.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_record, parent, false));
        return viewHolder;
    }

    /**
     * 传入数据
     */
    public void setBloodRecords(List<BloodRecord> bloodRecords) {
        // Only replaces the list reference. Nothing here notifies the RecyclerView, so the caller
        // decides when the rows are redrawn.
        this.bloodRecords = bloodRecords;
    }

    /**
     * Caches every view of a row once, at inflation. The icon fields come in high/low pairs per
     * period and per reading, and onBindViewHolder toggles each pair together.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView date;
        public TextView tv_item_remark_morning;
        public TextView tv_item_remark_noon;
        public TextView tv_item_remark_night;
        public TextView morningSystolicPressure;
        public TextView morningDiastolicPressure;
        public TextView morningHeartRate;
        public TextView noonSystolicPressure;
        public TextView noonDiastolicPressure;
        public TextView noonHeartRate;
        public TextView nightSystolicPressure;
        public TextView nightDiastolicPressure;
        public TextView nightHeartRate;
        public ImageView morningIndex;
        public ImageView noonIndex;
        public ImageView nightIndex;

        /**
         * High icons for the systolic and diastolic readings of the morning, noon and night. Each
         * pairs with the TooLow field that has the same prefix below.
         */
        public ImageView morSysOvertop;
        public ImageView morDisOvertop;
        public ImageView nooSysOvertop;
        public ImageView nooDisOvertop;
        public ImageView nigSysOvertop;
        public ImageView nigDisOvertop;

        /**
         * Low icons, in the same period and reading order as the high icons above.
         */
        public ImageView morSysTooLow;
        public ImageView morDisTooLow;
        public ImageView nooSysTooLow;
        public ImageView nooDisTooLow;
        public ImageView nigSysTooLow;
        public ImageView nigDisTooLow;

        /**
         * Heart-rate icons: three high and three low, one of each per period.
         */
        public ImageView morHeaOvertop;
        public ImageView nooHeaOvertop;
        public ImageView nigHeaOvertop;
        public ImageView morHeaTooLow;
        public ImageView nooHeaTooLow;
        public ImageView nigHaeTooLow;


        /**
         * Each field is bound to its view id here. Adding a reading means adding a field, a lookup
         * in this constructor, and matching text and visibility code in onBindViewHolder.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.tv_date);
            tv_item_remark_morning = itemView.findViewById(R.id.tv_item_remark_morning);
            tv_item_remark_noon = itemView.findViewById(R.id.tv_item_remark_noon);
            tv_item_remark_night = itemView.findViewById(R.id.tv_item_remark_night);
            morningSystolicPressure = itemView.findViewById(R.id.tv_recyclerView_mnr_sys);
            morningDiastolicPressure = itemView.findViewById(R.id.tv_recyclerView_mnr_dis);
            morningHeartRate = itemView.findViewById(R.id.tv_heart_rate_mor);
            noonSystolicPressure = itemView.findViewById(R.id.tv_recyclerView_noo_sys);
            noonDiastolicPressure = itemView.findViewById(R.id.tv_recyclerView_noo_dis);
            noonHeartRate = itemView.findViewById(R.id.tv_heart_rate_noo);
            nightSystolicPressure = itemView.findViewById(R.id.tv_recyclerView_nig_sys);
            nightDiastolicPressure = itemView.findViewById(R.id.tv_recyclerView_nig_dis);
            nightHeartRate = itemView.findViewById(R.id.tv_heart_rate_nig);
            morningIndex = itemView.findViewById(R.id.iv_mor_flag);
            noonIndex = itemView.findViewById(R.id.iv_noo_flag);
            nightIndex = itemView.findViewById(R.id.iv_nig_flag);

            morSysOvertop = itemView.findViewById(R.id.iv_mor_sys_overtop);
            morDisOvertop = itemView.findViewById(R.id.iv_mor_dis_overtop);
            nooSysOvertop = itemView.findViewById(R.id.iv_noo_sys_overtop);
            nooDisOvertop = itemView.findViewById(R.id.iv_noo_dis_overtop);
            nigSysOvertop = itemView.findViewById(R.id.iv_nig_sys_overtop);
            nigDisOvertop = itemView.findViewById(R.id.iv_nig_dis_overtop);

            morSysTooLow = itemView.findViewById(R.id.iv_mor_sys_toolow);
            morDisTooLow = itemView.findViewById(R.id.iv_mor_dis_toolow);
            nooSysTooLow = itemView.findViewById(R.id.iv_noo_sys_toolow);
            nooDisTooLow = itemView.findViewById(R.id.iv_noo_dis_toolow);
            nigSysTooLow = itemView.findViewById(R.id.iv_nig_sys_toolow);
            nigDisTooLow = itemView.findViewById(R.id.iv_nig_dis_toolow);

            morHeaOvertop = itemView.findViewById(R.id.iv_mor_heart_overtop);
            nooHeaOvertop = itemView.findViewById(R.id.iv_noo_heart_overtop);
            nigHeaOvertop = itemView.findViewById(R.id.iv_nig_heart_overtop);
            morHeaTooLow = itemView.findViewById(R.id.iv_mor_heart_toolow);
            nooHeaTooLow = itemView.findViewById(R.id.iv_noo_heart_toolow);
            nigHaeTooLow = itemView.findViewById(R.id.iv_nig_heart_toolow);

        }
    }
}
