/*
 * Shows image media in a layout holding two stacked image views. Binding loads the media into the
 * overlay view, then posts complete() to the base view's message queue, so it runs after the
 * current UI pass rather than inside onBind. The private cross-fade keeps one running animator in
 * a field and cancels any earlier one first. It fades the overlay in over 618 ms while the base
 * shows behind it, then hides the base and gives it the same image.
 */
package app.media.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import app.drarilin.model.R;
import app.drarilin.model.Skycon;

public class CrossFadeScreen extends BaseScreen<ImageMediaBase> {


    private ImageView baseImage;

    private ImageView overlayImage;

    private Skycon skycon;

    private ValueAnimator fadeAnimator;


    public CrossFadeScreen(Context context, ViewGroup container) {
        super(context, container);
    }


    private void crossFade(final int resId) {

        if (fadeAnimator != null) {

            // Cancelling also runs the old listener's onAnimationEnd, which settles the earlier
            // fade (base hidden, overlay opaque) before the new one starts.
            fadeAnimator.cancel();
            fadeAnimator = null;
        }

        final ImageView overlay = overlayImage;
        final ImageView base = baseImage;

        // Animated values run from 0 to 1 and go straight to the overlay's alpha through
        // updateAlpha, so the overlay goes from transparent to opaque.
        fadeAnimator = ValueAnimator.ofFloat(0F, 1F);
        fadeAnimator.addUpdateListener(animation -> updateAlpha(overlay, animation));
        fadeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {

                super.onAnimationEnd(animation);
                base.setVisibility(View.GONE);
                base.setImageResource(resId);
                overlay.setAlpha(1F);
                // Clearing the field marks that no fade is running, so the next crossFade has
                // nothing to cancel.
                fadeAnimator = null;

            }

            @Override
            public void onAnimationStart(Animator animation) {

                super.onAnimationStart(animation);
                overlay.setImageResource(resId);
                base.setVisibility(View.VISIBLE);

            }

        });
        fadeAnimator.setInterpolator(new DecelerateInterpolator());
        fadeAnimator.setDuration(618L);
        fadeAnimator.start();

    }


    @Override
    public View createView(Context context, ViewGroup container) {

        return LayoutInflater.from(context)
                .inflate(R.layout.appl_xaafk, container, false);

    }


    @Override
    public void onViewCreated(View view) {

        super.onViewCreated(view);
        baseImage = findView(R.id.view_ImageView);
        overlayImage = findView(R.id.view_ImageViewAnim);

    }


    @Override
    public void onBind(ImageMediaBase media) {

        media.bindImage(overlayImage);
        baseImage.post(this::complete);

    }


    public void finishNow() {
        complete();
    }


    private void finish() {
        complete();
    }


    public static void updateAlpha(ImageView imageView, ValueAnimator animator) {

        imageView.setAlpha((float) animator.getAnimatedValue());

    }


    public static ValueAnimator setFadeAnimator(CrossFadeScreen fs, ValueAnimator value) {

        fs.fadeAnimator = value;

        return value;
    }
}
