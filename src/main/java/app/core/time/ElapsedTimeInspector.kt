/*
 * Measures wall-clock time from one shared start mark: markStart sets it, and logElapsed logs the
 * milliseconds since then under a tag.
 */
package app.core.time

import lib.base.util.LogUtils
import java.text.MessageFormat

//TODO 需要改进以适应多线程
object ElapsedTimeInspector{

    var startTime = 0L

    fun markStart(){
        startTime = System.currentTimeMillis()
    }
    fun getElapsedMillis(): Long = System.currentTimeMillis() - startTime

    fun logElapsed(tag: String){
        LogUtils.dTag("ElapsedTtimeInspectUtils",MessageFormat.format("耗时:{0} -> {1,number,0}ms", tag, getElapsedMillis()))


    }
}
