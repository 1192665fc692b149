/*
 * Lists the stored DrugRecord rows in a RecyclerView through RecyclerViewMedicineRecordAdapter.
 * The list starts empty in initView and is refilled from LitePal on every onResume, so changes
 * made on screens opened from here appear on return. The add button clears two PreferenceUtil
 * flags and then starts AddRemindActivity, and back sets the result before finishing.
 */
package com.example.bloodpressurerecordapplication.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.bloodpressurerecordapplication.R;
import com.example.bloodpressurerecordapplication.adapter.RecyclerViewMedicineRecordAdapter;
import com.example.bloodpressurerecordapplication.base.BaseActivity;
import com.example.bloodpressurerecordapplication.bean.DrugRecord;
import com.example.bloodpressurerecordapplication.utils.PreferenceUtil;

import java.util.ArrayList;

import org.litepal.LitePal;

/**
 * The medicine box: every stored medicine, reloaded on resume. A row opens it for editing, the add
 * button opens an empty one, and back returns result 2, which also closes an add screen that
 * started this one.
 */
public class DrugBarActivity extends BaseActivity {
    /**
     * Created in initView and used again in onResume, which relies on initView having run first.
     */
    public RecyclerViewMedicineRecordAdapter adapter;

    @Override
    public int getLayout() {
        return R.layout.activity_drug_bar;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        RecyclerView recyclerView = findViewById(R.id.recyclerView_drug);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with an empty list; the real data is loaded only in onResume.
        adapter = new RecyclerViewMedicineRecordAdapter(this, new ArrayList<>());
        recyclerView.setAdapter(adapter);
        addClick(new int[]{R.id.iv_back, R.id.btn_add_drug}, v -> {
            // A tap that isFastClick rejects does nothing, for both buttons.
            if (isFastClick()) return;
            if (v.getId() == R.id.btn_add_drug) {
                // Both flags are written before the screen starts, so AddRemindActivity reads
                // false for each of them rather than values left over from another path.
                PreferenceUtil.put("from_main", false);
                PreferenceUtil.put("from_medicine_adapter", false);
                startActivity(new Intent(this, AddRemindActivity.class));
            } else {
                setResult(2);
                finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on the first show and on each return, replacing the whole list with every stored
        // row and redrawing it all.
        adapter.setData(LitePal.findAll(DrugRecord.class));
        adapter.notifyDataSetChanged();
    }
}
