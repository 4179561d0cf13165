package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for ENViews' ENDownloadView (bundled with GSYVideoPlayer, not served by any registry): a plain view, as the
 * video player layout only holds it.
 */
public class ENDownloadView extends View {

    /**
     * Draws nothing, unlike ENViews' animated download icon.
     */
    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
