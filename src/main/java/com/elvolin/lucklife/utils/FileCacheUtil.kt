/*
 * Caches objects as JSON files in a "bean" folder inside the app cache directory, converting them
 * with ApiService's shared Moshi instance. saveCacheBean writes a file and getCacheBean reads it
 * back under the same file name. Both pass errors to tryCatchLog instead of throwing them.
 */
package com.elvolin.lucklife.utils

import com.elvolin.lucklife.extension.tryCatchLog
import com.elvolin.lucklife.service.ApiService
import java.io.File

object FileCacheUtil {
    //缓存到bean的文件夹地址
    private val cacheBeanPath by lazy {
        // The folder is created on first use, which needs ApiService.application to be set
        // already.
        File("${ApiService.application.cacheDir.absolutePath}${File.separator}bean").also { if (!it.exists()) it.mkdirs() }
    }

    /**
     * Creates an empty file if none exists, so reading a name that was never saved sees a length
     * of 0.
     */
    fun getCacheBeanFile(fileName: String) = File("${cacheBeanPath.absolutePath}${File.separator}$fileName").also { if (!it.exists()) it.createNewFile() }
    //保存bean到缓存文件
    inline fun <reified T> saveCacheBean(bean: T, fileName: String) = tryCatchLog { getCacheBeanFile(fileName).let { file -> ApiService.moshi.adapter(T::class.java).toJson(bean)?.let { file.writeText(it) } } }

    inline fun <reified T> getCacheBean(fileName: String, noinline result: (T?) -> Unit) {
        tryCatchLog({
            getCacheBeanFile(fileName).let {
                ApiService.moshi.adapter(T::class.java).run {
                    // An empty file gives null without parsing. A parse or read error goes to the
                    // handler, which also gives null.
                    if (it.length() > 0) fromJson(it.readText()).also { temp -> result(temp) }
                    else result(null)
                }
            }
        }) { result(null) }
    }
}
