/*
 * Holds home-screen UI state and fills home views from server data. The layout binds the two
 * observable flags: showBuyCard (cleared by closeShowBuyCard, which also records that the user
 * closed the card) and showMoreTabClassify (flipped by clickMoreTabClassify). setFloatViewData
 * sizes the float icon by whether it has a label, and setShoppeData hides every shoppe slot before
 * showing only the rows whose lists are long enough. All clicks go through
 * setNoDoubleClickListener, so a tap within 1000 ms of the last accepted tap is dropped, and they
 * route from baseViewBinding.targetActivity cast to AppCompatActivity.
 */
package com.elvolin.lucklife.viewmodel

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableBoolean
import com.elvolin.core.extension.getDpUnit
import com.elvolin.core.extension.load
import com.elvolin.lucklife.R
import com.elvolin.lucklife.base.BaseViewBinding
import com.elvolin.lucklife.bean.result.HomeHeaderInfoBean
import com.elvolin.lucklife.databinding.LayoutHomeShoppeBinding
import com.elvolin.lucklife.manager.RouteManage
import com.elvolin.lucklife.view.NoDoubleClickListener.Companion.setNoDoubleClickListener

class HomeFragmentModel(private val baseViewBinding: BaseViewBinding<*>) {

    //关闭购买卡显示(注：进行购买卡显示控制时，需要加上判断clickNotShowBuyCard)
    val showBuyCard by lazy { ObservableBoolean(true) }
    /**
     * Only closeShowBuyCard sets this; code that turns showBuyCard back on should check it so the
     * user's close is not undone.
     */
    var clickNotShowBuyCard = false

    fun closeShowBuyCard(view: View) {
        // Both steps are needed: the flag alone hides the card now, but without the marker a later
        // refresh could show it again.
        showBuyCard.set(false)
        clickNotShowBuyCard = true
    }

    //展开更多的菜单栏标签显示控制
    val showMoreTabClassify by lazy { ObservableBoolean() }

    fun clickMoreTabClassify() {
        // Each call flips the flag, so two calls restore the earlier state.
        showMoreTabClassify.set(!showMoreTabClassify.get())
    }

    fun setFloatViewData(rootView: ViewGroup, url: String, image: Any, text: String?) {
        val imageView = rootView.findViewById<ImageView>(R.id.iv_float_view)
        val textView = rootView.findViewById<TextView>(R.id.tv_float_view)
        val params = imageView.layoutParams
        // A null label and an empty one both take this branch: a 40dp icon with the label gone.
        if (text.isNullOrEmpty()) {
            params.width = getDpUnit(40).toInt()
            params.height = getDpUnit(40).toInt()
            imageView.layoutParams = params
            textView.visibility = View.GONE
        } else {
            // With a label, the icon shrinks to 28dp and the label is shown beside it.
            params.width = getDpUnit(28).toInt()
            params.height = getDpUnit(28).toInt()
            imageView.layoutParams = params
            textView.text = text
            textView.visibility = View.VISIBLE
        }
        imageView.load(image)
        // The click is set on the whole root, so taps on the icon or the label both count; it
        // routes only when text is non-null, which includes an empty string.
        rootView.setNoDoubleClickListener {
            text?.let {
                RouteManage.openUrlPathPage(baseViewBinding.targetActivity as AppCompatActivity, url, text)
            }
        }
    }

    fun setShoppeData(binding: LayoutHomeShoppeBinding, data: List<List<HomeHeaderInfoBean.Data.MarketingPalace>>) {
        val rootView = binding.root as ViewGroup
        //还原平常状态
        (0 until rootView.childCount).forEach {
            rootView.getChildAt(it).visibility = View.GONE
        }
        //局部显示优化
        data.forEachIndexed { index, shoppeList ->
            when (index) {
                // The list index picks the row; lists past index 2 are ignored.
                0 -> {
                    if (shoppeList.isNotEmpty()) {
                        loadShoppeData(binding.ivOne, shoppeList[0])
                    }
                }
                1 -> {
                    // This row fills in steps: sizes 2–3 show two slots, and size 4 or more shows
                    // four.
                    if (shoppeList.size >= 2) {
                        loadShoppeData(binding.ivTwo1, shoppeList[0])
                        loadShoppeData(binding.ivTwo2, shoppeList[1])
                        if (shoppeList.size >= 4) {
                            loadShoppeData(binding.ivTwo3, shoppeList[2])
                            loadShoppeData(binding.ivTwo4, shoppeList[3])
                        }
                    }
                }
                2 -> {
                    // Sizes 3–5 show three slots, and size 6 or more shows six; a row below 3
                    // stays hidden.
                    if (shoppeList.size >= 3) {
                        loadShoppeData(binding.ivThree1, shoppeList[0])
                        loadShoppeData(binding.ivThree2, shoppeList[1])
                        loadShoppeData(binding.ivThree3, shoppeList[2])
                        if (shoppeList.size >= 6) {
                            loadShoppeData(binding.ivThree4, shoppeList[3])
                            loadShoppeData(binding.ivThree5, shoppeList[4])
                            loadShoppeData(binding.ivThree6, shoppeList[5])
                        }
                    }
                }
            }
        }
    }

    private fun loadShoppeData(imageView: ImageView, data: HomeHeaderInfoBean.Data.MarketingPalace) {
        imageView.load(data.pic)
        // Only slots that pass through here become visible again after the reset in setShoppeData.
        imageView.visibility = View.VISIBLE
        imageView.setNoDoubleClickListener {
            RouteManage.openUrlPathPage(baseViewBinding.targetActivity as AppCompatActivity, data.url, data.title)
        }
    }
}
