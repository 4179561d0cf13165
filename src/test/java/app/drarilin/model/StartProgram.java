package app.drarilin.model;

import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.splash.SplashActivity;
import lib.base.util.AppUtils;

import com.liulishuo.okdownload.OkDownloadProvider;
import com.third.party.tts.R;

/**
 * The program's start, as its host runs it (not a test: surefire runs it only when named,
 * {@code mvn -B clean test -Dtest=StartProgram}). Starts the stand-in weather server on localhost and points the
 * base URL at it, puts a fix at 杭州 on the shadow LocationManager, launches the launcher activity, accepts the
 * privacy dialog, prints the texts on the screens and saves the main screen to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = GpsLocatorTest.HangzhouGeocoder.class, qualifiers = "w360dp-h740dp")
public class StartProgram extends StubServerTest {

    @Test
    public void start() throws Exception {
        Application app = AppUtils.getApp();
        // Robolectric starts content providers only on demand, so OkDownload's provider is set up
        // by hand before any download.
        Robolectric.setupContentProvider(OkDownloadProvider.class);
        GpsLocatorTest.fixAtHangzhou(app);
        // Granted before the splash is built, so its first checks already see these permissions.
        shadowOf(app).grantPermissions(READ_PHONE_STATE, WRITE_EXTERNAL_STORAGE);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The latest dialog after setup is the privacy dialog the splash shows.
        Dialog welcome = ShadowDialog.getLatestDialog();
        print("== " + splash.getClass().getSimpleName() + " (dialog)", welcome.getWindow().getDecorView());
        // Accepting the dialog lets the splash start the main activity; idle runs the work it
        // posted to the main looper.
        welcome.findViewById(R.id.view_P_Next).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Built from the intent the splash started, so the main activity gets the splash's extras.
        WeatherMainActivity main = Robolectric.buildActivity(WeatherMainActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        // Texts and the screenshot are taken only once a city is selected and its forecast has
        // arrived.
        await(() -> main.getCityListViewModel().selectedCity.getValue() != null
                && main.getCityListViewModel().selectedCity.getValue().getForecast().getValue() != null);
        View screen = main.getWindow().getDecorView();
        print("== " + main.getClass().getSimpleName(), screen);
        // The bitmap takes the decor view's laid-out size; NATIVE graphics mode makes draw paint
        // real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // Relative to the working directory; FileOutputStream throws if target/ does not exist.
        try (OutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: target/start.png");
    }

    private static void print(String title, View root) {
        System.out.println(title);
        printTexts(root);
    }

    private static void printTexts(View view) {
        // isShown is false when the view or any ancestor is hidden, so a hidden subtree is skipped
        // whole.
        if (!view.isShown()) return;
        // Empty text views are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
