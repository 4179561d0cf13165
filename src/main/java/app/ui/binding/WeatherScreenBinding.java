/*
 * Gives typed access to ten child views of a FrameLayout screen, a mix of custom and platform view
 * types. Callers get an instance from inflate or, for an existing view tree, from bind. bind
 * resolves every child by ID in a fixed order and throws on the first absent one, so every field
 * of a returned binding is non-null. The root is stored twice: as the private root returned by
 * getRoot and as the public layout field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.weather.model.Hour24View;
import app.drarilin.model.CalendarView;
import app.drarilin.model.ScrollContainer;
import app.drarilin.model.StatusView;
import app.drarilin.model.WeatherVideoView;

import com.arthandroidog.projects.precise.R;

/**
 * Binding for the main weather screen layout R.layout.appl_xaaej.
 */
public final class WeatherScreenBinding implements ViewBinding {
    /**
     * Same object as layout; getRoot returns this reference.
     */
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final Hour24View hour24; // hour_24
    /**
     * Not looked up by ID: bind fills it with the root view cast to FrameLayout, so it always
     * refers to the same object as root.
     */
    @NonNull
    public final FrameLayout layout; // the root FrameLayout itself
    @NonNull
    public final CalendarView videoLayout; // layout_video
    @NonNull
    public final TextView debugButton; // view_DebugButtong
    @NonNull
    public final StatusView errorUnifyView; // view_ErrorUnifyView
    @NonNull
    public final ScrollContainer scrollView; // view_ScrollView
    @NonNull
    public final SwipeRefreshLayout swipeRefresh; // view_SwipeRefreshLayout
    @NonNull
    public final TextView titleText; // view_TQYB_Title
    @NonNull
    public final TextView titleText2; // view_TQYB_Title2
    /**
     * Typed as plain View, so any view class found at view_WeatherBar is accepted.
     */
    @NonNull
    public final View weatherBar; // view_WeatherBar
    @NonNull
    public final WeatherVideoView weatherVideo; // weather_video

    private WeatherScreenBinding(@NonNull FrameLayout root,
                                 @NonNull Hour24View hour24,
                                 @NonNull FrameLayout layout,
                                 @NonNull CalendarView videoLayout,
                                 @NonNull TextView debugButton,
                                 @NonNull StatusView errorUnifyView,
                                 @NonNull ScrollContainer scrollView,
                                 @NonNull SwipeRefreshLayout swipeRefresh,
                                 @NonNull TextView titleText,
                                 @NonNull TextView titleText2,
                                 @NonNull View weatherBar,
                                 @NonNull WeatherVideoView weatherVideo) {
        this.root = root;
        this.hour24 = hour24;
        this.layout = layout;
        this.videoLayout = videoLayout;
        this.debugButton = debugButton;
        this.errorUnifyView = errorUnifyView;
        this.scrollView = scrollView;
        this.swipeRefresh = swipeRefresh;
        this.titleText = titleText;
        this.titleText2 = titleText2;
        this.weatherBar = weatherBar;
        this.weatherVideo = weatherVideo;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() { return root; }

    @NonNull
    public static WeatherScreenBinding bind(@NonNull View rootView) {
        int id;
        // The first null lookup stores its ID and breaks to the throw. For example, if
        // view_ScrollView is absent, id becomes R.id.view_ScrollView and the four lookups after it
        // never run.
        missingId: {
            // findViewById is generic, so each typed local gets an implicit cast. A view whose
            // class differs from the declared type throws ClassCastException instead of reaching
            // the null check.
            Hour24View hour24 = rootView.findViewById(R.id.hour_24); if (hour24 == null){ id = R.id.hour_24; break missingId; }
            // The cast comes after the hour_24 lookup, so a missing hour_24 is reported even when
            // the root is not a FrameLayout. Otherwise a root of another class throws
            // ClassCastException here.
            FrameLayout layout = (FrameLayout) rootView;
            CalendarView videoLayout = rootView.findViewById(R.id.layout_video); if (videoLayout == null){ id = R.id.layout_video; break missingId; }
            TextView debugButton = rootView.findViewById(R.id.view_DebugButtong); if (debugButton == null){ id = R.id.view_DebugButtong; break missingId; }
            StatusView errorUnifyView = rootView.findViewById(R.id.view_ErrorUnifyView); if (errorUnifyView == null){ id = R.id.view_ErrorUnifyView; break missingId; }
            ScrollContainer scrollView = rootView.findViewById(R.id.view_ScrollView); if (scrollView == null){ id = R.id.view_ScrollView; break missingId; }
            SwipeRefreshLayout swipeRefresh = rootView.findViewById(R.id.view_SwipeRefreshLayout); if (swipeRefresh == null){ id = R.id.view_SwipeRefreshLayout; break missingId; }
            TextView titleText = rootView.findViewById(R.id.view_TQYB_Title); if (titleText == null){ id = R.id.view_TQYB_Title; break missingId; }
            TextView titleText2 = rootView.findViewById(R.id.view_TQYB_Title2); if (titleText2 == null){ id = R.id.view_TQYB_Title2; break missingId; }
            View weatherBar = rootView.findViewById(R.id.view_WeatherBar); if (weatherBar == null){ id = R.id.view_WeatherBar; break missingId; }
            WeatherVideoView weatherVideo = rootView.findViewById(R.id.weather_video); if (weatherVideo == null){ id = R.id.weather_video; break missingId; }
            // layout is passed twice, filling both root and the public layout field with the same
            // FrameLayout.
            return new WeatherScreenBinding(layout, hour24, layout, videoLayout, debugButton, errorUnifyView, scrollView, swipeRefresh, titleText, titleText2, weatherBar, weatherVideo);
        }
        // Reached only through a break; the package:id/entry resource name makes the message
        // identify the absent view.
        String missing = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missing);
    }

    @NonNull
    public static WeatherScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeatherScreenBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Inflating unattached returns the screen's own root for bind, while attaching during
        // inflate would return the parent instead. The addView below does the attach when
        // requested.
        View root = inflater.inflate(R.layout.appl_xaaej, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }
}
