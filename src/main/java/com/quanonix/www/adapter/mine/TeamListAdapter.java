/*
 * Binds each team-member entry to a list row: a round avatar loaded through GlideUtils, one of
 * five level badges picked by the entry's slippage value, and the member's name, mobile, several
 * count fields and creation time. BaseQuickAdapter calls convert for each visible row, and
 * LoadMoreModule supports appending pages.
 */
package com.quanonix.www.adapter.mine;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanonix.www.R;
import com.quanonix.www.bean.mine.TeamListBean;
import com.quanonix.www.utils.GlideUtils;

import java.util.List;

public class TeamListAdapter extends BaseQuickAdapter<TeamListBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    public TeamListAdapter(int layoutResId, List<TeamListBean.DataBean> datas) {
        super(layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, TeamListBean.DataBean data) {
        ImageView ivHead = holder.getView(R.id.pid_img_url);

        // The adapter's context from BaseQuickAdapter, the image URL and the avatar view are
        // handed to GlideUtils.loadCrileImg, which does the loading.
        GlideUtils.loadCrileImg(getContext(), data.getImg_url(), ivHead);

        ImageView icon_v1 = holder.getView(R.id.icon_v1);
        ImageView icon_v2 = holder.getView(R.id.icon_v2);
        ImageView icon_v3 = holder.getView(R.id.icon_v3);
        ImageView icon_v4 = holder.getView(R.id.icon_v4);
        ImageView icon_v5 = holder.getView(R.id.icon_v5);

        // All five badges are hidden first because row views are recycled; without this a row
        // could keep a badge from an earlier member.
        icon_v1.setVisibility(View.GONE);
        icon_v2.setVisibility(View.GONE);
        icon_v3.setVisibility(View.GONE);
        icon_v4.setVisibility(View.GONE);
        icon_v5.setVisibility(View.GONE);

        // Only an exact, case-sensitive match of "V1" to "V5" shows a badge, and one string can
        // pass at most one of these tests, so at most one badge is visible. For example "V3" shows
        // only icon_v3, while null or "v3" leaves all five hidden.
        if ("V1".equals(data.getSlippage())) {
            icon_v1.setVisibility(View.VISIBLE);
        }

        if ("V2".equals(data.getSlippage())) {
            icon_v2.setVisibility(View.VISIBLE);
        }

        if ("V3".equals(data.getSlippage())) {
            icon_v3.setVisibility(View.VISIBLE);
        }

        if ("V4".equals(data.getSlippage())) {
            icon_v4.setVisibility(View.VISIBLE);
        }

        if ("V5".equals(data.getSlippage())) {
            icon_v5.setVisibility(View.VISIBLE);
        }

        holder.setText(R.id.pid_name, data.getUser_name())
                .setText(R.id.pid_mobile, data.getMobile())
                .setText(R.id.stiffen_number, data.getStiffen_number())
                .setText(R.id.stiffentd_number, data.getStiffentd_number())
                .setText(R.id.stiffenname_number, data.getStiffenname_number())
                .setText(R.id.stiffennametd_number, data.getStiffennametd_number())
                .setText(R.id.stiffengrhygr_number, data.getStiffengrhygr_number())
                .setText(R.id.create_time, data.getCreate_time());

    }
}
