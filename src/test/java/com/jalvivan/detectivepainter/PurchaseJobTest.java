/*
 * Tests the membership purchase screen reached from a home draw entry. `openPurchase` registers a
 * non-member, taps the entry once the config is loaded and waits for the prices. `orderYear` picks
 * the year plan and Alipay, then pays, which creates one order on the server. No billing answer
 * comes back, so the screen shows a payment-failed toast. `alipayAnswersPaid` delivers a paid
 * result straight to the screen's handler, so tests can drive the order query and membership
 * outcome without a billing client.
 */
package com.jalvivan.detectivepainter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Handler;

import com.alibaba.fastjson.JSONObject;
import com.jalvivan.detectivepainter.ui.activity.VipBuyingActivity;
import com.jalvivan.detectivepainter.utils.Util;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Collections;

public class PurchaseJobTest extends JobTestBase {
    private static final String ACCOUNT = "buyer0001";
    /**
     * Kept from openPurchase so a test can relaunch the purchase screen with the same intent.
     */
    private Intent toBuy;

    /** A logged-in user who is not a member taps a draw entry on home: the purchase screen opens. */
    private VipBuyingActivity openPurchase() {
        registerAs(ACCOUNT);
        // The tap waits for the "ali" preference to be filled from the server config, since the
        // entry depends on it.
        toBuy = startFromHome(R.id.image_detectivepainter, () -> !"".equals(prefs().getValue("ali", "")));
        assertStarts(VipBuyingActivity.class, toBuy);
        VipBuyingActivity buy = launch(VipBuyingActivity.class, toBuy);
        waitFor(() -> "¥ 98.00".equals(text(buy, R.id.tv_current_ndhy_price)));
        return buy;
    }

    /** The year plan paid with Alipay: the order is made on the server. */
    private JSONObject orderYear(VipBuyingActivity buy) {
        click(buy, R.id.ll_ndhy);
        assertEquals("¥ 98.00", text(buy, R.id.tv_price));
        click(buy, R.id.rl_zfb);
        click(buy, R.id.fl_zf);
        // The payment-failed toast shows the order was created; the billing step itself does not
        // succeed here.
        waitFor(() -> "订单支付失败".equals(lastToast()));
        assertEquals(1, server.orders().size());
        return server.orders().iterator().next();
    }

    /** Hands the billing client's answer to the screen as its pay thread does; test code alone says "9000" (paid). */
    private static void alipayAnswersPaid(VipBuyingActivity buy) throws Exception {
        // The handler is private, so it is read by reflection. Message what=1 carries a map keyed
        // "resultStatus", as the pay thread would send it.
        java.lang.reflect.Field f = VipBuyingActivity.class.getDeclaredField("mHandler");
        f.setAccessible(true);
        Handler h = (Handler) f.get(buy);
        h.sendMessage(h.obtainMessage(1, Collections.singletonMap("resultStatus", "9000")));
    }

    @Test
    public void levelsPlanAndPayMethodMakeAnUnpaidOrderAndPermanentMembersAreTold() {
        VipBuyingActivity buy = openPurchase();
        assertEquals("原价 ¥180.00", text(buy, R.id.tv_original_price_ndhy));
        assertEquals("¥ 18.00", text(buy, R.id.tv_current_ydhy_price));
        // Before a plan is picked the total already reads 198.00, and the default pay method needs
        // WeChat, which is not installed.
        assertEquals("¥ 198.00", text(buy, R.id.tv_price));
        click(buy, R.id.fl_zf);
        assertEquals("请先安装微信客户端", lastToast());
        assertTrue(server.orders().isEmpty());

        JSONObject order = orderYear(buy);
        // The amount is in fen: 9800 fen is the ¥98.00 year price, and orderStatus "1" marks the
        // order unpaid.
        assertEquals(9800, order.getIntValue("amount"));
        assertEquals("ALI", order.getString("payerType"));
        assertEquals("年度会员", order.getString("subject"));
        assertEquals("1", order.getString("orderStatus"));

        // Level 9 with no due time reads as permanent; paying is then refused locally and no
        // second order is made.
        server.makeMember(ACCOUNT, 9, "");
        VipBuyingActivity again = launch(VipBuyingActivity.class, toBuy);
        waitFor(() -> "永久会员".equals(text(again, R.id.tv_timeleft)));
        click(again, R.id.fl_zf);
        assertEquals("您已经是永久会员了，无需继续购买", lastToast());
        assertEquals(1, server.orders().size());
    }

    @Test
    public void paidAnswerQueriesTheOrderThreeMoreTimesThenTellsOrMakesTheMember() throws Exception {
        VipBuyingActivity buy = openPurchase();
        JSONObject order = orderYear(buy);
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Standard output is captured so the server's request lines can be counted below.
        System.setOut(new PrintStream(log, true));
        try {
            alipayAnswersPaid(buy);
            waitFor(() -> "订单查询失败，请先联系客服。".equals(lastToast()));
        } finally {
            System.setOut(out);
        }
        // Occurrences are counted as split pieces minus one: four GETs of this order are one query
        // plus three retries before the failure toast.
        assertEquals(4, log.toString().split("GET /order/" + order.getString("orderId")).length - 1);

        // the server's notice of payment, played by test code: the order is paid and the user a member
        order.put("orderStatus", "2");
        server.makeMember(ACCOUNT, 4, "2099-12-31 00:00:00");
        alipayAnswersPaid(buy);
        // The due time "2099-12-31 00:00:00" is shown by date only after the paid answer.
        waitFor(() -> "到期时间:2099-12-31".equals(text(buy, R.id.tv_timeleft)));
        assertEquals("支付成功", lastToast());
        // Level 4 with a future due time now passes the member check.
        assertTrue(Util.pageTo(RuntimeEnvironment.getApplication()));
    }
}
