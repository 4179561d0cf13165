package c.z.a.a;

/**
 * Stand-in for an unidentified SDK's exit hook (obfuscated name kept): WeatherMainActivity.exitApp calls it before
 * leaving. No such SDK runs here, so there is nothing to shut down.
 */
public class d_2 {

    public static void i() {
    }
}
