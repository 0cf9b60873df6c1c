/*
 * Robolectric tests of layout switching, driven through ImeTestBase presses. They cover the return
 * from symbols to letters and momentary switching while the mode key is held on a
 * distinct-multitouch device. They also cover shift turning symbol pages with the settings key
 * hidden, and reuse of cached keyboards until the selected languages change.
 */
package com.alvilio.pc.keyboard;

import static com.alvilio.pc.keyboard.activities.KeyboardState.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KeyboardSwitcherTest extends ImeTestBase {
    @Test
    public void symbolsSnapBackAfterASymbolAndASpaceWhileLettersKeepCapsLock() throws Exception {
        start(TEXT, 0);
        // From letters, one mode press opens symbols, then '!' and a space are typed; the
        // assertion shows that pair returns to the alphabet.
        press(MODE);
        type("! ");
        assertTrue(KeyboardSwitcher.getInstance().isAlphabetMode());
        // Three mode presses cycle back to letters. Two shift presses then lock caps, so both
        // letters come out upper case.
        press(MODE);
        press(MODE);
        press(MODE);
        press(SHIFT);
        press(SHIFT);
        type("a b");
        assertEquals("! A B", text());
    }

    @Test
    public void modeKeyHeldWithDistinctMultitouch() throws Exception {
        // Set before start, ahead of the service being built.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH_DISTINCT, true);
        start(TEXT, 0);
        press(MODE);
        assertNotNull(key('!'));
        // Typing '1' and a space on symbols snaps back to letters, which show 'q'.
        type("1 ");
        assertNotNull(key('q'));

        // Holding MODE without releasing it is the momentary state, and pressing '2' while it is
        // held makes it chording. Releasing MODE then returns to letters instead of staying on
        // symbols.
        ime.onPress(MODE);
        assertTrue(KeyboardSwitcher.getInstance().isInMomentaryAutoModeSwitchState());
        press('2');
        assertTrue(KeyboardSwitcher.getInstance().isInChordingAutoModeSwitchState());
        ime.onRelease(MODE);
        assertNotNull(key('q'));
        assertEquals("1 2", text());
    }

    @Test
    public void shiftTurnsSymbolPagesWithoutTheSettingsKey() throws Exception {
        prefs().edit().putString("settings_key", "hide").commit();
        start(TEXT, 0);
        assertNull(key(code(R.integer.key_settings)));
        // With the settings key hidden, shift still flips between the two symbol pages, '!' and
        // '~', in both directions.
        press(MODE);
        press(SHIFT);
        assertNotNull(key('~'));
        press(SHIFT);
        assertNotNull(key('!'));
        press(SHIFT);
        assertNotNull(key('~'));
    }

    @Test
    public void keyboardsAreCachedUntilTheLanguageChanges() throws Exception {
        start(TEXT, 0);
        LatinKeyboard letters = keyboard();
        press(MODE);
        press(MODE);
        press(MODE);
        assertSame(letters, keyboard());
        // Restarting the input view on the same editor reuses the cached letter keyboard. Only
        // after selected_languages changes is a new one built, with the new language on the space
        // bar.
        ime.onStartInputView(info, false);
        assertSame(letters, keyboard());
        prefs().edit().putString("selected_languages", "de,").commit();
        ime.onStartInputView(info, false);
        assertNotSame(letters, keyboard());
        assertEquals("Deutsch", key(' ').label.toString());
    }
}
