/*
 * Builds the home tab: a collapsing header of banners, a category grid, a shop block, order-gift
 * and seckill strips, and a pager with one product page per category. Header data is first
 * restored from a cached JSON file in initData and then refreshed by getData(true). Each
 * successful header response is drawn by setHeaderInfoData and written back to the cache. The
 * category request fills tabs, which backs both the tab pager and the "more" popup list, so the
 * pager index and the list position refer to the same category. LiveEventBus keys carry
 * scroll-to-top, refresh-finished and page-done signals between this fragment and the product
 * pages.
 */
package com.elvolin.lucklife.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.elvolin.core.extension.bindFragmentStateAdapter
import com.elvolin.core.extension.setItemModels
import com.elvolin.core.extension.setItemPrefetchEnabled
import com.elvolin.core.extension.setOnItemClickListener
import com.elvolin.lucklife.R
import com.elvolin.lucklife.adapter.BannerBean
import com.elvolin.lucklife.adapter.BannerImageAdapter
import com.elvolin.lucklife.adapter.ClassifyAdapter
import com.elvolin.lucklife.base.BaseBindFragment
import com.elvolin.lucklife.bean.result.HomeHeaderInfoBean
import com.elvolin.lucklife.databinding.FragmentTabHomeBinding
import com.elvolin.lucklife.databinding.ItemHomeClassifyFixedBinding
import com.elvolin.lucklife.databinding.LayoutProductStateBinding
import com.elvolin.lucklife.extension.tryCatchLog
import com.elvolin.lucklife.manager.AccountInfo
import com.elvolin.lucklife.manager.PageManager
import com.elvolin.lucklife.manager.RouteManage
import com.elvolin.lucklife.manager.UserInfo
import com.elvolin.lucklife.model.ClassifyModel
import com.elvolin.lucklife.service.ApiRequest
import com.elvolin.lucklife.service.ApiService
import com.elvolin.lucklife.utils.FileCacheUtil
import com.elvolin.lucklife.utils.ProjectUtil
import com.elvolin.lucklife.view.NoDoubleClickListener.Companion.setNoDoubleClickListener
import com.elvolin.lucklife.viewmodel.HomeFragmentModel
import com.elvolin.lucklife.viewmodel.SimpleItemModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.youth.banner.indicator.RectangleIndicator
import org.jetbrains.anko.bundleOf

/**
 * 首页
 */
@Route(path = HomeFragment.PATH_TAB_HOME)
class HomeFragment : BaseBindFragment<FragmentTabHomeBinding>() {

    /**
     * Becomes true at the end of each setHeaderInfoData call, whether the data came from the cache
     * or the network. It picks which request style getHeaderInfo uses.
     */
    private var hasHeaderData = false
    /**
     * The same name is used when reading the cache in initData and when writing it after each
     * successful header request.
     */
    val cacheFileName = "HomeHeaderInfo.json"

    /**
     * Lazy so that binding is only read on first use, which is inside the app bar offset listener
     * after the view exists.
     */
    private val topSearchParams: ConstraintLayout.LayoutParams by lazy {
        binding.includeHomeHeaderFixed.llSearch.layoutParams
                as ConstraintLayout.LayoutParams
    }
    /**
     * Its order matches the pager pages built in bindTabLayoutViewPager2. The TAB_HOME_TOP
     * observer and the more-tab popup both index it by the pager's current item.
     */
    internal val tabs: MutableList<SimpleItemModel> by lazy { arrayListOf<SimpleItemModel>() }

    companion object {
        const val PATH_TAB_HOME = "/fragment/main/home"
        const val TAB_HOME_TOP = "tab_home_top"
        const val TAB_HOME_PAGE_DONE = "tab_home_page_done"
    }

    override fun initView() {
        binding.model = HomeFragmentModel(this)
        binding.includeHomeHeader.bannerTop
            .addBannerLifecycleObserver(this)
            .setAdapter(BannerImageAdapter())
            .setIndicator(RectangleIndicator(context))

        // A one-page placeholder that shows the empty-state fragment until bindTabLayoutViewPager2
        // replaces it. Its error-retry callback reloads everything through getData(true).
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return 1
            }

            override fun createFragment(position: Int): Fragment {
                val fragment = PageManager.getFragment(EmptyStateFragment.FRAGMENT_EMPTY_STATE) as EmptyStateFragment
                return fragment.setOnErrorTautologyListener {
                    getData(true)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Recomputed on every resume, so a level change or dismissal takes effect when the user
        // returns. Example: level 1 and not dismissed shows the card; level 2 hides it.
        binding.model?.showBuyCard
            ?.set(binding.model?.clickNotShowBuyCard == false && UserInfo.level.get() < 2)
    }

    override fun initData() {
        super.initData()
        // Any read or parse failure is swallowed by the empty handler, so a corrupt cache only
        // means the header waits for the network.
        tryCatchLog({
            val cacheBeanFile = FileCacheUtil.getCacheBeanFile(cacheFileName)
            val adapter = ApiService.moshi.adapter(HomeHeaderInfoBean.Data::class.java)
            // A missing or zero-length file is skipped. A null parse result also leaves the header
            // untouched.
            if (cacheBeanFile.length() > 0) {
                adapter.fromJson(cacheBeanFile.readText())?.let {
                    setHeaderInfoData(it, true)
                }
            }
        }, {})
    }

    override fun initListener() {
        // AppBarLayout reports 0 when fully expanded and a negative offset while collapsing, so
        // height shrinks from titleHeight toward zero as the bar collapses.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val height = ProjectUtil.titleHeight + verticalOffset
            // Fades the fixed header as the bar collapses. Example: titleHeight 100 and offset -40
            // give height 60 and ratio 0.6, so user info is at 0.6 alpha and the background at
            // 0.4. An offset of -150 gives a negative height, which is clamped to 0 so the ratio
            // becomes 0 instead of negative.
            val ratio = (if (height > 0) height else 0).toFloat() / ProjectUtil.titleHeight

            binding.includeHomeHeaderFixed.llUserInfo.alpha = ratio
            binding.includeHomeHeaderFixed.llFloatView.alpha = ratio
            binding.includeHomeHeaderFixed.viewBg.alpha = 1 - ratio
            // Assigning layout params through setLayoutParams requests a new layout of the search
            // bar on each offset change.
            binding.includeHomeHeaderFixed.llSearch.layoutParams = topSearchParams
        })
        LiveEventBus.get(TAB_HOME_TOP, Boolean::class.java).observe(this) {
            binding.appBar.setExpanded(true)
            // The guard keeps the lookup from failing while the category request has not yet
            // filled tabs.
            if (tabs.size > 0) {
                // Posts the id of the selected category on HOME_TO_TOP, indexing tabs by the
                // pager's current item.
                LiveEventBus.get(HomeProductFragment.HOME_TO_TOP, Int::class.java).post(tabs[binding.viewPager.currentItem].id.get())
            }
        }
        binding.smartRefreshLayout.setOnRefreshListener {
            getData(true)
        }
        LiveEventBus.get(HomeProductFragment.HOME_REFRESH_FINISH, Boolean::class.java).observe(this) {
            // The pull-to-refresh spinner only stops when a product page posts
            // HOME_REFRESH_FINISH, not when the header request ends.
            binding.smartRefreshLayout.finishRefresh()
        }
        binding.includeHomeHeader.bannerTop.setOnBannerListener { data, _ ->
            val bean = data as BannerBean
            // The cast holds because setHeaderInfoData feeds the banner only BannerBean items.
            RouteManage.openUrlPathPage(activity as? AppCompatActivity, bean.url, bean.title)
        }
        binding.includeHomeHeader.includeHomeOrderGift.root.setNoDoubleClickListener {
            PageManager.openOrderGiftPage()
        }
        binding.includeHomeHeader.includeHomeSeckill.root.setNoDoubleClickListener {
            PageManager.openSeckillPage()
        }
        binding.popupHomeMoreTab.rvMoreClassify.setOnItemClickListener { _, position ->
            binding.viewPager.currentItem = position
            binding.model?.showMoreTabClassify?.set(false)
        }
    }

    override fun getData(isInit: Boolean) {
        super.getData(isInit)
        // Both requests are started independently and only on an initial load. A call with false
        // does nothing beyond the base class.
        if (isInit) {
            getHeaderInfo()
            getMainTabs()
        }
    }

    /**
     * 获取头部信息
     */
    private fun getHeaderInfo() {

        // Once a header is on screen, from cache or network, the plain request is used. The first
        // load without any header uses the state-page request, whose failure handler wires the
        // retry view back to getData(true).
        if (hasHeaderData) {
            ApiRequest.apiTryCatchRequest(this, {
                ApiService.api.getHomeHeaderInfo()
            }, {
                onSuccess { result ->
                    val data = result.data
                    // The response is drawn before it is cached. A failed write is caught by
                    // tryCatchLog and does not affect what is shown.
                    setHeaderInfoData(data, false)
                    tryCatchLog({
                        val cacheBeanFile = FileCacheUtil.getCacheBeanFile(cacheFileName)
                        val adapter = ApiService.moshi.adapter(HomeHeaderInfoBean.Data::class.java)
                        adapter.toJson(data)?.let { cacheBeanFile.writeText(it) }
                    })
                }
                onComplete {
                    // Posted in the onComplete block of both branches.
                    LiveEventBus.get<Boolean>(TAB_HOME_PAGE_DONE).post(true)
                }
            })
        } else {
            ApiRequest.apiStatePageRequest(this, {
                ApiService.api.getHomeHeaderInfo()
            }, {
                onSuccess {result ->
                    val data = result.data
                    setHeaderInfoData(data, false)
                    tryCatchLog({
                        val cacheBeanFile = FileCacheUtil.getCacheBeanFile(cacheFileName)
                        val adapter = ApiService.moshi.adapter(HomeHeaderInfoBean.Data::class.java)
                        adapter.toJson(data)?.let { cacheBeanFile.writeText(it) }
                    })
                }

                onCatch {
                    pageState.errorTautology
                        .setNoDoubleClickListener {
                            getData(true)
                        }
                }
                onComplete {
                    LiveEventBus.get<Boolean>(TAB_HOME_PAGE_DONE).post(true)
                }
            })
        }

    }

    /**
     * Sections whose list is empty are left alone or hidden. Non-empty sections clear their
     * containers before adding views, because this runs once for the cache and again for each
     * network result.
     */
    internal fun setHeaderInfoData(data: HomeHeaderInfoBean.Data, isCache: Boolean) {
        // banners
        if (data.banners.isNotEmpty()) {
            val bannerBeans = arrayListOf<BannerBean>()
            data.banners.forEach { banner ->
                bannerBeans.add(BannerBean(banner.id, banner.url, banner.pic, banner.title))
            }
            binding.includeHomeHeader.bannerTop.setDatas(bannerBeans)
        }
        // 九宫格
        if (data.nineGrids.isNotEmpty()) {
            // 清除移除
            binding.includeHomeHeader.llClassifyFixed.removeAllViews()
            // The fixed row was emptied just above, so cached and fresh data never stack.
            val classifyBeans = arrayListOf<ClassifyModel>()
            data.nineGrids.forEach { grid ->
                classifyBeans.add(ClassifyModel(grid.url, grid.pic, grid.title, grid.remark ?: ""))
            }
            // With more than four entries, the first four go into the fixed row at full height and
            // the rest go to the scrolling grid. For example, seven entries give four fixed and
            // three in the grid. With four or fewer, all of them go into the fixed row at wrap
            // height and the grid is hidden.
            if (classifyBeans.size > 4) {
                val fixedClassifyBeans = classifyBeans.subList(0, 4)
                binding.includeHomeHeader.hgvClassify.visibility = View.VISIBLE
                binding.includeHomeHeader.llClassifyFixed.visibility = View.VISIBLE
                fixedClassifyBeans.forEach { model ->
                    val binding = ItemHomeClassifyFixedBinding.inflate(layoutInflater)
                    binding.model = model
                    val layoutParams = LinearLayout.LayoutParams(
                        0, ViewGroup.LayoutParams.MATCH_PARENT,
                        1f
                    )
                    this.binding.includeHomeHeader.llClassifyFixed.addView(binding.root, layoutParams)
                }
                val gridClassifyBeans = classifyBeans.subList(4, classifyBeans.size)
                binding.includeHomeHeader.hgvClassify.setAdapter(ClassifyAdapter(gridClassifyBeans))
            } else {
                binding.includeHomeHeader.hgvClassify.visibility = View.GONE
                binding.includeHomeHeader.llClassifyFixed.visibility = View.VISIBLE
                classifyBeans.forEach { model ->
                    val binding = ItemHomeClassifyFixedBinding.inflate(layoutInflater)
                    binding.model = model
                    val layoutParams = LinearLayout.LayoutParams(
                        0, ViewGroup.LayoutParams.WRAP_CONTENT,
                        1f
                    )
                    this.binding.includeHomeHeader.llClassifyFixed.addView(binding.root, layoutParams)
                }
            }
        } else {
            // With no entries, only the grid is hidden. The fixed row keeps whatever it showed
            // before.
            binding.includeHomeHeader.hgvClassify.visibility = View.GONE
        }

        // 云上商铺
        if (data.marketingPalace.isNotEmpty()) {
            binding.model?.setShoppeData(binding.includeHomeHeader.includeHomeShoppe, data.marketingPalace)
        }

        // 下单有礼
        val includeHomeOrderGift = binding.includeHomeHeader.includeHomeOrderGift
        if (data.redEnvelopes.isNotEmpty()) {
            includeHomeOrderGift.llInfo.removeAllViews()
            // orderGiftImgs is rebuilt in the same order as the envelopes so that it matches the
            // strip.
            PageManager.orderGiftImgs.clear()
            data.redEnvelopes.forEachIndexed { index, envelope ->
                val productBinding = LayoutProductStateBinding.inflate(layoutInflater)
                val layoutParams = LinearLayout.LayoutParams(
                    0, ViewGroup.LayoutParams.MATCH_PARENT,
                    1f
                )
                // 是否领取
                productBinding.use = if (AccountInfo.orderCount.get() > 0) {
                    // Marks the first orderCount envelopes as used. Example: orderCount 2 marks
                    // indexes 0 and 1 and leaves index 2 unmarked. A count of 0 or less marks
                    // none.
                    index <= AccountInfo.orderCount.get() - 1
                } else {
                    false
                }
                productBinding.img = envelope.pic
                PageManager.orderGiftImgs.add(envelope.pic)
                includeHomeOrderGift.llInfo.addView(productBinding.root, layoutParams)
            }
            includeHomeOrderGift.root.visibility = View.VISIBLE
        } else {
            includeHomeOrderGift.root.visibility = View.GONE
        }

        // 秒杀
        val includeHomeSeckill = binding.includeHomeHeader.includeHomeSeckill
        if (data.onePurchase.isNotEmpty()) {
            includeHomeSeckill.llInfo.removeAllViews()
            data.onePurchase.forEach { purchase ->
                val productBinding = LayoutProductStateBinding.inflate(layoutInflater)
                val layoutParams = LinearLayout.LayoutParams(
                    0, ViewGroup.LayoutParams.MATCH_PARENT,
                    1f
                )
                // 是否领取
                productBinding.use = false
                productBinding.img = purchase.pic
                includeHomeSeckill.llInfo.addView(productBinding.root, layoutParams)
            }
            includeHomeSeckill.root.visibility = View.VISIBLE
        } else {
            includeHomeSeckill.root.visibility = View.GONE
        }

        // Set last, so a header that did not finish drawing does not switch getHeaderInfo to the
        // plain request.
        hasHeaderData = true

    }

    /**
     * 获取分类
     */
    private fun getMainTabs() {
        ApiRequest.apiTryCatchRequest(this, {
            ApiService.api.getGoodCategory()
        }, {
            toastMsg = false
            onSuccess { result ->
                tabs.clear()
                result.data.forEach { data ->
                    tabs.add(SimpleItemModel(R.layout.item_home_more_tab).apply {
                        id.set(data.id)
                        image.set(data.icon)
                        title.set(data.name)
                    })
                }
                if (tabs.size > 0) {
                    bindTabLayoutViewPager2(tabs)
                    // 更多分类
                    binding.popupHomeMoreTab.rvMoreClassify.setItemModels(tabs)
                    // Tells the product page of the currently selected category to reload, using
                    // the id at the pager's current index.
                    LiveEventBus.get(HomeProductFragment.HOME_REFRESH_TAB_PRODUCT, Int::class.java)
                        .post(tabs[binding.viewPager.currentItem].id.get())
                } else {
                    // INVISIBLE keeps the button's space in the layout. bindTabLayoutViewPager2
                    // makes it visible again when categories arrive.
                    binding.ivMoreTab.visibility = View.INVISIBLE
                }
            }
        })
    }

    internal fun bindTabLayoutViewPager2(models: List<SimpleItemModel>) {
        val fragments = arrayListOf<Fragment>()
        val titles = arrayListOf<String>()
        models.forEach { model ->
            titles.add(model.title.get() ?: "")
            // Each page receives its category id under the "tabId" key. Titles fall back to an
            // empty string when a model has no title.
            fragments.add(PageManager.getFragment(HomeProductFragment.PATH, bundleOf("tabId" to model.id.get())))
        }
        binding.ivMoreTab.visibility = View.VISIBLE
        binding.viewPager.bindFragmentStateAdapter(
            this, fragments, binding.tabLayout, titles = titles
        )
        // Prefetch is turned off for the rebuilt pager after it is bound.
        binding.viewPager.setItemPrefetchEnabled(false)
    }

}
