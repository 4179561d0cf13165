/*
 * Maps ScrollLayout.Mode ordinals to case numbers: FLING 1, RESET 2, and every other mode 0. A
 * missing constant is skipped and does not stop class loading.
 */
package app.drarilin.model;

public class ScrollModeSwitchMap{
	public static final int[] $SwitchMap$app$drarilin$model$ScrollLayout$Mode;

	static {
		$SwitchMap$app$drarilin$model$ScrollLayout$Mode = new int[ScrollLayout.Mode.values().length];
		try {
			$SwitchMap$app$drarilin$model$ScrollLayout$Mode[ScrollLayout.Mode.FLING.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$app$drarilin$model$ScrollLayout$Mode[ScrollLayout.Mode.RESET.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
	}
}
