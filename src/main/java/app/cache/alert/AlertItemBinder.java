/*
 * Binds one weather alert to a list row: the alert's type picks the icon and title text, and its
 * level supplies the two colours of the row's gradient background. The constructor fixes the row
 * layout. onBind runs for each shown row and gets the icon, title and background views from the
 * holder.
 */
package app.cache.alert;

import android.widget.ImageView;
import android.widget.TextView;

import app.drarilin.model.AlertLevel;
import app.drarilin.model.WeatherType;
import app.weather.model.GradientBackgroundDrawable;
import app.drarilin.model.WeatherForecast;

import app.list.ItemWrapper;

import com.arthandroidog.projects.precise.R;

import java.text.MessageFormat;

import app.RecyclerViewHolder;

public class AlertItemBinder extends ItemWrapper<WeatherForecast.BeanAlert.BeanItem> {

    public AlertItemBinder(WeatherForecast.BeanAlert.BeanItem alert) {
        super(alert, R.layout.appl_xaaei);
    }

    @Override
    public void onBind(RecyclerViewHolder viewHolder) {
        ImageView alertIco = (ImageView) viewHolder.getView(R.id.view_AlertIco);
        TextView alertTitle = (TextView) viewHolder.getView(R.id.view_AlertTitle);

        final WeatherForecast.BeanAlert.BeanItem data = this.getData();
        final WeatherType alertTypeCode = data.getCodeType();
        final AlertLevel alertLevelCode = data.getCodeLevel();

        alertIco.setImageResource(alertTypeCode.getLogo());
        String alertText = alertTypeCode.getText();
        // Type texts of four or more characters are shown as they are. Shorter ones get the alert
        // suffix added through MessageFormat, so a two-character text becomes that text plus the
        // suffix.
        if (alertText.length() >= 4) {
            alertTitle.setText(alertText);
        } else {
            alertTitle.setText(MessageFormat.format("{0}预警", alertText));
        }
        // A new gradient drawable is built on every bind, from the level's start and end colours.
        viewHolder.getView(R.id.layout_Background).setBackground(new GradientBackgroundDrawable(alertLevelCode.getColorGradientStart(), alertLevelCode.getColorGradientEnd()));
    }
}
