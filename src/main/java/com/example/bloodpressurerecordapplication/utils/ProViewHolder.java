/*
 * Gives the banner a page per BannerBean: inflates item_setting_moreapp and has Glide load the
 * bean's picture URL into its image view.
 */
package com.example.bloodpressurerecordapplication.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.bloodpressurerecordapplication.R;
import com.example.bloodpressurerecordapplication.base.BannerBean;
import com.ms.banner.holder.BannerViewHolder;

/**
 * One page of the settings screen's "more apps" banner: the app's picture.
 */
public class ProViewHolder implements BannerViewHolder<BannerBean> {

    @Override
    public View createView(Context context, int position, BannerBean data) {
        // Inflating with no parent means the root's layout attributes are not applied; the banner
        // sets the page's size.
        View view = LayoutInflater.from(context).inflate(R.layout.item_setting_moreapp, null);
        ImageView imageView = view.findViewById(R.id.iv_banner);
        // Glide loads the picture in the background, so the page is shown first and the image
        // appears when it arrives.
        Glide.with(context).load(data.getPicUrl()).into(imageView);
        return view;
    }
}
