// zygame stand-in.
package zygame.core;

import zygame.utils.Utils;

public class KengSDK {
	public static KengSDK getInstance() { return new KengSDK(); }
	public boolean isTestPay() { return Boolean.parseBoolean(Utils.getMetaDataKey("Test_Pay")); }
}
