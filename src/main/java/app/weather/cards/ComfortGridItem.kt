/*
 * Shows six weather readings from a WeatherInfo as cards in a nested three-column grid. setData
 * rebuilds the item's own cardAdapter and notifies it, while onBind attaches that same adapter to
 * the row's RecyclerView. Because the adapter is shared, data set before or after binding appears
 * in the grid either way.
 */
package app.weather.cards

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.list.BaseItem
import app.list.TypedAdapter
import app.weather.model.WeatherInfo
import com.arthandroidog.projects.precise.R
import app.RecyclerViewHolder
import framework.base.util.StringUtils

/**
 * 舒适度
 */
class ComfortGridItem : BaseItem(R.layout.appl_xaakb) {

    /**
     * Created once per item and reused on every bind, so the grid's cards depend only on the most
     * recent setData call.
     */
    private val cardAdapter: TypedAdapter<BaseItem> = TypedAdapter<BaseItem>()


    /**
     * One grid cell holding a value, a title and an icon drawable resource.
     */
    class ComfortCard(
            var value: String,
            var title: String,
            var icon: Int,
            var detail: String) : BaseItem(R.layout.appl_xaaen) {

        override fun onAttach(context: Context) {
            super.onAttach(context)
        }

        // Writes the value and title text and the icon into the cell; detail is not bound here.
        override fun onBind(holder: RecyclerViewHolder<*>) {
            holder.setText(com.third.party.tts.R.id.view_Value, StringUtils.format(value))
            holder.setText(com.third.party.tts.R.id.view_Title, StringUtils.format(title))
            holder.setImageResource(com.third.party.tts.R.id.view_Icon, icon)
        }
    }


    override fun onBind(holder: RecyclerViewHolder<*>) {
        val recyclerView = holder.getView<RecyclerView>(R.id.view_RecyclerView)
        // A recycled RecyclerView keeps its layout manager, so only the first bind creates the
        // three-column grid.
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        }
        recyclerView.adapter = cardAdapter
    }

    fun setData(data: WeatherInfo) {
        // Clearing first keeps repeated calls from stacking cards: after two calls the grid still
        // holds six cards, not twelve.
        cardAdapter.clearItems()

        cardAdapter.appendItem(ComfortCard(data.temperature, "体感温度", com.third.party.tts.R.drawable.ic_day15_somatosensory_tem,
                ""))
        cardAdapter.appendItem(ComfortCard(data.windText, "风向风力", com.third.party.tts.R.drawable.ic_day15_wind_direction, ""))
        cardAdapter.appendItem(ComfortCard(data.humidity, "湿度", com.third.party.tts.R.drawable.ic_day15_humidity, ""))
        cardAdapter.appendItem(ComfortCard(data.pressure, "气压", com.third.party.tts.R.drawable.ic_day15_pressure, ""))
        cardAdapter.appendItem(ComfortCard(data.visibility, "能见度", com.third.party.tts.R.drawable.ic_day15_visibility, ""))
        cardAdapter.appendItem(ComfortCard(data.cloudRate, "云量", com.third.party.tts.R.drawable.ic_day15_cloudiness, ""))
        // A single notification after all six appends refreshes the grid once.
        cardAdapter.notifyDataSetChanged()
    }


}
