/*
 * Lets the user search for a city by name and returns the chosen one to the caller as an activity
 * result. launch registers a CityResultCallback on the calling activity, then starts this screen
 * with prefilled text. EXTRA_KEY carries that text in and the chosen CityInfo back out. A search
 * runs on start, on every text change and on the keyboard's search action, and each one refills
 * the adapter or shows the error view. Tapping a row hands its city to returnCity.
 */
package app.drarilin.model

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.NetworkUtils
import com.arthandroidog.projects.precise.R
import app.binding.layout.LayoutRes
import app.data.subscribe.RequestCallbacks
import app.core.storage.SpUtils
import app.core.time.ResUtils
import app.core.time.ToastUtils
import app.list.BaseItem
import app.list.TypedAdapter
import app.ui.binding.SearchBarBinding
import android.view.ViewGroup
import com.blankj.utilcode.util.KeyboardUtils
import app.RecyclerViewHolder
import app.adapter.ListenerAdapter
import lib.base.util.LogUtils
import lib.common.utils.callback.Action1
import lib.common.utils.callback.Action3

@LayoutRes(R.layout.appl_xaadf)
class CitySearchActivity2 : BaseActivity<ViewDataBinding>() {
    /**
     * This is read from the WeatherManager singleton at construction. searchCities dereferences it
     * with !!, so a null value throws on the first non-empty search.
     */
    var repository: CityListStore? = WeatherManager.getInstance().cityRepository
    /**
     * This binds the first child of the content view, so the layout must already be inflated when
     * binding is first read in onCreate.
     */
    private val binding by lazy { SearchBarBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) }

    private val adapter = TypedAdapter<CityItem>()

    companion object {
        private var EXTRA_KEY: String = "mKEY_DATA"
        private var REQUEST_CODE = 3235

        // The callback is registered before the activity starts, so the result for REQUEST_CODE
        // reaches CityResultCallback. With a null action, that result is simply ignored.
        fun launch(activity: BaseActivity<*>, text: String, action: Action1<CityInfo>? = null) {
            activity.setActivityResultCallback(CityResultCallback(action))
            val intent = Intent(activity, CitySearchActivity2::class.java)
            intent.putExtra(EXTRA_KEY, text)
            activity.startActivityForResult(intent, REQUEST_CODE)
        }

        // The request code is checked first, then the result code, and only then is the city read.
        // A canceled pick or another request returns without calling action.
        class CityResultCallback(
            private val action: Action1<CityInfo>?
        ) : Action3<Int?, Int?, Intent?> {

            override fun call(requestCode: Int?, resultCode: Int?, data: Intent?) {
                if (requestCode == null || requestCode != REQUEST_CODE) {
                    return
                }
                if (resultCode == null || resultCode != Activity.RESULT_OK) {
                    return
                }
                action?.let {
                    // Missing data or a missing extra throws instead of passing null to action.
                    val city = data?.getParcelableExtra<CityInfo>(EXTRA_KEY) ?: throw TypeCastException("null cannot be cast to non-null type com.weather.datadriven.servers.City")
                    it.call(city)
                }
            }
        }
    }

    class CityItem(val city: CityInfo) : BaseItem(R.layout.appl_xaadg) {

        override fun onBind(holder: RecyclerViewHolder<*>) {
            holder.setText(R.id.view_Info, city.searchInfo.toString())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.errorUnifyView.setMessageColor(ResUtils.getColor(com.third.party.tts.R.color.colorGray_alp8))

        // Focus is forced only when no text was passed in, so an empty prefill starts ready for
        // typing.
        if (TextUtils.isEmpty(intent.getStringExtra(EXTRA_KEY))) {
            binding.editText.setFocusable(true)
            binding.editText.setFocusableInTouchMode(true)
            binding.editText.requestFocus()
        }
        binding.cancelView.setOnClickListener {
            finish()
        }
        binding.clearView.setOnClickListener {
            binding.editText.setText("")
        }

        binding.recyclerView.setLayoutManager(LinearLayoutManager(getContext()))
        binding.recyclerView.setAdapter(adapter)

        adapter.setItemClickListener(object : ListenerAdapter.ItemClickListener<CityItem> {
            override fun onItemClick(adapter: ListenerAdapter<CityItem>, holder: RecyclerViewHolder<CityItem>, view: View, position: Int) {
                returnCity(holder.getItem().city)
            }
        })

        // The text is set before the watcher is added, so the prefill does not search twice; the
        // explicit call below runs that search once.
        binding.editText.setText(getIntent().getStringExtra(EXTRA_KEY).orEmpty())
        binding.editText.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (inputMethodManager.isActive) {
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus()?.getWindowToken(), 0) // 隐藏键盘
                }
                searchCities(binding.editText.text.toString())
            }
            return@OnEditorActionListener false
        })
        searchCities(binding.editText.text.toString())
        binding.editText.addTextChangedListener(SearchTextWatcher())
        KeyboardUtils.showSoftInput(binding.editText)
    }

    private fun searchCities(text: String?) {
        LogUtils.log("搜索城市:$text")
        // Empty text returns without touching the list, so clearing the field keeps the previous
        // results on screen.
        if (text == null || text.isEmpty()) {
            return
        }
        // The request is online only and tied to the activity's lifecycle. onCached replaces the
        // whole list, and onError clears it and shows the exception message. For example, "xyz"
        // with zero hits leaves an empty list and shows the not-found message.
        repository!!.cityCache.execute(WeatherRequest<String, List<CityInfo>>(text, lifecycle, LoadMode.ONLINE_ONLY).addListener(LoadingListener.create(getContext()))
            .addListener(RequestCallbacks<List<CityInfo>>(onError = {
                adapter.removeAll()
                binding.errorUnifyView.setMessage(it.message)
                binding.errorUnifyView.setShow(true)
            }, onCached = {
                adapter.removeAll()
                for (city in it) {
                    adapter.add(CityItem(city))
                }
                if (it.isEmpty()) {
                    binding.errorUnifyView.setMessage("没有搜索到 \"" + text + "\" 的相关信息")
                    binding.errorUnifyView.setShow(true)
                } else {
                    binding.errorUnifyView.setShow(false)
                }
            })))
    }

    private fun returnCity(city: CityInfo) {
        // Without a connection, the screen stays open and only a toast appears. With a connection,
        // the city is also saved under "add_city" before the screen closes with RESULT_OK.
        if (NetworkUtils.isConnected()) {
            val intent = Intent()
            intent.putExtra(EXTRA_KEY, city)
            setResult(Activity.RESULT_OK, intent)
            SpUtils.db("add_city", city)
            finish()
        } else {
            ToastUtils.showToast("没有网络,请检查网络状态!")
        }
    }

    /**
     * 用输入的文字搜索城市
     */
    inner class SearchTextWatcher : SimpleTextWatcher() {
        /**
         * This fires on every edit, so each keystroke starts a new search.
         */
        override fun onTextInput(text: String) {
            searchCities(text)
        }
    }

    // 以下方法只执行空循环
    fun spinFiftyFive() {
        for (i in 0 until 55) {}
        spinEightyFive()
    }

    fun spinEightySeven() {
        for (i in 0 until 87) {}
    }

    fun spinTwenty() {
        for (i in 0 until 20) {}
    }

    fun spinEightyFive() {
        for (i in 0 until 85) {}
    }

    fun spinFortyTwo() {
        for (i in 0 until 42) {}
    }
}
