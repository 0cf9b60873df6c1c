/*
 * Lets the user edit ten strings, one per digit 0 to 9, stored in default shared preferences under
 * num_string_0 to num_string_9. initializeViews fills each field from its key, with an empty
 * string when the key is missing. onPause writes all ten back, so edits persist whenever the
 * screen is left. onResume closes the screen unless this app's keyboard is the current default
 * input method. The back button and the back key may show an interstitial before closing, and a
 * banner is inserted when the ad library reports one ready.
 */
package com.alvilio.pc.keyboard.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alvilio.pc.keyboard.R;
import com.alvilio.pc.keyboard.SharedPreferencesCompat;
import com.solverel.WAMS;
import com.solverel.WAMSActivity;

import java.util.List;

public class StringsForNumbersActivity  extends WAMSActivity{

	EditText text0, text1, text2, text3, text4, text5, text6, text7, text8, text9;
	Button saveButton;
	SharedPreferences.Editor editor;
	SharedPreferences sp;
	RelativeLayout BannerLayout;
	ImageView backButton;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_strings_for_numbers);
		
		sp = PreferenceManager.getDefaultSharedPreferences(this);
		// One editor is created here and reused for every later save.
		editor = sp.edit();
		
	// Must follow the sp assignment because it reads the stored strings. It also assigns
	// saveButton and backButton, which the listeners below need.
	initializeViews();
	
	saveButton.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			
			editor.putString("num_string_0", text0.getText().toString());
			editor.putString("num_string_1", text1.getText().toString());
			editor.putString("num_string_2", text2.getText().toString());
			editor.putString("num_string_3", text3.getText().toString());
			editor.putString("num_string_4", text4.getText().toString());
			editor.putString("num_string_5", text5.getText().toString());
			editor.putString("num_string_6", text6.getText().toString());
			editor.putString("num_string_7", text7.getText().toString());
			editor.putString("num_string_8", text8.getText().toString());
			editor.putString("num_string_9", text9.getText().toString());

			// The helper commits the ten batched puts together; an empty field stores an empty
			// string rather than removing the key.
			SharedPreferencesCompat.apply(editor);
		}
	});
	backButton.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			if(!WAMS.getInstance().showInterstitial(StringsForNumbersActivity.this, getString(R.string.OtherBack), StringsForNumbersActivity.this))
				finish();
		}
	});
	// A view holds one click listener, so this one replaces the listener set above. Tapping save
	// now opens MainSettingsActivity, and the strings reach preferences through onPause as this
	// screen is covered.
	saveButton.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Log.v("BACK_INTENT","SAVE BUTTON");
			Intent backIntent = new Intent(StringsForNumbersActivity.this, MainSettingsActivity.class);
			// If MainSettingsActivity is already in the task, the activities above it, including
			// this one, are closed rather than a new copy being stacked on top.
			backIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(backIntent);
		}
	});
		
		
	}
	
	private void initializeViews(){
		BannerLayout = (RelativeLayout) findViewById(R.id.adsdkContent);
		backButton = (ImageView) findViewById(R.id.main_settings_back);
		text0 = (EditText) findViewById(R.id.number_0_text);
		text0.setText(sp.getString("num_string_0", ""));
		text1 = (EditText) findViewById(R.id.number_1_text);
		text1.setText(sp.getString("num_string_1", ""));
		text2 = (EditText) findViewById(R.id.number_2_text);
		text2.setText(sp.getString("num_string_2", ""));
		text3 = (EditText) findViewById(R.id.number_3_text);
		text3.setText(sp.getString("num_string_3", ""));
		text4 = (EditText) findViewById(R.id.number_4_text);
		text4.setText(sp.getString("num_string_4", ""));
		text5 = (EditText) findViewById(R.id.number_5_text);
		text5.setText(sp.getString("num_string_5", ""));
		text6 = (EditText) findViewById(R.id.number_6_text);
		text6.setText(sp.getString("num_string_6", ""));
		text7 = (EditText) findViewById(R.id.number_7_text);
		text7.setText(sp.getString("num_string_7", ""));
		text8 = (EditText) findViewById(R.id.number_8_text);
		text8.setText(sp.getString("num_string_8", ""));
		text9 = (EditText) findViewById(R.id.number_9_text);
		text9.setText(sp.getString("num_string_9", ""));
		saveButton = (Button) findViewById(R.id.save_strings);
	}
	@Override
	public void onPause() {
		super.onPause();
		// Saves all ten fields on every pause, so leaving by back, home or the save button's
		// navigation keeps the current text.
		editor.putString("num_string_0", text0.getText().toString());
		editor.putString("num_string_1", text1.getText().toString());
		editor.putString("num_string_2", text2.getText().toString());
		editor.putString("num_string_3", text3.getText().toString());
		editor.putString("num_string_4", text4.getText().toString());
		editor.putString("num_string_5", text5.getText().toString());
		editor.putString("num_string_6", text6.getText().toString());
		editor.putString("num_string_7", text7.getText().toString());
		editor.putString("num_string_8", text8.getText().toString());
		editor.putString("num_string_9", text9.getText().toString());

		SharedPreferencesCompat.apply(editor);
	}
	@Override
	public void onBackPressed() {
		if(!WAMS.getInstance().showInterstitial(this, getString(R.string.OtherBack), this))
			finish();
	}
	@Override
	public void onResume(){
		super.onResume();
		// Rechecked on each resume, so switching away from this keyboard while the screen is
		// hidden closes it on return.
		if(!isEnabled())
			finish();
	}
	// True when this app's keyboard is the current default input method.
	public boolean isEnabled() {
		boolean isEnabled=false;
		InputMethodManager imm = 
				(InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);  


		List<InputMethodInfo> mInputMethodProperties = imm.getEnabledInputMethodList();

		// Each enabled input method is checked against the id stored in the DEFAULT_INPUT_METHOD
		// secure setting, and only the entry with that id changes the result. If no enabled method
		// has that id, the result stays false.
		final int N = mInputMethodProperties.size();

		for (int i = 0; i < N; i++) {
			InputMethodInfo imi = mInputMethodProperties.get(i);
			if (imi.getId().equals(Settings.Secure.getString(getContentResolver(),
					Settings.Secure.DEFAULT_INPUT_METHOD))) {
				if(imi.getPackageName().equals(getPackageName()))
					isEnabled=true;
				else
					isEnabled=false;
			} 
		}


		return isEnabled;
	}
	@Override
	public void onWAMSBannerReady(String actionID) {
		// Replaces any earlier banner in the container; a null view leaves it unchanged.
		View adsdkBannerView = WAMS.getInstance().addBanner(this, getString(R.string.Banner));
		if (adsdkBannerView != null){
			BannerLayout.removeAllViews();
			BannerLayout.addView(adsdkBannerView);
		}
	}
	@Override
	public void onInterstitialClose(String actionID) {
		// Closes only when the finished ad was the one requested under OtherBack; a false return
		// from showInterstitial already closed the screen directly.
		if(actionID.equalsIgnoreCase(getString(R.string.OtherBack)))
			finish();

	}
}
