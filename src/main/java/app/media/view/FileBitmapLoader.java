/*
 * Supplies Lottie with image assets by decoding files from disk, joining the stored path prefix
 * with each asset's file name.
 */
package app.media.view;

import androidx.annotation.Nullable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieImageAsset;

public class FileBitmapLoader implements ImageAssetDelegate {

    private final String path;


    public FileBitmapLoader(String path) {

        this.path = path;

    }

    @Override
    @Nullable
    public Bitmap fetchBitmap(LottieImageAsset asset) {

        // The two strings are joined as they are, so path needs a trailing separator; null comes
        // back if decoding fails.
        return BitmapFactory.decodeFile(path + asset.getFileName());

    }


}
