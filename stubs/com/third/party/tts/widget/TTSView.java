package com.third.party.tts.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the TTS module's TTSView (a private module): a plain view. Speaking needs a text-to-speech engine,
 * a device service that does not exist here.
 */
public class TTSView extends View {

    public TTSView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
