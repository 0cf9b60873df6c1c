/*
 * Robolectric tests of LatinIME as seen from the editor and the current keyboard. They cover shift
 * and caps lock, enter actions, mode and fn paging, and layouts chosen by input type. They also
 * cover the settings key, Ctrl as a meta state, vibration and theme preferences, language
 * selection, digit long-presses and the auto-complete space key. start may be repeated within a
 * test to switch to another editor type, and preferences are written before the call that should
 * read them.
 */
package com.alvilio.pc.keyboard;

import static com.alvilio.pc.keyboard.activities.KeyboardState.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.inputmethodservice.Keyboard;
import android.os.Vibrator;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import com.alvilio.pc.keyboard.activities.KeyboardState;
import com.alvilio.pc.keyboard.activities.MainSettingsActivity;
import com.alvilio.pc.keyboard.activities.ThemeSelectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LatinIMETest extends ImeTestBase {
    @Test
    public void typesAWordWithShiftAndCapsLock() throws Exception {
        start(TEXT, 0);
        // One shift press capitalises only the next letter, giving "Hi". The double press locks
        // caps for "OK" and keeps the shift key on, and a further press unlocks, so 'a' stays
        // lower case.
        press(SHIFT);
        type("hi ");
        press(SHIFT);
        press(SHIFT);
        type("ok");
        assertEquals("Hi OK", text());
        assertTrue(key(SHIFT).on);
        press(SHIFT);
        type("a");
        assertEquals("Hi OKa", text());
    }

    @Test
    public void deletesAndEntersByTheEditorsAction() throws Exception {
        start(TEXT, EditorInfo.IME_ACTION_SEND);
        // The one-element array lets the lambda record the action id it receives.
        final int[] action = { -1 };
        editor.setOnEditorActionListener((v, id, event) -> {
            action[0] = id;
            return true;
        });
        type("ab");
        // Delete removes 'b', so the editor holds "a" when Enter runs the Send action instead of
        // inserting a newline.
        press(Keyboard.KEYCODE_DELETE);
        assertEquals("Send", key('\n').label.toString());
        press('\n');
        assertEquals(EditorInfo.IME_ACTION_SEND, action[0]);
        assertEquals("a", text());

        // With IME_FLAG_NO_ENTER_ACTION the key is labelled Enter and types a newline into the
        // text.
        start(TEXT, EditorInfo.IME_FLAG_NO_ENTER_ACTION);
        assertEquals("Enter", key('\n').label.toString());
        type("a\nb");
        assertEquals("a\nb", text());
    }

    @Test
    public void modeKeyMovesThroughSymbolsAndEmojiAndShiftTurnsTheirPages() throws Exception {
        start(TEXT, 0);
        // Mode goes letters, symbols ('!', with shift page '~'), then pages of code points that
        // shift turns, then letters again. A third shift on those pages wraps back to the 0x1F600
        // page, where that key is pressed.
        press(MODE);
        assertNotNull(key('!'));
        press(SHIFT);
        assertNotNull(key('~'));
        press(SHIFT);
        assertNotNull(key('!'));
        press(MODE);
        assertNotNull(key(0x1F600));
        press(SHIFT);
        assertNotNull(key(0x1F436));
        press(SHIFT);
        assertNotNull(key(0x2764));
        press(SHIFT);
        press(0x1F600);
        // The code point is committed as its UTF-16 surrogate pair.
        assertEquals("\uD83D\uDE00", text());
        press(MODE);
        assertNotNull(key('q'));
        assertTrue(KeyboardSwitcher.getInstance().isAlphabetMode());
    }

    @Test
    public void fnKeyKeepsTheShiftState() throws Exception {
        start(TEXT, 0);
        int fn = code(R.integer.key_fn);
        press(SHIFT);
        // Fn moves letters to symbols, then to the next page, then back. The shift state of 1 set
        // beforehand survives the trip, so 'a' comes out as "A".
        press(fn);
        assertNotNull(key('!'));
        assertEquals(1, view().getShiftState());
        press(fn);
        assertNotNull(key(0x1F600));
        press(fn);
        type("a");
        assertEquals("A", text());
    }

    @Test
    public void editorsInputTypeChoosesTheKeyboard() throws Exception {
        // URI editors get a '/' key without '@', email editors get '@', and phone editors get a
        // keypad without letters, where long-pressing '0' types '+'.
        start(TEXT | InputType.TYPE_TEXT_VARIATION_URI, 0);
        assertNotNull(key('/'));
        assertNull(key('@'));
        start(TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, 0);
        assertNotNull(key('@'));
        start(InputType.TYPE_CLASS_PHONE, 0);
        assertNotNull(key('#'));
        assertNull(key('q'));
        assertTrue(view().onLongPress(key('0')));
        assertEquals("+", text());
    }

    @Test
    public void settingsKeyOpensTheSettings() throws Exception {
        start(TEXT, 0);
        int settings = code(R.integer.key_settings);
        assertNotNull(key(settings));
        // The settings activity is started from the service's context, which is why the test
        // expects the NEW_TASK flag.
        press(settings);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainSettingsActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void ctrlGoesWithTheNextKeyAsMetaState() throws Exception {
        start(TEXT, 0);
        int ctrl = code(R.integer.key_ctrl_left);
        // Ctrl latches for one key: 'c' goes out as two key events with Ctrl in their meta state
        // and adds no text. Ctrl then turns off, so the next 'c' is typed normally.
        press(ctrl);
        assertTrue(key(ctrl).on);
        type("c");
        assertEquals("", text());
        assertEquals(2, sent.size());
        for (KeyEvent event : sent) {
            assertEquals(KeyEvent.KEYCODE_C, event.getKeyCode());
            assertTrue(event.isCtrlPressed());
        }
        assertFalse(key(ctrl).on);
        type("c");
        assertEquals("c", text());
    }

    @Test
    public void vibratesOnlyWhenTheSettingsSaySo() throws Exception {
        prefs().edit().putBoolean("vibrate_on", false).commit();
        start(TEXT, 0);
        Vibrator vibrator = (Vibrator) ime.getSystemService(Context.VIBRATOR_SERVICE);
        ime.onPress('a');
        assertFalse(shadowOf(vibrator).isVibrating());
        // Flipping vibrate_on after start changes the next press, so the setting is read per
        // press, not only at start.
        prefs().edit().putBoolean("vibrate_on", true).commit();
        ime.onPress('a');
        assertTrue(shadowOf(vibrator).isVibrating());
    }

    @Test
    public void themeChosenOnItsScreenReinflatesTheKeyboard() throws Exception {
        start(TEXT, 0);
        LatinKeyboardView before = view();
        KeyboardState.set(true, true);
        Robolectric.buildActivity(ThemeSelectionActivity.class).setup().get()
                .findViewById(R.id.theme_3).performClick();
        idle();
        // The chosen theme swaps in a new, attached input view with the theme's background, and a
        // later start still finds the letter layout on it.
        assertNotSame(before, view());
        assertEquals(0xFF0D47A1, ((ColorDrawable) view().getBackground()).getColor());
        assertNotNull(view().getParent());
        ime.onStartInputView(info, false);
        assertNotNull(key('q'));
    }

    @Test
    public void selectedLanguagesGiveTheInputLocaleAndItsLabels() throws Exception {
        // With de first, the input locale is German and the key after 't' is 'z'. swipeRight moves
        // to the next language, en, where 'y' follows 't'.
        prefs().edit().putString("selected_languages", "de,en,").commit();
        start(TEXT, 0);
        assertEquals("de", LatinIME.sKeyboardSettings.inputLocale.getLanguage());
        assertEquals("z", keyAfter('t'));
        assertEquals("Deutsch", key(' ').label.toString());
        ime.swipeRight();
        assertEquals("en", LatinIME.sKeyboardSettings.inputLocale.getLanguage());
        assertEquals("y", keyAfter('t'));
        assertEquals("English", key(' ').label.toString());
    }

    /**
     * Returns the label of the key listed right after the given code's key. If the code is absent,
     * indexOf gives -1, so index 0 and the first key's label come back.
     */
    private static String keyAfter(int code) {
        List<Keyboard.Key> keys = keyboard().getKeys();
        return keys.get(keys.indexOf(key(code)) + 1).label.toString();
    }

    @Test
    public void longPressOnADigitTypesItsString() throws Exception {
        // Only digit 3 has a num_string, so its long press types the string and returns true while
        // the press on 4 returns false.
        prefs().edit().putString("num_string_3", "see you").commit();
        start(TEXT, 0);
        assertTrue(view().onLongPress(key('3')));
        assertFalse(view().onLongPress(key('4')));
        assertEquals("see you", text());
    }

    @Test
    public void spaceKeyShowsAutoCompletion() throws Exception {
        // With the auto-complete flag the space key shows the LED icon and no label; a plain text
        // editor shows the language name and no icon.
        start(TEXT | InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE, 0);
        Keyboard.Key space = key(' ');
        assertNull(space.label);
        assertEquals(R.drawable.sym_keyboard_space_led, shadowOf(space.icon).getCreatedFromResId());
        start(TEXT, 0);
        assertNull(key(' ').icon);
        assertEquals("English", key(' ').label.toString());
    }
}
