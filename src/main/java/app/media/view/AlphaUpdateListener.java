/*
 * Copies each animation frame's value from a ValueAnimator onto an ImageView's alpha, so the
 * animator fades that image.
 */
package app.media.view;

import android.animation.ValueAnimator;
import android.widget.ImageView;

public final class AlphaUpdateListener
        implements ValueAnimator.AnimatorUpdateListener {
    public final ImageView target;

    public AlphaUpdateListener(ImageView target) {
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The cast expects a float-valued animator such as ValueAnimator.ofFloat; other value
        // types throw ClassCastException.
        Float value = (Float) animation.getAnimatedValue();
        target.setAlpha(value);
    }
}
