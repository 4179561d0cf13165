/*
 * Base for background media that drives a Lottie animation view.
 */
package app.media.view;

import com.airbnb.lottie.LottieAnimationView;

public abstract class JsonAnimationMedia extends BackgroundMedia {

    public abstract void bindAnimation(LottieAnimationView animationView);

}
