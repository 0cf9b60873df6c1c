package com.alvilio.pc.keyboard;

import android.content.Context;
import android.content.pm.PackageManager;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.util.List;

/**
 * The framework's keyboard view with what the keyboard adds: the shift state of its LatinKeyboard,
 * Ctrl and Alt keys drawn on or off, a long press on a digit typing the string the user stored for
 * it (and "+" from the 0 of the phone keyboard), and what KeyboardSwitcher asks about touches.
 */
public class LatinKeyboardView extends KeyboardView {
    private Keyboard mPhoneKeyboard;
    private int mExtensionLayoutResId;
    private int mPointerCount;
    private boolean mPopupOpen;

    public LatinKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LatinKeyboardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setPhoneKeyboard(Keyboard phoneKeyboard) {
        mPhoneKeyboard = phoneKeyboard;
    }

    public void setExtensionLayoutResId(int resId) {
        mExtensionLayoutResId = resId;
    }

    public int getShiftState() {
        return ((LatinKeyboard) getKeyboard()).getShiftState();
    }

    public void setShiftState(int shiftState) {
        ((LatinKeyboard) getKeyboard()).setShiftState(shiftState);
        invalidateAllKeys();
    }

    public void setCtrlIndicator(boolean active) {
        setKeysOn(getResources().getInteger(R.integer.key_ctrl_left), active);
    }

    public void setAltIndicator(boolean active) {
        setKeysOn(getResources().getInteger(R.integer.key_alt_left), active);
    }

    private void setKeysOn(int code, boolean on) {
        List<Keyboard.Key> keys = getKeyboard().getKeys();
        for (int i = 0; i < keys.size(); i++) {
            if (keys.get(i).codes[0] == code) {
                keys.get(i).on = on;
                invalidateKey(i);
            }
        }
    }

    public boolean hasDistinctMultitouch() {
        return getContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH_DISTINCT);
    }

    /**
     * True while a long-press popup is open; the framework redraws all keys when it closes it.
     */
    public boolean isInSlidingKeyInput() {
        return mPopupOpen;
    }

    public int getPointerCount() {
        return mPointerCount;
    }

    @Override
    public boolean onTouchEvent(MotionEvent me) {
        mPointerCount = me.getPointerCount();
        return super.onTouchEvent(me);
    }

    @Override
    public void invalidateAllKeys() {
        mPopupOpen = false;
        super.invalidateAllKeys();
    }

    @Override
    protected boolean onLongPress(Keyboard.Key key) {
        int code = key.codes[0];
        if (code == '0' && getKeyboard() == mPhoneKeyboard) {
            getOnKeyboardActionListener().onKey('+', null);
            return true;
        }
        if (code >= '0' && code <= '9') {
            String text = PreferenceManager.getDefaultSharedPreferences(getContext())
                    .getString("num_string_" + (char) code, "");
            if (text.length() > 0) {
                getOnKeyboardActionListener().onText(text);
                return true;
            }
        }
        mPopupOpen = super.onLongPress(key);
        return mPopupOpen;
    }
}
