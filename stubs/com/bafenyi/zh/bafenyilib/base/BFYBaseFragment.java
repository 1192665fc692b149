// Stand-in for the maker's SDK base fragment (com.bafenyi.zh.bafenyilib.base): builds the view
// from the subclass's layout, binds it, and starts the subclass once the view is in the activity.
package com.bafenyi.zh.bafenyilib.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

public abstract class BFYBaseFragment extends Fragment {

    public abstract int getBaseLayoutId();

    /**
     * Runs once the view is bound and placed in the activity's view tree.
     */
    public abstract void initBaseView(Bundle savedInstanceState);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getBaseLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    // Called after the view has been added to its container, so ids can be found through the
    // activity.
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initBaseView(savedInstanceState);
    }

    public void setStatusHeight(View view) {
    }

    public void addScaleTouch2(View view) {
    }
}
