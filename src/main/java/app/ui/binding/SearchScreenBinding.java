/*
 * Wraps an inflated search screen layout so callers reach its views through typed final fields
 * instead of repeated findViewById calls. inflate and inflateAndAttach inflate the layout resource
 * and hand the result to bind. bind looks up every required child by id and throws if any is
 * absent; otherwise it passes the root and all children to the private constructor. An instance
 * holds nothing beyond those references, so it is only as valid as the view tree it was bound to,
 * and a new tree needs a new call to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.core.model.LoadingAnimationView;

import com.arthandroidog.projects.precise.R;

import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding so generic code can obtain the root through getRoot without knowing the
 * concrete layout type.
 */
public final class SearchScreenBinding implements ViewBinding {
    /**
     * Kept private so the root is reached only through getRoot, whose covariant return type gives
     * callers the ConstraintLayout directly.
     */
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout actionBar;
    @NonNull
    public final ConstraintLayout searchLayout;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final EditText editText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView gpsCityName;
    @NonNull
    public final LinearLayout gpsCitySearch;
    @NonNull
    public final LoadingAnimationView gpsCitySearchAnimation;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LoadingAnimationView searchLoading;
    @NonNull
    public final RecyclerView searchRecyclerView;
    @NonNull
    public final TextView searchTips;

    /**
     * Private so instances come only from bind, which has already confirmed every argument is
     * non-null; the constructor stores the references without checking them.
     */
    private SearchScreenBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout actionBar,
        @NonNull ConstraintLayout searchLayout,
        @NonNull TextView cancelButton,
        @NonNull ImageView clearIcon,
        @NonNull EditText editText,
        @NonNull TextView titleText,
        @NonNull TextView gpsCityName,
        @NonNull LinearLayout gpsCitySearch,
        @NonNull LoadingAnimationView gpsCitySearchAnimation,
        @NonNull RecyclerView recyclerView,
        @NonNull LoadingAnimationView searchLoading,
        @NonNull RecyclerView searchRecyclerView,
        @NonNull TextView searchTips
    ) {
        this.root = rootView;
        this.actionBar = actionBar;
        this.searchLayout = searchLayout;
        this.cancelButton = cancelButton;
        this.clearIcon = clearIcon;
        this.editText = editText;
        this.titleText = titleText;
        this.gpsCityName = gpsCityName;
        this.gpsCitySearch = gpsCitySearch;
        this.gpsCitySearchAnimation = gpsCitySearchAnimation;
        this.recyclerView = recyclerView;
        this.searchLoading = searchLoading;
        this.searchRecyclerView = searchRecyclerView;
        this.searchTips = searchTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static SearchScreenBinding bind(@NonNull View view) {
        // Reassigned before every lookup so that, on failure, it still holds the id of the first
        // view that could not be found.
        int id;
        // Each successful lookup nests the next one, so control reaches the return only when all
        // thirteen children are found; any null falls out to the break and the error path below.
        missingId: {
            id = R.id.id_DQCS_Title;
            TextView titleText = view.findViewById(id);
            if (titleText != null) {
                id = R.id.layout_ActionBar;
                ConstraintLayout actionBar = view.findViewById(id);
                if (actionBar != null) {
                    id = R.id.layout_Search;
                    ConstraintLayout searchLayout = view.findViewById(id);
                    if (searchLayout != null) {
                        // The cancel button's id comes from the TTS library's resources
                        id = com.third.party.tts.R.id.view_Cancel;
                        TextView cancelButton = view.findViewById(id);
                        if (cancelButton != null) {
                            id = R.id.view_Clear;
                            ImageView clearIcon = view.findViewById(id);
                            if (clearIcon != null) {
                                id = R.id.view_EditText;
                                EditText editText = view.findViewById(id);
                                if (editText != null) {
                                    id = R.id.view_GpsCityName;
                                    TextView gpsCityName = view.findViewById(id);
                                    if (gpsCityName != null) {
                                        id = R.id.view_GpsCitySearch;
                                        LinearLayout gpsCitySearch = view.findViewById(id);
                                        if (gpsCitySearch != null) {
                                            id = R.id.view_GpsCitySearchAnimation;
                                            LoadingAnimationView gpsCitySearchAnimation = view.findViewById(id);
                                            if (gpsCitySearchAnimation != null) {
                                                id = R.id.view_RecyclerView;
                                                RecyclerView recyclerView = view.findViewById(id);
                                                if (recyclerView != null) {
                                                    id = R.id.view_SearchLoading;
                                                    LoadingAnimationView searchLoading = view.findViewById(id);
                                                    if (searchLoading != null) {
                                                        id = R.id.view_SearchRecyclerView;
                                                        RecyclerView searchRecyclerView = view.findViewById(id);
                                                        if (searchRecyclerView != null) {
                                                            id = R.id.view_SearchTips;
                                                            TextView searchTips = view.findViewById(id);
                                                            if (searchTips != null) {
                                                                // The root itself is cast rather than looked up, so
                                                                // a layout whose root is not a ConstraintLayout
                                                                // fails here with ClassCastException instead of the
                                                                // missing-view error.
                                                                return new SearchScreenBinding((ConstraintLayout) view, actionBar, searchLayout, cancelButton, clearIcon, editText, titleText, gpsCityName, gpsCitySearch, gpsCitySearchAnimation, recyclerView, searchLoading, searchRecyclerView, searchTips);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // For example, if view_Clear is absent, id still equals R.id.view_Clear, and the message
        // ends with that id's full package:type/entry name, pointing straight at the missing
        // child.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static SearchScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static SearchScreenBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so parent only supplies layout parameters for the root;
        // a null parent, as inflate passes, leaves the root's XML layout attributes unapplied.
        View view = inflater.inflate(R.layout.appl_xaadd, parent, false);
        // Attaching is done by hand so the method always returns the new root rather than the
        // parent; parent must be non-null whenever attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        // Binding after attaching means a missing child is reported only once the view is already
        // in the parent.
        return bind(view);
    }
}
