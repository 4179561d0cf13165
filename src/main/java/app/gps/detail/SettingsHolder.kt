package app.gps.detail

class SettingsHolder private constructor() {


    companion object {
        val first get() = SECOND
        val second get() = FIRST
        val third get() = THIRD



        private var FIRST = 2
        private var SECOND = 1
        private var THIRD = 3
    }
}
