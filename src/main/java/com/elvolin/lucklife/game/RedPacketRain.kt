/*
 * Animates falling, tappable packets: each draw pass clears the canvas, moves every packet down by
 * its own step while started, and draws it closed or opened. A tap marks a packet opened. Drawing
 * then shows the opened bitmap for some frames, reports the packet to the click listener and sends
 * it back near the top through resetModel. resetModel also re-places packets that fall off screen
 * or were never placed.
 */
package com.elvolin.lucklife.game

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent

import com.elvolin.core.extension.runDelayed

import kotlin.random.Random

class RedPacketRain : BaseSurfaceView {

    private var packetModels: List<RedPacketModel>? = null
    private val paint by lazy {
        Paint().apply { isAntiAlias = true }
    }
    private var onRedPacketClickListener: ((RedPacketModel) -> Unit)? = null
    private var onRedPacketResetListener:((RedPacketModel) -> Unit)? = null

    private var isStarted = false

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    override fun surfaceDraw(canvas: Canvas) {
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        packetModels?.forEach { model ->
            if (isStarted) {
                // Float.MAX_VALUE in both coordinates marks a packet that was never placed, so the
                // first started frame gives it a random start instead of moving it.
                if (model.x > measuredWidth
                    || model.y > measuredHeight
                    || (model.x == Float.MAX_VALUE && model.y == Float.MAX_VALUE)
                ) {
                    resetModel(model)
                } else {
                    model.y += model.randomY  //红包y轴下降
                }
            }
            // The opened bitmap is shown while showOpenCount climbs from 0 to 10, so for 11
            // frames; the frame after that reports and resets the packet, and this runs whether or
            // not the rain is started.
            if (model.isShowOpen) {
                // 打开
                if (model.showOpenCount > 10) {
                    // Fires before reset, so the listener sees where the packet was opened; the
                    // reset packet falls closed again.
                    onRedPacketClickListener?.invoke(model)
                    resetModel(model)
                    canvas.drawBitmap(model.redPacket, model.x, model.y, paint)
                } else {
                    model.showOpenCount++
                    canvas.drawBitmap(model.open, model.x, model.y, paint)
                }
            } else {
                canvas.drawBitmap(model.redPacket, model.x, model.y, paint)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                if (packetModels == null) return true
                val x = event.x.toInt()
                val y = event.y.toInt()
                // Only the first packet in list order whose closed-bitmap bounds hold the touch
                // point is opened, so overlapping packets open one per tap.
                for (i in packetModels!!.indices) {
                    val model = packetModels!![i]
                    val rect = Rect(
                        model.x.toInt(), model.y.toInt(),
                        model.x.toInt() + model.redPacket.width,
                        model.y.toInt() + model.redPacket.height
                    )
                    if (rect.contains(x, y)) {
                        model.isShowOpen = true
                        break
                    }
                }
            }
            else -> {
            }
        }
        // Always consumes the event so the view keeps receiving the gesture, though only
        // ACTION_DOWN is acted on.
        return true
    }

    /**
     * 复位 红包，从头掉落。
     */
    private fun resetModel(model: RedPacketModel) {
        // Called before any field changes, so the listener still sees the old position and open
        // state.
        onRedPacketResetListener?.invoke(model)
        model.isShowOpen = false
        model.showOpenCount = 0
        // Start y lies in [0, measuredHeight/5) and x in [0, measuredWidth - bitmap width);
        // Random.nextInt throws unless both bounds are positive, so the view must be measured and
        // wider than the bitmap.
        model.y = Random.nextInt(measuredHeight / 5).toFloat()
        model.x = Random.nextInt(measuredWidth - model.redPacket.width).toFloat()
        // Step per frame is 2 to 6 times density times 1.4, so at density 3 it is 8.4 to 25.2
        // pixels.
        model.randomY = (Random.nextInt(5) + 2) * resources.displayMetrics.density * 1.4f
    }

    fun start(models: List<RedPacketModel>) {
        setRedPackets(models)
        runDelayed(500) {
            start()
        }
    }

    fun start() {
        isStarted = true
        invalidate()
    }

    fun pause() {
        isStarted = false
        invalidate()
    }

    fun quit() {
        // Recycles both bitmaps of each model but leaves the list and isStarted as they are.
        packetModels?.let {
            if (it.isNotEmpty()){
                it.forEach { model ->
                    if (!model.redPacket.isRecycled) model.redPacket.recycle()
                    if (!model.open.isRecycled) model.open.recycle()
                }
            }
        }
    }

    // set model
    fun setRedPackets(models: List<RedPacketModel>) {
        packetModels = models
    }

    fun setOnRedPacketClickListener(listener: (RedPacketModel) -> Unit) {
        onRedPacketClickListener = listener
    }

    fun setOnRedPacketResetListener(listener: (RedPacketModel) -> Unit) {
        onRedPacketResetListener = listener
    }

    class RedPacketModel(
        // 红包类型
        var type: Int,
        var redPacket: Bitmap,
        var open: Bitmap
    ) {
        var x = Float.MAX_VALUE
        var y = Float.MAX_VALUE
        var isShowOpen = false  //是否展示红包打开
        var showOpenCount = 0   //展示打开的次数
        var randomY = 0f    //随机下降y值
    }

}
