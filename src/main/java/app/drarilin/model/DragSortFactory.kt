/*
 * Builds a drag-sort callback for the activity's recycler view, whose move handler reorders the
 * city adapter and then saves.
 */
package app.drarilin.model

import androidx.recyclerview.widget.RecyclerView
import app.drarilin.model.ItemDragCallback as DragSortTouchCallback
import com.arthandroidog.projects.precise.R

/**
 * Factory to create [DragSortTouchCallback] with the correct listener.
 */
class DragSortFactory(private val activity: CityManagerActivity) :
    () -> DragSortTouchCallback {
    override fun invoke(): DragSortTouchCallback {
        return DragSortTouchCallback(activity.findViewCached(R.id.view_RecyclerView) as RecyclerView) { from, to ->
            activity.getCityAdapter().move(from, to)
            // Called after each move, so the save runs once the adapter already holds the new
            // order.
            activity.saveCitiesBridge()
        }
    }
}
