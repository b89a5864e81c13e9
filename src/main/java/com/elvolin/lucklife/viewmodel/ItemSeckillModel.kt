/*
 * Backs one flash-sale list row: it picks a layout by sale type, derives the button text from the
 * observable state, and turns taps into a calendar reminder, a sold-out notice or an opened
 * purchase page. A displayed sale count is restored from shared preferences when the model is
 * built, and every later change is written back, so the progress bar never moves backwards across
 * rebuilds. bindSaleProgress stores the progress view, and the click paths then refresh it. If
 * they run before any bind, they skip the view update.
 */
package com.elvolin.lucklife.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Toast
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.elvolin.core.adapter.BindItemModelInfo
import com.elvolin.core.adapter.IDataBindItemModel
import com.elvolin.core.extension.getSpValue
import com.elvolin.core.extension.putSpValue
import com.elvolin.core.extension.runDelayed
import com.elvolin.lucklife.R
import com.elvolin.lucklife.manager.PageManager
import com.elvolin.lucklife.service.ApiRequest
import com.elvolin.lucklife.service.ApiService
import com.elvolin.lucklife.utils.ProjectUtil
import com.elvolin.lucklife.view.SaleProgressView
import kotlin.random.Random

/**
 * 秒杀列表Item
 * @property type [SeckillType] 秒杀类型
 * @property id String 秒杀ID
 * @property image Any 主图URL
 * @property title String 商品标题
 * @property url String 优惠券链接
 * @property payPrice Double 预估到手价
 * @property costPrice Double 预估原价
 * @property couponAmount Double 优惠券金额
 * @property state [ObservableInt] 秒杀状态 [SeckillState] （未提醒：可以提醒/已提醒：已开启提醒/疯抢中：距结束时间/已抢光：已抢光）
 */
class ItemSeckillModel (val tabId: Int,
                        val id: String,
                        val type: SeckillType,
                        val image: Any,
                        val title: String,
                        val url: String,
                        val payPrice: Double,
                        val costPrice: Double,
                        val couponAmount: Double,
                        val rebateAmount: Double,
                        var state: ObservableInt,
                        private var current: Int,
                        private val total: Int,
                        private val isTotalZero: Boolean,
                        private val sellCount: Long,
                        private val startTime: Long,
                        private val tagType: Int,
                        private val couponEndTime: Long
) :IDataBindItemModel {
    /**
     * The preference keys are per sale id. The reminder key also includes today's date, so a
     * reminder flag saved on one day is not read back on a later day.
     */
    companion object {
        /**
         * getZeroTotalCurrent falls back to one less than this value, while setZeroTotalCurrent
         * stores the value itself.
         */
        const val zeroTotalDefault = 150
        /** 获取零点场库存变化的初始值 */
        fun getZeroTotalCurrent(context: Context, id: String) = context.getSpValue("zeroTotalCurrent-$id", zeroTotalDefault - 1)
        /** 重置零点场库存变化的初始值 */
        fun setZeroTotalCurrent(context: Context, id: String) = context.putSpValue("zeroTotalCurrent-$id" to zeroTotalDefault)
        /** 获取秒杀时的展示进度 */
        fun getSeckillCount(id: String) = ApiService.application.getSpValue("SeckillCount-$id", 0)
        /** 设置秒杀时的展示进度 */
        fun setSeckillCount(id: String, count: Int) = ApiService.application.putSpValue("SeckillCount-$id" to count)

        /** 判断秒杀提醒状态 */
        fun isRemindState(context: Context, id: String) = context.getSpValue("seckillRemind-${ProjectUtil.todayDate}-$id", false)
        /** 设置秒杀提醒状态 */
        fun setRemindState(context: Context, id: String, state: Boolean) = context.putSpValue("seckillRemind-${ProjectUtil.todayDate}-$id" to state)
    }
    /** 秒杀状态 已抢光/去开抢/已开启提醒/去提醒 */
    enum class SeckillState(val state: Int){
        SELLOUT(0),
        NOTREMIND(1),
        HASREMIND(2),
        UNDERWAY(3)
    }
    /** 秒杀类型 */
    enum class SeckillType(val type: Int){
        SUBSIDY(0),
        DISCOUNT(1)
    }

    /**
     * Assigned only in bindSaleProgress and read later by the click callbacks.
     */
    private var saleProgressView: SaleProgressView? = null

    /**
     * Must be declared before showCount and the init block. If it were declared later, it would
     * still hold the JVM default false when init calls set, and the restored value would be
     * written straight back.
     */
    private var isInit = true
    /** 进度条当前展示数 */
    private val showCount = object :ObservableInt(){
        // Every set after construction is persisted under the id, so a rebuilt model shows the
        // same progress.
        override fun set(value: Int) {
            super.set(value)
            if(!isInit) {
                setSeckillCount(id, value)
            }
        }
    }

    /**
     * Both layouts use binding variable id 16. The info is built once, because type never changes.
     */
    override val bindItemModelInfo: BindItemModelInfo by lazy {
        when(type) {
            SeckillType.SUBSIDY -> {
                BindItemModelInfo(R.layout.item_seckill_subsidy, 16)
            }
            SeckillType.DISCOUNT -> {
                BindItemModelInfo(R.layout.item_seckill_discount, 16)
            }
        }
    }
    /** 按钮上的文案展示 */
    val stateStr:ObservableField<String> by lazy {
        object : ObservableField<String>(){
            /**
             * Text is recomputed from state on every read and the stored value is ignored. For
             * that reason, callers change state and then call stateStr.set("") only to notify
             * observers, which re-read it here.
             */
            override fun get(): String {
                return when(state.get()){
                    SeckillState.SELLOUT.state -> {
                        "已抢光"
                    }
                    SeckillState.NOTREMIND.state -> {
                        "提醒我"
                    }
                    SeckillState.HASREMIND.state -> {
                        "已开启提醒"
                    }
                    SeckillState.UNDERWAY.state -> {
                        // For example, 9.9 against 19.9 reads as "…元抢", while equal prices read as
                        // "…元购".
                        if(payPrice < costPrice)
                            ProjectUtil.getPriceStr((payPrice),true) + "元抢"
                        else
                            ProjectUtil.getPriceStr((payPrice),true) + "元购"
                    }else -> {
                        "已抢光"
                    }
                }
            }
        }
    }

    init {
        showCount.set(getSeckillCount(id))
        isInit = false
    }

    /** 设置商品库存销量 需要综合预加载销量、开始时销量、实时销量 保证不倒退
     * @param count 实际秒杀销量 */
    private fun setShowCount(count: Int?){
        // Reminder states have no progress bar, so the count is left untouched.
        if(state.get() == SeckillState.NOTREMIND.state || state.get() == SeckillState.HASREMIND.state){ // 没有进度条
            return
        }
        // A server count smaller than the display is added on, and a larger one replaces it. For
        // example, with 120 shown, 5 gives 125 and 130 gives 130.
        count?.let{ // 实际秒杀销量
            if(it < showCount.get()){
                showCount.set(showCount.get() + it)
            }else{
                showCount.set(it)
            }
        } ?:let{ // page获取销量
            // For total 150, this is 120, since the product is truncated toward zero.
            val preShowSetCount = (total * 0.8).toInt()
            // A zero display first tries the persisted value.
            if(showCount.get() == 0){
                showCount.set(getSeckillCount(id))
            }
            // Still zero with few real sales, so it starts between 80% and the total. With total
            // 150, that is nextInt(30) + 119, which gives 119 to 148.
            if (showCount.get() == 0 && current < preShowSetCount){ // 进入时 设置库存80%到库存之间的随机数
                showCount.set(Random.nextInt(total - preShowSetCount) + preShowSetCount -1)
            }else if(showCount.get() < current){ // 展示数不低于当前销量
                showCount.set(current)
            }
        }
        // Clamped, so the bar never exceeds the stock.
        if(showCount.get() >= total){ // 销量大于库存时
            showCount.set(total)
        }
    }
    /** 绑定销量视图 */
    fun bindSaleProgress(saleProgressView: SaleProgressView): String? = null
        .also {
            // The function always returns null. Its work is this side effect, run each time the
            // row is bound.
            this.saleProgressView = saleProgressView
            if (state.get() == SeckillState.NOTREMIND.state || state.get() == SeckillState.HASREMIND.state) { // 没有进度条
                saleProgressView.visibility = View.GONE
            } else {
                setShowCount(null)
                // The count is settled before it is pushed to the view.
                saleProgressView.setTotalAndCurrentCount(total, showCount.get())
            }
        }

    /** 商品销量展示字符串 */
    fun getSellCountStr(): String {
        // Integer division, so 25000 gives "2W+" and 9999 gives "9999".
        return if(sellCount >= 10000){
            "${sellCount / 10000}W+"
        }else{
            "$sellCount"
        }
    }

    /** 获取活动标签图片 */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun getTypeTagBg(): Drawable? = when(type){
        SeckillType.SUBSIDY -> {
            // Only tagType 2 gets the subsidy image. Every other subsidy tag shares the discount
            // image.
            if(tagType == 2){
                ApiService.application.getDrawable(R.drawable.img_seckill_tag_subsidy)
            }else{
                ApiService.application.getDrawable(R.drawable.img_seckill_tag_discount)
            }
        }
        SeckillType.DISCOUNT -> {
            ApiService.application.getDrawable(R.drawable.img_seckill_tag_discount)
        }
    }
    /** 获取活动标签 */
    fun getTypeTagStr() = when(type){
        SeckillType.SUBSIDY -> {
            if(tagType == 2){ // 特标 补贴
                "补贴"
            }else{ // 普标 折扣
                // Takes the first two digits after the dot of the formatted price ratio. If that
                // ratio were formatted as "0.35", the tag would read "3.5折". This needs at least
                // two digits after a dot.
                val disCountStr = ProjectUtil.getPriceStr((payPrice /costPrice), false).split(".")
                "${disCountStr[1][0]}.${disCountStr[1][1]}折"
            }
        }
        SeckillType.DISCOUNT -> {
            val disCountStr = ProjectUtil.getPriceStr((payPrice /costPrice), false).split(".")
            "${disCountStr[1][0]}.${disCountStr[1][1]}折"
        }
    }
    /** 按钮点击两种情况：①提醒 ②购买 */
    fun clickStateButton(view: View) {
        when (state.get()) {
            SeckillState.SELLOUT.state -> {
                Toast.makeText(view.context,"手慢了，已经被抢光了",Toast.LENGTH_SHORT).show()
            }
            SeckillState.NOTREMIND.state->{
                // The reminder window runs from three minutes (180000 ms) before start until
                // start. State and the dated preference only change in the success callback.
                ProjectUtil.addCalendarRemind(view.context, startTime - 1000*60*3, startTime, "${view.context.getString(R.string.app_name)}限时秒杀提醒",
                    {
                        state.set(SeckillState.HASREMIND.state)
                        stateStr.set("")
                        setRemindState(view.context,id,true)
                        Toast.makeText(view.context, "预约提醒成功", Toast.LENGTH_SHORT).show()
                    },
                    title)
            }
            SeckillState.HASREMIND.state->{
                // Once the start time has passed, a remembered reminder is treated as sold out.
                if(System.currentTimeMillis() < startTime){
                    Toast.makeText(view.context,"已开启提醒，请等待开抢",Toast.LENGTH_SHORT).show()
                }else{
                    state.set(SeckillState.SELLOUT.state)
                    stateStr.set("")
                }
            }
            SeckillState.UNDERWAY.state->{
                // A zero-stock sale waits one second and then reports sold out. It resets the
                // stored zero-stock counter, adds one to the displayed count through setShowCount,
                // and refreshes the bound view.
                if(isTotalZero){
                    runDelayed(1000){
                        Toast.makeText(view.context,"手慢了，已经被抢光了",Toast.LENGTH_SHORT).show()
                        state.set(SeckillState.SELLOUT.state)
                        stateStr.set("")
                        setZeroTotalCurrent(view.context,id)
                        setShowCount(1)
                        saleProgressView?.setTotalAndCurrentCount(total, showCount.get())
                    }
                }else{
                    clickProduct(view)
                }
            }
            else -> {
                Toast.makeText(view.context,"手慢了，已经被抢光了",Toast.LENGTH_SHORT).show()
            }
        }
    }
    /** 点击商品 直接进入详情页 */
    fun clickProduct(view: View) {
        // Opening is allowed for discount sales or running sales, and only while the coupon has no
        // end time (0) or has not yet expired. Otherwise the tap does nothing.
        if((type == SeckillType.DISCOUNT || state.get() == SeckillState.UNDERWAY.state)
            && (couponEndTime == 0L || System.currentTimeMillis() < couponEndTime) ){
            ProjectUtil.getActivityFromView(view)?.let{
                PageManager.openAlibcPage(it, url) { opened ->
                    if (opened && state.get() == SeckillState.UNDERWAY.state) { // 提交上报
                        ApiRequest.apiTryCatchRequest(it, {
                            ApiService.api.postSeckillStock(tabId, id)
                        }) {
                            toastMsg = false
                            onSuccess {
                                if(it.code == 200){
                                    // Data that is not numeric yields null, which falls into the
                                    // page-count branch of setShowCount instead of the
                                    // server-count branch.
                                    setShowCount(it.data.toString().toDoubleOrNull()?.toInt())
                                    saleProgressView?.setTotalAndCurrentCount(total, showCount.get())
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
