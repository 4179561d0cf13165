/*
 * Presents a realtime weather reading plus one daily forecast item through the WeatherInfo
 * interface. Current conditions come from realtime. The temperature range, logo, animation style
 * and all-day sky text come from daily. The night flag chooses the 20h–32h sky condition instead
 * of the 08h–20h one. Every getter reads the beans again on each call, and nothing derived is
 * stored.
 */
package app.weather.model;

import app.main.model.AnimStyle;
import app.drarilin.model.AqiLevel;
import app.drarilin.model.WeatherForecast;

import java.text.MessageFormat;

public final class RealtimeWeatherInfo implements WeatherInfo {
    public WeatherForecast.BeanRealtime realtime;
    public WeatherForecast.BeanDaily.BeanItem daily;
    public boolean night;

    public RealtimeWeatherInfo(WeatherForecast.BeanRealtime realtime, WeatherForecast.BeanDaily.BeanItem daily, boolean night) {
        this.realtime = realtime;
        this.daily = daily;
        this.night = night;
    }

    @Override
    public WeatherForecast.BeanDaily.BeanItem.BeanAstro getAstro() {
        return realtime.getAstro();
    }

    @Override
    public double getAqi() {
        return realtime.getAqi().getValue();
    }

    @Override
    public AqiLevel getAqiLevel() {
        // The level is worked out again from the current AQI value on every call.
        return AqiLevel.Companion.fromAqi(getAqi());
    }

    @Override
    public AnimStyle getAnimStyle() {
        // Uses the same day/night choice of sky condition as getLogoResId, so the animation and
        // the logo always agree.
        return (night ? daily.getSkycon_20h_32h() : daily.getSkycon_08h_20h()).getAnimstyle();
    }

    @Override
    public long getDate() {
        return realtime.getDate();
    }

    @Override
    public String getDressing() {
        return realtime.getDressing().getDesc();
    }

    @Override
    public String getTemperature() {
        return realtime.getTemperatureFormat();
    }

    @Override
    public String getTemperatureRange() {
        // The pattern rounds both values to whole numbers and puts the maximum first. A maximum of
        // 31.6 and a minimum of 22.2 give "32/22°".
        return MessageFormat.format("{0,number,0}/{1,number,0}°", daily.getTemperatureMax(), daily.getTemperatureMin());
    }

    @Override
    public String getCloudRate() {
        // Returns null, not an empty string, when realtime has no cloud-rate bean.
        if (realtime.getCloudrate() != null) {
            return realtime.getCloudrate().getValueStr();
        }
        return null;
    }

    @Override
    public String getUltravioletDesc() {
        return realtime.getUltraviolet().getDesc();
    }

    @Override
    public String getCarWashing() {
        return realtime.getCar_washing().getDesc();
    }

    @Override
    public String getWindDirection() {
        return realtime.getDirection().getDesc();
    }

    @Override
    public double getWindSpeed() {
        return realtime.getSpeed().getLevel();
    }

    @Override
    public String getWindText() {
        // Returns an empty string if either the direction or the speed is missing, so a caller
        // never gets a partial text.
        if (realtime.getDirection() == null || realtime.getSpeed() == null) {
            return "";
        }
        // The level follows the direction description with no separator. A level of 3 adds "3级".
        return realtime.getDirection().getDesc() + MessageFormat.format("{0}级", realtime.getSpeed().getLevel());
    }

    @Override
    public String getVisibility() {
        return realtime.getVisibilityFormat();
    }

    @Override
    public String getUltraviolet() {
        // Gives the same description as getUltravioletDesc.
        return realtime.getUltraviolet().getDesc();
    }

    @Override
    public String getHumidity() {
        return realtime.getHumidityFormat();
    }

    @Override
    public String getPressure() {
        return realtime.getPressureFormat();
    }

    @Override
    public int getLogoResId() {
        // Uses the night flag to pick the evening or daytime sky condition, then maps its logo to
        // a resource id.
        return (night ? daily.getSkycon_20h_32h().getLogo() : daily.getSkycon_08h_20h().getLogo()).getResId();
    }

    @Override
    public String getSkyconAllDay() {
        return daily.get15SkyconAllDay();
    }

    @Override
    public String getColdRisk() {
        return realtime.getCold_risk().getDesc();
    }
}
