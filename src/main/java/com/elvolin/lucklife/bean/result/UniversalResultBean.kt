package com.elvolin.lucklife.bean.result

import com.elvolin.lucklife.service.ApiService
import org.json.JSONArray
import org.json.JSONObject

class UniversalResultBean {
    var code = 0
    var data: Any? = null
    var msg: String? = null
    /**
     * Defaults to local epoch milliseconds.
     */
    var timestamp = System.currentTimeMillis()

    //用Moshi把data转换为T类型，转换成功才回调
    inline fun <reified T : Any> getConverterData(result: (T) -> Unit) {
        if (data != null) {
            // The adapter is built from the raw class, so T's own type arguments are lost.
            val adapter = ApiService.moshi.adapter(T::class.java)
            val value = adapter.fromJsonValue(data)
            if (value != null) {
                result.invoke(value)
            }
        }
    }

    fun getJSONObject(result: (JSONObject) -> Unit) {
        // An object in the reply comes as a map, which is copied as it is (its text is no JSON);
        // other data is read from its text. A null data prints as "null" and skips the callback;
        // malformed text starting with "{" makes JSONObject throw.
        (data as? Map<*, *>)?.let { return result.invoke(JSONObject(it)) }
        if (data.toString().startsWith("{")) {
            val jsonObject = JSONObject(data.toString())
            result.invoke(jsonObject)
        }
    }

    fun getJSONArray(result: (JSONArray) -> Unit) {
        // An array in the reply comes as a list, copied as it is.
        (data as? List<*>)?.let { return result.invoke(JSONArray(it)) }
        if (data.toString().startsWith("[")) {
            val jsonArray = JSONArray(data.toString())
            result.invoke(jsonArray)
        }
    }

}
