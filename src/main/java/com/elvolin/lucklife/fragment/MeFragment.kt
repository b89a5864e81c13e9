/*
 * Shows the "me" tab: a two-column grid of liked goods loaded on first fetch, inside a refresh
 * layout with a reduced drag rate. A title bar above fades in as the app bar collapses. The fade
 * is driven by the app bar's vertical offset against ProjectUtil.titleHeight, and the refresh ends
 * once the liked list arrives.
 */
package com.elvolin.lucklife.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.elvolin.core.extension.getDpUnit
import com.elvolin.core.extension.setItemModels
import com.elvolin.lucklife.base.BaseBindFragment
import com.elvolin.lucklife.databinding.FragmentTabMeBinding
import com.elvolin.lucklife.utils.ProjectUtil
import com.elvolin.lucklife.view.GridSpacingItemDecoration
import com.elvolin.lucklife.viewmodel.ItemProductModel
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.math.abs

@Route(path = MeFragment.PATH_TAB_ME)
class MeFragment : BaseBindFragment<FragmentTabMeBinding>() {
    companion object {
        const val PATH_TAB_ME = "/fragment/main/me"
        const val TAB_ME_TOP = "tab_me_top"
    }

    override fun initView() {
        binding.smartRefreshLayout.setDragRate(0.3f)

        binding.rvLike.addItemDecoration(
            GridSpacingItemDecoration(2, getDpUnit(8).toInt(), true)
        )
    }

    override fun initListener() {

        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appbar, verticalOffset ->
            val offset = abs(verticalOffset)
            // Alpha changes only while the bar is not fully collapsed; at full collapse the last
            // value set stays.
            if (offset < appbar.totalScrollRange) {
                // verticalOffset is zero or negative. With titleHeight 100 and offset -40, ratio =
                // 60/100 = 0.6 and alpha = 0.4. At offset -100 or beyond the sum is clamped to 0,
                // so alpha = 1.
                val ratio = ((ProjectUtil.titleHeight + verticalOffset).takeIf {
                    it > 0
                } ?: 0) / ProjectUtil.titleHeight.toFloat()

                binding.viewBg.alpha = 1 - ratio
                binding.tvTitle.alpha = 1 - ratio
            }
        })

        LiveEventBus.get(TAB_ME_TOP, Boolean::class.java).observe(this) {

        }
    }

    override fun getData(isInit: Boolean) {
        super.getData(isInit)
        // Liked goods load only on a first fetch, and the refresh is finished only in their
        // callback.
        if (isInit) {

            ProjectUtil.getLikeGoodModels(this, ItemProductModel.ProductType.GRID) { list ->
                binding.rvLike.setItemModels(list)
                binding.smartRefreshLayout.finishRefresh()
            }
        }
    }
}
