/*
 * Shows a splash image chosen by app ID for three seconds, then finishes itself, ignoring key
 * presses meanwhile.
 */
package lib.core.libpay4399;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;

import java.util.Timer;
import java.util.TimerTask;

import zygame.utils.Utils;

public class Start4399 extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(com.ipeaksoft.libpay4399.R.layout.start4399);
		// Looks up a drawable named "start" followed by the app ID; getIdentifier returns 0 when
		// none exists.
		int bgid = this.getResources().getIdentifier("start"+Utils.getAppID(), "drawable",this.getPackageName());
		ImageView imageView = findViewById(com.ipeaksoft.libpay4399.R.id.imageView1); 
		imageView.setImageResource(bgid);
		Timer timer = new Timer();
		TimerTask task = new TimerTask() {
			@Override
			public void run() {
				Start4399.this.finish();
				timer.cancel();
			}
		};
		timer.schedule(task, 3000);
	}

	/**
	 * Returning true consumes every key, including back, so the splash cannot be left early.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return true;
	}

}
