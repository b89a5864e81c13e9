/*
 * Shows a flash-sale screen: a header RecyclerView of time-slot tabs above a ViewPager2 holding
 * one SeckillProductFragment per slot. getData loads the tabs, classifies each slot against the
 * server time with getTimeState and getTimeCal, and fills both lists in the same order, so a tab
 * position equals a page position. The header click listener and the pager's page callback each
 * move the shared selectModel flag and drive the other widget, keeping the two in step.
 * currentTimePosition is set while loading and read by the adapter the first time it creates a
 * holder, to jump both widgets to the running slot.
 */
package com.elvolin.lucklife.activity

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvolin.core.adapter.DataBindAdapter
import com.elvolin.core.extension.bindFragmentStateAdapter
import com.elvolin.core.extension.getItemBinding
import com.elvolin.core.extension.getItemModel
import com.elvolin.core.extension.setItemModels
import com.elvolin.core.extension.setItemPrefetchEnabled
import com.elvolin.core.extension.setOnItemClickListener
import com.elvolin.lucklife.R
import com.elvolin.lucklife.base.BaseBindActivity
import com.elvolin.lucklife.databinding.ActivitySeckillBinding
import com.elvolin.lucklife.fragment.SeckillProductFragment
import com.elvolin.lucklife.manager.DialogManager
import com.elvolin.lucklife.manager.PageManager
import com.elvolin.lucklife.service.ApiRequest
import com.elvolin.lucklife.service.ApiService
import com.elvolin.lucklife.view.NoDoubleClickListener
import com.elvolin.lucklife.viewmodel.SimpleItemModel
import java.util.Calendar
import org.jetbrains.anko.bundleOf

@Route(path = "/activity/seckill")
class SeckillActivity :
    BaseBindActivity<ActivitySeckillBinding>(true) {

    private val adapter by lazy {
        object : DataBindAdapter() {
            /**
             * Guards the initial jump so it happens once per adapter, not on every holder the
             * header creates while scrolling.
             */
            private var isScroll = false
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindViewHolder {
                // On the first item, open the current time slot's page, its header two slots
                // from the edge
                if (!isScroll) {
                    isScroll = true
                    // With 8 tabs and the current slot at 2, the header shows up to 4; with the
                    // current slot at 5 or later it shows the current slot.
                    if (currentTimePosition < itemCount - 3) {
                        binding.rvHeader.scrollToPosition(currentTimePosition + 2)
                    }
                    binding.viewPager.currentItem = currentTimePosition
                }
                val holder = super.onCreateViewHolder(parent, viewType)
                // Show at most five tabs across the header
                holder.itemView.layoutParams = holder.itemView.layoutParams.apply {
                    if (itemCount <= 5) {
                        // For example, 3 tabs on a 1080 px header are 360 px each, while 8 tabs
                        // are 216 px each and the header scrolls.
                        width = parent.measuredWidth / itemCount
                    } else {
                        width = parent.measuredWidth / 5
                    }
                }
                return holder
            }
        }
    }
    /**
     * Index of the running slot, written in getData before setItemModels, so it is already set
     * when the adapter lays out its first holder.
     */
    private var currentTimePosition = 0
    private var selectModel: SimpleItemModel? = null


    override fun initView() {
        binding.rvHeader.adapter = adapter
        binding.viewPager.setItemPrefetchEnabled(false)
    }

    override fun initListener() {
        binding.rvHeader.setOnItemClickListener { holder, position ->
            val itemModel = holder.getItemModel<SimpleItemModel>(position)
            // Clearing the old flag before setting the new one keeps at most one tab marked
            // selected.
            selectModel?.select?.set(false)
            itemModel?.select?.set(true)
            selectModel = itemModel
            (holder as? DataBindAdapter.BindViewHolder)?.binding?.executePendingBindings()
            binding.viewPager.currentItem = position
        }
        // Opens the rules text from the seckill_rule resource in a scrolling dialog; the wrapper
        // ignores rapid repeat taps.
        NoDoubleClickListener.setNoDoubleClickListener(binding.ivRule) {
            DialogManager.showScrollTextDialog(
                this@SeckillActivity,
                "活动规则",
                getString(R.string.seckill_rule),
                "我知道了",
                false
            ) { }
        }
        // Swiping the pager scrolls the header to the matching tab and moves the selection, the
        // mirror of the click handler.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.rvHeader.smoothScrollToPosition(position)
                val itemModel = binding.rvHeader.getItemModel<SimpleItemModel>(position)
                selectModel?.select?.set(false)
                itemModel?.select?.set(true)
                selectModel = itemModel
                binding.rvHeader.getItemBinding(position)?.executePendingBindings()
            }
        })

    }

    override fun getData(isInit: Boolean) {
        ApiRequest.apiTryCatchRequest(this, {
            ApiService.api.getSeckillTabs()
        }) {
            onSuccess {
                val adapterData = mutableListOf<SimpleItemModel>()
                val childData = mutableListOf<Fragment>()
                // Only entries whose type is 2 produce tabs; others are skipped.
                it.data.forEach { date ->
                    if (date.type == 2) {
                        date.sub.forEachIndexed { index, sub ->
                            val nextTime = if (index < date.sub.size - 1) {
                                date.sub[index + 1].startTime
                            } else {
                                null
                            }
                            val timeState =
                                getTimeState(
                                    it.timestamp * 1000,
                                    sub.startTime to nextTime
                                )
                            val itemModel = SimpleItemModel(R.layout.item_seckill_header).apply {
                                title.set(sub.startTime)
                                type.set(timeState.state)
                                // With slots 10:00 and 12:00 at 11:30, the first slot is NOW and
                                // is preselected; the second is AFTER.
                                if (timeState == TimeState.NOW) {
                                    select.set(true)
                                    selectModel = this
                                    currentTimePosition = index
                                }
                            }
                            // Slots whose start cannot be parsed get neither a tab nor a page, so
                            // both lists keep equal length.
                            if (timeState != TimeState.ERROR) {
                                adapterData.add(itemModel)
                                val fragment = PageManager.getFragment(
                                    SeckillProductFragment.PATH,
                                    bundleOf(
                                        "tabId" to sub.id,
                                        "state" to timeState.state,
                                        "startTime" to getTimeCal(sub.startTime)?.timeInMillis
                                    )
                                )
                                childData.add(fragment)
                            }
                        }
                    }
                }
                binding.rvHeader.setItemModels(adapterData)
                binding.viewPager.bindFragmentStateAdapter(this@SeckillActivity, childData, null)
                // If no slot is running now and there is a tab, the first tab is marked selected.
                if (selectModel == null && adapterData.size > 0) {
                    selectModel = adapterData[0]
                    selectModel?.select?.set(true)
                }
            }
        }

    }

    /**
     * Returns BEFORE when the slot has already ended, AFTER when it has not begun, and NOW when
     * the time falls within it, bounds included. An unparsable start yields ERROR, while an
     * unparsable end is treated like a missing one.
     */
    private fun getTimeState(nowTime: Long, timeScope: Pair<String, String?>): TimeState {
        val min = getTimeCal(timeScope.first)?.timeInMillis
        val max = getTimeCal(timeScope.second)?.timeInMillis
        if (min == null) {
            return TimeState.ERROR
        }
        if (max != null) {
            if (max < nowTime) {
                return TimeState.BEFORE
            } else if (min > nowTime) {
                return TimeState.AFTER
            }
            return if (min > nowTime || max < nowTime) {
                TimeState.ERROR
            } else {
                TimeState.NOW
            }
        } else {
            // The last slot has no end, so it runs from its start on: NOW once started, else AFTER.
            return when {
                min < nowTime -> {
                    TimeState.NOW
                }
                min > nowTime -> {
                    TimeState.AFTER
                }
                min == nowTime -> {
                    TimeState.NOW
                }
                else -> {
                    TimeState.ERROR
                }
            }
        }
    }

    /**
     * Builds a Calendar for today at the given hour and minute; "9:5" becomes 09:05. Only the hour
     * and minute fields are set, so the seconds and milliseconds keep the current clock values.
     * Input that does not match the pattern returns null.
     */
    private fun getTimeCal(time: String?): Calendar? {
        if (time == null) {
            return null
        }
        var calendar: Calendar? = null
        if ("\\d{1,2}:\\d{1,2}".toRegex().matches(time)) {
            calendar = Calendar.getInstance()
            val hour = time.split(":")[0].toInt()
            val min = time.split(":")[1].toInt()
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, min)
        }
        return calendar
    }

    /**
     * The state numbers go both into the tab's type field and into each fragment's "state"
     * argument.
     */
    private enum class TimeState(val state: Int) {
        BEFORE(0),
        AFTER(1),
        NOW(2),
        ERROR(-1)

    }
}
