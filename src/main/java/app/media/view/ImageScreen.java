/*
 * Shows image media in a single image view. It inflates the shared layout and uses only its
 * overlay image view. Binding loads the media into that view and posts complete() to the view's
 * queue, so completion is signalled after the current UI pass rather than during onBind.
 */
package app.media.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.drarilin.model.R;

public class ImageScreen extends BaseScreen<ImageMediaBase> {


    private ImageView imageView;


    public ImageScreen(Context context, ViewGroup container) {
        super(context, container);
    }


    @Override
    public View createView(Context context, ViewGroup container) {
        return LayoutInflater.from(context)
                .inflate(R.layout.appl_xaafk, container, false);
    }


    @Override
    public void onViewCreated(View view) {

        super.onViewCreated(view);
        imageView = findView(R.id.view_ImageViewAnim);

    }


    @Override
    public void onBind(ImageMediaBase media) {

        media.bindImage(imageView);
        imageView.post(this::complete);

    }


    public void finish() {
        complete();
    }


    private void finishQuietly() {
        complete();
    }

}
