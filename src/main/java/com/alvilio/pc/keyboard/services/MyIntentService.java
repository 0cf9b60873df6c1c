package com.alvilio.pc.keyboard.services;

import android.app.IntentService;
import android.content.Intent;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.alvilio.pc.keyboard.activities.Main;

// Started when the user goes to the input-method settings to enable the keyboard;
// brings Main back once this keyboard shows up among the enabled input methods.
public class MyIntentService extends IntentService {

	private static final int MAX_CHECKS = 120;
	private static final long CHECK_INTERVAL_MS = 500;

	public MyIntentService() {
		super("MyIntentService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		for (int i = 0; i < MAX_CHECKS; i++) {
			for (InputMethodInfo imi : imm.getEnabledInputMethodList()) {
				if (imi.getPackageName().equals(getPackageName())) {
					Intent main = new Intent(this, Main.class);
					main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
							| Intent.FLAG_ACTIVITY_SINGLE_TOP);
					startActivity(main);
					return;
				}
			}
			try {
				Thread.sleep(CHECK_INTERVAL_MS);
			} catch (InterruptedException e) {
				return;
			}
		}
	}
}
