/*
 * Shows a looping JSON animation media by alternating between two animation views. Each bind loads
 * the media into the view whose turn it is. When that view's composition finishes loading, its
 * listener shows it, hides the other view and calls complete. The other view keeps its current
 * visibility until the new animation is ready.
 */
package app.media.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.drarilin.model.R;

import com.airbnb.lottie.LottieComposition;

import com.airbnb.lottie.LottieAnimationView;

public class LottieScreen extends BaseScreen<JsonAnimationMedia> {


    private LottieAnimationView firstAnimation;
    private LottieAnimationView secondAnimation;
    /**
     * Picks the view for the next bind and is flipped after every bind, so binds go first, second,
     * first.
     */
    private boolean             showFirst = true;


    public LottieScreen(Context context, ViewGroup container) {
        super(context, container);
    }


    private void showSecond(LottieComposition composition) {

        secondAnimation.setVisibility(View.VISIBLE);
        firstAnimation.setVisibility(View.GONE);
        complete();

    }


    private void showFirstView(LottieComposition composition) {

        firstAnimation.setVisibility(View.VISIBLE);
        secondAnimation.setVisibility(View.GONE);
        complete();

    }


    /**
     * Stops the view's running animation, if any, before the media is applied to it.
     */
    private void bindAnimation(JsonAnimationMedia media, LottieAnimationView lottieView) {

        if (lottieView.isAnimating()) {

            lottieView.clearAnimation();

        }
        media.bindAnimation(lottieView);

    }


    @Override
    public void onBind(JsonAnimationMedia media) {

        // Alternate between the two animation views on each bind.
        if (showFirst) {

            bindAnimation(media, firstAnimation);

        } else {

            bindAnimation(media, secondAnimation);

        }
        showFirst = !showFirst;


    }


    @Override
    public View createView(Context context, ViewGroup container) {

        return LayoutInflater.from(context)
                .inflate(R.layout.appl_xaafl, container, false);

    }


    @Override
    public void onViewCreated(View view) {

        super.onViewCreated(view);

        // Both views loop forever, and each gets its own loaded listener so that the view which
        // finished loading is the one made visible.
        secondAnimation = findView(R.id.view_LottieAnimationView2);
        secondAnimation.setRepeatCount(ValueAnimator.INFINITE);
        secondAnimation.addLottieOnCompositionLoadedListener(this::showSecond);

        firstAnimation = findView(R.id.view_LottieAnimationView);
        firstAnimation.setRepeatCount(ValueAnimator.INFINITE);
        firstAnimation.addLottieOnCompositionLoadedListener(this::showFirstView);

    }


}
