/*
 * Robolectric smoke test of a cold start. It resolves the launcher activity through the package
 * manager and sets up Main with native graphics so its views really draw. It then binds LatinIME
 * to an EditText's input connection and types through the service's key callbacks. The save helper
 * lays out any view at screen width before drawing it, so a passing run also leaves images to
 * inspect.
 */
package com.alvilio.pc.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.inputmethodservice.Keyboard;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import com.alvilio.pc.keyboard.activities.Main;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.List;

/**
 * The app's start: Main from the launcher intent, then the keyboard service on an editor. Writes a PNG
 * of each screen to target/screens/ (the README's start command runs this class alone).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void mainStartsFromTheLauncherAndTheKeyboardTypes() throws Exception {
        // setPackage limits the query to this app, so the single-match check ignores other apps'
        // launcher activities.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0);
        assertEquals(1, found.size());
        assertEquals(Main.class.getName(), found.get(0).activityInfo.name);

        // The resolved component is put on the intent so Main starts from the same intent the
        // launcher would send.
        launcher.setComponent(new ComponentName(found.get(0).activityInfo.packageName,
                found.get(0).activityInfo.name));
        Main main = Robolectric.buildActivity(Main.class, launcher).setup().get();
        // Drains posted main-looper work so views added after setup exist before the lookups.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(main.findViewById(R.id.enable_kb_layout));
        assertNotNull(main.findViewById(R.id.adsdkContent));
        save(main.getWindow().getDecorView(), "main.png");

        LatinIME ime = Robolectric.buildService(LatinIME.class).create().get();
        EditText editor = new EditText(main);
        EditorInfo info = new EditorInfo();
        InputConnection ic = editor.onCreateInputConnection(info);
        // doStartInput is not public, so it is called by reflection to attach the connection and
        // editor info as the system does when an editor gains focus.
        Method doStartInput = android.inputmethodservice.InputMethodService.class.getDeclaredMethod(
                "doStartInput", InputConnection.class, EditorInfo.class, boolean.class);
        doStartInput.setAccessible(true);
        doStartInput.invoke(ime, ic, info, false);
        // onCreateInputView runs before onStartInputView, the order the framework uses.
        View keyboard = ime.onCreateInputView();
        ime.onStartInputView(info, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Each letter goes through press, key and release, the same sequence a touch produces.
        for (char c : "hi".toCharArray()) {
            ime.onPress(c);
            ime.onKey(c, new int[] { c });
            ime.onRelease(c);
        }
        // After one mode change the '1' code still reaches the editor, giving "hi1".
        ime.onKey(Keyboard.KEYCODE_MODE_CHANGE, new int[] { Keyboard.KEYCODE_MODE_CHANGE });
        ime.onKey('1', new int[] { '1' });
        assertEquals("hi1", editor.getText().toString());
        // With the earlier press, three mode presses cycle symbols, the next page and back to
        // letters, as LatinIMETest checks, so the saved image shows the letter layout.
        ime.onKey(Keyboard.KEYCODE_MODE_CHANGE, new int[] { Keyboard.KEYCODE_MODE_CHANGE });
        ime.onKey(Keyboard.KEYCODE_MODE_CHANGE, new int[] { Keyboard.KEYCODE_MODE_CHANGE });
        save(KeyboardSwitcher.getInstance().getInputView(), "keyboard.png");
        save(editor, "editor.png");
    }

    private static void save(View view, String name) throws Exception {
        // Measures at most the screen width and any height, then lays out at the measured size.
        // Each side is kept at least 1 because createBitmap rejects zero sizes.
        int width = view.getResources().getDisplayMetrics().widthPixels;
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        width = Math.max(view.getMeasuredWidth(), 1);
        int height = Math.max(view.getMeasuredHeight(), 1);
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // Fails the test when the directory neither exists nor can be created.
        assertTrue(dir.isDirectory() || dir.mkdirs());
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
