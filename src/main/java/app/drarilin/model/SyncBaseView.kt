/*
 * A RecyclerView that, after each scroll, calls every registered listener with five values: the
 * view, the total horizontal offset, dx, the total vertical offset and dy.
 */
package app.drarilin.model

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 滚动时通知监听（用于多个列表同步滚动）
 */
open class SyncBaseView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : RecyclerView(context, attrs, defStyleAttr) {

    private val scrollListeners = arrayListOf<(View, Int, Int, Int, Int) -> Unit>()

    fun addScrollListener(listener: (View, Int, Int, Int, Int) -> Unit) {
        scrollListeners.add(listener)
    }

    /**
     * Removal compares by equality, so callers must pass the same function instance they added.
     */
    fun removeScrollListener(listener: (View, Int, Int, Int, Int) -> Unit) {
        scrollListeners.remove(listener)
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        // Iterating over a copy lets a listener add or remove listeners during dispatch without
        // disturbing the loop.
        ArrayList(scrollListeners).forEach {
            it(this, computeHorizontalScrollOffset(), dx, computeVerticalScrollOffset(), dy)
        }
    }

    class HeightManager
}
