/*
 * Shows an air-quality detail screen for one city, built from weather and city JSON carried in the
 * launching intent's extras. onCreate reads those extras and closes the screen when no city was
 * decoded. It then binds the action bar and gradient view, asks WeatherManager for cached weather,
 * sets the title and fills a RecyclerView. buildItems turns the realtime, hourly and daily data
 * into rows in a fixed order: header and pollutant group, an ad row, a 24-hour row, then a daily
 * row, each added only when its data exists except the ad row. Each nested item class inflates its
 * own layout and fills it in onBind, while SpacingDecoration adds margins to rows past the third.
 */
package app.drarilin.model;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arthandroidog.projects.precise.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import lib.base.adapter.DataViewHolder;
import app.RecyclerViewHolder;
import lib.base.adapter.SimpleListAdapter;
import lib.base.util.ScreenUtils;
import lib.base.util.LogUtils;
import lib.base.util.StatusBarUtils;
import lib.base.util.TimeUtils;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import app.drarilin.model.JsonUtil;
import platform.core.time.GradientUtils;
import app.core.time.ServerTimeClock;
import app.core.time.ToastUtils;
import app.list.BaseItem;
import app.list.TypedAdapter;
import app.ui.finish.ActivityFinisher;
import app.ui.binding.RecyclerRowBinding;
import app.common.model.ActionBarView;

import androidx.annotation.NonNull;
import app.core.time.ResUtils;

public class AqiDetailActivity extends BaseActivity<RecyclerRowBinding> {

    /**
     * Shared manager instance, used both to request cached weather and to format the publish time
     * shown in the header.
     */
    private  final WeatherManager weatherManager = WeatherManager.Companion.getInstanceLazy();

    private ActionBarView actionBar;

    /**
     * Created in setupRecyclerView, so submitItems must not run before that method.
     */
    private TypedAdapter<BaseItem> adapter;

    /**
     * Working list that buildItems clears and refills; the adapter only ever receives a copy of
     * it.
     */
    private final List<BaseItem> items = new ArrayList<>();

    /**
     * Decoded from the city_param extra; when it stays null the activity finishes in onCreate
     * before any view is bound.
     */
    private CityInfo city;

    /**
     * The three forecast sections come from the weather_param extra and stay null if it is
     * missing, empty or decodes to null; buildItems skips the rows that depend on a null section.
     */
    private WeatherForecast.BeanRealtime realtime;
    private WeatherForecast.BeanHourly hourly;
    private WeatherForecast.BeanDaily daily;

    /**
     * Handed to the header item, which paints it with the header's gradient colors after the row
     * is laid out.
     */
    private GradientView gradientView;

    // 按空气质量等级返回头部渐变色（起始色、结束色）
    private int[] getGradientColors(AqiLevel level) {
        // Maps an AQI level to a start and end color for the header gradient; good and UNKNOWN
        // share one pair, and any other value reaches default, leaving both entries 0.
        int[] colors = new int[2];
        switch (level) {
            case good:
            case UNKNOWN:
                colors[0] = -14825838;
                colors[1] = -12133972;
                break;
            case satisfactory:
                colors[0] = -1007809;
                colors[1] = -931247;
                break;
            case moderate:
                colors[0] = -1540540;
                colors[1] = -412043;
                break;
            case unhealthy:
                colors[0] = -1741221;
                colors[1] = -548481;
                break;
            case verypoor:
                colors[0] = -8754471;
                colors[1] = -6517270;
                break;
            case hazardous:
                colors[0] = -2335882;
                colors[1] = -680527;
                break;
            default:
                break;
        }
        return colors;
    }

    /**
     * The call order matters: the layout must be set before any findViewById, readIntent must run
     * before the city check, and bindViews must run before updateTitle and setupRecyclerView
     * because they use the action bar and gradient view it looks up.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.appl_xaada);
        StatusBarUtils.setLightStatusBar(this, false);
        readIntent();
        LogUtils.debug(MessageFormat.format("查看Aqi详情:{0}", city));
        if(city == null){
            ToastUtils.INSTANCE.showToast("城市为空!");
            finish();
            return;
        }
        bindViews();
        loadCachedWeather();
        updateTitle();
        setupRecyclerView();
    }

    /**
     * Requests weather for the city in CACHE_ONLY mode, tied to the context's lifecycle through
     * LifecycleBinder; the listener overrides only onCacheLoaded and passes the data on to the
     * base listener.
     */
    private void loadCachedWeather(){
        weatherManager.loadWeatherDefault(city, LifecycleBinder.instance.getLifecycle(getContext()), LoadMode.CACHE_ONLY, new WeatherManager.WeatherListenerAdapter(){
            @Override
            public void onCacheLoaded(@NotNull WeatherForecast data) {
                super.onCacheLoaded(data);
            }
        });
    }

    /**
     * Uses a vertical LinearLayoutManager, then builds and submits the rows at once, so the list
     * is filled while the activity is being created.
     */
    private void setupRecyclerView(){
        RecyclerView recyclerView = findViewById(R.id.rv_aqi);
        adapter = new TypedAdapter<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpacingDecoration());

        buildItems();
    }

    /**
     * Both extras are optional: with no extras bundle, or an empty string under a key, the
     * matching fields are left untouched.
     */
    private void readIntent(){
        Bundle bd = getIntent().getExtras();
        if(bd == null)return;

        String weatherJson = bd.getString("weather_param");
        WeatherForecast weatherForecast = null;
        if(!TextUtils.isEmpty(weatherJson)){
           weatherForecast = JsonUtil.fromJson2(weatherJson, WeatherForecast.class);
        }
        // When decoding yields null, realtime, hourly and daily keep their previous values, which
        // are null on first creation.
        if(weatherForecast != null){
            realtime = weatherForecast.getRealtime();
            hourly = weatherForecast.getHourly();
            daily = weatherForecast.getDaily();
        }
        String cityJson = bd.getString("city_param");
        if(!TextUtils.isEmpty(cityJson)){
           city = JsonUtil.fromJson2(cityJson, CityInfo.class);
        }

    }

    /**
     * The back action on the left finishes the activity through ActivityFinisher.
     */
    private void bindViews(){
        actionBar = findViewById(R.id.aqi_action_bar);
        actionBar.setLeftAction(com.third.party.tts.R.drawable.ic_back, new ActivityFinisher(this));

        gradientView = findViewById(R.id.simple_gradient_view);
    }

    private void onCloseClick(Object view) {
       finish();
    }


    public void emptyLoop48() { for (int i = 0; i < 48; i++) { } }
    public void emptyLoop81() { for (int i = 0; i < 81; i++) { } }
    public void spinLoop81() { for (int i = 0; i < 81; i++) { } }
    public void emptyLoop60() { for (int i = 0; i < 60; i++) { } }
    public void emptyLoop9() { for (int i = 0; i < 9; i++) { } }
    public void emptyLoop30() { for (int i = 0; i < 30; i++) { } }


    /**
     * Shows a location icon to the right of the title only when the city asks for it, and clears
     * the action bar background so the content behind it shows through.
     */
    private void updateTitle(){
        if(city != null){
            String title = city.getHomeWeatherTitle();
            actionBar.setTitle(title);
            if(city.isShowGpsIco()){
                Drawable icon = ResUtils.getDrawable(getContext(), com.third.party.tts.R.drawable.ic_local_withe);
                actionBar.setDrawables(null, null, icon, null);
            }
            actionBar.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    public void onClose(Object view){
        finish();
    }

    /**
     * Passes a fresh copy so that the next buildItems call, which clears items, does not change
     * the list the adapter already holds.
     */
    public void submitItems(){
        List<BaseItem> newItems = new ArrayList<>(items);
        adapter.setItems(newItems);
    }

    /**
     * Rebuilds every row from the current realtime, hourly and daily fields and then submits them;
     * the ad row is added unconditionally, so the submitted list always has at least one row.
     */
    public void buildItems(){
        items.clear();
        WeatherForecast.BeanRealtime current = this.realtime;
        // The hourly loop starts from this index, so hourly entry 0 is never shown; the realtime
        // reading takes the first slot instead.
        int i = 1;
        // Header and pollutant rows need both realtime data and its AQI value; without them the
        // list starts with the ad row.
        if(current != null && current.getAqi() != null){
            AqiLevel aqiEnum = this.realtime.getAqiEnum();
            // The AQI value is truncated to int, so 57.9 is shown as 57.
            AqiHeaderItem header = new AqiHeaderItem(gradientView, weatherManager.formatPublishTime(city),
                    (int) this.realtime.getAqi().getValue(), aqiEnum.getNameLong(),
                    String.format(getString(R.string.aqi_tips), aqiEnum.getDesc()),
                    getGradientColors(aqiEnum));
            items.add(header);
            ArrayList<PollutantGroupItem.Pollutant> pollutants = new ArrayList<>();
            pollutants.add(new PollutantGroupItem.Pollutant(this.realtime.getPm25(), "细颗粒物"));
            pollutants.add(new PollutantGroupItem.Pollutant(this.realtime.getPm10(), "粗颗粒物"));
            pollutants.add(new PollutantGroupItem.Pollutant(this.realtime.getSo2(), "二氧化硫"));
            pollutants.add(new PollutantGroupItem.Pollutant(this.realtime.getNo2(), "二氧化氮"));
            pollutants.add(new PollutantGroupItem.Pollutant(this.realtime.getCo(), "一氧化碳"));
            pollutants.add(new PollutantGroupItem.Pollutant(this.realtime.getO3(), "臭氧"));
            items.add(new PollutantGroupItem(pollutants, aqiEnum.getColor()));
        }
        items.add(new AdItem(this));
        // With 30 hourly entries that all have AQI and a realtime AQI present, the row gets the
        // realtime entry plus indexes 1 to 23, 24 points in all.
        if(hourly != null){
            ArrayList<HourlyForecastView.HourEntry> hours = new ArrayList<>();
            // 第一项为实时数据
            if(current != null && current.getAqi() != null){
                HourlyForecastView.HourEntry now = new HourlyForecastView.HourEntry();
                now.setLevelName(this.realtime.getAqiEnum().getNames());
                now.setAqi((int) this.realtime.getAqi().getValue());
                now.setColor(this.realtime.getAqiEnum().getColor());
                Calendar nowTime = Calendar.getInstance();
                nowTime.setTimeInMillis(this.realtime.getDate());
                now.setTime(nowTime);
                hours.add(now);
            }
            for(; i < 24 && i < hourly.getItem().size(); i++){
                WeatherForecast.BeanHourly.BeanItem hourItem = hourly.getItem().get(i);
                WeatherForecast.BeanDaily.BeanItem.BeanAqi aqi = hourItem.getAqi();
                // Stops at the first hour without AQI instead of skipping it, so every later hour
                // is dropped as well.
                if(aqi == null){
                    break;
                }
                HourlyForecastView.HourEntry entry = new HourlyForecastView.HourEntry();
                entry.setLevelName(hourItem.getAqiEnum().getNames());
                entry.setAqi((int) aqi.getValue());
                entry.setColor(hourItem.getAqiEnum().getColor());
                Calendar time = Calendar.getInstance();
                time.setTimeInMillis(hourItem.getDate());
                entry.setTime(time);
                hours.add(entry);
            }
            // No hourly row is added when neither the realtime reading nor any hour produced an
            // entry.
            if(hours.size() > 0){
                items.add(new HourlyItem(hours));
            }
        }
        WeatherForecast.BeanDaily daily = this.daily;
        if(daily != null){
            List<WeatherForecast.BeanDaily.BeanItem> dayItems = daily.getItem();
            ArrayList<DailyAqiItem.DailyAqiEntry> entries = new ArrayList<>();
            if(dayItems != null){
                // Days are matched by their yyyy-MM-dd text, so the time of day inside each
                // timestamp does not affect the match.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                for(WeatherForecast.BeanDaily.BeanItem dayItem : dayItems){
                    // 当天使用实时 AQI
                    if(TimeUtils.formatTime(ServerTimeClock.INSTANCE.getServerTime(), sdf).equals(TimeUtils.formatTime(dayItem.getTime(), sdf))){
                        // For the day matching the server's current date, the realtime AQI and
                        // level replace the day's forecast value when realtime data exists.
                        WeatherForecast.BeanRealtime today = this.realtime;
                        if(today != null){
                            WeatherForecast.BeanDaily.BeanItem.BeanAqi aqi = today.getAqi();
                            if(aqi != null){
                                entries.add(new DailyAqiItem.DailyAqiEntry(dayItem.getTime(), (int) aqi.getValue(),
                                        this.realtime.getAqiEnum().getNames(), this.realtime.getAqiEnum().getColor()));
                            }
                            // When realtime exists but has no AQI, today is skipped entirely
                            // rather than using its forecast value; only a null realtime falls
                            // through to the code below.
                            continue;
                        }
                    }
                    WeatherForecast.BeanDaily.BeanItem.BeanAqi aqi = dayItem.getAqi();
                    if(aqi != null){
                        entries.add(new DailyAqiItem.DailyAqiEntry(dayItem.getTime(), (int) aqi.getValue(),
                                dayItem.getAqiEnum().getNames(), dayItem.getAqiEnum().getColor()));
                    }
                }
            }
            // The daily row is added whenever daily data exists, even when no entry was collected.
            items.add(new DailyAqiItem(entries));
        }
        submitItems();
    }

    /**
     * Leaves the first three adapter positions without offsets and gives every later row 8 dp at
     * left, top and right, plus 8 dp at the bottom for the last row only.
     */
    public static final class SpacingDecoration extends RecyclerView.ItemDecoration {
        private SpacingDecoration() {}

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // RecyclerView reports NO_POSITION, which is -1, for a view being removed, and that
            // also lands in the no-offset branch.
            int position = parent.getChildAdapterPosition(view);

            int offset = ScreenUtils.toPx(8.0F);

            // Example: with six rows, positions 3 and 4 get (8, 8, 8, 0) dp converted to pixels,
            // and position 5, the last, gets 8 dp on all sides.
            if(position > 2){
                int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
                boolean isLast = position == count - 1;
                outRect.set(offset, offset, offset, isLast ? offset : 0);
            }
        }
    }


    public static final class AqiHeaderItem extends BaseItem {
        private final String publishTime;
        private final int aqi;
        private final String levelName;
        private final String tip;
        private int startColor;
        private int endColor;
        private final GradientView gradientView;

        /**
         * Colors are taken only from an array of exactly two; otherwise both stay 0.
         */
        public AqiHeaderItem(GradientView gradientView, String publishTime, int aqi, String levelName, String tip, int[] gradientColors) {
            super(R.layout.appl_xaacz);
            this.gradientView = gradientView;
            this.publishTime = publishTime;
            this.aqi = aqi;
            this.levelName = levelName;
            this.tip = tip;
            if(gradientColors != null && gradientColors.length == 2){
                startColor = gradientColors[0];
                endColor = gradientColors[1];
            }
        }

        @Override
        public void onBind(RecyclerViewHolder holder) {
            AqiChartView aqiChartView = holder.itemView.findViewById(R.id.aqi_view_2);
            aqiChartView.setData(aqi, levelName);

            holder.setText(R.id.view_IssueTime, MessageFormat.format("环保部 {0}", publishTime))
                    .setText(R.id.tv_aqi_tip, tip);

            holder.itemView.setBackground(GradientUtils.createGradient(startColor, endColor));
            // Posting with zero delay queues the call behind the work already pending on the
            // view's thread, which lets the row be laid out first so its height is known when
            // passed to the gradient view.
            gradientView.postDelayed(()->applyGradient(holder), 0L);
        }


        private void applyGradient(RecyclerViewHolder holder){
            gradientView.setGradientColors(new int[]{startColor, endColor}, holder.itemView.getHeight());
        }
    }

    public static final class PollutantGroupItem extends BaseItem{
        private final List<Pollutant> pollutants;
        private final int color;
        public PollutantGroupItem(List<Pollutant> pollutants, int color) {
            super(R.layout.appl_xaaih);
            this.pollutants = pollutants;
            this.color = color;
        }

        @Override
        public void onBind(RecyclerViewHolder holder) {
            // A new Flexbox manager and adapter are created on each bind, so rebinding replaces
            // the inner list.
            RecyclerView rv = holder.itemView.findViewById(R.id.recycler_view);
            rv.setBackgroundColor(Color.WHITE);
            FlexboxLayoutManager flm = new FlexboxLayoutManager(holder.getContext(), FlexDirection.ROW);
            // 让子项在父容器中垂直居中
            flm.setAlignItems(AlignItems.CENTER);
            flm.setJustifyContent(JustifyContent.FLEX_START);
            // NOWRAP keeps every pollutant on a single line instead of wrapping to a new row.
            flm.setFlexWrap(com.google.android.flexbox.FlexWrap.NOWRAP);
            rv.setLayoutManager(flm);
            rv.setAdapter(new PollutantAdapter(pollutants, color));
        }

        public static  final class PollutantAdapter extends BaseQuickAdapter<Pollutant, BaseViewHolder>{
            private final int color;
            public PollutantAdapter(List<Pollutant> pollutants, int color) {
                // All pollutant swatches share the one overall level color rather than a color per
                // pollutant.
                super(R.layout.appl_xaadb, pollutants);
                this.color = color;
            }

            @Override
            public void convert(@NotNull BaseViewHolder helper, Pollutant item) {
                // 设置颜色
                GradientDrawable bg = new GradientDrawable();
                bg.setColor(color);
                bg.setCornerRadius(ScreenUtils.toPx(3.0F));
                helper.itemView.findViewById(R.id.v_color).setBackground(bg);

                // The pattern prints at most two decimals and drops trailing zeros, so 35.5 shows
                // as 35.5 and 12.0 as 12.
                helper.setText(R.id.tv_num_value, MessageFormat.format("{0,number,0.##}", item.value))
                        .setText(com.third.party.tts.R.id.tv_title, item.name);
            }
        }

        /**
         * Plain value holder; value is the realtime reading and name the Chinese label shown
         * beside it.
         */
        public static final class Pollutant{
            public double value;
            public String name;
            public Pollutant(double value, String name){
                this.value = value;
                this.name = name;
            }
        }
    }


    // 3. 广告区域
    public static final class AdItem extends BaseItem {
        /**
         * Counts binds of this item instance, so the guarded block runs only on its first bind;
         * buildItems creates a new instance each time, which starts again at 0.
         */
        private int adShownCount;

        private final Activity activity;

        public AdItem(Activity activity) {
            super(R.layout.appl_xaaij);
            this.activity = activity;
        }

        @Override
        public void onBind(RecyclerViewHolder holder) {
            if(adShownCount < 1){
                FrameLayout adContainer = holder.itemView.findViewById(R.id.fl_aqi_ad);

                adShownCount++;
            }
        }
    }


    // 4. 24小时空气质量
    public static final class HourlyItem extends BaseItem {
        private final List<HourlyForecastView.HourEntry> hours;

        public HourlyItem(List<HourlyForecastView.HourEntry> hours) {
            super(R.layout.appl_xaacy);
            this.hours = hours;
        }

        @Override
        public void onBind(RecyclerViewHolder holder) {
            holder.setText(com.third.party.tts.R.id.tv_title, "24小时空气质量");
            HourlyForecastView hfv = holder.itemView.findViewById(R.id.aqi_24_hour_graph_view);
            // The whole hour list, realtime entry first, is handed to the chart along with the
            // string key it is given.
            hfv.updateEntries("24hourView", hours);
        }
    }


    // 5. 15天空气质量
    public static final class DailyAqiItem extends BaseItem {


        /**
         * The same list buildItems filled, kept by reference.
         */
        private final List<DailyAqiEntry> items;
        /**
         * Set only in onBind, so refresh does nothing until the row has been bound.
         */
        private DailyAdapter adapter;
        public DailyAqiItem(List<DailyAqiEntry> entries) {
            super(R.layout.appl_xaaii);
            this.items = entries;
        }

        @Override
        public void onBind(RecyclerViewHolder holder){
            holder.setText(com.third.party.tts.R.id.tv_title, "15天空气质量");
            RecyclerView rv = holder.itemView.findViewById(R.id.recycler_view);
            rv.setLayoutManager(new LinearLayoutManager(holder.getContext(), RecyclerView.HORIZONTAL, false));
            // A fresh adapter per bind; refresh reaches only the most recently created one.
            adapter = new DailyAdapter();
            adapter.setData(items);
            rv.setAdapter(adapter);
        }

        public void refresh(){
            if(adapter != null){
                adapter.notifyDataSetChanged();
            }
        }


        /**
         * Display data for one day; the date text and day label are worked out on demand from
         * timestamp.
         */
        public static final class DailyAqiEntry {
            public long timestamp;
            public int aqi;
            public String levelText = "";
            public int color;
            private String dayLabel;
            private String dateText = "";

            /**
             * levelText and color come from the level chosen in buildItems, the realtime one for
             * today or the day's own otherwise.
             */
            public DailyAqiEntry(long timestamp, int aqi, String levelText, int color) {
                this.timestamp = timestamp;
                this.dayLabel = dayLabel;
                this.dateText = "";
                this.aqi = aqi;
                this.levelText = levelText;
                this.color = color;
            }


            /**
             * Formats the timestamp as MM/dd once and caches it; the empty string set in the
             * constructor marks it as not yet computed.
             */
            public String getDateText() {
                String text = dateText;
                if(!TextUtils.isEmpty(text)){
                    return text;
                }
                SimpleDateFormat sdf = new SimpleDateFormat("MM/dd");
                return dateText = TimeUtils.formatTime(this.timestamp, sdf);
            }



           /**
            * Selected gives a top-to-bottom gradient of three colors with the same color at both
            * ends; unselected gives one solid color.
            */
           public Drawable createBackground(boolean selected) {
                int[] gradientColors = null;
                if (selected) {
                    gradientColors = new int[]{
                            0xFFFFFFFF,
                            0xFFF7F7F7,
                            0XFFFFFFFF
                    };
                }
               android.graphics.drawable.GradientDrawable bg;
                if (gradientColors == null) {
                    bg = new android.graphics.drawable.GradientDrawable();
                    bg.setColor(0xFFFFFFFF);
                } else {
                    bg = new android.graphics.drawable.GradientDrawable(
                            android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM,
                            gradientColors
                    );
                }
                return bg;
            }

            public Drawable createBadgeBackground() {
               android.graphics.drawable.GradientDrawable bg = new android.graphics.drawable.GradientDrawable();
                // An 18 dp corner radius rounds the badge ends, and the fill is the entry's level
                // color.
                bg.setCornerRadius(ScreenUtils.toPx(18.0F));
                bg.setColor(color);
                return bg;
            }

            /**
             * Compares month and day only: the entry's MM/dd against the server time, one day
             * earlier and one day later, each 86400000 ms apart. Any other day falls back to
             * TimeUtils.formatDate. The result is also stored in dayLabel for isToday.
             */
            public String getDayLabel() {
                SimpleDateFormat sdf = new SimpleDateFormat("MM/dd");
                long t = ServerTimeClock.INSTANCE.getServerTime();
                String key = TimeUtils.formatTime(this.timestamp, sdf);
                if(key.equals(TimeUtils.formatTime(t, sdf))){
                    dayLabel = "今天";
                }else if(key.equals(TimeUtils.formatTime(t - 86400000L, sdf))){
                    dayLabel = "昨天";
                }else if(key.equals(TimeUtils.formatTime(t + 86400000L, sdf))){
                    dayLabel = "明天";
                }else {
                    dayLabel = TimeUtils.formatDate(this.timestamp);
                }
                return dayLabel;
            }

           /**
            * Reads the label stored by getDayLabel, so getDayLabel must have run on this entry
            * first; before that the field holds no label.
            */
           public boolean isToday(){
                String day = this.dayLabel;
                return day.equals("今天");
            }
        }

        /**
         * Each row shows the day label, AQI number, MM/dd date and a level badge for one daily
         * entry.
         */
        public static final class DailyAdapter extends SimpleListAdapter<DailyAqiEntry, DataViewHolder>{

            public DailyAdapter() {
                super(R.layout.appl_xaacx);
            }

            @Override
            public void bindItem(DataViewHolder<DailyAqiEntry> holder, DailyAqiEntry item) {
                if(item == null){
                    return;
                }
                // 日期标签
                String label = item.getDayLabel();
                // getDayLabel runs again here, recomputing from the current server time, so it
                // matches label unless the date changes between the two calls.
                holder.setText(R.id.tv_date_str, item.getDayLabel())
                        .setText(R.id.tv_aqi_num, String.valueOf(item.aqi))
                        .setText(R.id.tv_date_num, item.getDateText())
                        .setText(R.id.tv_aqi_level, item.levelText);

                View badgeView = holder.itemView.findViewById(R.id.tv_aqi_level);
                badgeView.setBackground(item.createBadgeBackground());

                // 透明度：昨天 0.5，其他 1.0
                holder.itemView.setAlpha(label.equals("昨天") ? 0.5f : 1.0f);

                // 渐变背景：仅当天用，其他用白色
                holder.itemView.setBackground(item.createBackground(label.equals("今天")));
            }
        }
    }
}
