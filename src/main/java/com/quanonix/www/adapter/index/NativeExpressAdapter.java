/*
 * Backs a ListView in which each row shows either a ready-made ad view or a plain description.
 * getView inflates item_native_express, hides both the ad frame and the text, and then reveals
 * only the one that matches the bean. Items are not exposed by position: getItem gives null and
 * getItemId gives 0.
 */
package com.quanonix.www.adapter.index;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quanonix.www.R;
import com.quanonix.www.bean.index.NativeExpressBean;

import java.util.List;

public class NativeExpressAdapter extends BaseAdapter {
    List<NativeExpressBean> data;

    public NativeExpressAdapter(List<NativeExpressBean> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and the recycled convertView is ignored, so no
        // state carries over from earlier rows.
        convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_native_express, null);
        FrameLayout fl_ad = convertView.findViewById(R.id.fl_ad);
        TextView tv_desc = convertView.findViewById(R.id.tv_desc);
        // Both areas start hidden so that exactly one of them becomes visible below.
        tv_desc.setVisibility(View.GONE);
        fl_ad.setVisibility(View.GONE);
        // A null ad means a text row, for example desc "hello" with no ad shows only "hello".
        if (data.get(position).getAd() == null) {
            tv_desc.setVisibility(View.VISIBLE);
            tv_desc.setText(data.get(position).getDesc());
        } else {
            fl_ad.setVisibility(View.VISIBLE);
            View ad = data.get(position).getAd();
            // A view may have only one parent, and addView throws if the ad is still attached to
            // an older row's frame, so that frame is emptied first.
            if (ad.getParent() != null) {
                ((ViewGroup) ad.getParent()).removeAllViews();
            }
            fl_ad.addView(ad);
        }
        return convertView;
    }
}
