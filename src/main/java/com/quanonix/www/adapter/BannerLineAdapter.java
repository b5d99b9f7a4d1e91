/*
 * Shows a list of OminousBean items in a banner carousel, one row per item. The banner base class
 * holds the list, calls onCreateHolder to inflate adapter_home_line, then calls onBindView for
 * each position to put the item's title and creation time into the holder's two TextViews.
 */
package com.quanonix.www.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanonix.www.R;
import com.quanonix.www.bean.IndexBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class BannerLineAdapter extends BannerAdapter<IndexBean.DataBean.OminousBean,BannerLineAdapter.TopLineHolder> {
    public BannerLineAdapter(List<IndexBean.DataBean.OminousBean> mDatas) {
        super(mDatas);
    }

    @Override
    public TopLineHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new TopLineHolder(BannerUtils.getView(parent,R.layout.adapter_home_line));
    }

    @Override
    public void onBindView(TopLineHolder holder, IndexBean.DataBean.OminousBean data, int position, int size) {
        holder.tv_context.setText(data.getTitle());
        holder.time.setText(data.getCreate_time());
    }

    /**
     * Looks up both TextViews once, when the holder is created. If the row layout lacks either id,
     * findViewById returns null and the setText calls in onBindView throw.
     */
    class TopLineHolder extends RecyclerView.ViewHolder {
        public TextView tv_context,time;
        public TopLineHolder(View view) {
            super(view);
            tv_context = view.findViewById(R.id.tv_context);
            time = view.findViewById(R.id.time);
        }
    }
}
