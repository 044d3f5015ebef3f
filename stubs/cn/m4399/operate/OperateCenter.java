// Game centre stand-in: a local sign-in, no payment.
package cn.m4399.operate;

import android.app.Activity;
import android.content.Context;

public class OperateCenter {
	private static final OperateCenter instance = new OperateCenter();
	private User user;
	public interface OnInitGloabListener {
		void onInitFinished(boolean isSuccess, User user);
		void onSwitchUserAccountFinished(boolean isSwitchSuccess, User user);
		void onUserAccountLogout(boolean isSuccess, int resultCode);
	}
	public interface OnLoginFinishedListener { void onLoginFinished(boolean isSuccess, int resultCode, User user); }
	public interface OnRechargeFinishedListener { void onRechargeFinished(boolean isSuccess, int resultCode, String msg); }
	public interface OnQuitGameListener { void onQuitGame(boolean shouldQuit); }
	public static OperateCenter getInstance() { return instance; }
	public void setConfig(OperateCenterConfig c) {}
	public void init(Activity a, OnInitGloabListener l) { l.onInitFinished(true, user); }
	public void login(Context c, OnLoginFinishedListener l) {
		user = new User();
		l.onLoginFinished(true, 0, user);
	}
	public boolean isLogin() { return user != null; }
	/**
	 * Answers at once with failure code 1 and charges nothing, unlike the game centre's SDK, whose
	 * recharge opens its payment flow.
	 */
	public void recharge(Context c, int amount, String orderId, String product, OnRechargeFinishedListener l) { l.onRechargeFinished(false, 1, "unpaid: " + product + " " + amount + " " + orderId); }
	public void shouldQuitGame(Activity a, OnQuitGameListener l) { l.onQuitGame(true); }
	public void destroy() { user = null; }
}
