package testutil;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import org.junit.After;
import org.junit.Before;

import java.util.function.BooleanSupplier;

import config.AppConfig;
import server.ApiServer;
import session.ActivityHelper;

/** Account/settings tests: a fresh API server per test, main-looper idling, the demo user's session. */
public abstract class AccountTestBase {
    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = new ApiServer(0);
        AppConfig.serverUrl = "http://127.0.0.1:" + server.port() + "/";
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(30);
            shadowOf(getMainLooper()).idle();
        }
    }

    protected static void signIn(Context c) {
        ActivityHelper h = new ActivityHelper(c);
        h.setLoginDetails("1", "Demo User", "5550100", "demo@example.com", "", "", "", false, "", "Normal");
        h.editor.putBoolean("islogged", true).apply();
    }
}
