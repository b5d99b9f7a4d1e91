// Stand-in for the SDK's house ad ("supply") player: shows the plain ad, reports show, start, end and reward, and closes.
package cj.mobile.ad.supply.reward;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import cj.mobile.listener.CJRewardListener;
import cj.mobile.common.AdUtils;

public class SupplyVideoActivity extends Activity {
    private CJRewardListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setText(getIntent().getStringExtra("bean"));
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.LTGRAY);
        setContentView(view);
        listener = AdUtils.rewardListener;
        listener.onShow();
        listener.onVideoStart();
        listener.onVideoEnd();
        listener.onReward(getIntent().getStringExtra("requestId"));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        listener.onClose();
    }
}
