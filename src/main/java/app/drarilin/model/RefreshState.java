/*
 * States of a refresh: running, failed, finished or quit.
 */
package app.drarilin.model;

/**
 * 刷新
 *
 */

public enum RefreshState {
    // 刷新, 失败，完成，退出
    REFRESH_ING,
    REFRESH_FAILURE,
    REFRESH_FINISH,
    REFRESH_QUIT
}
