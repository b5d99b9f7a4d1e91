/*
 * Feeds the home-page image banner: each BannerssBean becomes one full-page ImageView, and its
 * image URL is loaded through GlideUtils. Holders are built in code with no layout file, and the
 * shared ImageHolder keeps a reference to the image. The list can be swapped later through
 * updateData, which redraws every page.
 */
package com.quanonix.www.adapter.index;

import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quanonix.www.bean.index.BannerBean;
import com.quanonix.www.utils.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class IndexBannerAdapter extends BannerAdapter<BannerBean.DataBean.BannerssBean, ImageHolder> {
    /**
     * Context kept from construction and used for every image load in onBindView.
     */
    Context mContext;

    public IndexBannerAdapter(List<BannerBean.DataBean.BannerssBean> mDatas,Context mContext) {
        super(mDatas);
        this.mContext=mContext;
    }

    /**
     * Empties and refills the list the base adapter already holds, in place, then asks the banner
     * to rebind all pages.
     */
    public void updateData( List<BannerBean.DataBean.BannerssBean> mDatas) {
        //这里的代码见BannerAdapter
        this.mDatas.clear();
        this.mDatas.addAll(mDatas);
        notifyDataSetChanged();
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the picture to fill the whole page, ignoring its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // Rounded corners with radius 6 are applied only on API 21 and above; older devices show
        // square corners.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            BannerUtils.setBannerRound(imageView, 6);
        }
        return new ImageHolder(imageView);
    }

    /**
     * Each page only loads getImag_url into the holder's ImageView; no text or click handling is
     * set here.
     */
    @Override
    public void onBindView(ImageHolder holder, BannerBean.DataBean.BannerssBean data, int position, int size) {
        //根据data更新界面
        GlideUtils.loadImg(mContext,data.getImag_url(),holder.imageView);
    }
}
