/*
 * Holds typed references to a FrameLayout root and six of its descendants: a ConstraintLayout, a
 * cancel TextView, a clear ImageView, an EditText, a StatusView and a RecyclerView. The inflate
 * overloads inflate the layout and hand the root to bind. Bind looks each child up by id in a
 * fixed order. The first lookup that fails stops the search, and its id is named in a
 * NullPointerException. Only when all six lookups succeed is a binding built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.drarilin.model.StatusView;

import com.arthandroidog.projects.precise.R;

public final class SearchBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ConstraintLayout actionBarLayout;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final ImageView clearView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final StatusView errorUnifyView;

  @NonNull
  public final RecyclerView recyclerView;

  private SearchBarBinding(@NonNull FrameLayout root, @NonNull ConstraintLayout actionBarLayout,
      @NonNull TextView cancelView, @NonNull ImageView clearView, @NonNull EditText editText,
      @NonNull StatusView errorUnifyView, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.actionBarLayout = actionBarLayout;
    this.cancelView = cancelView;
    this.clearView = clearView;
    this.editText = editText;
    this.errorUnifyView = errorUnifyView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False makes inflate return the inflated view itself; with true it would return the parent,
    // and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.appl_xaadf, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception
    int id;
    // Each step sets id before its lookup, so after a break id holds the first missing view. If
    // clearView is absent, for example, id is R.id.view_Clear, and the EditText, StatusView and
    // RecyclerView are never checked.
    missingId: {
      id = R.id.layout_ActionBar;
      ConstraintLayout actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

      // This id comes from a different package's R class, so the inflated layout must declare a
      // view with that id for the lookup to succeed.
      id = com.third.party.tts.R.id.view_Cancel;
      TextView cancelView = rootView.findViewById(id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.view_Clear;
      ImageView clearView = rootView.findViewById(id);
      if (clearView == null) {
        break missingId;
      }

      id = R.id.view_EditText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.view_ErrorUnifyView;
      StatusView errorUnifyView = rootView.findViewById(id);
      if (errorUnifyView == null) {
        break missingId;
      }

      id = R.id.view_RecyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with any other root type fails here with
      // ClassCastException.
      return new SearchBarBinding((FrameLayout) rootView, actionBarLayout, cancelView, clearView,
          editText, errorUnifyView, recyclerView);
    }
    // getResourceName turns the numeric id into its resource name so the message says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
