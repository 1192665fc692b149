/*
 * Shows a list of DrugRecord entries as rows built from the item_drug_record layout, filling in
 * each drug's kind, dosage, name and reminder time. Tapping a row stores true under
 * "from_medicine_adapter" through PreferenceUtil and then opens AddRemindActivity with that drug's
 * fields as extras. All rows share one timestamp field, so a tap on any row within a second of the
 * last accepted tap is dropped.
 */
package com.example.bloodpressurerecordapplication.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.bloodpressurerecordapplication.R;
import com.example.bloodpressurerecordapplication.activity.AddRemindActivity;
import com.example.bloodpressurerecordapplication.bean.DrugRecord;
import com.example.bloodpressurerecordapplication.utils.PreferenceUtil;

import java.util.List;

public class RecyclerViewMedicineRecordAdapter extends RecyclerView.Adapter<RecyclerViewMedicineRecordAdapter.ViewHoleder> {
    public boolean showFlag;
    /**
     * Time in milliseconds of the last accepted row tap. It is shared by every row, so it
     * throttles taps across the whole list, not per item.
     */
    public long currentTime = 0L;//添加防止快速点击造成错乱的效果
    public Context context;
    public List<DrugRecord> drugItems;
    public RecyclerViewMedicineRecordAdapter(Context context, List<DrugRecord> drugItems) {
        this.context = context;
        this.drugItems = drugItems;
    }

    @Override
    public int getItemCount() {
        return drugItems.size();
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHoleder holder, int position) {
        //将数据传入Holder
        final DrugRecord drugItem = drugItems.get(position);
        // Concatenating with "" turns the value into a String, so a null kind shows as the text
        // "null".
        holder.oralMedicine.setText(""+drugItem.getMedicineKind());
        holder.usage.setText("药品剂量:"+drugItem.getMedicineUsage());
        holder.medicineName.setText("药品名称:"+drugItem.getMedicineName());
        // Cleared on every bind so that a recycled row never keeps text from an earlier item.
        holder.rule.setText("");
        // A reminder time counts as set only if it is non-null, not the literal text "null" and
        // non-empty. Otherwise the row shows 未开启.
        if (drugItem.getRaminfTime() != null && !drugItem.getRaminfTime().equals("null") && drugItem.getRaminfTime().length() != 0) {
            holder.tv_remind_time.setText(""+drugItem.getRaminfTime());
        } else {
            holder.tv_remind_time.setText("未开启");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: an accepted tap at 5000 ms stores 5000. A tap at 5600 ms gives 600 <
                // 1000 and is ignored, while a tap at 6100 ms gives 1100 and passes.
                if (System.currentTimeMillis() - currentTime < 1000) {
                    return;
                }
                currentTime = System.currentTimeMillis();
                // Written before startActivity, so the flag is already stored when
                // AddRemindActivity is launched.
                PreferenceUtil.put("from_medicine_adapter", true);
                //携带数据跳转到指定界面
                Intent intent = new Intent(context, AddRemindActivity.class);
                intent.putExtra("oralMedicine", drugItem.getMedicineKind());
                intent.putExtra("usage", drugItem.getMedicineUsage());//使用剂量
                intent.putExtra("medicineName", drugItem.getMedicineName());
                intent.putExtra("tv_remind_time", drugItem.getRaminfTime());
                intent.putExtra("number",drugItem.getNumber());//药品序号
                context.startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerViewMedicineRecordAdapter.ViewHoleder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        showFlag = true;
        ViewHoleder viewHoleder = new ViewHoleder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_drug_record, parent, false));
        return viewHoleder;
    }

    /**
     * Only replaces the list reference. Nothing here tells the RecyclerView to redraw.
     */
    public void setData(List<DrugRecord> drugItems) {
        this.drugItems = drugItems;
    }

    /**
     * Looks up the row's text views once, when the row is inflated, so binding only has to set
     * text.
     */
    public class ViewHoleder extends RecyclerView.ViewHolder {
        public TextView tv_remind_time;
        public TextView oralMedicine;
        public TextView usage;
        public TextView medicineName;
        public TextView rule;

        public ViewHoleder(@NonNull View itemView) {
            super(itemView);
            tv_remind_time = itemView.findViewById(R.id.tv_remind_time);
            oralMedicine = itemView.findViewById(R.id.tv_oral_medicine);
            usage = itemView.findViewById(R.id.tv_usage);
            medicineName = itemView.findViewById(R.id.tv_medicine_name);
            rule = itemView.findViewById(R.id.tv_cut_off_rule);
        }
    }
}
