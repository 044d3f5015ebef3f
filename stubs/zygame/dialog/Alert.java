// zygame stand-in.
package zygame.dialog;

import android.app.AlertDialog;

import zygame.listeners.AlertCallListener;
import zygame.utils.Utils;

public class Alert {
	public static void show(String title, String msg, String ok, String cannel, AlertCallListener l) {
		Alert a = new Alert();
		AlertDialog.Builder b = new AlertDialog.Builder(Utils.getContext()).setTitle(title).setMessage(msg)
				.setPositiveButton(ok, (d, w) -> l.onOk(a));
		if (cannel != null)
			b.setNegativeButton(cannel, (d, w) -> l.onCannel(a));
		b.show();
	}
}
