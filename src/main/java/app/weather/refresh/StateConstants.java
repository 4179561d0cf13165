/*
 * Two integer state codes: idle is zero and active is one.
 */
package app.weather.refresh;

public class StateConstants {

    public static final int STATE_IDLE = 0x0;
    public static final int STATE_ACTIVE = 0x1;
}
