/*
 * Collects identifiers for the device and the install: a channel, an advertising ID (OAID), the
 * public IP, the IMEI, the Android ID and a random numeric ID. The channel and OAID lookups copy
 * any value they find into memory and shared preferences, so later calls skip the slower sources.
 * The channel and the numeric ID are also stored in hidden device-info files, but only when the
 * storage permission is granted. Lookups that fail give an empty string instead of throwing, and
 * getOaid hands its value to a callback instead of returning it.
 */
package com.elvolin.lucklife.utils

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.util.Log
import com.elvolin.core.extension.getSpValue
import com.elvolin.core.extension.putSpValue
import com.elvolin.lucklife.extension.tryCatchLog
import com.elvolin.lucklife.manager.ProjectConfig
import com.github.gzuliyujiang.oaid.DeviceID
import com.github.gzuliyujiang.oaid.IOAIDGetter
import com.umeng.analytics.AnalyticsConfig
import com.yanzhenjie.permission.AndPermission
import org.json.JSONException
import org.json.JSONObject
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.UUID

object DeviceUtil {
    //渠道号
    @SuppressLint("MissingPermission")
    fun getChannel(applicationContext: Context?): String {
        // Looks for the channel in this order: ProjectConfig, shared preferences, the hidden file,
        // then the analytics SDK. A value found in a later source is copied back to the earlier
        // ones. A null context returns the fixed default and touches no store.
        if (applicationContext == null) return "lucklife"
        var appChannel = ProjectConfig.channel
        if (appChannel.isEmpty()) {
            appChannel = applicationContext.getSpValue("channel", "")
            if (appChannel.isNotEmpty()) {
                ProjectConfig.channel = appChannel
            } else {
                // The file is read or written only when the storage permission group is granted.
                // Without it, the SDK channel is returned but stored nowhere, so the next call
                // repeats the whole lookup.
                if (AndPermission.hasPermissions(applicationContext, Manifest.permission_group.STORAGE)) {
                    val channelFile = ProjectUtil.getDeviceInfoFile(applicationContext, ".scw_channel.txt")
                    appChannel = channelFile?.readText() ?: ""
                    if (appChannel.isNotEmpty()) {
                        ProjectConfig.channel = appChannel
                        applicationContext.putSpValue("channel" to appChannel)
                    } else {
                        appChannel = AnalyticsConfig.getChannel(applicationContext)
                        ProjectConfig.channel = appChannel
                        applicationContext.putSpValue("channel" to appChannel)
                        // Writing the file means a later call with empty preferences reads the
                        // value back from the file instead of asking the SDK.
                        channelFile?.writeText(appChannel)
                    }
                } else {
                    appChannel = AnalyticsConfig.getChannel(applicationContext)
                }
            }
        }
        return appChannel
    }

    //oaid
    var mOaid = ""
    /**
     * The OAID comes back through result because the SDK fetch finishes in a callback. mOaid holds
     * the last known value, and a null context gets it at once. A stored "adId" preference is used
     * before asking the SDK, and a successful fetch is saved to both the preference and mOaid.
     */
    fun getOaid(applicationContext: Context?, result: (String) -> Unit) {
        if (applicationContext == null) result(mOaid)
        else {
            var oaid = applicationContext.getSpValue("adId", "")
            if (oaid.isNotEmpty()) {
                mOaid = oaid
                result(oaid)
            } else {
                tryCatchLog({
                    DeviceID.with(applicationContext).apply {
                        // If the device has no OAID support, or the fetch fails or throws, result
                        // receives oaid, which at that point is still the empty preference value.
                        if (!supportOAID()) result(oaid)
                        else doGet(object : IOAIDGetter {
                            override fun onOAIDGetComplete(theOaid: String) {
                                theOaid.also {
                                    oaid = it
                                    mOaid = it
                                    applicationContext.putSpValue("adId" to oaid)
                                    result(it)
                                }
                            }

                            override fun onOAIDGetError(error: java.lang.Exception) {
                                result(oaid)
                            }
                        })
                    }
                }, { result(oaid) })
            }
        }
    }

    /**
     * Makes a blocking HTTP request to a lookup service, so it cannot run on Android's main
     * thread. The "ip.url" system property can replace the default URL. A non-200 response, a bad
     * URL or an I/O error returns "".
     */
    fun getNetIp(): String {
        val infoUrl = System.getProperty("ip.url", "http://pv.sohu.com/cityjson?ie=utf-8")
        val inNet: InputStream
        var strRead: String? = null
        var cip = ""
        try {
            val url = URL(infoUrl)
            val connection = url.openConnection()
            val httpURLConnection = connection as HttpURLConnection
            if (httpURLConnection.responseCode == HttpURLConnection.HTTP_OK) {
                inNet = httpURLConnection.inputStream
                val reader = BufferedReader(InputStreamReader(inNet, "utf-8"))
                val sb = StringBuilder()
                // Each line is also appended to sb, together with a newline, so the JSON step
                // below sees the whole reply.
                while (reader.readLine().also { strRead = it } != null) {
                    sb.append(strRead + "\n")
                    //解析失败时返回最后读到的一行
                    cip = strRead ?: cip
                }
                inNet.close()
                try {
                    // Keeps the text from the first "{" to the first "}" inclusive, so only a flat
                    // JSON object is parsed; a reply without one keeps the last line.
                    strRead = sb.substring(sb.indexOf("{"), sb.indexOf("}") + 1)
                    val jsonObject = JSONObject(strRead)
                    cip = jsonObject.optString("cip")
                } catch (e: JSONException) {
                    e.printStackTrace()
                } catch (e: StringIndexOutOfBoundsException) {
                    e.printStackTrace()
                }
            }
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return cip
    }

    /**
     * On API 23 and above, the IMEI is read for each active SIM, which needs READ_PHONE_STATE.
     * Below API 23, getImei() is called by reflection, and any failure is logged and gives "". A
     * null result also becomes "".
     */
    fun getImei(applicationContext: Context): String {
        val imei: String?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            imei = getJudgeSimImei(applicationContext)
        } else {
            //较低版本APP兼容代码
            try {
                val telephonyManager = applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val method = telephonyManager.javaClass.getMethod("getImei")
                imei = method.invoke(telephonyManager) as? String
            } catch (e: Exception) {
                Log.e("ProjectAdUtils.kt", e.message.toString())
                return ""
            }
        }
        return imei ?: ""
    }

    @SuppressLint("MissingPermission")
    @TargetApi(Build.VERSION_CODES.M)
    private fun getJudgeSimImei(applicationContext: Context): String {
        // Returns "" before touching the telephony services when READ_PHONE_STATE is missing.
        if (!AndPermission.hasPermissions(applicationContext, Manifest.permission.READ_PHONE_STATE)) {
            return ""
        }
        var imei: String? = ""
        val telephonyManager = applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val subscriptionManager = SubscriptionManager.from(applicationContext)
        val subscriptionInfoList = subscriptionManager.activeSubscriptionInfoList
        if (subscriptionInfoList != null && subscriptionInfoList.isNotEmpty()) {
            tryCatchLog {
                // Tries each active SIM's slot in turn and stops at the first non-empty IMEI. If
                // every slot is empty, imei keeps the last slot's value. If reflection throws,
                // tryCatchLog catches the exception and imei keeps the value it held at that
                // moment.
                for (subscriptionInfo in subscriptionInfoList) {
                    val method = telephonyManager.javaClass.getMethod("getImei", Int::class.javaPrimitiveType)
                    imei = method.invoke(telephonyManager, subscriptionInfo.simSlotIndex) as? String
                    if (imei.isNullOrEmpty()) continue
                    break
                }
            }
        }
        return imei ?: ""
    }

    @SuppressLint("HardwareIds")
    fun getAndroidId(applicationContext: Context): String {
        // Settings.Secure.getString can return null, and that case is turned into "".
        val androidId = Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
        return androidId ?: ""
    }


    //保存uuid
    @SuppressLint("MissingPermission")
    private fun getUUID(applicationContext: Context): String {
        // Reuses the ID stored in the device-info file when write permission allows reading it.
        // Otherwise it builds a new ID and saves it to the file if permission allows.
        var uuid = ""
        if (AndPermission.hasPermissions(applicationContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            val saveUUIDFile = ProjectUtil.getDeviceInfoFile(applicationContext, ".scw_uuid.txt")
            uuid = saveUUIDFile?.readText() ?: ""
            //存在则直接返回
            if (uuid.isNotEmpty()) return uuid
        }
        //不存在则生成新的
        val random = (Math.random() * (9 - 1 + 1) + 1).toInt()
        // The hash is made non-negative and zero-padded to 14 digits. For example, digit 3 and
        // hash -123 give "3" + "00000000000123".
        val format = String.format("%014d", UUID.randomUUID().toString().hashCode().let {
            if (it < 0) -it else it
        })
        uuid = random.toString() + format
        //并保存
        if (AndPermission.hasPermissions(applicationContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            val saveUUIDFile = ProjectUtil.getDeviceInfoFile(applicationContext, ".scw_uuid.txt")
            saveUUIDFile?.writeText(uuid)
        }
        return uuid
    }
}
