package testutil;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.squareup.picasso.Picasso;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import config.AppConfig;
import server.ApiServer;

/** Player branch tests: the API server on a free port, and idling the main looper (and its clock) until a condition holds. */
public abstract class PlayerTestBase {
    protected ApiServer server;

    /** Picasso's own start-up provider is not run here: the test gives it its instance. */
    public static void picasso() {
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication()).build());
        } catch (IllegalStateException alreadySet) {
        }
    }

    protected void startServer() throws Exception {
        picasso();
        server = new ApiServer(0);
        AppConfig.serverUrl = "http://127.0.0.1:" + server.port() + "/";
    }

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    protected static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
