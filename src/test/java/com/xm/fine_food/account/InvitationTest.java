/*
 * Exercises invitation codes against the test server. One test shows and copies the signed-in
 * user's own code and invited count. The other tests enter codes through the fill-in screen and
 * read back the toast. Users are created by signing in, and each user's code is the userNumber the
 * server holds. A direct post to the code endpoint links a user to a code without going through
 * the UI.
 */
package com.xm.fine_food.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.fine_food.AppTestBase;
import com.xm.fine_food.R;
import com.xm.fine_food.ui.activity.my.FillInvitationCodeActivity;
import com.xm.fine_food.ui.activity.my.InvitationActivity;

import org.junit.Test;

public class InvitationTest extends AppTestBase {

    /**
     * Reads the code the server stores for the given user id.
     */
    private String userNumber(int id) {
        return serverUser(id).get("userNumber").getAsString();
    }

    /**
     * Taps a copy button and returns whatever it put on the clipboard.
     */
    private String clip(InvitationActivity activity, int button) {
        activity.findViewById(button).performClick();
        return clipboard();
    }

    @Test
    public void showsMyCodeAndCountAndCopiesCodeAndLink() {
        int friend = signIn("friend");
        int me = signIn("me");
        String code = userNumber(me);
        // Records on the server that the friend entered my code, so the count line should read one
        // invited person.
        post(HttpApi.UP_USER_CODE_NUMBER, "userid", String.valueOf(friend), "myInvCode", code);

        InvitationActivity invitation = start(InvitationActivity.class);
        TextView codeView = invitation.findViewById(R.id.invitation_code);
        // The code arrives asynchronously, and waiting for non-empty text keeps the equality check
        // from racing the load.
        waitUntil(() -> codeView.getText().length() > 0);
        assertEquals(code, codeView.getText().toString());
        assertEquals("已邀请1人", text(invitation, R.id.code_number));

        assertEquals(code, clip(invitation, R.id.copy_code));
        assertEquals("复制成功", lastToast());
        assertTrue(clip(invitation, R.id.copy_link).endsWith("/files/update.apk"));
    }

    /**
     * Opens a fresh fill-in screen on every call, submits the given code and returns the toast
     * once pending work has settled. Each refusal case therefore gets its own screen.
     */
    private String submit(String code) {
        FillInvitationCodeActivity fill = start(FillInvitationCodeActivity.class);
        ((EditText) fill.findViewById(R.id.code_et)).setText(code);
        fill.findViewById(R.id.submit).performClick();
        settle();
        return lastToast();
    }

    @Test
    public void fillsAFriendsCode() {
        String friendCode = userNumber(signIn("friend"));
        signIn("me");
        assertEquals("填写成功", submit(friendCode));
        // A successful entry is also stored locally under MY_INV_CODE.
        assertEquals(friendCode, MMKVUtils.getString("MY_INV_CODE", ""));
    }

    @Test
    public void refusesEmptyUnknownOwnAndSecondCode() {
        String friendCode = userNumber(signIn("friend"));
        int me = signIn("me");
        String myCode = userNumber(me);
        // A single space counts as empty, so blank input is refused before any lookup.
        assertEquals("请输入邀请码", submit(" "));
        assertEquals("邀请码不存在", submit("ZZZZZZ"));
        assertEquals("不能填写自己的邀请码", submit(myCode));
        // Links me to the friend's code directly on the server, so entering it again through the
        // UI is refused as already filled.
        post(HttpApi.UP_USER_CODE_NUMBER, "userid", String.valueOf(me), "myInvCode", friendCode);
        assertEquals("您已经填写过邀请码了", submit(friendCode));
    }
}
