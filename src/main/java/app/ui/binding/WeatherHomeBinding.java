/*
 * Holds typed references to the twenty views of a screen whose root is a FrameLayout, among them a
 * coordinator layout, a pager with its indicator, refresh widgets, and several icons and labels.
 * The inflate overloads inflate the layout and delegate to bind, which resolves every view by ID
 * in a fixed order and passes them all to the private constructor. No binding is returned unless
 * every lookup succeeds; the first missing ID aborts with an exception naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import app.drarilin.model.MediaContainer;
import app.weather.model.PagerIndicatorView;
import app.core.model.LoadingAnimationView;
import app.drarilin.model.WeatherViewPager;

import com.arthandroidog.projects.precise.R;

public final class WeatherHomeBinding implements ViewBinding {

  /**
   * The outermost FrameLayout returned by getRoot. It is the view passed to bind, not one of the
   * looked-up children.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout actionBarLayout;

  @NonNull
  public final ConstraintLayout backWeatherLayout;

  /**
   * Found by the layout_Root ID, but it cannot be rootView itself: it is cast to CoordinatorLayout
   * while rootView is cast to FrameLayout, so it is a descendant.
   */
  @NonNull
  public final CoordinatorLayout coordinatorRoot;

  @NonNull
  public final FrameLayout weatherIconLayout;

  /**
   * A ConstraintLayout Group is a helper rather than a container; it applies visibility and
   * elevation to the views it references.
   */
  @NonNull
  public final Group weatherRefreshGroup;

  @NonNull
  public final TextView backWeatherTitle;

  @NonNull
  public final ImageView backWeatherIcon;

  /**
   * Held as a plain View because bind does not cast it, so any view type with this ID is accepted.
   */
  @NonNull
  public final View cityManagerView;

  @NonNull
  public final ImageView covid19Icon;

  @NonNull
  public final ImageView feedIcon;

  /**
   * bind casts to WeatherViewPager, PagerIndicatorView, MediaContainer and LoadingAnimationView,
   * so the layout must declare these exact types or subclasses of them.
   */
  @NonNull
  public final WeatherViewPager viewPager;

  @NonNull
  public final PagerIndicatorView viewPagerIndicator;

  @NonNull
  public final ImageView addWeatherIcon;

  @NonNull
  public final MediaContainer weatherBackground;

  @NonNull
  public final TextView cityNameText;

  @NonNull
  public final ImageView gpsIcon;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final LoadingAnimationView weatherRefreshIcon;

  @NonNull
  public final TextView weatherRefreshTitle;

  @NonNull
  public final TextView weatherTempText;

  /**
   * Private so that instances come only from bind, after every reference has been checked as
   * non-null.
   */
  private WeatherHomeBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout actionBarLayout, @NonNull ConstraintLayout backWeatherLayout,
      @NonNull CoordinatorLayout coordinatorRoot, @NonNull FrameLayout weatherIconLayout,
      @NonNull Group weatherRefreshGroup, @NonNull TextView backWeatherTitle,
      @NonNull ImageView backWeatherIcon, @NonNull View cityManagerView,
      @NonNull ImageView covid19Icon, @NonNull ImageView feedIcon, @NonNull WeatherViewPager viewPager,
      @NonNull PagerIndicatorView viewPagerIndicator, @NonNull ImageView addWeatherIcon,
      @NonNull MediaContainer weatherBackground, @NonNull TextView cityNameText,
      @NonNull ImageView gpsIcon, @NonNull ImageView weatherIcon,
      @NonNull LoadingAnimationView weatherRefreshIcon, @NonNull TextView weatherRefreshTitle,
      @NonNull TextView weatherTempText) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.backWeatherLayout = backWeatherLayout;
    this.coordinatorRoot = coordinatorRoot;
    this.weatherIconLayout = weatherIconLayout;
    this.weatherRefreshGroup = weatherRefreshGroup;
    this.backWeatherTitle = backWeatherTitle;
    this.backWeatherIcon = backWeatherIcon;
    this.cityManagerView = cityManagerView;
    this.covid19Icon = covid19Icon;
    this.feedIcon = feedIcon;
    this.viewPager = viewPager;
    this.viewPagerIndicator = viewPagerIndicator;
    this.addWeatherIcon = addWeatherIcon;
    this.weatherBackground = weatherBackground;
    this.cityNameText = cityNameText;
    this.gpsIcon = gpsIcon;
    this.weatherIcon = weatherIcon;
    this.weatherRefreshIcon = weatherRefreshIcon;
    this.weatherRefreshTitle = weatherRefreshTitle;
    this.weatherTempText = weatherTempText;
  }

  /**
   * Returns the FrameLayout itself rather than the View declared by ViewBinding, so callers get
   * the narrower type without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent, so the root gets no layout parameters from a parent and nothing is
   * attached.
   */
  @NonNull
  public static WeatherHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so layout parameters come from parent but the
   * returned view is the FrameLayout root that bind casts. Attaching is done afterwards with
   * addView.
   */
  @NonNull
  public static WeatherHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appl_xaaeh, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup jumps past the return to the throw below, and id keeps the last assigned
    // ID. For example, if every view except view_Feed is present, id ends as R.id.view_Feed.
    missingId: {
      id = R.id.layout_ActionBar;
      ConstraintLayout actionBarLayout = (ConstraintLayout) rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.layout_BackWeather;
      ConstraintLayout backWeatherLayout = (ConstraintLayout) rootView.findViewById(id);
      if (backWeatherLayout == null) {
        break missingId;
      }

      id = R.id.layout_Root;
      CoordinatorLayout coordinatorRoot = (CoordinatorLayout) rootView.findViewById(id);
      if (coordinatorRoot == null) {
        break missingId;
      }

      id = R.id.layout_Weather_Ico;
      FrameLayout weatherIconLayout = (FrameLayout) rootView.findViewById(id);
      if (weatherIconLayout == null) {
        break missingId;
      }

      // Cast to Group; a view with this ID of another type throws ClassCastException before the
      // null check is reached.
      id = R.id.layout_WeatherRefresh;
      Group weatherRefreshGroup = (Group) rootView.findViewById(id);
      if (weatherRefreshGroup == null) {
        break missingId;
      }

      id = R.id.view_BackWeather_Title;
      TextView backWeatherTitle = (TextView) rootView.findViewById(id);
      if (backWeatherTitle == null) {
        break missingId;
      }

      id = R.id.view_BackWeather_WeatherIco;
      ImageView backWeatherIcon = (ImageView) rootView.findViewById(id);
      if (backWeatherIcon == null) {
        break missingId;
      }

      id = R.id.view_CityManager;
      View cityManagerView = rootView.findViewById(id);
      if (cityManagerView == null) {
        break missingId;
      }

      id = R.id.view_covid19;
      ImageView covid19Icon = (ImageView) rootView.findViewById(id);
      if (covid19Icon == null) {
        break missingId;
      }

      id = R.id.view_Feed;
      ImageView feedIcon = (ImageView) rootView.findViewById(id);
      if (feedIcon == null) {
        break missingId;
      }

      id = R.id.view_ViewPager;
      WeatherViewPager viewPager = (WeatherViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_ViewPagerIndicator;
      PagerIndicatorView viewPagerIndicator = (PagerIndicatorView) rootView.findViewById(id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      id = R.id.view_Weather_Add;
      ImageView addWeatherIcon = (ImageView) rootView.findViewById(id);
      if (addWeatherIcon == null) {
        break missingId;
      }

      id = R.id.view_WeatherBackground;
      MediaContainer weatherBackground = (MediaContainer) rootView.findViewById(id);
      if (weatherBackground == null) {
        break missingId;
      }

      id = R.id.view_Weather_CityName;
      TextView cityNameText = (TextView) rootView.findViewById(id);
      if (cityNameText == null) {
        break missingId;
      }

      id = R.id.view_Weather_GpsIco;
      ImageView gpsIcon = (ImageView) rootView.findViewById(id);
      if (gpsIcon == null) {
        break missingId;
      }

      id = R.id.view_Weather_Ico;
      ImageView weatherIcon = (ImageView) rootView.findViewById(id);
      if (weatherIcon == null) {
        break missingId;
      }

      id = R.id.view_WeatherRefresh_Ico;
      LoadingAnimationView weatherRefreshIcon = (LoadingAnimationView) rootView.findViewById(id);
      if (weatherRefreshIcon == null) {
        break missingId;
      }

      id = R.id.view_WeatherRefresh_Title;
      TextView weatherRefreshTitle = (TextView) rootView.findViewById(id);
      if (weatherRefreshTitle == null) {
        break missingId;
      }

      id = R.id.view_Weather_Tempe;
      TextView weatherTempText = (TextView) rootView.findViewById(id);
      if (weatherTempText == null) {
        break missingId;
      }

      // All twenty lookups succeeded, so every field is non-null. The root cast throws
      // ClassCastException if the layout's root is not a FrameLayout.
      return new WeatherHomeBinding((FrameLayout) rootView, actionBarLayout, backWeatherLayout,
          coordinatorRoot, weatherIconLayout, weatherRefreshGroup, backWeatherTitle,
          backWeatherIcon, cityManagerView, covid19Icon, feedIcon, viewPager, viewPagerIndicator,
          addWeatherIcon, weatherBackground, cityNameText, gpsIcon, weatherIcon,
          weatherRefreshIcon, weatherRefreshTitle, weatherTempText);
    }
    // Reached only after a break. getResourceName gives the package:id/entry form, so the name
    // ends in id/view_Weather_Tempe when that is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
