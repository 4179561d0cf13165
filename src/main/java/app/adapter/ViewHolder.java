package app.adapter;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.SparseArray;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * A class which holds all views within the given item and provides
 * an easy access to them by their id passed to getView(id) function.
 *
 * @param <D> the target data (data model for each list item).
 */
@SuppressWarnings({"unused", "UnusedReturnValue"})
public abstract class ViewHolder<D> extends ItemViewHolder<D> {

    private final SparseArray<View> views = new SparseArray<>();

    public ViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Set (checked status) of check-able widget.
     *
     * @param id      the id of widget.
     * @param checked whether check-able view is checked or not.
     */
    public ViewHolder setChecked2(@IdRes int id, boolean checked) {
        View view = this.getView(id);
        if (view instanceof Checkable) {
            ((Checkable) view).setChecked(checked);
        }
        return this;
    }

    /**
     * Set image resource from drawable resources
     *
     * @param id       the id of widget.
     * @param drawable the drawable resource.
     */
    public ViewHolder setImageRes(@IdRes int id, @DrawableRes int drawable) {
        ((ImageView) this.getView(id)).setImageResource(drawable);
        return this;
    }

    /**
     * Set background color.
     *
     * @param id    the id of widget
     * @param color the color of background.
     */
    public ViewHolder setBackgroundColor2(@IdRes int id, @ColorInt int color) {
        this.getView(id).setBackgroundColor(color);
        return this;
    }

    /**
     * Set background resource color.
     *
     * @param id         the id of widget
     * @param background the resource of background.
     */
    public ViewHolder setBackgroundRes(@IdRes int id, @DrawableRes int background) {
        this.getView(id).setBackgroundResource(background);
        return this;
    }

    /**
     * Set max of progress widget.
     *
     * @param id  the id of widget
     * @param max the max of progress.
     */
    public ViewHolder setProgressMax(@IdRes int id, int max) {
        ((ProgressBar) this.getView(id)).setMax(max);
        return this;
    }

    /**
     * Set and set progress and its max of the widget with one statement.
     *
     * @param id       the id of widget
     * @param progress the new progress value.
     * @param max      the new max value.
     */
    public ViewHolder setProgressAndMax(@IdRes int id, int progress, int max) {
        ProgressBar view = (ProgressBar) this.getView(id);
        view.setMax(max);
        view.setProgress(progress);
        return this;
    }

    /**
     * Set opacity level of view.
     *
     * @param id    the id of widget
     * @param alpha the alpha of view.
     */
    public ViewHolder setAlpha2(@IdRes int id, float alpha) {
        this.getView(id).setAlpha(alpha);
        return this;
    }

    /**
     * Set visibility of a view.
     *
     * @param id        the id of widget
     * @param isVisible whether visible (if not invisible).
     */
    public ViewHolder setVisible(@IdRes int id, boolean isVisible) {
        this.getView(id).setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    /**
     * Set gone visibility of a view.
     *
     * @param id        the id of widget
     * @param isVisible whether visible (if not gone).
     */
    public ViewHolder setGone(@IdRes int id, boolean isVisible) {
        this.getView(id).setVisibility(isVisible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Set tag with a key.
     *
     * @param id    the id of widget
     * @param key   the key of the tag object.
     * @param value the object to be tagged to the view.
     */
    public ViewHolder setTag3(@IdRes int id, int key, Object value) {
        this.getView(id).setTag(key, value);
        return this;
    }

    /**
     * Set tag of a view.
     *
     * @param id    the id of widget
     * @param value the object to be tagged to the view.
     */
    public ViewHolder setTag2(@IdRes int id, Object value) {
        this.getView(id).setTag(value);
        return this;
    }

    /**
     * Set adapter for the specified adapter view
     *
     * @param id      the id of widget (e.g. ListView).
     * @param adapter the adapter which visualizes its content.
     */
    public ViewHolder setAdapter3(@IdRes int id, Adapter adapter) {
        AdapterView<Adapter> view = (AdapterView<Adapter>) this.getView(id);
        view.setAdapter(adapter);
        return this;
    }

    /**
     * Set text of widget (e.g. TextView).
     *
     * @param id   the id of widget
     * @param text the text to be set to the view.
     */
    public ViewHolder setText2(@IdRes int id, CharSequence text) {
        ((TextView) this.getView(id)).setText(text);
        return this;
    }

    /**
     * Set text of widget (e.g. TextView).
     *
     * @param id  the id of widget
     * @param res the resource id of the text.
     */
    public ViewHolder setTextRes(@IdRes int id, @StringRes int res) {
        ((TextView) this.getView(id)).setText(res);
        return this;
    }

    /**
     * Set text color to a text view.
     *
     * @param id    the id of widget
     * @param color the color to use.
     */
    public ViewHolder setTextColor2(@IdRes int id, @ColorInt int color) {
        ((TextView) this.getView(id)).setTextColor(color);
        return this;
    }

    /**
     * Set new typeface to a text view.
     *
     * @param typeface the new typeface to use.
     * @param ids      the ids of text views which are set typeface to.
     */
    public ViewHolder setTypeface(Typeface typeface, int... ids) {
        for (int id : ids) {
            TextView v = (TextView) this.getView(id);
            v.setTypeface(typeface);
            v.setPaintFlags(v.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        }
        return this;
    }

    /**
     * Set progress of progress bar.
     *
     * @param id       the id of widget
     * @param progress the new progress value.
     */
    public ViewHolder setProgress2(@IdRes int id, int progress) {
        ((ProgressBar) this.getView(id)).setProgress(progress);
        return this;
    }

    /**
     * Set rating bar value.
     *
     * @param id     the id of widget
     * @param rating the new rating value.
     */
    public ViewHolder setRating2(@IdRes int id, float rating) {
        ((RatingBar) this.getView(id)).setRating(rating);
        return this;
    }

    /**
     * Set max and rating values to rating bar widget.
     *
     * @param id     the id of widget
     * @param rating the new rating value.
     * @param max    the new max value of rating bar.
     */
    public ViewHolder setRatingAndMax(@IdRes int id, float rating, int max) {
        RatingBar view = (RatingBar) this.getView(id);
        view.setMax(max);
        view.setRating(rating);
        return this;
    }

    /**
     * Set change listener for check-able widget.
     *
     * @param id       id of the widget.
     * @param listener the new change listener.
     */
    public ViewHolder setOnCheckedChanged(@IdRes int id, CompoundButton.OnCheckedChangeListener listener) {
        ((CompoundButton) this.getView(id)).setOnCheckedChangeListener(listener);
        return this;
    }

    /**
     * Set click listener for the view.
     *
     * @param id       id of the widget.
     * @param listener the new click listener.
     */
    @Deprecated
    public ViewHolder setOnClickListener2(@IdRes int id, View.OnClickListener listener) {
        this.getView(id).setOnClickListener(listener);
        return this;
    }

    /**
     * Set touch listener for the view.
     *
     * @param id       id of the widget.
     * @param listener the new touch listener.
     */
    @Deprecated
    public ViewHolder setOnTouchListener2(@IdRes int id, View.OnTouchListener listener) {
        this.getView(id).setOnTouchListener(listener);
        return this;
    }

    /**
     * Set long click listener for the view.
     *
     * @param id       id of the widget.
     * @param listener the new long click listener.
     */
    @Deprecated
    public ViewHolder setOnLongClickListener2(@IdRes int id, View.OnLongClickListener listener) {
        this.getView(id).setOnLongClickListener(listener);
        return this;
    }

    /**
     * Set item selection listener for the view (e.g. spinner).
     *
     * @param id       id of the widget.
     * @param listener the new item selected listener.
     */
    public ViewHolder setOnItemSelectedListener2(@IdRes int id, AdapterView.OnItemSelectedListener listener) {
        ((AdapterView) this.getView(id)).setOnItemSelectedListener(listener);
        return this;
    }

    /**
     * Set item long click listener for the view (e.g. list view).
     *
     * @param id       id of the widget.
     * @param listener the new item long click listener.
     */
    public ViewHolder setOnItemLongClickListener2(@IdRes int id, AdapterView.OnItemLongClickListener listener) {
        ((AdapterView) this.getView(id)).setOnItemLongClickListener(listener);
        return this;
    }

    /**
     * Set item click listener for the view (e.g. list view).
     *
     * @param id       id of the widget.
     * @param listener the new item click listener.
     */
    @Deprecated
    public ViewHolder setOnItemClickListener2(@IdRes int id, AdapterView.OnItemClickListener listener) {
        ((AdapterView) this.getView(id)).setOnItemClickListener(listener);
        return this;
    }

    /**
     * Returns the view with the specified id.
     *
     * @param id the view's id
     * @return the view with given id
     */
    public <T extends View> T getView(@IdRes int id) {
        View v = this.views.get(id);
        if (v == null) {
            v = this.itemView.findViewById(id);
            this.views.put(id, v);
        }
        return (T) v;
    }
}
