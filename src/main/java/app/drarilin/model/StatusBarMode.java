package app.drarilin.model;

/**
 * DESC:          状态栏
 *
 */

/**
 * 状态栏显示模式。
 */
public enum StatusBarMode {
    TOP,
    BAR_SHOW;


}
