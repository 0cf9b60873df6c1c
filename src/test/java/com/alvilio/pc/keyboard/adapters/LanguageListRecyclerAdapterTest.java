/*
 * Drives the recycler list of LanguageSelectionActivity through its checkbox rows. It checks the
 * limit of four languages and how the choice is saved in selected_languages as a list of codes,
 * each followed by a comma. open stores the preference before the screen is built, so the rows
 * start checked from it. row pulls the checkbox out of a laid-out view holder.
 */
package com.alvilio.pc.keyboard.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import com.alvilio.pc.keyboard.R;
import com.alvilio.pc.keyboard.activities.KeyboardState;
import com.alvilio.pc.keyboard.activities.LanguageSelectionActivity;
import com.solverel.WAMS;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LanguageListRecyclerAdapterTest {

    @Before
    public void setUp() {
        KeyboardState.set(true, true);
    }

    @After
    public void tearDown() {
        WAMS.getInstance().finish();
    }

    private static LanguageSelectionActivity open(String selected) {
        KeyboardState.prefs().edit().putString("selected_languages", selected).commit();
        LanguageSelectionActivity a = Robolectric.buildActivity(LanguageSelectionActivity.class).setup().get();
        // Runs pending main-looper work so the RecyclerView has bound its rows;
        // findViewHolderForAdapterPosition returns null for a row not yet laid out.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private static CheckBox row(LanguageSelectionActivity a, int position) {
        RecyclerView rv = (RecyclerView) a.findViewById(R.id.languages_recycler_view);
        // Only a bound row has a view holder, so a position that is not laid out ends in a
        // NullPointerException here.
        return (CheckBox) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.lang_checkbox_item);
    }

    @Test
    public void fifthLanguageIsRefusedWithTheToast() {
        LanguageSelectionActivity a = open("en,de,fr,es,");
        // Row 2 is fr: after it is unchecked and Italian added, the saved list "en,de,fr,es,"
        // becomes "en,de,es,it,", so only fr was dropped.
        assertTrue(row(a, 2).isChecked());
        CheckBox italian = row(a, 4);
        assertEquals("Italian (it)", italian.getText().toString());
        italian.performClick();
        // With four codes already chosen, the fifth click is undone and the max-four toast is
        // shown instead.
        assertFalse(italian.isChecked());
        assertEquals(a.getString(R.string.select_max_4_lang), ShadowToast.getTextOfLatestToast());

        // Dropping fr leaves three codes, so Italian can now be added; the saved list follows row
        // order and ends with a comma.
        row(a, 2).performClick();
        italian.performClick();
        assertTrue(italian.isChecked());
        a.findViewById(R.id.save_languages).performClick();
        assertEquals("en,de,es,it,", KeyboardState.prefs().getString("selected_languages", null));
        assertTrue(a.isFinishing());
    }

    @Test
    public void noLanguageRemovesTheSetting() {
        LanguageSelectionActivity a = open("de,");
        row(a, 1).performClick();
        a.findViewById(R.id.save_languages).performClick();
        // With no language checked, saving removes the key rather than storing an empty string.
        assertFalse(KeyboardState.prefs().contains("selected_languages"));
    }
}
