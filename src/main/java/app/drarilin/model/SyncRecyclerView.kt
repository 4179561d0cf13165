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
        def: Int = 0
) : SyncBaseView(context, attributeSet, def) {



    companion object {
        // 参与同步滚动的SyncRecyclerView
        private val instances = arrayListOf<SyncRecyclerView>()
        private val scrollListener = object : (View, Int, Int, Int, Int) -> Unit {
            override fun invoke(view: View, x1: Int, x2: Int, y1: Int, y2: Int) {
                // 滚动其他列表期间暂时移除监听
                instances.forEach {
                    it.removeScrollListener(this)
                }
                instances.forEach {
                    if (it != view) {
                        it.scrollBy(x2, y2)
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
