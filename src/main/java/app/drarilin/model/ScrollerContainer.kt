/*
 * Subclasses the library's consecutive-scrolling layout without overriding any of its behavior;
 * the step methods loop over empty bodies, and stepAlpha starts a call chain through stepGamma,
 * stepDelta and stepBeta.
 */
package app.drarilin.model

import android.content.Context
import android.util.AttributeSet

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout

/**
 * JvmOverloads generates the Context-only and Context-plus-AttributeSet constructors used by code
 * and XML inflation, defaulting attrs to null and defStyleAttr to 0.
 */
class ScrollerContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConsecutiveScrollerLayout(context, attrs, defStyleAttr) {

    /**
     * Runs its loop, then stepGamma, which calls stepDelta, which runs stepBeta before its own
     * loop.
     */
    fun stepAlpha() {
        repeat(55) {
        }
        stepGamma()
    }

    fun stepBeta() {
        repeat(72) {
        }
    }

    fun stepGamma() {
        repeat(22) {
        }
        stepDelta()
    }

    fun stepDelta() {
        stepBeta()
        repeat(86) {
        }
    }

    fun stepEpsilon() {
        repeat(33) {
        }
    }

    fun stepZeta() {
        repeat(67) {
        }
    }

    fun stepEta() {
        repeat(77) {
        }
    }

    fun stepTheta() {
        repeat(48) {
        }
    }

}
