/*
 * Drives a scrolling notice banner: each KnackBean becomes one page inflated from
 * adapter__index_notice, showing only the bean's name.
 */
package com.quanonix.www.adapter.index;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanonix.www.R;
import com.quanonix.www.bean.index.BannerBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class NoticeAdapter extends BannerAdapter<BannerBean.DataBean.KnackBean,NoticeAdapter.TopLineHolder> {


    public NoticeAdapter(List<BannerBean.DataBean.KnackBean> mDatas) {
        super(mDatas);
    }


    @Override
    public TopLineHolder onCreateHolder(ViewGroup parent, int viewType) {
        // BannerUtils.getView inflates the layout against the banner's parent so its layout params
        // apply.
        return new TopLineHolder(BannerUtils.getView(parent, R.layout.adapter__index_notice));
    }

    @Override
    public void onBindView(TopLineHolder holder, BannerBean.DataBean.KnackBean data, int position, int size) {
        // Only the name is shown; the other KnackBean fields appear in NoticeliatAdapter.
        holder.content.setText(data.getName());
    }

    /**
     * Caches the content TextView once per page so that binding does no view lookup.
     */
    class TopLineHolder extends RecyclerView.ViewHolder {
        public TextView content;

        public TopLineHolder(View view) {
            super(view);
            content = view.findViewById(R.id.content);
        }
    }
}
