/*
 * Shows the settings screen: an action bar with a back button and a list of rows, each pairing an
 * icon, a title and a click action. The rows are SettingItem entries held in one TypedAdapter and
 * drawn with MyItemDecoration. Two rows open protocol pages in a web view and one opens a mail
 * composer. Separately, onActivityResult accepts a chosen city, makes it the current city and
 * opens the weather screen.
 */
package app.drarilin.model

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.weather.refresh.NightModeViewModel
import app.binding.layout.LayoutRes
import app.navigation.Navigator
import app.core.time.ResUtils
import app.core.time.ToastUtils
import app.list.BaseItem
import app.list.TypedAdapter
import app.RecyclerViewHolder
import lib.base.util.ScreenUtils
import app.common.model.ActionBarView as TitleBar

@LayoutRes(com.arthandroidog.projects.precise.R.layout.appl_xaadl)
class SettingActivity : BaseActivity<ViewDataBinding>() {
    private val settingAdapter = TypedAdapter<SettingItem>()
    var cityStore: CityListStore? = WeatherManager.instanceLazy.cityRepository

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 113 with RESULT_OK is handled. Missing extras fall back to empty
        // strings and 0.0 coordinates, so a result without data still builds a city.
        if (requestCode == 113 && resultCode == Activity.RESULT_OK) {
            val cityName = data?.getStringExtra("KEY_CITY_NAME") ?: ""
            val adCode = data?.getStringExtra("KEY_AD_CODE") ?: ""
            val lon = data?.getDoubleExtra("KEY_LONGITUDE", 0.0) ?: 0.0
            val lat = data?.getDoubleExtra("KEY_LATITUDE", 0.0) ?: 0.0
            // Only latitude, longitude, city name and adcode come from the result. The other
            // fields are fixed literals or empty strings.
            val locationInfo = LocationInfo(lat, lon, "", "", "",
                    "", cityName, "", "", "addr",
                    "countryCode", "cityCode", adCode)
            val city = CityInfo(locationInfo)
            // The flag is set before WeatherManager receives the city, so the city is already
            // fixed when it becomes current.
            city.isFixed = true
            WeatherManager.instanceLazy.setCurrentCity(city)
            //显示这个城市的天气
            startActivity(
                    Intent(activityContext(), WeatherMainActivity::class.java)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Style, title and back button are all set on the same action bar view. The back button
        // only finishes this activity.
        findViewById<TitleBar>(R.id.settings_action_bar_view)
                .setStyle(TitleBar.Style.LIGHT)
        findViewById<TitleBar>(R.id.settings_action_bar_view)
                .setTitle("设置")
        findViewById<TitleBar>(R.id.settings_action_bar_view)
                .setLeftButton(com.third.party.tts.R.drawable.ic_back_black) {
                    finish()
                }

        // The list needs both a layout manager and the adapter before any row can appear.
        findViewById<RecyclerView>(R.id.view_RecyclerView)
                .setLayoutManager(LinearLayoutManager(activityContext()))
        findViewById<RecyclerView>(R.id.view_RecyclerView)
                .setAdapter(settingAdapter)
        findViewById<RecyclerView>(R.id.view_RecyclerView)
                .addItemDecoration(MyItemDecoration())

        settingAdapter
                .add(SettingItem(com.third.party.tts.R.drawable.ic_setting_agreement, "用户协议") {
                    Navigator.openWebView(this, resources.getString(com.arthandroidog.projects.precise.R.string.PROTOCOL_USER))
                })
        settingAdapter
                .add(SettingItem(com.third.party.tts.R.drawable.ic_setting_privacy, "隐私政策") {
                    Navigator.openWebView(this, resources.getString(com.arthandroidog.projects.precise.R.string.PROTOCOL_PRIVACY))
                })
        settingAdapter
                .add(SettingItem(com.third.party.tts.R.drawable.ic_setting_yjfk, "意见反馈") {
                    val intent = Intent(Intent.ACTION_SENDTO)
                    intent.data = Uri.parse("mailto:support@mail.example?subject=意见反馈")
                    // The mail intent starts only if some app can handle it. Otherwise a toast
                    // asks the user to install a mail app.
                    if (intent.resolveActivity(activityContext().packageManager) != null) {
                        startActivity(intent)
                        // Both flags are set on the application-level NightModeViewModel
                        // immediately after handing off to the mail app.
                        getViewModelAtApplication(NightModeViewModel::class.java).isRequesting = true
                        getViewModelAtApplication(NightModeViewModel::class.java).isLocked = true
                    } else {
                        ToastUtils.showToast("请先安装邮件应用程序")
                    }
                })
    }

    /**
     * One settings row. Its layout must contain view_Logo and view_Title, and onClick runs on each
     * tap anywhere on the row.
     */
    inner class SettingItem(val iconRes: Int, val title: String, val onClick: () -> Unit)
        : BaseItem(com.arthandroidog.projects.precise.R.layout.appl_xaadm) {

        override fun onBind(holder: RecyclerViewHolder<*>) {
            holder.setImageResource(com.third.party.tts.R.id.view_Logo, iconRes)
            holder.setText(com.third.party.tts.R.id.view_Title, title)
            holder.itemView.setOnClickListener { onClick.invoke() }
        }

        override fun onAttach(context: Context?) {
            super.onAttach(context)
        }
    }

    class MyItemDecoration : RecyclerView.ItemDecoration() {

        /**
         * Half a dp converted to pixels. Each painted rectangle extends this far above and below
         * its child.
         */
        private val dividerOffset = ScreenUtils.dpToPx(0.5f)

        private val mPaint by lazy {
            Paint(Paint.ANTI_ALIAS_FLAG)
        }

        init {
            mPaint.color = ResUtils.getColor(com.third.party.tts.R.color.colorTransparency)
        }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)

            val pos = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
            val count = (parent.adapter?.itemCount ?: 0) - 1
            // No extra space is reserved around any item, so the painted rectangles overlap
            // neighbouring rows by dividerOffset.
            outRect.set(0, 0, 0, 0)
        }

        override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            super.onDraw(canvas, parent, state)

            val childCount = parent.childCount
            // onDraw paints beneath the children. Each visible child gets a rectangle of its own
            // bounds, widened vertically. For example, with a 1 px offset, a row spanning 100 to
            // 200 px gets a rectangle from 99 to 201.
            for (i in 0 until childCount) {
                val child: View = parent.getChildAt(i)

                val rect = Rect(child.left, child.top - dividerOffset,
                        child.right, child.bottom + dividerOffset)
                canvas.drawRect(rect, mPaint)
            }

        }

    }
}
