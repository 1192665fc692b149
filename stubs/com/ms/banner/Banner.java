// Stand-in for the Banner library (com.ms.banner): a frame that shows the pages its holder makes.
package com.ms.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.ms.banner.holder.BannerViewHolder;
import com.ms.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private List<?> pages = new ArrayList<>();
    private BannerViewHolder holder;
    private OnBannerClickListener clickListener;

    public Banner(Context context) {
        super(context);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Banner setPages(List<?> pages, BannerViewHolder holder) {
        this.pages = pages != null ? pages : new ArrayList<>();
        this.holder = holder;
        return this;
    }

    // No effect: every page is made at start() and only the first is shown, and no style draws an
    // indicator.
    public Banner setOffscreenPageLimit(int limit) {
        return this;
    }

    public Banner setBannerStyle(int style) {
        return this;
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        clickListener = listener;
    }

    /** Makes a view for each page through the holder; the first page shows, and a tap on a page is reported with its position. */
    @SuppressWarnings("unchecked")
    public void start() {
        removeAllViews();
        if (holder == null) {
            return;
        }
        for (int i = 0; i < pages.size(); i++) {
            final int position = i;
            View page = holder.createView(getContext(), position, pages.get(position));
            page.setVisibility(position == 0 ? VISIBLE : GONE);
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onBannerClick(v, position);
                    }
                }
            });
            addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }
}
