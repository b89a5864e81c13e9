/*
 * Runs a product search screen that keeps a search history, shows hot and suggested keywords, and
 * sends each search through LiveEventBus to three SearchProductFragment pages in a ViewPager2.
 * Taps on hot, history and suggestion tags and the keyboard search key all lead to tv_search's
 * click, which calls searchKeyword. searchKeyword moves the keyword to the front of the history
 * and saves the history to preferences as a JSON array. It then sets binding.state to 2 and posts
 * a SearchEvent with the current page and binding.sort. binding.state is set to 0, 1 or 2 by the
 * keyboard, text and search handlers, and sort buttons change binding.sort before posting again.
 */
package com.elvolin.lucklife.activity

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvolin.core.adapter.DataBindAdapter
import com.elvolin.core.base.BaseFragment
import com.elvolin.core.extension.bindFragmentStateAdapter
import com.elvolin.core.extension.clearItemModels
import com.elvolin.core.extension.getItemCount
import com.elvolin.core.extension.getItemModel
import com.elvolin.core.extension.getSpValue
import com.elvolin.core.extension.inputState
import com.elvolin.core.extension.addTextChangeListener
import com.elvolin.core.extension.putSpValue
import com.elvolin.core.extension.removeSpKey
import com.elvolin.core.extension.setItemModels
import com.elvolin.core.extension.setItemPrefetchEnabled
import com.elvolin.core.extension.setOnItemClickListener
import com.elvolin.lucklife.R
import com.elvolin.lucklife.base.BaseBindActivity
import com.elvolin.lucklife.databinding.ActivitySearchBinding
import com.elvolin.lucklife.fragment.SearchProductFragment
import com.elvolin.lucklife.manager.PageManager
import com.elvolin.lucklife.service.ApiRequest
import com.elvolin.lucklife.service.ApiService
import com.elvolin.lucklife.utils.SoftKeyBoardListener
import com.elvolin.lucklife.viewmodel.SimpleItemModel
import com.jeremyliao.liveeventbus.LiveEventBus
import org.jetbrains.anko.bundleOf
import org.json.JSONArray

@Route(path = "/activity/search")
class SearchActivity : BaseBindActivity<ActivitySearchBinding>(false), View.OnClickListener {
    /**
     * Filled by ARouter from the "keyword" extra; when it is non-blank, initData shows it in the
     * box and searches at once.
     */
    @Autowired
    @JvmField
    var keyword: String? = null

    // Shows at most 8 history tags until the full history is expanded
    private val historyTagAdapter by lazy {
        object : DataBindAdapter() {
            override fun getItemCount(): Int {
                val itemCount = super.getItemCount()
                // Example: with 12 stored entries and isShowAllHistory false this returns 8; after
                // iv_history_more flips the flag and calls notifyDataSetChanged, it returns all
                // 12.
                return if (itemCount > 8 && !binding.isShowAllHistory) 8 else itemCount
            }
        }
    }

    /**
     * Read once, on first access, from the "search_history" preference, defaulting to an empty
     * array; the newest search sits at index 0 because searchKeyword inserts there.
     */
    private val historys: MutableList<String> by lazy {
        val array = getSpValue("search_history", JSONArray())
        mutableListOf<String>().also { list ->
            repeat(array.length()) { index ->
                list.add(array.optString(index))
            }
        }
    }

    /**
     * All three pages use the same fragment route and differ only in the "tab" argument 0, 1 or 2,
     * which matches the page index sent in each SearchEvent.
     */
    private val fragments: MutableList<BaseFragment> by lazy {
        mutableListOf(
            PageManager.getFragment(SearchProductFragment.PATH, bundleOf(Pair("tab", 0))),
            PageManager.getFragment(SearchProductFragment.PATH, bundleOf(Pair("tab", 1))),
            PageManager.getFragment(SearchProductFragment.PATH, bundleOf(Pair("tab", 2)))
        )
    }

    override fun initView() {
        binding.rvHistory.adapter = historyTagAdapter
        binding.viewPager.bindFragmentStateAdapter(this, fragments, null)
        binding.viewPager.setItemPrefetchEnabled(false)
    }

    override fun initData() {
        setHistoryData()
        if (!keyword.isNullOrBlank()) {
            binding.keyword = keyword
            searchKeyword(keyword.toString())
        }
    }

    override fun initListener() {
        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            // Showing the keyboard switches to state 1 and drops old suggestions, then fetches new
            // ones for any text already in the box.
            override fun keyBoardShow(height: Int) {
                binding.state = 1
                binding.rvRecommendKeyword.clearItemModels()
                val keyword = binding.keyword
                if (!keyword.isNullOrEmpty() && binding.rvRecommendKeyword.getItemCount() == 0) {
                    getRecommendKeyword(binding.keyword!!)
                }
            }

            override fun keyBoardHide() {
                // Hiding the keyboard returns to state 0 only when the box is empty, so a typed
                // keyword keeps its current panel.
                if (binding.keyword.isNullOrEmpty()) {
                    binding.state = 0
                }
            }
        })
        // Hot, history and suggestion taps all copy the tag title into the box and reuse
        // tv_search's click path, so sort resets to 0 and the history updates the same way for
        // each.
        binding.rvHot.setOnItemClickListener { holder, position ->
            val itemModel = holder.getItemModel<SimpleItemModel>(position)
            if (itemModel != null) {
                binding.keyword = itemModel.title.get()
                binding.tvSearch.callOnClick()
            }
        }
        binding.rvHistory.setOnItemClickListener { holder, position ->
            val itemModel = holder.getItemModel<SimpleItemModel>(position)
            if (itemModel != null) {
                binding.keyword = itemModel.title.get()
                binding.tvSearch.callOnClick()
            }
        }
        binding.rvRecommendKeyword.setOnItemClickListener { holder, position ->
            val itemModel = holder.getItemModel<SimpleItemModel>(position)
            if (itemModel != null) {
                binding.keyword = itemModel.title.get()
                binding.tvSearch.callOnClick()
            }
        }
        binding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Returning true consumes the search action; any other action returns false and is
                // left to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    binding.tvSearch.callOnClick()
                    return true
                }
                return false
            }
        })
        binding.etSearch.addTextChangeListener { text, _, _, _ ->
            if (text.isNullOrEmpty()) {
                binding.etSearch.inputState(false)
                binding.state = 0
            } else if (binding.state == 1) {
                getRecommendKeyword(text.toString())
            } else {
                binding.etSearch.setSelection(text.length)
            }
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Page to sort: 0 gives 0, 1 gives 1, 2 gives 3, so opening a page resets its sort
                // to the first direction; an event is posted whenever the keyword is non-null,
                // even when it is empty.
                when (position) {
                    0 -> binding.sort = 0
                    1 -> binding.sort = 1
                    2 -> binding.sort = 3
                }
                val keyword = binding.keyword
                if (keyword != null) {
                    LiveEventBus.get(SearchProductFragment.SearchEvent::class.java)
                        .post(SearchProductFragment.SearchEvent(position, keyword, binding.sort))
                }
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Clears the in-memory list, the count, the expanded flag, the stored preference and
            // the adapter together, so all of them show no history.
            R.id.iv_history_delete -> {
                historys.clear()
                binding.historyCount = 0
                binding.isShowAllHistory = false
                removeSpKey("search_history")
                historyTagAdapter.clearItemModels()
            }
            R.id.iv_history_more -> {
                binding.isShowAllHistory = !binding.isShowAllHistory
                historyTagAdapter.notifyDataSetChanged()
            }
            // Each tap toggles between 3 and 4, and any other sort starts at 3: 0 → 3 → 4 → 3. If
            // the pager is not already on page 2, the page change also runs onPageSelected, which
            // sets sort to 3 and posts a second event.
            R.id.ll_sort_buy_price -> {
                if (binding.sort == 3) {
                    binding.sort = 4
                } else {
                    binding.sort = 3
                }
                val keyword = binding.keyword
                if (keyword != null) {
                    LiveEventBus.get(SearchProductFragment.SearchEvent::class.java)
                        .post(SearchProductFragment.SearchEvent(2, keyword, binding.sort))
                    binding.viewPager.currentItem = 2
                }
            }
            // Toggles between 1 and 2 in the same way; switching to page 1 from another page
            // triggers onPageSelected, which sets sort back to 1 and posts again.
            R.id.ll_sort_sales_volume -> {
                if (binding.sort == 1) {
                    binding.sort = 2
                } else {
                    binding.sort = 1
                }
                val keyword = binding.keyword
                if (keyword != null) {
                    LiveEventBus.get(SearchProductFragment.SearchEvent::class.java)
                        .post(SearchProductFragment.SearchEvent(1, keyword, binding.sort))
                    binding.viewPager.currentItem = 1
                }
            }
            R.id.tv_search -> {
                // A new search resets sort to 0 but keeps the current page; a blank keyword does
                // nothing.
                binding.sort = 0
                val keyword = binding.keyword
                if (!keyword.isNullOrBlank()) {
                    searchKeyword(keyword)
                }
            }
            R.id.tv_sort_default -> {
                binding.sort = 0
                val keyword = binding.keyword
                if (keyword != null) {
                    LiveEventBus.get(SearchProductFragment.SearchEvent::class.java)
                        .post(SearchProductFragment.SearchEvent(0, keyword, binding.sort))
                    binding.viewPager.currentItem = 0
                }
            }
        }
    }

    override fun getData(isInit: Boolean) {
        super.getData(isInit)
        // Hot words are fetched again on every getData call, whatever isInit is.
        getHotSearch()
    }

    private fun getHotSearch() {
        binding.rvHot.clearItemModels()
        val list = mutableListOf<SimpleItemModel>()
        ApiRequest.apiTryCatchRequest(this, { ApiService.api.getHotSearch() }, {
            toastMsg = false
            onSuccess { bean ->
                bean.getJSONObject { jsonObject ->
                    val array = jsonObject.optJSONArray("hotWords")
                    if (array != null) {
                        // Takes at most the first 12 entries and skips blank ones. Example: 15
                        // words with 2 blanks among the first 12 give 10 tags.
                        repeat(if (array.length() <= 12) array.length() else 12) { index ->
                            val title = array.optString(index)
                            if (!title.isBlank()) {
                                list.add(SimpleItemModel(R.layout.item_search_tag).apply {
                                    this.title.set(title)
                                })
                            }
                        }
                    }
                    // With no usable words, both the heading and the list are hidden.
                    if (list.isEmpty()) {
                        binding.tvHot.visibility = View.GONE
                        binding.rvHot.visibility = View.GONE
                    } else {
                        binding.tvHot.visibility = View.VISIBLE
                        binding.rvHot.visibility = View.VISIBLE
                        binding.rvHot.setItemModels(list)
                    }
                }
            }
        })
    }

    private fun getRecommendKeyword(keyword: String) {
        binding.rvRecommendKeyword.clearItemModels()
        val list = mutableListOf<SimpleItemModel>()
        ApiRequest.apiTryCatchRequest(this, { ApiService.api.getRecommendKeyword(keyword) }, {
            toastMsg = false
            onSuccess { bean ->
                val data = bean.data
                if (data is List<*>) {
                    for (map in data) {
                        // Each element is read as a map; entries whose "kw" is missing or blank
                        // are skipped.
                        val kw = (map as Map<*, *>)["kw"] as String?
                        if (!kw.isNullOrBlank()) {
                            list.add(SimpleItemModel(R.layout.item_search_keyword).apply {
                                title.set(kw)
                            })
                        }
                    }
                }
                // Set even when the list is empty, so earlier suggestions are replaced.
                binding.rvRecommendKeyword.setItemModels(list)
            }
        })
    }

    private fun searchKeyword(keyword: String) {
        // Removing before inserting moves a repeated keyword to the front instead of adding it
        // twice: [a, b, c] searched with b becomes [b, a, c].
        historys.remove(keyword)
        historys.add(0, keyword)
        setHistoryData()
        binding.etSearch.inputState(false)
        binding.state = 2
        // Writes the whole list in order, which is the order the lazy loader reads it back.
        putSpValue("search_history" to JSONArray(historys))
        LiveEventBus.get(SearchProductFragment.SearchEvent::class.java)
            .post(SearchProductFragment.SearchEvent(binding.viewPager.currentItem, keyword, binding.sort))
    }

    private fun setHistoryData() {
        // The count uses the full history size, not the 8-item display cap, so the layout can tell
        // when more entries exist.
        binding.historyCount = historys.size
        val list = mutableListOf<SimpleItemModel>()
        for (h in historys) {
            list.add(SimpleItemModel(R.layout.item_search_tag).apply {
                title.set(h)
            })
        }
        historyTagAdapter.setItemModels(list)
    }

    override fun finish() {
        super.finish()
        // The keyboard is hidden after super.finish() has been called.
        binding.etSearch.inputState(false)
    }
}
