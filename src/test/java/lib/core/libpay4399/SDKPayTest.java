/*
 * Checks SDKPay and the Start4399 splash under Robolectric, building each test on Example.host
 * with the test as the pay listener. Listener calls are appended to got, so one string assertion
 * checks both their order and their content. The stub's OperateCenter singleton keeps its user
 * across tests, so init signs it out first. Some tests put an anonymous OperateCenter subclass
 * into the private mOpeCenter field to force a paid recharge or a refused sign-in.
 */
package lib.core.libpay4399;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import cn.m4399.operate.OperateCenter;
import com.ipeaksoft.libpay4399.R;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;
import zygame.data.ProductData;
import zygame.handler.PayHandler;
import zygame.listeners.PayListener;

@RunWith(RobolectricTestRunner.class)
public class SDKPayTest implements PayListener {
	/**
	 * onPostPay appends "ok code;" and onPostError appends the code and message with nothing
	 * between them.
	 */
	String got = "";
	Activity game = Robolectric.setupActivity(Activity.class);
	SDKPay pay;
	/**
	 * Counts calls to the overriding login in refusedSignIn.
	 */
	int logins;

	public void onPostPay(boolean ok, int code) { got += ok + " " + code + ";"; }
	public void onPostError(int code, String msg) { got += code + msg; }
	@Before
	public void init() {
		OperateCenter.getInstance().destroy();
		// Code 3 has an empty name and a fractional price of 6.5.
		PayHandler.getInstance().payCodes.put(3, new ProductData("", 6.5f));
		pay = Example.host(game, this);
	}
	@Test
	public void signsInOnInit() {
		assertTrue(OperateCenter.getInstance().isLogin());
		// The AddictionUtils stub logs "age N", so this shows that onInit ran the age check with
		// 18.
		assertTrue(ShadowLog.getLogsForTag("ZLog").toString().contains("age 18"));
	}
	@Test
	public void paysWholeYuanUnpaid() {
		pay.pay(3);
		pay.pay(99);
		// The whole string must match: onPostPay(false, 3) comes first, and then an error
		// beginning with code 1. Its " 6 " is the amount from the stub's "unpaid: product amount
		// orderId" message, so the 6.5 price is passed as 6. The unknown code 99 adds no product.
		assertTrue(got.matches("false 3;1.* 6 .*：3"));
	}
	@Test
	public void testPayChargesOne() {
		// Sets the Test_Pay meta-data to true, which the KengSDK stub reads through
		// Utils.getMetaDataKey. The result is then expected to carry the amount 1 instead of the
		// price, together with a toast.
		Shadows.shadowOf(game.getPackageManager()).getInternalMutablePackageInfo(game.getPackageName())
				.applicationInfo.metaData.putBoolean("Test_Pay", true);
		pay.pay(3);
		assertTrue(got.contains(" 1 "));
		assertNotNull(ShadowToast.getTextOfLatestToast());
	}
	@Test
	public void paid() {
		// This recharge always succeeds with code 9000, so got must hold exactly one "true 1;".
		ReflectionHelpers.setField(pay, "mOpeCenter", new OperateCenter() {
			public void recharge(Context c, int a, String id, String n, OnRechargeFinishedListener l) { l.onRechargeFinished(true, 9000, ""); }
		});
		// The new OperateCenter starts with no user, so the test signs in here before it pays.
		pay.onLogin();
		pay.pay(1);
		assertEquals("true 1;", got);
	}
	@Test
	public void refusedSignIn() {
		ReflectionHelpers.setField(pay, "mOpeCenter", new OperateCenter() {
			public void login(Context c, OnLoginFinishedListener l) { logins++; l.onLoginFinished(false, 1, null); }
		});
		pay.pay(1);
		assertEquals("", got);
		// -1 is DialogInterface.BUTTON_POSITIVE. Clicking it and draining the main looper must
		// lead to a second login attempt.
		ShadowAlertDialog.getLatestAlertDialog().getButton(-1).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(2, logins);
	}
	@Test
	public void exitAndDestroy() {
		pay.onExit();
		assertTrue(game.isFinishing());
		assertFalse(pay.onOpenMoreGame());
		pay.onDestroy();
		// onDestroy is expected to sign the shared singleton out.
		assertFalse(OperateCenter.getInstance().isLogin());
	}
	@Test
	public void splash() throws Exception {
		Start4399 s = Robolectric.setupActivity(Start4399.class);
		assertEquals(R.drawable.start1001, Example.shown(s));
		// 4 is KeyEvent.KEYCODE_BACK; the splash must consume it and keep running.
		assertTrue(s.onKeyDown(4, null));
		assertFalse(s.isFinishing());
		Thread.sleep(3200);
		assertTrue(s.isFinishing());
		// java.util.Timer names its threads "Timer-" plus a number by default, so this checks that
		// no such thread outlives the closed splash.
		assertFalse(Thread.getAllStackTraces().toString().contains("Timer-"));
	}
}
