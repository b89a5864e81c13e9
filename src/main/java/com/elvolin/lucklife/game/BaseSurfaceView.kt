/*
 * Base class for views drawn on their own transparent surface. Once the surface exists, a
 * background thread repeatedly locks the canvas, passes it to the subclass's surfaceDraw and posts
 * it. surfaceDestroyed stops that loop and waits for it to end, with the volatile isDrawing flag
 * as the only signal between the two threads.
 */
package com.elvolin.lucklife.game

import android.content.Context
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView

/**
 * A transparent SurfaceView that draws a frame about every 16 ms on its own thread while its
 * surface exists.
 */
abstract class BaseSurfaceView : SurfaceView, SurfaceHolder.Callback {

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var drawThread: Thread? = null

    @Volatile
    private var isDrawing = false

    init {
        setZOrderOnTop(true)
        holder.setFormat(PixelFormat.TRANSLUCENT)
        holder.addCallback(this)
    }

    abstract fun surfaceDraw(canvas: Canvas)

    override fun surfaceCreated(holder: SurfaceHolder) {
        isDrawing = true
        drawThread = Thread {
            while (isDrawing) {
                // A null canvas means the surface can no longer be drawn on, which ends the
                // thread.
                val canvas = holder.lockCanvas() ?: break
                try {
                    surfaceDraw(canvas)
                } finally {
                    holder.unlockCanvasAndPost(canvas)
                }
                // Sleeping 16 ms caps drawing at about 60 frames a second, plus the time each
                // frame takes.
                Thread.sleep(16)
            }
        }.apply { start() }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        isDrawing = false
        // Joining before returning makes sure no canvas is still locked once the surface is
        // released.
        drawThread?.join()
        drawThread = null
    }
}
