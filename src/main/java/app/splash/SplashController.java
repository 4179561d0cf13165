/*
 * Gates app start on protocol consent stored in shared preferences. show() either proceeds at once
 * or opens the welcome dialog, and a refusal there leads to a secondary dialog whose outcome
 * decides between SplashListener.onProceed and onExit. Acceptance is persisted, so later launches
 * skip both dialogs. setListener must be called before show() for either outcome to reach the
 * caller.
 */
package app.splash;

import android.content.Context;

import app.core.storage.SpUtils;

public class SplashController {

    private static final String KEY = "NewFirstOpenSplash";

    private static final boolean ALWAYS_SHOW = false;

    private SplashListener listener;

    public static void resetFirstOpen() {
    }

    public SplashController setListener(SplashListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 已同意过协议则直接继续，否则展示欢迎协议弹窗
     *
     * @param context 上下文
     */
    public void show(Context context) {
        // Example: on a fresh install the key is absent, getBoolean returns its default true,
        // isProtocolAccepted yields false and the welcome dialog is shown.
        if (isProtocolAccepted()) {
            acceptAndProceed();
            return;
        }

        // Exit, close and a dismiss not caused by a button each open the secondary dialog, so the
        // user sees a second prompt before any exit; only Next accepts directly.
        WelcomeDialogBuilder welcomeDialogBuilder = new WelcomeDialogBuilder(context);

        // 点击继续按钮
        welcomeDialogBuilder.setOnNextListener(this::onFirstAccept);
        // 点击不同意按钮(退出)
        welcomeDialogBuilder.setOnExitListener(() -> showSecondaryDialog(context));
        // 点击关闭按钮
        welcomeDialogBuilder.setOnCloseListener(() -> showSecondaryDialog(context));
        // 关闭
        welcomeDialogBuilder.setOnDismissListener(() -> showSecondaryDialog(context));
        // 空回调
        welcomeDialogBuilder.setOnCancelListener(NoOpCallback.INSTANCE);

        // 展示dialog
        welcomeDialogBuilder.show();
    }

    // ============ 1. 主流程辅助 ============

    private void acceptAndProceed() {
        // The key holds true for "not yet accepted", so writing false records consent; with a null
        // listener consent is still saved but nothing proceeds.
        SpUtils.putBoolean(KEY, false);
        if (listener != null) {
            listener.onProceed();
        }
    }

    public static final boolean isProtocolAccepted() {
        return !SpUtils.getBoolean(KEY, true);
    }

    // ============ 2. 协议 Dialog 点击事件 ============

    private void onFirstAccept() {
        // 继续按钮
        acceptAndProceed();
    }

    private void onNextClick() {
        onFirstAccept();
    }

    /**
     * 拒绝后退出
     * @param context 上下文
     */
    private void onSecondaryExit(Context context) {
        showSecondaryDialog(context);
    }

    /**
     * 取消
     * @param context 上下文
     */
    private void onSecondaryCancel(Context context) {
        showSecondaryDialog(context);
    }

    private void onSecondaryRefuse(Context context) {
        showSecondaryDialog(context);
    }

    private void showSecondaryDialog(Context context) {
        // In the secondary dialog Next still accepts and saves consent, while Close is the path
        // that reaches onExit.
        new WelcomeSecondaryDialogBuilder(context).setOnNextListener(this::onAcceptClick).setOnCloseListener(this::onRejectClick).show();
    }

    private void rejectAndExit() {
        if (listener != null) {
            listener.onExit();
        }
    }

    /**
     * 同意后继续
     */
    private void onAcceptClick() {
        acceptAndProceed();
    }

    /**
     * 拒绝后退出
     */
    private void onRejectClick() {
        rejectAndExit();
    }

    /**
     * 自定义回调接口
     */
    public interface SplashListener {
        void onProceed(); // 用户同意后继续
        void onExit();    // 用户拒绝后退出
    }

}
