// Stand-in for the maker's SDK base activity (com.bafenyi.zh.bafenyilib.base): builds the screen
// from the subclass's layout, binds its views and forwards permission results.
package com.bafenyi.zh.bafenyilib.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

public abstract class BFYBaseActivity extends FragmentActivity {
    public ImmersionBar mImmersionBar;
    public PermissionsListener permissionsLinsten;
    private final SwipeBack swipeBack = new SwipeBack();

    public interface PermissionsListener {
        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onPrepareCreate();
        setContentView(getBaseLayout());
        ButterKnife.bind(this);
        mImmersionBar = new ImmersionBar();
        initBaseView(savedInstanceState);
        initAnylayerShow();
    }

    /**
     * Runs before the layout is inflated.
     */
    public void onPrepareCreate() {
    }

    public abstract int getBaseLayout();

    /**
     * Runs once the layout is set and its views are bound.
     */
    public abstract void initBaseView(Bundle savedInstanceState);

    /**
     * Runs after initBaseView, for the prompts shown when the screen opens.
     */
    public void initAnylayerShow() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionsLinsten != null) {
            permissionsLinsten.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public SwipeBack getSwipeBackLayout() {
        return swipeBack;
    }

    public void setSwipeBackEnable(boolean enable) {
    }

    public void setStatusHeight(View view) {
    }
}
