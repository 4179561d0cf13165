/*
 * Grants one token at a time: acquire runs its action only when no token is held, and only the
 * current token's release frees it.
 */
package app.drarilin.model;

import lib.common.utils.callback.Action1;

/**
 * 窗口锁：同一时间只允许一个窗口级操作（如退出确认弹窗），释放令牌后才能再次获取
 */
public class WindowLock {

    private Token current;

    public void acquire(Action1<Token> action) {
        if (current != null) {
            return;
        }
        current = new Token();
        action.call(current);
    }

    public class Token {

        public void release() {
            if (current == this) {
                current = null;
            }
        }
    }
}
