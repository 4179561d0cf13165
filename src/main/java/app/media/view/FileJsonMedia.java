/*
 * Lottie animation media loaded from a directory on disk: data.json supplies the animation and the
 * images/ subfolder supplies bitmaps through a FileBitmapLoader. bindAnimation attaches that image
 * delegate, opens data.json, parses it asynchronously and plays the result on the given view. If
 * data.json is missing, the view gets no composition.
 */
package app.media.view;

import androidx.annotation.Nullable;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.OnCompositionLoadedListener;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.text.MessageFormat;

/**
 * 通过setImageAssetDelegate从images目录加载图片，并从data.json文件读取动画
 */
public class FileJsonMedia extends JsonAnimationMedia {

    private final String dirPath;
    private final ImageAssetDelegate assetDelegate;

    public FileJsonMedia(String dirPath) {
        this.dirPath = dirPath;
        // Created once per instance, so repeated binds share the same delegate.
        assetDelegate = new FileBitmapLoader(getImagesDir());
    }

    private String getImagesDir() {
        return dirPath + "/images/";
    }

    private String getDataFilePath() {
        return dirPath + "/data.json";
    }
    
    @Override
    public String getCacheKey() {
        // Distinct directories give distinct keys; for example, "/a/b" gives "file_json_/a/b".
        return MessageFormat.format("file_json_{0}", dirPath);
    }

    @Override
    public void bindAnimation(LottieAnimationView animationView) {
        // Set before parsing so that image references in the composition resolve against the
        // images/ directory.
        animationView.setImageAssetDelegate(assetDelegate);

        FileInputStream fileInputStream = null;
        String datapath = getDataFilePath();

        try {
            fileInputStream = new FileInputStream(datapath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // A missing data.json only logs and returns, so the view keeps whatever it already
            // showed.
            return;
        }

        LottieComposition.Factory.fromInputStream(fileInputStream,
                new OnCompositionLoadedListener() {

                    @Override
                    public void onCompositionLoaded(@Nullable LottieComposition composition) {
                        animationView.setComposition(composition);
                        animationView.playAnimation();
                    }
                });
    }

    @Override
    public String toString() {
        return "WBGMedia_JsonFromFile{" +
                "dirpath='" + dirPath + '\'' +
                '}';
    }
}
