/*
 * Binds KnackBean notices into a load-more list, filling three text views per row from
 * layoutResId.
 */
package com.quanonix.www.adapter.index;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanonix.www.R;
import com.quanonix.www.bean.index.BannerBean;

import java.util.List;

public class NoticeliatAdapter extends BaseQuickAdapter<BannerBean.DataBean.KnackBean, BaseViewHolder> implements LoadMoreModule {
    public NoticeliatAdapter(int layoutResId, @Nullable List<BannerBean.DataBean.KnackBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BannerBean.DataBean.KnackBean item) {

        // The row layout must contain name, create_time and cabinet; here cabinet receives the
        // knack text, not a cabinet field.
        helper.setText(R.id.name,item.getName())
                .setText(R.id.create_time,item.getCreate_time())
                .setText(R.id.cabinet,item.getKnack());
    }
}
