// The start: the framework's part, run by Robolectric.
package lib.core.libpay4399;

import android.app.Activity;
import android.widget.ImageView;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import zygame.core.KengSDKEvents;
import zygame.data.ProductData;
import zygame.handler.PayHandler;
import zygame.listeners.PayListener;
import zygame.utils.*;

/**
 * Runs the demo on the JVM under Robolectric; the class is also the pay listener, so every pay
 * result or error shows up as a ZLog line.
 */
@RunWith(RobolectricTestRunner.class)
public class Example implements PayListener {
	/**
	 * Fills the static state shared with SDKPayTest before onInit runs: the current activity in
	 * Utils, two products under pay codes 1 and 2 in the PayHandler singleton's map, and the
	 * global pay listener.
	 */
	static SDKPay host(Activity game, PayListener l) {
		Utils.activity = game;
		PayHandler.getInstance().payCodes.put(1, new ProductData("100 gems", 6));
		PayHandler.getInstance().payCodes.put(2, new ProductData("500 gems", 30));
		KengSDKEvents.payListener = l;
		SDKPay pay = new SDKPay();
		pay.onInit(l);
		return pay;
	}
	/**
	 * Reads back the resource id that the splash's imageView1 drawable was made from, via
	 * Robolectric's drawable shadow; SDKPayTest expects R.drawable.start1001.
	 */
	static int shown(Start4399 s) {
		return Shadows.shadowOf(((ImageView) s.findViewById(com.ipeaksoft.libpay4399.R.id.imageView1)).getDrawable()).getCreatedFromResId();
	}
	public void onPostPay(boolean ok, int code) { ZLog.log("onPostPay " + ok + " " + code); }
	public void onPostError(int code, String msg) { ZLog.log("onPostError " + code + " " + msg); }
	@Test
	public void run() throws Exception {
		// Prints Android log output, including ZLog's lines, to the console.
		ShadowLog.stream = System.out;
		Activity game = Robolectric.setupActivity(Activity.class);
		SDKPay pay = host(game, this);
		Start4399 s = Robolectric.setupActivity(Start4399.class);
		ZLog.log("splash shows " + s.getResources().getResourceEntryName(shown(s)));
		// Waits past the splash delay, the same 3200 ms after which SDKPayTest expects the splash
		// to be finishing.
		Thread.sleep(3200);
		ZLog.log("splash closed: " + s.isFinishing());
		// Pay codes come from the codes system property as a comma-separated list, defaulting to
		// 1: -Dcodes=1,2 pays code 1 and then code 2, and a non-number throws
		// NumberFormatException.
		for (String c : System.getProperty("codes", "1").split(","))
			pay.pay(Integer.parseInt(c));
		pay.onExit();
		ZLog.log("game closed: " + game.isFinishing());
		pay.onDestroy();
	}
}
