/*
 * Renders each shipping-address entry of a paged list as one row. The constructor hands the row
 * layout and backing list to BaseQuickAdapter, which calls convert once per visible row, and
 * LoadMoreModule lets the list append further pages.
 */
package com.quanonix.www.adapter.mine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanonix.www.R;
import com.quanonix.www.bean.mine.AddressListBean;

import java.util.List;

/**
 * 收货地址列表适配器
 */
public class AddressListAdapter extends BaseQuickAdapter<AddressListBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    public AddressListAdapter(int layoutResId, List<AddressListBean.DataBean> datas) {
        super(layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, AddressListBean.DataBean data) {
        // Province, city, area and the subdue field are joined with no separator, and a null part
        // shows as the text "null".
        holder.setText(R.id.name, "收货人：" + data.getName())
                .setText(R.id.phone, data.getPhone())
                .setText(R.id.dizhi, data.getProvince_name() + data.getCity_name() + data.getArea_name() + data.getSubdue());
    }


}
