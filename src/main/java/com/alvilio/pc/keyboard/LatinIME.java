/*
 * The input method service. Each time an editor starts, it rereads the picked languages and
 * rebuilds the keyboards if the input locale changed. It then picks a keyboard mode from the
 * editor's input type. Keys arrive through onPress, onKey and onRelease. onKey handles shift,
 * page, Fn, Ctrl, Alt and settings keys itself, and sends deletes, editor actions and characters
 * to the current input connection. It then reports the key to KeyboardSwitcher, except a key
 * dropped for lack of a connection. Ctrl and Alt stay on in mCtrlOn and mAltOn until the next
 * character or the next editor start. Horizontal swipes step through the input languages.
 */
package com.alvilio.pc.keyboard;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.alvilio.pc.keyboard.activities.MainSettingsActivity;

import java.util.Locale;

/**
 * The input method service. It builds the keyboard view through KeyboardSwitcher, picks the
 * keyboard for each editor from its input type, and turns the keys it hears about into text,
 * key events and page changes on the editor's input connection.
 */
public class LatinIME extends InputMethodService implements KeyboardView.OnKeyboardActionListener {
    /**
     * Length of the key-press vibration in milliseconds, passed to Vibrator.vibrate in onPress.
     */
    private static final long VIBRATE_MS = 30;

    /**
     * Settings the keyboards are built with; nothing in the app changes the height, the extension
     * or the mode, and the input locale follows the LanguageSwitcher.
     */
    static class KeyboardSettings {
        float keyboardHeightPercent = 40f;
        boolean useExtension;
        int keyboardMode;
        /**
         * Starts as the system locale, but onCreate overwrites it with the LanguageSwitcher's
         * input locale before any keyboard is made.
         */
        Locale inputLocale = Locale.getDefault();
    }

    /**
     * One static instance for the whole package; onCreate, onStartInputView and
     * onInputLanguageChanged are where its inputLocale is written.
     */
    static final KeyboardSettings sKeyboardSettings = new KeyboardSettings();

    final Handler mHandler = new Handler();

    private KeyboardSwitcher mKeyboardSwitcher;
    private LanguageSwitcher mLanguageSwitcher;
    /**
     * The current editor's imeOptions, saved in onStartInputView; hasEditorAction, the Enter
     * handling and changeKeyboardMode all read it.
     */
    private int mImeOptions;
    /**
     * Ctrl and Alt state; change it only through setModifiers so the keys drawn on the view stay
     * in step.
     */
    private boolean mCtrlOn;
    private boolean mAltOn;
    /**
     * Codes of the special keys, read from integer resources in onCreate; onKey compares
     * primaryCode with them before any text handling.
     */
    private int mCtrlCode;
    private int mAltCode;
    private int mFnCode;
    private int mSettingsCode;

    @Override
    public void onCreate() {
        super.onCreate();
        Resources res = getResources();
        mCtrlCode = res.getInteger(R.integer.key_ctrl_left);
        mAltCode = res.getInteger(R.integer.key_alt_left);
        mFnCode = res.getInteger(R.integer.key_fn);
        mSettingsCode = res.getInteger(R.integer.key_settings);
        // The language switcher must exist first: its locale goes into the shared settings, and
        // the keyboard switcher is handed it before the keyboards are made.
        mLanguageSwitcher = new LanguageSwitcher(this);
        sKeyboardSettings.inputLocale = mLanguageSwitcher.getInputLocale();
        KeyboardSwitcher.init(this);
        mKeyboardSwitcher = KeyboardSwitcher.getInstance();
        mKeyboardSwitcher.setLanguageSwitcher(mLanguageSwitcher);
        // Keyboards cached for an earlier instance of the service show its language switcher.
        mKeyboardSwitcher.makeKeyboards(true);
    }

    @Override
    public View onCreateInputView() {
        // The switcher builds a fresh view, which is handed back to the framework as this
        // service's input view.
        mKeyboardSwitcher.recreateInputView();
        return mKeyboardSwitcher.getInputView();
    }

    @Override
    public void onStartInputView(EditorInfo attribute, boolean restarting) {
        super.onStartInputView(attribute, restarting);
        // Reread on every editor start, so languages picked in settings since the last one take
        // effect; the input locale stays put if it is still picked.
        mLanguageSwitcher.loadLocales(PreferenceManager.getDefaultSharedPreferences(this));
        Locale locale = mLanguageSwitcher.getInputLocale();
        // Keyboards are rebuilt only when the locale differs from the one they were last built
        // for, e.g. after the current language was unpicked and the first remaining one took over.
        boolean localeChanged = !locale.equals(sKeyboardSettings.inputLocale);
        sKeyboardSettings.inputLocale = locale;
        mKeyboardSwitcher.makeKeyboards(localeChanged);
        // Saved before the mode is set, so changeKeyboardMode and the Enter handling later use the
        // same options.
        mImeOptions = attribute.imeOptions;
        mKeyboardSwitcher.setKeyboardMode(getEditorMode(attribute.inputType), mImeOptions);
        // The editor's auto-complete flag decides whether the space key shows the auto-completion
        // icon or the language name.
        mKeyboardSwitcher.onAutoCompletionStateChanged(
                (attribute.inputType & InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE) != 0);
        // Every new editor starts with Ctrl and Alt off.
        setModifiers(false, false);
    }

    /**
     * Maps the input type's class, and for text its variation, to a keyboard mode. For example,
     * TYPE_CLASS_TEXT with TYPE_TEXT_VARIATION_URI gives MODE_URL, and TYPE_CLASS_DATETIME gives
     * MODE_SYMBOLS.
     */
    private static int getEditorMode(int inputType) {
        switch (inputType & InputType.TYPE_MASK_CLASS) {
            case InputType.TYPE_CLASS_NUMBER:
            case InputType.TYPE_CLASS_DATETIME:
                return KeyboardSwitcher.MODE_SYMBOLS;
            case InputType.TYPE_CLASS_PHONE:
                return KeyboardSwitcher.MODE_PHONE;
            case InputType.TYPE_CLASS_TEXT:
                switch (inputType & InputType.TYPE_MASK_VARIATION) {
                    case InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS:
                    case InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS:
                        return KeyboardSwitcher.MODE_EMAIL;
                    case InputType.TYPE_TEXT_VARIATION_URI:
                        return KeyboardSwitcher.MODE_URL;
                    case InputType.TYPE_TEXT_VARIATION_SHORT_MESSAGE:
                        return KeyboardSwitcher.MODE_IM;
                    case InputType.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT:
                        return KeyboardSwitcher.MODE_WEB;
                }
        }
        // Reached for text variations not listed above (a password variation, for one) and for any
        // other class, such as TYPE_NULL.
        return KeyboardSwitcher.MODE_TEXT;
    }

    public boolean getPopupOn() {
        // "popup_on" counts as on when it was never set.
        return PreferenceManager.getDefaultSharedPreferences(this).getBoolean("popup_on", true);
    }

    /**
     * Back to the alphabet page of the editor's mode.
     */
    public void changeKeyboardMode() {
        mKeyboardSwitcher.setKeyboardMode(mKeyboardSwitcher.getKeyboardMode(), mImeOptions);
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        // Fetched up front, but shift, page, Fn, Ctrl, Alt and settings keys are handled even when
        // it is null.
        InputConnection ic = getCurrentInputConnection();
        if (primaryCode == Keyboard.KEYCODE_SHIFT) {
            if (mKeyboardSwitcher.isAlphabetMode()) {
                // off -> on for one letter -> locked -> off
                mKeyboardSwitcher.setShiftState(
                        (mKeyboardSwitcher.getInputView().getShiftState() + 1) % 3);
            } else {
                // Off the alphabet page, shift just toggles; there is no one-letter or locked
                // state there.
                mKeyboardSwitcher.toggleShift();
            }
        } else if (primaryCode == Keyboard.KEYCODE_MODE_CHANGE) {
            // With distinct multitouch the page changes when the key goes down, in onPress.
            if (!mKeyboardSwitcher.hasDistinctMultitouch()) mKeyboardSwitcher.toggleSymbolsEmoji();
        } else if (primaryCode == mFnCode) {
            mKeyboardSwitcher.setFn();
        } else if (primaryCode == mCtrlCode) {
            // Each modifier key flips its own flag and keeps the other one.
            setModifiers(!mCtrlOn, mAltOn);
        } else if (primaryCode == mAltCode) {
            setModifiers(mCtrlOn, !mAltOn);
        } else if (primaryCode == mSettingsCode) {
            Intent intent = new Intent(this, MainSettingsActivity.class);
            // NEW_TASK is required because the activity is started from a service context, not
            // from an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if (ic == null) {
            // With no input connection, the key is dropped and the switcher is not told about it
            // either.
            return;
        } else if (primaryCode == Keyboard.KEYCODE_DELETE) {
            // With nothing selected, one character before the cursor is deleted; otherwise
            // committing an empty string replaces the selection.
            if (TextUtils.isEmpty(ic.getSelectedText(0))) {
                ic.deleteSurroundingText(1, 0);
            } else {
                ic.commitText("", 1);
            }
        } else if (primaryCode == '\n' && hasEditorAction()) {
            // Enter runs the editor's action, e.g. IME_ACTION_SEARCH, instead of typing a newline,
            // but only when hasEditorAction allows it.
            ic.performEditorAction(mImeOptions & EditorInfo.IME_MASK_ACTION);
        } else if (primaryCode >= 0) {
            // Negative codes other than the ones handled above type nothing; they reach only the
            // switcher below.
            handleCharacter(ic, primaryCode);
        }
        // Called after the key took effect, so the switcher reacts to the state the key left
        // behind.
        mKeyboardSwitcher.onKey(primaryCode);
    }

    private boolean hasEditorAction() {
        // True only for a real action with IME_FLAG_NO_ENTER_ACTION clear. For example,
        // IME_ACTION_DONE with that flag set gives false, and Enter then types '\n'.
        int action = mImeOptions & EditorInfo.IME_MASK_ACTION;
        return (mImeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) == 0
                && action != EditorInfo.IME_ACTION_NONE && action != EditorInfo.IME_ACTION_UNSPECIFIED;
    }

    /**
     * Letters are upper case while shift is on; a shift that is on for one letter ends with it.
     * With Ctrl or Alt on, the character goes as key events carrying them, and they end with it.
     */
    private void handleCharacter(InputConnection ic, int code) {
        // Read before typing, because a one-letter shift is turned off once the character has
        // gone.
        int shiftState = mKeyboardSwitcher.getInputView().getShiftState();
        // Character.toUpperCase leaves digits and symbols unchanged, so only letters are affected.
        if (shiftState != 0) code = Character.toUpperCase(code);
        // Key events are looked up only while a modifier is on. getEvents returns null when the
        // virtual keyboard map cannot produce the character, and the character is then committed
        // as plain text without Ctrl or Alt.
        KeyEvent[] events = mCtrlOn || mAltOn
                ? KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(Character.toChars(code))
                : null;
        if (events == null) {
            ic.commitText(new String(Character.toChars(code)), 1);
        } else {
            // For example, Ctrl on and Alt off gives META_CTRL_ON | META_CTRL_LEFT_ON. This is
            // ORed into each event's own meta state, which may already carry shift.
            int meta = (mCtrlOn ? KeyEvent.META_CTRL_ON | KeyEvent.META_CTRL_LEFT_ON : 0)
                    | (mAltOn ? KeyEvent.META_ALT_ON | KeyEvent.META_ALT_LEFT_ON : 0);
            for (KeyEvent e : events) {
                // Each event is rebuilt with the same times, action, key code and repeat count,
                // changing only the meta state.
                ic.sendKeyEvent(new KeyEvent(e.getDownTime(), e.getEventTime(), e.getAction(),
                        e.getKeyCode(), e.getRepeatCount(), e.getMetaState() | meta));
            }
        }
        // The modifiers are used once: they clear after any character, even one that went out as
        // plain text.
        if (mCtrlOn || mAltOn) setModifiers(false, false);
        // Shift state 1 ends after one letter; the locked state 2 stays.
        if (shiftState == 1) mKeyboardSwitcher.setShiftState(0);
    }

    private void setModifiers(boolean ctrlOn, boolean altOn) {
        // The flags and the on/off look of the Ctrl and Alt keys are always set together.
        mCtrlOn = ctrlOn;
        mAltOn = altOn;
        mKeyboardSwitcher.setCtrlIndicator(ctrlOn);
        mKeyboardSwitcher.setAltIndicator(altOn);
    }

    @Override
    public void onText(CharSequence text) {
        InputConnection ic = getCurrentInputConnection();
        // Text such as a digit's stored long-press string is committed as is, or dropped when
        // there is no connection.
        if (ic != null) ic.commitText(text, 1);
    }

    @Override
    public void onPress(int primaryCode) {
        // Feedback happens only when the switcher asks for it; both preferences count as on when
        // never set.
        if (mKeyboardSwitcher.isVibrateAndSoundFeedbackRequired()) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            if (prefs.getBoolean("vibrate_on", true)) {
                ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(VIBRATE_MS);
            }
            if (prefs.getBoolean("sound_on", true)) {
                ((AudioManager) getSystemService(AUDIO_SERVICE))
                        .playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD);
            }
        }
        // With distinct multitouch the page changes when the key goes down, and the switcher is
        // marked momentary so the release can decide what happens next.
        if (primaryCode == Keyboard.KEYCODE_MODE_CHANGE && mKeyboardSwitcher.hasDistinctMultitouch()) {
            mKeyboardSwitcher.toggleSymbolsEmoji();
            mKeyboardSwitcher.setAutoModeSwitchStateMomentary();
        }
    }

    @Override
    public void onRelease(int primaryCode) {
        if (primaryCode == Keyboard.KEYCODE_MODE_CHANGE && mKeyboardSwitcher.hasDistinctMultitouch()) {
            // The mode key went up after another key was chorded with it: back to the letters.
            if (mKeyboardSwitcher.isInChordingAutoModeSwitchState()) {
                changeKeyboardMode();
            } else if (mKeyboardSwitcher.isInMomentaryAutoModeSwitchState()) {
                mKeyboardSwitcher.onCancelInput();
            }
        }
    }

    @Override
    public void swipeLeft() {
        // Left steps back and right steps forward, both wrapping around; with three languages,
        // index 0 goes back to 2.
        mLanguageSwitcher.prev();
        onInputLanguageChanged();
    }

    @Override
    public void swipeRight() {
        mLanguageSwitcher.next();
        onInputLanguageChanged();
    }

    private void onInputLanguageChanged() {
        // Same order as on editor start: settings locale first, then the rebuilt keyboards, then
        // the mode re-applied so the new keyboard is shown.
        sKeyboardSettings.inputLocale = mLanguageSwitcher.getInputLocale();
        mKeyboardSwitcher.makeKeyboards(true);
        changeKeyboardMode();
    }

    /**
     * Vertical swipes do nothing.
     */
    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
