/*
 * Logs in with each of the three buttons and checks what ends up on the device and on the server.
 * Around the phone login, an Events subscriber on the default EventBus records each MessageEvent
 * code. The phone login must copy the telephone, number and invitation code from the server record
 * into MMKV, create usertype 1, and post codes 105 then 101 in that order. WeChat and QQ must
 * create usertype 2 and 3. Without the agreement ticked, every button must only toast.
 */
package com.xm.fine_food.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonObject;
import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.fine_food.R;
import com.xm.fine_food.ui.activity.login.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class LoginTest extends UserScreens {

    public static class Events {
        final List<Integer> codes = new ArrayList<>();

        @Subscribe
        public void on(MessageEvent event) {
            codes.add(event.getCode());
        }
    }

    @Test
    public void phoneLoginStoresTheUserPostsEventsAndCloses() {
        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            logIn(R.id.login_phone);
        } finally {
            // Unregistering in finally keeps a failed login from leaving the subscriber on the
            // shared bus for later tests.
            EventBus.getDefault().unregister(events);
        }
        int id = MMKVUtils.getInt("user_id", -1);
        JsonObject user = serverUser(id);
        assertEquals(user.get("userTelephone").getAsString(), MMKVUtils.getString("user_Telephone", ""));
        assertEquals(user.get("userNumber").getAsString(), MMKVUtils.getString("user_number", ""));
        assertEquals(user.get("invCodeNumber").getAsInt(), MMKVUtils.getInt("INV_CODE_NUMBER", -1));
        assertEquals(1, user.get("usertype").getAsInt());
        // List order matters: 105 must be posted before 101.
        assertEquals(List.of(105, 101), events.codes);
    }

    @Test
    public void weChatAndQqSignInThroughTheirPlatforms() {
        logIn(R.id.login_wechat);
        int weChat = MMKVUtils.getInt("user_id", -1);
        logIn(R.id.login_qq);
        int qq = MMKVUtils.getInt("user_id", -1);
        assertEquals(2, serverUser(weChat).get("usertype").getAsInt());
        assertEquals(3, serverUser(qq).get("usertype").getAsInt());
    }

    @Test
    public void eachButtonNeedsTheAgreementTicked() {
        LoginActivity login = start(LoginActivity.class);
        // Two taps tick and then untick the agreement, so it ends unticked while the screen has
        // been touched.
        login.findViewById(R.id.is_agree_iv).performClick();
        login.findViewById(R.id.is_agree_iv).performClick();
        for (int button : new int[]{R.id.login_phone, R.id.login_wechat, R.id.login_qq}) {
            login.findViewById(button).performClick();
            settle();
            assertEquals("请先阅读并同意用户协议和隐私政策", lastToast());
        }
        assertFalse(login.isFinishing());
        assertEquals(-1, MMKVUtils.getInt("user_id", -1));
        // No login got through: nothing is stored locally and the server has no user with id 1.
        assertNull(serverUser(1));
    }
}
