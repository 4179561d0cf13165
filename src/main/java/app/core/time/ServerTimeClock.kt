/*
 * Derives a server-aligned time: syncServerTime stores server time plus amend with the current
 * elapsedRealtime and persists both, and getServerTime adds the time elapsed since then, else
 * falls back to the device clock.
 */
package app.core.time

import android.os.SystemClock
import app.core.storage.SpUtils
import lib.base.util.LogUtils
import lib.base.util.TimeUtils

object ServerTimeClock {
    private var baseTime = -1L
    private var synTime = -1L
    init {
        baseTime = SpUtils.getLong("ServerTime",-1L)
        synTime = SpUtils.getLong("ServerTime_SynTime",-1L)
        // A boot time, estimated as wall clock minus elapsedRealtime, that is later than the wall
        // time of the last sync signals a reboot since syncing, which voids the stored anchor.
        if (System.currentTimeMillis()-SystemClock.elapsedRealtime()>SpUtils.getLong("ServerTime_SynWall",-1L)){
            baseTime = -1L
        }
    }

    val serverTime: Long
        @JvmName("currentServerTime") get() = getServerTime()

    fun getServerTime():Long{
        return if (baseTime<=0){
            System.currentTimeMillis()
        }else if (SystemClock.elapsedRealtime()<synTime){
            System.currentTimeMillis()
        }else {
            SystemClock.elapsedRealtime()-synTime+baseTime
        }
    }

    fun syncServerTime(servertime:Long,amend:Long){

        baseTime = servertime+amend
        synTime = SystemClock.elapsedRealtime()

        LogUtils.i("当前服务器时间:${TimeUtils.formatTime(baseTime)}")

        SpUtils.putLong("ServerTime",baseTime)
        SpUtils.putLong("ServerTime_SynTime",synTime)
        SpUtils.putLong("ServerTime_SynWall",System.currentTimeMillis())

    }
}
