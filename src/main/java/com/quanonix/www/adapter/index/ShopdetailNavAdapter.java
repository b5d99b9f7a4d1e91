/*
 * Feeds the product-detail image carousel: each BannerBean page is a full-size ImageView created
 * in code, with its image_url loaded through GlideUtils. It mirrors the home banner adapter but
 * takes ShopDetailBean data, and updateData swaps the list and redraws the pages.
 */
package com.quanonix.www.adapter.index;

import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quanonix.www.bean.index.ShopDetailBean;
import com.quanonix.www.utils.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class ShopdetailNavAdapter extends BannerAdapter<ShopDetailBean.DataBean.BannerBean, ImageHolder> {
    /**
     * Context captured at construction; onBindView passes it to every Glide load.
     */
    Context mContext;

    public ShopdetailNavAdapter(List<ShopDetailBean.DataBean.BannerBean> mDatas,Context mContext) {
        super(mDatas);
        this.mContext=mContext;
    }

    /**
     * Clears and refills the base adapter's own list rather than replacing it, then notifies the
     * banner to rebind.
     */
    public void updateData( List<ShopDetailBean.DataBean.BannerBean> mDatas) {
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
        // FIT_XY fills the page exactly and may distort pictures whose ratio differs.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // setBannerRound with radius 6 runs only on API 21 or higher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            BannerUtils.setBannerRound(imageView, 6);
        }
        return new ImageHolder(imageView);
    }

    /**
     * Uses getImage_url; the home banner's bean uses getImag_url instead.
     */
    @Override
    public void onBindView(ImageHolder holder, ShopDetailBean.DataBean.BannerBean data, int position, int size) {
        //根据data更新界面
        GlideUtils.loadImg(mContext,data.getImage_url(),holder.imageView);
    }
}
