/*
 * Binds owned-store rows. Each row holds two panels, and the item's id decides which one is shown.
 * A numeric id above 20 shows tiyanbox, and any other id shows dianpubox. Each branch hides the
 * other panel, gets its own banner ImageView, picks a drawable by exact name match and fills that
 * panel's text views. Because rows are recycled, the two panels are switched only by their
 * visibility, never by inflating a different layout.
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

public class MydianpuAdapter   extends BaseQuickAdapter<DianpulistBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    public MydianpuAdapter(int layoutResId, @Nullable List<DianpulistBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @Nullable DianpulistBean.DataBean item) {
        LinearLayout dianpubox = helper.getView(R.id.dianpubox);
        LinearLayout tiyanbox = helper.getView(R.id.tiyanbox);
        // The id string is parsed as a double. "21" gives 21.0 and takes this branch, "20.5" also
        // lands here, and "20" gives 20.0 and goes to the else branch. A null or non-numeric id
        // makes parseDouble throw, and nothing here catches it.
        if(Double.parseDouble(item.getId())>20){
            // Both visibilities are set on every bind. Otherwise a recycled row last bound through
            // the other branch would show both panels or the wrong one.
            tiyanbox.setVisibility(View.VISIBLE);
            dianpubox.setVisibility(View.GONE);
            ImageView banner1 = helper.getView(R.id.banner1);
            // The six V-level names and the new-user name each map to one drawable. The ifs are
            // independent but test distinct literals, so at most one fires. An unmatched name
            // leaves the earlier image in place.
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
            if("新人体验店".equals(item.getName())){
                GlideUtils.loadImg(getContext(), R.mipmap.dianpu_banner_tyd,banner1);
            }
            // This panel adds unit text to each count. It also shows the name and
            // duties_number/duties joined by a slash, so 2 and 5 show as 2/5.
            helper.setText(R.id.capacitycount1,item.getCapacitycount()+"优惠券")
                    .setText(R.id.liveness1,item.getLiveness()+"个")
                    .setText(R.id.period1,item.getPeriod()+"天")
                    .setText(R.id.kuamianbi1,item.getKuamianbi()+"优惠券")
                    .setText(R.id.name,item.getName())
                    .setText(R.id.duties_number1,item.getDuties_number()+"/"+item.getDuties());
        }else{
            // Same swap as above with the roles reversed, for ids of 20 or less.
            dianpubox.setVisibility(View.VISIBLE);
            tiyanbox.setVisibility(View.GONE);
            ImageView banner = helper.getView(R.id.banner);
            // Two different names map to the same tyd drawable in this panel.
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
            // Here the first three values are set as they are, with no suffix, and the last two
            // get fixed label prefixes. The duties pair is joined with the same slash format as
            // the other panel.
            helper.setText(R.id.capacitycount,item.getCapacitycount())
                    .setText(R.id.liveness,item.getLiveness())
                    .setText(R.id.period,item.getPeriod())
                    .setText(R.id.duties_number,"最多拥有:"+item.getDuties_number()+"/"+item.getDuties())
                    .setText(R.id.kuamianbi,"开店所需:"+item.getKuamianbi()+"个购物券");
        }
    }
}
