/*
 * Tests LoadVideosTask on its own, without any screen. load() builds a get_latest request through
 * ApiClient, runs the task and polls the main looper until the listener has stored its success,
 * status and message strings in got and the list in list. The tests then check those values
 * against the stub server, against a port where nothing answers, and for a user id the server does
 * not know.
 */
package tasks;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import api.ApiClient;
import config.AppConfig;
import model.VideoItem;
import server.ApiServer;
import z6.ListResultListener;

@RunWith(RobolectricTestRunner.class)
public class LoadVideosTaskTest {
    ApiServer server;
    /**
     * Stays null until the listener is called, which is what load() polls for.
     */
    String[] got;
    ArrayList list;

    @After
    public void stop() {
        // noServerFails never starts a server, so server can be null here.
        if (server != null) server.stop();
    }

    void load(String userId) throws Exception {
        ApiClient api = new ApiClient(RuntimeEnvironment.getApplication());
        new LoadVideosTask(new ListResultListener() {
            public void onStart() {}

            public void onListLoaded(String success, String status, String message, ArrayList l) {
                got = new String[] {success, status, message};
                list = l;
            }
        }, api.buildRequest("get_latest", 2, "", "", "", "", userId, "", "", "", "", "", "", "", null), (byte) 0).execute();
        // Polls up to 100 times every 50 ms, about 5 seconds; idling the main looper delivers the
        // listener call posted there.
        for (int i = 0; i < 100 && got == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void latestSecondPage() throws Exception {
        server = new ApiServer(0);
        AppConfig.serverUrl = "http://127.0.0.1:" + server.port() + "/";
        load("");
        assertEquals("1", got[0]);
        assertEquals("1", got[1]);
        // latestSecondPage expects 2 videos, the first with id "2".
        assertEquals(2, list.size());
        assertEquals("2", ((VideoItem) list.get(0)).id);
    }

    @Test
    public void noServerFails() throws Exception {
        // Nothing listens on port 1, so the request fails.
        AppConfig.serverUrl = "http://127.0.0.1:1/";
        load("");
        assertEquals("0", got[0]);
        // The failed load still passes a list, empty, rather than null.
        assertEquals(0, list.size());
    }

    @Test
    public void unknownUserIsUnauthorized() throws Exception {
        server = new ApiServer(0);
        AppConfig.serverUrl = "http://127.0.0.1:" + server.port() + "/";
        // User "999" is unknown to the server: success is "1" but status is "-1".
        load("999");
        assertEquals("1", got[0]);
        assertEquals("-1", got[1]);
    }
}
