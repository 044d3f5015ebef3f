// zygame stand-in: only logs the age.
package zygame.anti;

import zygame.utils.ZLog;

public class AddictionUtils {
	public static void authenticate(int age, Object a, Object b) { ZLog.log("anti-addiction check, age " + age); }
}
