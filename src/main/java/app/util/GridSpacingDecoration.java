/*
 * Item decoration for a staggered grid that gives each cell a top gap and a side gap that depends
 * on its column.
 */
package app.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * @Note [预览]一个网格间距装饰项
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private boolean spacingFlag;
    private final int spacing;

    public GridSpacingDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Adapter positions 0 and 1 get one spacing on top and later items get double, so spacing
        // 8 gives 8, then 16.
        if (position == 0 || position == 1) {
            outRect.top = spacing;
        } else {
            outRect.top = spacing * 2;
        }
        // The cast requires a StaggeredGridLayoutManager; a span index divisible by spanCount
        // counts as the left column and gets a gap only on its right.
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        if (0 == (params.getSpanIndex() % spanCount)) {
            //左
            outRect.left = 0;
            outRect.right = spacing;
        } else {
            //右
            outRect.left = spacing;
            outRect.right = 0;
        }
    }
}
