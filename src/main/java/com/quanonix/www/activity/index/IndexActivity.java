/*
 * Home screen hosting four tab fragments in fl_main. The fragments are created once with the
 * activity and reused. showTab hides the visible one, adds or shows the chosen one, marks its tab
 * as selected and asks it to refresh.
 */
package com.quanonix.www.activity.index;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanonix.www.BaseActivity;
import com.quanonix.www.BaseFragment;
import com.quanonix.www.R;
import com.quanonix.www.fragment.HuodongFragment;
import com.quanonix.www.fragment.IndexFragment;
import com.quanonix.www.fragment.MineFragment;
import com.quanonix.www.fragment.XiaoxiFragment;

/**
 * 首页：视频、活动、消息、我的四个 tab。
 */
public class IndexActivity extends BaseActivity {
    @BindView(R.id.tab_video)
    TextView tab_video;
    @BindView(R.id.tab_huodong)
    TextView tab_huodong;
    @BindView(R.id.tab_xiaoxi)
    TextView tab_xiaoxi;
    @BindView(R.id.tab_mine)
    TextView tab_mine;

    /**
     * Index order must match the tabs array and the click switch: 0 video, 1 huodong, 2 xiaoxi, 3
     * mine.
     */
    private final BaseFragment[] fragments = {new IndexFragment(), new HuodongFragment(), new XiaoxiFragment(), new MineFragment()};
    private TextView[] tabs;
    private int current = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_index;
    }

    @Override
    protected void initUI() {
        // Built here rather than in a field initializer, because the bound TextViews are null
        // until binding runs in onCreate.
        tabs = new TextView[]{tab_video, tab_huodong, tab_xiaoxi, tab_mine};
        showTab(0);
    }

    @OnClick({R.id.tab_video, R.id.tab_huodong, R.id.tab_xiaoxi, R.id.tab_mine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_video:
                showTab(0);
                break;
            case R.id.tab_huodong:
                showTab(1);
                break;
            case R.id.tab_xiaoxi:
                showTab(2);
                break;
            case R.id.tab_mine:
                showTab(3);
                break;
        }
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
        }
        // A fragment is added only on its first visit; later visits just show it again, keeping
        // its views and state.
        if (fragments[index].isAdded()) {
            transaction.show(fragments[index]);
        } else {
            transaction.add(R.id.fl_main, fragments[index]);
        }
        // commitNow applies the change at once, so isAdded is already true on the next call.
        transaction.commitNow();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
        current = index;
        // Runs on every call, including a tap on the tab already shown.
        fragments[index].refreshData();
    }
}
