package app.media.view;

/**
 * 天气背景媒体（图片、视频、动画）
 */
public abstract class BackgroundMedia {

    /** 区分媒体内容的键，相同时不重复显示 */
    public abstract String getCacheKey();
}
