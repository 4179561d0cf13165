/*
 * Video background taken from a raw resource. It is played through an android.resource URI built
 * from the app package name and the resource id.
 */
package app.media.view;

import android.media.MediaPlayer;
import android.net.Uri;

import lib.base.util.AppUtils;

import java.io.IOException;
import java.text.MessageFormat;

public class Mp4RawMedia extends VideoMedia {

    private final int resId;

    public Mp4RawMedia(int resId) {
        this.resId = resId;
    }

    @Override
    public String getCacheKey() {
        // MessageFormat formats the int with locale grouping, so id 2131820545 gives a key like
        // "raw_2,131,820,545". Each id still yields its own key.
        return MessageFormat.format("raw_{0}", resId);
    }

    @Override
    public void bindPlayer(MediaPlayer player) throws IOException {
        player.setDataSource(AppUtils.getContext(), getUri());
    }

    public Uri getUri() {
        return Uri.parse("android.resource://" + AppUtils.getPackageName() + "/" + resId);
    }

    @Override
    public String toString() {
        return "WBGMedia_Mp4FromRaw{" +
                "resVedio=" + resId +
                '}';
    }
}
