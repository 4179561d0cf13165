/*
 * Background image loaded from a file path through Glide. The path also forms the cache key, for
 * example "imagefile_/sdcard/a.jpg".
 */
package app.media.view;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.text.MessageFormat;

public class ImageFileMedia extends ImageMediaBase {

    private final String path;

    public ImageFileMedia(String path) {
        this.path = path;
    }


    @Override
    public String getCacheKey() {
        return MessageFormat.format("imagefile_{0}", path);
    }

    @Override
    public void bindImage(ImageView imageView) {
        // Glide.with(imageView) ties the request to the view and loads asynchronously, so the
        // image can appear after bindImage has returned.
        Glide
                .with(imageView)
                .load(path)
                .into(imageView);
    }


    @Override
    public String toString() {
        return "WBGMedia_ImageFromFile{" +
                "filepath='" + path + '\'' +
                '}';
    }
}
