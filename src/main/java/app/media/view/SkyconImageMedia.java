/*
 * Static background image chosen by a Skycon. The drawable comes from the Skycon's static style,
 * and the Skycon's string form keys the cache.
 */
package app.media.view;

import android.widget.ImageView;

import app.drarilin.model.Skycon;

import java.text.MessageFormat;

/**
 * 以Skycon展示的静态图片，设置背景媒体展示图片。
 */
public class SkyconImageMedia extends ImageMediaBase {

    private final Skycon skycon;

    public SkyconImageMedia(Skycon skycon) {
        this.skycon = skycon;
    }


    @Override
    public String getCacheKey() {
        // Keys are only as distinct as Skycon's toString output.
        return MessageFormat.format("imageSkycon_{0}", skycon);
    }

    @Override
    public void bindImage(ImageView imageView) {
        // setImageResource decodes on the calling thread, unlike the Glide path in ImageFileMedia.
        imageView.setImageResource(getSkycon().getStaticstyle().getImage());
    }

    public Skycon getSkycon() {
        return skycon;
    }

    @Override
    public String toString() {
        return "WBGMedia_ImageFromSkycon{" +
                "mSkcon=" + skycon +
                '}';
    }
}
