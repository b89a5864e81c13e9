/*
 * Keeps per-task game progress (time, current, total) in one shared in-memory list and saves it to
 * shared preferences for the current day only. setModel inserts or updates an entry and marks the
 * list as changed. saveModels writes the list as Moshi JSON tagged with today's date, and only
 * when something changed. getModels loads the saved list back only if the stored date is today,
 * and it adds to whatever the list already holds rather than replacing it.
 */
package com.elvolin.lucklife.model

import android.content.Context
import com.elvolin.core.extension.getSpValue
import com.elvolin.core.extension.putSpValue
import com.elvolin.lucklife.service.ApiService
import com.elvolin.lucklife.utils.ProjectUtil
import com.squareup.moshi.Types

data class GameStateModel(
        val taskId: Int,
        var time: Long,
        var current: Int,
        var total: Int,
) {
    companion object {
        /**
         * The list is shared by every caller in the process; lookups scan it in order and return
         * the first entry whose taskId matches.
         */
        private val gameStateModels by lazy {
            ArrayList<GameStateModel>()
        }

        fun getModel(taskId: Int): GameStateModel? {
            gameStateModels.forEach {
                if (it.taskId == taskId) {
                    return it
                }
            }
            return null
        }

        /**
         * Set by each setModel call and cleared after a save, so saveModels skips the preference
         * write when nothing has changed since the last save.
         */
        var isHasDataUpdate = false
        fun setModel(
                taskId: Int,
                time: Long,
                current: Int,
                total: Int,
        ) {
            isHasDataUpdate = true
            val model = getModel(taskId)
            if (model == null) {
                gameStateModels.add(
                        GameStateModel(
                                taskId,
                                time,
                                current,
                                total
                        )
                )
            } else {
                model.time = time
                model.current = current
                model.total = total
            }
        }

        /**
         * 保存
         * */
        fun saveModels(context: Context) {
            if (!isHasDataUpdate) {
                return
            }
            val type =
                    Types.newParameterizedType(List::class.java, GameStateModel::class.java)
            // The stored string is the JSON, then the "-date-" marker, then today's date, for
            // example [..]-date-D; getModels splits on the marker and compares D with today.
            val spValue = ApiService
                    .moshi.adapter<List<GameStateModel>>(type).toJson(gameStateModels) +
                    "-date-" + ProjectUtil.todayDate
            context.putSpValue(
                    "GameStateModel" to
                            spValue
            )
            isHasDataUpdate = false
        }

        /**
         * 获取
         * */
        fun getModels(context: Context) {
            val spValue =
                    context.getSpValue("GameStateModel", "")
            if (spValue.isNotEmpty()) {
                if (spValue.contains("-date-")) {
                    // Data saved on another day is ignored, so loaded progress only ever covers
                    // the current date.
                    if (spValue.split("-date-")[1] == ProjectUtil.todayDate) {
                        val value = spValue.split("-date-")[0]
                        val type =
                                Types.newParameterizedType(
                                        List::class.java,
                                        GameStateModel::class.java
                                )
                        val list =
                                ApiService.moshi.adapter<List<GameStateModel>>(type)
                                        .fromJson(value)
                        if (list != null) {
                            gameStateModels.addAll(list)
                        }
                    }
                }
            }
        }
    }
}
