/*
 * Checks that the notice list shows every notice from the test server state and that tapping a row
 * starts WebDataActivity with that notice's title and body. The second notice is used, so the
 * check does not only cover the first row.
 */
package com.quanonix.www.activity.index;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanonix.server.State;
import com.quanonix.www.R;
import com.quanonix.www.TestApi;
import com.quanonix.www.activity.WebDataActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NoticeActivityTest {

    @Test
    public void listsTheHomepageNotices_andAnItemOpensItsBody() {
        TestApi.login("13950000031");
        NoticeActivity activity = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_Paging);
        State.Notice notice = TestApi.state().notices.get(1);
        // A view holder at position 1 exists only after at least two rows have been bound, so this
        // waits for the list reply.
        TestApi.waitFor(() -> rv.findViewHolderForAdapterPosition(1) != null);
        // The adapter count must equal the full notice list, so all notices are expected in the
        // first page.
        assertEquals(TestApi.state().notices.size(), rv.getAdapter().getItemCount());
        View item = rv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(notice.name, ((TextView) item.findViewById(R.id.name)).getText().toString());
        assertEquals(notice.create_time, ((TextView) item.findViewById(R.id.create_time)).getText().toString());

        item.performClick();
        // Idling lets the click handler run. getNextStartedActivity then takes the intent it
        // started out of the queue.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebDataActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(notice.name, intent.getStringExtra("title"));
        // The notice's knack field is what is passed as the "urlData" extra.
        assertEquals(notice.knack, intent.getStringExtra("urlData"));
    }
}
