/*
 * Binds ShangxueyuanBean items into a load-more list: each row shows a circular-cropped image plus
 * name, creation time and cabinet text from the layout passed in.
 */
package com.quanonix.www.adapter.index;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanonix.www.R;
import com.quanonix.www.bean.index.ShangxueyuanBean;
import com.quanonix.www.utils.GlideUtils;

import java.util.List;

public class ShangxueyuanAdapter extends BaseQuickAdapter<ShangxueyuanBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    public ShangxueyuanAdapter(int layoutResId, @Nullable List<ShangxueyuanBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShangxueyuanBean.DataBean item) {
        ImageView imageView = helper.getView(R.id.img_url);

        // loadCrileImg writes into the R.id.img_url view using the adapter's context from
        // BaseQuickAdapter.
        GlideUtils.loadCrileImg(getContext(),item.getImg_url(),imageView);


        // The three setText calls are chained because each one returns the helper.
        helper.setText(R.id.name,item.getName())
                .setText(R.id.create_time,item.getCreate_time())
                .setText(R.id.cabinet,item.getCabinet());


    }
}
