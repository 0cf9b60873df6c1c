/*
 * Lets the user pick one of six keyboard themes, shown as tappable rows with checkboxes. The
 * choice is stored as a string index from 0 to 5 under pref_keyboard_layout in default shared
 * preferences. onCreate reads the stored index, or KeyboardSwitcher.DEFAULT_LAYOUT_ID when none is
 * stored, into the static currentTheme and checks the matching box. In onClick, a tap on a row
 * updates currentTheme and the boxes, applies the preference, sets RESULT_OK and finishes, so one
 * tap both saves and closes. onResume closes the screen unless this app's keyboard is the default
 * input method, and back navigation may go through an interstitial ad.
 */
package com.alvilio.pc.keyboard.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alvilio.pc.keyboard.KeyboardSwitcher;
import com.alvilio.pc.keyboard.R;
import com.alvilio.pc.keyboard.SharedPreferencesCompat;
import com.solverel.WAMS;
import com.solverel.WAMSActivity;

import java.util.List;

public class ThemeSelectionActivity extends WAMSActivity implements View.OnClickListener {

	/**
	 * The stored value is a decimal string such as "3", not an int, so readers must parse it.
	 */
	public static final String PREF_KEYBOARD_LAYOUT = "pref_keyboard_layout";
	CheckBox check1, check2, check3, check4, check5, check6;
	LinearLayout theme1Layout, theme2Layout, theme3Layout, theme4Layout,
			theme5Layout, theme6Layout;
	SharedPreferences.Editor prefsEdit;
	/**
	 * Static, so it keeps the last index read or chosen across instances and can be read from
	 * other classes.
	 */
	public static int currentTheme;
	RelativeLayout BannerLayout;
	ImageView backButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_theme_selection);

		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(ThemeSelectionActivity.this);
		// Integer.valueOf throws NumberFormatException if the stored string is not a number; for
		// example, "3" gives theme 3 and checks the fourth box.
		currentTheme = Integer.valueOf(prefs.getString(PREF_KEYBOARD_LAYOUT,
				KeyboardSwitcher.DEFAULT_LAYOUT_ID));
		Log.v("THEME_TEST", "current theme = " + currentTheme);

		BannerLayout = (RelativeLayout) findViewById(R.id.adsdkContent);
		backButton = (ImageView) findViewById(R.id.main_settings_back);
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(!WAMS.getInstance().showInterstitial(ThemeSelectionActivity.this, getString(R.string.OtherBack), ThemeSelectionActivity.this))
					finish();
			}
		});
		prefsEdit = prefs.edit();
		
		check1 = (CheckBox) findViewById(R.id.checkbox_theme_1);
		check2 = (CheckBox) findViewById(R.id.checkbox_theme_2);
		check3 = (CheckBox) findViewById(R.id.checkbox_theme_3);
		check4 = (CheckBox) findViewById(R.id.checkbox_theme_4);
		check5 = (CheckBox) findViewById(R.id.checkbox_theme_5);
		check6 = (CheckBox) findViewById(R.id.checkbox_theme_6);

		// Index n checks box n+1 and clears the other five. A value outside 0 to 5 leaves every
		// box as the layout defines it.
		switch (currentTheme) {
		case 0:
			check1.setChecked(true);
			check2.setChecked(false);
			check3.setChecked(false);
			check4.setChecked(false);
			check5.setChecked(false);
			check6.setChecked(false);
			break;
		case 1:
			check1.setChecked(false);
			check2.setChecked(true);
			check3.setChecked(false);
			check4.setChecked(false);
			check5.setChecked(false);
			check6.setChecked(false);
			break;
		case 2:
			check1.setChecked(false);
			check2.setChecked(false);
			check3.setChecked(true);
			check4.setChecked(false);
			check5.setChecked(false);
			check6.setChecked(false);
			break;
		case 3:
			check1.setChecked(false);
			check2.setChecked(false);
			check3.setChecked(false);
			check4.setChecked(true);
			check5.setChecked(false);
			check6.setChecked(false);
			break;
		case 4:
			check1.setChecked(false);
			check2.setChecked(false);
			check3.setChecked(false);
			check4.setChecked(false);
			check5.setChecked(true);
			check6.setChecked(false);
			break;
		case 5:
			check1.setChecked(false);
			check2.setChecked(false);
			check3.setChecked(false);
			check4.setChecked(false);
			check5.setChecked(false);
			check6.setChecked(true);
			break;
		}

		theme1Layout = (LinearLayout) findViewById(R.id.theme_1);
		theme2Layout = (LinearLayout) findViewById(R.id.theme_2);
		theme3Layout = (LinearLayout) findViewById(R.id.theme_3);
		theme4Layout = (LinearLayout) findViewById(R.id.theme_4);
		theme5Layout = (LinearLayout) findViewById(R.id.theme_5);
		theme6Layout = (LinearLayout) findViewById(R.id.theme_6);
		
		// All six rows share this activity's onClick, which tells them apart by view id.
		theme1Layout.setOnClickListener(this);
		theme2Layout.setOnClickListener(this);
		theme3Layout.setOnClickListener(this);
		theme4Layout.setOnClickListener(this);
		theme5Layout.setOnClickListener(this);
		theme6Layout.setOnClickListener(this);

		// Below Jelly Bean, each checkbox's left padding grows by 50 dp converted to pixels; for
		// example, a density of 1.5 adds (int) 75.0, which is 75 px.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			final float scale = this.getResources().getDisplayMetrics().density;
			Log.v("VERSION_TEST", "is lower "+scale);
			check1.setPadding(
					check1.getPaddingLeft() + (int) (scale * 50.0f),
					check1.getPaddingTop(), check1.getPaddingRight(),
					check1.getPaddingBottom());
			check2.setPadding(
					check2.getPaddingLeft() + (int) (scale * 50.0f),
					check2.getPaddingTop(), check2.getPaddingRight(),
					check2.getPaddingBottom());
			check3.setPadding(
					check3.getPaddingLeft() + (int) (scale * 50.0f),
					check3.getPaddingTop(), check3.getPaddingRight(),
					check3.getPaddingBottom());
			check4.setPadding(
					check4.getPaddingLeft() + (int) (scale * 50.0f),
					check4.getPaddingTop(), check4.getPaddingRight(),
					check4.getPaddingBottom());
			check5.setPadding(
					check5.getPaddingLeft() + (int) (scale * 50.0f),
					check5.getPaddingTop(), check5.getPaddingRight(),
					check5.getPaddingBottom());
			check6.setPadding(
					check6.getPaddingLeft() + (int) (scale * 50.0f),
					check6.getPaddingTop(), check6.getPaddingRight(),
					check6.getPaddingBottom());
		}

	}

	@Override
	public void onClick(View view) {
		// Row theme_N maps to index N-1; for example, a tap on theme_4 stores 3.
		switch (view.getId()) {
		case R.id.theme_1:
			currentTheme = 0;
			check1.setChecked(true);
			check2.setChecked(false);
			check3.setChecked(false);
			check4.setChecked(false);
			check5.setChecked(false);
			check6.setChecked(false);
			break;
		case R.id.theme_2:
			currentTheme = 1;
			check1.setChecked(false);
			check2.setChecked(true);
			check3.setChecked(false);
			check4.setChecked(false);
			check5.setChecked(false);
			check6.setChecked(false);
			break;
		case R.id.theme_3:
			currentTheme = 2;
			check1.setChecked(false);
			check2.setChecked(false);
			check3.setChecked(true);
			check4.setChecked(false);
			check5.setChecked(false);
			check6.setChecked(false);
			break;
		case R.id.theme_4:
			currentTheme = 3;
			check1.setChecked(false);
			check2.setChecked(false);
			check3.setChecked(false);
			check4.setChecked(true);
			check5.setChecked(false);
			check6.setChecked(false);
			break;
		case R.id.theme_5:
			currentTheme = 4;
			check1.setChecked(false);
			check2.setChecked(false);
			check3.setChecked(false);
			check4.setChecked(false);
			check5.setChecked(true);
			check6.setChecked(false);
			break;
		case R.id.theme_6:
			currentTheme = 5;
			check1.setChecked(false);
			check2.setChecked(false);
			check3.setChecked(false);
			check4.setChecked(false);
			check5.setChecked(false);
			check6.setChecked(true);
			break;
		}

		// Written as a string to match the getString read in onCreate, and applied before the
		// screen closes.
		prefsEdit.putString(PREF_KEYBOARD_LAYOUT, String.valueOf(currentTheme));
		SharedPreferencesCompat.apply(prefsEdit);
		
		// RESULT_OK and this intent reach the caller only if it started this screen for a result;
		// finish then returns to that caller.
		Intent backIntent = new Intent(this, MainSettingsActivity.class);
		backIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		setResult(RESULT_OK, backIntent);
		finish();

	}
	@Override
	public void onBackPressed() {
		if(!WAMS.getInstance().showInterstitial(this, getString(R.string.OtherBack), this))
			finish();
	}
	@Override
	public void onResume(){
		super.onResume();
		// Checked on every resume, so the theme screen is only usable while this keyboard is the
		// current default.
		if(!isEnabled())
			finish();
	}
	// True when this app's keyboard is the current default input method.
	public boolean isEnabled() {
		boolean isEnabled=false;
		InputMethodManager imm = 
				(InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);  


		List<InputMethodInfo> mInputMethodProperties = imm.getEnabledInputMethodList();

		final int N = mInputMethodProperties.size();

		// The DEFAULT_INPUT_METHOD secure setting names the current keyboard's id, and the enabled
		// entry with that id decides the result. If none matches, the result stays false.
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
		// Closes only for the ad requested under OtherBack, matched case-insensitively.
		if(actionID.equalsIgnoreCase(getString(R.string.OtherBack)))
		finish();
	}
}
