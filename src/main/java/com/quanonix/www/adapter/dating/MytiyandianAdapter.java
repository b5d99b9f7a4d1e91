/*
 * Binds one row of the user's own V-level stores to a BaseQuickAdapter list. Convert picks a
 * banner drawable from the six V-level names and then fills the row's text views. LoadMoreModule
 * lets the owning screen add paged loading.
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

public class MytiyandianAdapter   extends BaseQuickAdapter<DianpulistBean.DataBean, BaseViewHolder>  implements LoadMoreModule {

    public MytiyandianAdapter(int layoutResId, @Nullable List<DianpulistBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @Nullable DianpulistBean.DataBean item) {
        ImageView banner = helper.getView(R.id.banner);
        // These are independent ifs over six distinct literals, and at most one can be true. A
        // name outside the six, including null, issues no load, so a recycled row keeps its old
        // banner.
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
        // Four counts get unit text. The name is set as it is, and duties_number/duties is shown
        // with a slash, so 1 and 3 appear as 1/3.
        helper.setText(R.id.capacitycount,item.getCapacitycount()+"购物券")
                .setText(R.id.liveness,item.getLiveness()+"个")
                .setText(R.id.period,item.getPeriod()+"天")
                .setText(R.id.kuamianbi,item.getKuamianbi()+"购物券")
                .setText(R.id.name,item.getName())
                .setText(R.id.duties_number,item.getDuties_number()+"/"+item.getDuties());
    }
}
