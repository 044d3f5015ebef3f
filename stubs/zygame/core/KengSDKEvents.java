// zygame stand-in.
package zygame.core;

import zygame.listeners.PayListener;

public class KengSDKEvents {
	public static PayListener payListener;
	public static PayListener _getPayListener() { return payListener; }
}
