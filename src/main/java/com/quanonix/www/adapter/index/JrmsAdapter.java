/*
 * Shows a load-more list of shoplistBean items where each row is a single image with rounded
 * corners, bound from the row's R.id.banner view.
 */
package com.quanonix.www.adapter.index;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanonix.www.R;
import com.quanonix.www.bean.index.shoplistBean;
import com.quanonix.www.utils.GlideUtils;

import java.util.List;

public class JrmsAdapter extends BaseQuickAdapter<shoplistBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    public JrmsAdapter(int layoutResId, @Nullable List<shoplistBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, shoplistBean.DataBean item) {
        ImageView imageView= helper.getView(R.id.banner);
        // Radius 10 with all four boolean flags true; ShoplistAdapter makes the same call with
        // true,true,false,false.
        GlideUtils.loadRadiusImg(getContext(),item.getImg_url(),imageView,10,true,true,true,true);

    }
}
