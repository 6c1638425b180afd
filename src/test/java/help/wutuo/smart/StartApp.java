/*
 * Drives the app from its launcher entry under Robolectric, without assertions. It starts the
 * shared server, then twice follows the chain of started activities from the launch intent and
 * saves each screen as a PNG. Both launches run in the same application, so the second one sees
 * whatever the first one stored.
 */
package help.wutuo.smart;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (not a test: run by name). Robolectric is the host: it starts the
 * server stand-in, then starts the manifest's launcher activity as a phone's launcher would, on a
 * first run and on a later one, runs the looper so the splash hands on, and saves a screenshot of
 * each screen it reaches under target/screens, printing their activity names.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppTestSupport.server();
        File dir = new File("target/screens");
        dir.mkdirs();
        launch("first-run", dir);
        launch("later-run", dir);
    }

    private void launch(String run, File dir) throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Each run covers at most three screens, and the loop also stops as soon as a screen
        // starts no further activity.
        for (int step = 1; intent != null && step <= 3; step++) {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            // Three seconds of looper time let delayed posts, such as a splash's timed hand-on,
            // run before the capture.
            shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
            // Names follow the pattern run-step-Class, for example first-run-2-<SimpleName>.png
            // for the second screen reached.
            File file = new File(dir, run + "-" + step + "-" + screen.getSimpleName() + ".png");
            save(activity.getWindow().getDecorView(), file);
            System.out.println(run + ": " + screen.getName() + " -> " + file);
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void save(View view, File file) throws Exception {
        // The view is measured and laid out at a fixed 720 by 1280 so that it has a size to draw
        // at, and the bitmap uses the same size.
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
