/*
 * Walks the welcome pager once the privacy terms are agreed. The splash starts `WelcomeActivity`,
 * and each of the four pages is selected, then bound by hand through the pager's adapter to check
 * its title. The join button is expected only on the last page; tapping it opens login and clears
 * the first-run flag.
 */
package com.syvirex.merchant.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;

import com.syvirex.merchant.AppTest;
import com.syvirex.merchant.R;
import com.syvirex.merchant.ui.common.login.LoginActivity;
import com.syvirex.merchant.ui.common.login.WelcomeActivity;
import com.syvirex.merchant.util.CacheUtil;

/** J2: the four welcome pages after the privacy terms are agreed, the join button on the last, then login. */
public class WelcomeTest extends AppTest {

    @Test
    public void fourPagesThenLogin() throws Exception {
        CacheUtil.INSTANCE.setCacheBoolean("isAgree", true);
        // With `isAgree` set and `isFirst` never written, the splash launch lands on the welcome
        // screen.
        WelcomeActivity welcome = open(WelcomeActivity.class, started(PrivacyTest.launch(), WelcomeActivity.class));
        ViewPager2 pager = welcome.findViewById(R.id.viewPager);
        View join = welcome.findViewById(R.id.welcomeJoin);
        // An unchecked cast, so the test can create and bind pages itself with the adapter.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) pager.getAdapter();
        String[] titles = {"点点聚", "0元入驻", "广告投放", "活动策划"};
        assertEquals(4, adapter.getItemCount());
        for (int i = 0; i < 4; i++) {
            pager.setCurrentItem(i, false);
            // Idling the main looper lets the page change settle before join's visibility is read.
            shadowOf(Looper.getMainLooper()).idle();
            // The page is built and bound outside the pager, so the title check does not depend on
            // which pages the pager has laid out.
            RecyclerView.ViewHolder page = adapter.createViewHolder(new FrameLayout(welcome), 0);
            adapter.bindViewHolder(page, i);
            assertEquals(titles[i], ((TextView) page.itemView.findViewById(R.id.pager_title_txt)).getText().toString());
            // Only position 3, the last of four, shows join.
            assertEquals(i == 3 ? View.VISIBLE : View.GONE, join.getVisibility());
        }
        join.performClick();
        started(welcome, LoginActivity.class);
        // The default in the read is true, so a pass proves join wrote `isFirst` as false.
        assertFalse(CacheUtil.INSTANCE.getCacheBoolean("isFirst", true));
    }
}
