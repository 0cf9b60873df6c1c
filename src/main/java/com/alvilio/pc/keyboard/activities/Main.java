/*
 * Runs the setup screen that walks the user through enabling this app's input method, making it
 * the default, and then opening customization. checkIfEnabledAndDefaultKB reads the enabled input
 * method list and the secure default input method setting into isEnabledKB and isDefaultKB.
 * enableOrDisableOptions turns those two flags into the clickable state and image of each step.
 * The check runs on create, on every resume, and after the input method picker closes, which is
 * tracked across two window focus changes through mState. The static EnableKeyboardRequest flag
 * links the enable click to the next onResume. WAMS callbacks place the banner and show
 * interstitials, and Flurry sessions follow onStart and onStop.
 */
package com.alvilio.pc.keyboard.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;
import com.alvilio.pc.keyboard.R;
import com.alvilio.pc.keyboard.SharedPreferencesCompat;
import com.alvilio.pc.keyboard.services.MyIntentService;
import com.solverel.WAMS;
import com.solverel.WAMSActivity;

import java.util.List;

public class Main extends WAMSActivity implements OnClickListener{


	RelativeLayout enableKB,defaultKB,settingsKB,moreKB,
    BannerLayout;
	TextView enableKBtext,defaultKBtext,settingsKBtext;
	ImageView enableImg,defaultImg,settingsImg;
	private static final int DIALOG_INTRO = 0;
	private static final int DIALOG_INFO = 1;
	private boolean isEnabledKB,isDefaultKB;
	RelativeLayout infoKB;
	/**
	 * States for following the input method picker: NONE when idle, PICKING right after it is
	 * requested, CHOSEN once the activity has lost focus to it.
	 */
	private static final int NONE = 0;
    private static final int PICKING = 1;
    private static final int CHOSEN = 2;
    
    
    /**
     * Public and static, so it outlives this instance. It is set before the system input settings
     * open and cleared by the first onResume after that, so the interstitial shows only on that
     * return.
     */
    public static boolean EnableKeyboardRequest = false;

    private int mState;
   
	@Override
	public void onCreate(Bundle savedInstanceState) {
	       
		super.onCreate(savedInstanceState);

        setContentView(R.layout.main);
        
        Log.v("START_TEST", "pre wams init!");
        
      WAMS.getInstance().init(this,this);
      WAMS.getInstance().setShowLog(true);
        
        Log.v("START_TEST", "posle wams init!");
        
        initializeViews();
		initializeVariables();
		
		// This must run after initializeViews, because enableOrDisableOptions writes to the views
		// that initializeViews looks up.
		checkIfEnabledAndDefaultKB();
	        
        mState = NONE;
        
        // The intro dialog appears only while this app's input method is missing from the enabled
        // list.
        if(isEnabledKB == false){
        	showAlertDialog(DIALOG_INTRO);
        	
        }
        
    	FlurryAgent.setLogEnabled(false);
        FlurryAgent.init(this, getString(R.string.flurry_app_key));
        
        Log.v("START_TEST", "kraj onCreate");
        
	}   
	
	@Override
	public void onStart() {
	    FlurryAgent.onStartSession(this);
	    super.onStart();
	}
	
	@Override
	public void onStop() {
		Log.v("START_TEST", "onStop");
	    FlurryAgent.onEndSession(this);
	    super.onStop();
	}
	
	private void initializeViews(){
		BannerLayout = (RelativeLayout) findViewById(R.id.adsdkContent);

		enableKB =(RelativeLayout)findViewById(R.id.enable_kb_layout);
		enableKB.setOnClickListener(this);
		defaultKB =(RelativeLayout)findViewById(R.id.default_kb_layout);
		defaultKB.setOnClickListener(this);
		settingsKB =(RelativeLayout)findViewById(R.id.customize_kb_layout);
		settingsKB.setOnClickListener(this);
		infoKB =(RelativeLayout)findViewById(R.id.instructions_layout);
		infoKB.setOnClickListener(this);
		enableKBtext = (TextView) findViewById(R.id.enable_kb_text);
		defaultKBtext = (TextView) findViewById(R.id.default_kb_text);
		settingsKBtext = (TextView) findViewById(R.id.customize_kb_text);
		enableImg = (ImageView) findViewById(R.id.enable_kb_image);
		defaultImg = (ImageView) findViewById(R.id.default_kb_image);
		settingsImg = (ImageView) findViewById(R.id.customize_kb_image);
		moreKB =(RelativeLayout)findViewById(R.id.more_keyboards);
		moreKB.setOnClickListener(this);
	}
	
	private void initializeVariables(){
		isEnabledKB = false;
		isDefaultKB = false;
	}
	
	/**
	 * Builds a new untitled dialog with a transparent background for each call, and the dialog's
	 * own button dismisses it. Any num other than DIALOG_INTRO or DIALOG_INFO leaves the caption
	 * and text as the layout defines them.
	 */
	private void showAlertDialog(int num) {
    	final Dialog alertDialog = new Dialog(this);
		alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));			
		alertDialog.setContentView(R.layout.dialog_layout);
		TextView dialogCaption = (TextView)alertDialog.findViewById(R.id.dialog_text_caption);
		TextView dialogText = (TextView)alertDialog.findViewById(R.id.dialog_text);
		
		if(num == DIALOG_INTRO){
			dialogCaption.setText(getString(R.string.notification_caption));
			dialogText.setText(getString(R.string.english_ime_name)+getString(R.string.notification_warning));
		}else if(num == DIALOG_INFO){
			dialogCaption.setText(getString(R.string.tutorial_caption));
			dialogText.setText(getString(R.string.tutorial_text_1) + getString(R.string.english_ime_name) + getString(R.string.tutorial_text_2) +
					getString(R.string.english_ime_name) + getString(R.string.tutorial_text_3));
		}
		
		Button dialogButton = (Button)alertDialog.findViewById(R.id.dialog_button);
		dialogButton.setBackgroundResource(R.drawable.dugme_ok_click);
		dialogButton.setOnClickListener(new OnClickListener() {  
			public void onClick(View v) {  
				alertDialog.dismiss();					             
			}
		});	
		
		alertDialog.show();
	}
	
	/**
	 * Only one of the three steps is clickable at a time. If the keyboard is not enabled, only
	 * "enable" is clickable; if it is enabled but not the default, only "default" is; if it is
	 * both, only "settings" is. moreKB and infoKB are never touched here and stay clickable.
	 */
	private void enableOrDisableOptions(){
		if(isEnabledKB){
    		enableKB.setClickable(false);
    		enableImg.setImageResource(R.drawable.dugme_ok);
    		if(isDefaultKB){
    			defaultKB.setClickable(false);
    			defaultImg.setImageResource(R.drawable.dugme_ok);
    			settingsKB.setClickable(true);
    			settingsImg.setImageResource(R.drawable.dugme_normal_click);
    		}else{
    			defaultKB.setClickable(true);
        		defaultImg.setImageResource(R.drawable.dugme_normal_click);
        		settingsKB.setClickable(false);
        		settingsImg.setImageResource(R.drawable.dugme_no_press);
    		}
    	}else{
    		enableKB.setClickable(true);
    		enableImg.setImageResource(R.drawable.dugme_normal_click);
    		defaultKB.setClickable(false);
    		defaultImg.setImageResource(R.drawable.dugme_no_press);
    		settingsKB.setClickable(false);
    		settingsImg.setImageResource(R.drawable.dugme_no_press);
    	}
	}
	
	@Override
	public void onClick(View v) {	
		switch(v.getId()){
		case R.id.enable_kb_layout:{
			// Set before leaving for the system settings so that onResume knows the user is coming
			// back from this click.
			EnableKeyboardRequest = true;
			Intent intent1 = new Intent(this,MyIntentService.class);
			startService(intent1);
        	Intent i = new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS);
        	startActivity(i);	
        	
        	break;
		}
		case R.id.default_kb_layout:{
			 	InputMethodManager imeManager = (InputMethodManager)
	                getSystemService(INPUT_METHOD_SERVICE);
		                    
			 	if (imeManager != null){
		            imeManager.showInputMethodPicker();
		            // The picker is a system dialog and returns at once, so mState marks that the
		            // next focus changes belong to it.
		            mState = PICKING;
		        } else {
		            Toast.makeText(getApplicationContext(), "Error",
		                    Toast.LENGTH_LONG).show();
		        }
		        // This runs before the user has picked anything, so it still shows the old
		        // default; onWindowFocusChanged checks again once the picker closes.
		        checkIfEnabledAndDefaultKB();
		        
        	break;
		}
		case R.id.customize_kb_layout:{
			Intent i = new Intent(this, MainSettingsActivity.class);
			startActivity(i);
			break;
		}
		case R.id.more_keyboards:{
			Intent intent = new Intent(this, MoreKeyboards.class);
			startActivity(intent);
			break;
		}
		case R.id.instructions_layout:{
			showAlertDialog(DIALOG_INFO);
			break;
		}
		
		}

	}
	
	@Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (mState == PICKING){
            mState = CHOSEN;
        } else if (mState == CHOSEN){
            checkIfEnabledAndDefaultKB();
            mState = NONE;
        }
    }
	
	/**
	 * Throws if getSystemService returns null for the input method service, unlike onClick, which
	 * checks for null.
	 */
	private void checkIfEnabledAndDefaultKB(){
		InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
		List<InputMethodInfo> mInputMethodProperties = imm.getEnabledInputMethodList();
		
		
		// Reset first so that a keyboard disabled since the last check no longer counts as enabled
		// or default.
		isEnabledKB = false;
		isDefaultKB = false;
		
		final int N = mInputMethodProperties.size();
		
		for (int i = 0; i < N; i++){
		InputMethodInfo imi = mInputMethodProperties.get(i);
		if(imi.getPackageName().equals(getPackageName()))
		    isEnabledKB = true;
		
		// The secure setting is read again on each pass. isDefaultKB becomes true only when the
		// default input method appears in the enabled list and belongs to this package; if it is
		// not in the list, the flag stays false.
		if (imi.getId().equals(
			        Settings.Secure.getString(getContentResolver(),
			            Settings.Secure.DEFAULT_INPUT_METHOD))) {
			    	if(imi.getPackageName().equals(getPackageName()))
			    		isDefaultKB = true;
			    	else
			    		isDefaultKB = false;
			    }
		
		}
		
		enableOrDisableOptions();
	}
	
	 @Override
	  public void onBackPressed() {
	    	// If no interstitial is shown, the app finishes right away; otherwise finishing waits
	    	// for onInterstitialClose with the Exit action.
	    	if(!WAMS.getInstance().showInterstitial(this, getString(R.string.Exit),this)) {
	    		WAMS.getInstance().finish();
	    		finish();	
	    	}
	    }
	 
	 @Override
	 public void onResume(){
	  super.onResume();
	  checkIfEnabledAndDefaultKB();
	  if (EnableKeyboardRequest) {
		// ova provera je zato sto smo hteli da prikazemo interstitial
		// tek kada se korisnik vrati nazad iz postavki posle klika za enable
		// a ne uvek kada se vrati iz postavki
		  EnableKeyboardRequest = false;
		  WAMS.getInstance().showInterstitial(this, getString(R.string.EnableKbBack),this);
	  }
	 }
	 
	 @Override
	 public void onDestroy(){
		 // Clearing the static rateShown allows MainSettingsActivity to show the rating prompt
		 // again later. Writing FIRST_TIME_SP as false makes that activity's firstTime false from
		 // then on, so the prompt is never offered during the first run.
		 MainSettingsActivity.rateShown = false;
		 SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		 SharedPreferences.Editor editor = sp.edit();
		 editor.putBoolean("FIRST_TIME_SP",false);
		 SharedPreferencesCompat.apply(editor);
		 Log.v("TEST_TEST_TEST", "ON DESTROY");
		 super.onDestroy();
	 }

	@Override
	public void onWAMSReady(boolean isLoaded) {
		if (isLoaded) {
			// Polls every 250 ms for at most 2500 ms, about ten checks. The Start interstitial is
			// shown on the first check where it is ready, and the timer is then cancelled; if it
			// never becomes ready, nothing is shown.
			new CountDownTimer(2500,250){
				@Override
				public void onTick(long millisUntilFinished) {
					if (WAMS.getInstance().isInterstitialReadyForAction(Main.this, getString(R.string.Start))) {
						WAMS.getInstance().showInterstitial(Main.this, getString(R.string.Start),Main.this);
						cancel();
					}
				}
				@Override
				public void onFinish() {
					// NE RADI NISTA  
				}		
			}.start();
			
		}
	}

	@Override
	public void onWAMSBannerReady(String actionID) {
		View bannerView = WAMS.getInstance().addBanner(this, getString(R.string.Banner));
		// The old banner is replaced only when a new view is returned, so a null result keeps the
		// current content.
		if (bannerView != null) {		
			BannerLayout.removeAllViews();
			BannerLayout.addView(bannerView);
		}
	}

	@Override
	public void onInterstitialClose(String actionID) {
		// Only the Exit interstitial closes the screen; closing the Start or EnableKbBack
		// interstitials leaves it open.
		if(actionID.equalsIgnoreCase(getString(R.string.Exit))){
			WAMS.getInstance().finish();
			finish();
		}
	}
}
