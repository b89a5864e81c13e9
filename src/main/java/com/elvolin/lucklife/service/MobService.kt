/*
 * Exchanges login tokens for a phone number through a signed JSON POST and decrypts the reply. The
 * companion's getUserPhone builds a request map, adds an MD5 sign that getSign computes over the
 * other fields, serializes the map with toJsonBody and calls the Retrofit endpoint from a
 * coroutine launched in GlobalScope. On status 200 the res field is DES-decrypted with the app
 * secret and parsed as JSON, and its fields go to result. Any other status, or any exception,
 * calls fail.
 */
package com.elvolin.lucklife.service

import android.text.TextUtils
import android.util.Base64
import com.elvolin.core.extension.md5
import com.elvolin.lucklife.bean.result.MobBean
import com.elvolin.lucklife.extension.tryCatchLog
import java.util.TreeMap
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec
import javax.crypto.spec.IvParameterSpec
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

interface MobService {

    /**
     * The path is joined to MOB_API_HOST, and Moshi maps the reply body into MobBean.
     */
    @POST("/auth/auth/sdkClientFreeLogin")
    suspend fun getUserPhone(@Body requestBody: RequestBody): MobBean

    companion object {
        private const val MOB_API_HOST = "http://identify.verify.mob.com"
        private const val MOB_APP_KEY = "YOUR_MOB_APP_KEY"
        private const val MOB_APP_SECRET = "YOUR_MOB_APP_SECRET"

        /**
         * The client is built on first access and then reused, and the default lazy delegate is
         * synchronized, so concurrent first calls share one instance.
         */
        private val api: MobService by lazy {
            val okHttpClient = OkHttpClient.Builder()
                .build()

            val retrofit = Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(MOB_API_HOST)
                .addConverterFactory(MoshiConverterFactory.create())
                .build()
            retrofit.create(MobService::class.java)
        }

        /**
         * The callbacks run on the launched coroutine's thread, which is not the main thread,
         * because launch is given no dispatcher.
         */
        fun getUserPhone(
            token: String,
            opToken: String,
            operator: String,
            result: (Int, String, Boolean) -> Unit,
            fail: () -> Unit
        ) {
            val data = mutableMapOf<String, Any>(
                "appkey" to MOB_APP_KEY,
                "token" to token,
                "opToken" to opToken,
                "operator" to operator,
                "timestamp" to System.currentTimeMillis()
            )

            // The sign is computed before it is added to the map, so it covers only the five other
            // fields.
            data["sign"] = getSign(data, MOB_APP_SECRET)
            tryCatchLog({
                // An error inside the launched block (network, reply, decryption) fails the lookup
                // too, as the outer catch cannot see it.
                GlobalScope.launch(CoroutineExceptionHandler { _, _ -> fail() }) {
                    val mobBean = api.getUserPhone(data.toJsonBody())
                    if (mobBean.status == 200) {
                        val obj = JSONObject(decode(mobBean.res, MOB_APP_SECRET))
                        // If the decrypted JSON has no phone key, optString yields an empty
                        // string.
                        val phone = obj.optString("phone")
                        result(obj.optInt("isValid"), phone, obj.optBoolean("valid"))
                    } else {
                        fail()
                    }
                }
            }, {
                fail()
            })
        }

        /**
         * TreeMap sorts the keys in natural String order, where uppercase comes first, giving
         * appkey, opToken, operator, timestamp, token; for example
         * "appkey=A&opToken=B&operator=C&timestamp=1&token=D" plus the secret is hashed. Empty
         * values are skipped.
         */
        private fun getSign(data: Map<String, Any>, appSecret: String): String {
            val treeMap = TreeMap(data)
            val stringBuilder = StringBuilder()
            treeMap.forEach {
                if (it.key != "sign" && !TextUtils.isEmpty(it.value.toString())) {
                    stringBuilder.append(String.format("%s=%s&", it.key, it.value))
                }
            }
            // This drops the trailing "&" and appends the secret with no separator before taking
            // the MD5.
            return (stringBuilder.substring(0, stringBuilder.length - 1) + appSecret).md5()
        }

        /**
         * Values are put as they are, so timestamp stays a JSON number rather than a string.
         */
        private fun Map<String, Any>.toJsonBody(): RequestBody {
            val jsonObject = JSONObject()
            for ((key, value) in this) {
                jsonObject.put(key, value)
            }
            return jsonObject.toString()
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        }

        @Throws(Exception::class)
        private fun decode(data: String, key: String): String {
            // DESKeySpec uses only the first 8 bytes of the key and throws if the key is shorter;
            // that exception reaches the coroutine handler, which then calls fail.
            val desKeySpec = DESKeySpec(key.toByteArray())
            val keyFactory = SecretKeyFactory.getInstance("DES")
            val secretKey = keyFactory.generateSecret(desKeySpec)
            val cipher = Cipher.getInstance("DES/CBC/PKCS5Padding")
            val iv = "00000000".toByteArray()
            val param = IvParameterSpec(iv)
            cipher.init(Cipher.DECRYPT_MODE, secretKey, param)
            val encryptedBytes = Base64.decode(data, Base64.NO_WRAP)
            val resultBytes: ByteArray = cipher.doFinal(encryptedBytes)
            // The bytes are decoded with the platform default charset, which is UTF-8 on Android.
            return String(resultBytes)
        }
    }
}
