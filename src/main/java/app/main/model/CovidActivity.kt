/*
 * Screen listing epidemic statistics. It sets up its title bar, then asks WeatherManager for the
 * epidemic data and redraws the title, update time and list each time a result arrives.
 */
package app.main.model

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.layout.LayoutRes
import app.common.model.ActionBarView
import app.covid.CovidChildAdapter
import app.drarilin.model.BaseActivity
import app.drarilin.model.EpidemicResult
import app.drarilin.model.LoadMode
import app.drarilin.model.WeatherManager
import app.ui.binding.CovidBinding
import app.ui.view.ViewFinisher
import com.arthandroidog.projects.precise.R

/**
 * 疫情卡片：标题、更新时间与各项统计
 */
@LayoutRes(R.layout.appl_xaadi)
class CovidActivity : BaseActivity<ViewDataBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // BaseActivity.onCreate has already set the content view, so super.onCreate must run
        // first. The binding attaches to that existing first child instead of inflating the layout
        // again.
        val binding = CovidBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        binding.actionBar.setStyle(ActionBarView.Style.LIGHT)
        binding.actionBar.setTitle("疫情动态")
        binding.actionBar.setLeftButton(com.third.party.tts.R.drawable.ic_back_black, ViewFinisher(this))
        binding.covidList.layoutManager = LinearLayoutManager(this)
        WeatherManager.getInstance().getEpidemic(LoadMode.LAZY, object : WeatherManager.EpidemicListenerAdapter() {
            // Intermediate and final results render the same way; each call replaces the list
            // adapter.
            override fun onNext(it: EpidemicResult) = show(binding, it)

            override fun onSuccess(it: EpidemicResult) = show(binding, it)
        })
    }

    private fun show(binding: CovidBinding, result: EpidemicResult) {
        binding.epidemicTitle.text = result.title
        binding.updateTimeText.text = result.update_time
        // Passes a mutable copy of the items, or null when the result has none.
        binding.covidList.adapter = CovidChildAdapter(result.item?.toMutableList())
    }
}
