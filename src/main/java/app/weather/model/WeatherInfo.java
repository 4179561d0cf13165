/*
 * A read-only view of one weather snapshot for display. It covers air quality, temperature, wind,
 * visibility, cloud rate, humidity, pressure, the sky logo and animation, and advice texts.
 * RealtimeWeatherInfo implements it by combining a realtime reading with a daily forecast item.
 */
package app.weather.model;

import app.main.model.AnimStyle;
import app.drarilin.model.AqiLevel;
import app.drarilin.model.WeatherForecast;

public interface WeatherInfo {
    WeatherForecast.BeanDaily.BeanItem.BeanAstro getAstro();
    double getAqi();
    AqiLevel getAqiLevel();
    long getDate();
    String getDressing();
    String getTemperature();
    String getTemperatureRange();
    int getLogoResId();
    double getWindSpeed();
    String getWindText();
    String getVisibility();
    String getCloudRate();
    String getUltraviolet();
    String getUltravioletDesc();
    String getCarWashing();
    String getWindDirection();
    String getHumidity();
    String getPressure();
    AnimStyle getAnimStyle();
    String getSkyconAllDay();
    String getColdRisk();
}
