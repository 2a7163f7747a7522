/*
 * Runs the app end to end outside a device: it starts ApiServer, points AppConfig.serverUrl at it,
 * builds LauncherActivity and idles until the launcher queues its next activity, then builds
 * MainActivity from that intent. show() is called for each screen while it is up, and the server
 * is stopped only after both snapshots. idle() pairs a real sleep with a run of the main looper so
 * answers from the server thread get delivered.
 */
package run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.altavel.www.activity.LauncherActivity;
import com.altavel.www.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;

import config.AppConfig;
import server.ApiServer;

/**
 * The README's run: starts the API server, launches the app in Robolectric, follows it into the main
 * screen, prints the texts on each screen and writes a PNG of it under target/screens/: a plain
 * drawing of each view's box, background colour and text (Robolectric's native graphics do not load
 * their fonts on this machine).
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {
    @Test
    public void run() throws Exception {
        // Picasso's singleton is set before any activity loads an image.
        testutil.TestBase.picasso();
        // Integer.getInteger gives 0 when the api.port property is absent; the URL is built from
        // server.port(), the port the server reports.
        ApiServer server = new ApiServer(Integer.getInteger("api.port", 0));
        AppConfig.serverUrl = "http://127.0.0.1:" + server.port() + "/";
        System.out.println("API server on " + AppConfig.serverUrl);
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        show(launcher, "launcher");
        // At most 200 rounds of 25 ms; peek leaves the launcher's intent queued so that the next
        // line can take it.
        for (int i = 0; i < 200 && shadowOf(launcher).peekNextStartedActivity() == null; i++) idle();
        Activity main = Robolectric.buildActivity(MainActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        // 40 rounds, about a second of sleep, for the main screen's requests to answer before it
        // is drawn.
        for (int i = 0; i < 40; i++) idle();
        show(main, "main");
        server.stop();
    }

    static void idle() throws InterruptedException {
        // The sleep lets the server and background threads answer; idle() then runs whatever they
        // posted to the main looper.
        Thread.sleep(25);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The decor view is measured and laid out at exactly 1080 by 1920, the image's size, so
        // each view has a width, a height and a window position to draw.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        System.out.println("== " + activity.getClass().getSimpleName() + " ==");
        BufferedImage image = new BufferedImage(1080, 1920, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 1080, 1920);
        g.setFont(g.getFont().deriveFont(30f));
        draw(root, g);
        // mkdirs creates target/screens when missing; the PNG is named after the screen, e.g.
        // "main.png".
        new File("target/screens").mkdirs();
        ImageIO.write(image, "png", new File("target/screens", name + ".png"));
    }

    /** Prints the texts and draws each visible view: background, outline, text. */
    static void draw(View view, Graphics2D g) {
        // A view that is not visible is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) return;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Only plain colour backgrounds are filled, with their ARGB value; the true flag keeps the
        // alpha.
        if (view.getBackground() instanceof ColorDrawable) {
            g.setColor(new Color(((ColorDrawable) view.getBackground()).getColor(), true));
            g.fillRect(at[0], at[1], view.getWidth(), view.getHeight());
        }
        g.setColor(Color.LIGHT_GRAY);
        g.drawRect(at[0], at[1], view.getWidth(), view.getHeight());
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String text = ((TextView) view).getText().toString();
            System.out.println(text);
            g.setColor(new Color(((TextView) view).getCurrentTextColor(), true));
            // The text starts 4 px in, with its baseline 36 px below the view's top, or at the
            // view's bottom when the view is shorter.
            g.drawString(text, at[0] + 4, at[1] + Math.min(view.getHeight(), 36));
        }
        if (view instanceof ViewGroup) {
            // Depth first: children are drawn after their parent, so they paint over it.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) draw(((ViewGroup) view).getChildAt(i), g);
        }
    }
}
