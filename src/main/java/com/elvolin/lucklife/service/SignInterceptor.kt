/*
 * Signs outgoing GET and POST requests: it adds the shared params (system, channel, version), and
 * unless the needSign header is "false" it adds a sign header. The sign is an MD5 of the sorted
 * params, the timestamp and the salt. intercept picks one of three builders by method and body
 * type. Each builder gathers its params into a JSONObject, which getParamsSignMd5 turns into the
 * sign. The needSign and fromPost control headers are removed before the request is sent on.
 */
package com.elvolin.lucklife.service

import com.elvolin.core.extension.md5
import com.elvolin.lucklife.manager.UserInfo
import com.elvolin.lucklife.utils.DeviceUtil
import com.elvolin.lucklife.utils.ProjectUtil
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.Arrays

class SignInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        // Any method other than GET or POST goes on unchanged, with its control headers still
        // attached.
        if (request.method == "GET") {
            request = addGetSign(request)
        } else if (request.method == "POST") {
            // A POST whose body is not a FormBody, including one with a null body, goes to
            // addPostProjectSign.
            if (request.body is FormBody) {
                request = addPostFormBodySign(request)
            } else {
                request = addPostProjectSign(request)
            }
        }
        return chain.proceed(request)
    }

    /**
     * Calls the given sink once per shared param, in the order system, channel, version. Each
     * builder decides how to add them: as an encoded query param, a JSON entry or a form field.
     */
    private fun getGlobalParams(params: (String, Any) -> Unit) {
        params("system", 2)
        params("channel", DeviceUtil.getChannel(ApiService.application))
        params("version", ProjectUtil.getVersionCode(ApiService.application))
    }

    private fun addGetSign(request: Request): Request {
        val builder = request.newBuilder()
        val urlBuilder = request.url.newBuilder()
        //添加通用参数
        getGlobalParams { key, value -> urlBuilder.addEncodedQueryParameter(key, value.toString()) }

        // The no-sign GET path adds no sign, timestamp or token header.
        if (request.header("needSign") == "false") {
            //如果不需要签名
            return builder.url(urlBuilder.build()).removeHeader("needSign").build()
        }
        // The shared params are already in the URL here, so they are signed together with the
        // caller's own query.
        val url = urlBuilder.build()
        val jsonObject = JSONObject()
        // Seconds, not milliseconds; the same value goes into the sign and into the timestamp
        // header.
        val timestamp = System.currentTimeMillis() / 1000

        for (key in url.queryParameterNames) {
            // queryParameter returns only the first value of a repeated name, so only that value
            // is signed.
            jsonObject.put(key, url.queryParameter(key))
        }

        val sign = getParamsSignMd5(jsonObject, timestamp)
        return builder.url(urlBuilder.build())
            .removeHeader("needSign")
            .addHeader("sign", sign)
            .addHeader("timestamp", timestamp.toString())
            .addHeader("token", UserInfo.token.get() ?: "")
            .build()
    }

    private fun addPostFormBodySign(request: Request): Request {
        val jsonObject = JSONObject()
        val formBodyBuild = FormBody.Builder()

        val bodyPost = request.body as FormBody
        val timestamp = System.currentTimeMillis() / 1000
        // needSign counts as true when the header is absent, while fromPost is set only by exactly
        // "true"; fromPost picks a form body over the JSON one.
        val needSign = request.header("needSign") != "false"
        val fromPost = request.header("fromPost") == "true"
        //处理form表单
        addFormParams(bodyPost, jsonObject, formBodyBuild)

        if (!needSign) {
            //如果不需要签名
            return request.newBuilder()
                .removeHeader("needSign")
                .removeHeader("fromPost")
                .addHeader("token", UserInfo.token.get() ?: "")
                .post(
                    if (fromPost) {
                        formBodyBuild.build()
                    } else {
                        // Without fromPost the body comes from ApiService.toJsonBody over
                        // jsonObject, where a field like "12" was stored as the number 12 rather
                        // than as text.
                        ApiService.toJsonBody(jsonObject)
                    }
                ).build()
        }

        val sign = getParamsSignMd5(jsonObject, timestamp)

        return request.newBuilder()
            .removeHeader("needSign")
            .removeHeader("fromPost")
            .addHeader("sign", sign)
            .addHeader("token", UserInfo.token.get() ?: "")
            .addHeader("timestamp", timestamp.toString())
            .post(if (fromPost) {
                formBodyBuild.build()
            } else {
                ApiService.toJsonBody(jsonObject)
            }).build()
    }

    private fun addPostProjectSign(request: Request): Request {
        val jsonObject = JSONObject()
        val formBodyBuild = FormBody.Builder()

        val timestamp = System.currentTimeMillis() / 1000
        val needSign = request.header("needSign") != "false"
        val fromPost = request.header("fromPost") == "true"
        //处理form表单
        val bodyPost = FormBody.Builder().build()
        // The source body is an empty FormBody, so only the shared params reach jsonObject and the
        // form builder.
        addFormParams(bodyPost, jsonObject, formBodyBuild)
        // A body of its own (JSON, multipart) is sent as it is; only an empty one gets the shared
        // params in its place.
        val ownBody = request.body?.takeIf { it.contentLength() != 0L }

        if (!needSign) {
            //如果不需要签名
            return request.newBuilder()
                .removeHeader("needSign")
                .removeHeader("fromPost")
                .addHeader("token", UserInfo.token.get() ?: "")
                .post(
                    ownBody ?: if (fromPost) {
                        formBodyBuild.build()
                    } else {
                        ApiService.toJsonBody(jsonObject)
                    }
                ).build()
        }

        // The sign covers only the shared params, even when ownBody is sent, because the caller's
        // body is never read into jsonObject.
        val sign = getParamsSignMd5(jsonObject, timestamp)

        return request.newBuilder()
            .removeHeader("needSign")
            .removeHeader("fromPost")
            .addHeader("sign", sign)
            .addHeader("token", UserInfo.token.get() ?: "")
            .addHeader("timestamp", timestamp.toString())
            .post(ownBody ?: if (fromPost) {
                formBodyBuild.build()
            } else {
                ApiService.toJsonBody(jsonObject)
            }).build()
    }

    private fun addFormParams(
        formBody: FormBody,
        outJSONObject: JSONObject,
        outFormBody: FormBody.Builder
    ) {
        val size = formBody.size
        for (i in 0 until size) {
            val name = formBody.name(i)
            // Values are parsed first so the JSON keeps booleans and numbers as typed values.
            val value = getRawValue(formBody.value(i))
            if (value is String) {
                // Encoding and then decoding gives back the text as it was, so only utdId keeps
                // its encoded form in the JSON. For example, "a b" is stored as "a+b", and
                // getParamsSignMd5 decodes it back before signing.
                var encoded = URLEncoder.encode(value,"utf-8")
                if (name != "utdId") {
                    encoded = URLDecoder.decode(encoded,"utf-8")
                }
                outJSONObject.put(name, encoded)
            } else {
                outJSONObject.put(name, value)
            }
            // The form field gets the parsed value's text, which is the text as typed: "1.50" and
            // "007" stay strings.
            outFormBody.add(name, value.toString())
        }

        //添加通用参数
        getGlobalParams { key, value ->
            outJSONObject.put(key, value)
            // JSONObject.put replaces a form field that has the same name as a shared param, while
            // the form builder appends a second copy.
            outFormBody.add(key, value.toString())
        }
    }

    /**
     * The order of checks matters: boolean, then Long, then Double, then the raw string. A number
     * is taken only when it reads back as the same text. For example, "12" gives 12L, "1.5" gives
     * 1.5, and "007", "1.50", "1e3" and "abc" stay Strings.
     */
    private fun getRawValue(value: String): Any {
        if (value == "true" || value == "false") {
            return value.toBoolean()
        }
        return value.toLongOrNull()?.takeIf { it.toString() == value }
            ?: value.toDoubleOrNull()?.takeIf { it.toString() == value } ?: value
    }

    private fun getParamsSignMd5(params: JSONObject, timestamp: Long): String {
        // Keys are sorted in natural String order, so uppercase ASCII letters come before
        // lowercase ones.
        val arrayKey = params.keys().asSequence().toList().toTypedArray()
        Arrays.sort(arrayKey)

        val paramsBuilder = StringBuilder()
        for (key in arrayKey) {
            // toString gives each typed value's text, so 12L is signed as "12" and true as "true".
            var value = params[key].toString()
            if (key == "utdId") {
                // Undoes the encoding that addFormParams kept for utdId.
                value = URLDecoder.decode(value,"utf-8")
            }
            paramsBuilder.append(key).append("=").append(value).append("&")
        }
        // The timestamp always comes last, after the sorted keys, and the salt follows with no
        // separator. For example, {b=x, a=1} at 100 signs "a=1&b=x&timestamp=100" plus the salt.
        paramsBuilder.append("timestamp").append("=").append(timestamp)
        paramsBuilder.append(appSecret)
        return paramsBuilder.toString().md5()
    }

    companion object {
        // Salt appended to the string that is signed
        private const val appSecret = "YOUR_SIGN_SALT"
    }

}
