/*
 * Shows a list of other keyboard apps loaded from a promotion feed, with an ad banner and back
 * navigation that may go through an interstitial ad. onCreate finds the views and starts
 * DownloadCrossPromotionApps. Its onPreExecute shows a blocking progress dialog, doInBackground
 * parses the feed into the shared appParser, and onPostExecute on the UI thread either binds the
 * parsed lists to the ListView or shows the empty-list text. The parser's title, icon and
 * market-link lists are read by the same row position, so they are expected to line up entry for
 * entry.
 */
package com.alvilio.pc.keyboard.activities;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;
import com.alvilio.pc.keyboard.R;
import com.alvilio.pc.keyboard.promotion.LatestAppListAdapter;
import com.alvilio.pc.keyboard.promotion.LatestAppsParser;
import com.solverel.WAMS;
import com.solverel.WAMSActivity;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.HashMap;
import java.util.Map;

public class MoreKeyboards extends WAMSActivity {

	LatestAppsParser appParser;
	LatestAppListAdapter appAdapter;
	ListView keyboarListView;
	TextView emtyListView;
	Map<String, String> flurryParams;
	/**
	 * Holds the last failure text from parsing or adapter setup and is only logged; it starts
	 * empty so there is always a string to write.
	 */
	String errorMessage = "";
	RelativeLayout BannerLayout;
	ImageView backButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_more_keyboards);
		
		BannerLayout = (RelativeLayout) findViewById(R.id.adsdkContent);
		keyboarListView = (ListView) findViewById(R.id.keyboard_list_view);
		emtyListView = (TextView) findViewById(R.id.emptyListText);
		flurryParams = new HashMap<String, String>();
		backButton = (ImageView) findViewById(R.id.more_apps_back);
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A false return from showInterstitial means no ad was shown, so the screen closes
				// at once; otherwise closing waits for onInterstitialClose.
				if(!WAMS.getInstance().showInterstitial(MoreKeyboards.this, getString(R.string.CustomizeKbBack), MoreKeyboards.this))
					finish();

			}
		});
		new DownloadCrossPromotionApps().execute();

	}
	
	@Override
	public void onBackPressed() {
		if(!WAMS.getInstance().showInterstitial(this, getString(R.string.CustomizeKbBack), this))
			finish();
	}
	
	/**
	 * Finishes only when the closed ad was requested under the CustomizeKbBack action, matched
	 * case-insensitively; other ad closings leave the screen open.
	 */
	@Override
	public void onInterstitialClose(String actionID) {
		if(actionID.equalsIgnoreCase(getString(R.string.CustomizeKbBack)))
			finish();
	}

	@Override
	public void onWAMSBannerReady(String actionID) {
		// Replaces any earlier banner in the container; a null view leaves the current content in
		// place.
		View adsdkBannerView = WAMS.getInstance().addBanner(this, getString(R.string.Banner));
		if (adsdkBannerView != null){
			BannerLayout.removeAllViews();
			BannerLayout.addView(adsdkBannerView);
		}
		}
	
	/**
	 * The result 1 means parsing succeeded and -1 means it failed; the params and progress values
	 * are not used.
	 */
	class DownloadCrossPromotionApps extends AsyncTask<Integer, Integer, Integer> {

		ProgressDialog dialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Resets visibility so a list hidden by an earlier failure shows again while loading.
			emtyListView.setVisibility(View.GONE);
			keyboarListView.setVisibility(View.VISIBLE);
			dialog = new ProgressDialog(MoreKeyboards.this, 0);
			dialog.setMessage("Loading keyboard list...");
			// Not cancelable, so the user waits until onPostExecute dismisses it.
			dialog.setCancelable(false);
			dialog.setIndeterminate(true);
			dialog.show();
		}

		@Override
		protected Integer doInBackground(Integer... params) {
			// Runs off the UI thread; the parser is kept in the activity field so onPostExecute
			// can read its lists.
			appParser = new LatestAppsParser(getApplicationContext(), 0);
			try {
				Log.v("XML_TEST", "usao u try parse u klasi");
				appParser.parseXML(getApplicationContext());
			} catch (Exception e) {
				// Prefers the exception's message and falls back to its type name when the message
				// is null.
				if (e.getMessage() != null)
					errorMessage = e.getMessage();
				else if (e instanceof NullPointerException)
					errorMessage = "NullPointerException";
				else if (e instanceof IOException)
					errorMessage = "IOException";
				else if (e instanceof MalformedURLException)
					errorMessage = "MalformedURLException";
				else
					errorMessage = "Exception";
				return -1;
			}

			return 1;
		}

		protected void onPostExecute(Integer res) {
			super.onPostExecute(res);
			if(res == 1){
				if(appParser != null && appParser.appTitles != null){
					try{
					appAdapter = new LatestAppListAdapter(getApplicationContext(),
							appParser.appTitles, appParser.appIconLinks,
							appParser.appMarketLinks);
					keyboarListView.setAdapter(appAdapter);
					// The tap listener is attached only when market links exist and at least one
					// icon link was parsed; otherwise rows show but do nothing when tapped.
					if(keyboarListView != null && appParser != null && appParser.appMarketLinks != null && appParser.appTitles != null && (appParser.appIconLinks.size() > 0)){
						keyboarListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> parent,
									View view, int position, long id) {
								// position indexes the same lists the adapter was built from, so
								// the tapped row's title and link belong together.
								if (appParser.appMarketLinks.get(position) != null) {
									// flurryParams is reused, so each event carries only the
									// latest opened title under this key.
									flurryParams.put("open_keyboard",appParser.appTitles
													.get(position));
									FlurryAgent.logEvent("PC_Keyboard_Event",
											flurryParams);
									Intent intent = new Intent(
											Intent.ACTION_VIEW);
									intent.setData(Uri
											.parse(appParser.appMarketLinks
													.get(position)));

									// If no app can handle the market link, a short toast is shown
									// instead of the activity crashing.
									try {
										startActivity(intent);
									} catch (ActivityNotFoundException e) {
										Toast.makeText(getApplicationContext(),
												"Error while starting Google Play Store, please try again later!",
												Toast.LENGTH_SHORT).show();
									}
								}
							}
						});
					}

                    }catch(Exception e){
                    	// Uses the same message fallback as doInBackground; the failure is
                    	// recorded, but the list stays visible and the empty text stays hidden.
                    	if (e.getMessage() != null)
            				errorMessage = e.getMessage();
            			else if (e instanceof NullPointerException)
            				errorMessage = "NullPointerException";
            			else if (e instanceof IOException)
            				errorMessage = "IOException";
            			else if (e instanceof MalformedURLException)
            				errorMessage = "MalformedURLException";
            			else
            				errorMessage = "Exception";
                    }
				}else{
					Log.e("XML_TEST", "Titles list null");
				}
			}else{
				Log.e("XML_TEST", "res je -1");
				Log.e("XML_TEST", errorMessage);
				// On parse failure the empty-list text takes the list's place.
				emtyListView.setVisibility(View.VISIBLE);
				keyboarListView.setVisibility(View.GONE);
			}
			// Dismissal runs on every outcome. Clearing the reference keeps later code from
			// touching the old dialog.
			if (dialog != null) {
				if (dialog.isShowing()) {
					dialog.dismiss();
				}
				dialog = null;
			}
		}
	}
}
