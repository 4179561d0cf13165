/*
 * Background media that plays a Lottie animation kept in an assets folder. The folder name builds
 * the cache key and is also the root for the animation data and its images.
 */
package app.media.view;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;

import java.text.MessageFormat;

public class AssetsJsonMedia extends JsonAnimationMedia {

    private final String dirName;

    public AssetsJsonMedia(String dirName) {
        this.dirName = dirName;
    }

    @Override
    public String getCacheKey() {
        return MessageFormat.format("assets_json_{0}", dirName);
    }

    @Override
    public void bindAnimation(LottieAnimationView animationView) {
        // For dirName "rain" this reads rain/data.json and looks up its bitmaps in rain/images,
        // then starts playback at once.
        animationView.setImageAssetsFolder(dirName + "/images");
        animationView.setAnimation(dirName + "/data.json");
        animationView.playAnimation();
    }

    @Override
    @NonNull
    public String toString() {
        return "WBGMedia_JsonFromAssets{" +
                "mAssetsDir='" + dirName + '\'' +
                '}';
    }
}
