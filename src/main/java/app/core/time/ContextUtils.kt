/*
 * Resolves an Activity or Application from any Context: getActivity unwraps ContextWrapper layers
 * recursively until it meets an Activity, and getApplication returns the context itself or its
 * application context; both throw IllegalArgumentException on null.
 */
package app.core.time

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity

object ContextUtils {
    fun getActivity(context:Context?):Activity?{
        return findActivity(context)

    }
    fun getApplication(context: Context?):Application{
        return findApplication(context)
    }

    private fun findActivity(context:Context?):Activity?{
        if (context == null) {
            throw IllegalArgumentException("You cannot start a load on a null Context".toString());
        } else if (context is FragmentActivity) {
            return context
        } else if (context is Activity) {
            return context
        } else if (context is ContextWrapper && context.baseContext.applicationContext != null) {
            return findActivity(context.baseContext)
        }

        return null
    }

    private fun findApplication(context:Context?):Application{

        return if (context == null) {
            throw IllegalArgumentException("You cannot start a load on a null Context".toString())
        } else if (context is Application) {
            context
        } else {
            context.applicationContext as Application
        }
    }

}
