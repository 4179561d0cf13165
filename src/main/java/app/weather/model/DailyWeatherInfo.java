/*
 * Adapts one daily forecast item to the WeatherInfo interface. The night flag picks the 20h–32h
 * sky condition instead of the 08h–20h one for the animation style and the logo. Most getters read
 * a sub-bean of the item and return its description, value or preformatted text. getCloudRate and
 * getWindText check whether their sub-beans are present and return null or an empty string when
 * they are missing. The temperature range and the wind text are built with MessageFormat.
 */
package app.weather.model;

import app.main.model.AnimStyle;
import app.drarilin.model.AqiLevel;
import app.drarilin.model.WeatherForecast;

import java.text.MessageFormat;

public final class DailyWeatherInfo implements WeatherInfo {
    public WeatherForecast.BeanDaily.BeanItem daily;
    /**
     * true selects the 20h–32h sky condition, false the 08h–20h one.
     */
    public boolean night;

    public DailyWeatherInfo(WeatherForecast.BeanDaily.BeanItem daily, boolean night) {
        this.daily = daily;
        this.night = night;
    }

    @Override
    public WeatherForecast.BeanDaily.BeanItem.BeanAstro getAstro() {
        return daily.getAstro();
    }

    @Override
    public double getAqi() {
        return daily.getAqi().getValue();
    }

    @Override
    public AqiLevel getAqiLevel() {
        // Uses the same value that getAqi returns, so the level always matches the number shown.
        return AqiLevel.Companion.fromAqi(getAqi());
    }

    @Override
    public AnimStyle getAnimStyle() {
        return (night ? daily.getSkycon_20h_32h() : daily.getSkycon_08h_20h()).getAnimstyle();
    }

    @Override
    public long getDate() {
        return daily.getTime();
    }

    @Override
    public String getDressing() {
        return daily.getDressing().getDesc();
    }

    @Override
    public String getTemperature() {
        return daily.getTemperatureAvgFormat();
    }

    @Override
    public String getTemperatureRange() {
        // Max comes first, and each value is rounded to a whole number by the 0 pattern. For
        // example, max 28.4 and min 19.6 give "28/20°".
        return MessageFormat.format("{0,number,0}/{1,number,0}°", daily.getTemperatureMax(), daily.getTemperatureMin());
    }

    @Override
    public String getCloudRate() {
        // Returns null when the item has no cloud rate.
        if (daily.getCloudrate() != null) {
            return daily.getCloudrate().getValueStr();
        }
        return null;
    }

    @Override
    public String getUltravioletDesc() {
        return daily.getUltraviolet().getDesc();
    }

    @Override
    public String getCarWashing() {
        return daily.getCar_washing().getDesc();
    }

    @Override
    public String getWindDirection() {
        return daily.getDirection_avg().getDesc();
    }

    @Override
    public double getWindSpeed() {
        return daily.getSpeed_avg().getValue();
    }

    @Override
    public String getWindText() {
        String result;
        WeatherForecast.BeanDaily.BeanItem.BeanDirectionAvg windDirectionAvg = daily.getDirection_avg();
        WeatherForecast.BeanDaily.BeanItem.BeanSpeedMax windSpeedMax = daily.getSpeed_max();
        WeatherForecast.BeanDaily.BeanItem.BeanSpeedMin windSpeedMin = daily.getSpeed_min();

        // If any of the three wind sub-beans is missing, the result is an empty string rather than
        // partial text.
        if (windDirectionAvg == null || windSpeedMax == null || windSpeedMin == null) {
            result = "";
        } else {
            String direction = daily.getDirection_avg().getDesc();
            // Here the speeds are read as strings, while getWindSpeed reads the average speed as a
            // double.
            String minSpeed = daily.getSpeed_min().getValue();
            String maxSpeed = daily.getSpeed_max().getValue();
            // The comparison is on the strings themselves. Min "3" and max "3" give direction +
            // "3级", and "3" and "5" give direction + "3-5级"; "3" and "3.0" would count as
            // different.
            if (minSpeed.equals(maxSpeed)) {
                result = MessageFormat.format("{0}{1}级", direction, minSpeed);
            } else {
                result = MessageFormat.format("{0}{1}-{2}级", direction, minSpeed, maxSpeed);
            }
        }

        return result;
    }

    @Override
    public String getVisibility() {
        return daily.getVisibilityAvgFormat();
    }

    @Override
    public String getUltraviolet() {
        return daily.getUltraviolet().getDesc();
    }

    @Override
    public String getHumidity() {
        return daily.getHumidityAvgFormat();
    }

    @Override
    public String getPressure() {
        return daily.getPressureAvgFormat();
    }

    @Override
    public int getLogoResId() {
        // Uses the same day/night sky-condition choice as getAnimStyle, so the logo and the
        // animation always come from the same half of the day.
        return (night ? daily.getSkycon_20h_32h().getLogo() : daily.getSkycon_08h_20h().getLogo()).getResId();
    }

    @Override
    public String getSkyconAllDay() {
        return daily.get15SkyconAllDay();
    }

    @Override
    public String getColdRisk() {
        return daily.getCold_risk().getDesc();
    }
}
