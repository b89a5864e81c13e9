/*
 * A DialogFragment whose content is a layout resource kept in its arguments. newInstance records
 * the layout, the show methods store the create listener and the cancelable flag and then show the
 * dialog, and onViewCreated lets the listener fill the inflated view. In onStart the window turns
 * transparent, bottom placement is applied when requested, and the listener may adjust the window
 * parameters before they are written back. The dismiss listener runs after each dismissal.
 */
package com.elvolin.lucklife.view

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A dialog showing one layout; its create listener fills the view and may size the window.
 */
class CustomDialogFragment : DialogFragment() {

    companion object {
        private const val LAYOUT_RES = "layoutRes"

        /**
         * Keeping the layout id in the arguments lets the system rebuild the fragment with the
         * same layout; setStyle must run before the dialog is created to drop the title.
         */
        fun newInstance(layoutRes: Int) = CustomDialogFragment().apply {
            arguments = Bundle().apply { putInt(LAYOUT_RES, layoutRes) }
            setStyle(STYLE_NO_TITLE, 0)
        }
    }

    /**
     * Only onViewCreate has no body, so a lambda can serve as the listener, and onLayoutParams
     * does nothing unless overridden.
     */
    fun interface OnDialogFragmentCreateListener {
        fun onLayoutParams(dialogFragment: DialogFragment, layoutParams: WindowManager.LayoutParams) {
        }

        fun onViewCreate(dialogFragment: CustomDialogFragment, view: View)
    }

    /**
     * Held only in memory, so a fragment the system re-creates has no listener and its view is
     * left unfilled.
     */
    private var createListener: OnDialogFragmentCreateListener? = null
    private var dismissListener: (() -> Unit)? = null
    private var isBottom = false

    fun showDialogFragment(fragmentManager: FragmentManager, cancelable: Boolean, listener: OnDialogFragmentCreateListener): DialogFragment {
        createListener = listener
        isCancelable = cancelable
        show(fragmentManager, javaClass.simpleName)
        return this
    }

    /**
     * Shown at the bottom of the screen, full width.
     */
    fun showBottomDialogFragment(fragmentManager: FragmentManager, cancelable: Boolean, listener: OnDialogFragmentCreateListener): DialogFragment {
        // Set before show, so onStart, which runs later, sees it.
        isBottom = true
        return showDialogFragment(fragmentManager, cancelable, listener)
    }

    fun showBottomDialogFragment(fragmentManager: FragmentManager, listener: OnDialogFragmentCreateListener) =
        showBottomDialogFragment(fragmentManager, true, listener)

    fun setOnDismissListener(listener: () -> Unit) {
        dismissListener = listener
    }

    /**
     * requireArguments throws if the fragment was not made through newInstance.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(requireArguments().getInt(LAYOUT_RES), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createListener?.onViewCreate(this, view)
    }

    override fun onStart() {
        super.onStart()
        // Without a dialog there is no window, and then nothing is changed.
        val window = dialog?.window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layoutParams = window.attributes
        if (isBottom) {
            layoutParams.gravity = Gravity.BOTTOM
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        }
        // The listener runs after the bottom settings, so it can override gravity or width;
        // assigning the attributes back applies the changes.
        createListener?.onLayoutParams(this, layoutParams)
        window.attributes = layoutParams
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the superclass has handled the dismissal, including one caused by cancelling.
        dismissListener?.invoke()
    }
}
