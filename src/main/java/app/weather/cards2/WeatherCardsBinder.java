/*
 * Shows four weather-index cards in a four-column staggered grid. The constructor finds the
 * RecyclerView in the given view and attaches one shared adapter. bindDailyCards and
 * bindRealtimeCards then rebuild the card list, from a daily forecast item or from realtime data.
 * Each pushes a copy of that list to the adapter through submitItems. When bound, each card fills
 * its value, title and icon views.
 */
package app.weather.cards2;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.drarilin.model.WeatherForecast;

import app.RecyclerViewHolder;
import framework.base.util.StringUtils;

import app.list.BaseItem;
import app.list.TypedAdapter;

import com.arthandroidog.projects.precise.R;

import java.util.ArrayList;
import java.util.List;

public class WeatherCardsBinder {
    private final TypedAdapter adapter = new TypedAdapter();
    /**
     * Cards from the latest bind only; each bind method clears and refills this list before
     * submitting.
     */
    private final List<CardItem> items = new ArrayList<>();

    public WeatherCardsBinder(View view){
        RecyclerView recyclerView = view.findViewById(R.id.view_Calendar_RecyclerView);

        // Four vertical spans, so the four cards can sit side by side.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(4,StaggeredGridLayoutManager.VERTICAL));
        // With no item animator, resubmitting the list does not animate the cards being replaced.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);
    }

    public void submitItems(){
        // Copying gives the adapter a list separate from items, which the next bind clears and
        // refills.
        List<Object> alist = new ArrayList<>();
        alist.addAll(items);
        adapter.submitList(alist);
    }


    public void bindDailyCards(WeatherForecast.BeanDaily.BeanItem forecast){
        // Clearing first makes a repeated bind replace the cards instead of appending four more.
        items.clear();

        // Card order is dressing, cold risk, car washing, ultraviolet. The forecast and each of
        // its index objects must be non-null, or these getter chains throw NullPointerException.
        items.add(new CardItem(
                forecast.getDressing().getDesc(),
                "穿衣",
                com.third.party.tts.R.drawable.ic_home_weather_cy,
                forecast.getDressing().getSub_desc()));

        items.add(new CardItem(forecast.getCold_risk().getDesc(),
                "感冒",
                com.third.party.tts.R.drawable.ic_home_weather_gm,
                forecast.getCold_risk().getSub_desc()));

        items.add(new CardItem(forecast.getCar_washing().getDesc(),
                "洗车",
                com.third.party.tts.R.drawable.ic_home_weather_xc,
                forecast.getCar_washing().getSub_desc()));

        items.add(new CardItem(forecast.getUltraviolet().getDesc(),
                "紫外线",
                com.third.party.tts.R.drawable.ic_home_weather_zwx,forecast.getUltraviolet().getSub_desc()));

        submitItems();
    }

    public void bindRealtimeCards(WeatherForecast.BeanRealtime realtime){
        items.clear();

        // Builds the same four cards in the same order as bindDailyCards, read from realtime data
        // instead.
        items.add(new CardItem(realtime.getDressing().getDesc(),
                "穿衣",
                com.third.party.tts.R.drawable.ic_home_weather_cy,
                realtime.getDressing().getSub_desc()));

        items.add(new CardItem(realtime.getCold_risk().getDesc(),
                "感冒",
                com.third.party.tts.R.drawable.ic_home_weather_gm,
                realtime.getCold_risk().getSub_desc()));

        items.add(new CardItem(realtime.getCar_washing().getDesc(),
                "洗车",
                com.third.party.tts.R.drawable.ic_home_weather_xc,
                realtime.getCar_washing().getSub_desc()));

        items.add(new CardItem(realtime.getUltraviolet().getDesc(),
                "紫外线",
                com.third.party.tts.R.drawable.ic_home_weather_zwx,realtime.getUltraviolet().getSub_desc()));

        submitItems();
    }

    /**
     * This is an inner, non-static class, so each card keeps a reference to its binder. The layout
     * passed to super picks the card view.
     */
    public final class CardItem extends BaseItem{

        public int iconRes;
        public String value;
        public String title;
        public String subtitle;

        public CardItem(String value,String title,int iconRes,String subtitle){
            super(R.layout.appl_xaaen);

            this.iconRes = iconRes;
            this.value = value;
            this.title = title;
            this.subtitle = subtitle;
        }

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
        }

        @Override
        public void onBind(RecyclerViewHolder holder) {
            holder.setText(com.third.party.tts.R.id.view_Value, StringUtils.format(value));
            holder.setText(com.third.party.tts.R.id.view_Title, StringUtils.format(title));
            holder.setImageRes(com.third.party.tts.R.id.view_Icon,iconRes);
        }


    }
}
