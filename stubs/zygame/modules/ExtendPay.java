// zygame stand-in.
package zygame.modules;

import zygame.listeners.PayListener;

public abstract class ExtendPay {
	public abstract void onInit(PayListener p);
	public abstract void pay(int payCode);
	public abstract Boolean onExit();
	public abstract Boolean onOpenMoreGame();
	public abstract Boolean onLogin();
}
