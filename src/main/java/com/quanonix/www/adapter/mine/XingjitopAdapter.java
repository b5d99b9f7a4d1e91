/*
 * Feeds a banner carousel in which each XingjitopBean supplies a drawable resource id and a title.
 * The BannerAdapter base asks onCreateHolder for a page view and calls onBindView to fill it for
 * each position.
 */
package com.quanonix.www.adapter.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanonix.www.R;
import com.quanonix.www.bean.mine.XingjitopBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class XingjitopAdapter extends BannerAdapter<XingjitopBean, XingjitopAdapter.BannerViewHolder> {

    public XingjitopAdapter(List<XingjitopBean> mDatas) {
        super(mDatas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the banner's RecyclerView adds the view itself; passing
        // parent still applies its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_xingjitop, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, XingjitopBean data, int position, int size) {
        holder.imageView.setImageResource(data.imageRes);
        holder.title.setText(data.title);
    }

    /**
     * Looks up the image and title views once per created page, so each bind only sets values.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView title;

        public BannerViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.image);
            title = view.findViewById(R.id.title);
        }
    }
}
