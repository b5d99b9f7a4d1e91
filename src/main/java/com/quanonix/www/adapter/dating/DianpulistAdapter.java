/*
 * Binds each DianpulistBean.DataBean of a BaseQuickAdapter list to a row. It picks a banner
 * drawable from the row's name and fills four text views with numbers followed by unit text. The
 * library inflates the layout id passed to the constructor and calls convert for each row it
 * shows. Implementing LoadMoreModule lets the owning screen attach paged loading to the same
 * adapter.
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

public class DianpulistAdapter  extends BaseQuickAdapter<DianpulistBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    public DianpulistAdapter(int layoutResId, @Nullable List<DianpulistBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @Nullable DianpulistBean.DataBean item) {
        // There are six separate ifs, each checking one fixed name, and the names all differ, so
        // at most one load runs. The literal sits on the left, so a null name matches nothing
        // instead of throwing. When no name matches, no load is issued and a recycled row keeps
        // the image it showed last.
        ImageView banner = helper.getView(R.id.banner);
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
        // Each setText returns the helper, which lets the calls chain. Every value is joined to
        // its unit text before it is set, so a count of 30 is shown followed directly by the
        // suffix.
        helper.setText(R.id.capacitycount,item.getCapacitycount()+"购物券")
                .setText(R.id.liveness,item.getLiveness()+"个")
                .setText(R.id.period,item.getPeriod()+"天")
                .setText(R.id.kuamianbi,item.getKuamianbi()+"购物券");
    }
}
