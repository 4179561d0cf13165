/*
 * Stand-in for the app's weather server, which cannot be had. A small working HTTP server (JDK
 * com.sun.net.httpserver) that tests start on a free localhost port; the app reaches it through the system
 * property weather.base_url (see weather.api.ApiClient). It serves every path of the app's Retrofit interface in
 * the ApiResponse envelope {code, message, data, server_time, timezone} and computes each answer from the request:
 *   GET /weather/home?adcode&lng&lat&lname&source&version&channel  forecast (WeatherForecast) of the city
 *   GET /weather/home/ip?source&version&channel                     forecast of the first city of the list
 *   GET /weather/minutely?adcode&lng&lat&lname                      120 minutely precipitation values (WeatherData)
 *   GET /city/list                                                  the city list (AdcodeList) from cities.tsv
 *   GET /epidemic                                                   epidemic figures (EpidemicResult)
 *   GET /cesuan                                                     a 测算 text (CeSuanResult)
 *   GET /bg/{name}.png, /bg/{name}.zip                              the background files that realtime.bg_resource
 *                                                                   names: a small PNG drawn here, a lottie zip (one solid layer)
 *                                                                   ({name}/data.json + {name}/images/) built here
 * Forecast values are derived from the city's latitude, the date and a seed of the adcode (no fixed sample). An
 * unknown adcode gets an error envelope (code != 0 with a message). Run standalone: java weather.server.WeatherServer [port]
 */
package weather.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

public final class WeatherServer {

    private static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    private static final String[] DAY_SKYCONS = {"CLEAR_DAY", "PARTLY_CLOUDY_DAY", "CLOUDY", "LIGHT_RAIN",
            "MODERATE_RAIN", "HEAVY_RAIN", "FOG", "LIGHT_HAZE"};
    private static final String[] WIND_DIRS = {"北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风"};

    /** One city of cities.tsv */
    public static final class City {
        public final String adcode, province, city, district, address;
        public final double lat, lng;

        City(String[] f) {
            adcode = f[0];
            province = f[1];
            city = f[2];
            district = f[3];
            address = f[4];
            lat = Double.parseDouble(f[5]);
            lng = Double.parseDouble(f[6]);
        }

        String name() {
            return district.isEmpty() ? city : district;
        }
    }

    private final HttpServer server;
    private final List<City> cities = loadCities();

    private WeatherServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on a free localhost port */
    public static WeatherServer start() throws IOException {
        return new WeatherServer(0);
    }

    public static void main(String[] args) throws IOException {
        WeatherServer s = new WeatherServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("weather server at " + s.baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public List<City> cities() {
        return cities;
    }

    private static List<City> loadCities() {
        List<City> list = new ArrayList<>();
        InputStream in = WeatherServer.class.getResourceAsStream("cities.tsv");
        if (in == null) throw new IllegalStateException("cities.tsv missing");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = r.readLine()) != null) {
                if (line.isEmpty() || line.startsWith("#")) continue;
                list.add(new City(line.split("\t", -1)));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }

    // ---- routing ----

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/bg/")) {
            background(ex, path.substring(4));
            return;
        }
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String body;
        int status = 200;
        switch (path) {
            case "/weather/home": {
                City c = find(q);
                body = c == null ? error(q) : ok(forecast(c));
                break;
            }
            case "/weather/home/ip":
                body = ok(forecast(cities.get(0)));
                break;
            case "/weather/minutely": {
                City c = find(q);
                body = c == null ? error(q) : ok(minutely(c));
                break;
            }
            case "/city/list":
                body = ok(cityList());
                break;
            case "/epidemic":
                body = ok(epidemic());
                break;
            case "/cesuan":
                body = ok(cesuan());
                break;
            default:
                status = 404;
                body = "{\"code\":404,\"message\":\"not found\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i < 0) continue;
            map.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    /** The city of the adcode; without an adcode the nearest city to lat/lng; null for an unknown adcode */
    private City find(Map<String, String> q) {
        String adcode = q.getOrDefault("adcode", "");
        if (!adcode.isEmpty()) {
            for (City c : cities) if (c.adcode.equals(adcode)) return c;
            return null;
        }
        double lat = parse(q.get("lat")), lng = parse(q.get("lng"));
        City best = cities.get(0);
        double bestD = Double.MAX_VALUE;
        for (City c : cities) {
            double d = (c.lat - lat) * (c.lat - lat) + (c.lng - lng) * (c.lng - lng);
            if (d < bestD) {
                bestD = d;
                best = c;
            }
        }
        return best;
    }

    private static double parse(String s) {
        try {
            return s == null ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String envelope(int code, String message, String data) {
        return "{\"code\":" + code + ",\"message\":" + str(message) + ",\"data\":" + data
                + ",\"server_time\":" + System.currentTimeMillis() / 1000 + ",\"timezone\":\"Asia/Shanghai\"}";
    }

    private static String ok(String data) {
        return envelope(0, "", data);
    }

    private static String error(Map<String, String> q) {
        return envelope(1001, "未找到城市: " + q.getOrDefault("adcode", ""), "null");
    }

    // ---- answers ----

    private String cityList() {
        StringBuilder sb = new StringBuilder("{\"adcode\":[");
        for (int i = 0; i < cities.size(); i++) {
            City c = cities.get(i);
            if (i > 0) sb.append(',');
            sb.append("{\"adcode\":").append(str(c.adcode)).append(",\"province\":").append(str(c.province))
                    .append(",\"city\":").append(str(c.city)).append(",\"district\":").append(str(c.district))
                    .append(",\"formatted_address\":").append(str(c.address))
                    .append(",\"lat\":").append(c.lat).append(",\"lng\":").append(c.lng).append('}');
        }
        return sb.append("]}").toString();
    }

    private static long seed(City c) {
        return Long.parseLong(c.adcode) * 2654435761L;
    }

    /** Mean temperature of a day from latitude and season */
    private static double meanTemp(City c, LocalDate d) {
        double season = Math.sin(2 * Math.PI * (d.getDayOfYear() - 105) / 365.0);
        return 27 - 0.6 * (c.lat - 18) + (6 + 0.35 * (c.lat - 18)) * season;
    }

    private static String skycon(City c, LocalDate d, int half) {
        Random r = new Random(seed(c) + d.toEpochDay() * 31 + half);
        double wet = c.lng < 110 ? 0.5 : 0.35;
        int i = r.nextDouble() < wet ? 3 + r.nextInt(3) : r.nextInt(3);
        if (r.nextInt(12) == 0) i = 6 + r.nextInt(2);
        return DAY_SKYCONS[i];
    }

    private static String night(String skycon) {
        return skycon.replace("_DAY", "_NIGHT");
    }

    private static int aqi(City c, LocalDate d, int hour) {
        Random r = new Random(seed(c) ^ (d.toEpochDay() * 97 + hour));
        return (int) (20 + Math.abs(c.lat - 20) * 2 + r.nextInt(60));
    }

    private static String aqiDesc(int v) {
        return v <= 50 ? "优" : v <= 100 ? "良" : v <= 150 ? "轻度污染" : v <= 200 ? "中度污染" : v <= 300 ? "重度污染" : "严重污染";
    }

    private static String index(int i, String desc, String sub) {
        return "{\"index\":" + i + ",\"desc\":" + str(desc) + ",\"sub_desc\":" + str(sub) + "}";
    }

    private static String dressing(double t) {
        return t < 5 ? "寒冷" : t < 15 ? "冷" : t < 22 ? "舒适" : t < 28 ? "热" : "炎热";
    }

    private static String date(ZonedDateTime t) {
        return String.format(Locale.US, "%04d-%02d-%02dT%02d:%02d+08:00", t.getYear(), t.getMonthValue(),
                t.getDayOfMonth(), t.getHour(), t.getMinute());
    }

    private static String astro(City c, LocalDate d) {
        double len = 12 + (0.12 * c.lat) * Math.sin(2 * Math.PI * (d.getDayOfYear() - 80) / 365.0);
        double noon = 12 + (120 - c.lng) / 15.0;
        return "{\"sunrise\":" + str(hm(noon - len / 2)) + ",\"sunset\":" + str(hm(noon + len / 2)) + "}";
    }

    private static String hm(double h) {
        int m = (int) Math.round(h * 60);
        return String.format(Locale.US, "%02d:%02d", m / 60, m % 60);
    }

    private String forecast(City c) {
        ZonedDateTime now = ZonedDateTime.now(ZONE);
        LocalDate today = now.toLocalDate();
        StringBuilder sb = new StringBuilder();
        sb.append("{\"location\":{\"adcode\":").append(str(c.adcode)).append(",\"city\":").append(str(c.name())).append('}');

        // realtime
        double mean = meanTemp(c, today);
        double temp = mean + 5 * Math.sin(2 * Math.PI * (now.getHour() - 9) / 24.0);
        Random r = new Random(seed(c) + now.getHour());
        String sky = skycon(c, today, 0);
        boolean rain = sky.contains("RAIN");
        int dirIdx = r.nextInt(8);
        int level = 1 + r.nextInt(4);
        double hum = Math.min(0.98, (rain ? 0.75 : 0.4) + r.nextDouble() * 0.2);
        int aqiNow = aqi(c, today, now.getHour());
        sb.append(",\"realtime\":{")
                .append("\"temperature\":").append(round(temp))
                .append(",\"apparent_temperature\":").append(round(temp - 1 + hum * 2))
                .append(",\"temperature_max\":").append(round(mean + 5))
                .append(",\"temperature_min\":").append(round(mean - 5))
                .append(",\"humidity\":").append(round(hum))
                .append(",\"pressure\":").append(101325 - (int) (c.lat < 27 && c.lng < 103 ? 20000 : 0) - r.nextInt(800))
                .append(",\"visibility\":").append(rain ? 5 + r.nextInt(5) : 10 + r.nextInt(15))
                .append(",\"date\":").append(str(date(now)))
                .append(",\"skycon\":").append(str(now.getHour() < 8 || now.getHour() >= 20 ? night(sky) : sky))
                .append(",\"skycon_08h_20h\":").append(str(sky))
                .append(",\"skycon_20h_32h\":").append(str(night(skycon(c, today, 1))))
                .append(",\"direction\":{\"value\":").append(dirIdx * 45).append(",\"desc\":").append(str(WIND_DIRS[dirIdx])).append('}')
                .append(",\"speed\":{\"value\":").append(level).append(",\"desc\":").append(str(level + "级")).append('}')
                .append(",\"cloudrate\":{\"value\":").append(round(rain ? 0.9 : r.nextDouble() * 0.6)).append(",\"desc\":\"\"}")
                .append(",\"bg_resource\":").append(bgResource(sky))
                .append(",\"ultraviolet\":").append(index(rain ? 1 : 3 + r.nextInt(3), rain ? "最弱" : "中等", "注意防晒"))
                .append(",\"dressing\":").append(index(1 + (int) Math.max(0, Math.min(7, (30 - temp) / 4)), dressing(temp), "按温度穿衣"))
                .append(",\"car_washing\":").append(index(rain ? 4 : 1, rain ? "不宜" : "适宜", ""))
                .append(",\"cold_risk\":").append(index(temp < 10 ? 3 : 1, temp < 10 ? "易发" : "少发", ""))
                .append(",\"comfort\":{\"index\":").append(temp > 30 ? 2 : 5).append(",\"desc\":").append(str(dressing(temp))).append('}')
                .append(",\"pm25\":").append(aqiNow * 0.6).append(",\"pm10\":").append(aqiNow * 0.9)
                .append(",\"so2\":").append(3 + r.nextInt(8)).append(",\"no2\":").append(10 + r.nextInt(30))
                .append(",\"co\":").append(round(0.4 + r.nextDouble() * 0.6)).append(",\"o3\":").append(40 + r.nextInt(80))
                .append(",\"aqi\":{\"value\":").append(aqiNow).append(",\"desc\":").append(str(aqiDesc(aqiNow))).append('}')
                .append(",\"astro\":").append(astro(c, today))
                .append('}');

        // daily: yesterday + 15 days
        sb.append(",\"daily\":{\"forecast_keypoint\":").append(str(rain ? "今天有雨，出门记得带伞" : "今天天气不错"))
                .append(",\"item\":[");
        double maxToday = 0, minToday = 0;
        for (int i = -1; i < 15; i++) {
            LocalDate d = today.plusDays(i);
            Random dr = new Random(seed(c) + d.toEpochDay());
            double m = meanTemp(c, d) + dr.nextGaussian() * 1.5;
            double max = m + 3 + dr.nextDouble() * 3, min = m - 3 - dr.nextDouble() * 3;
            if (i == 0) {
                maxToday = max;
                minToday = min;
            }
            String s1 = skycon(c, d, 0), s2 = night(skycon(c, d, 1));
            int a = aqi(c, d, 12);
            int dir = dr.nextInt(8), lv = 1 + dr.nextInt(4);
            if (i > -1) sb.append(',');
            sb.append("{\"date\":").append(str(date(d.atStartOfDay(ZONE))))
                    .append(",\"skycon\":").append(str(s1)).append(",\"skycon_08h_20h\":").append(str(s1))
                    .append(",\"skycon_20h_32h\":").append(str(s2))
                    .append(",\"temperature_max\":").append(round(max)).append(",\"temperature_min\":").append(round(min))
                    .append(",\"temperature_avg\":").append(round((max + min) / 2))
                    .append(",\"humidity_avg\":").append(round(s1.contains("RAIN") ? 0.8 : 0.5 + dr.nextDouble() * 0.2))
                    .append(",\"pressure_avg\":").append(101000 - dr.nextInt(1000))
                    .append(",\"visibility_avg\":").append(8 + dr.nextInt(15))
                    .append(",\"cloudrate\":{\"value\":").append(round(dr.nextDouble())).append(",\"desc\":\"\"}")
                    .append(",\"aqi\":{\"value\":").append(a).append(",\"desc\":").append(str(aqiDesc(a))).append('}')
                    .append(",\"ultraviolet\":").append(index(1 + dr.nextInt(5), "中等", ""))
                    .append(",\"dressing\":").append(index(1 + (int) Math.max(0, Math.min(7, (30 - m) / 4)), dressing(m), ""))
                    .append(",\"car_washing\":").append(index(s1.contains("RAIN") ? 4 : 1, s1.contains("RAIN") ? "不宜" : "适宜", ""))
                    .append(",\"cold_risk\":").append(index(m < 10 ? 3 : 1, m < 10 ? "易发" : "少发", ""))
                    .append(",\"astro\":").append(astro(c, d))
                    .append(",\"speed_max\":{\"desc\":").append(str((lv + 1) + "级")).append(",\"value\":").append(str(String.valueOf(lv + 1))).append('}')
                    .append(",\"speed_min\":{\"desc\":").append(str(Math.max(0, lv - 1) + "级")).append(",\"value\":").append(str(String.valueOf(Math.max(0, lv - 1)))).append('}')
                    .append(",\"speed_avg\":{\"desc\":").append(str(lv + "级")).append(",\"value\":").append(str(String.valueOf(lv))).append('}')
                    .append(",\"direction_avg\":{\"value\":").append(dir * 45).append(",\"desc\":").append(str(WIND_DIRS[dir])).append('}')
                    .append('}');
        }
        sb.append("]}");

        // hourly: 72 hours from today 00:00
        sb.append(",\"hourly\":{\"description\":").append(str("未来72小时逐小时预报")).append(",\"item\":[");
        ZonedDateTime start = today.atStartOfDay(ZONE);
        for (int h = 0; h < 72; h++) {
            ZonedDateTime t = start.plusHours(h);
            LocalDate d = t.toLocalDate();
            double ht = meanTemp(c, d) + 5 * Math.sin(2 * Math.PI * (t.getHour() - 9) / 24.0);
            String s = skycon(c, d, t.getHour() < 8 || t.getHour() >= 20 ? 1 : 0);
            if (t.getHour() < 8 || t.getHour() >= 20) s = night(s);
            int a = aqi(c, d, t.getHour());
            Random hr = new Random(seed(c) + t.toEpochSecond());
            int dir = hr.nextInt(8), lv = 1 + hr.nextInt(4);
            if (h > 0) sb.append(',');
            sb.append("{\"date\":").append(str(date(t))).append(",\"skycon\":").append(str(s))
                    .append(",\"temperature\":").append(round(ht))
                    .append(",\"wind_direction\":{\"value\":").append(dir * 45).append(",\"desc\":").append(str(WIND_DIRS[dir])).append('}')
                    .append(",\"wind_speed\":{\"value\":").append(lv).append(",\"desc\":").append(str(lv + "级")).append('}')
                    .append(",\"description\":\"\"")
                    .append(",\"aqi\":{\"value\":").append(a).append(",\"desc\":").append(str(aqiDesc(a))).append('}')
                    .append(",\"cloudrate\":{\"value\":").append(round(hr.nextDouble())).append(",\"desc\":\"\"}")
                    .append('}');
        }
        sb.append("]}");

        // alerts: from today's weather
        sb.append(",\"alert\":{\"description\":\"\",\"item\":[");
        String code = null, title = null;
        if (maxToday >= 35) {
            code = "0702";
            title = "高温黄色预警";
        } else if (minToday <= 0) {
            code = "0401";
            title = "寒潮蓝色预警";
        } else if (sky.equals("HEAVY_RAIN")) {
            code = "0202";
            title = "暴雨黄色预警";
        } else if (sky.equals("FOG")) {
            code = "1202";
            title = "大雾黄色预警";
        }
        if (code != null) {
            sb.append("{\"status\":\"预警中\",\"location\":").append(str(c.address))
                    .append(",\"source\":").append(str(c.city + "气象台"))
                    .append(",\"code\":").append(str(code))
                    .append(",\"title\":").append(str(c.name() + "气象台发布" + title))
                    .append(",\"description\":").append(str(c.name() + "气象台发布" + title + "，请注意防范。"))
                    .append(",\"publish_time\":").append(str(date(now.withMinute(0)))).append('}');
        }
        sb.append("]}");
        return sb.append('}').toString();
    }

    /** Clear skies get a lottie zip (type 2), fog and haze no file (the app's static image), others a PNG (type 0) */
    private String bgResource(String sky) {
        String name = sky.toLowerCase(Locale.ROOT);
        if (sky.startsWith("CLEAR") || sky.startsWith("PARTLY")) {
            return "{\"type\":2,\"url\":" + str(baseUrl() + "bg/" + name + ".zip") + "}";
        }
        if (sky.equals("FOG") || sky.contains("HAZE")) {
            return "{\"type\":0,\"url\":\"\"}";
        }
        return "{\"type\":0,\"url\":" + str(baseUrl() + "bg/" + name + ".png") + "}";
    }

    private static void background(HttpExchange ex, String file) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        String name = file.substring(0, Math.max(0, file.lastIndexOf('.')));
        if (file.endsWith(".png")) {
            BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < 16; y++) {
                for (int x = 0; x < 16; x++) img.setRGB(x, y, name.hashCode() + y * 0x000810);
            }
            ImageIO.write(img, "png", out);
        } else if (file.endsWith(".zip")) {
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry(name + "/"));
                zip.putNextEntry(new ZipEntry(name + "/images/"));
                zip.putNextEntry(new ZipEntry(name + "/data.json"));
                zip.write(("{\"v\":\"5.5.2\",\"fr\":25,\"ip\":0,\"op\":50,\"w\":360,\"h\":640,\"nm\":"
                        + str(name) + ",\"ddd\":0,\"assets\":[],\"layers\":[{\"ddd\":0,\"ind\":1,\"ty\":1,\"nm\":\"bg\",\"sr\":1"
                        + ",\"ks\":{\"o\":{\"a\":0,\"k\":100},\"r\":{\"a\":0,\"k\":0},\"p\":{\"a\":0,\"k\":[180,320,0]}"
                        + ",\"a\":{\"a\":0,\"k\":[180,320,0]},\"s\":{\"a\":0,\"k\":[100,100,100]}},\"ao\":0,\"sw\":360,\"sh\":640"
                        + ",\"sc\":\"" + String.format("#%06x", 0xc0c0c0 | (name.hashCode() & 0x3f3f3f))
                        + "\",\"ip\":0,\"op\":50,\"st\":0,\"bm\":0}]}").getBytes(StandardCharsets.UTF_8));
            }
        }
        byte[] bytes = out.toByteArray();
        ex.getResponseHeaders().add("Content-Type", file.endsWith(".png") ? "image/png" : "application/zip");
        ex.sendResponseHeaders(bytes.length == 0 ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(bytes);
        }
    }

    private String minutely(City c) {
        ZonedDateTime now = ZonedDateTime.now(ZONE);
        String sky = skycon(c, now.toLocalDate(), now.getHour() < 8 || now.getHour() >= 20 ? 1 : 0);
        double peak = sky.contains("HEAVY") ? 1.2 : sky.contains("MODERATE_RAIN") ? 0.6 : sky.contains("RAIN") ? 0.2 : 0;
        Random r = new Random(seed(c) + now.toEpochSecond() / 3600);
        double phase = r.nextDouble() * Math.PI;
        StringBuilder sb = new StringBuilder("{\"precipitation_2h\":[");
        for (int i = 0; i < 120; i++) {
            double v = peak * Math.max(0, Math.sin(phase + i * Math.PI / 120)) + (peak > 0 ? r.nextDouble() * 0.05 : 0);
            if (i > 0) sb.append(',');
            sb.append(round(v));
        }
        return sb.append("]}").toString();
    }

    private String epidemic() {
        LocalDate today = LocalDate.now(ZONE);
        Random r = new Random(today.toEpochDay());
        String[] titles = {"现有确诊", "累计确诊", "境外输入", "无症状感染者", "累计治愈", "累计死亡"};
        StringBuilder sb = new StringBuilder("{\"title\":\"全国疫情数据\",\"update_time\":")
                .append(str(today + " 08:00")).append(",\"item\":[");
        for (int i = 0; i < titles.length; i++) {
            if (i > 0) sb.append(',');
            sb.append("{\"title\":").append(str(titles[i])).append(",\"num\":").append(1000 + r.nextInt(100000))
                    .append(",\"relative\":").append(r.nextInt(500)).append('}');
        }
        return sb.append("]}").toString();
    }

    private String cesuan() {
        LocalDate today = LocalDate.now(ZONE);
        String[] words = {"宜出行", "宜读书", "宜访友", "宜静养", "宜整理"};
        return "{\"title\":" + str(today + " 测算") + ",\"content\":" + str(words[(int) (today.toEpochDay() % words.length)]) + "}";
    }

    private static String round(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    private static String str(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (char ch : s.toCharArray()) {
            if (ch == '"' || ch == '\\') sb.append('\\').append(ch);
            else if (ch < 0x20) sb.append(String.format("\\u%04x", (int) ch));
            else sb.append(ch);
        }
        return sb.append('"').toString();
    }
}
