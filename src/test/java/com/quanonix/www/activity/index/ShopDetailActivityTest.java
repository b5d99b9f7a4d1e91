/*
 * Checks that the detail screen for goods "1" shows its name, price, struck-through original
 * price, description and two banner images. Buying starts PayorderActivity with the same id. The
 * name changing is used as the signal that the asynchronous reply has been applied.
 */
package com.quanonix.www.activity.index;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Looper;
import android.widget.TextView;

import com.quanonix.www.R;
import com.quanonix.www.TestApi;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShopDetailActivityTest {

    @Test
    public void showsTheGoods_andBuyingOpensTheOrder() {
        TestApi.login("13950000011");
        ShopDetailActivity activity = Robolectric.buildActivity(ShopDetailActivity.class, new Intent().putExtra("id", "1")).setup().get();
        TextView name = activity.findViewById(R.id.name);
        TestApi.waitFor(() -> "不锈钢保温杯".equals(name.getText().toString()));
        assertEquals("￥39.9", ((TextView) activity.findViewById(R.id.price)).getText().toString());
        TextView massive = activity.findViewById(R.id.massive);
        assertEquals("￥59", massive.getText().toString());
        // The original price must be drawn with the strike-through paint flag.
        assertTrue((massive.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        // The description is trimmed before the comparison, so surrounding whitespace in the
        // rendered text does not matter.
        assertEquals("304不锈钢内胆，保温12小时。", ((TextView) activity.findViewById(R.id.ideological)).getText().toString().trim());
        // getRealCount is the number of images given to the banner, here two.
        assertEquals(2, ((Banner<?, ?>) activity.findViewById(R.id.banner)).getRealCount());

        activity.findViewById(R.id.submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayorderActivity.class.getName(), intent.getComponent().getClassName());
        // The id of the goods shown is passed on to the order screen unchanged.
        assertEquals("1", intent.getStringExtra("id"));
    }
}
