/*
 * Robolectric tests of MoreKeyboards, which loads its keyboard list over HTTP. A local server,
 * started once for the class, answers from files under stubs/cross-promo. The tests check the
 * rows, icon loading, and the store intent and analytics event sent on a click. They also check
 * the empty-list text when the list file is gone.
 */
package com.alvilio.pc.keyboard.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alvilio.pc.keyboard.R;
import com.flurry.android.FlurryAgent;
import com.solverel.WAMS;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/** Serves the cross-promotion stand-in (stubs/cross-promo) on 127.0.0.1:80 while these tests run. */
@RunWith(RobolectricTestRunner.class)
public class MoreKeyboardsTest {

    /**
     * Shared by every test in the class; started before the first and stopped after the last.
     */
    private static HttpServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // A backlog of 0 lets the system pick its default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        server.createContext("/", exchange -> {
            // The request path is resolved under stubs/cross-promo; a missing file gets 404 with
            // no body.
            File file = new File("stubs/cross-promo", exchange.getRequestURI().getPath());
            byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
            // A length of -1 means no body, so an existing but empty file is sent with status 200
            // and no body.
            exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length > 0 ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    @After
    public void tearDown() {
        WAMS.getInstance().finish();
    }

    /**
     * Loading does not finish within setup, so this polls up to 200 times at 50 ms, about 10
     * seconds, idling the looper each round until the adapter is set or the empty view shows.
     */
    private static MoreKeyboards open() throws InterruptedException {
        MoreKeyboards m = Robolectric.buildActivity(MoreKeyboards.class).setup().get();
        for (int i = 0; i < 200 && m.keyboarListView.getAdapter() == null
                && m.emtyListView.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return m;
    }

    /**
     * An icon still showing the placeholder resource counts as not yet loaded.
     */
    private static boolean loading(ImageView icon) {
        return shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.promo_not_loaded;
    }

    @Test
    public void listComesFromTheServerAndAClickOpensTheMarket() throws Exception {
        MoreKeyboards m = open();
        ListView list = (ListView) m.findViewById(R.id.keyboard_list_view);
        assertEquals(3, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Emoji Keyboard", ((TextView) row.findViewById(R.id.latestAppTitle)).getText().toString());
        ImageView icon = (ImageView) row.findViewById(R.id.latestAppIcon);
        // Waits up to 100 rounds of 50 ms for row 1's icon to replace the placeholder.
        for (int i = 0; i < 100 && loading(icon); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(loading(icon));

        // Turns FlurryAgent logging on so the click's event reaches the log, where the last
        // FlurryAgent entry is checked.
        FlurryAgent.setLogEnabled(true);
        list.performItemClick(row, 1, 0);
        Intent market = shadowOf(m).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.example.keyboard.emoji", market.getDataString());
        String event = ShadowLog.getLogsForTag("FlurryAgent").get(ShadowLog.getLogsForTag("FlurryAgent").size() - 1).msg;
        assertTrue(event, event.startsWith("event PC_Keyboard_Event {open_keyboard=Emoji Keyboard}"));
    }

    @Test
    public void emptyListTextWhenTheServerHasNoList() throws Exception {
        // Built without setup, only to read the resource strings that name the list file.
        MoreKeyboards probe = Robolectric.buildActivity(MoreKeyboards.class).get();
        File list = new File("stubs/cross-promo/content/keyboards/" + probe.getString(R.string.cross_promotion_directory),
                probe.getString(R.string.cross_promotion_xml));
        File off = new File(list.getPath() + ".off");
        // The list file is renamed away so the server answers 404, and finally restores it for the
        // other tests.
        assertTrue(list.renameTo(off));
        try {
            MoreKeyboards m = open();
            assertEquals(View.VISIBLE, m.findViewById(R.id.emptyListText).getVisibility());
            assertEquals(View.GONE, m.findViewById(R.id.keyboard_list_view).getVisibility());
        } finally {
            off.renameTo(list);
        }
    }
}
