// zygame stand-in.
package zygame.listeners;

public interface PayListener {
	void onPostPay(boolean isSuccess, int payCode);
	void onPostError(int code, String msg);
}
