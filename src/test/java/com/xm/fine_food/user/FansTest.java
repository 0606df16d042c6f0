/*
 * Builds thirteen users who each follow "me", with me following the first of them back, then
 * checks both tabs of the fans screen. Tapping a row's button must flip its label, and the
 * server's follow list is read to confirm each change. The phone-sized screen lets only part of
 * the twelve-row first page show, so scrolling fetches page two with the thirteenth fan. A further
 * scroll must end in the last-page toast.
 */
package com.xm.fine_food.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.hx.lib_common.config.HttpApi;
import com.xm.fine_food.R;
import com.xm.fine_food.ui.activity.my.FansActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** A phone-sized screen, so twelve rows overflow and scrolling loads the next page. */
@Config(qualifiers = "w360dp-h640dp")
public class FansTest extends UserScreens {

    /**
     * follower starts following followed; the same call is also what the screen's button triggers.
     */
    private void follow(int follower, int followed) {
        post(HttpApi.UPDATE_ATTENTION, "userid", "" + follower, "FUserid", "" + followed);
    }

    /**
     * Follow list of me; the test reads "maxpage":0 as an empty list.
     */
    private String followedBy(int me) {
        return post(HttpApi.GET_MENU_FS_LIST, "userid", "" + me, "userType", "1");
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so only rows
     * on screen can be read.
     */
    private static String button(RecyclerView list, int row) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_attention)).getText().toString();
    }

    @Test
    public void followsAndFansPageAndToggle() {
        int[] others = new int[13];
        for (int i = 0; i < others.length; i++) {
            others[i] = signIn("fan" + i);
        }
        int me = signIn("me");
        for (int other : others) {
            follow(other, me);
        }
        follow(me, others[0]);
        FansActivity fans = start(FansActivity.class);
        RecyclerView follows = list(fans, 0), fansList = list(fans, 1);
        // The follows tab must show the single followed user, and the fans tab its full first page
        // of 12.
        waitUntil(() -> visibleTexts(follows).contains("美食家1") && fansList.getAdapter().getItemCount() == 12);
        assertEquals("已关注", button(follows, 0));
        clickRow(follows, 0, R.id.tv_attention);
        waitUntil(() -> button(follows, 0).equals("关注"));
        assertTrue(followedBy(me).contains("\"maxpage\":0"));

        // The second touchable of the tab strip is the fans tab; clicking it must move the pager
        // to page 1.
        fans.findViewById(R.id.stl).getTouchables().get(1).performClick();
        assertEquals(1, ((ViewPager) fans.findViewById(R.id.vp)).getCurrentItem());
        assertEquals("关注", button(fansList, 0));
        clickRow(fansList, 0, R.id.tv_attention);
        waitUntil(() -> button(fansList, 0).equals("已关注"));
        // The top fans row belongs to others[12], the last to follow, since following it back puts
        // that id in the list.
        assertTrue(followedBy(me).contains("\"bgzuserid\":" + others[12] + ","));
        fansList.scrollBy(0, 10000);
        waitUntil(() -> fansList.getAdapter().getItemCount() == 13);
        fansList.scrollBy(0, 10000);
        waitUntil(() -> "已经是最后一页了".equals(lastToast()));
    }

    /**
     * Picks the list by fragment index, which assumes the fragment manager keeps the tab order.
     */
    private static RecyclerView list(FansActivity fans, int tab) {
        return fans.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.mRcy);
    }
}
