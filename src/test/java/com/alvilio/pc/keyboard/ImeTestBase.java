/*
 * Subclasses call start before anything else. It builds a fresh service and editor and joins them
 * through a connection that records raw key events in sent instead of delivering them. The static
 * lookups read the current keyboard from the KeyboardSwitcher singleton, so they show whatever
 * layout the last key press left. Text assertions read the editor, while key-event assertions read
 * sent.
 */
package com.alvilio.pc.keyboard;

import static org.robolectric.Shadows.shadowOf;

import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.os.Looper;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Runs LatinIME on an EditText's input connection, as the system would, and presses its keys. */
abstract class ImeTestBase {
    static final int SHIFT = Keyboard.KEYCODE_SHIFT;
    static final int MODE = Keyboard.KEYCODE_MODE_CHANGE;
    static final int TEXT = InputType.TYPE_CLASS_TEXT;
    LatinIME ime;
    EditText editor;
    EditorInfo info;
    /**
     * Collects every KeyEvent sent through the wrapped connection. It is never cleared, so events
     * from an earlier start call in the same test stay in it.
     */
    final List<KeyEvent> sent = new ArrayList<>();

    void start(int inputType, int imeOptions) throws Exception {
        ime = Robolectric.buildService(LatinIME.class).create().get();
        editor = new EditText(RuntimeEnvironment.getApplication());
        editor.setInputType(inputType);
        editor.setImeOptions(imeOptions);
        info = new EditorInfo();
        // The wrapper passes commits and other edits on to the editor's own connection but
        // overrides sendKeyEvent. Key events, such as Ctrl chords, therefore add no text and are
        // only recorded.
        InputConnection ic = new InputConnectionWrapper(editor.onCreateInputConnection(info), true) {
            @Override
            public boolean sendKeyEvent(KeyEvent event) {
                sent.add(event);
                return true;
            }
        };
        Method doStartInput = InputMethodService.class.getDeclaredMethod(
                "doStartInput", InputConnection.class, EditorInfo.class, boolean.class);
        doStartInput.setAccessible(true);
        doStartInput.invoke(ime, ic, info, false);
        ime.onCreateInputView();
        ime.onStartInputView(info, false);
        // Drains posted main-looper work so the keyboard is ready before the first press.
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Special key codes live in integer resources, so tests look them up instead of hard-coding
     * them.
     */
    static int code(int integerRes) {
        return RuntimeEnvironment.getApplication().getResources().getInteger(integerRes);
    }

    void press(int code) {
        ime.onPress(code);
        ime.onKey(code, new int[] { code });
        ime.onRelease(code);
    }

    void type(String text) {
        // Steps by code point so a character outside the BMP is pressed as one key code, not as
        // two surrogate halves.
        for (int i = 0; i < text.length(); i = text.offsetByCodePoints(i, 1)) {
            press(text.codePointAt(i));
        }
    }

    String text() {
        return editor.getText().toString();
    }

    static LatinKeyboardView view() {
        return KeyboardSwitcher.getInstance().getInputView();
    }

    static LatinKeyboard keyboard() {
        return (LatinKeyboard) view().getKeyboard();
    }

    /**
     * Matches only each key's first code and returns the first key found. It returns null when the
     * current layout has no such key, which tests use to prove a key is absent.
     */
    static Keyboard.Key key(int code) {
        for (Keyboard.Key key : keyboard().getKeys()) {
            if (key.codes[0] == code) return key;
        }
        return null;
    }
}
