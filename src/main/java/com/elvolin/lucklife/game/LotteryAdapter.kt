/*
 * Shows a grid of prize cells and runs a highlight around a fixed ring of them that speeds off,
 * slows down and stops on a chosen prize. The adapter builds a LotteryMultiCellRaffle from the
 * prize list, and its luckMap both maps ring steps to adapter positions and decides which cells
 * get a visible ViewHolder or a hidden EmptyHolder. start stores the target and runs a
 * ValueAnimator whose frames move the highlight back through StatusChange, which toggles
 * isSelected on the on-screen cell. EaseCubicInterpolator shapes the timing, and
 * OnLotteryEndListener receives the ring step once the spin ends.
 */
package com.elvolin.lucklife.game

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.PointF
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elvolin.core.extension.load
import com.elvolin.lucklife.R

class LotteryAdapter(
    line: Int,
    column: Int,
    list: List<ItemLotteryBean>,
    listener: LotteryMultiCellRaffle.OnLotteryEndListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * line and column are set after the raffle's init has run, so they size the grid but do not
     * change the ring positions.
     */
    private val multiCellRaffle = LotteryMultiCellRaffle(list, object :
        LotteryMultiCellRaffle.StatusChange {
        override fun changeClose(position: Int, isCheck: Boolean) {
            itemChangeClose(position, isCheck)
        }
    }).setLine(line).setColumn(column)

    private var recyclerView: RecyclerView? = null

    init {
        multiCellRaffle.setLotteryEndListener(listener)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        // Span count is the column count, so adapter position p sits in row p / column and column
        // p % column.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, multiCellRaffle.column)
    }

    /**
     * 开始抽取
     */
    fun start(luckNum: Int) {
        multiCellRaffle.setLuckNum(luckNum)
        multiCellRaffle.startAnim()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        LayoutInflater.from(parent.context).inflate(R.layout.item_lottery, parent, false).let {
            // Both types inflate the same layout; non-prize cells use INVISIBLE rather than GONE
            // so they still hold their grid slot.
            if (viewType == 1) ViewHolder(it) else it.apply {
                visibility = View.INVISIBLE
            }.let { EmptyHolder(it) }
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (multiCellRaffle.luckMap.containsKey(position)) {
            multiCellRaffle.luckMap[position]?.also { bean ->
                (holder as ViewHolder).apply {
                    image.load(bean.prizeImage)
                    text.text = bean.prizeName
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (multiCellRaffle.luckMap.containsKey(position)) 1 else -1
    }

    /**
     * Every cell counts, prize or not: with the defaults, 4 × 3 = 12.
     */
    override fun getItemCount(): Int =
        multiCellRaffle.column * multiCellRaffle.line

    private fun itemChangeClose(position: Int, isCheck: Boolean) {
        (recyclerView?.findViewHolderForAdapterPosition(position) as? ViewHolder)
            ?.itemView?.isSelected = isCheck
    }

    data class ItemLotteryBean(var prizeImage: Any, var prizeName: String, var isSelect: Boolean = false)

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var text: TextView = itemView.findViewById(R.id.tv_text)
        var image: ImageView = itemView.findViewById(R.id.iv_image)
    }

    class EmptyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    class LotteryMultiCellRaffle<T>(
        var list: List<T>,
        private val statusChange: StatusChange
    ) {

        private var mLotteryEndListener: OnLotteryEndListener? = null
        private var mStartLuckPosition = 0
        var line = 4
            private set
        var column = 3
            private set
        /**
         * Adapter positions in ring order; index i is ring step i, and the highlight walks them in
         * this order.
         */
        private var luckPosition: List<Int> = arrayListOf()
        var luckMap: MutableMap<Int, T> = hashMapOf()
        /**
         * Blocks startAnim while a spin runs; cleared on each animation frame and set again at the
         * end.
         */
        private var mShouldStartNextTurn = true
        private var mLuckNum = 3
        private val mRepeatCount = 3
        private var mCurrentPosition = -1

        init {
            getLuckPosition()
            initLuckMap()
        }

        private fun initLuckMap() {
            (0 until luckPosition.size).forEach {
                // Pairs ring step i with list[i], so the list needs at least ten items; fewer
                // throws IndexOutOfBoundsException, and extras are ignored.
                luckMap[luckPosition[it]] = list[it]
            }
        }

        fun getLuckPosition() {
            luckPosition = listOf(0, 1, 2, 3, 7, 11, 10, 9, 8, 4)
        }

        fun startAnim() {
            if (!mShouldStartNextTurn) {
                return
            }
            // Counts from the last stop to three full laps plus the target: with ten cells, a
            // start at 0 and luckNum 3 runs 0..33, and 33 % 10 = 3 ends on ring step 3, adapter
            // position 3.
            val mAnimator = ValueAnimator.ofInt(
                mStartLuckPosition,
                mRepeatCount * luckMap.size + mLuckNum
            ).apply {
                duration = 5000L
                // A new interpolator per spin means its scan cache starts from zero each time.
                interpolator = EaseCubicInterpolator(0.3f, 0.23f, 0.2f, 0.9f)
                addUpdateListener { animation ->
                    val curIndex = animation.animatedValue as Int
                    setCurrentPosition(curIndex % luckMap.size)
                    mShouldStartNextTurn = false
                }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        mShouldStartNextTurn = true
                        // The next spin counts on from this stop, so the highlight resumes where
                        // it rests; a next target of 7 runs 3..37.
                        mStartLuckPosition = mLuckNum
                        // Reports the ring step, not the adapter position.
                        mLotteryEndListener?.onLotteryEnd(mLuckNum)
                    }
                })
            }
            mAnimator.start()
        }

        fun setLine(line: Int): LotteryMultiCellRaffle<T> {
            this.line = line
            return this
        }

        fun setColumn(column: Int): LotteryMultiCellRaffle<T> {
            this.column = column
            return this
        }

        /**
         * 设置中奖的项
         */
        fun setLuckNum(luckNum: Int) {
            // A spin under way keeps the number it stops on and reports.
            if (mShouldStartNextTurn) this.mLuckNum = luckNum
        }

        fun setLotteryEndListener(listener: OnLotteryEndListener?) {
            mLotteryEndListener = listener
        }

        private fun setCurrentPosition(position: Int) {
            // Frames that stay on the same step are skipped, so each cell toggles once per visit.
            if (mCurrentPosition == position) {
                return
            }
            // -1 means nothing is highlighted yet, so there is no previous cell to clear.
            if (mCurrentPosition != -1) {
                val preIndexPosition: Int = luckPosition[mCurrentPosition]
                //关闭上一项的中奖开关
                statusChange.changeClose(preIndexPosition, false)
            }
            val curIndexPosition: Int = luckPosition[position]
            this.mCurrentPosition = position
            //打开当前项的中奖开关
            statusChange.changeClose(curIndexPosition, true)
        }

        /**
         * 状态切换
         */
        interface StatusChange {
            fun changeClose(position: Int, isCheck: Boolean)
        }

        /**
         * 抽奖结束回调
         */
        interface OnLotteryEndListener {
            fun onLotteryEnd(pos: Int)
        }

    }

    /**
     * 插值器
     */
    class EaseCubicInterpolator(x1: Float, y1: Float, x2: Float, y2: Float) : Interpolator {
        companion object {
            private const val ACCURACY = 4096

            fun cubicCurves(
                t: Double,
                value0: Double,
                value1: Double,
                value2: Double,
                value3: Double
            ): Double {
                // Bernstein form of one Bézier coordinate; t = 0.5 over 0, 0.3, 0.2, 1 gives
                // 0.1125 + 0.075 + 0.125 = 0.3125.
                val w = 1 - t
                return w * w * w * value0 + 3 * w * w * t * value1 + 3 * w * t * t * value2 + t * t * t * value3
            }
        }

        private val mControlPoint1 = PointF()
        private val mControlPoint2 = PointF()
        /**
         * Sample index of the previous match, where the next scan begins.
         */
        private var mLastI = 0

        init {
            mControlPoint1.x = x1
            mControlPoint1.y = y1
            mControlPoint2.x = x2
            mControlPoint2.y = y2
        }

        /**
         * Treats input as the curve's x, finds the first of 4096 samples of t whose x reaches it,
         * and returns y there; input 0.3125 gives t = 0.5 and y ≈ 0.549, so the spin moves fast
         * early and slows at the end.
         */
        override fun getInterpolation(input: Float): Float {
            var t = input
            var i = mLastI
            // Resuming at mLastI presumes input does not fall between calls; if no sample reaches
            // input, t stays at 4095/4096.
            while (i < ACCURACY) {
                t = 1.0f * i / ACCURACY
                val x: Double =
                    cubicCurves(t.toDouble(), 0.0, mControlPoint1.x.toDouble(), mControlPoint2.x.toDouble(), 1.0)
                if (x >= input) {
                    mLastI = i
                    break
                }
                i++
            }
            var value = cubicCurves(t.toDouble(), 0.0, mControlPoint1.y.toDouble(), mControlPoint2.y.toDouble(), 1.0)
            // Snaps near-end values to exactly 1 and resets the scan start for the next run.
            if (value > 0.999) {
                value = 1.0
                mLastI = 0
            }
            return value.toFloat()
        }
    }

}
