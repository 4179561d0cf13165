package app.list

import android.view.View
import app.RecyclerViewHolder
import app.adapter.ListenerAdapter
import app.adapter.ListenerAdapter.ItemClickListener
import java.util.HashMap

//why TypedAdapter, because list usually contain different type of items
open class TypedAdapter<T : BaseItem> : ListenerAdapter<T>() {
    /**
     * Maps each item type to a view type numbered by first appearance, and the inverse map lets
     * typeForViewType recover the item type.
     */
    private val viewTypeIds = HashMap<Int, Int>()
    private val typeByViewType = HashMap<Int, Int>()

    override fun getItemViewType(position: Int): Int {
        val model = getItem(position)
        val type = model.getType()
        val viewType: Int? = viewTypeIds[type]

        return viewType ?: run {
            // View types count up from zero: types 7 then 3, seen first in that order, become view
            // types 0 and 1.
            val newViewType = viewTypeIds.size
            viewTypeIds[type] = newViewType
            typeByViewType[newViewType] = type
            newViewType
        }
    }

    override fun typeForViewType(viewType: Int): Int {
        // Only view types handed out by getItemViewType are in this map; any other value throws.
        return typeByViewType[viewType]!!
    }

    override fun bindData(holder: RecyclerViewHolder<T>, data: T) {
        // The adapter is set first, so onBind can already use it.
        data.adapter = this
        data.onBind(holder)
    }

    fun indexOfModel(model: T): Int {
        val list = getItems()
        val size = list.size

        for (i in 0 until size)
            // Matches by identity, so an equal but distinct instance gives -1.
            if (list[i] === model) return i

        return -1
    }

    fun submitList(list: List<T>) = setData(list)

    fun setItems(list: List<T>) = setData(list)

    init {
        setItemClickListener(object : ItemClickListener<T> {
            override fun onItemClick(
                adapter: ListenerAdapter<T>?,
                holder: RecyclerViewHolder<T>,
                view: View?,
                position: Int
            ) {
                // A click calls onAttach on the clicked holder's model with the holder's context.
                holder.itemModel<T>().onAttach(holder.context)
            }
        })
    }
}
