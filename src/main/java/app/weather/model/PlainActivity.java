package app.weather.model;

import android.app.Activity;

/**
 * Navigator.openPlainActivity打开的空白页面
 */
public class PlainActivity extends Activity {
}
