/*
 * Tests the task hall screen, which shows two tasks from the server state: tasks(0) on the left
 * with remark, tasks(1) on the right with remark2. Clicking wancheng2 works on the left task and
 * clicking kanshipin2 works on the right one. open sets today's counts for both tasks, builds the
 * screen, swaps in an interstitial that records showState on each showAd, and waits until the
 * tasks have loaded. The tests cover a click task, a video task, no reward video, interstitials
 * after a sixth completion, buttons pressed before the tasks arrive, and the hall's entries. Every
 * test shares the same seeded task list.
 */
package com.quanonix.www.fragment;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import cj.mobile.CJInterstitial;

import com.quanonix.server.State;
import com.quanonix.www.CommonKey;
import com.quanonix.www.R;
import com.quanonix.www.TestApi;
import com.quanonix.www.activity.dating.KuamiandpActivity;
import com.quanonix.www.activity.dating.MydianpuActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class KmdatingActivityTest {
    /**
     * Set by open, or directly by the test that builds the screen itself; the helpers read from
     * it.
     */
    private KmdatingActivity activity;
    /** The interstitial's state at each showAd: "bid" when it loaded through the bid platform. */
    private final List<String> shown = new ArrayList<>();

    @After
    public void rightTaskBackToSeed() {
        // Some tests set the right task's shipin to "1", which turns it into a video task; this
        // puts the shared seed back to "0" for the next test.
        TestApi.state().tasks.get(1).shipin = "0";
    }

    /** Logs a fresh phone in with today's completions of the left and right task, and opens the hall. */
    private State.User open(String phone, int left, int right) {
        State.User user = TestApi.login(phone);
        // The counts are stamped with today's date, so the screen shows them as today's progress,
        // such as "5/6".
        user.task_day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        user.tasks.put("1", left);
        user.tasks.put("2", right);
        activity = Robolectric.buildActivity(KmdatingActivity.class).setup().get();
        // The interstitial is swapped after setup but before the tasks load, so the first showAd
        // already goes through the recording override.
        activity.interstitial = new CJInterstitial() {
            @Override
            public void showAd(Activity a) {
                shown.add(showState);
                super.showAd(a);
            }
        };
        // A non-empty remark2 is the sign that the task list has arrived and been drawn.
        TestApi.waitFor(() -> !text(R.id.remark2).isEmpty());
        return user;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user closes the reward video. */
    private void closeVideo() {
        // One second of looper time lets the work the video schedules run, which ends the
        // playback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void showsBothTasks_aClickTaskCompletesOnItsClickUntilSixOfSix() {
        // The right task starts at 5/6, so one click takes it to the sixth completion.
        State.User user = open("13940000001", 0, 5);
        State.Task left = TestApi.state().tasks.get(0), right = TestApi.state().tasks.get(1);
        assertEquals(left.name, text(R.id.name));
        assertEquals(left.beizhu, text(R.id.beizhu));
        assertEquals("0/6", text(R.id.remark));
        assertEquals(right.name, text(R.id.name2));
        assertEquals("5/6", text(R.id.remark2));

        click(R.id.kanshipin2);
        TestApi.waitFor(() -> "已完成".equals(text(R.id.remark2)));
        assertEquals(6, (int) user.tasks.get("2"));
        // 52 is a fresh login's 50 (the value the mine tab shows) plus the 2 the toast reports.
        assertEquals(new BigDecimal(52), user.balance("jifenb"));
        assertTrue(ShadowToast.showedToast("完成任务，获得2优惠券"));

        // A seventh click is refused with the done-for-today toast, and the balance stays at 52.
        click(R.id.kanshipin2);
        TestApi.waitFor(() -> "今日任务已完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(new BigDecimal(52), user.balance("jifenb"));
    }

    @Test
    public void aVideoTaskCompletesAfterTheRewardVideo() {
        // Without a cached reward-video config the left task's video cannot load (see the next
        // test).
        TestApi.cacheAdConfig(CommonKey.RewardVideo, "csj");
        State.User user = open("13940000002", 0, 0);
        click(R.id.wancheng2);
        TestApi.waitFor(() -> "1/6".equals(text(R.id.remark)));
        assertEquals(1, (int) user.tasks.get("1"));
        // 105 is a fresh login's 100 plus 5 for one completion of the video task.
        assertEquals(new BigDecimal(105), user.balance("kuamianbi"));
    }

    @Test
    public void withNoRewardVideoTheScreenSaysSoAndStaysUsable() {
        // No reward-video config is cached, so the screen shows the no-ad toast as soon as it
        // opens.
        State.User user = open("13940000003", 0, 0);
        assertTrue(ShadowToast.showedToast("暂无广告，请稍后重试"));
        // The left task needs the video, so its click changes nothing, while the right click task
        // still completes.
        click(R.id.wancheng2);
        click(R.id.kanshipin2);
        TestApi.waitFor(() -> "1/6".equals(text(R.id.remark2)));
        assertEquals(0, (int) user.tasks.get("1"));
        assertEquals("0/6", text(R.id.remark));
    }

    @Test
    public void theInterstitialShowsAfterTheSixthCompletionOfTheVideoTaskThatRan() {
        TestApi.cacheAdConfig(CommonKey.RewardVideo, "csj");
        TestApi.cacheAdConfig(CommonKey.Interstitial, "bid");
        // With shipin set to "1" the right task also runs a reward video.
        TestApi.state().tasks.get(1).shipin = "1";
        // Both counts start at 5, so the next completion of either task is its sixth.
        open("13940000004", 5, 5);

        click(R.id.kanshipin2);
        TestApi.waitFor(() -> "已完成".equals(text(R.id.remark2)));
        closeVideo();
        // The interstitial shows only after the video that came with the sixth completion has
        // closed.
        TestApi.waitFor(() -> shown.size() == 1);

        click(R.id.wancheng2);
        // At 6/6 the left task shows its done mark and hides its watch image.
        TestApi.waitFor(() -> activity.findViewById(R.id.leftwancheng).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.kanImage).getVisibility());
        closeVideo();
        TestApi.waitFor(() -> shown.size() == 2);
        // Both showings report "bid", meaning each interstitial loaded through the bid platform
        // configured above.
        assertEquals("[bid, bid]", shown.toString());
    }

    @Test
    public void anInterstitialWithNoAdLeavesTheRewardVideoReady() {
        // No interstitial config is cached, so the sixth completion has no interstitial to show.
        TestApi.cacheAdConfig(CommonKey.RewardVideo, "csj");
        TestApi.state().tasks.get(1).shipin = "1";
        State.User user = open("13940000005", 5, 0);
        click(R.id.wancheng2);
        // The left task reaches 6/6 even though no interstitial is shown.
        TestApi.waitFor(() -> "6/6".equals(text(R.id.remark)));
        closeVideo();

        // The right video task still completes afterwards, so a missing interstitial does not
        // block the next reward video.
        click(R.id.kanshipin2);
        TestApi.waitFor(() -> "1/6".equals(text(R.id.remark2)));
        assertEquals(1, (int) user.tasks.get("2"));
    }

    @Test
    public void theTaskButtonsDoNothingUntilTheTasksArrive() {
        State.User user = TestApi.login("13940000007");
        // Replies are held until release runs, so both clicks below land before any task has
        // loaded.
        Runnable release = TestApi.holdReplies();
        activity = Robolectric.buildActivity(KmdatingActivity.class).setup().get();
        click(R.id.wancheng2);
        click(R.id.kanshipin2);
        release.run();
        TestApi.waitFor(() -> "0/6".equals(text(R.id.remark2)));
        // Clicks made before the tasks arrived are dropped, not queued, so no completion is
        // recorded.
        assertTrue(user.tasks.isEmpty());
    }

    @Test
    public void entriesOpenTheShopScreens_marketAndGameCentreAreComingSoon() {
        open("13940000006", 0, 0);
        click(R.id.wodedianpu);
        assertEquals(MydianpuActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(R.id.kuamiandianpu);
        assertEquals(KuamiandpActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        for (int id : new int[]{R.id.kuamianjishi, R.id.youxizhongxin}) {
            // Clearing the toasts first makes sure the check reads this click's toast and not the
            // one from the earlier entry.
            ShadowToast.reset();
            click(id);
            assertEquals("即将开放", ShadowToast.getTextOfLatestToast());
        }
        click(R.id.backFun);
        assertTrue(activity.isFinishing());
    }
}
