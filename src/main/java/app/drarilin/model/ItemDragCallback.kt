/*
 * Provides drag-to-reorder for a RecyclerView through an ItemTouchHelper that lazily wraps this
 * callback. Long-press dragging is off, so drags begin only through startDrag, and zero swipe
 * flags disable swiping. setDragEnabled attaches the helper and notifies the optional listener,
 * and each accepted move passes adapter positions to onMove.
 */
package app.drarilin.model

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lib.common.utils.callback.Action1

/**
 * RecyclerView条目拖拽排序用的回调
 */
class ItemDragCallback(val recyclerView: RecyclerView, val onMove: (Int, Int) -> Unit) :
    ItemTouchHelper.Callback() {
    private var onEnabledChanged: Action1<Boolean>? = null
    var isDragEnabled = false
        private set


    private val itemTouchHelper by lazy { ItemTouchHelper(this) }

    override fun isLongPressDragEnabled(): Boolean {
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Callback invoked when a view is swiped; swiping is not used here.
    }

    /**
     * GridLayoutManager extends LinearLayoutManager, so the grid case must be tested first: a grid
     * gets UP|DOWN|LEFT|RIGHT, a plain list only UP|DOWN, and any other manager 0, which blocks
     * dragging.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // 网格布局可上下左右拖动(15)，线性布局只能上下拖动(3)
        val drag = when (recyclerView.layoutManager) {
            is GridLayoutManager -> ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            is LinearLayoutManager -> ItemTouchHelper.UP or ItemTouchHelper.DOWN
            else -> 0
        }
        return ItemTouchHelper.Callback.makeMovementFlags(drag, 0)
    }

    private lateinit var lockedIndexs: IntArray
    fun setLockedIndexes(indexs: IntArray) {
        lockedIndexs = indexs
    }

    fun setDragEnabled(enable: Boolean) {
        isDragEnabled = enable
        itemTouchHelper.attachToRecyclerView(recyclerView)
        onEnabledChanged?.call(enable)
    }

    /**
     * Only the target position is checked against the locked set, and nothing is locked until
     * setLockedIndexes is called. Returning true tells ItemTouchHelper the move happened, so
     * onMove must reorder the backing data.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val from = viewHolder.adapterPosition
        val to = target.adapterPosition
        if (::lockedIndexs.isInitialized && lockedIndexs.contains(to)) {
            return false
        }
        onMove.invoke(from, to)
        return true
    }

    fun setOnEnabledChanged(onEnabledChanged: Action1<Boolean>) {
        this.onEnabledChanged = onEnabledChanged
    }

    fun startDrag(viewHolder: RecyclerView.ViewHolder) {
        itemTouchHelper.startDrag(viewHolder)
    }
}
