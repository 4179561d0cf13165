/*
 * Reads and writes whole files in the app's cache directory. getCacheFile resolves a name under
 * cacheDir and readText loads a file as UTF-8. writeString encodes text as UTF-8 and passes it to
 * writeBytes, which replaces any existing file.
 */
package app.core.time

import lib.base.util.AppUtils
import lib.base.util.LogUtils
import lib.base.util.StreamUtils
import java.io.File
import java.io.FileOutputStream

object FileUtils {
    fun getCacheFile(filename:String?): File {
        return File(AppUtils.getApp().cacheDir,filename)
    }

    fun readText(cacheFile: File): String {
        if (cacheFile.exists()){
            val stream = cacheFile.inputStream()
            val bufferedStream = stream.buffered()
            val reader = bufferedStream.reader(Charsets.UTF_8)
            val text = reader.readText()
            StreamUtils.closeAll(stream, bufferedStream, reader)
            return text
        }
        // A missing file reads as an empty string, not an error.
        return ""
    }

    fun writeBytes(byteArray: ByteArray?, cacheFile: File):String?{

        if (cacheFile.exists()){
            cacheFile.delete()
        }
        try {
            cacheFile.createNewFile()
            val fos = FileOutputStream(cacheFile)
            fos.write(byteArray)
            fos.flush()
            fos.close()

        }catch (e:Exception){
            LogUtils.printException(e)
            return null
        }
        // Callers get the absolute path on success, or null if creating or writing the file
        // failed.
        return cacheFile.absolutePath;
    }

    fun writeString(str:String,cacheFile: File):String?{

        return writeBytes(str.toByteArray(),cacheFile)
    }
}
