package com.alvilio.pc.keyboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The input languages picked in the language screen, stored in "selected_languages" as language
 * codes each followed by a comma ("en,de,"); with none picked the system locale is the only one.
 * One of them is the input locale, and next / prev move through them in a circle.
 */
public class LanguageSwitcher {
    public static final String PREF_SELECTED_LANGUAGES = "selected_languages";

    private Locale[] mLocales;
    private int mCurrentIndex;

    public LanguageSwitcher(Context context) {
        loadLocales(PreferenceManager.getDefaultSharedPreferences(context));
    }

    /**
     * Rereads the preference; the input locale stays the same when it is still among the picked
     * ones, and otherwise becomes the first of them.
     */
    public void loadLocales(SharedPreferences prefs) {
        Locale current = mLocales == null ? null : getInputLocale();
        String selected = prefs.getString(PREF_SELECTED_LANGUAGES, null);
        ArrayList<Locale> locales = new ArrayList<Locale>();
        if (selected != null) {
            for (String code : selected.split(",")) {
                if (code.trim().length() > 0) locales.add(new Locale(code.trim()));
            }
        }
        if (locales.isEmpty()) locales.add(Locale.getDefault());
        mLocales = locales.toArray(new Locale[locales.size()]);
        mCurrentIndex = Math.max(0, locales.indexOf(current));
    }

    public Locale getInputLocale() {
        return mLocales[mCurrentIndex];
    }

    public void next() {
        mCurrentIndex = (mCurrentIndex + 1) % mLocales.length;
    }

    public void prev() {
        mCurrentIndex = (mCurrentIndex + mLocales.length - 1) % mLocales.length;
    }
}
