// Stand-in for the Banner library (com.ms.banner): told which page was tapped.
package com.ms.banner.listener;

import android.view.View;

public interface OnBannerClickListener {
    void onBannerClick(View view, int position);
}
