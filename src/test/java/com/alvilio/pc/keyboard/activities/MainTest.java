/*
 * Robolectric tests of Main's three setup steps: enable, set as default, customize. Which step
 * layout is clickable and which button image each shows follow the state KeyboardState reports,
 * read again on resume and on regaining window focus. The tests also cover the intro and
 * instructions dialogs. They also cover the round trip where the enable step opens system settings
 * and MyIntentService brings Main back.
 */
package com.alvilio.pc.keyboard.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvilio.pc.keyboard.R;
import com.alvilio.pc.keyboard.services.MyIntentService;
import com.solverel.WAMS;
import com.solverel.activities.MobileCoreAdActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @After
    public void tearDown() {
        WAMS.getInstance().finish();
    }

    /**
     * Sets up Main and drains the main looper so posted work has run before assertions.
     */
    private static ActivityController<Main> open() {
        ActivityController<Main> c = Robolectric.buildActivity(Main.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    /**
     * Returns the resource id the image's drawable was created from, so tests can compare drawable
     * ids.
     */
    private static int image(Activity a, int id) {
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Expected clickability of the step layouts, in the order enable, default, customize.
     */
    private static void assertSteps(Activity a, boolean enable, boolean dflt, boolean customize) {
        assertEquals(enable, a.findViewById(R.id.enable_kb_layout).isClickable());
        assertEquals(dflt, a.findViewById(R.id.default_kb_layout).isClickable());
        assertEquals(customize, a.findViewById(R.id.customize_kb_layout).isClickable());
    }

    @Test
    public void stepsFollowTheEnabledAndDefaultState() {
        KeyboardState.set(false, false);
        ActivityController<Main> c = open();
        Main main = c.get();
        // With the keyboard neither enabled nor default, an intro dialog with the notification
        // caption shows and only the enable step is active.
        Dialog intro = ShadowDialog.getLatestDialog();
        assertTrue(intro.isShowing());
        assertEquals(main.getString(R.string.notification_caption),
                ((TextView) intro.findViewById(R.id.dialog_text_caption)).getText().toString());
        assertSteps(main, true, false, false);
        assertEquals(R.drawable.dugme_normal_click, image(main, R.id.enable_kb_image));
        assertEquals(R.drawable.dugme_no_press, image(main, R.id.default_kb_image));

        // Pause then resume makes Main read the state again: enabled moves the active step to
        // default, and enabled plus default moves it to customize.
        KeyboardState.set(true, false);
        c.pause().resume();
        assertSteps(main, false, true, false);
        assertEquals(R.drawable.dugme_ok, image(main, R.id.enable_kb_image));
        assertEquals(R.drawable.dugme_normal_click, image(main, R.id.default_kb_image));

        KeyboardState.set(true, true);
        c.pause().resume();
        assertSteps(main, false, false, true);
        assertEquals(R.drawable.dugme_ok, image(main, R.id.default_kb_image));
        assertEquals(R.drawable.dugme_normal_click, image(main, R.id.customize_kb_image));
        main.findViewById(R.id.customize_kb_layout).performClick();
        assertEquals(MainSettingsActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void instructionsDialogNamesTheKeyboard() {
        KeyboardState.set(true, true);
        Main main = open().get();
        // Enabled and default shows no intro dialog. The instructions text puts the keyboard name
        // between the three tutorial strings.
        assertNull(ShadowDialog.getLatestDialog());
        main.findViewById(R.id.instructions_layout).performClick();
        Dialog info = ShadowDialog.getLatestDialog();
        String name = main.getString(R.string.english_ime_name);
        assertEquals(main.getString(R.string.tutorial_text_1) + name + main.getString(R.string.tutorial_text_2) + name
                + main.getString(R.string.tutorial_text_3), ((TextView) info.findViewById(R.id.dialog_text)).getText().toString());
        info.findViewById(R.id.dialog_button).performClick();
        assertFalse(info.isShowing());
    }

    @Test
    public void enableStepOpensSettingsAndTheServiceBringsMainBack() {
        KeyboardState.set(false, false);
        ActivityController<Main> c = open();
        Main main = c.get();
        // Enable opens the input method settings and also starts MyIntentService. That intent is
        // kept so the service can be run by hand once the state changes.
        main.findViewById(R.id.enable_kb_layout).performClick();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
        Intent service = shadowOf(main).getNextStartedService();
        assertEquals(MyIntentService.class.getName(), service.getComponent().getClassName());
        c.pause().stop();

        KeyboardState.set(true, false);
        // Run after the keyboard becomes enabled, the service starts Main with CLEAR_TOP so the
        // existing instance comes back.
        Robolectric.buildIntentService(MyIntentService.class, service).create().handleIntent();
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Main.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // Restarting Main makes default the active step, clears the static EnableKeyboardRequest
        // flag and starts MobileCoreAdActivity.
        c.restart().resume();
        assertSteps(main, false, true, false);
        assertFalse(Main.EnableKeyboardRequest);
        assertEquals(MobileCoreAdActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void defaultStepFollowsThePickersChoice() {
        KeyboardState.set(true, false);
        Main main = open().get();
        main.findViewById(R.id.default_kb_layout).performClick();
        // The picker is simulated by changing the state and then losing and regaining window
        // focus, which alone advances to the customize step.
        KeyboardState.set(true, true);
        main.onWindowFocusChanged(false);
        main.onWindowFocusChanged(true);
        assertSteps(main, false, false, true);
    }
}
