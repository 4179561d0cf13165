package com.shuyu.gsyvideoplayer;

import android.content.Context;

/**
 * Stand-in for GSYVideoPlayer's GSYVideoManager (not served by any registry). The app never opens a full-window
 * video player, so there is none to close.
 */
public class GSYVideoManager {

    /** Closes a full-window video if one is open; answers whether it did. */
    public static boolean backFromWindowFull(Context context) {
        return false;
    }
}
