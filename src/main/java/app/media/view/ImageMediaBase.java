/*
 * Base for background media that draws itself into an ImageView.
 */
package app.media.view;

import android.widget.ImageView;

public abstract class ImageMediaBase extends BackgroundMedia {

    public abstract void bindImage(ImageView imageView);

}
