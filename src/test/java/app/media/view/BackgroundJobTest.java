package app.media.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.liulishuo.okdownload.OkDownloadProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.download.result.DownloadResult;
import app.drarilin.model.EventMessage;
import app.drarilin.model.MediaContainer;
import app.drarilin.model.MediaType;
import app.drarilin.model.R;
import app.drarilin.model.Skycon;
import app.drarilin.model.StubServerTest;
import app.weather.resource.WeatherDownloadManager;

/** The home page's background goes static skycon image → downloaded file, from the Room table the next time; a failed download is tried again. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobTest extends StubServerTest {

    private final List<BackgroundMedia> shown = new ArrayList<>();
    private MediaContainer container;

    @Test
    public void showsTheSkyconImageThenTheDownloadedBackground() throws Exception {
        // a device starts OkDownload's provider (its Context) with the process; Robolectric starts providers only on demand
        Robolectric.setupContentProvider(OkDownloadProvider.class);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new MediaContainer(activity);
        activity.setContentView(container);
        MediaDisplayManager display = new MediaDisplayManager(container);

        // an image URL: the static skycon image while the file downloads, then the file
        // (names the server's forecasts do not use, as the download table outlives a test)
        String png = server.baseUrl() + "bg/storm_rain.png";
        BackgroundManager manager = manager(display);
        manager.setBackground(new MediaParams(MediaType.IMAGE, Skycon.STORM_RAIN, png));
        await(() -> shown.size() == 2);
        assertEquals(Skycon.STORM_RAIN, ((SkyconImageMedia) shown.get(0)).getSkycon());
        assertTrue(shown.get(1) instanceof ImageFileMedia);
        await(() -> image() != null && shadowOf(image()).getCreatedFromResId() == -1);
        assertTrue(((BitmapDrawable) image()).getBitmap() != null); // the file, loaded by Glide

        // the second time the file is found in the Room table: no static image, no download
        shown.clear();
        BackgroundManager second = manager(display);
        second.setBackground(new MediaParams(MediaType.IMAGE, Skycon.STORM_RAIN, png));
        await(() -> shown.size() == 1);
        assertTrue(shown.get(0) instanceof ImageFileMedia);
        second.unregister();

        // a lottie zip: unpacked, and the Lottie screen loads its data.json
        shown.clear();
        manager.setBackground(new MediaParams(MediaType.JSON_ANIM, Skycon.CLEAR_NIGHT, server.baseUrl() + "bg/clear_night.zip"));
        await(() -> lottie() != null && lottie().getComposition() != null);
        assertTrue(shown.get(shown.size() - 1) instanceof FileJsonMedia);
        assertEquals(360, lottie().getComposition().getBounds().width());

        // a download that failed is tried again when the background is asked for once more
        List<String> failed = new ArrayList<>();
        Object failures = new Object() {
            @Subscribe
            public void onEvent(EventMessage<DownloadResult> event) {
                if (WeatherDownloadManager.EVENT_FAILURE.equals(event.getName())) failed.add(event.getData().url);
            }
        };
        RxBus.get().register(failures);
        String missing = server.baseUrl() + "bg/missing.jpg";
        manager.setBackground(new MediaParams(MediaType.IMAGE, Skycon.WIND, missing));
        await(() -> failed.size() == 1);
        BackgroundManager again = manager(display);
        again.setBackground(new MediaParams(MediaType.IMAGE, Skycon.WIND, missing));
        await(() -> failed.size() == 2);
        assertEquals(Arrays.asList(missing, missing), failed);
        again.unregister();
        RxBus.get().unregister(failures);

        // an empty URL: the static skycon image
        manager.setBackground(new MediaParams(MediaType.IMAGE, Skycon.FOG, ""));
        await(() -> shown.get(shown.size() - 1) instanceof SkyconImageMedia && image() != null
                && shadowOf(image()).getCreatedFromResId() == R.drawable.weather_push_bg_13);
        assertEquals(R.drawable.weather_push_bg_13, shadowOf(image()).getCreatedFromResId());
        manager.unregister();
    }

    private BackgroundManager manager(MediaDisplayManager display) {
        BackgroundManager manager = new BackgroundManager();
        manager.setListener(media -> {
            shown.add(media);
            display.show(media);
        });
        return manager;
    }

    /** The drawable of the visible image screen */
    private Drawable image() {
        ImageView view = visible(R.id.view_ImageViewAnim);
        return view == null ? null : view.getDrawable();
    }

    private LottieAnimationView lottie() {
        LottieAnimationView first = visible(R.id.view_LottieAnimationView);
        return first != null && first.getVisibility() == View.VISIBLE ? first : visible(R.id.view_LottieAnimationView2);
    }

    private <T extends View> T visible(int id) {
        for (int i = 0; i < container.getChildCount(); i++) {
            View screen = container.getChildAt(i);
            T view = screen.findViewById(id);
            if (screen.getVisibility() == View.VISIBLE && view != null) {
                return view;
            }
        }
        return null;
    }
}
