/*
 * Runs the keyboard settings screen. Three toggles are stored in the default SharedPreferences
 * under vibrate_on, sound_on and popup_on, and buttons open language, number string and theme
 * screens. The theme button can first show a rating dialog; whether it does depends on the stored
 * FIRST_TIME_SP, RATED_SP and RATE_CLICK_SP values and the static rateShown. Coming back from
 * theme selection with RESULT_OK focuses a test field and forces the soft keyboard open. onResume
 * closes the screen when this app is not the default input method. Back and the set button go
 * through an interstitial, which either finishes at once or finishes in onInterstitialClose.
 */
package com.alvilio.pc.keyboard.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.alvilio.pc.keyboard.R;
import com.alvilio.pc.keyboard.SharedPreferencesCompat;
import com.solverel.WAMS;
import com.solverel.WAMSActivity;

import java.util.List;

public class MainSettingsActivity extends WAMSActivity implements OnClickListener, OnCheckedChangeListener{

	ImageView backButton;
	ToggleButton vibrationToggle,soundToggle,previewToggle;
	/**
	 * These default to true and are replaced from preferences in onCreate before initializeViews
	 * uses them.
	 */
	Boolean vibrationOn=true,soundOn=true,previewOn=true;
	EditText testEditText;
	RelativeLayout languageSelection,numberStrings,BannerLayout;
	Button themeSelection,setTheKeyboard;
	/**
	 * A single editor is shared by every write in this class, and each put is followed by
	 * SharedPreferencesCompat.apply.
	 */
	SharedPreferences.Editor editor;
	SharedPreferences sp;
	private boolean firstTime;
	private static final int THEME_REQUEST_CODE = 10001;
	private String firstTimeSP = "FIRST_TIME_SP";
	private String ratedSP = "RATED_SP";
	private String rateClick = "RATE_CLICK_SP";
	private boolean rated;
	/**
	 * Static, so it holds across instances. showRateDialog sets it to true and Main.onDestroy sets
	 * it back to false, which limits the prompt to once until Main is destroyed.
	 */
	public static boolean rateShown = false;
	private int rateClickCounter = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_settings);
		
		testEditText = (EditText)findViewById(R.id.test_edit_text);
		
		sp =PreferenceManager
		        .getDefaultSharedPreferences(this);
		
		editor = sp.edit();
		
		// These must be read before initializeViews, which sets each toggle from them.
		vibrationOn = sp.getBoolean("vibrate_on", true);
        soundOn = sp.getBoolean("sound_on", true);
        previewOn = sp.getBoolean("popup_on", true);
        
		initializeViews();
		
		// Writes the toggle states back, which stores the default true for any key that was
		// missing. initializeViews calls setChecked before it adds the listeners, so this is the
		// only write during creation.
		editor.putBoolean("vibrate_on", vibrationToggle.isChecked());
        editor.putBoolean("sound_on", soundToggle.isChecked());
        editor.putBoolean("popup_on", previewToggle.isChecked());
        
        SharedPreferencesCompat.apply(editor);
        
        Log.v("SETTINGS_KB", vibrationOn.toString() + soundOn.toString() + previewOn.toString() );
        
        // Stays true until Main.onDestroy first stores false.
        firstTime = sp.getBoolean(firstTimeSP,true);
        rated = sp.getBoolean(ratedSP,false);
        rateClickCounter = sp.getInt(rateClick, 0);

	}
	
	private void showRateDialog(){
		rateShown = true;
		/*
		 * Odrzim dijalog sa kojim trazimo da korisnik ocijeni aplikaciju
		 */
		final Dialog rateDialog = new Dialog(this);
		rateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		rateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));			
		rateDialog.setContentView(R.layout.dialog_layout_yn);
		TextView dialogText = (TextView)rateDialog.findViewById(R.id.dialog_text);
		
		dialogText.setText(getString(R.string.rate_text));
		
		Button dialogButtonYes = (Button)rateDialog.findViewById(R.id.dialog_button_yes);
		dialogButtonYes.setBackgroundResource(R.drawable.dugme_ok_click);
		dialogButtonYes.setOnClickListener(new OnClickListener() {  
			public void onClick(View v) {  
			    
				// rated is stored as true before checking for a store app, so the flag is set even
				// when the store cannot be opened. The in-memory rated field is not updated here.
				editor.putBoolean(ratedSP, true);
				SharedPreferencesCompat.apply(editor);
				
				Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
				
				// If no activity can handle the market URI, a toast is shown and the dialog stays
				// open.
				if (getPackageManager().queryIntentActivities(goToMarket, 0).size() > 0) { 
		              rateDialog.dismiss();
					  // Request code 1234 makes onActivityResult open theme selection once the
					  // store returns.
					  startActivityForResult(goToMarket, 1234);				  
				} else {
				  Toast.makeText(getApplicationContext(), "Rate not available.", Toast.LENGTH_SHORT).show();  // display message
				} 
				
				
			}
		});
		
		Button dialogButtonNo = (Button)rateDialog.findViewById(R.id.dialog_button_no);
		dialogButtonNo.setBackgroundResource(R.drawable.dugme_ok_click);
		// Declining also continues to theme selection. rated stays false, but rateShown is already
		// true, so the prompt does not come back until Main resets it.
		dialogButtonNo.setOnClickListener(new OnClickListener() {  
			public void onClick(View v) {  
				rateDialog.dismiss();	
				Intent i = new Intent(MainSettingsActivity.this, ThemeSelectionActivity.class);
				startActivityForResult(i,THEME_REQUEST_CODE);
			}
		});
		
		rateDialog.show();		
	}
	
	private void initializeViews(){
		
		BannerLayout = (RelativeLayout) findViewById(R.id.adsdkContent);
		
		backButton = (ImageView)findViewById(R.id.main_settings_back);
		backButton.setOnClickListener(this);
		vibrationToggle = (ToggleButton)findViewById(R.id.vibration_onoff);
		soundToggle = (ToggleButton)findViewById(R.id.sound_onoff);
		previewToggle = (ToggleButton)findViewById(R.id.previewn_onoff);
		
		Log.v("CHECK_TEST", "vibrationOn = " + vibrationOn);
		
		// Runs before the listeners are added below, so these calls do not reach onCheckedChanged.
		if(vibrationOn) vibrationToggle.setChecked(true); else vibrationToggle.setChecked(false);
		if(soundOn) soundToggle.setChecked(true); else soundToggle.setChecked(false);
		if(previewOn) previewToggle.setChecked(true); else previewToggle.setChecked(false);
		
		vibrationToggle.setOnCheckedChangeListener(this);
		soundToggle.setOnCheckedChangeListener(this);
		previewToggle.setOnCheckedChangeListener(this);
		
		themeSelection = (Button)findViewById(R.id.theme_selection_layout);
		themeSelection.setOnClickListener(this);
		languageSelection = (RelativeLayout)findViewById(R.id.language_selection_layout);
		languageSelection.setOnClickListener(this);
		numberStrings = (RelativeLayout)findViewById(R.id.string_selection_layout);
		numberStrings.setOnClickListener(this);
		setTheKeyboard = (Button)findViewById(R.id.set_the_keyboard_button);
		setTheKeyboard.setOnClickListener(this);
	}
	
	@Override
	public void onPause(){		
		InputMethodManager imm = (InputMethodManager)getSystemService(
			      INPUT_METHOD_SERVICE);
			// Hides the soft keyboard opened for the test field whenever the screen pauses.
			imm.hideSoftInputFromWindow(testEditText.getWindowToken(), 0);
		super.onPause();
	}
	
	@Override
	public void onClick(View v) {
		
		switch(v.getId()){
		case R.id.main_settings_back:{
			
			InputMethodManager imm = (InputMethodManager)getSystemService(
				      INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(testEditText.getWindowToken(), 0);
			
				if(!WAMS.getInstance().showInterstitial(this, getString(R.string.CustomizeKbBack),this)) {
					this.finish();
				}
			
			break;
		}
		case R.id.language_selection_layout:{
			Intent languageIntent = new Intent(this, LanguageSelectionActivity.class);
			startActivity(languageIntent);
			break;
		}
		case R.id.string_selection_layout:{
			Intent stringsIntent = new Intent(this, StringsForNumbersActivity.class);
			startActivity(stringsIntent);
			break;
		}
		case R.id.theme_selection_layout:{
			Log.v("RATE_TEST", "first = " + firstTime + ", rated = " + rated + ", shown = " + rateShown + ", rateClick = " + rateClickCounter);
			/*
			 * Ako korisnik jos nije ocijenio aplikaciju ponudimo mu ocjenjivanje,
			 * a ako jeste, ponudimo ga ponovo svakih 10 otvaranja tema.
			 */
			if(rated){
				// The counter only runs once the user has rated. It counts from 0 up to 10, and
				// any value past 10 resets it to 0.
				rateClickCounter++;
				if(rateClickCounter > 10) rateClickCounter = 0;
				editor.putInt(rateClick, rateClickCounter);
				SharedPreferencesCompat.apply(editor);
			}
			// Users who have not rated are offered the prompt on any theme click after the first
			// run, as long as it has not been shown since Main last reset rateShown.
			if(!firstTime && !rated && !rateShown)
			{
				showRateDialog();
			}
				
			else{
				// Example: the stored counter is 9 and the user clicks, so it becomes 10. It is
				// reset to 0 and saved, and the dialog appears instead of theme selection. If
				// rateShown was already true at 10, the next click takes the counter to 11, which
				// resets it to 0.
				if(rated && !rateShown && rateClickCounter == 10){
					rateClickCounter = 0;
					editor.putInt(rateClick, rateClickCounter);
					SharedPreferencesCompat.apply(editor);
					showRateDialog();
				}
				else{
				Intent i = new Intent(this, ThemeSelectionActivity.class);
				startActivityForResult(i,THEME_REQUEST_CODE);
				}
			}
				
			break;
		}
		case R.id.set_the_keyboard_button:
			InputMethodManager imm = (InputMethodManager)getSystemService(
				      INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(testEditText.getWindowToken(), 0);
				if(!WAMS.getInstance().showInterstitial(this, getString(R.string.CustomizeKbBack),this)) {
					this.finish();
				}
			break;
		}
		
	}
	@Override
	public void onBackPressed() {
		if(!WAMS.getInstance().showInterstitial(this, getString(R.string.CustomizeKbBack),this)) {
			this.finish();
		}
	}
	
	@Override
	public void onResume() {
	    super.onResume();
	    // isEnabled checks the default input method, so leaving the input method settings with
	    // another keyboard as default closes this screen.
	    if(!isEnabled()){
	    	finish();
	    }
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		
		switch(buttonView.getId()){
		case R.id.vibration_onoff:{
			// vibrationToggle.isChecked() gives the same value as the isChecked parameter for this
			// button.
			editor.putBoolean("vibrate_on", vibrationToggle.isChecked());
			Log.v("CHECK_TEST", "check = " + vibrationToggle.isChecked());
			SharedPreferencesCompat.apply(editor);
			break;
		}
		case R.id.sound_onoff:{
			editor.putBoolean("sound_on", soundToggle.isChecked());
			Log.v("CHECK_TEST", "check = " + soundToggle.isChecked());
			SharedPreferencesCompat.apply(editor);
			break;
		}
		case R.id.previewn_onoff:{
			editor.putBoolean("popup_on", previewToggle.isChecked());
			Log.v("CHECK_TEST", "check = " + previewToggle.isChecked());
			SharedPreferencesCompat.apply(editor);
			break;
		}
		}
				
		InputMethodManager imm = (InputMethodManager)getSystemService(
			      INPUT_METHOD_SERVICE);
			// Runs after every toggle change, whichever button changed.
			imm.hideSoftInputFromWindow(testEditText.getWindowToken(), 0);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Only RESULT_OK from theme selection focuses the test field and forces the keyboard open,
		// so the chosen theme can be tried at once.
		if(requestCode == THEME_REQUEST_CODE){
		if (resultCode == RESULT_OK) {
		    testEditText.requestFocus();
		    InputMethodManager lManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		    lManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
		}
		}
		else if (requestCode == 1234) {
			Intent i = new Intent(this, ThemeSelectionActivity.class);
			startActivityForResult(i,THEME_REQUEST_CODE);
		}
	}
	
	/**
	 * Returns true only when the secure default input method appears in the enabled list and
	 * belongs to this package. The default is matched by id, so result is assigned at most once
	 * per matching entry.
	 */
	public boolean isEnabled() {
        boolean result = false;
        InputMethodManager imm = (InputMethodManager)getSystemService(
                        Context.INPUT_METHOD_SERVICE);
        List<InputMethodInfo> mInputMethodProperties = imm.getEnabledInputMethodList();
        final int N = mInputMethodProperties.size();
        for (int i = 0; i < N; i++) {
            InputMethodInfo imi = mInputMethodProperties.get(i);
            if (imi.getId().equals(
                            Settings.Secure.getString(getContentResolver(),
                            Settings.Secure.DEFAULT_INPUT_METHOD))) {
                    if(imi.getPackageName().equals(getPackageName()))
                            result = true;
                    else
                            result = false;
            }
        }
        
        return result;
	}

	@Override
	public void onInterstitialClose(String actionID) {
		// Only the CustomizeKbBack interstitial finishes this screen; other action ids leave it
		// open.
		if(actionID.equalsIgnoreCase(getString(R.string.CustomizeKbBack))){
			this.finish();
		}
	}

	@Override
	public void onWAMSBannerReady(String actionID) {
		View bannerView = WAMS.getInstance().addBanner(this, getString(R.string.Banner));
		// A null banner view leaves the current banner content in place.
		if (bannerView != null) {		
			BannerLayout.removeAllViews();
			BannerLayout.addView(bannerView);
		}
	}
	
}
