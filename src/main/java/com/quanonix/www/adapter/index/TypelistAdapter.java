/*
 * Renders category tabs in a load-more list, styling each name cell by its backbox value before
 * setting the text.
 */
package com.quanonix.www.adapter.index;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanonix.www.R;
import com.quanonix.www.bean.index.TypelistBean;

import java.util.List;

public class TypelistAdapter extends BaseQuickAdapter<TypelistBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    public TypelistAdapter(int layoutResId, @Nullable List<TypelistBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypelistBean.DataBean item) {
        TextView textView= helper.getView(R.id.name);
        // The literal comes first in "0".equals, so a null backbox gives false instead of
        // throwing.
        if ("0".equals(item.getBackbox())) {
            // A backbox of "0" gives a grey cell with dark text.
            textView.setBackgroundColor(Color.parseColor("#F5F5F4"));
            textView.setTextColor(Color.parseColor("#333333"));
        }
        // A backbox of "1" gives the banner image with white text; any other value sets no style,
        // so a recycled cell keeps its last look.
        if ("1".equals(item.getBackbox())) {
            textView.setBackgroundResource(R.mipmap.index_ic_typebanner);
            textView.setTextColor(Color.parseColor("#ffffff"));
        }
        helper.setText(R.id.name,item.getName());


    }
}
