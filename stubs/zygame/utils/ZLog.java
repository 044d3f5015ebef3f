// zygame stand-in.
package zygame.utils;

import android.util.Log;

public class ZLog {
	public static void log(String msg) { Log.i("ZLog", msg); }
	public static void error(String msg) { Log.e("ZLog", msg); }
}
