/*
 * Shows the keyboard's language list and saves the user's choice to default shared preferences
 * under "selected_languages", as a string of two-letter codes each followed by a comma. onCreate
 * reads that string and builds the static map checkedLanguagesArray, holding one flag per code.
 * The save button rebuilds the string from the map in the order of the resource array. The map and
 * counter are public static, so code outside this activity can read and change them. Back
 * navigation first offers a WAMS interstitial, and onResume closes the screen unless this package
 * is the default input method.
 */
package com.alvilio.pc.keyboard.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alvilio.pc.keyboard.R;
import com.alvilio.pc.keyboard.SharedPreferencesCompat;
import com.alvilio.pc.keyboard.adapters.LanguageListRecyclerAdapter;
import com.solverel.WAMS;
import com.solverel.WAMSActivity;

import java.util.HashMap;
import java.util.List;

public class LanguageSelectionActivity extends WAMSActivity {
    /**
     * Keyed by the two-letter code taken from each language entry; true means the language is
     * selected.
     */
    public static HashMap<String, Boolean> checkedLanguagesArray;
    public static int numberOfSelectedLanguages = 0;
    public static String selectedLanguagePref;
    public static String checkedLanguages;
    RelativeLayout BannerLayout;
    RecyclerView languageListRecycler;
    LanguageListRecyclerAdapter languageAdapter;
    ImageView backButton;
    String[] languageList;
    Button saveButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_selection);
        // An absent key yields the empty string, so on first run every language starts unchecked.
        selectedLanguagePref = PreferenceManager.getDefaultSharedPreferences(this).getString("selected_languages", "");
        languageList = getResources().getStringArray(R.array.languages_list_array);
        checkedLanguagesArray = new HashMap<String, Boolean>();

        // Reset here because the static counter outlives earlier instances of this activity.
        numberOfSelectedLanguages = 0;
        for (int i = 0; i < languageList.length; i++) {
            // Takes the two characters before the last one, so an entry ending in "(en)" gives
            // "en"; each entry needs at least three characters.
            String lang = languageList[i].substring(languageList[i].length() - 3, languageList[i].length() - 1);
            boolean isChecked = false;
            // A plain substring test on the stored string, so "en,de," marks both "en" and "de" as
            // checked.
            if (selectedLanguagePref.contains(lang)) {
                isChecked = true;
            }
            checkedLanguagesArray.put(lang, isChecked);
            if (isChecked) {
                numberOfSelectedLanguages++;
            }
        }
        initializeViews();
    }

    private void initializeViews() {
        BannerLayout = (RelativeLayout) findViewById(R.id.adsdkContent);
        backButton = (ImageView) findViewById(R.id.main_settings_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A false return means no interstitial was shown, so the screen closes at once;
                // otherwise onInterstitialClose finishes it.
                if (!WAMS.getInstance().showInterstitial(LanguageSelectionActivity.this, getString(R.string.OtherBack), LanguageSelectionActivity.this)) {
                    finish();
                }
            }
        });
        languageListRecycler = (RecyclerView) findViewById(R.id.languages_recycler_view);
        languageAdapter = new LanguageListRecyclerAdapter(this, getResources().getStringArray(R.array.languages_list_array));
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        languageListRecycler.setAdapter(languageAdapter);
        languageListRecycler.setHasFixedSize(true);
        languageListRecycler.setLayoutManager(llm);
        languageListRecycler.setItemAnimator(new DefaultItemAnimator());

        checkedLanguages = "";
        saveButton = (Button) findViewById(R.id.save_languages);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkedLanguages = "";
                // Indexes languageList by map position, which holds only while every entry yields
                // a distinct code and so the map has one key per entry.
                for (int i = 0; i < checkedLanguagesArray.size(); i++) {
                    String lang = languageList[i].substring(languageList[i].length() - 3, languageList[i].length() - 1);
                    // Every code was put into the map in onCreate, so get returns a flag and
                    // unboxing it is safe for codes from the array.
                    if (checkedLanguagesArray.get(lang)) {
                        checkedLanguages += lang + ",";
                    }
                }
                // With nothing selected the empty string is replaced by null before it is stored.
                if (checkedLanguages.length() < 1) {
                    checkedLanguages = null;
                }

                SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(LanguageSelectionActivity.this);
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("selected_languages", checkedLanguages);
                SharedPreferencesCompat.apply(editor);
                finish();
            }
        });


    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // The hardware back key follows the same path as the on-screen back button.
        if (!WAMS.getInstance().showInterstitial(this, getString(R.string.OtherBack), this)) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // leave the screen when this keyboard is no longer the default input method
        if (!isEnabled()) {
            finish();
        }
    }

    /**
     * Returns true only when the system's default input method belongs to this app's package.
     */
    public boolean isEnabled() {
        boolean enabled = false;
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        List<InputMethodInfo> enabledInputMethods = imm.getEnabledInputMethodList();

        int count = enabledInputMethods.size();
        for (int i = 0; i < count; i++) {
            InputMethodInfo imi = enabledInputMethods.get(i);
            // Compares each enabled method with the secure default id; only the matching entry
            // sets the result.
            if (imi.getId().equals(Settings.Secure.getString(getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD))) {
                if (imi.getPackageName().equals(getPackageName())) {
                    enabled = true;
                } else {
                    enabled = false;
                }
            }
        }
        return enabled;
    }

    @Override
    public void onInterstitialClose(String actionID) {
        // Only the close of the back-action interstitial ends the screen; other action ids leave
        // it open.
        if (actionID.equalsIgnoreCase(getString(R.string.OtherBack))) {
            finish();
        }
    }

    @Override
    public void onWAMSBannerReady(String actionId) {

        // addBanner can return null, in which case the banner area is left as it is.
        View banner = WAMS.getInstance().addBanner(this, getString(R.string.Banner));
        if (banner != null) {
            // Old views are cleared first so the layout holds a single banner.
            BannerLayout.removeAllViews();
            BannerLayout.addView(banner);
        }
    }
}
