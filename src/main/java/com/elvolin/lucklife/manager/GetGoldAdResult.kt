/*
 * Receives the reward-ad outcome for a gold dialog that offers doubling. On success it replaces
 * the current dialog with a new gold dialog; on failure it reports false and closes.
 */
package com.elvolin.lucklife.manager

class GetGoldAdResult(private val submitClick:GetGoldSubmitClick):(Boolean)->Unit {
   override  fun invoke(result:Boolean) {
       if (result) {
           submitClick.dialogFragment.dismiss()
           // The new dialog gets twice the setup's gold, so 50 becomes 100. Its callback ignores
           // its own argument and always reports true.
           DialogManager.showGetGoldDialog(submitClick.setup.baseViewBinding,submitClick.setup.gold*2,false,submitClick.setup.bean,object:(Boolean)->Unit{
               override fun invoke(result: Boolean) {
                   submitClick.setup.result.invoke(true)
               }
           } )
        } else {
           submitClick.setup.result.invoke(false)
            submitClick.dialogFragment.dismiss()
        }
    }
}
