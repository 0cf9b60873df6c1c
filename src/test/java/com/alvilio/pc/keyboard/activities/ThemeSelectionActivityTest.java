/*
 * Checks that the theme screen ticks the checkbox of the stored layout. Tapping another theme must
 * store its index, move the tick, set RESULT_OK and finish the screen.
 */
package com.alvilio.pc.keyboard.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CheckBox;

import com.alvilio.pc.keyboard.R;
import com.solverel.WAMS;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThemeSelectionActivityTest {

    @After
    public void tearDown() {
        WAMS.getInstance().finish();
    }

    @Test
    public void chosenThemeIsStoredAndReturned() {
        KeyboardState.set(true, true);
        // The stored value is a zero-based index: "2" must tick checkbox_theme_3, not
        // checkbox_theme_2.
        KeyboardState.prefs().edit().putString(ThemeSelectionActivity.PREF_KEYBOARD_LAYOUT, "2").commit();
        ThemeSelectionActivity t = Robolectric.buildActivity(ThemeSelectionActivity.class).setup().get();
        assertTrue(((CheckBox) t.findViewById(R.id.checkbox_theme_3)).isChecked());
        assertFalse(((CheckBox) t.findViewById(R.id.checkbox_theme_1)).isChecked());

        t.findViewById(R.id.theme_5).performClick();
        // Tapping theme_5 stores "4", which is one less than the number in the view ids, as with
        // "2" and theme_3 above.
        assertEquals("4", KeyboardState.prefs().getString(ThemeSelectionActivity.PREF_KEYBOARD_LAYOUT, null));
        assertTrue(((CheckBox) t.findViewById(R.id.checkbox_theme_5)).isChecked());
        assertFalse(((CheckBox) t.findViewById(R.id.checkbox_theme_3)).isChecked());
        assertEquals(Activity.RESULT_OK, shadowOf(t).getResultCode());
        assertTrue(t.isFinishing());
    }
}
