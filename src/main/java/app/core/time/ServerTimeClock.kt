package app.core.time

import android.os.SystemClock
import app.core.storage.SpUtils
import lib.base.util.LogUtils
import lib.base.util.TimeUtils

object ServerTimeClock {
    private var serverTime = -1L
    private var synTime = -1L
    init {
        serverTime = SpUtils.getLong("ServerTime",-1L)
        synTime = SpUtils.getLong("ServerTime_SynTime",-1L)
    }

    fun getServerTime():Long{
        return if (serverTime<=0){
            System.currentTimeMillis()
        }else if (SystemClock.elapsedRealtime()<synTime){
            System.currentTimeMillis()
        }else {
            SystemClock.elapsedRealtime()-synTime+serverTime
        }
    }

    fun syncServerTime(servertime:Long,amend:Long){

        serverTime = servertime+amend
        synTime = SystemClock.elapsedRealtime()

        LogUtils.i("当前服务器时间:${TimeUtils.formatTime(serverTime)}")

        SpUtils.putLong("ServerTime",serverTime)
        SpUtils.putLong("ServerTime_SynTime",synTime)

    }
}
