/*
 * Binds each record entry to a list row, showing its remark, number and creation time and
 * colouring the number by the entry's type. LoadMoreModule lets further pages be appended to the
 * same list.
 */
package com.quanonix.www.adapter.mine;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanonix.www.R;
import com.quanonix.www.bean.minenew.RecordNewBean;

import java.util.List;

/**
 * 记录列表适配器
 */
public class RecordAdapter extends BaseQuickAdapter<RecordNewBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    public RecordAdapter(int layoutResId, List<RecordNewBean.DataBean> datas) {
        super(layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, RecordNewBean.DataBean data) {
        holder.setText(R.id.remark, data.getRemark())
                .setText(R.id.number, data.getNumber())
                .setText(R.id.time, data.getCreate_time());

        // Rows are recycled, so both branches set a colour; setting it only for "正" would leave a
        // reused row showing the previous row's colour.
        TextView number = holder.getView(R.id.number);
        // A null or any other type falls to the second colour, because the literal is on the left
        // of equals.
        if ("正".equals(data.getType())) {
            number.setTextColor(Color.parseColor("#58C08F"));
        } else {
            number.setTextColor(Color.parseColor("#333333"));
        }

    }


}
