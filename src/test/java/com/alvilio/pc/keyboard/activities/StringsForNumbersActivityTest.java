/*
 * Checks that text typed for a number key on the number-strings screen is saved to the preferences
 * under num_string_<n> and shown again when the screen is built anew. It also checks that the save
 * button starts the main settings screen with FLAG_ACTIVITY_CLEAR_TOP set.
 */
package com.alvilio.pc.keyboard.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.alvilio.pc.keyboard.R;
import com.solverel.WAMS;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StringsForNumbersActivityTest {

    @After
    public void tearDown() {
        // Calls finish on the WAMS instance after every test, so each test begins from the same
        // point.
        WAMS.getInstance().finish();
    }

    @Test
    public void numberStringsAreStoredAndShownAgain() {
        KeyboardState.set(true, true);
        ActivityController<StringsForNumbersActivity> c = Robolectric.buildActivity(StringsForNumbersActivity.class).setup();
        StringsForNumbersActivity s = c.get();
        ((EditText) s.findViewById(R.id.number_3_text)).setText("@example.com");
        s.findViewById(R.id.save_strings).performClick();
        Intent back = shadowOf(s).getNextStartedActivity();
        assertEquals(MainSettingsActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // The preferences are read only after pause, so these checks hold whether the values are
        // written on the click or during onPause.
        c.pause();
        assertEquals("@example.com", KeyboardState.prefs().getString("num_string_3", null));
        // A field left blank is stored as an empty string rather than left out, since null is the
        // default passed here.
        assertEquals("", KeyboardState.prefs().getString("num_string_0", null));

        StringsForNumbersActivity again = Robolectric.buildActivity(StringsForNumbersActivity.class).setup().get();
        assertEquals("@example.com", ((EditText) again.findViewById(R.id.number_3_text)).getText().toString());
    }
}
