/*
 * Text view that counts down and writes the remaining time into its own text, disabling itself
 * until the count ends. start() builds a CustomCountdownTimer from the current count and interval.
 * Its onTick formats the count with the stored texts and unit and notifies the tick listener. Its
 * onFinish restores a label, notifies the end listener and may loop. The other methods store
 * settings or forward stop, pause and restart to the current timer.
 */
package com.quanonix.www.utils.countdown;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.quanonix.www.R;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class CountdownText extends AppCompatTextView {
  private CustomCountdownTimer mCustomCountdownTimer;
  private long mCount = 1 * 60 * 1000;
  private long mInterval = 1000;
  /**
   * Remaining time in interval units, not milliseconds: 30 means 30 intervals left.
   */
  private long mCurrentMillis = 1 * 60 * 1000;
  /**
   * Only checked for null in this view: any value switches tick text to getCustomFormattedTime.
   */
  private SimpleDateFormat mDateFormat;
  private String mTickStartText;
  private String mTickEndText;
  private String mTickFinishText;
  /**
   * Text present when start() ran, restored on finish if no finish text is set.
   */
  private String mDefaultText;
  private boolean mIsOnTick = false;
  private boolean mIsLoop = false;
  /**
   * Appended only when both start and end texts are empty.
   */
  private String mDefaultUnit = "s";
  private OnCountdownTickListener mOnCountdownTickListener;
  private OnCountdownEndListener mOnCountdownEndListener;

  public CountdownText(Context context) {
    super(context);
  }

  public CountdownText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CountdownText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Capture the label before counting, since onTick overwrites it. Count and interval are fixed
   * into the timer here, so set them first.
   */
  public void start() {
    mDefaultText = getText().toString();
    mCustomCountdownTimer = new CustomCountdownTimer(mCount, mInterval) {
      @Override
      public void onTick(long millisUntilFinished) {
        setEnabled(false);
        mIsOnTick = true;
        // Truncating division, e.g. 1999 ms left at interval 1000 yields 1; a zero interval throws
        // ArithmeticException.
        mCurrentMillis = millisUntilFinished / mInterval;
        // Uses an empty prefix plus the unit when no custom texts exist; otherwise the start and
        // end texts frame the time and the unit is ignored.
        if (TextUtils.isEmpty(mTickStartText) && TextUtils.isEmpty(mTickEndText)) {
          setText(
            StringUtils.format(
              StringUtils.getString(R.string.count_format),
              "",
              mDateFormat == null
                ? String.valueOf(mCurrentMillis)
                : getCustomFormattedTime(),
              !TextUtils.isEmpty(mDefaultUnit) ? mDefaultUnit : ""));
        } else {
          setText(
            StringUtils.format(
              StringUtils.getString(R.string.count_format),
              TextUtils.isEmpty(mTickStartText) ? "" : mTickStartText,
              mDateFormat == null
                ? String.valueOf(mCurrentMillis)
                : getCustomFormattedTime(),
              !TextUtils.isEmpty(mTickEndText) ? mTickEndText : ""));
        }
        if (mOnCountdownTickListener != null) {
          mOnCountdownTickListener.onTick(CountdownText.this, mCurrentMillis);
        }
      }

      @Override
      public void onFinish() {
        setEnabled(true);
        // Cleared before listeners run, so isOnTick() reads false inside onEnd.
        mIsOnTick = false;
        if (TextUtils.isEmpty(mTickFinishText)) {
          setText(mDefaultText);
        } else {
          setText(mTickFinishText);
        }
        if (mOnCountdownEndListener != null) {
          mOnCountdownEndListener.onEnd(CountdownText.this);
        }
        // Here this.stop() and start() resolve to the anonymous timer's own methods, so the same
        // timer runs again with unchanged count and interval.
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

  public CountdownText setTimerText(String tickStartText, String tickEndText, String tickFinishText) {
    this.mTickStartText = tickStartText;
    this.mTickEndText = tickEndText;
    this.mTickFinishText = tickFinishText;
    return this;
  }
  /**
   *设置倒计时时长，默认为 60000 毫秒（一分钟）
   */

  public CountdownText setCount(long count) {
    this.mCount = count;
    return this;
  }

  public long getCount() {
    return mCount;
  }

  /**
   *倒计时间隔，默认为 1 second.
   */

  public CountdownText setInterval(long interval) {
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

  public CountdownText setIsLoop(boolean isLoop) {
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

  public CountdownText setDefaultUnit(String unit) {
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

  public CountdownText setDateFormat(String dateFormat) {
    return setDateFormat(dateFormat, TimeZone.getTimeZone("GMT+0:00"));
  }

  /**
   * 设置自定义日期格式化字符串
   *
   * @param dateFormat 日期格式化字符串
   * @param timeZone   时区
   */

  public CountdownText setDateFormat(String dateFormat, TimeZone timeZone) {
    // The pattern and zone are stored, but tick text here only tests mDateFormat for null.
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
    // Stops the timer once the view leaves the window so no further text updates occur.
    stop();
  }

  public void setOnCountdownTickListener(OnCountdownTickListener onCountdownTickListener) {
    mOnCountdownTickListener = onCountdownTickListener;
  }

  public void setOnCountdownEndListener(OnCountdownEndListener onCountdownEndListener) {
    mOnCountdownEndListener = onCountdownEndListener;
  }
  // Formats as HH:mm:ss, folding whole days into the hour count
  private String getCustomFormattedTime(){
    // Treats mCurrentMillis as whole seconds. Example: 90061 gives days 1, hours 1, minutes 1,
    // seconds 1.
    int days = (int) Math.floor(mCurrentMillis*1.0/60/60/24);
    int hours = (int) Math.floor(mCurrentMillis*1.0/60/60%24);
    int minutes = (int) Math.floor(mCurrentMillis*1.0/60%60);
    int Seconds = (int) Math.floor(mCurrentMillis*1.0%60);
    // Adding 24 per day gives 25 hours for 90061, so the result is 25:01:01.
    hours = (days>0)?hours+24*days:hours;
    return StringUtils.format("%02d",hours)+":"+StringUtils.format("%02d",minutes)+":"+StringUtils.format("%02d",Seconds);
  }
}
