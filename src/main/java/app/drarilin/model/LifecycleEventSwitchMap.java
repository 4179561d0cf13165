/*
 * Maps Lifecycle.Event ordinals to case numbers: ON_DESTROY 1, ON_RESUME 2, ON_PAUSE 3, and every
 * other event 0. If a constant is missing at runtime, its slot stays 0 and class initialisation
 * still succeeds.
 */
package app.drarilin.model;

import androidx.lifecycle.Lifecycle;

public class LifecycleEventSwitchMap {
	public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

	static {
		$SwitchMap$androidx$lifecycle$Lifecycle$Event = new int[Lifecycle.Event.values().length];
		try {
			$SwitchMap$androidx$lifecycle$Lifecycle$Event[Lifecycle.Event.ON_DESTROY.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$androidx$lifecycle$Lifecycle$Event[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$androidx$lifecycle$Lifecycle$Event[Lifecycle.Event.ON_PAUSE.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
	}
}
