/*
 * Checks the membership purchase screen. It lists three packages, demands a choice before paying,
 * and reports each payment outcome as a MessageEvent on EventBus: 108 when unpaid and 107 when
 * paid. The test class subscribes itself around each test and collects those events into a list.
 * The PayTask shadow answers paid only while its static flag is set and otherwise calls the real
 * payV2. The flag is reset before every test, so one test's payment state cannot carry into the
 * next.
 */
package com.xm.fine_food.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.util.reflector.Reflector.reflector;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.fine_food.AppTestBase;
import com.xm.fine_food.R;
import com.xm.fine_food.ui.activity.my.MemberCenterActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Config(shadows = MemberCenterTest.PayingPayTask.class)
public class MemberCenterTest extends AppTestBase {
    /** The Alipay stand-in, answering paid (9000) once a test sets {@link #paid}. */
    @Implements(PayTask.class)
    public static class PayingPayTask {
        /**
         * Static because Robolectric creates the shadow instances itself, so tests can reach the
         * shadow only through the class.
         */
        static boolean paid;
        @RealObject
        private PayTask real;

        @Implementation
        protected Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
            // When paid is set, returns resultStatus 9000 at once. Otherwise it calls through to
            // the real PayTask via the reflector, which gives the unpaid outcome seen in the
            // Alipay test.
            return paid ? Map.of("resultStatus", "9000") : reflector(PayTaskReflector.class, real).payV2(orderInfo, isShowPayLoading);
        }
    }

    @ForType(PayTask.class)
    interface PayTaskReflector {
        @Direct
        Map<String, String> payV2(String orderInfo, boolean isShowPayLoading);
    }

    /**
     * pay() clears this list before each attempt and polls until EventBus has delivered at least
     * one event.
     */
    public final List<MessageEvent> events = new ArrayList<>();

    @Subscribe
    public void onEvent(MessageEvent event) {
        events.add(event);
    }

    @Before
    public void listen() {
        PayingPayTask.paid = false;
        EventBus.getDefault().register(this);
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Signs in and waits for the three packages. It checks that paying with nothing chosen is
     * refused with a toast, then selects the first package and returns the screen ready to pay.
     */
    private MemberCenterActivity openAndChoose() {
        signIn("buyer");
        MemberCenterActivity center = start(MemberCenterActivity.class);
        RecyclerView list = center.findViewById(R.id.mRcy);
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertTrue(visibleTexts(list).containsAll(List.of("推荐", "1个月", "19.9", "¥30", "3个月", "12个月")));
        center.findViewById(R.id.immediately_opened).performClick();
        assertEquals("请选择开通套餐", lastToast());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iten_money).performClick();
        return center;
    }

    /**
     * Returns only the first event after the click; any later ones are ignored.
     */
    private MessageEvent pay(MemberCenterActivity center) {
        events.clear();
        center.findViewById(R.id.immediately_opened).performClick();
        waitUntil(() -> !events.isEmpty());
        return events.get(0);
    }

    @Test
    public void listsPackagesAndAWeChatOrderAnswersUnpaid() {
        MemberCenterActivity center = openAndChoose();
        MessageEvent event = pay(center);
        // WeChat is the channel used when Alipay is not tapped. With no WeChat client installed,
        // the attempt ends unpaid with code 108.
        assertEquals(108, event.getCode());
        assertEquals("未安装微信客户端", lastToast());
    }

    @Test
    public void alipayUnpaidPosts108AndPaidPosts107ThenRereadsUser() {
        MemberCenterActivity center = openAndChoose();
        center.findViewById(R.id.alipay_click).performClick();
        assertEquals(108, pay(center).getCode());
        assertEquals("支付未完成", lastToast());

        // Seeds stale local values so the test can see them overwritten when the user is reread
        // after a paid result.
        MMKVUtils.put("user_vip", 1);
        MMKVUtils.put("user_Telephone", "old");
        PayingPayTask.paid = true;
        assertEquals(107, pay(center).getCode());
        waitUntil(() -> MMKVUtils.getInt("user_vip", -1) == 0);
        assertEquals("美食家1", MMKVUtils.getString("user_Telephone", ""));
    }
}
