/*
 * Holds typed references to the seventeen child views of a video player layout whose root is a
 * RelativeLayout. Both inflate overloads inflate that layout and hand its root to bind, which can
 * also be called directly on an already inflated view. bind looks up every child by id in field
 * order and builds the instance only when all are present; otherwise it throws naming the first
 * missing id. The ids are read from several different R classes, so each constant must equal the
 * id the inflated layout actually gave that view. Fields are final and set once by the private
 * constructor.
 */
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

public final class VideoPlayerBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView back;

  @androidx.annotation.NonNull
  public final ImageView backTiny;

  @androidx.annotation.NonNull
  public final ProgressBar bottomProgressbar;

  @androidx.annotation.NonNull
  public final TextView current;

  @androidx.annotation.NonNull
  public final ImageView fullscreen;

  @androidx.annotation.NonNull
  public final LinearLayout layoutBottom;

  @androidx.annotation.NonNull
  public final LinearLayout layoutTop;

  /**
   * findViewById is generic, so the cast to this custom view type happens at the assignment in
   * bind, and a view of another class under that id throws ClassCastException rather than being
   * reported as missing.
   */
  @androidx.annotation.NonNull
  public final ENDownloadView loading;

  @androidx.annotation.NonNull
  public final ImageView lockScreen;

  @androidx.annotation.NonNull
  public final SeekBar progress;

  @androidx.annotation.NonNull
  public final ImageView smallClose;

  /**
   * Typed as a custom play view, so the view found under this id must be of that class, or bind
   * fails with ClassCastException.
   */
  @androidx.annotation.NonNull
  public final ENPlayView start;

  @androidx.annotation.NonNull
  public final FrameLayout surfaceContainer;

  @androidx.annotation.NonNull
  public final RelativeLayout thumb;

  @androidx.annotation.NonNull
  public final ImageView thumbImage;

  @androidx.annotation.NonNull
  public final TextView title;

  @androidx.annotation.NonNull
  public final TextView total;

  private VideoPlayerBinding(@androidx.annotation.NonNull RelativeLayout rootView, @androidx.annotation.NonNull ImageView back,
      @androidx.annotation.NonNull ImageView backTiny, @androidx.annotation.NonNull ProgressBar bottomProgressbar,
      @androidx.annotation.NonNull TextView current, @androidx.annotation.NonNull ImageView fullscreen,
      @androidx.annotation.NonNull LinearLayout layoutBottom, @androidx.annotation.NonNull LinearLayout layoutTop,
      @androidx.annotation.NonNull ENDownloadView loading, @androidx.annotation.NonNull ImageView lockScreen,
      @androidx.annotation.NonNull SeekBar progress, @androidx.annotation.NonNull ImageView smallClose,
      @androidx.annotation.NonNull ENPlayView start, @androidx.annotation.NonNull FrameLayout surfaceContainer,
      @androidx.annotation.NonNull RelativeLayout thumb, @androidx.annotation.NonNull ImageView thumbImage,
      @androidx.annotation.NonNull TextView title, @androidx.annotation.NonNull TextView total) {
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
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static VideoPlayerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and without layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static VideoPlayerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from a different R class than most ids; it always inflates without
    // attaching, so the returned view is this layout's root, not the parent.
    View root = inflater.inflate(com.arthandroidog.projects.precise.R.layout.appl_xaajm, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static VideoPlayerBinding bind(@androidx.annotation.NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Most ids resolve through the imported R class; a view is found only if the constant
      // matches the integer id set on it in the inflated layout.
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

      // This id comes from another package's R class; if its value differs from the id in the
      // inflated layout, the view is reported missing even though it exists.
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

      // Another R class supplies this id, so the same matching rule applies as for the other
      // foreign ids.
      id = com.arthandroidog.projects.precise.R.id.thumbImage;
      ImageView thumbImage = rootView.findViewById(id);
      if (thumbImage == null) {
        break missingId;
      }

      // The title id is taken from yet another R class and must equal the id used in the layout.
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

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new VideoPlayerBinding((RelativeLayout) rootView, back, backTiny, bottomProgressbar,
          current, fullscreen, layoutBottom, layoutTop, loading, lockScreen, progress, smallClose,
          start, surfaceContainer, thumb, thumbImage, title, total);
    }
    // Since the lookups stop at the first failure, id holds the first missing view's id, and
    // getResourceName gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
