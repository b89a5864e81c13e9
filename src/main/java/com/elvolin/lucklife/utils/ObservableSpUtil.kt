/*
 * Keeps data-binding observables and SharedPreferences in step, grouped by a group name. Each
 * getSpObservable factory returns an observable whose set stores the value under the key
 * "group-name" and then runs an optional callback, and it records the (name, observable) pair in
 * groupObservableMap. initSpValue loads the stored values into every observable registered for a
 * group. removeSpValue deletes stored keys and can reset the observables. Both raise
 * isInitSetValue around their set calls so that those values are not written back to SP, and only
 * observables created before initSpValue is called get loaded.
 */
package com.elvolin.lucklife.utils

import android.app.Application
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.elvolin.core.extension.getSpValue
import com.elvolin.core.extension.putSpValue
import com.elvolin.core.extension.removeSpKey
import com.elvolin.lucklife.service.ApiService

/**
 * 同步SP的observable封装类
 */
object ObservableSpUtil {

    private var application: Application = ApiService.application
    /**
     * While this flag is true, setters still update the observable and run the callback; only the
     * SP write is skipped.
     */
    private var isInitSetValue: Boolean = false      //标志是初始化设置对应的 ObservableSP 的值，source为外部时 false

    /**
     *  ObservableSP & SharedPreferences ：两者同步全局变量的映射关系
     *  key 为变量组名，value 为（SP变量名, ObservableSP）列表；SP中存储的key为 "组名-变量名"
     */
    private val groupObservableMap: MutableMap<String, MutableList<Pair<String, BaseObservable>>> by lazy { mutableMapOf() }

    /**
     * A null value is kept in the field but is neither stored nor passed to the callback.
     */
    fun getSpObservableString(name: String, group: String, set: ((String) -> Unit)? = null)
        = object : ObservableField<String>() {
            override fun set(value: String?) {
                //存入对应SharedPreferences & 回调 set
                super.set(value)
                if (value != null) {
                    if (!isInitSetValue) {
                        // The key joins group and name with a hyphen, so group "user" and name
                        // "id" give "user-id".
                        application.putSpValue(Pair("$group-$name", value))
                    }
                    set?.invoke(value)
                }
            }
        }.also { putSpObservableMap(it, name, group) }

    /**
     * The Int, Double and Boolean factories match the String one, except that their primitive
     * values can never be null.
     */
    fun getSpObservableInt(name: String, group: String, set: ((Int) -> Unit)? = null)
        = object : ObservableInt() {
            override fun set(value: Int) {
                super.set(value)
                if (!isInitSetValue) {
                    application.putSpValue(Pair("$group-$name", value))
                }
                set?.invoke(value)
            }
        }.also { putSpObservableMap(it, name, group) }

    fun getSpObservableDouble(name: String, group: String, set: ((Double) -> Unit)? = null)
        = object : ObservableDouble() {
            override fun set(value: Double) {
                super.set(value)
                if (!isInitSetValue) {
                    application.putSpValue(Pair("$group-$name", value))
                }
                set?.invoke(value)
            }
        }.also{ putSpObservableMap(it, name, group) }

    fun getSpObservableBoolean(name: String, group: String, set: ((Boolean) -> Unit)? = null)
        = object : ObservableBoolean() {
            override fun set(value: Boolean) {
                super.set(value)
                if (!isInitSetValue) {
                    application.putSpValue(Pair("$group-$name", value))
                }
                set?.invoke(value)
            }
        }.also{ putSpObservableMap(it, name, group) }

    /**
     *  初始化-刷新获取SP中所有保存的数据（设置ObservableSP的初始值）
     *  @param group    变量组名（SP中key的前缀）
     */
    fun initSpValue(group: String) {
        isInitSetValue = true
        // A group with no registered observables does nothing. Each registered observable reads
        // its key with a fallback of 0, 0.0, false or "" that matches its type.
        groupObservableMap[group]?.forEach{
            when (it.second) {
                is ObservableInt -> (it.second as ObservableInt).set(application.getSpValue("$group-${it.first}", 0))
                is ObservableDouble -> (it.second as ObservableDouble).set(application.getSpValue("$group-${it.first}", 0.0))
                is ObservableBoolean -> (it.second as ObservableBoolean).set(application.getSpValue("$group-${it.first}", false))
                is ObservableField<*> -> (it.second as ObservableField<String>).set(application.getSpValue("$group-${it.first}", ""))
            }
        }
        isInitSetValue = false
    }

    /**
     *  删除SP中缓存的数据（重置此ObservableSP对应SP中的缓存数据，字符串默认为"",以及触发更新ObservableSP的值）
     *  @param group        变量组名（SP中key的前缀）
     *  @param setInitValue 是否重置 ObservableSP 的值（表示与此 SP 映射的 ObservableField）
     *  @param exclude      排除删除SP中指定变量的值（里面的字符串为SP中变量的名称集合）
     */
    fun removeSpValue(group: String, setInitValue: Boolean, vararg exclude: String) {
        groupObservableMap[group]?.forEach {
            // Exclusions are matched against the bare variable name, not the "group-name" key.
            if (!exclude.contains(it.first)) {
                application.removeSpKey("$group-${it.first}")
                if (setInitValue) {
                    // The flag is raised only around the reset, so the cleared key is not written
                    // back with the reset value.
                    isInitSetValue = true
                    when (it.second) {
                        is ObservableInt -> (it.second as ObservableInt).set(0)
                        is ObservableDouble -> (it.second as ObservableDouble).set(0.0)
                        is ObservableBoolean -> (it.second as ObservableBoolean).set(false)
                        is ObservableField<*> -> (it.second as ObservableField<String>).set("")
                    }
                    isInitSetValue = false
                }
            }
        }
    }

    private fun putSpObservableMap(baseObservable: BaseObservable, name: String, group: String) {
        // The group's list is created on first use. Registering the same name twice adds a second
        // pair, and later loads and removals touch both.
        groupObservableMap[group] = groupObservableMap[group] ?: mutableListOf()
        groupObservableMap[group]?.add(Pair(name, baseObservable))
    }

}
