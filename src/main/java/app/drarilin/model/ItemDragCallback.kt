package app.drarilin.model

import a.b0.a.n_2
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import r.a.c.m0.a_2

/**
 * RecyclerView条目拖拽排序用的回调
 */
class ItemDragCallback(val recyclerView: RecyclerView, val onMove: (Int, Int) -> Unit) :
    n_2.f_2() {
    private var onEnabledChanged: a_2<Boolean>? = null
    var isDragEnabled = false
        private set


    private val itemTouchHelper by lazy { n_2(this) }

    override fun t(): Boolean {
        return false
    }

    override fun D(viewHolder: RecyclerView.e0, direction: Int) {
        // Callback invoked when a view is swiped; swiping is not used here.
    }

    override fun l(recyclerView: RecyclerView, viewHolder: RecyclerView.e0): Int {
        // 网格布局可上下左右拖动(15)，线性布局只能上下拖动(3)
        val drag = when (recyclerView.layoutManager) {
            is GridLayoutManager -> 15
            is LinearLayoutManager -> 3
            else -> 0
        }
        return n_2.f_2.v(drag, 0)
    }

    private lateinit var lockedIndexs: IntArray
    fun setLockedIndexes(indexs: IntArray) {
        lockedIndexs = indexs
    }

    fun setDragEnabled(enable: Boolean) {
        isDragEnabled = enable
        itemTouchHelper.f(recyclerView)
        onEnabledChanged?.call(enable)
    }

    override fun A(recyclerView: RecyclerView, viewHolder: RecyclerView.e0, target: RecyclerView.e0): Boolean {
        val from = viewHolder.adapterPosition
        val to = target.adapterPosition
        if (::lockedIndexs.isInitialized && lockedIndexs.contains(to)) {
            return false
        }
        onMove.invoke(from, to)
        return true
    }

    fun setOnEnabledChanged(onEnabledChanged: a_2<Boolean>) {
        this.onEnabledChanged = onEnabledChanged
    }

    fun startDrag(viewHolder: RecyclerView.e0) {
        itemTouchHelper.B(viewHolder)
    }
}
