package base.lib.util.action;

import lib.common.utils.callback.Action1;

/**
 * 点击回调（标题栏按钮等）
 */
public abstract class OnClickAction<T> implements Action1<T> {
}
