/*
 * Lets the user pick a city and returns it to the calling screen as an activity result. The screen
 * offers three routes: a fixed grid of hot city names that fill the search box, a typed keyword
 * search whose matches appear in a list, and a GPS lookup through a location presenter. Typed text
 * flows from the text watcher or the keyboard's search key into startSearch, then into
 * CitySearchManager, which loads matches from the city repository's cache and feeds them back to
 * the list through callbacks. A picked list row or a located city ends in finishWithCity, which
 * puts the city under EXTRA_KEY with RESULT_OK.
 */
package app.drarilin.model

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.network.NetworkUtils
import com.arthandroidog.projects.precise.R
import app.ui.binding.SearchScreenBinding
import android.view.ViewGroup
import app.data.subscribe.RequestCallbacks
import app.gps.detail.GpsDetailObserver
import app.location.presenter.LocationPresenter
import app.binding.layout.LayoutRes
import app.core.time.ResUtils
import app.core.time.ToastUtils
import app.list.BaseItem
import app.list.TypedAdapter
import app.RecyclerViewHolder
import app.adapter.ListenerAdapter
import ui.widget.system.StatusBar
import lib.common.utils.callback.Action1

@LayoutRes(R.layout.appl_xaadd)
class CitySearchActivity : BaseActivity<ViewDataBinding>() {

    companion object {

        var REQUEST_CODE = 3234
        private const val LABEL_TEXT = "定位"

        /**
         * Registers a CityPickCallback on the caller before launching, so the callback is in place
         * when the result for REQUEST_CODE comes back; onCityPick may be null.
         */
        fun start(activity: BaseActivity<*>, onCityPick: Action1<CityInfo>? = null) {
            activity.addResultCallback(CityPickCallback(onCityPick))
            activity.startActivityForResult(Intent(activity, CitySearchActivity::class.java), REQUEST_CODE)
        }

        var EXTRA_KEY = "mKEY_DATA"
    }

    var cityManager: CityListStore? = WeatherManager.getInstance().cityRepository
    var locationProvider: GpsDetailObserver? = WeatherManager.getInstance().locationService
    /**
     * Binds the first child of the content view, so it must not be read before the layout is in
     * place; the first access here comes after super.onCreate.
     */
    private val binding by lazy { SearchScreenBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) }


    private val hotCityAdapter = TypedAdapter<SearchKeywordItem>()
    private val searchAdapter = TypedAdapter<CityItem>()

    private val searchWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }
        // Shows the results area only while the box holds text; clearing the box hides the area,
        // and startSearch then ignores the empty keyword, so no request is sent.
        override fun afterTextChanged(s: Editable) {
            val searchText = s.toString()
            binding.searchLayout.visibility = if (searchText.isNotEmpty()) View.VISIBLE else View.GONE
            startSearch(searchText)
        }
    }


    /**
     * Start and end toggle the spinner, an error shows the tip text in place of the list, and a
     * success brings the list back and replaces every row with the new results.
     */
    private val searchManager = CitySearchManager(
            onSearchStart = {
                binding.searchLoading.visibility = View.VISIBLE
            },
            onSearchEnd = {
                binding.searchLoading.visibility = View.GONE
            },
            onError = {
                binding.searchTips.setText(it)
                binding.searchTips.visibility = View.VISIBLE
                binding.searchRecyclerView.visibility = View.GONE
            },
            onSucceed = {
                binding.searchTips.visibility = View.GONE
                binding.searchRecyclerView.visibility = View.VISIBLE
                searchAdapter.removeAll()
                it.forEach {city ->
                    searchAdapter.add(CityItem(city))
                }
            })

    private fun initGpsCity() {
        // The !! throws if the repository taken from WeatherManager is null when this runs.
        val gpsCity = cityManager!!.getGpsCity()
        binding.gpsCityName.visibility = if (gpsCity == null) View.GONE else View.VISIBLE
        if (gpsCity != null) {
            binding.gpsCityName.text = gpsCity.cityManagerList_CityTitle
            // The trailing location icon appears only when the stored GPS city asks for it.
            binding.gpsCityName.setCompoundDrawables(null, null,
                    if (gpsCity.isShowGpsIco) ResUtils.getDrawable(com.third.party.tts.R.drawable.ic_local_black) else null, null)
        }

        // The presenter's callbacks drive the spinner: onStart shows it, and both a failure and a
        // located city hide it, the latter also closing the screen with that city.
        val locationPresenter = LocationPresenter(this)
        locationPresenter.setCallback(object : LocationPresenter.LocationCallback {
            override fun onFinish() {
                binding.gpsCitySearchAnimation.visibility = View.GONE
                ToastUtils.showToast("获取当前位置失败,请重试")
            }

            override fun onLocation(city: CityInfo) {
                binding.gpsCitySearchAnimation.visibility = View.GONE
                finishWithCity(city)
            }

            override fun onStart() {
                binding.gpsCitySearchAnimation.visibility = View.VISIBLE
            }
        })
        binding.gpsCitySearch.setOnClickListener(ActionClickListener(locationPresenter))
        // Registers a result callback bound to the same presenter instance that the GPS button
        // triggers.
        addResultCallback(LocationPermissionCallback(locationPresenter))
    }

    private fun initSearchViews() {

        binding.clearIcon.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                binding.editText.setText("")
            }
        })
        binding.editText.addTextChangedListener(searchWatcher)
        // On the search key, hides the soft keyboard if it is active and searches the current
        // text; returning false leaves the event unconsumed.
        binding.editText.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (imm.isActive) {
                    val view = currentFocus
                    imm.hideSoftInputFromWindow(view?.windowToken, 0)
                }
                startSearch(binding.editText.text.toString())
            }
            false
        })


        binding.searchRecyclerView.visibility = View.GONE
        binding.searchTips.visibility = View.GONE
        binding.searchLoading.visibility = View.GONE
        binding.searchRecyclerView.layoutManager = LinearLayoutManager(getContext())
        // With no item animator, replacing every row on each result happens without animation.
        binding.searchRecyclerView.itemAnimator = null
        binding.searchRecyclerView.adapter = searchAdapter
        searchAdapter.setItemClickListener(object : ListenerAdapter.ItemClickListener<CityItem> {
            override fun onItemClick(adapter: ListenerAdapter<CityItem>, holder: RecyclerViewHolder<CityItem>, view: View, position: Int) {
                // Rows hold CityItem, so the clicked row's city goes straight back to the caller.
                finishWithCity(holder.item.city)
            }
        })
    }

    private fun canGoBack() = true

    private fun initNoop() {

    }

    private fun finishWithCity(city: CityInfo) {
        // Without a network the city is not returned and the screen stays open, showing a toast
        // instead.
        if (NetworkUtils.isNetworkAvailable()) {
            val intent = Intent()
            intent.putExtra(EXTRA_KEY, city)
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            ToastUtils.showToast("没有网络,请检查网络状态!")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBar.setStatusBarPadding(binding.actionBar, true)
        StatusBar.setLightStatusBar(window, true)
        binding.cancelButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // canGoBack always returns true, so both this button and onBackPressed always
                // close the screen.
                if (canGoBack()) {
                    finish()
                }
            }
        })
        // Hot cities sit in a three-column grid, each cell spaced by MyItemDecoration.
        binding.recyclerView.layoutManager = GridLayoutManager(getContext(), 3)
        binding.recyclerView.addItemDecoration(MyItemDecoration())
        binding.recyclerView.adapter = hotCityAdapter
        // Nine fixed names; tapping one copies it into the search box, which the watcher turns
        // into a search.
        for (hotCity in listOf("北京市", "上海市", "深圳市", "成都市", "重庆市", "武汉市", "大理", "郑州市", "杭州市")) {
            hotCityAdapter.add(SearchKeywordItem(hotCity))
        }
        initNoop()
        initGpsCity()
        // Starts with the result list, tip and spinner hidden until the first search.
        initSearchViews()
    }

    override fun onBackPressed() {
        if (canGoBack()) {
            super.onBackPressed()
        }
    }

    override fun runPaddingLoops() {
        for (i in 0 until 34) {

        }
        runPaddingLoop()
    }

    override fun runPaddingLoop() {
        for (i in 0 until 93) {

        }
    }

    override fun runFillerLoop() {
        for (i in 0 until 70) {

        }
    }

    override fun runIdleLoop() {
        for (i in 0 until 63) {

        }
    }


    private fun setSearchText(keyword: String?) {
        binding.editText.setText(keyword)
    }

    private fun startSearch(keyword: String) {

        // Empty text never reaches the manager, so clearing the box leaves the previous rows in
        // the adapter, hidden along with the results area.
        if (TextUtils.isEmpty(keyword)) return

        searchManager.search(keyword)
    }

    /**
     * Gives every item the same four offsets; each size is computed once on first use and then
     * reused.
     */
    class MyItemDecoration : RecyclerView.ItemDecoration() {
        val divi_left: Int by lazy(DividerLeftSize)
        val divi_right: Int by lazy(DividerRightSize)
        val divi_top: Int by lazy(DividerTopSize)
        val divi_bottom: Int by lazy(DividerBottomSize)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.set(divi_left, divi_top, divi_right, divi_bottom)

        }
    }

    /**
     * Runs one request at a time; keywords arriving meanwhile overwrite one another, so only the
     * latest is searched once the running request completes. For example, typing a, ab and abc
     * while a is loading sends only abc after a finishes.
     */
    inner class CitySearchManager(
            val onSearchStart: (() -> Unit)? = null,
            val onSearchEnd: (() -> Unit)? = null,
            val onError: ((String) -> Unit)? = null,
            val onSucceed: ((List<CityInfo>) -> Unit)? = null) {
        // latest keyword waiting to be searched
        var keyword: String? = null
        // false while a request is running
        var searching = true

        /**
         * Stores the keyword first, then tries to start; if a request is running, runSearch
         * returns at once and the keyword waits.
         */
        fun search(keyword: String) {
            synchronized(this) {
                this.keyword = keyword
            }
            runSearch()
        }

        fun runSearch() {
            if (!searching) return
            // Returns when nothing is pending, which is how the chain of follow-up searches stops.
            val wKeyword = keyword ?: return
            searching = false

            // Clearing the pending keyword before loading means a repeat of the same text during
            // the request still counts as a new search.
            synchronized(this) {
                keyword = null
            }
            // Loads online only, tied to this screen's lifecycle; three listeners split the work:
            // reporting results or errors, releasing the busy flag and running any pending
            // keyword, and the spinner's start and end. An error with no message is passed on as
            // an empty string.
            cityManager!!.cityCache
                    .load(WeatherRequest<String, List<CityInfo>>(wKeyword, lifecycle, LoadMode.ONLINE_ONLY)
                            .addListener(RequestCallbacks<List<CityInfo>>(
                                    onError = { onError?.invoke(it.message ?: "") },
                                    onCached = {
                                        if (it.isEmpty()) {
                                            // An empty result list is reported as an error naming
                                            // the keyword, so the tip replaces the list.
                                            onError?.invoke("没有搜索到\"" + wKeyword + "\"的相关信息")
                                        } else {
                                            onSucceed?.invoke(it)
                                        }
                                    }
                            ))
                            .addListener(RequestCallbacks<List<CityInfo>>(
                                    onComplete = {
                                        searching = true
                                        runSearch()
                                    }
                            ))
                            .addListener(RequestCallbacks<List<CityInfo>>(
                                    onStart = { onSearchStart?.invoke() },
                                    onComplete = SearchEndAction(this)
                            ))
                    )

        }
    }

    inner class SearchKeywordItem(val text: String) : BaseItem(R.layout.appl_xaade) {
        override fun onBind(holder: RecyclerViewHolder<*>) {

            // A hot city is shown selected when any saved city's id contains its name; a null or
            // empty list gives false.
            val selected = cityManager?.getCityList()
                    ?.takeIf { it.isNotEmpty()}
                    ?.any { it.getId().contains(text) } ?: false

            holder.setText(com.third.party.tts.R.id.view_Title, text)

            holder.getView<View>(com.third.party.tts.R.id.view_Title).isSelected = selected
            holder.getView<View>(com.third.party.tts.R.id.view_Title).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Sets the box text, which fires the watcher and starts a search for this
                    // name.
                    setSearchText(text)
                }
            })
        }
    }

    class CityItem(val city: CityInfo) : BaseItem(R.layout.appl_xaadg) {
        override fun onBind(holder: RecyclerViewHolder<*>) {
            // Fills the result row with the city's searchInfo as text.
            holder.setText(R.id.view_Info, "" + city.searchInfo)
        }
    }
}
