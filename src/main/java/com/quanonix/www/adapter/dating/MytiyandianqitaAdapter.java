/*
 * Binds one row of other V-level stores to a BaseQuickAdapter list. It chooses a banner drawable
 * by matching the row's name against six V-level names, then fills count, name and date text.
 * LoadMoreModule lets the owner add paged loading.
 */
package com.quanonix.www.adapter.dating;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanonix.www.R;
import com.quanonix.www.bean.dating.DianpulistBean;
import com.quanonix.www.utils.GlideUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class MytiyandianqitaAdapter   extends BaseQuickAdapter<DianpulistBean.DataBean, BaseViewHolder>  implements LoadMoreModule {

    public MytiyandianqitaAdapter(int layoutResId, @Nullable List<DianpulistBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @Nullable DianpulistBean.DataBean item) {
        // Each name maps to one drawable. The literals all differ, so at most one load runs, and a
        // name matching none issues no load, leaving the recycled image.
        ImageView banner = helper.getView(R.id.banner);
        if("V1体验店".equals(item.getName())){
            GlideUtils.loadImg(getContext(), R.mipmap.dianpu_banner_v1,banner);
        }
        if("V2体验店".equals(item.getName())){
            GlideUtils.loadImg(getContext(), R.mipmap.dianpu_banner_v2,banner);
        }
        if("V3体验店".equals(item.getName())){
            GlideUtils.loadImg(getContext(), R.mipmap.dianpu_banner_v3,banner);
        }
        if("V4体验店".equals(item.getName())){
            GlideUtils.loadImg(getContext(), R.mipmap.dianpu_banner_v4,banner);
        }
        if("V5体验店".equals(item.getName())){
            GlideUtils.loadImg(getContext(), R.mipmap.dianpu_banner_v5,banner);
        }
        if("V6体验店".equals(item.getName())){
            GlideUtils.loadImg(getContext(), R.mipmap.dianpu_banner_v6,banner);
        }
        // The kuamianbi view is given the end time instead of a count, and no duties pair is shown
        // in this row.
        helper.setText(R.id.capacitycount,item.getCapacitycount()+"购物券")
                .setText(R.id.liveness,item.getLiveness()+"个")
                .setText(R.id.period,item.getPeriod()+"天")
                .setText(R.id.kuamianbi,item.getEnd_time())
                .setText(R.id.name,item.getName());
    }
}
