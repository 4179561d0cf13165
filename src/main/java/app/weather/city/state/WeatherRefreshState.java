/*
 * Describes one refresh status for display: the status is fixed at construction, and an optional
 * error, title and click listener can be set afterwards. getIconRes and getMessage turn these into
 * an icon and text, and hasMessage tells callers whether there is anything to show. Equality and
 * hashing cover status, error and title but not the listener, so two states that differ only in
 * their listener compare equal.
 */
package app.weather.city.state;

import androidx.annotation.DrawableRes;

import android.text.TextUtils;
import android.view.View;

import app.weatherapp.model.R;
import app.drarilin.model.RefreshState;

import java.util.Objects;

public class WeatherRefreshState {
    private final RefreshState status;
    private Throwable error;
    private String title;
    private View.OnClickListener clickListener;

    public WeatherRefreshState( RefreshState status) {
        this.status = status;
    }

    public Throwable getError() {
        return error;
    }

    public @DrawableRes int getIconRes() {
        // REFRESH_FAILURE has no case of its own here, so it reaches default and gets the failure
        // icon, the same as REFRESH_QUIT.
        switch (status) {
            case REFRESH_ING:
                return R.drawable.ic_refresh_loading;
            case REFRESH_FINISH:
                return R.drawable.ic_refresh_success;
            case REFRESH_QUIT:
            default:
                return R.drawable.ic_refresh_failure;
        }
    }

    /**
     * Picks text in order: a non-empty title, then a non-empty error message, then a fixed text
     * per status. A quit state with no title or error gives an empty string.
     */
    public String getMessage() {
        if (!TextUtils.isEmpty(title))
            return title;

        if (error != null) {
            String errorMsg = error.getMessage();
            if (!TextUtils.isEmpty(errorMsg)) {
                return errorMsg;
            }
        }

        switch (status) {
            case REFRESH_ING:
                return "正在更新天气";
            case REFRESH_FINISH:
                return "更新天气成功";
            case REFRESH_QUIT:
                return "";
            case REFRESH_FAILURE:
                return "更新天气失败";
            default:
                return "";
        }
    }

    public int getFallbackCode() {
        return -1;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @Override
    public boolean equals( Object obj) {
        if (this == obj)
            return true;

        if (obj == null || getClass() != obj.getClass())
            return false;

        WeatherRefreshState that = (WeatherRefreshState) obj;
        return
                status == that.status &&
                        Objects.equals(error, that.error) &&
                        Objects.equals(title, that.title);
    }

    public RefreshState getStatus() {
        return status;
    }

    public boolean isRefreshing() {
        return status == RefreshState.REFRESH_ING;
    }

    public boolean hasMessage() {
        // Any status other than quit counts as having a message. A quit state only does when a
        // title or error message is set, so REFRESH_QUIT with an error reading "timeout" returns
        // true.
        return (status != RefreshState.REFRESH_QUIT) || !TextUtils.isEmpty(getMessage());
    }

    @Override
    public int hashCode() {
        return Objects.hash(status, error, title);
    }

    public void setError(Throwable error) {
        this.error = error;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public WeatherRefreshState( RefreshState type,  Throwable error) {
        this.status = type;
        this.error = error;
    }
}
