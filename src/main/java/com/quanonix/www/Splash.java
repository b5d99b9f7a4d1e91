/*
 * Shows a CJSplash ad in a full-size container and then moves on to LoginActivity and finishes.
 * The ad is only requested once the container has a measured size. onLoad puts the ad on screen,
 * and onError or onClose lead to the login screen. When the user taps the ad, onPause records that
 * another page took over. After that, onClose does not navigate, and onResume opens login when the
 * user comes back instead.
 */
package com.quanonix.www;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import cj.mobile.CJSplash;
import cj.mobile.listener.CJSplashListener;

import com.quanonix.www.activity.login.LoginActivity;

public class Splash extends AppCompatActivity {


    CJSplash splash = new CJSplash();

    private FrameLayout flSplash;
    /**
     * Set in onPause only after an ad click; it makes onClose skip navigation so that onResume
     * alone opens login.
     */
    private boolean isOpenOther; //是否打开了其他页面

    /**
     * Set by the ad's onClick callback and read by onPause and onResume.
     */
    private boolean isclick; //是否点击了广告

    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_spalsh_new);

        flSplash = findViewById(R.id.fl_splash);

        // Before the first layout pass the container measures 0 wide, so the load waits for a
        // global layout callback that fires once sizes exist.
        if (flSplash.getWidth() == 0) {

            flSplash.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override

                public void onGlobalLayout() {

                    loadSplash(flSplash.getWidth(), flSplash.getHeight());

                    // Removed after the first call so that later layout passes do not request
                    // another ad.
                    flSplash.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                }

            });

        } else {

            loadSplash(flSplash.getWidth(), flSplash.getHeight());

        }

    }


    /**
     * Requests the ad sized to the container; the listener below drives all navigation away from
     * this screen.
     */
    private void loadSplash(int width, int height) {

        splash.loadAd(this, CommonKey.Splash, width, height, new CJSplashListener() {

            @Override

            public void onShow() {
            }

            @Override

            public void onError(String errorCode, String msg) {

                Log.i("onError", msg);

                // A failed load goes straight to login, so the user is not left on the splash
                // screen.
                startActivity(new Intent(Splash.this, LoginActivity.class));
                finish();


            }

            @Override

            public void onLoad() {

                splash.showAd(flSplash);

            }

            @Override

            public void onClick() {
                Log.e("aaaa", "onClick");


                isclick = true;
            }

            //闪屏关闭(a.点击跳过；b.展示完成)
            @Override
            public void onClose() {
                //判断是否打开了其他页面
                if (!isOpenOther) {
                    startActivity(new Intent(Splash.this, LoginActivity.class));
                    finish();
                }
                Log.e("aaaa", "onClose");
            }

        });

    }


    @Override

    protected void onPause() {

        super.onPause();

        // Only a pause that follows an ad click counts as the ad having opened another page.
        if (isclick) {

            isOpenOther = true;

        }

    }


    @Override

    protected void onResume() {

        super.onResume();

        // Returning after an ad click moves on to login; on the first resume isclick is still
        // false, so nothing happens.
        if (isclick) {
            startActivity(new Intent(Splash.this, LoginActivity.class));
            finish();

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ad object when the activity ends.
        splash.destory();
    }
}
