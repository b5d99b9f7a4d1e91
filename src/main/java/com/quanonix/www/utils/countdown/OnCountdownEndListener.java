/*
 * Callback a countdown view calls with itself when counting ends.
 */
package com.quanonix.www.utils.countdown;

import android.view.View;

public interface OnCountdownEndListener {
  void onEnd(View countdownView);
}
