/*
 * Screen for background media that inflates the shared layout and shows nothing of the media
 * itself.
 */
package app.media.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.drarilin.model.R;

public class PlaceholderScreen extends BaseScreen<BackgroundMedia> {


    public PlaceholderScreen(Context context, ViewGroup container) {
        super(context, container);
    }


    @Override
    public View createView(Context context, ViewGroup container) {
        return LayoutInflater.from(context)
                .inflate(R.layout.appl_xaafk, container, false);
    }


    @Override
    public void onBind(BackgroundMedia media) {
        // Binding reports completion at once, synchronously, since there is no image to load.
        complete();
    }
}
