/*
 * Tests MainActivity's sign-in, account, role report and pay paths against DJ_GameProxy from the
 * stubs. Login goes through that class's dialog, and account changes call the listener that
 * MainActivity registered with it. Role and pay data are read back from the lines it logs under
 * DJ_GameProxy. The last test swaps startPay for a Robolectric shadow that keeps the pay callback,
 * so that it can feed in result codes.
 */
package com.garlavik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import com.dj.tools.manager.DJ_GameProxy;
import com.dj.tools.manager.DJ_PayCallBack;
import com.dj.tools.manager.DJ_PayParams;
import com.dj.tools.manager.DJ_User;
import com.dj.tools.manager.DJ_UserListener;

import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Login, account switch and logout, role report and pay, through the SDK stand-in.
 */
public class SdkTest extends AppTest {

    /**
     * Each call opens a new login dialog, so getLatestAlertDialog finds the one just shown; idling
     * then runs whatever the click posts.
     */
    private void login(int button) {
        fromGame("onClickLogin", "");
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loginSendsANewUserToTheGame() throws Exception {
        login(AlertDialog.BUTTON_POSITIVE);
        // A second login must reach the game as a second onUserInfo with a different uid.
        login(AlertDialog.BUTTON_POSITIVE);
        List<String> users = received("onUserInfo");
        JSONObject first = new JSONObject(users.get(0));
        JSONObject second = new JSONObject(users.get(1));
        assertFalse(first.getString("uid").isEmpty());
        assertFalse(first.getString("token").isEmpty());
        assertTrue(first.getString("check_url").startsWith("http://localhost/"));
        assertEquals(1, first.getInt("type"));
        assertNotEquals(first.getString("uid"), second.getString("uid"));
    }

    @Test
    public void cancelledLoginToastsAndSendsNothing() {
        login(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("登录取消", ShadowToast.getTextOfLatestToast());
        assertTrue(received("onUserInfo").isEmpty());
    }

    @Test
    public void accountMenuSwitchesAndLogsOut() throws Exception {
        DJ_UserListener menu = DJ_GameProxy.getInstance().getUserListener();
        // Code 0 with a user is a successful switch; the user's fields reach the game as uid,
        // token and check_url, with type 1 as after a login.
        menu.onSwitchUser(new DJ_User("u7", "t7", "http://localhost/check"), 0);
        JSONObject user = new JSONObject(received("onUserInfo").get(0));
        assertEquals("u7", user.getString("uid"));
        assertEquals("t7", user.getString("token"));
        assertEquals("http://localhost/check", user.getString("check_url"));
        assertEquals(1, user.getInt("type"));

        // With a null user, code 2 shows the cancel toast and code 1 the failure toast.
        menu.onSwitchUser(null, 2);
        assertEquals("切换账号取消", ShadowToast.getTextOfLatestToast());
        menu.onSwitchUser(null, 1);
        assertEquals("切换账号失败", ShadowToast.getTextOfLatestToast());

        // Only logout state 0 tells the game; state 1 sends nothing.
        menu.onLogout(1, null);
        assertTrue(received("onLogout").isEmpty());
        menu.onLogout(0, null);
        assertEquals(Collections.singletonList("登出了"), received("onLogout"));
    }

    /**
     * Builds the role JSON that the game sends; only dataType and guildName vary between cases.
     */
    private static String role(int dataType, String guildName) {
        return "{\"dataType\":" + dataType + ",\"roleId\":\"r9\",\"roleName\":\"Ana\",\"roleLevel\":12,"
                + "\"serverOriginaId\":3,\"serverName\":\"S3\",\"moneyNum\":500,\"vip\":2,"
                + "\"guildID\":\"g1\",\"guildName\":\"" + guildName + "\",\"roleCreateTime\":1700000000}";
    }

    /** The role data that reached the SDK, or null. */
    private String report(String json) {
        fromGame("reportInfo", json);
        List<String> log = logged("DJ_GameProxy");
        // The last DJ_GameProxy line is the newest setRoleData entry; an empty log means nothing
        // reached the SDK.
        return log.isEmpty() ? null : log.get(log.size() - 1);
    }

    @Test
    public void reportInfoGivesTheSdkTheRoleData() {
        String data = report(role(12, "Hawks"));
        // Each key=value pair is a role field under the SDK's name, for example serverOriginaId as
        // ZoneId and dataType 12 as TypeId=1.
        for (String field : new String[]{"TypeId=1", "RoleId=r9", "RoleName=Ana", "RoleLevel=12", "ZoneId=3",
                "ZoneName=S3", "Balance=500", "Vip=2", "PartyId=g1", "PartyName=Hawks", "CreateTime=1700000000"}) {
            assertTrue(data, data.contains(field));
        }
    }

    @Test
    public void reportInfoRules() {
        // dataType 1000 gives TypeId 2, 12 gives 1 and 5 gives 0; an empty guildName is reported
        // as 无帮派.
        assertTrue(report(role(1000, "Hawks")).contains("TypeId=2"));
        assertTrue(report(role(5, "Hawks")).contains("TypeId=0"));
        assertTrue(report(role(12, "")).contains("PartyName=无帮派"));
        // With the log cleared first, null proves that neither dataType 2 nor text that is not
        // JSON reaches the SDK, and neither one finishes the game.
        ShadowLog.clear();
        assertNull(report(role(2, "Hawks")));
        assertNull(report("not json"));
        assertFalse(game.isFinishing());
    }

    /**
     * In the expected line, price reaches the SDK as amount, productDec as body, orderId as
     * appOrderId and extension as appExtInfo, while callBackUrl is empty.
     */
    private static final String ORDER = "{\"price\":600,\"productId\":\"p1\",\"productName\":\"Gems\","
            + "\"productDec\":\"60 gems\",\"orderId\":\"o1\",\"extension\":\"ext\"}";

    @Test
    public void payReachesTheSdkAndStaysUnpaid() {
        fromGame("onClickPay", ORDER);
        assertEquals("startPay: amount=600 productId=p1 productName=Gems body=60 gems callBackUrl="
                + " appOrderId=o1 appExtInfo=ext", logged("DJ_GameProxy").get(0));
        // startPay in the stubs always answers code 1, which the app shows as the 支付失败 toast.
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
    }

    /** A real channel's answers, which the stand-in never gives: the test takes MainActivity's pay callback. */
    @Implements(DJ_GameProxy.class)
    public static class ShadowPaidChannel {
        /**
         * Static so the test body can reach the callback that the shadow captured, since this
         * startPay never answers.
         */
        static DJ_PayCallBack callBack;

        @Implementation
        protected void startPay(Activity activity, DJ_PayParams params, DJ_PayCallBack payCallBack) {
            callBack = payCallBack;
        }
    }

    @Test
    @Config(shadows = ShadowPaidChannel.class, instrumentedPackages = "com.dj.tools.manager")
    public void payResultsOfARealChannelAreToasted() {
        fromGame("onClickPay", ORDER);
        // Codes 0, 2 and 3 give the success, cancel and in-progress toasts; code 1 gave failure in
        // the test above.
        ShadowPaidChannel.callBack.onPayCallback(0, "");
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        ShadowPaidChannel.callBack.onPayCallback(2, "");
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        ShadowPaidChannel.callBack.onPayCallback(3, "");
        assertEquals("支付进行中", ShadowToast.getTextOfLatestToast());
    }
}
