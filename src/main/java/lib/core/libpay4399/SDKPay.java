/*
 * Connects the game's payment module to the 4399 operate-center SDK. onInit configures and
 * initializes the center, then starts a login. pay turns a pay code into a recharge request, and
 * the recharge callback reports the outcome through the shared pay listener. onLogin is re-entered
 * from the account-switch, logout and failed-login paths. Every method uses mOpeCenter, so onInit
 * must run first.
 */
package lib.core.libpay4399;

import android.app.Activity;
import android.content.Intent;

import cn.m4399.operate.OperateCenter;
import cn.m4399.operate.OperateCenterConfig;
import cn.m4399.operate.User;

import zygame.anti.AddictionUtils;
import zygame.core.KengSDK;
import zygame.core.KengSDKEvents;
import zygame.data.ProductData;
import zygame.dialog.Alert;
import zygame.handler.PayHandler;
import zygame.handler.PayOrderIDHandler;
import zygame.interfaces.ActivityLifeCycle;
import zygame.listeners.AlertCallListener;
import zygame.listeners.PayListener;
import zygame.modules.ExtendPay;
import zygame.utils.Utils;
import zygame.utils.ZLog;

public class SDKPay extends ExtendPay implements ActivityLifeCycle {

	/**
	 * Set only in onInit; calling any other method before it dereferences null and throws a
	 * NullPointerException.
	 */
	private OperateCenter mOpeCenter;
	/**
	 * Each pay call overwrites this, and the recharge callback reads it, so a result is reported
	 * under the code of the most recent pay call.
	 */
	private int _payCode;

	/**
	 * 初始化4399
	 */
	@Override
	public void onInit(final PayListener p) {
		ZLog.log("4399支付开始初始化，当前Game_Key:"+Utils.getMetaDataKey("Game_Key"));
		mOpeCenter = OperateCenter.getInstance();

		final Activity activity = (Activity) Utils.getContext();

		// 构建mOpeCenterConfig
		OperateCenterConfig mOpeCenterConfig = new OperateCenterConfig.Builder(
				Utils.getContext())
		// 设置为true打开日志，release包请务必设置为false，或者不设置
				.setDebugEnabled(false)
				// 设置屏幕方向：横屏为0，竖屏为1
				.setOrientation(Utils.getIsLandScape() ? 0 : 1)
				// 设置浮标的样式
				.setPopLogoStyle(
						OperateCenterConfig.PopLogoStyle.POPLOGOSTYLE_ONE)
				// 将浮标中心放置于屏幕的左侧
				.setPopWinPosition(OperateCenterConfig.PopWinPosition.POS_LEFT)
				// 设置是否支持过度防沉迷
				.setSupportExcess(false)
				// 设置游戏在4399的key
				.setGameKey(Utils.getMetaDataKey("Game_Key"))
				.build();
		mOpeCenter.setConfig(mOpeCenterConfig);

		// Switch and logout both call onLogin, which returns at once if a user is still logged in
		// and otherwise opens the login screen again.
		mOpeCenter.init(activity, new OperateCenter.OnInitGloabListener() {
			@Override
			// 初始化完成回调
			public void onInitFinished(boolean isSuccess, User user) {
				ZLog.log("4399支付--初始化成功");
			}

			@Override
			// 切换账号回调
			public void onSwitchUserAccountFinished(boolean isSwitchSuccess,
					User user) {
				ZLog.log("4399支付--切换帐号的回调");
				onLogin();
			}

			@Override
			// 注销账号回调
			public void onUserAccountLogout(boolean isSuccess, int resultCode) {
				ZLog.log("4399支付--注销帐号的回调");
				onLogin();
			}
		});
		// 游戏运行的时候，先预先登录一次。有可能登录不成功
		onLogin();
	}

	@Override
	public void pay(final int payCode) {
		this._payCode = payCode;
		ZLog.log("4399发起支付");
		// Without a login the request is dropped after login starts; the caller must call pay
		// again once login finishes.
		if (!mOpeCenter.isLogin()) {
			onLogin();
			return;
		}
		ProductData product = PayHandler.getInstance().payCodes
				.getProductData(payCode);
		if (product == null) {
			ZLog.error("计费点信息获取失败，暂无法支付！");
			return;
		}
		float amount = product.getPrice();
		String productName = product.getName();
		// The cast drops the fraction, so a price of 6.5 becomes 6 and 0.01 becomes 0.
		int orderAmount = (int) amount;
		// 测试支付时，金额最小只能是1元
		if (KengSDK.getInstance().isTestPay()) {
			orderAmount = 1;
			Utils.showLongToast("4399支付金额不允许修改为0.01，金额最小修改为1");
		}
		ZLog.log("输出支付金额：" + orderAmount);
		mOpeCenter.recharge(Utils.getContext(), orderAmount,
				PayOrderIDHandler.getOrderID(), productName,
				new OperateCenter.OnRechargeFinishedListener() {
					@Override
					public void onRechargeFinished(boolean isSuccess,
							int resultCode, String msg) {
						ZLog.log("4399支付--结果：" + isSuccess + "，返回码：" + resultCode
								+ "，返回信息：" + msg);
						// Only this pair counts as success; any other code, or isSuccess false,
						// reports failure and also passes the code and message to onPostError.
						if (isSuccess && resultCode == 9000) {
							ZLog.log("4399支付--支付成功");
							KengSDKEvents._getPayListener().onPostPay(true,
									_payCode);
						} else {
							ZLog.log("4399支付--支付失败");
							KengSDKEvents._getPayListener().onPostPay(false,
									_payCode);
							KengSDKEvents._getPayListener().onPostError(
									resultCode,
									"4399支付失败，失败原因：" + msg + "，当前计费点："
											+ _payCode);
						}
					}
				});
	}

	@Override
	public Boolean onExit() {
		Activity activity = (Activity) Utils.getContext();
		// The quit dialog answers asynchronously, so true is returned before the user decides, and
		// Utils.close runs only if the callback gets shouldQuit true.
		mOpeCenter.shouldQuitGame(activity, new OperateCenter.OnQuitGameListener() {
			@Override
			public void onQuitGame(boolean shouldQuit) {
				// 如果返回true，表示成功退出游戏，如果返回false，则说明不需要退出游戏
				if (shouldQuit) {
					// 保存数据，释放资源，并关闭游戏
					Utils.close();
				}
			}
		});
		return true;
	}

	@Override
	public Boolean onOpenMoreGame() {
		return false;
	}

	@Override
	public Boolean onLogin() {
		ZLog.log("4399网游支付开始登陆");
		// True is returned both here and after login starts, so the result never says whether a
		// user is logged in.
		if (mOpeCenter.isLogin()) {
			return true;
		}

		mOpeCenter.login(Utils.getContext(), new OperateCenter.OnLoginFinishedListener() {
			@Override
			public void onLoginFinished(boolean isSuccess, int resultCode,
					User user) {
				// A failed login shows an alert whose OK button calls onLogin again, repeating
				// until login succeeds; onCannel returns without retrying.
				if(!isSuccess){
					//没有登录就提示用户继续登陆
					Alert.show("温馨提示", "需要授权并登录'4399游戏盒子'后才能继续游玩",
							"确定", null, new AlertCallListener() {
								@Override
								public Boolean onOk(Alert p_Dcg) {
									//提示登陆并继续登陆
									onLogin();
									return true;
								}
								@Override
								public Boolean onCannel(Alert p_Dcg) {
									return true;
								}
							});
				}else{
					//登录成功，需要进行防沉迷验证
					AddictionUtils.authenticate(18, null, null);
				}
			}
		});
		return true;
	}

	@Override
	public void onResume() {

	}

	@Override
	public void onPause() {

	}

	@Override
	public void onDestroy() {
		// 当游戏退出时，通常会调用该方法，游戏通常也会抛弃activity
		mOpeCenter.destroy();
	}

	@Override
	public void onNewIntent(Intent intent) {

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

	}

	@Override
	public void onRestart() {

	}

	@Override
	public void onStart() {

	}

	@Override
	public void onStop() {

	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {

	}

}
