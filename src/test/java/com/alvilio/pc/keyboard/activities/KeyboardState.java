/*
 * Fakes the system's input method state under Robolectric. set builds an enabled list with another
 * keyboard first and adds this app's LatinIME only when enabled is true, then writes the default
 * input method setting. prefs returns the default shared preferences that the app's settings are
 * written to.
 */
package com.alvilio.pc.keyboard.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Test helper: what the system reports about this keyboard (enabled, default) beside another one. */
public class KeyboardState {

    public static void set(boolean enabled, boolean isDefault) {
        Application app = RuntimeEnvironment.getApplication();
        List<InputMethodInfo> list = new ArrayList<>();
        // The other keyboard is always first, so when isDefault is false its id becomes the
        // default.
        list.add(new InputMethodInfo("com.example.other", "com.example.other.Ime", "Other", null));
        InputMethodInfo ours = new InputMethodInfo(app.getPackageName(), "com.alvilio.pc.keyboard.LatinIME", "PC Keyboard", null);
        if (enabled) {
            list.add(ours);
        }
        shadowOf((InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE)).setEnabledInputMethodInfoList(list);
        // With isDefault true the default names this keyboard even when enabled is false, because
        // ours is built either way.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                (isDefault ? ours : list.get(0)).getId());
    }

    public static android.content.SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }
}
