package app.media.view;

import a.b.Nullable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import c.b.a.ImageAssetDelegate;
import c.b.a.LottieImageAsset;

public class FileBitmapLoader implements ImageAssetDelegate {

    private final String path;


    public FileBitmapLoader(String path) {

        this.path = path;

    }

    @Override
    @Nullable
    public Bitmap fetchBitmap(LottieImageAsset asset) {

        return BitmapFactory.decodeFile(path + asset.c());

    }


}
