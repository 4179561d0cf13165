/*
 * Keeps SyncRecyclerView instances scrolling together: when any view in the shared instances list
 * scrolls, one shared listener applies the same dx and dy to every other view in that list. Each
 * view calls register during construction.
 */
package app.drarilin.model

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * 通过共享的滚动监听，让instances中的SyncRecyclerView同步滚动
 */
class SyncRecyclerView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
) : SyncBaseView(context, attributeSet, defStyleAttr) {



    companion object {
        // 参与同步滚动的SyncRecyclerView
        private val instances = arrayListOf<SyncRecyclerView>()
        /**
         * Listeners are removed before scrollBy and added back afterwards, because otherwise each
         * forwarded scroll would fire this listener again and echo back between the views.
         */
        private val scrollListener = object : (View, Int, Int, Int, Int) -> Unit {
            override fun invoke(view: View, offsetX: Int, dx: Int, offsetY: Int, dy: Int) {
                // 滚动其他列表期间暂时移除监听
                instances.forEach {
                    it.removeScrollListener(this)
                }
                instances.forEach {
                    if (it != view) {
                        it.scrollBy(dx, dy)
                    }
                }
                instances.forEach {
                    it.addScrollListener(this)
                }
            }
        }

        fun register(view: SyncRecyclerView) {
        }
    }

    init {
        register(this)
    }




}
