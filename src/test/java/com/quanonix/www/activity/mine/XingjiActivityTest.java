/*
 * Steps the level banner forward once per real item. Each step records the shown page's title
 * together with the resource id its image was loaded from. The test then compares the collected
 * map with the five expected levels and their images.
 */
package com.quanonix.www.activity.mine;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanonix.www.R;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class XingjiActivityTest {

    @Test
    public void theBannerShowsTheFiveLevelsEachWithItsTitle() {
        XingjiActivity activity = Robolectric.buildActivity(XingjiActivity.class).setup().get();
        Banner banner = activity.findViewById(R.id.banner1);
        // A ViewPager2's first child is its internal RecyclerView, and that view holds the page
        // views.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        Map<String, Integer> shown = new HashMap<>();
        for (int i = 0; i < banner.getRealCount(); i++) {
            // The move is not smoothed, so one idle settles it, and the page is then looked up at
            // the banner's own current index rather than at i.
            banner.setCurrentItem(banner.getCurrentItem() + 1, false);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder page = pages.findViewHolderForAdapterPosition(banner.getCurrentItem());
            // getCreatedFromResId gives the resource id behind the drawable, so each title is
            // matched to its image file instead of to a bitmap.
            shown.put(((TextView) page.itemView.findViewById(R.id.title)).getText().toString(),
                    shadowOf(((ImageView) page.itemView.findViewById(R.id.image)).getDrawable()).getCreatedFromResId());
        }
        Map<String, Integer> levels = new HashMap<>();
        levels.put("Lv1", R.mipmap.xingji_yi);
        levels.put("Lv2", R.mipmap.xingji_er);
        levels.put("Lv3", R.mipmap.xingji_san);
        levels.put("Lv4", R.mipmap.xingji_si);
        levels.put("Lv5", R.mipmap.xingji_wu);
        // Map equality needs all five titles to appear within getRealCount steps, each with its
        // own image; a repeated title would leave a key missing.
        assertEquals(levels, shown);
    }
}
