/*
 * Immutable description of a media item by type, skycon and URL, with a display form of the URL
 * and a test for whether two descriptions match.
 */
package app.media.view;

import android.text.TextUtils;

import app.drarilin.model.MediaType;
import app.drarilin.model.Skycon;

import java.text.MessageFormat;

import app.common.util.UrlUtils;

public class MediaParams {

    private final MediaType type;
    private final Skycon    skycon;
    private final String    url;


    public MediaParams(MediaType type, Skycon skycon, String url) {

        this.type = type;
        this.skycon = skycon;
        this.url = url;

    }


    public Skycon getSkycon() {
        return skycon;
    }


    public MediaType getType() {
        return type;
    }


    public String getUrl() {
        return url;
    }


    public String getDisplayUrl() {
        // An empty or null URL yields an empty string instead of calling UrlUtils.
        return TextUtils.isEmpty(url) ? "" : UrlUtils.toDisplayUrl(url);
    }


    public boolean matches(MediaParams other) {

        if (other == null) {
            return false;
        }
        // Without a URL, two params match when type and skycon are the same constants; with one,
        // only the URLs count and type and skycon are ignored.
        if (TextUtils.isEmpty(url)) {
            return (getType() == other.getType()) &&
                    (getSkycon() == other.getSkycon());
        }

        return url.equals(other.url);

    }

    @Override
    public String toString() {
        return MessageFormat.format("MediaParams[type={0},skycon={1},url={2}]", getType(),getSkycon(),getUrl());
    }


}
