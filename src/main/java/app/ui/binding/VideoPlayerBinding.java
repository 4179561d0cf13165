package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.third.party.tts.R;

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

public final class VideoPlayerBinding implements a.j0.c_2 {
  @a.b.g0
  private final RelativeLayout rootView;

  @a.b.g0
  public final ImageView back;

  @a.b.g0
  public final ImageView backTiny;

  @a.b.g0
  public final ProgressBar bottomProgressbar;

  @a.b.g0
  public final TextView current;

  @a.b.g0
  public final ImageView fullscreen;

  @a.b.g0
  public final LinearLayout layoutBottom;

  @a.b.g0
  public final LinearLayout layoutTop;

  @a.b.g0
  public final ENDownloadView loading;

  @a.b.g0
  public final ImageView lockScreen;

  @a.b.g0
  public final SeekBar progress;

  @a.b.g0
  public final ImageView smallClose;

  @a.b.g0
  public final ENPlayView start;

  @a.b.g0
  public final FrameLayout surfaceContainer;

  @a.b.g0
  public final RelativeLayout thumb;

  @a.b.g0
  public final ImageView thumbImage;

  @a.b.g0
  public final TextView title;

  @a.b.g0
  public final TextView total;

  private VideoPlayerBinding(@a.b.g0 RelativeLayout rootView, @a.b.g0 ImageView back,
      @a.b.g0 ImageView backTiny, @a.b.g0 ProgressBar bottomProgressbar,
      @a.b.g0 TextView current, @a.b.g0 ImageView fullscreen,
      @a.b.g0 LinearLayout layoutBottom, @a.b.g0 LinearLayout layoutTop,
      @a.b.g0 ENDownloadView loading, @a.b.g0 ImageView lockScreen,
      @a.b.g0 SeekBar progress, @a.b.g0 ImageView smallClose,
      @a.b.g0 ENPlayView start, @a.b.g0 FrameLayout surfaceContainer,
      @a.b.g0 RelativeLayout thumb, @a.b.g0 ImageView thumbImage,
      @a.b.g0 TextView title, @a.b.g0 TextView total) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.bottomProgressbar = bottomProgressbar;
    this.current = current;
    this.fullscreen = fullscreen;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.progress = progress;
    this.smallClose = smallClose;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.title = title;
    this.total = total;
  }

  @Override
  @a.b.g0
  public RelativeLayout getRoot() {
    return rootView;
  }

  @a.b.g0
  public static VideoPlayerBinding inflate(@a.b.g0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @a.b.g0
  public static VideoPlayerBinding inflate(@a.b.g0 LayoutInflater inflater,
      @a.b.h0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.arthandroidog.projects.precise.R.layout.appl_xaajm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @a.b.g0
  public static VideoPlayerBinding bind(@a.b.g0 View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = rootView.findViewById(id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = rootView.findViewById(id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = rootView.findViewById(id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = rootView.findViewById(id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      ENDownloadView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = rootView.findViewById(id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallClose = rootView.findViewById(id);
      if (smallClose == null) {
        break missingId;
      }

      id = com.chad.library.R.id.start;
      ENPlayView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      id = com.arthandroidog.projects.precise.R.id.thumbImage;
      ImageView thumbImage = rootView.findViewById(id);
      if (thumbImage == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      return new VideoPlayerBinding((RelativeLayout) rootView, back, backTiny, bottomProgressbar,
          current, fullscreen, layoutBottom, layoutTop, loading, lockScreen, progress, smallClose,
          start, surfaceContainer, thumb, thumbImage, title, total);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
