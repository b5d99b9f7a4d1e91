/*
 * Binds rows of other stores using the same two-panel scheme as the owned-store list: an id above
 * 20 shows tiyanbox, and otherwise dianpubox is shown. Each branch hides the other panel, picks a
 * banner drawable by exact name match and fills its own text views. This adapter shows dates where
 * the owned-store adapter shows costs and duty counts. Paged loading can attach through
 * LoadMoreModule.
 */
package com.quanonix.www.adapter.dating;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanonix.www.R;
import com.quanonix.www.bean.dating.DianpulistBean;
import com.quanonix.www.utils.GlideUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class MydianpuqitaAdapter  extends BaseQuickAdapter<DianpulistBean.DataBean, BaseViewHolder>  implements LoadMoreModule {

    public MydianpuqitaAdapter(int layoutResId, @Nullable List<DianpulistBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @Nullable DianpulistBean.DataBean item) {
        LinearLayout dianpubox = helper.getView(R.id.dianpubox);
        LinearLayout tiyanbox = helper.getView(R.id.tiyanbox);
        // Numeric threshold on the parsed id. "21" → 21.0 shows tiyanbox, and "20" → 20.0 shows
        // dianpubox. A non-numeric or null id makes parseDouble throw.
        if(Double.parseDouble(item.getId())>20){
            // Both panels get an explicit visibility on every bind so that a recycled row cannot
            // keep the panel from its last item.
            tiyanbox.setVisibility(View.VISIBLE);
            dianpubox.setVisibility(View.GONE);
            ImageView banner1 = helper.getView(R.id.banner1);
            // Seven distinct name literals, each checked in its own if. At most one matches, and
            // with no match the previous image stays.
            if("新人体验店".equals(item.getName())){
                GlideUtils.loadImg(getContext(), R.mipmap.dianpu_banner_tyd,banner1);
            }
            if("V1体验店".equals(item.getName())){
                GlideUtils.loadImg(getContext(), R.mipmap.dianpu_banner_v1,banner1);
            }
            if("V2体验店".equals(item.getName())){
                GlideUtils.loadImg(getContext(), R.mipmap.dianpu_banner_v2,banner1);
            }
            if("V3体验店".equals(item.getName())){
                GlideUtils.loadImg(getContext(), R.mipmap.dianpu_banner_v3,banner1);
            }
            if("V4体验店".equals(item.getName())){
                GlideUtils.loadImg(getContext(), R.mipmap.dianpu_banner_v4,banner1);
            }
            if("V5体验店".equals(item.getName())){
                GlideUtils.loadImg(getContext(), R.mipmap.dianpu_banner_v5,banner1);
            }
            if("V6体验店".equals(item.getName())){
                GlideUtils.loadImg(getContext(), R.mipmap.dianpu_banner_v6,banner1);
            }
            // In this panel the kuamianbi1 view receives the end time, not a count. The other
            // three values carry unit suffixes.
            helper.setText(R.id.capacitycount1,item.getCapacitycount()+"优惠券")
                    .setText(R.id.liveness1,item.getLiveness()+"个")
                    .setText(R.id.period1,item.getPeriod()+"天")
                    .setText(R.id.kuamianbi1,item.getEnd_time())
                    .setText(R.id.name,item.getName());
        }else{
            // Reverse swap for ids of 20 or less.
            dianpubox.setVisibility(View.VISIBLE);
            tiyanbox.setVisibility(View.GONE);
            ImageView banner = helper.getView(R.id.banner);
            // This panel's lookup covers thirteen names, including the six V-level names, so a
            // low-id row with a V-level name still gets its level drawable. The new-user name and
            // the plain name share the tyd drawable.
            if("新人体验店".equals(item.getName())){
                GlideUtils.loadImg(getContext(), R.mipmap.dianpu_banner_tyd,banner);
            }
            if("体验店".equals(item.getName())){
                GlideUtils.loadImg(getContext(), R.mipmap.dianpu_banner_tyd,banner);
            }
            if("专卖店".equals(item.getName())){
                GlideUtils.loadImg(getContext(), R.mipmap.dianpu_banner_zmd,banner);
            }
            if("直营店".equals(item.getName())){
                GlideUtils.loadImg(getContext(), R.mipmap.dianpu_banner_zyd,banner);
            }
            if("连锁店".equals(item.getName())){
                GlideUtils.loadImg(getContext(), R.mipmap.dianpu_banner_lsd,banner);
            }
            if("旗舰店".equals(item.getName())){
                GlideUtils.loadImg(getContext(), R.mipmap.dianpu_banner_qjd,banner);
            }
            if("跨免店".equals(item.getName())){
                GlideUtils.loadImg(getContext(), R.mipmap.dianpu_banner_kmd,banner);
            }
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
            // The first three values are set without suffixes. The open and end times each get a
            // label prefix in separate views, where the high-id panel shows only the end time.
            helper.setText(R.id.capacitycount,item.getCapacitycount())
                    .setText(R.id.liveness,item.getLiveness())
                    .setText(R.id.period,item.getPeriod())
                    .setText(R.id.open_time,"开始时间:"+item.getOpen_time())
                    .setText(R.id.end_time,"结束时间:"+item.getEnd_time());
        }
    }
}
