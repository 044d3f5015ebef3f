// zygame stand-in.
package zygame.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.widget.Toast;

public class Utils {
	public static Activity activity;
	public static Context getContext() { return activity; }
	public static String getMetaDataKey(String key) {
		try {
			Object v = activity.getPackageManager().getApplicationInfo(activity.getPackageName(),
					PackageManager.GET_META_DATA).metaData.get(key);
			return v == null ? null : "" + v;
		} catch (Exception e) { return null; }
	}
	public static Boolean getIsLandScape() { return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE; }
	public static void showLongToast(String msg) { Toast.makeText(activity, msg, Toast.LENGTH_LONG).show(); }
	public static void close() { activity.finish(); }
	public static String getAppID() { return getMetaDataKey("App_ID"); }
}
