/*
 * Shows four content cards and opens a detail screen for each tap. Two cards open
 * EveryDayImageContentActivity with an image plus a title and text from string resources. Two open
 * EveryDayLongActivity with an image and its width and height. The header shown depends on
 * App.getInstance().isOnlyWatch, and the back icon is hidden when MainActivity hosts the fragment.
 * tv_base opens OnlyAboutActivity, and tv_connect starts SplashActivity and finishes the host.
 * OnlyWatchFragment_ViewBinding fills the fields and routes every click to onViewClicked.
 */
package com.example.bloodpressurerecordapplication.only_watch;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.bloodpressurerecordapplication.R;
import com.example.bloodpressurerecordapplication.activity.EveryDayImageContentActivity;
import com.example.bloodpressurerecordapplication.activity.EveryDayLongActivity;
import com.example.bloodpressurerecordapplication.activity.MainActivity;
import com.example.bloodpressurerecordapplication.activity.SplashActivity;
import com.example.bloodpressurerecordapplication.application.App;
import com.example.bloodpressurerecordapplication.base.BaseFragment;

@SuppressLint("NonConstantResourceId")
public class OnlyWatchFragment extends BaseFragment {

    /**
     * Filled by OnlyWatchFragment_ViewBinding. Each field is null again after its unbind.
     */
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.cl_top_two)
    public ConstraintLayout cl_top_two;
    @BindView(R.id.cl_top)
    public ConstraintLayout cl_top;
    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.cl_function_one)
    public ConstraintLayout cl_function_one;
    @BindView(R.id.cl_function_two)
    public ConstraintLayout cl_function_two;
    @BindView(R.id.cl_function_three)
    public ConstraintLayout cl_function_three;
    @BindView(R.id.cl_function_four)
    public ConstraintLayout cl_function_four;
    @BindView(R.id.tv_base)
    public TextView tv_base;

    /**
     * Opens EveryDayLongActivity with a drawable id in src and the image's width and height
     * extras.
     */
    private void intToContent(int drawableId, int width, int height) {
        Intent intent = new Intent(requireContext(), EveryDayLongActivity.class);
        intent.putExtra("width", width);
        intent.putExtra("height", height);
        intent.putExtra("src", drawableId);
        startActivity(intent);
    }

    /**
     * Resolves both string resources here, so the receiving activity gets plain strings under
     * "title" and "text", the same extras the String overload sends.
     */
    private void intToImageAndContent(@DrawableRes int drawableId, @StringRes int title, @StringRes int content) {
        Intent intent = new Intent(requireContext(), EveryDayImageContentActivity.class);
        intent.putExtra("src", drawableId);
        intent.putExtra("title", getString(title));
        intent.putExtra("text", getString(content));
        startActivity(intent);
    }

    /**
     * Same three extras as the resource overload, but the caller supplies already-built text
     * instead of resource ids.
     */
    private void intToImageAndContent(int drawableId, String title, String content) {
        Intent intent = new Intent(requireContext(), EveryDayImageContentActivity.class);
        intent.putExtra("src", drawableId);
        intent.putExtra("title", title);
        intent.putExtra("text", content);
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_only_watch;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);
        // Exactly one of cl_top and cl_top_two ends up visible: cl_top when isOnlyWatch is true,
        // cl_top_two otherwise.
        if (App.getInstance().isOnlyWatch) {
            cl_top.setVisibility(View.VISIBLE);
            cl_top_two.setVisibility(View.GONE);
        } else {
            cl_top_two.setVisibility(View.VISIBLE);
            cl_top.setVisibility(View.GONE);
            // INVISIBLE keeps the icon's space in the header but stops it from taking taps.
            // Because iv_back finishes the host activity, hiding it prevents a tap from closing
            // MainActivity.
            if (requireActivity() instanceof MainActivity) {
                iv_back.setVisibility(View.INVISIBLE);
            }
        }
        // addScaleTouch2 comes from BaseFragment and is applied to each of the four cards.
        addScaleTouch2(cl_function_one);
        addScaleTouch2(cl_function_two);
        addScaleTouch2(cl_function_three);
        addScaleTouch2(cl_function_four);
    }

    @OnClick({R.id.cl_function_one, R.id.cl_function_two, R.id.iv_back, R.id.cl_function_three, R.id.tv_connect, R.id.tv_base, R.id.cl_function_four})
    public void onViewClicked(View view) {
        // Drops the tap when isFastClick returns true, on top of the debouncing listener the
        // binding attaches.
        if (isFastClick()) return;
        switch (view.getId()) {
            case R.id.iv_back:
                // Finishes the whole host activity, not just this fragment. Under MainActivity the
                // icon is invisible, so this branch is not reached there.
                requireActivity().finish();
                break;
            case R.id.cl_function_one:
                intToImageAndContent(R.mipmap.ic_child_care_books_title,
                        R.string.child_care_books_title,
                        R.string.child_care_books_content
                );
                break;
            case R.id.cl_function_two:
                // 1125 and 2436 are passed unchanged as the "width" and "height" extras. The
                // nutrition card below uses the same width with a height of 3186.
                intToContent(R.mipmap.ic_massage_content, 1125, 2436);
                break;
            case R.id.cl_function_three:
                intToContent(R.mipmap.ic_nutrition_content, 1125, 3186);
                break;
            case R.id.cl_function_four:
                intToImageAndContent(R.mipmap.ic_phone_history_title,
                        R.string.phone_history_title,
                        R.string.phone_history_content
                );
                break;
            case R.id.tv_base:
                startActivity(new Intent(requireContext(), OnlyAboutActivity.class));
                break;
            case R.id.tv_connect:
                // Starts SplashActivity and then finishes whichever activity hosts this fragment,
                // so back navigation does not return to it.
                startActivity(new Intent(requireContext(), SplashActivity.class));
                requireActivity().finish();
                break;
        }
    }
}
