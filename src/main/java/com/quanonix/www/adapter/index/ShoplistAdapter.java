/*
 * Binds shoplistBean products into a load-more grid or list: an image rounded at radius 10, the
 * name, the current price and a struck-through comparison price. Both prices are shown with a ￥
 * prefix.
 */
package com.quanonix.www.adapter.index;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanonix.www.R;
import com.quanonix.www.bean.index.shoplistBean;
import com.quanonix.www.utils.GlideUtils;

import java.util.List;

public class ShoplistAdapter extends BaseQuickAdapter<shoplistBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    public ShoplistAdapter(int layoutResId, @Nullable List<shoplistBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, shoplistBean.DataBean item) {
        ImageView imageView= helper.getView(R.id.imgurl);
        // Flags true,true,false,false differ from JrmsAdapter's all-true call to loadRadiusImg.
        GlideUtils.loadRadiusImg(getContext(),item.getImg_url(),imageView,10,true,true,false,false);


        // Prices are plain string concatenations, for example price 99 and massive 129 show ￥99
        // and ￥129; a null value shows ￥null.
        helper.setText(R.id.name,item.getName())
                .setText(R.id.price,"￥"+item.getPrice())
        .setText(R.id.massive,"￥"+item.getMassive());

        // OR-ing the flag is idempotent, so rebinding a recycled row keeps a single strike-through
        // without stacking.
        TextView ts= helper.getView(R.id.massive);
        // The strike-through is added to the paint's flags, keeping anti-aliasing and the others.
        ts.getPaint().setFlags(ts.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

    }
}
