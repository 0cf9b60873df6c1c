/*
 * Robolectric tests of MainSettingsActivity. Its toggles write preferences, and opening themes may
 * show a rate dialog depending on the first-run, rated and click-count preferences. The screen
 * finishes when this keyboard is not the default. setUp reports the keyboard as enabled and
 * default and resets the static rateShown flag, so each test starts with it false.
 */
package com.alvilio.pc.keyboard.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ToggleButton;

import com.alvilio.pc.keyboard.R;
import com.solverel.WAMS;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainSettingsActivityTest {

    @Before
    public void setUp() {
        KeyboardState.set(true, true);
        MainSettingsActivity.rateShown = false;
    }

    @After
    public void tearDown() {
        WAMS.getInstance().finish();
    }

    private static MainSettingsActivity open() {
        return Robolectric.buildActivity(MainSettingsActivity.class).setup().get();
    }

    /**
     * Returns the class name of the next started activity, or null if none; each call consumes one
     * started intent.
     */
    private static String nextStarted(MainSettingsActivity s) {
        Intent i = shadowOf(s).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    @Test
    public void togglesAreStored() {
        MainSettingsActivity s = open();
        // The asserted defaults have vibration and sound on and popup off, and each click flips
        // one. A freshly opened activity shows the stored sound state.
        s.findViewById(R.id.vibration_onoff).performClick();
        s.findViewById(R.id.sound_onoff).performClick();
        assertFalse(KeyboardState.prefs().getBoolean("vibrate_on", true));
        assertFalse(KeyboardState.prefs().getBoolean("sound_on", true));
        assertTrue(KeyboardState.prefs().getBoolean("popup_on", false));
        s.findViewById(R.id.previewn_onoff).performClick();
        assertFalse(KeyboardState.prefs().getBoolean("popup_on", true));

        assertFalse(((ToggleButton) open().findViewById(R.id.sound_onoff)).isChecked());
    }

    @Test
    public void rateDialogComesAfterTheFirstRunAndItsNoLeadsToThemes() {
        // On first run, opening themes goes straight to ThemeSelectionActivity with no dialog.
        MainSettingsActivity first = open();
        first.findViewById(R.id.theme_selection_layout).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(ThemeSelectionActivity.class.getName(), nextStarted(first));

        // After first run the dialog shows instead of navigating, and its No button dismisses it
        // before opening themes.
        KeyboardState.prefs().edit().putBoolean("FIRST_TIME_SP", false).commit();
        MainSettingsActivity later = open();
        later.findViewById(R.id.theme_selection_layout).performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        assertNull(nextStarted(later));
        rate.findViewById(R.id.dialog_button_no).performClick();
        assertFalse(rate.isShowing());
        assertEquals(ThemeSelectionActivity.class.getName(), nextStarted(later));

        // After the reset, a null latest dialog proves a second theme opening in the same activity
        // shows no dialog.
        ShadowDialog.reset();
        later.findViewById(R.id.theme_selection_layout).performClick();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void ratedUsersAreAskedAgainOnTheTenthThemeOpening() {
        // With the user marked as rated, the counter goes from 8 to 9 without a dialog. The tenth
        // opening shows the dialog and resets the counter to 0.
        KeyboardState.prefs().edit().putBoolean("FIRST_TIME_SP", false).putBoolean("RATED_SP", true)
                .putInt("RATE_CLICK_SP", 8).commit();
        MainSettingsActivity s = open();
        s.findViewById(R.id.theme_selection_layout).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(9, KeyboardState.prefs().getInt("RATE_CLICK_SP", -1));
        s.findViewById(R.id.theme_selection_layout).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, KeyboardState.prefs().getInt("RATE_CLICK_SP", -1));
    }

    @Test
    public void leavesWhenThisKeyboardIsNotTheDefault() {
        // Enabled but not default makes the activity finish during setup.
        KeyboardState.set(true, false);
        assertTrue(open().isFinishing());
    }
}
