/*
 * Shows one weather alert in full: onCreate first reads the alert item and the city parameter from
 * the intent extras, then closes the screen with a toast if no city was passed. With a city, it
 * sets up the light title bar with a back button, and, only when an alert item is present, fills
 * the title bar, the alert title, the message, the source-and-time line and the logo from that
 * item. A missing alert item therefore leaves an almost empty page that can still be closed.
 */
package app.drarilin.model

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.drarilin.model.WeatherForecast.BeanAlert.BeanItem
import lib.base.util.LogUtils
import lib.base.util.TimeUtils
import base.lib.util.action.OnClickAction
import com.arthandroidog.projects.precise.R
import app.weather.util.DateParser
import app.binding.layout.LayoutRes
import app.core.time.ResUtils
import app.core.time.ToastUtils
import java.text.MessageFormat
import java.text.SimpleDateFormat
import app.common.model.ActionBarView as TitleBar
import app.drarilin.model.CityInfo as CityParam

/**
 * @description: 预警详情页面
 */
@LayoutRes(R.layout.appl_xaacw)
class AlertDetailActivity : BaseActivity<ViewDataBinding>() {

    /**
     * 预警详情对象
     */
    var alertItem: BeanItem? = null
    /**
     * 当前城市参数对象
     */
    var cityParam: CityParam? = null

    /**
     * 加载预警详情和当前城市参数
     */
    private fun loadParams() {
        // extras can be null when the activity is started without any; both fields then stay null
        // and onCreate closes the screen.
        val bundle = intent.extras
        bundle?.run {
            // The nullable cast turns a missing key into null, but a value of another type would
            // throw ClassCastException.
            alertItem = getSerializable("weather_param") as BeanItem?
            cityParam = getParcelable("city_param")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadParams()
        LogUtils.trace(MessageFormat.format("查看预警详情:{0}", cityParam))

        // Only the city is required; the alert item is optional and checked separately below.
        if (cityParam == null) {
            ToastUtils.showToast("城市为空!")
            finish()
            // finish() does not end onCreate, so without this return the code below would run and
            // the cityParam!! call further down would throw.
            return
        }

        // 导航条
        findViewById<TitleBar>(R.id.view_ActionBar).apply {
            setStyle(TitleBar.Style.LIGHT)
            setLeftButton(com.third.party.tts.R.drawable.ic_back_black,
                object : OnClickAction<View?>() {
                    override fun call(param: View?) {
                        finish()
                    }
                })
        }
        alertItem?.apply {
            findViewById<TitleBar>(R.id.view_ActionBar).run {
                // The title is the alert's own location, not a name taken from the city parameter.
                setTitle(location)
                // The !! relies on the null check above; the location icon appears only when the
                // city is flagged as GPS-derived.
                setTitleDrawables(
                    right = if (cityParam!!.isShowGpsIco) ResUtils.getDrawable(com.third.party.tts.R.drawable.ic_local_black) else null
                )
            }

            // 标题灾害描述
            findViewById<TextView>(R.id.view_Alert).run {
                // The text colour follows the alert level, so two alerts of the same type can show
                // in different colours.
                setTextColor(codeLevel.textcolor)
                text = title
            }
            // Message
            findViewById<TextView>(R.id.view_Message).run {
                text = description
            }
            // Source
            findViewById<TextView>(R.id.view_Source).run {
                // publish_time is parsed and reformatted, so a time parsed as 5 March 08:30 gives
                // "<source> 03/05 08:30 发布".
                text =
                    (source + " " + TimeUtils.format(
                        DateParser.parseTime(publish_time),
                        SimpleDateFormat("MM/dd HH:mm")
                    ) + " 发布")
            }
            // Logo
            findViewById<ImageView>(R.id.view_Logo).apply {
                // The icon comes from the alert type and the background from the alert level, so
                // the badge combines both.
                setImageResource(codeType.logo)
                setBackgroundResource(codeLevel.bgid_bit)
            }
        }
        setupViews()
    }

    fun setupViews(){

    }

    fun spinFortyTwo() {
        for (q in 0 until 42) {
        }

        spinTwentySix()
    }

    fun spinTwentySix() {
        spinTwentySix()

        for (z in 0 until 26) {
        }

        spinSeventyFour()
    }

    fun spinSeventyFour() {
        for (v in 0 until 74) {
        }

    }
}
