package com.alvilio.pc.keyboard;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.view.inputmethod.EditorInfo;

import java.util.List;
import java.util.Locale;

/**
 * A keyboard page built from one of the kbd_* layouts, keeping the rows of one keyboard mode.
 * Its keys are stretched or squeezed so the whole page takes heightPercent of the screen height.
 * It knows its shift state (0 off, 1 on for one letter, 2 locked), labels its enter key by the
 * editor's action and shows the input language on its space key, or the auto-completion icon
 * while the editor completes.
 */
public class LatinKeyboard extends Keyboard {
    private final Resources mRes;
    private final int mHeight;
    private Key mShiftKey;
    private Key mEnterKey;
    private CharSequence mEnterLabel;
    private Drawable mEnterIcon;
    private Key mSpaceKey;
    private int mSpaceKeyIndex = -1;
    private int mShiftState;
    private LanguageSwitcher mLanguageSwitcher;

    public LatinKeyboard(Context context, int xml, int mode, float heightPercent) {
        super(context, xml, mode);
        mRes = context.getResources();
        mHeight = Math.round(mRes.getDisplayMetrics().heightPixels * heightPercent / 100);
        float scale = (float) mHeight / super.getHeight();
        List<Key> keys = getKeys();
        for (int i = 0; i < keys.size(); i++) {
            Key key = keys.get(i);
            key.y = Math.round(key.y * scale);
            key.height = Math.round(key.height * scale);
            if (key.codes[0] == KEYCODE_SHIFT) {
                mShiftKey = key;
            } else if (key.codes[0] == '\n') {
                mEnterKey = key;
                mEnterLabel = key.label;
                mEnterIcon = key.icon;
            } else if (key.codes[0] == ' ') {
                mSpaceKey = key;
                mSpaceKeyIndex = i;
            }
        }
    }

    @Override
    public int getHeight() {
        return mHeight;
    }

    public void setShiftState(int shiftState) {
        mShiftState = shiftState;
        setShifted(shiftState != 0);
        // A locked shift shows as a shift key that is on.
        if (mShiftKey != null) mShiftKey.on = shiftState == 2;
    }

    public int getShiftState() {
        return mShiftState;
    }

    /**
     * Lets the shift key show the locked state: a sticky key is drawn as on or off.
     */
    public void enableShiftLock() {
        if (mShiftKey != null) mShiftKey.sticky = true;
    }

    public void setImeOptions(Resources res, int mode, int imeOptions) {
        if (mEnterKey == null) return;
        mEnterKey.label = mEnterLabel;
        mEnterKey.icon = mEnterIcon;
        switch (imeOptions & (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION)) {
            case EditorInfo.IME_ACTION_GO:
                mEnterKey.label = res.getText(R.string.label_go_key);
                break;
            case EditorInfo.IME_ACTION_NEXT:
                mEnterKey.label = res.getText(R.string.label_next_key);
                break;
            case EditorInfo.IME_ACTION_DONE:
                mEnterKey.label = res.getText(R.string.label_done_key);
                break;
            case EditorInfo.IME_ACTION_SEND:
                mEnterKey.label = res.getText(R.string.label_send_key);
                break;
            case EditorInfo.IME_ACTION_SEARCH:
                mEnterKey.label = null;
                mEnterKey.icon = res.getDrawable(R.drawable.sym_keyboard_search);
                break;
        }
    }

    public void setLanguageSwitcher(LanguageSwitcher languageSwitcher, boolean isAutoCompletion) {
        mLanguageSwitcher = languageSwitcher;
        updateSymbolIcons(isAutoCompletion);
    }

    /**
     * The space key shows the auto-completion icon while the editor completes, and the name of
     * the input language otherwise.
     */
    public void updateSymbolIcons(boolean isAutoCompletion) {
        if (mSpaceKey == null) return;
        if (isAutoCompletion) {
            mSpaceKey.label = null;
            mSpaceKey.icon = mRes.getDrawable(R.drawable.sym_keyboard_space_led);
        } else {
            Locale locale = mLanguageSwitcher.getInputLocale();
            String name = locale.getDisplayLanguage(locale);
            mSpaceKey.icon = null;
            mSpaceKey.label = name.isEmpty() ? name
                    : name.substring(0, 1).toUpperCase(locale) + name.substring(1);
        }
    }

    /**
     * Returns the index of the space key, the one whose look changed, or -1 when there is none.
     */
    public int onAutoCompletionStateChanged(boolean isAutoCompletion) {
        updateSymbolIcons(isAutoCompletion);
        return mSpaceKeyIndex;
    }
}
