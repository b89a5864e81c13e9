/*
 * Runs a crossing-idiom puzzle: the API supplies two idioms that share one answer character, laid
 * out on a four-column grid with the shared cell blank, plus option characters to pick from.
 * getData passes each response to setIdiomData, which stores the strings and remaining attempts
 * and then rebuilds the grid (setTopicView) and the options (setOptionView). A tap fills the blank
 * and opens a reward or error dialog. The dialog callback saves the result, and the response
 * replaces the puzzle. isGamePlay ignores taps while that save is running.
 */
package com.elvolin.lucklife.activity

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvolin.core.extension.getDpUnit
import com.elvolin.lucklife.R
import com.elvolin.lucklife.ad.AdEventBean
import com.elvolin.lucklife.base.BaseBindActivity
import com.elvolin.lucklife.bean.result.IdiomBean
import com.elvolin.lucklife.databinding.ActivityIdiomBinding
import com.elvolin.lucklife.manager.AccountInfo
import com.elvolin.lucklife.manager.DialogManager
import com.elvolin.lucklife.manager.ProjectConfig
import com.elvolin.lucklife.service.ApiRequest.Companion.apiTryCatchRequest
import com.elvolin.lucklife.service.ApiService
import com.elvolin.lucklife.view.NoDoubleClickListener.Companion.setNoDoubleClickListener

import kotlin.random.Random

import org.jetbrains.anko.margin

@Route(path = "/activity/idiom")
class IdiomActivity : BaseBindActivity<ActivityIdiomBinding>(true) {

    /**
     * Defaults shown until the first response; setIdiomData overwrites all of these.
     */
    private var topic1="白头偕老"
    private var topic2="粉白黛绿"
    private var answer="白"
    private var option="大小人字歪斜足"
    private var total=0
    private var current=0
    private var reward=0
    private var answerView:TextView?=null

    /**
     * Builds a fresh AdEventBean on every access, passed to both dialogs.
     */
    val adBean:AdEventBean
        get() = AdEventBean(ProjectConfig.idiomTaskId)

    /**
     * Set inside a dialog callback and cleared in onComplete, so taps made during the save request
     * are dropped.
     */
    private var isGamePlay=false

    private val onOptionClick: View.OnClickListener by lazy {
        View.OnClickListener {
            if (isGamePlay){
                return@OnClickListener
            }
            val option = (it as TextView).text.toString()
            // binding.count holds the remaining attempts computed in setIdiomData.
            if (binding.count<=0){
                DialogManager.showTextDialog(
                    this,"答题次数已用完","亲,今日机会已用完,明天再来吧","确定",null
                ){

                }
                return@OnClickListener
            }
            if (topic1.isNotEmpty()&&topic2.isNotEmpty()&&answer.isNotEmpty()){
                // An already filled answer cell means the round is over; reload a new idiom
                if (answerView?.text.toString().isNotEmpty()){
                    getData(false)
                    return@OnClickListener
                }
                answerView?.text = option
                // Computed before the dialogs so both callbacks send the matching type.
                val type=if (option==answer) ProjectConfig.rewardType else ProjectConfig.otherType
                if (option==answer){
                    DialogManager.showGetGoldDialog(this,reward,adBean){ isDouble ->
                        isGamePlay=true
                        // Clearing the cell first means that if the save fails, the next tap fills
                        // it again instead of taking the reload branch above.
                        answerView?.text=""
                        // A doubled claim sends twice the reward, e.g. 50 becomes 100, along with
                        // isDouble.
                        apiTryCatchRequest(this,{ ApiService.api.saveIdiomReward(type,if (isDouble) reward*2 else reward,isDouble)},{
                            onSuccess {
                                setIdiomData(it)
                            }
                            onComplete {
                                isGamePlay=false
                            }
                        })
                    }
                }else{
                    DialogManager.showIdiomErrorDialog(this,adBean){
                        isGamePlay=true
                        answerView?.text=""
                        // Wrong answers send the plain reward with isDouble false; only type
                        // differs from an undoubled correct claim.
                        apiTryCatchRequest(this,{ ApiService.api.saveIdiomReward(type,reward,false)},{
                            onSuccess {
                                setIdiomData(it)
                            }
                            onComplete {
                                isGamePlay=false
                            }
                        })
                    }
                }
            }

        }
    }



    override fun getData(isInit:Boolean) {
        super.getData(isInit)
        apiTryCatchRequest(this,{ ApiService.api.getIdiomInfo()},{
            onSuccess {
                setIdiomData(it)
            }
        })
    }


    private fun setIdiomData(it: IdiomBean) {
        topic1=it.data.idiom.idiomOne
        topic2=it.data.idiom.idiomTwo
        answer=it.data.idiom.answer
        option=it.data.idiom.choice
        total=it.data.userAnswerInfo.total
        current=it.data.userAnswerInfo.current
        reward=it.data.userAnswerInfo.reward
        // Clamped at zero, e.g. total 5 and current 7 gives 0 rather than -2.
        binding.count=if ((total-current)>0) total-current else 0
        // Account values are only updated when the response carries them.
        it.data.userLuckyCoinsAccount?.luckyCoins?.let { luckyCoins ->
            AccountInfo.earnGold.set(
                luckyCoins
            )
        }
        it.data.userLuckyCoinsAccount?.videoViews?.let { videoViews ->
            AccountInfo.watchVideoCount.set(videoViews)
        }
        setTopicView()
    }

    // Grid of four columns: topic1 fills the answer's row, topic2 the answer's column,
    // and the shared answer cell is left empty
    private fun setTopicView(){
        binding.glMain.removeAllViews()
        // indexOf gives the first occurrence of the answer in each idiom.
        val indexOne=topic1.indexOf(answer)
        val indexTwo=topic2.indexOf(answer)
        // One cell per pair of characters, e.g. 4×4 gives 16 cells.
        val size=topic1.length*topic2.length
        for (i in 0 until size){
            when {
                // Example: answer 白, topic1 白头偕老 (indexOne 0), topic2 粉白黛绿 (indexTwo 1). Cell 4 is
                // blank, cells 5–7 get 头偕老, cells 0, 8 and 12 get 粉, 黛 and 绿, and the rest are
                // empty.
                i==indexTwo*4+indexOne -> {
                    binding.glMain.addView(getItemView(""))
                }
                // Cells in row indexTwo take topic1's character for their column i%4.
                i >= indexTwo*4 && i < (indexTwo+1)*4 -> {
                    binding.glMain.addView(getItemView(topic1[i%4].toString()))
                }
                // Cells in column indexOne take topic2's character for their row i/4.
                i%4==indexOne -> {
                    binding.glMain.addView(getItemView(topic2[i/4].toString()))
                }
                else -> {
                    // Null yields an unstyled filler cell.
                    binding.glMain.addView(getItemView(null))
                }
            }
        }
        setOptionView()
    }

    private fun setOptionView(){
        if (option.isNotEmpty()){
            binding.glOption.removeAllViews()
            // The answer is inserted before the character at this index, so it is never last;
            // seven option characters give eight buttons.
            val position=Random.nextInt(option.length)
            option.forEachIndexed { index, c ->
                if (index==position){
                    binding.glOption.addView(getOptionView(answer))
                }
                binding.glOption.addView(getOptionView(c.toString()))
            }
        }
    }

    /**
     * Null gives a plain cell, an empty string gives the animated answer cell, and any other text
     * gives a styled cell.
     */
    private fun getItemView(text:String?):View{
        val textView=TextView(this)
        textView.textSize=20f
        textView.gravity=Gravity.CENTER
        textView.setTextColor(Color.parseColor("#430A0A"))
        val params=ViewGroup.MarginLayoutParams(getDpUnit(40).toInt(),getDpUnit(40).toInt())
        params.margin=getDpUnit(2).toInt()
        text?.let {
            textView.text=text
            if (it.isEmpty()){
                return FrameLayout(this).apply {
                    layoutParams=params
                    val lottie=LottieAnimationView(this@IdiomActivity).apply {
                        setAnimation("lottie/item_answer_frame.zip")
                        repeatCount=LottieDrawable.INFINITE
                        playAnimation()
                    }
                    addView(lottie)
                    addView(textView)
                    // Reassigned on every rebuild, so it points at the blank cell of the newest
                    // grid.
                    answerView=textView
                }
            }
            textView.setBackgroundResource(R.drawable.bg_idiom_item)
        }
        // Only reached for non-blank cells; the blank path puts params on its FrameLayout.
        textView.layoutParams=params
        return textView
    }

    private fun getOptionView(word:String):TextView{
        val textView=TextView(this)
        textView.text=word
        textView.textSize=20f
        textView.gravity=Gravity.CENTER
        // The double-click guard wraps the shared handler that all option buttons use.
        textView.setNoDoubleClickListener {
            onOptionClick.onClick(it)
        }
        textView.setBackgroundResource(R.drawable.bg_idiom_option)
        textView.setTextColor(Color.parseColor("#430A0A"))
        return textView
    }

    /**
     * Left empty; the puzzle content comes only from getData.
     */
    override fun initView() {

    }
}
