/*
 * Supplies BaseFragment with the fragment_message layout id and does no view setup beyond calling
 * isAdded, whose result is discarded.
 */
package com.example.bloodpressurerecordapplication.fragment;

import android.os.Bundle;

import com.example.bloodpressurerecordapplication.R;
import com.example.bloodpressurerecordapplication.base.BaseFragment;

public class MessageFragment extends BaseFragment {


    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        isAdded();
    }



}
