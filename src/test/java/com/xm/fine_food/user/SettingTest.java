/*
 * Walks the nine settings rows in order, then checks logout and account deletion. Rows 0 to 6
 * either open a screen or copy a value. A null in opens marks a copy row, whose clipboard text is
 * taken from copied at the same index and whose toast is the row title followed by 成功. Logout (row
 * 8) clears the local user but keeps the account on the server. Deletion (row 7) removes the
 * account on both sides.
 */
package com.xm.fine_food.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.hx.lib_common.utils.MMKVUtils;
import com.xm.fine_food.R;
import com.xm.fine_food.ui.activity.my.AboutActivity;
import com.xm.fine_food.ui.activity.my.FeedbackActivity;
import com.xm.fine_food.ui.activity.my.FillInvitationCodeActivity;
import com.xm.fine_food.ui.activity.my.InvitationActivity;
import com.xm.fine_food.ui.activity.my.MemberCenterActivity;
import com.xm.fine_food.ui.activity.my.SettingActivity;

import org.junit.Test;

import java.util.List;

public class SettingTest extends UserScreens {

    @Test
    public void theNineRowsDoTheirJobsInOrder() {
        int me = signIn("settings");
        MMKVUtils.put("user_Telephone", "小厨");
        SettingActivity s = start(SettingActivity.class);
        RecyclerView rows = s.findViewById(R.id.mRcy);
        assertEquals(List.of("会员中心", "帮助与反馈", "复制客服QQ号", "复制客服电话", "我的邀请码", "填写邀请码", "关于我们", "注销账号", "退出登录"),
                visibleTexts(rows));
        // opens and copied share indexes; copied is shorter and is only read where opens is null,
        // which is at 2 and 3.
        Class<?>[] opens = {MemberCenterActivity.class, FeedbackActivity.class, null, null, InvitationActivity.class,
                FillInvitationCodeActivity.class, AboutActivity.class};
        String[] copied = {null, null, "10001000", "13800000000"};
        for (int i = 0; i < opens.length; i++) {
            clickRow(rows, i, R.id.item_click);
            if (opens[i] != null) {
                assertEquals(opens[i].getName(), started(s));
            } else {
                assertEquals(copied[i], clipboard());
                // For row 2 the expected toast is 复制客服QQ号成功.
                assertEquals(visibleTexts(rows).get(i) + "成功", lastToast());
            }
        }

        clickRow(rows, 8, R.id.item_click);
        confirmDialog();
        assertTrue(s.isFinishing());
        assertEquals(-1, MMKVUtils.getInt("user_id", -1));
        assertNull(MMKVUtils.getString("user_Telephone", null));
        // Logout leaves the server account in place, unlike deletion.
        assertEquals(me, serverUser(me).get("id").getAsInt());
    }

    @Test
    public void deletingTheAccountRemovesTheUserOnTheServerAndHere() {
        int me = signIn("settings");
        SettingActivity s = start(SettingActivity.class);
        clickRow(s.findViewById(R.id.mRcy), 7, R.id.item_click);
        confirmDialog();
        // Deletion is waited for rather than checked at once, since the screen closes only after
        // the server call.
        waitUntil(s::isFinishing);
        assertEquals(-1, MMKVUtils.getInt("user_id", -1));
        assertNull(serverUser(me));
    }
}
