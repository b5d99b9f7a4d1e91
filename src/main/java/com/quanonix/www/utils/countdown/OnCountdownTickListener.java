/*
 * Callback receiving the countdown view and its remaining intervals each tick.
 */
package com.quanonix.www.utils.countdown;

import android.view.View;

public interface OnCountdownTickListener {
  void onTick(View countdownView, long time);
}
