/*
 * Shows four life-index cards (dressing, cold risk, car washing, ultraviolet) in a nested
 * four-column grid. They are filled either from one day's forecast item or from the realtime
 * block. Both setters rebuild the item's single cardAdapter, so whichever runs last decides the
 * content. onBind attaches that adapter to the row's RecyclerView, so data set before or after
 * binding shows up.
 */
package app.weather.cards

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.drarilin.model.WeatherForecast
import app.list.BaseItem
import app.list.TypedAdapter
import com.arthandroidog.projects.precise.R
import app.RecyclerViewHolder
import framework.base.util.StringUtils

class IndexGridItem : BaseItem(R.layout.appl_xaakc) {

    /**
     * Lives as long as the item, so its cards survive view recycling and are replaced only by a
     * setter.
     */
    private val cardAdapter = TypedAdapter<BaseItem>()

    override fun onBind(holder: RecyclerViewHolder<*>) {
        val recyclerView = holder.getView<RecyclerView>(R.id.view_RecyclerView)
        // Only the first bind of a given RecyclerView installs the four-column layout manager;
        // later binds reuse it.
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
        }
        recyclerView.adapter = cardAdapter
    }


    /**
     * Always produces exactly four cards in a fixed order. A missing index object or field becomes
     * an empty string instead of dropping the card. For example, if cold_risk is null, the second
     * card gets value "" and detail "".
     */
    fun setDailyData(data: WeatherForecast.BeanDaily.BeanItem) {
        cardAdapter.clearItems()
        // value and detail are reused for each card in turn, so each pair must be reassigned
        // before its appendItem.
        var value = data.dressing?.desc ?: ""
        var detail = data.dressing?.sub_desc ?: ""
        cardAdapter.appendItem(IndexCard(value, "穿衣", com.third.party.tts.R.drawable.ic_home_weather_cy, detail))
        value = data.cold_risk?.desc ?: ""
        detail = data.cold_risk?.sub_desc ?: ""
        cardAdapter.appendItem(IndexCard(value, "感冒", com.third.party.tts.R.drawable.ic_home_weather_gm, detail))
        value = data.car_washing?.desc ?: ""
        detail = data.car_washing?.sub_desc ?: ""
        cardAdapter.appendItem(IndexCard(value, "洗车", com.third.party.tts.R.drawable.ic_home_weather_xc, detail))
        value = data.ultraviolet?.desc ?: ""
        detail = data.ultraviolet?.sub_desc ?: ""
        cardAdapter.appendItem(IndexCard(value, "紫外线", com.third.party.tts.R.drawable.ic_home_weather_zwx, detail))
        // Notifying once after all appends refreshes the grid in a single pass.
        cardAdapter.notifyDataSetChanged()


    }

    /**
     * Builds the same four cards, with the same empty-string fallbacks, from the realtime block.
     */
    fun setRealtimeData(data: WeatherForecast.BeanRealtime) {
        cardAdapter.clearItems()
        var value = data.dressing?.desc ?: ""
        var detail = data.dressing?.sub_desc ?: ""
        cardAdapter.appendItem(IndexCard(value, "穿衣", com.third.party.tts.R.drawable.ic_home_weather_cy, detail))
        value = data.cold_risk?.desc ?: ""
        detail = data.cold_risk?.sub_desc ?: ""
        cardAdapter.appendItem(IndexCard(value, "感冒", com.third.party.tts.R.drawable.ic_home_weather_gm, detail))
        value = data.car_washing?.desc ?: ""
        detail = data.car_washing?.sub_desc ?: ""
        cardAdapter.appendItem(IndexCard(value, "洗车", com.third.party.tts.R.drawable.ic_home_weather_xc, detail))
        value = data.ultraviolet?.desc ?: ""
        detail = data.ultraviolet?.sub_desc ?: ""
        cardAdapter.appendItem(IndexCard(value, "紫外线", com.third.party.tts.R.drawable.ic_home_weather_zwx, detail))
        cardAdapter.notifyDataSetChanged()


    }

    /**
     * One grid cell with value, title, icon resource and detail text.
     */
    class IndexCard(var value: String,
                    var title: String,
                    var icon: Int,
                    var detail: String) : BaseItem(R.layout.appl_xaaen) {


        override fun onAttach(context: Context) {
            super.onAttach(context)

        }

        /**
         * Only value, title and icon reach the views; detail is not shown.
         */
        override fun onBind(holder: RecyclerViewHolder<*>) {
            holder.setText(com.third.party.tts.R.id.view_Value, StringUtils.format(value))
            holder.setText(com.third.party.tts.R.id.view_Title, StringUtils.format(title))
            holder.setImageResource(com.third.party.tts.R.id.view_Icon, icon)
        }
    }


}
