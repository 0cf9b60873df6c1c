/*
 * Keeps one shared switcher that picks, builds, caches and installs soft keyboards on the view of
 * a LatinIME service. init must run first: it binds the service, reads the layout and settings-key
 * preferences, registers for preference changes and precomputes the symbol and emoji page ids.
 * setKeyboardMode needs a view, and it does nothing until recreateInputView or a layout preference
 * change has inflated one. A requested mode becomes a KeyboardId through getKeyboardId, and
 * getKeyboard finds or builds the matching keyboard in a soft-reference cache before it goes on
 * the view. setFn, toggleSymbolsEmoji and toggleShift move between alphabet, symbol and emoji
 * pages through the shared fields mMode, mStateSymbolEmoji and mCurrentId, while onKey and
 * onCancelInput run a small state machine that snaps back from symbols.
 */
package com.alvilio.pc.keyboard;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.inputmethodservice.Keyboard;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.InflateException;

import java.lang.ref.SoftReference;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

/**
 * Registered by init as a preference listener, so layout-theme and settings-key changes rebuild
 * the view; the private constructor leaves sInstance as the only instance.
 */
public class KeyboardSwitcher implements SharedPreferences.OnSharedPreferenceChangeListener {
    private static String TAG = "PCKeyboardKbSw";

    /**
     * Editor-facing modes taken by setKeyboardMode; the public overload rewrites MODE_SYMBOLS to
     * MODE_TEXT and records the request in mPreferSymbols, so the alphabet page is shown first.
     */
    public static final int MODE_NONE = 0;
    public static final int MODE_TEXT = 1;  // mode_normal
    public static final int MODE_SYMBOLS = 2;
    public static final int MODE_PHONE = 3;
    public static final int MODE_URL = 4;
    public static final int MODE_EMAIL = 5;
    public static final int MODE_IM = 6;
    public static final int MODE_WEB = 7;
    public static final int MODE_EMOJI = 8;

    /**
     * String resources that updateSettingsKeyState compares against the stored "settings_key"
     * preference; either of these two values turns mHasSettingsKey on.
     */
    private static final int SETTINGS_KEY_MODE_AUTO = R.string.settings_key_mode_auto;
    private static final int SETTINGS_KEY_MODE_ALWAYS_SHOW = R.string.settings_key_mode_always_show;
    // Default is SETTINGS_KEY_MODE_AUTO.
    private static final int DEFAULT_SETTINGS_KEY_MODE = SETTINGS_KEY_MODE_AUTO;
    

    // Symbols and phone keyboard layouts
    private static final int KBD_SYMBOLS = R.xml.kbd_symbols;
    private static final int KBD_SYMBOLS_SHIFT = R.xml.kbd_symbols_shift;
    
    /**
     * The phone keyboard's symbol layout points at the same resource as the regular symbols page.
     */
    private static final int KBD_PHONE = R.xml.kbd_phone;
    private static final int KBD_PHONE_SYMBOLS = R.xml.kbd_symbols;

    /**
     * Stored as a string in preferences and parsed with Integer.valueOf into an index into THEMES;
     * it is also the fallback index when a stored layout id is too large for THEMES.
     */
    public static final String DEFAULT_LAYOUT_ID = "0";

    // Current page: 0 = alphabet, 1 = symbols, 2 = emoji.
    private int mStateSymbolEmoji;
    // Whether auto completion is active; passed on to the keyboards for their symbol icons.
    private boolean mIsAutoCompletionActive;
    // Whether the editor asked for the symbols mode.
    private boolean mPreferSymbols;


    /**
     * Set only by init; every path that touches resources, the handler or the inflater needs init
     * to have run first.
     */
    private LatinIME mInputMethodService;
    /**
     * Null until changeLatinKeyboardView inflates a theme; most public methods check for null and
     * do nothing, but toggleShift and onAutoCompletionStateChanged use it directly.
     */
    private LatinKeyboardView mInputView;

    /**
     * Handed to each LatinKeyboard when getKeyboard builds it, so a keyboard cached before
     * setLanguageSwitcher runs keeps the value it was given then.
     */
    private LanguageSwitcher mLanguageSwitcher;

    /**
     * Index into THEMES for the inflated view, changed only by changeLatinKeyboardView after it
     * inflates.
     */
    private int mLayoutId;

    /**
     * Keyed by KeyboardId value, so equal ids share one keyboard; soft references let the
     * collector drop keyboards under memory pressure, and getKeyboard then rebuilds them.
     * makeKeyboards empties it on a forced rebuild or a width change.
     */
    private final HashMap<KeyboardId, SoftReference<LatinKeyboard>> mKeyboards =
            new HashMap<KeyboardId, SoftReference<LatinKeyboard>>();

    /**
     * Keyboard-mode resource ids passed to LatinKeyboard; every selector picks the
     * _WITH_SETTINGS_KEY variant whenever mHasSettingsKey is true.
     */
    public final static int KEYBOARDMODE_NORMAL = R.id.mode_normal;

    public final static int KEYBOARDMODE_URL = R.id.mode_url;
    public final static int KEYBOARDMODE_EMAIL = R.id.mode_email;
    public final static int KEYBOARDMODE_IM = R.id.mode_im;
    public final static int KEYBOARDMODE_WEB = R.id.mode_webentry;
    public final static int KEYBOARDMODE_EMOJI = R.id.mode_emoji;

    public final static int KEYBOARDMODE_NORMAL_WITH_SETTINGS_KEY =
            R.id.mode_normal_with_settings_key;
    public final static int KEYBOARDMODE_URL_WITH_SETTINGS_KEY =
            R.id.mode_url_with_settings_key;

    public final static int KEYBOARDMODE_EMAIL_WITH_SETTINGS_KEY =
            R.id.mode_email_with_settings_key;
    public final static int KEYBOARDMODE_IM_WITH_SETTINGS_KEY =
            R.id.mode_im_with_settings_key;
    public final static int KEYBOARDMODE_WEB_WITH_SETTINGS_KEY =
            R.id.mode_webentry_with_settings_key;
    public final static int KEYBOARDMODE_EMOJI_WITH_SETTINGS_KEY =
            R.id.mode_emoji_with_settings_key;

    public final static int KEYBOARDMODE_SYMBOLS =
            R.id.mode_symbols;
    public final static int KEYBOARDMODE_SYMBOLS_WITH_SETTINGS_KEY =
            R.id.mode_symbols_with_settings_key;

    /**
     * The editor mode last passed to the private setKeyboardMode, replayed by setFn and
     * toggleSymbolsEmoji when they change pages.
     */
    private int mMode = MODE_NONE;
    /**
     * Precomputed page ids that toggleShift compares with mCurrentId to tell which page is
     * showing; init and makeKeyboards rebuild them, so they carry the mFullMode and settings-key
     * state of that moment.
     */
    private KeyboardId mSymbolsId;
    private KeyboardId mSymbolsShiftedId;
    private KeyboardId mEmojiId;
    private KeyboardId mEmojiShiftedId;
    private KeyboardId mEmojiShifted1Id;
    /**
     * Id of the keyboard now on the view; null until the first successful setKeyboardMode, which
     * isAlphabetMode treats as not alphabet.
     */
    private KeyboardId mCurrentId;

    private int mImeOptions;
    /**
     * Copy of sKeyboardSettings.keyboardMode taken in makeKeyboards; it stays 0 until then, and 1
     * selects the compact layouts while any positive value counts as full mode.
     */
    private int mFullMode;
    private boolean mHasSettingsKey;

    /**
     * Starts at 0, so the first makeKeyboards call with a nonzero width always empties the cache.
     */
    private int mLastDisplayWidth;

    /**
     * Reset to ALPHA by the public setKeyboardMode and moved by toggleSymbolsEmoji,
     * setAutoModeSwitchStateMomentary and onKey.
     */
    private int mAutoModeSwitchState = AUTO_MODE_SWITCH_STATE_ALPHA;

    /**
     * onKey acts on ALPHA, SYMBOL_BEGIN, SYMBOL and MOMENTARY; it has no case for CHORDING or the
     * two emoji states, so keys typed in those states leave the state unchanged.
     */
    private static final int AUTO_MODE_SWITCH_STATE_ALPHA = 0;
    private static final int AUTO_MODE_SWITCH_STATE_SYMBOL_BEGIN = 1;
    private static final int AUTO_MODE_SWITCH_STATE_SYMBOL = 2;
    private static final int AUTO_MODE_SWITCH_STATE_MOMENTARY = 3;
    private static final int AUTO_MODE_SWITCH_STATE_CHORDING = 4;
    private static final int AUTO_MODE_SWITCH_STATE_EMOJI_BEGIN = 5;
    private static final int AUTO_MODE_SWITCH_STATE_EMOJI = 6;

    /**
     * Both constants name the same layout resource, so in full mode only mFullMode 1 (KBD_COMPACT)
     * picks a different alphabet layout.
     */
    private static final int KBD_QWERTY = R.xml.kbd_qwerty_5_line;
    private static final int KBD_FULL = R.xml.kbd_qwerty_5_line;
    private static final int KBD_EMOJI = R.xml.kbd_emoji;
    private static final int KBD_EMOJI_SHIFT = R.xml.kbd_emoji_shift;
    private static final int KBD_EMOJI_SHIFT_1 = R.xml.kbd_emoji_shift_1;

    private static final int KBD_COMPACT = R.xml.kbd_compact;

    /**
     * Used for both the symbol and the emoji page when mFullMode is 1; the two ids still differ by
     * keyboard mode, so they get separate cache entries.
     */
    private static final int KBD_COMPACT_FN = R.xml.kbd_compact_fn;
    private static final int KBD_FULL_FN = R.xml.kbd_full_fn;

    // Theme kbd
    public static int CURRENT_THEME = 0;
    /**
     * Theme layouts indexed by the layout id; changeLatinKeyboardView replaces an index at or past
     * the end with DEFAULT_LAYOUT_ID.
     */
    private final static int[] THEMES = new int[] {
            R.layout.input_theme_1, R.layout.input_theme_2,
            R.layout.input_theme_3, R.layout.input_theme_4,
            R.layout.input_theme_5, R.layout.input_theme_6
    };

    /**
     * isAlphabetMode checks the current id's keyboard mode against this list; symbol, emoji and
     * phone (mode 0) ids are absent, while full-mode ids use KEYBOARDMODE_NORMAL and so count as
     * alphabet.
     */
    private static final int[] ALPHABET_MODES = new int[] {
            KEYBOARDMODE_NORMAL,
            KEYBOARDMODE_URL,
            KEYBOARDMODE_EMAIL,
            KEYBOARDMODE_IM,
            KEYBOARDMODE_WEB,
            KEYBOARDMODE_NORMAL_WITH_SETTINGS_KEY,
            KEYBOARDMODE_URL_WITH_SETTINGS_KEY,
            KEYBOARDMODE_EMAIL_WITH_SETTINGS_KEY,
            KEYBOARDMODE_IM_WITH_SETTINGS_KEY,
            KEYBOARDMODE_WEB_WITH_SETTINGS_KEY
    };

    /**
     * Preference key whose string value is parsed into a THEMES index both in init and in
     * onSharedPreferenceChanged.
     */
    public static final String PREF_KEYBOARD_LAYOUT = "pref_keyboard_layout";

    /**
     * The keyboard specification id. The keyboard layout files and keyboard modes are
     * characterized by this specification id.
     */
    private static class KeyboardId {
        public final int mXml;
        public final int mKeyboardMode;
        public final boolean mEnableShiftLock;
        /**
         * Height and extension are read from the global settings when the id is constructed.
         * Height takes no part in equals or hashCode, so ids that differ only in height hit the
         * same cache entry, and a new height needs makeKeyboards to empty the cache.
         */
        public final float mKeyboardHeightPercent;
        public final boolean mUsingExtension;

        /**
         * Every construction reads LatinIME.sKeyboardSettings, which therefore must be initialised
         * before any id is made, including the ones built in init.
         */
        public KeyboardId(int xml, int mode, boolean enableShiftLock) {
            mXml = xml;
            mKeyboardMode = mode;
            mEnableShiftLock = enableShiftLock;
            mKeyboardHeightPercent = LatinIME.sKeyboardSettings.keyboardHeightPercent;
            mUsingExtension = LatinIME.sKeyboardSettings.useExtension;
            // The hash covers xml, mode and shift lock, a subset of what equals compares, so equal
            // ids always hash alike; it is computed once because every field is final.
            mHashCode = Arrays.hashCode(new Object[] { xml, mode, enableShiftLock });
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof KeyboardId && equals((KeyboardId) other);
        }

        /**
         * mUsingExtension is compared here although it is not hashed, so ids that differ only in
         * extension use share a bucket but stay separate cache entries.
         */
        private boolean equals(KeyboardId other) {
            return other != null && other.mXml == mXml
                    && other.mKeyboardMode == mKeyboardMode
                    && other.mUsingExtension == mUsingExtension
                    && other.mEnableShiftLock == mEnableShiftLock;
        }

        @Override
        public int hashCode() {
            return mHashCode;
        }

        private final int mHashCode;
    }

    private KeyboardSwitcher() {
        // Intentional empty constructor for singleton.
    }

    /**
     * Created eagerly when the class loads; the fields stay empty until init fills them.
     */
    private static final KeyboardSwitcher sInstance = new KeyboardSwitcher();
    
    public static KeyboardSwitcher getInstance() {
        return sInstance;
    }

    /**
     * The service must be stored before updateSettingsKeyState reads its resources. mFullMode is
     * usually still 0 here, so these page ids use the non-compact branches until makeKeyboards
     * rebuilds them; a non-numeric layout preference makes Integer.valueOf throw
     * NumberFormatException.
     */
    public static void init(LatinIME ims) {
        sInstance.mInputMethodService = ims;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ims);
        sInstance.mLayoutId = Integer.valueOf(prefs.getString(PREF_KEYBOARD_LAYOUT,
                DEFAULT_LAYOUT_ID));
        sInstance.updateSettingsKeyState(prefs);
        prefs.registerOnSharedPreferenceChangeListener(sInstance);

        sInstance.mSymbolsId = sInstance.makeSymbolsId();
        sInstance.mSymbolsShiftedId = sInstance.makeSymbolsShiftedId();

        sInstance.mEmojiId = sInstance.makeEmojiId();
        sInstance.mEmojiShiftedId = sInstance.makeEmojiShiftedId();
        sInstance.mEmojiShifted1Id = sInstance.makeEmojiShifted1Id();
    }

    /**
     * Only keyboards built after this call receive the new switcher; keyboards already cached keep
     * the one they were given.
     */
    public void setLanguageSwitcher(LanguageSwitcher languageSwitcher) {
        mLanguageSwitcher = languageSwitcher;
        languageSwitcher.getInputLocale();
    }

    /**
     * mFullMode 1 gives the compact function layout with plain symbols mode and shift lock; any
     * other value yields the same id. For example, with mHasSettingsKey true and mFullMode 0 this
     * returns (KBD_SYMBOLS, KEYBOARDMODE_SYMBOLS_WITH_SETTINGS_KEY, no shift lock).
     */
    private KeyboardId makeSymbolsId() {
        KeyboardId id;
        int settingsKeyMode = mHasSettingsKey ? KEYBOARDMODE_SYMBOLS_WITH_SETTINGS_KEY
                : KEYBOARDMODE_SYMBOLS;
        Log.v("MODE_TEST", "1 full mode : " + mFullMode);

        if (mFullMode == 1) {
            Log.v("MODE_TEST", "makeSymId => mode == 1");
            id = new KeyboardId(KBD_COMPACT_FN, KEYBOARDMODE_SYMBOLS, true);
        } else if (mFullMode == 2) {
            Log.v("MODE_TEST", "1 makeSymId => mode == 2");
            id = new KeyboardId(KBD_SYMBOLS, !mHasSettingsKey
                    ? KEYBOARDMODE_SYMBOLS : settingsKeyMode, false);
        } else {
            Log.v("MODE_TEST", "1 makeSymId => mode == something else");
            id = new KeyboardId(KBD_SYMBOLS, !mHasSettingsKey
                    ? KEYBOARDMODE_SYMBOLS : settingsKeyMode, false);
        }

        return id;
    }

    private KeyboardId makeSymbolsShiftedId() {
        return new KeyboardId(KBD_SYMBOLS_SHIFT, mHasSettingsKey
                ? KEYBOARDMODE_SYMBOLS_WITH_SETTINGS_KEY : KEYBOARDMODE_SYMBOLS, false);
    }

    /**
     * mFullMode 1 gives the compact function layout in emoji mode, and 2 gives KBD_EMOJI in plain
     * emoji mode whatever the settings key; both enable shift lock. Other values pick the emoji
     * mode by the settings-key flag, without shift lock.
     */
    private KeyboardId makeEmojiId() {
        KeyboardId id;
        int settingsKeyMode = mHasSettingsKey ? KEYBOARDMODE_EMOJI_WITH_SETTINGS_KEY
                : KEYBOARDMODE_EMOJI;
        Log.v("MODE_TEST", "2 full mode : " + mFullMode);
        if (mFullMode == 1) {
            Log.v("MODE_TEST", "2 makeEmId => mode == 1");
            id = new KeyboardId(KBD_COMPACT_FN, KEYBOARDMODE_EMOJI, true);
        } else if (mFullMode == 2) {
            Log.v("MODE_TEST", "2 makeEmId => mode == 2");
            id = new KeyboardId(KBD_EMOJI, KEYBOARDMODE_EMOJI, true);
        } else {
            Log.v("MODE_TEST", "makeSymId => mode == something else");
            id = new KeyboardId(KBD_EMOJI, !mHasSettingsKey
                    ? KEYBOARDMODE_EMOJI : settingsKeyMode, false);
        }
        return id;
    }

    private KeyboardId makeEmojiShiftedId() {
        return new KeyboardId(KBD_EMOJI_SHIFT, mHasSettingsKey
                ? KEYBOARDMODE_EMOJI_WITH_SETTINGS_KEY : KEYBOARDMODE_EMOJI, false);
    }

    /**
     * The second shifted emoji page, reached from mEmojiShiftedId in toggleShift; like the other
     * shifted ids it has no full-mode branch.
     */
    private KeyboardId makeEmojiShifted1Id() {
        return new KeyboardId(KBD_EMOJI_SHIFT_1, mHasSettingsKey
                ? KEYBOARDMODE_EMOJI_WITH_SETTINGS_KEY : KEYBOARDMODE_EMOJI, false);
    }

    /**
     * Refreshes mFullMode and every precomputed page id from current settings, then decides about
     * the cache. forceCreate empties it always; otherwise it is emptied only when the width
     * changes. For example, with widths 1080 then 1080 and no forcing, the first call records 1080
     * and clears, and the second keeps the cache.
     */
    public void makeKeyboards(boolean forceCreate) {
        mFullMode = LatinIME.sKeyboardSettings.keyboardMode;
        mSymbolsId = makeSymbolsId();
        mSymbolsShiftedId = makeSymbolsShiftedId();

        mEmojiId = makeEmojiId();
        mEmojiShiftedId = makeEmojiShiftedId();
        mEmojiShifted1Id = makeEmojiShifted1Id();

        if (forceCreate) mKeyboards.clear();
        // If the screen width changed, drop the cached keyboards so they get rebuilt
        // with the new width.
        final int displayWidth = mInputMethodService.getMaxWidth();
        // The return comes after the forced clear, so a forced call with an unchanged width still
        // empties the cache.
        if (displayWidth == mLastDisplayWidth) return;
        mLastDisplayWidth = displayWidth;
        if (!forceCreate) mKeyboards.clear();
    }

    /**
     * Always opens the alphabet page (stateSymEm 0). Any RuntimeException, such as one from a mode
     * getKeyboardId does not map, is logged here instead of reaching the caller.
     */
    public void setKeyboardMode(int mode, int imeOptions) {
        mAutoModeSwitchState = AUTO_MODE_SWITCH_STATE_ALPHA;
        mPreferSymbols = mode == MODE_SYMBOLS;
        if (mPreferSymbols) mode = MODE_TEXT;
        try {
            setKeyboardMode(mode, imeOptions, 0);
        } catch (RuntimeException e) {
            LatinImeLogger.logOnException(mode + "," + imeOptions + "," + mPreferSymbols, e);
        }
    }

    /**
     * With no view this returns before any field changes, so mMode and mCurrentId keep their
     * earlier values. Otherwise it resolves and shows the keyboard, then resets its shift state to
     * 0, applies the IME options and refreshes symbol icons with the current auto-completion flag.
     */
    private void setKeyboardMode(int mode, int imeOptions, int stateSymEm) {
        Log.v("SET_KB_MODE", "////////////////////////");
        Log.v("SET_KB_MODE", "set kb mode");

        if (mInputView == null) {
            return;
        }
        mMode = mode;
        Log.v("SET_KB_MODE", "mode: " + mMode);
        mImeOptions = imeOptions;
        Log.v("SET_KB_MODE", "imeOptions: " + mImeOptions);
        mStateSymbolEmoji = stateSymEm;
        Log.v("SET_KB_MODE", "stateSymEm: " + mStateSymbolEmoji);
        mInputView.setPreviewEnabled(mInputMethodService.getPopupOn());
        KeyboardId id = getKeyboardId(mode, imeOptions, mStateSymbolEmoji);
        LatinKeyboard keyboard = getKeyboard(id);

        // The phone keyboard is registered with the view before setKeyboard runs.
        if (mode == MODE_PHONE) {
            Log.v("SET_KB_MODE", "mode == phone ");
            mInputView.setPhoneKeyboard(keyboard);
        }

        mCurrentId = id;
        Log.v("SET_KB_MODE", "mCurrentId: " + mCurrentId);
        mInputView.setKeyboard(keyboard);
        keyboard.setShiftState(0);
        keyboard.setImeOptions(mInputMethodService.getResources(), mMode, imeOptions);
        keyboard.updateSymbolIcons(mIsAutoCompletionActive);
        Log.v("SET_KB_MODE", "....................................");
    }

    /**
     * A missing entry or a collected referent both lead to a rebuild. The resource configuration
     * is switched to the input locale only while the keyboard is inflated, so localized XML
     * resolves for the input language, and then set back.
     */
    private LatinKeyboard getKeyboard(KeyboardId id) {
        SoftReference<LatinKeyboard> ref = mKeyboards.get(id);
        LatinKeyboard keyboard = (ref == null) ? null : ref.get();
        if (keyboard == null) {
            Log.v("FN_STATE", "getKeyboard(id) ===> keyboard = null");
            final Resources orig = mInputMethodService.getResources();
            final Configuration conf = orig.getConfiguration();
            Locale saveLocale = conf.locale;
            conf.locale = LatinIME.sKeyboardSettings.inputLocale;
            orig.updateConfiguration(conf, null);

            Log.v("SHIFT_STATE_TEST", "mInputMethodService = " + mInputMethodService);
            Log.v("SHIFT_STATE_TEST", "id.mXml = " + id.mXml);
            Log.v("SHIFT_STATE_TEST", "id.mKeyboardMode = " + id.mKeyboardMode);
            Log.v("SHIFT_STATE_TEST", "id.mKeyboardHeightPercent = " + id.mKeyboardHeightPercent);
            Log.v("CHANGE_ICONS", "PRE INICIJALIZACIJE");
            keyboard = new LatinKeyboard(mInputMethodService, id.mXml, id.mKeyboardMode,
                    id.mKeyboardHeightPercent);
            keyboard.setLanguageSwitcher(mLanguageSwitcher, mIsAutoCompletionActive);
            // Shift lock is enabled once, at build time; the cached instance keeps it for later
            // lookups.
            if (id.mEnableShiftLock) {
                keyboard.enableShiftLock();
            }
            mKeyboards.put(id, new SoftReference<LatinKeyboard>(keyboard));
            // Reset the locale
            conf.locale = saveLocale;
            orig.updateConfiguration(conf, null);
        }
        return keyboard;
    }

    public boolean isFullMode() {
        return mFullMode > 0;
    }

    /**
     * In full mode the alphabet-style modes all map to KEYBOARDMODE_NORMAL with shift lock,
     * ignoring the settings key. Otherwise isSymbols picks the symbols id and the switch maps each
     * mode; MODE_NONE logs a warning and falls back to text, and unknown modes return null.
     */
    private KeyboardId getKeyboardId(int mode, int imeOptions, boolean isSymbols) {
        Log.v("KB_MODE_ID", "KB_MODE_ID");
        if (mFullMode > 0) {
            switch (mode) {
                case MODE_URL:
                case MODE_EMAIL:
                case MODE_TEXT:
                case MODE_IM:
                case MODE_WEB:
                    return new KeyboardId(mFullMode == 1 ? KBD_COMPACT : KBD_FULL,
                            KEYBOARDMODE_NORMAL, true);
            }
        }

        Log.v("TEST_PREPRAVKA", "KBD_QWERTY");
        int keyboardRowsResId = KBD_QWERTY;
        if (isSymbols) {
            if (mode == MODE_PHONE)
                return new KeyboardId(KBD_SYMBOLS, 0, false);
            else
                return new KeyboardId(KBD_SYMBOLS, mHasSettingsKey
                    ? KEYBOARDMODE_SYMBOLS_WITH_SETTINGS_KEY : KEYBOARDMODE_SYMBOLS, false);
        }
        int keyboardMode = -1;
        boolean enableShiftLock;
        switch (mode) {
            case MODE_NONE:
                keyboardRowsResId = KBD_QWERTY;
                keyboardMode = mHasSettingsKey ? KEYBOARDMODE_NORMAL_WITH_SETTINGS_KEY
                        : KEYBOARDMODE_NORMAL;
                enableShiftLock = true;
                LatinImeLogger.logOnWarning("getKeyboardId:"
                        + mode + "," + imeOptions + "," + isSymbols);
                break;
            case MODE_TEXT:
                keyboardRowsResId = KBD_QWERTY;
                keyboardMode = mHasSettingsKey ? KEYBOARDMODE_NORMAL_WITH_SETTINGS_KEY
                        : KEYBOARDMODE_NORMAL;
                enableShiftLock = true;
                break;
            case MODE_SYMBOLS:
                keyboardRowsResId = KBD_SYMBOLS;
                keyboardMode = mHasSettingsKey ? KEYBOARDMODE_SYMBOLS_WITH_SETTINGS_KEY
                        : KEYBOARDMODE_SYMBOLS;
                enableShiftLock = false;
                break;
            case MODE_PHONE:
                    keyboardRowsResId = KBD_PHONE;
                    keyboardMode = 0;
                    enableShiftLock = false;
                break;
            case MODE_URL:
                keyboardRowsResId = KBD_QWERTY;
                keyboardMode = mHasSettingsKey ? KEYBOARDMODE_URL_WITH_SETTINGS_KEY
                        : KEYBOARDMODE_URL;
                enableShiftLock = true;
                break;
            case MODE_EMAIL:
                keyboardRowsResId = KBD_QWERTY;
                keyboardMode = mHasSettingsKey ? KEYBOARDMODE_EMAIL_WITH_SETTINGS_KEY
                        : KEYBOARDMODE_EMAIL;
                enableShiftLock = true;
                break;
            case MODE_IM:
                keyboardRowsResId = KBD_QWERTY;
                keyboardMode = mHasSettingsKey ? KEYBOARDMODE_IM_WITH_SETTINGS_KEY
                        : KEYBOARDMODE_IM;
                enableShiftLock = true;
                break;
            case MODE_WEB:
                keyboardRowsResId = KBD_QWERTY;
                keyboardMode = mHasSettingsKey ? KEYBOARDMODE_WEB_WITH_SETTINGS_KEY
                        : KEYBOARDMODE_WEB;
                enableShiftLock = true;
                break;
            default:
                return null;
        }
        return new KeyboardId(keyboardRowsResId, keyboardMode, enableShiftLock);
    }

    // stateSymEm: 0 = alphabet, 1 = symbols, 2 = emoji.
    private KeyboardId getKeyboardId(int mode, int imeOptions, int stateSymEm) {
        // Ignores mFullMode. Page 1 returns symbols and page 2 emoji, with phone mode getting
        // keyboard mode 0; page 0 maps the editor mode. For example, MODE_EMAIL on page 0 with no
        // settings key gives (KBD_QWERTY, KEYBOARDMODE_EMAIL, shift lock), and an unknown mode
        // returns null.
        Log.v("SET_KB_MODE_ID", "************************************************");
        Log.v("SET_KB_MODE_ID", "getKbId");
        int keyboardRowsResId = KBD_QWERTY;
        if (stateSymEm == 1) {
            Log.v("SET_KB_MODE_ID", "kbMode == 1");
            if (mode == MODE_PHONE) {
                Log.v("SET_KB_MODE_ID", "mode == MODE_PHONE");
                return new KeyboardId(KBD_SYMBOLS, 0, false);
            } else {
                Log.v("SET_KB_MODE_ID", "mode != MODE_PHONE");
                return new KeyboardId(KBD_SYMBOLS, mHasSettingsKey
                        ? KEYBOARDMODE_SYMBOLS_WITH_SETTINGS_KEY : KEYBOARDMODE_SYMBOLS, false);
            }
        } else if (stateSymEm == 2) {
            Log.v("SET_KB_MODE_ID", "kbMode == 2");
            if (mode == MODE_PHONE) {
                Log.v("SET_KB_MODE_ID", "mode == MODE_PHONE");
                return new KeyboardId(KBD_EMOJI, 0, false);
            } else {
                Log.v("SET_KB_MODE_ID", "mode != MODE_PHONE");
                return new KeyboardId(KBD_EMOJI, mHasSettingsKey
                        ? KEYBOARDMODE_EMOJI_WITH_SETTINGS_KEY : KEYBOARDMODE_EMOJI, false);
            }
        }
        Log.v("SET_KB_MODE_ID", "mode switch ------");
        switch (mode) {
            case MODE_NONE:
                Log.v("SET_KB_MODE_ID", "mode == MODE_NONE");
                LatinImeLogger.logOnWarning("getKeyboardId:"
                        + mode + "," + imeOptions + "," + stateSymEm);
                // MODE_NONE logs a warning and then uses the same text-mode id that MODE_TEXT
                // reaches.
                break;
            case MODE_TEXT:
                break;
            case MODE_SYMBOLS:
                Log.v("SET_KB_MODE_ID", "mode == MODE_SYM");
                return new KeyboardId(KBD_SYMBOLS, mHasSettingsKey
                        ? KEYBOARDMODE_SYMBOLS_WITH_SETTINGS_KEY : KEYBOARDMODE_SYMBOLS, false);
            case MODE_PHONE:
                Log.v("SET_KB_MODE_ID", "mode == MODE_PHONE");
                return new KeyboardId(KBD_PHONE, 0, false);
            case MODE_URL:
                Log.v("SET_KB_MODE_ID", "mode == MODE_URL");
                return new KeyboardId(keyboardRowsResId, mHasSettingsKey
                        ? KEYBOARDMODE_URL_WITH_SETTINGS_KEY : KEYBOARDMODE_URL, true);
            case MODE_EMAIL:
                Log.v("SET_KB_MODE_ID", "mode == MODE_EMAIL");
                return new KeyboardId(keyboardRowsResId, mHasSettingsKey
                        ? KEYBOARDMODE_EMAIL_WITH_SETTINGS_KEY : KEYBOARDMODE_EMAIL, true);
            case MODE_IM:
                Log.v("SET_KB_MODE_ID", "mode == MODE_IM");
                return new KeyboardId(keyboardRowsResId,
                        mHasSettingsKey ? KEYBOARDMODE_IM_WITH_SETTINGS_KEY
                                : KEYBOARDMODE_IM, true);
            case MODE_WEB:
                Log.v("SET_KB_MODE_ID", "mode == MODE_WEB");
                return new KeyboardId(keyboardRowsResId, mHasSettingsKey
                        ? KEYBOARDMODE_WEB_WITH_SETTINGS_KEY : KEYBOARDMODE_WEB, true);
            case MODE_EMOJI:
                Log.v("SET_KB_MODE_ID", "mode == MODE_EM");
                return new KeyboardId(KBD_EMOJI, mHasSettingsKey
                        ? KEYBOARDMODE_EMOJI_WITH_SETTINGS_KEY : KEYBOARDMODE_EMOJI, false);
            default:
                Log.v("SET_KB_MODE_ID", "************************************************");
                return null;
        }
        Log.v("SET_KB_MODE_ID", "mode == MODE_TEXT");
        return new KeyboardId(keyboardRowsResId, mHasSettingsKey
                ? KEYBOARDMODE_NORMAL_WITH_SETTINGS_KEY : KEYBOARDMODE_NORMAL, true);
    }

    /**
     * Returns the editor mode such as MODE_TEXT, not the keyboard-mode resource id held in
     * mCurrentId.
     */
    public int getKeyboardMode() {
        return mMode;
    }

    public boolean isAlphabetMode() {
        if (mCurrentId != null) {
            int currentMode = mCurrentId.mKeyboardMode;
            for (int mode : ALPHABET_MODES) {
                if (currentMode == mode) {
                    return true;
                }
            }
        }
        return false;
    }

    public void setShiftState(int shiftState) {
        if (mInputView != null) mInputView.setShiftState(shiftState);
    }

    /**
     * Advances the page, then lets setKeyboardMode build through getKeyboardId, which ignores
     * mFullMode. On the symbol and emoji pages the precomputed ids, which honor mFullMode, then
     * replace that keyboard. The shift state is read before setKeyboardMode resets the new
     * keyboard to 0 and is put back on the final keyboard; mAutoModeSwitchState is left alone.
     */
    public void setFn() {
        if (mInputView == null) {
            Log.v("FN_SET", "mInputView == null");
            return;
        }
        // Cycle alphabet -> symbols -> emoji (emoji only on API 16+) -> alphabet.
        if(mStateSymbolEmoji == 0)
            mStateSymbolEmoji = 1;
        else if (mStateSymbolEmoji == 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            mStateSymbolEmoji = 2;
        else
            mStateSymbolEmoji = 0;

        int oldShiftState = mInputView.getShiftState();
        setKeyboardMode(mMode, mImeOptions, mStateSymbolEmoji);
        if (mStateSymbolEmoji == 1) {
            Log.v("FN_SET", "use fn " + mStateSymbolEmoji + ", " + getKeyboardMode());
            LatinKeyboard kbd = getKeyboard(mSymbolsId);
            kbd.enableShiftLock();
            mCurrentId = mSymbolsId;
            mInputView.setKeyboard(kbd);
            mInputView.setShiftState(oldShiftState);
        }
        else if (mStateSymbolEmoji == 2 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Log.v("FN_SET", "use fn " + mStateSymbolEmoji + ", " + getKeyboardMode());
            LatinKeyboard kbd = getKeyboard(mEmojiId);
            kbd.enableShiftLock();
            mCurrentId = mEmojiId;
            mInputView.setKeyboard(kbd);
            mInputView.setShiftState(oldShiftState);
        }
        else {
            Log.v("FN_SET", "! use fn" + mStateSymbolEmoji + ", ");
            // Returning to alphabet runs setKeyboardMode a second time with page 0.
            setKeyboardMode(mMode, mImeOptions, 0);
            mInputView.setShiftState(oldShiftState);
        }
    }

    public void setCtrlIndicator(boolean active) {
        if (mInputView != null) mInputView.setCtrlIndicator(active);
    }

    public void setAltIndicator(boolean active) {
        if (mInputView != null) mInputView.setAltIndicator(active);
    }

    /**
     * Does nothing on alphabet keyboards, and otherwise needs a current id, since mCurrentId is
     * dereferenced. Below API 16 shifted symbols go back to symbols and every other page goes to
     * shifted symbols. From API 16 the cycles are symbols to shifted symbols and back, and emoji
     * to shifted to second shifted to emoji. Shifted pages get shift state 2 and base pages 0.
     */
    public void toggleShift() {
        Log.v("TOOGLE_SHIFT", "toggle shift");
        if (isAlphabetMode()) {
            Log.v("TOOGLE_SHIFT", "toggle shift 1111, ID = " + mCurrentId);
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            if (!mCurrentId.equals(mSymbolsId) && mCurrentId.equals(mSymbolsShiftedId)) {
                LatinKeyboard symbolsKeyboard = getKeyboard(mSymbolsId);
                mCurrentId = mSymbolsId;
                mInputView.setKeyboard(symbolsKeyboard);
                symbolsKeyboard.enableShiftLock();
                symbolsKeyboard.setShiftState(0);
                symbolsKeyboard.setImeOptions(mInputMethodService.getResources(), mMode, mImeOptions);
            } else {
                LatinKeyboard symbolsShiftedKeyboard = getKeyboard(mSymbolsShiftedId);
                mCurrentId = mSymbolsShiftedId;
                mInputView.setKeyboard(symbolsShiftedKeyboard);
                symbolsShiftedKeyboard.enableShiftLock();
                symbolsShiftedKeyboard.setShiftState(2);
                symbolsShiftedKeyboard.setImeOptions(mInputMethodService.getResources(), mMode,
                        mImeOptions);
            }
            return;
        } else {
            if (mCurrentId.equals(mSymbolsId) && !mCurrentId.equals(mSymbolsShiftedId)) {
                Log.v("TOOGLE_SHIFT_toggle", "toggle shift 2222, ID = " + mCurrentId);
                LatinKeyboard symbolsShiftedKeyboard = getKeyboard(mSymbolsShiftedId);
                mCurrentId = mSymbolsShiftedId;
                mInputView.setKeyboard(symbolsShiftedKeyboard);
                symbolsShiftedKeyboard.enableShiftLock();
                symbolsShiftedKeyboard.setShiftState(2);
                symbolsShiftedKeyboard.setImeOptions(mInputMethodService.getResources(), mMode,
                        mImeOptions);
            } else if (mCurrentId.equals(mEmojiId) && !mCurrentId.equals(mEmojiShiftedId) && !mCurrentId.equals(mEmojiShifted1Id)) {
                Log.v("TOOGLE_SHIFT_toggle", "toggle shift 3333 ID = " + mCurrentId);
                LatinKeyboard emojiShiftedKeyboard = getKeyboard(mEmojiShiftedId);
                mCurrentId = mEmojiShiftedId;
                mInputView.setKeyboard(emojiShiftedKeyboard);
                emojiShiftedKeyboard.enableShiftLock();
                emojiShiftedKeyboard.setShiftState(2);
                emojiShiftedKeyboard.setImeOptions(mInputMethodService.getResources(), mMode, mImeOptions);
            } else if (mCurrentId.equals(mEmojiShiftedId)) {
                Log.v("TOOGLE_SHIFT_toggle", "toggle shift 6666 ID = " + mCurrentId);
                LatinKeyboard emojiKeyboard = getKeyboard(mEmojiShifted1Id);
                mCurrentId = mEmojiShifted1Id;
                mInputView.setKeyboard(emojiKeyboard);
                emojiKeyboard.enableShiftLock();
                emojiKeyboard.setShiftState(2);
                emojiKeyboard.setImeOptions(mInputMethodService.getResources(), mMode, mImeOptions);
            } else if (mCurrentId.equals(mSymbolsShiftedId)) {
                Log.v("TOOGLE_SHIFT_toggle", "toggle shift 4444 ID = " + mCurrentId);
                LatinKeyboard symbolsKeyboard = getKeyboard(mSymbolsId);
                mCurrentId = mSymbolsId;
                mInputView.setKeyboard(symbolsKeyboard);
                symbolsKeyboard.enableShiftLock();
                symbolsKeyboard.setShiftState(0);
                symbolsKeyboard.setImeOptions(mInputMethodService.getResources(), mMode, mImeOptions);
            } else {
                Log.v("TOOGLE_SHIFT_toggle", "toggle shift 5555 ID = " + mCurrentId);
                LatinKeyboard emojiKeyboard = getKeyboard(mEmojiId);
                mCurrentId = mEmojiId;
                mInputView.setKeyboard(emojiKeyboard);
                emojiKeyboard.enableShiftLock();
                emojiKeyboard.setShiftState(0);
                emojiKeyboard.setImeOptions(mInputMethodService.getResources(), mMode, mImeOptions);
            }
        }
    }

    /**
     * Acts only in the momentary state with exactly one pointer down; getPointerCount gives 0
     * without a view, so nothing happens then.
     */
    public void onCancelInput() {
        // Snap back to the previous keyboard mode if the user chords the mode
        // change key and other key, then released the mode change key.
        if (mAutoModeSwitchState == AUTO_MODE_SWITCH_STATE_MOMENTARY && getPointerCount() == 1)
            mInputMethodService.changeKeyboardMode();
    }

    /**
     * Unlike setFn, it shows whatever getKeyboardId picks for the page and does not keep the shift
     * state. The auto state set afterwards follows the page: page 0 gets ALPHA, page 1
     * SYMBOL_BEGIN and page 2 EMOJI_BEGIN. On symbols, one non-space key then a space or newline
     * will make onKey call changeKeyboardMode.
     */
    public void toggleSymbolsEmoji() {
        Log.v("TOGGLE_TEST", "toggle symbols");
        // Cycle alphabet -> symbols -> emoji (emoji only on API 16+) -> alphabet.
        if(mStateSymbolEmoji == 0)
            mStateSymbolEmoji = 1;
        else if (mStateSymbolEmoji == 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            mStateSymbolEmoji = 2;
        else
            mStateSymbolEmoji = 0;

        Log.v("TOGGLE_TEST", "mStateSymbolEmoji " + mStateSymbolEmoji);

        Log.v("TOGGLE_TEST", "4 mMode = " + mMode);

        setKeyboardMode(mMode, mImeOptions, mStateSymbolEmoji);
        if (mStateSymbolEmoji == 0) {
            Log.v("TOGGLE_TEST", "toggle symbols-emoji 11111");
            mAutoModeSwitchState = AUTO_MODE_SWITCH_STATE_ALPHA;
        } else if (mStateSymbolEmoji == 1) {
            Log.v("TOGGLE_TEST", "toggle symbols-emoji 22222");
            mAutoModeSwitchState = AUTO_MODE_SWITCH_STATE_SYMBOL_BEGIN;
        } else {
            Log.v("TOGGLE_TEST", "toggle symbols-emoji 33333");
            mAutoModeSwitchState = AUTO_MODE_SWITCH_STATE_EMOJI_BEGIN;
        }
    }

    public boolean hasDistinctMultitouch() {
        return mInputView != null && mInputView.hasDistinctMultitouch();
    }

    /**
     * Enters the state that onKey and onCancelInput consult to decide whether to snap back after
     * the mode change key.
     */
    public void setAutoModeSwitchStateMomentary() {
        mAutoModeSwitchState = AUTO_MODE_SWITCH_STATE_MOMENTARY;
    }

    public boolean isInMomentaryAutoModeSwitchState() {
        return mAutoModeSwitchState == AUTO_MODE_SWITCH_STATE_MOMENTARY;
    }

    public boolean isInChordingAutoModeSwitchState() {
        return mAutoModeSwitchState == AUTO_MODE_SWITCH_STATE_CHORDING;
    }

    /**
     * Feedback is skipped while a sliding key input is in progress, and always when there is no
     * view.
     */
    public boolean isVibrateAndSoundFeedbackRequired() {
        return mInputView != null && !mInputView.isInSlidingKeyInput();
    }

    private int getPointerCount() {
        return (mInputView == null) ? 0 : mInputView.getPointerCount();
    }

    /**
     * Trace: in SYMBOL_BEGIN, 'a' (97) moves to SYMBOL, then ' ' calls changeKeyboardMode. Space,
     * newline and negative key codes leave SYMBOL_BEGIN waiting. In MOMENTARY the outcome depends
     * on the key and on how many pointers are down.
     */
    public void onKey(int key) {
        switch (mAutoModeSwitchState) {
        case AUTO_MODE_SWITCH_STATE_ALPHA:
            break;
        case AUTO_MODE_SWITCH_STATE_SYMBOL_BEGIN:
            if (key != ' ' && key != '\n' && key >= 0)
                mAutoModeSwitchState = AUTO_MODE_SWITCH_STATE_SYMBOL;
            break;
        case AUTO_MODE_SWITCH_STATE_SYMBOL:
            if (key == '\n' || key == ' ')
                mInputMethodService.changeKeyboardMode();
            break;
        case AUTO_MODE_SWITCH_STATE_MOMENTARY:
            if (key == Keyboard.KEYCODE_MODE_CHANGE) {
                if (mStateSymbolEmoji == 1)
                    mAutoModeSwitchState = AUTO_MODE_SWITCH_STATE_SYMBOL_BEGIN;
                else
                    mAutoModeSwitchState = AUTO_MODE_SWITCH_STATE_ALPHA;
            } else if (getPointerCount() == 1) {
                // Snap back to the previous keyboard mode if the user chords mode
                // change key, other key, then released other key.
                mInputMethodService.changeKeyboardMode();
            } else {
                // Snap back to the previous keyboard mode if the user pressed mode
                // change key, other key, then released mode change key.
                mAutoModeSwitchState = AUTO_MODE_SWITCH_STATE_CHORDING;
            }
            break;
        }
    }

    /**
     * Null until a view has been inflated.
     */
    public LatinKeyboardView getInputView() {
        return mInputView;
    }

    /**
     * Forces a fresh view with the current layout id even if one already exists.
     */
    public void recreateInputView() {
        changeLatinKeyboardView(mLayoutId, true);
    }

    /**
     * Rebuilds when the layout changes, no view exists or forceReset is set, closing the old view
     * first. Inflation is tried up to five times, and after an OutOfMemoryError or
     * InflateException it retries only while tryGCOrWait returns true.
     */
    private void changeLatinKeyboardView(int newLayout, boolean forceReset) {
        if (mLayoutId != newLayout || mInputView == null || forceReset) {
            if (mInputView != null) mInputView.closing();

            if (THEMES.length <= newLayout) newLayout = Integer.valueOf(DEFAULT_LAYOUT_ID);

            LatinIMEUtil.GCUtils.getInstance().reset();
            boolean tryGC = true;
            // Set before inflation, so code that reads CURRENT_THEME while the view is built sees
            // the new index.
            CURRENT_THEME = newLayout;
            Log.v("THEME_CHANGING", "CURRENT_THEME = " + CURRENT_THEME);
            for (int i = 0; i < 5 && tryGC; ++i) {
                try {
                    mInputView = (LatinKeyboardView) mInputMethodService.getLayoutInflater()
                            .inflate(THEMES[newLayout], null);
                    tryGC = false;
                } catch (OutOfMemoryError e) {
                    tryGC = LatinIMEUtil.GCUtils.getInstance().tryGCOrWait(mLayoutId + "," + newLayout, e);
                } catch (InflateException e) {
                    tryGC = LatinIMEUtil.GCUtils.getInstance().tryGCOrWait(mLayoutId + "," + newLayout, e);
                }
            }

            mInputView.setExtensionLayoutResId(THEMES[newLayout]);
            mInputView.setOnKeyboardActionListener(mInputMethodService);
            mInputView.setPadding(0, 0, 0, 0);
            // Recorded after inflation, so the log tags in the retry loop still pair the old
            // layout id with the new one.
            mLayoutId = newLayout;
        }


        // Posted to the service handler and run whether or not a rebuild happened. The runnable
        // reads mInputView when it runs, so it installs whichever view is current then, and it
        // refreshes the input view's shown state either way.
        mInputMethodService.mHandler.post(new Runnable()
        {
            @Override
            public void run() {
                if (mInputView != null) {
                    mInputMethodService.setInputView(mInputView);
                }
                mInputMethodService.updateInputViewShown();
            }
        });
    }

    /**
     * Layout changes always force a rebuild with the parsed index. Settings-key changes recompute
     * the flag and recreate the view, but the precomputed page ids keep the old flag until
     * makeKeyboards runs.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (PREF_KEYBOARD_LAYOUT.equals(key)) {
            changeLatinKeyboardView(Integer.valueOf(sharedPreferences.getString(key, DEFAULT_LAYOUT_ID)), true);
            Log.v("THEME_SETTINGS", "pref value = " + Integer.valueOf(sharedPreferences.getString(key, DEFAULT_LAYOUT_ID)));
        } else if ("settings_key".equals(key)) {
            updateSettingsKeyState(sharedPreferences);
            recreateInputView();
        }
    }

    /**
     * Acts only when the flag changes, and then needs a view whose keyboard is a LatinKeyboard.
     * Only the key the keyboard reports is redrawn; other cached keyboards pick up the flag on
     * their next setKeyboardMode through updateSymbolIcons.
     */
    public void onAutoCompletionStateChanged(boolean isAutoCompletion) {
        if (isAutoCompletion != mIsAutoCompletionActive) {
            LatinKeyboardView keyboardView = getInputView();
            mIsAutoCompletionActive = isAutoCompletion;
            keyboardView.invalidateKey(((LatinKeyboard) keyboardView.getKeyboard())
                    .onAutoCompletionStateChanged(isAutoCompletion));
        }
    }

    /**
     * With no stored value the default auto string applies, so the key is shown. Only a stored
     * value other than the auto or always-show strings turns it off.
     */
    private void updateSettingsKeyState(SharedPreferences prefs) {
        final Resources res = mInputMethodService.getResources();
        String value = prefs.getString("settings_key", res.getString(DEFAULT_SETTINGS_KEY_MODE));
        if (value.equals(res.getString(SETTINGS_KEY_MODE_ALWAYS_SHOW))
                || value.equals(res.getString(SETTINGS_KEY_MODE_AUTO)))
            mHasSettingsKey = true;
        else
            mHasSettingsKey = false;
    }
}
