// zygame stand-in.
package zygame.interfaces;

import android.content.Intent;

public interface ActivityLifeCycle {
	void onResume();
	void onPause();
	void onDestroy();
	void onNewIntent(Intent intent);
	void onActivityResult(int requestCode, int resultCode, Intent data);
	void onRestart();
	void onStart();
	void onStop();
	void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
