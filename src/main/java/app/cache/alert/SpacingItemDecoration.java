/*
 * Adds a fixed bottom gap under each RecyclerView item except the last one, so there is no
 * trailing space after the final row.
 */
package app.cache.alert;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lib.base.util.ScreenUtils;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public int spacing = 0;

    public SpacingItemDecoration() {
        // Eight dp is converted to pixels once, when the decoration is built.
        spacing = ScreenUtils.dp2px(8.0F);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View child, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, child, parent, state);
        int position = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition();
        int count = parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0;
        // With 5 items, positions 0–3 get the gap and position 4 gets 0. With no adapter, count is
        // 0, so no position equals -1 and every item gets the gap.
        int bottom = (position == count - 1) ? 0 : spacing;
        outRect.set(0, 0, 0, bottom);
    }
}
