/*
 * Button that counts down and shows the remaining time as its label, staying disabled while
 * counting. Chainable setters store the count, interval, texts, unit and date format. start()
 * copies count and interval into a new CustomCountdownTimer, whose onTick rewrites the label from
 * the other settings and onFinish restores it. stop, pause and restart forward to that timer, and
 * detaching the view stops it.
 */
package com.quanonix.www.utils.countdown;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.quanonix.www.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class CountdownButton extends AppCompatButton {

  private CustomCountdownTimer mCustomCountdownTimer;

  private long mCount = 1 * 60 * 1000;
  private long mInterval = 1000;
  /**
   * Holds remaining time divided by mInterval, e.g. 45 with 45 seconds left at a 1000 ms interval;
   * the tick listener receives this value.
   */
  private long mCurrentMillis = 1 * 60 * 1000;
  /**
   * When non-null, each tick renders the count as Date(count * 1000) with this pattern; null shows
   * the plain number.
   */
  private SimpleDateFormat mDateFormat;
  private String mTickStartText;
  private String mTickEndText;
  private String mTickFinishText;
  /**
   * Captured by start() and put back on finish when no finish text is set.
   */
  private String mDefaultText;
  private boolean mIsOnTick = false;
  private boolean mIsLoop = false;
  private String mDefaultUnit = "s";
  private OnCountdownTickListener mOnCountdownTickListener;
  private OnCountdownEndListener mOnCountdownEndListener;

  public CountdownButton(Context context) {
    super(context);
  }

  public CountdownButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CountdownButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Reads the label now, so call it while the original label shows; later setCount or setInterval
   * calls only apply to the next start().
   */
  public void start() {
    this.mDefaultText = getText().toString();
    mCustomCountdownTimer = new CustomCountdownTimer(mCount, mInterval) {
      @Override
      public void onTick(long millisUntilFinished) {
        setEnabled(false);
        mIsOnTick = true;
        // Integer division truncates: 59999 ms left at interval 1000 gives 59. An interval of 0
        // throws ArithmeticException here.
        mCurrentMillis = millisUntilFinished / mInterval;
        // With neither custom text set, the format gets an empty prefix and mDefaultUnit as
        // suffix; otherwise it gets the two texts, each empty when unset, and the unit is dropped.
        if (TextUtils.isEmpty(mTickStartText) && TextUtils.isEmpty(mTickEndText)) {
          setText(
            StringUtils.format(
              StringUtils.getString(R.string.count_format),
              "",
              mDateFormat == null
                ? String.valueOf(mCurrentMillis)
                : mDateFormat.format(new Date(mCurrentMillis * 1000)),
              !TextUtils.isEmpty(mDefaultUnit) ? mDefaultUnit : ""));
        } else {
          // Example: with setDateFormat("mm:ss"), a count of 90 becomes Date(90000), which formats
          // in GMT as 01:30.
          setText(
            StringUtils.format(
              StringUtils.getString(R.string.count_format),
              TextUtils.isEmpty(mTickStartText) ? "" : mTickStartText,
              mDateFormat == null
                ? String.valueOf(mCurrentMillis)
                : mDateFormat.format(new Date(mCurrentMillis * 1000)),
              !TextUtils.isEmpty(mTickEndText) ? mTickEndText : ""));
        }
        if (mOnCountdownTickListener != null) {
          mOnCountdownTickListener.onTick(CountdownButton.this, mCurrentMillis);
        }
      }

      @Override
      public void onFinish() {
        // Runs before the end listener, so the listener sees isOnTick() false and an enabled
        // button.
        setEnabled(true);
        mIsOnTick = false;
        if (TextUtils.isEmpty(mTickFinishText)) {
          setText(mDefaultText);
        } else {
          setText(mTickFinishText);
        }
        if (mOnCountdownEndListener != null) {
          mOnCountdownEndListener.onEnd(CountdownButton.this);
        }
        // Inside this anonymous timer, this.stop() and the unqualified start() both bind to the
        // timer itself, so it reruns with its original count and interval and mDefaultText is not
        // read again.
        if (mIsLoop) {
          this.stop();
          start();
        }
      }
    };
    mCustomCountdownTimer.start();
  }
  /**
   * @param tickStartText  公共开始文字
   * @param tickEndText    公共结束文字
   * @param tickFinishText 倒计时结束时文字
   */

  public CountdownButton setTimerText(String tickStartText, String tickEndText, String tickFinishText) {
    this.mTickStartText = tickStartText;
    this.mTickEndText = tickEndText;
    this.mTickFinishText = tickFinishText;
    return this;
  }
  /**
   *设置倒计时时长，默认为 60000 毫秒（一分钟）
   */

  public CountdownButton setCount(long count) {
    this.mCount = count;
    return this;
  }

  public long getCount() {
    return mCount;
  }

  /**
   *倒计时间隔，默认为 1 second.
   */

  public CountdownButton setInterval(long interval) {
    this.mInterval = interval;
    return this;
  }

  public long getInterval() {
    return mInterval;
  }

  /**
   * 获取当前是否处于倒计时状态
   * 
   * @return 当前状态
   */

  public boolean isOnTick() {
    return mIsOnTick;
  }

  /**
   * 设置倒计时是否循环计时
   * 
   * @param isLoop 是否循环
   */

  public CountdownButton setIsLoop(boolean isLoop) {
    this.mIsLoop = isLoop;
    return this;
  }

  public boolean getIsLoop() {
    return mIsLoop;
  }

  /**
   * 设置默认单位（如秒、毫秒）
   *
   */

  public CountdownButton setDefaultUnit(String unit) {
    this.mDefaultUnit = unit;
    return this;
  }

  public String getDefaultUnit() {
    return mDefaultUnit;
  }

  /**
   * 设置自定义日期格式化字符串
   *
   * @param dateFormat 日期格式化字符串
   */

  public CountdownButton setDateFormat(String dateFormat) {
    // GMT stops the local offset from shifting the epoch-based Date, so 3661 seconds with HH:mm:ss
    // reads 01:01:01.
    return setDateFormat(dateFormat, TimeZone.getTimeZone("GMT+0:00"));
  }

  /**
   * 设置自定义日期格式化字符串
   *
   * @param dateFormat 日期格式化字符串
   * @param timeZone   时区
   */

  public CountdownButton setDateFormat(String dateFormat, TimeZone timeZone) {
    mDateFormat = TimeUtils.getSafeDateFormat(dateFormat);
    mDateFormat.setTimeZone(timeZone);
    return this;
  }

  /**
   * 停止倒计时
   */

  public void stop() {
    if (mCustomCountdownTimer != null) {
      mCustomCountdownTimer.stop();
    }
  }

  /**
   * 暂停倒计时
   */

  public void pause() {
    if (mCustomCountdownTimer != null) {
      mCustomCountdownTimer.pause();
    }
  }

  /**
   * 重新开始倒计时
   */

  public void restart() {
    if (mCustomCountdownTimer != null) {
      mCustomCountdownTimer.restart();
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Ends the countdown so ticks no longer update a view that has left the window.
    stop();
  }

  public void setOnCountdownTickListener(OnCountdownTickListener onCountdownTickListener) {
    mOnCountdownTickListener = onCountdownTickListener;
  }

  public void setOnCountdownEndListener(OnCountdownEndListener onCountdownEndListener) {
    mOnCountdownEndListener = onCountdownEndListener;
  }
}
