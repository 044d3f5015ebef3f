// zygame stand-in.
package zygame.listeners;

import zygame.dialog.Alert;

public interface AlertCallListener {
	Boolean onOk(Alert p_Dcg);
	Boolean onCannel(Alert p_Dcg);
}
