/*
 * Binds each child COVID statistic to an item_covid_child row: a title, a count and a
 * yesterday-change line. The count and the change number are tinted with the item's own color.
 * BaseQuickAdapter calls convert for each row it binds, passing a recycled holder.
 */
package app.covid;

import android.widget.TextView;

import app.main.model.CovidData;

import com.arthandroidog.projects.precise.R;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CovidChildAdapter extends BaseQuickAdapter<CovidData.COVID19Child, BaseViewHolder> {

    public CovidChildAdapter(@Nullable List<CovidData.COVID19Child> data) {
        super(R.layout.item_covid_child, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, CovidData.COVID19Child item) {
        helper.setText(com.third.party.tts.R.id.tv_title, item.title)
                .setText(R.id.tv_num, String.valueOf(item.num))
                .setTextColor(R.id.tv_num, item.getColor());

        // A zero or positive change gets an explicit "+", while String.valueOf already gives
        // negatives their "-". So 5 shows "昨日+5" and -3 shows "昨日-3". The color is set after the
        // second append, so it styles the number and not the "昨日" prefix.
        SpanUtils.with((TextView) helper.itemView.findViewById(R.id.tv_yesterday))
                .append("昨日")
                .append(item.relative >= 0 ? "+" + item.relative : String.valueOf(item.relative))
                .setForegroundColor(item.getColor())
                .create();
    }
}
