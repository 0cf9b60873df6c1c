/*
 * Checks that ThemeListAdapter gives each row the drawable at that position as its image
 * background. Only the row at ThemeSelectionActivity.currentTheme gets its checkbox ticked.
 */
package com.alvilio.pc.keyboard.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.alvilio.pc.keyboard.R;
import com.alvilio.pc.keyboard.activities.ThemeSelectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThemeListAdapterTest {

    @Test
    public void rowShowsItsImageAndChecksTheCurrentTheme() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        ThemeListAdapter adapter = new ThemeListAdapter(a,
                new Integer[] { R.drawable.keyboard1, R.drawable.keyboard2, R.drawable.keyboard3 });
        // currentTheme is a static field, so the adapter takes the selection from it rather than
        // from its constructor.
        ThemeSelectionActivity.currentTheme = 1;
        View row = adapter.getView(1, null, null);
        assertEquals(R.drawable.keyboard2,
                shadowOf(((ImageView) row.findViewById(R.id.row_image)).getBackground()).getCreatedFromResId());
        assertTrue(((CheckBox) row.findViewById(R.id.row_checkbox)).isChecked());
        // Position 2 holds keyboard3 but is not the current theme, so its box stays unticked.
        assertFalse(((CheckBox) adapter.getView(2, null, null).findViewById(R.id.row_checkbox)).isChecked());
    }
}
