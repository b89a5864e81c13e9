/*
 * Groups app-wide helpers: price and phone-number formatting, reading the app's version, finding a
 * view's activity, a cached fetch of recommended goods, calendar reminders behind a runtime
 * permission, a countdown timer, a file under a Downloads directory, and view animations. The only
 * mutable state is the cached recommended-goods response; todayDate and titleHeight are computed
 * on first read. The short countDown overload delegates to the full one, which counts on a Timer
 * thread and posts each value to the main thread. Every animation builder ends in disposeAnim,
 * which starts the animation and, for infinite repeats, returns a lifecycle observer that restarts
 * it on resume and clears it on pause or destroy.
 */
package com.elvolin.lucklife.utils

import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import androidx.annotation.RequiresPermission
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.elvolin.core.extension.getDpUnit
import com.elvolin.core.extension.getFormatString
import com.elvolin.lucklife.base.BaseViewBinding
import com.elvolin.lucklife.bean.result.GoodListBean
import com.elvolin.lucklife.service.ApiRequest
import com.elvolin.lucklife.service.ApiService
import com.elvolin.lucklife.viewmodel.ItemProductModel
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission
import java.io.File
import java.text.DecimalFormat
import java.util.Timer
import java.util.TimerTask

/**
 * 项目工具类
 * 自定义工具
 */
object ProjectUtil {

    /**
     * 当天日期
     */
    val todayDate by lazy { getFormatString() }

    /**
     * 标题栏高度
     */
    val titleHeight by lazy { getDpUnit(48).toInt() }

    /**
     * 获取价格字符串
     * 不需要分，且不保留小数位时(显示整数)，去除保留2位的小数".00"
     * 如，10.00处理后为10
     *
     * @param price 原始数据
     * @return String
     */
    @JvmStatic
    fun getPriceStr(price: Double): String {
        // Formats to two decimals first, then drops the fraction only when it is exactly ".00":
        // 10.0 becomes "10.00" and then "10", while 10.5 stays "10.50".
        val priceStr = getPriceStr(price, false)
        return when {
            priceStr.endsWith(".00") -> priceStr.split(".")[0]
            else -> priceStr
        }
    }

    /**
     * 获取价格字符串
     * 不需要分，使用元为单位，故转化后保留2位小数位
     *
     * @param price 原始数据
     * @param showInt 是否只显示整数部分
     * @return String
     */
    @JvmStatic
    fun getPriceStr(price: Double, showInt: Boolean): String {
        return when(showInt) {
            // toInt truncates toward zero, so 9.99 gives "9" and -1.5 gives "-1".
            true -> price.toInt().toString()
            // Always two fraction digits: 3.0 gives "3.00" and 3.14159 gives "3.14".
            false -> DecimalFormat("0.00").format(price)
        }
    }

    /**
     * 获取app版本号
     */
    @JvmStatic
    fun getVersionName(context: Context): String {
        // Looks up the calling app's own installed package with no extra flags.
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }

    /**
     * 获取app版本号int
     */
    @JvmStatic
    fun getVersionCode(context: Context): Int {
        // Reads the integer versionCode field of the same package info.
        return context.packageManager.getPackageInfo(context.packageName, 0).versionCode
    }

    /**
     * 根据View 获取其所在Activity
     */
    fun getActivityFromView(view: View): AppCompatActivity? {
        var context: Context? = view.context
        // Unwraps ContextWrapper layers through baseContext until an AppCompatActivity appears; a
        // null context or a non-wrapper context ends the walk with null.
        while (context !is AppCompatActivity) {
            if (context != null && context is ContextWrapper) {
                context = context.baseContext
            } else {
                return null
            }
        }
        // The loop exits only when context is an AppCompatActivity, so it is returned with that
        // type.
        return context
    }

    /**
     * 使手机号码不完全显示
     * 用星(*)代替第4至7位的4个数
     * @param phone 原始数据
     */
    @JvmStatic
    fun getHidePhoneStr(phone: String): String {
        // Only 11-character strings without an asterisk are masked, so other lengths and already
        // masked input come back unchanged; "12345678901" becomes "123****8901".
        if (phone.length != 11 || phone.contains("*"))
            return phone
        return phone.substring(0, 3) + "****" + phone.substring(7, 11)
    }

    /**
     * 猜你喜欢推荐商品
     */
    private var likeGoodBean: GoodListBean? = null
    /**
     * Once a response with a non-null goodsList is cached, later calls answer synchronously from
     * it and send no request. Calls made before the first success each start their own request.
     */
    fun getLikeGoodModels(
        baseViewBinding: BaseViewBinding<*>,
        type: ItemProductModel.ProductType,
        result: (List<ItemProductModel>) -> Unit
    ) {
        likeGoodBean?.run {
            data.goodsList?.run {
                result(ItemProductModel.getItemModels(type, this))
            }
            // This return leaves getLikeGoodModels itself, not just the run block, so a cached
            // bean never triggers a network call.
            return
        }
        // The request waits for the asynchronous OAID, asks for page 1, and is bound to the
        // binding's lifecycle owner.
        DeviceUtil.getOaid(baseViewBinding.targetContext) { oaid ->
            ApiRequest.apiTryCatchRequest(
                baseViewBinding.targetLifecycleOwner,
                { ApiService.api.getLikeGoodList(oaid, 1) }) {
                toastMsg = false
                // If the response has no goodsList, result is never called and nothing is cached,
                // so the next call fetches again.
                onSuccess { bean ->
                    bean.data.goodsList?.run {
                        result(ItemProductModel.getItemModels(type, this))
                        // The cache is filled after result runs, so the first caller is served
                        // from the network response.
                        likeGoodBean = bean
                    }
                }
            }
        }
    }

    /**
     * 添加事件至本地日历中
     *
     * @param context Context
     * @param startTime 开始时间，单位Millisecond
     * @param endTime 结束时间，单位Millisecond
     * @param advanceTime 提前提醒的时间
     * @param description description
     * @param eventLocation 地点
     * @param title 标题
     * @param success 成功回调
     * @param rule 循环提醒规则 RRULE:FREQ=HOURLY;COUNT=240;WKST=MO;BYMONTH=11;BYDAY=FR -> 每年11月的每周五的每小时，总共循环提醒240次，起始日为周一
     *              RRULE:FREQ=MONTHLY;INTERVAL=1;COUNT=3;BYDAY=1FR -> 每间隔1月的第1个周五，一共循环3次，不设置起始日则以开始时间作为起始日
     */
    fun addCalendarRemind(
        context: Context,
        startTime: Long,
        endTime: Long,
        title: String,
        success: () -> Unit,
        description: String = "",
        eventLocation: String = "",
        advanceTime: Int = 0,
        rule: String? = null
    ) {
        // The event is added only when the calendar permission group is granted; on denial nothing
        // is added and success is not called.
        AndPermission.with(context)
            .runtime()
            .permission(Permission.Group.CALENDAR)
            .onGranted {
                val calendarEvent = RemindManager.CalendarEvent(
                    title,
                    description,
                    eventLocation,
                    startTime,
                    endTime,
                    advanceTime,
                    rule
                )
                // success runs right after addCalendarEvent returns; nothing here checks whether
                // the insert worked.
                RemindManager.addCalendarEvent(context, calendarEvent)
                success()
            }
            .start()
    }

    /**
     * 倒计时计时器
     * 返回task，可用于取消倒计时
     * result 在主线程回调，无延迟，1秒回调
     * lifecycle 为空则不管理取消，否则在ON_DESTROY时取消
     * @param totalTime 总时间
     */
    fun countDown(
        lifecycle: Lifecycle?,
        totalTime: Int,
        result: (Int) -> Unit
    ): TimerTask? {
        // Zero delay and a 1000 ms period mean the first decrement runs almost at once after the
        // initial value is posted, then once per second.
        return countDown(lifecycle, totalTime, result, 0, 1000)
    }

    /**
     * 倒计时计时器
     * 返回task，可用于取消倒计时
     * result 在主线程回调
     * lifecycle 为空则不管理取消，否则在ON_DESTROY时取消
     * @param totalTime 总时间
     * @param delay 执行子线程任务前，预延迟时间
     * @param period 回调时间间隔
     * @return TimerTask
     */
    fun countDown(
        lifecycle: Lifecycle?,
        totalTime: Int,
        result: (Int) -> Unit,
        delay: Long,
        period: Long
    ): TimerTask? {
        // The Timer runs the task on its own background thread, so every value reaches result
        // through this main-thread handler.
        val mainHandler = Handler(Looper.getMainLooper())
        val timer = Timer()
        // A one-element array lets the task change the count that it posts.
        val timeBuff = intArrayOf(totalTime)
        // Each runnable delivers the count as it was when posted, so no tick is lost or repeated.
        val runOnMainThread = { time: Int -> Runnable { result(time) } }
        val task = object : TimerTask() {
            override fun run() {
                timeBuff[0]--
                mainHandler.post(runOnMainThread(timeBuff[0]))
                // The tick that takes the count below zero delivers -1 before both the task and
                // the timer thread are stopped. Example: totalTime 3 gives 3, 2, 1, 0, -1.
                if (timeBuff[0] < 0) {
                    cancel()
                    timer.cancel()
                }
            }

            // A caller's cancel of the returned task ends the timer's thread too.
            override fun cancel(): Boolean {
                timer.cancel()
                return super.cancel()
            }
        }
        // The full totalTime is posted before scheduling, so the first value result sees is the
        // untouched total.
        mainHandler.post(runOnMainThread(timeBuff[0]))
        timer.schedule(task, delay, period)
        // With a lifecycle, ON_DESTROY stops both task and timer; without one, only the countdown
        // reaching -1 or a manual cancel stops them.
        lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                task.cancel()
                timer.cancel()
            }
        })
        // Always returns the task created above; the nullable return type is never used for null
        // here.
        return task
    }

    /**
     * 获取设备信息文件
     * 文件位置在android设备的download目录下
     * @param fileName 文件名
     * @return File? 文件不存在且创建失败时返回null
     */
    @RequiresPermission("android.permission-group.STORAGE")
    fun getDeviceInfoFile(context: Context, fileName: String): File? {
        val path = getDeviceInfoFilePath(context, fileName)
        val file = File(path)
        // Creates the package-named folder first so createNewFile has a parent directory.
        if (file.parentFile?.exists() == false) {
            file.parentFile?.mkdirs()
        }
        // An existing file is returned as it is, without clearing its content.
        if (file.exists() || file.createNewFile()) {
            return file
        }
        return null
    }

    private fun getDeviceInfoFilePath(context: Context, fileName: String): String {
        // From Android Q on, the app-specific external Downloads directory is used; below Q, the
        // shared public Downloads directory.
        val externalFilesDir = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath
        } else {
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)?.absolutePath
        }
        // The resulting path is the Downloads directory, then the package name, then fileName.
        return externalFilesDir + File.separator + context.packageName + File.separator + fileName
    }

    /**
     * 添加一个位置移动动画
     * lifecycle 为null时不管理界面状态
     * count -1主动清除 其它自动
     * count 循环次数
     */
    fun addTranslateAnimation(
        view: View,
        lifecycle: Lifecycle?,
        dur: Long = 1000,
        listener: Animation.AnimationListener? = null,
        fromX: Float = 0f,
        toX: Float = 0f,
        fromY: Float = 0f,
        toY: Float = 0f,
        count: Int = Animation.INFINITE,
        mode: Int = Animation.REVERSE,
        effectObject: Int = Animation.RELATIVE_TO_SELF
    ): LifecycleEventObserver? {
        // Each coordinate is read with effectObject; with RELATIVE_TO_SELF, toX = 0.1f moves the
        // view by a tenth of its own width.
        val animation = TranslateAnimation(
            effectObject, fromX,
            effectObject, toX,
            effectObject, fromY,
            effectObject, toY
        )
        animation.duration = dur
        animation.repeatCount = count
        animation.repeatMode = mode
        // The optional listener is attached only by this translate builder.
        listener?.apply {
            animation.setAnimationListener(this)
        }
        return disposeAnim(view, animation, count, lifecycle)
    }

    /**
     * 根据缩放倍数，宽高都缩放
     */
    fun addScaleAnimation(
        view: View, lifecycle: Lifecycle? = null, scale: Float = 0.85f, dur: Long = 800
    ): LifecycleEventObserver? {
        // Scales from full size to scale around the centre; with the default REVERSE and infinite
        // count, 0.85 shrinks to 85% and grows back in a loop.
        return addScaleAnimation(view, lifecycle, dur, 1f, scale, 1f, scale)
    }

    fun addScaleAnimation(
        view: View, lifecycle: Lifecycle?, dur: Long = 800, fromX: Float = 0f,
        toX: Float = 0f, fromY: Float = 0f, toY: Float = 0f, count: Int = Animation.INFINITE,
        mode: Int = Animation.REVERSE, effectObject: Int = Animation.RELATIVE_TO_SELF
    ): LifecycleEventObserver? {
        // Pivot 0.5 on both axes, read with effectObject, is the view's centre when
        // RELATIVE_TO_SELF.
        val animation = ScaleAnimation(fromX, toX, fromY, toY,
            effectObject, 0.5f, effectObject, 0.5f)
        animation.duration = dur
        animation.repeatCount = count
        animation.repeatMode = mode

        return disposeAnim(view, animation, count, lifecycle)
    }

    fun addRotateAnimation(
        view: View,
        lifecycle: Lifecycle? = null,
        dur: Long = 2000
    ): LifecycleEventObserver? {
        // One loop turns from 0 to 359 degrees in dur ms and, with the default RESTART mode,
        // starts over from 0.
        return addRotateAnimation(view, lifecycle, dur, 0f, 359f)
    }

    /**
     * 添加一个旋转动画，默认围绕自身中心
     * @param view 需设置动画的控件
     * @param lifecycle lifecycle null 则无法处理界面状态，主动管理，可参照countDown中方法
     * @param dur 设置动画时间
     * @param fromDegrees 开始角度
     * @param toDegrees 结束角度
     * @param count normal动画时长，可正常手动管理 循环方式 -1 < 0 == Animation.INFINITE
     * @param mode 动画开始方式，此参数仅normal循环方式有效
     * @param effectObject 动画范围
     * @return LifecycleEventObserver? 主动清除动画的方式，
     *         lifecycle null 则无法处理界面状态，
     *         仅在循环方式为-1<0 == Animation.INFINITE时存在
     */
    fun addRotateAnimation(
        view: View,
        lifecycle: Lifecycle?,
        dur: Long = 2000,
        fromDegrees: Float = 0f,
        toDegrees: Float = 0f,
        count: Int = Animation.INFINITE,
        mode: Int = Animation.RESTART,
        effectObject: Int = Animation.RELATIVE_TO_SELF
    ): LifecycleEventObserver? {
        val animation = RotateAnimation(
            fromDegrees,
            toDegrees,
            effectObject,
            0.5f,
            effectObject,
            0.5f
        )
        animation.duration = dur
        animation.repeatCount = count
        animation.repeatMode = mode
        // A linear interpolator keeps the speed constant, so no easing shows at the point where
        // each loop restarts.
        animation.interpolator = LinearInterpolator()
        return disposeAnim(view, animation, count, lifecycle)
    }

    private fun disposeAnim(
        view: View,
        animation: Animation,
        count: Int,
        lifecycle: Lifecycle?
    ): LifecycleEventObserver? {
        // Starts only if the view is visible now; posting defers the start until the view's
        // message queue runs. A hidden view with an infinite count starts on the next ON_RESUME if
        // it is visible by then.
        if (view.visibility == View.VISIBLE) {
            view.post { view.startAnimation(animation) }
        }
        var observer: LifecycleEventObserver? = null
        //-1=主动清除 其它自动
        if (count == Animation.INFINITE) {
            observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    if (view.visibility == View.VISIBLE) {
                        // Clearing first makes the animation start over from its beginning instead
                        // of overlapping a running one.
                        view.post { view.clearAnimation(); view.startAnimation(animation) }
                    }
                } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
                    // Pause and destroy stop the endless animation; the ON_RESUME branch above
                    // brings it back.
                    view.clearAnimation()
                }
            }
            lifecycle?.addObserver(observer)
        }
        return observer
    }
}
