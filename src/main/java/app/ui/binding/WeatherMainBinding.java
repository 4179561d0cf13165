/*
 * Inflates or wraps a weather layout whose root is a ConstraintLayout and exposes 23 required
 * child views as public final fields. Both inflate overloads build the view tree and pass it to
 * bind, which looks up each child by id in a fixed order. Only when every lookup succeeds does
 * bind call the private constructor, so every field is non-null afterwards. The first missing
 * child stops the lookups and raises a NullPointerException naming that view's resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.drarilin.model.FloatAdView;
import app.drarilin.model.MinutesDetailView;
import app.drarilin.model.MinutesWeatherView;

import com.arthandroidog.projects.precise.R;
import com.third.party.tts.widget.TTSView;

public final class WeatherMainBinding implements ViewBinding {
    /**
     * This is the view given to bind, kept as the root; getRoot returns this same object.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Like every public field here, each click container is assigned once in the constructor and
     * never changes, so callers can hold and reuse it without repeating the lookup.
     */
    @NonNull
    public final ConstraintLayout clickTodayWeatherBy15Day;

    @NonNull
    public final ConstraintLayout clickTodayWeatherDetail;

    @NonNull
    public final ConstraintLayout clickTomorrowWeatherBy15Day;

    @NonNull
    public final FloatAdView flBxmFloat;

    @NonNull
    public final ConstraintLayout layoutMinutesWeatherDetail;

    @NonNull
    public final TextView vHwd;

    @NonNull
    public final TextView vHwn;

    /**
     * bind only finds this RecyclerView; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView viewAlertRecyclerView;

    @NonNull
    public final TextView viewAqi;

    @NonNull
    public final TextView viewHumidity;

    /**
     * The custom view fields (this one, the detail view and the TTS view) require the views with
     * those ids to be of these classes or their subclasses.
     */
    @NonNull
    public final MinutesWeatherView viewMinutesWeather;

    @NonNull
    public final MinutesDetailView viewMinutesWeatherDetail;

    @NonNull
    public final TTSView viewTTSView;

    @NonNull
    public final TextView viewTemperature;

    @NonNull
    public final TextView viewTemperatureToDay;

    @NonNull
    public final TextView viewTemperatureTomorrow;

    @NonNull
    public final TextView viewToDayAqiValue;

    @NonNull
    public final TextView viewTomorrowAqiValue;

    @NonNull
    public final TextView viewWeather;

    @NonNull
    public final TextView viewWeatherToDay;

    @NonNull
    public final TextView viewWeatherTomorrow;

    @NonNull
    public final TextView viewWind;

    @NonNull
    public final TextView viewWindValue;

    private WeatherMainBinding(@NonNull final ConstraintLayout rootLayout, @NonNull final ConstraintLayout clickTodayWeatherBy15Day, @NonNull final ConstraintLayout clickTodayWeatherDetail, @NonNull final ConstraintLayout clickTomorrowWeatherBy15Day, @NonNull final FloatAdView flBxmFloat, @NonNull final ConstraintLayout layoutMinutesWeatherDetail, @NonNull final TextView vHwd, @NonNull final TextView vHwn, @NonNull final RecyclerView viewAlertRecyclerView, @NonNull final TextView viewAqi, @NonNull final TextView viewHumidity, @NonNull final MinutesWeatherView viewMinutesWeather, @NonNull final MinutesDetailView viewMinutesWeatherDetail, @NonNull final TTSView viewTTSView, @NonNull final TextView viewTemperature, @NonNull final TextView viewTemperatureToDay, @NonNull final TextView viewTemperatureTomorrow, @NonNull final TextView viewToDayAqiValue, @NonNull final TextView viewTomorrowAqiValue, @NonNull final TextView viewWeather, @NonNull final TextView viewWeatherToDay, @NonNull final TextView viewWeatherTomorrow, @NonNull final TextView viewWind, @NonNull final TextView viewWindValue) {
        this.rootLayout = rootLayout;
        this.clickTodayWeatherBy15Day = clickTodayWeatherBy15Day;
        this.clickTodayWeatherDetail = clickTodayWeatherDetail;
        this.clickTomorrowWeatherBy15Day = clickTomorrowWeatherBy15Day;
        this.flBxmFloat = flBxmFloat;
        this.layoutMinutesWeatherDetail = layoutMinutesWeatherDetail;
        this.vHwd = vHwd;
        this.vHwn = vHwn;
        this.viewAlertRecyclerView = viewAlertRecyclerView;
        this.viewAqi = viewAqi;
        this.viewHumidity = viewHumidity;
        this.viewMinutesWeather = viewMinutesWeather;
        this.viewMinutesWeatherDetail = viewMinutesWeatherDetail;
        this.viewTTSView = viewTTSView;
        this.viewTemperature = viewTemperature;
        this.viewTemperatureToDay = viewTemperatureToDay;
        this.viewTemperatureTomorrow = viewTemperatureTomorrow;
        this.viewToDayAqiValue = viewToDayAqiValue;
        this.viewTomorrowAqiValue = viewTomorrowAqiValue;
        this.viewWeather = viewWeather;
        this.viewWeatherToDay = viewWeatherToDay;
        this.viewWeatherTomorrow = viewWeatherTomorrow;
        this.viewWind = viewWind;
        this.viewWindValue = viewWindValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // For both inflate overloads this is the inflated layout's own root, never the parent it
        // may have been added to.
        return this.rootLayout;
    }

    @NonNull
    public static WeatherMainBinding inflate(@NonNull final LayoutInflater inflater) {
        // A null parent means the root's layout_ parameters are not resolved, so the caller must
        // add getRoot() to a container itself.
        final View view = inflater.inflate(R.layout.appl_xaael, null, false);
        return bind(view);
    }

    @NonNull
    public static WeatherMainBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // Inflating against viewGroup with attachToRoot false makes inflate return the layout's
        // own root. This keeps bind's ConstraintLayout cast valid even when the caller asks to
        // attach.
        final View inflate = layoutInflater.inflate(R.layout.appl_xaael, viewGroup, false);
        if (b) {
            // The view is attached by hand after inflation, so a true b needs a non-null
            // viewGroup.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static WeatherMainBinding bind(@NonNull final View rootView) {
        // n holds the id of the view being looked up, for the error message
        int n = R.id.click_TodayWeatherBy15Day;
        // Each lookup runs only if the previous one succeeded, and n is set to the id before its
        // lookup. When a lookup returns null, the nesting unwinds with n still naming that view.
        // For example, if view_Aqi is absent, the first eight lookups succeed, n ends as
        // R.id.view_Aqi and the later lookups never run.
        final ConstraintLayout constraintLayout = rootView.findViewById(R.id.click_TodayWeatherBy15Day);
        if (constraintLayout != null) {
            n = R.id.click_TodayWeatherDetail;
            final ConstraintLayout constraintLayout2 = rootView.findViewById(R.id.click_TodayWeatherDetail);
            if (constraintLayout2 != null) {
                n = R.id.click_TomorrowWeatherBy15Day;
                final ConstraintLayout constraintLayout3 = rootView.findViewById(R.id.click_TomorrowWeatherBy15Day);
                if (constraintLayout3 != null) {
                    // findViewById casts its result to the declared type. A view with the right id
                    // but an incompatible class therefore throws ClassCastException here, not the
                    // missing-view error.
                    n = R.id.fl_bxm_float;
                    final FloatAdView floatAdView = rootView.findViewById(R.id.fl_bxm_float);
                    if (floatAdView != null) {
                        n = R.id.layout_MinutesWeatherDetail;
                        final ConstraintLayout constraintLayout4 = rootView.findViewById(R.id.layout_MinutesWeatherDetail);
                        if (constraintLayout4 != null) {
                            n = R.id.v_hwd;
                            final TextView textView = rootView.findViewById(R.id.v_hwd);
                            if (textView != null) {
                                n = R.id.v_hwn;
                                final TextView textView2 = rootView.findViewById(R.id.v_hwn);
                                if (textView2 != null) {
                                    n = R.id.view_AlertRecyclerView;
                                    // findViewById searches the whole subtree of rootView, so
                                    // these ids may sit at any depth, but only one view is
                                    // returned for each id.
                                    final RecyclerView recyclerView = rootView.findViewById(R.id.view_AlertRecyclerView);
                                    if (recyclerView != null) {
                                        n = R.id.view_Aqi;
                                        final TextView textView3 = rootView.findViewById(R.id.view_Aqi);
                                        if (textView3 != null) {
                                            n = R.id.view_Humidity;
                                            final TextView textView4 = rootView.findViewById(R.id.view_Humidity);
                                            if (textView4 != null) {
                                                n = R.id.view_MinutesWeather;
                                                final MinutesWeatherView minutesWeatherView = rootView.findViewById(R.id.view_MinutesWeather);
                                                if (minutesWeatherView != null) {
                                                    n = R.id.view_MinutesWeatherDetail;
                                                    final MinutesDetailView minutesDetailView = rootView.findViewById(R.id.view_MinutesWeatherDetail);
                                                    if (minutesDetailView != null) {
                                                        n = R.id.view_TTSView;
                                                        final TTSView ttsView = rootView.findViewById(R.id.view_TTSView);
                                                        if (ttsView != null) {
                                                            n = R.id.view_Temperature;
                                                            final TextView textView5 = rootView.findViewById(R.id.view_Temperature);
                                                            if (textView5 != null) {
                                                                n = R.id.view_Temperature_ToDay;
                                                                final TextView textView6 = rootView.findViewById(R.id.view_Temperature_ToDay);
                                                                if (textView6 != null) {
                                                                    n = R.id.view_Temperature_Tomorrow;
                                                                    final TextView textView7 = rootView.findViewById(R.id.view_Temperature_Tomorrow);
                                                                    if (textView7 != null) {
                                                                        // The order of lookups only decides which id is
                                                                        // reported when several are absent; when all of them
                                                                        // exist, the result is the same.
                                                                        n = R.id.view_ToDay_AQI_Value;
                                                                        final TextView textView8 = rootView.findViewById(R.id.view_ToDay_AQI_Value);
                                                                        if (textView8 != null) {
                                                                            n = R.id.view_Tomorrow_AQI_Value;
                                                                            final TextView textView9 = rootView.findViewById(R.id.view_Tomorrow_AQI_Value);
                                                                            if (textView9 != null) {
                                                                                n = R.id.view_Weather;
                                                                                final TextView textView10 = rootView.findViewById(R.id.view_Weather);
                                                                                if (textView10 != null) {
                                                                                    n = R.id.view_Weather_ToDay;
                                                                                    final TextView textView11 = rootView.findViewById(R.id.view_Weather_ToDay);
                                                                                    if (textView11 != null) {
                                                                                        n = R.id.view_Weather_Tomorrow;
                                                                                        final TextView textView12 = rootView.findViewById(R.id.view_Weather_Tomorrow);
                                                                                        if (textView12 != null) {
                                                                                            n = R.id.view_Wind;
                                                                                            final TextView textView13 = rootView.findViewById(R.id.view_Wind);
                                                                                            if (textView13 != null) {
                                                                                                n = R.id.view_WindValue;
                                                                                                // This is the last lookup; reaching the constructor
                                                                                                // call below means all 23 children were found.
                                                                                                final TextView textView14 = rootView.findViewById(R.id.view_WindValue);
                                                                                                if (textView14 != null) {
                                                                                                    // The root cast throws ClassCastException if the
                                                                                                    // layout root is not a ConstraintLayout, and it
                                                                                                    // happens only after every child was found.
                                                                                                    return new WeatherMainBinding((ConstraintLayout) rootView, constraintLayout, constraintLayout2, constraintLayout3, floatAdView, constraintLayout4, textView, textView2, recyclerView, textView3, textView4, minutesWeatherView, minutesDetailView, ttsView, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup returned null. getResourceName turns n into its
        // package:type/entry name and throws Resources.NotFoundException if n is not a valid
        // resource id.
        final String res = rootView.getResources().getResourceName(n);
        // The message carries the resource name, for example one ending in id/view_Aqi, so it
        // tells which id the layout lacks; only the first missing id is ever reported.
        throw new NullPointerException("Missing required view with ID: ".concat(res));
    }
}
