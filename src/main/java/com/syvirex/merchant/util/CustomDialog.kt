/*
 * Builds the app's popup dialogs, each by inflating a layout into a Dialog with DialogTheme,
 * sizing its window, showing it, and then wiring buttons on the inflated view. A confirm button
 * runs the caller's callback first and dismisses the dialog afterwards, so the callback still runs
 * while the dialog is open. Centered dialogs go through setDialog for their size; the bottom
 * picker sets its own window gravity, animation and size.
 */
package com.syvirex.merchant.util

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView

import com.syvirex.merchant.R

object CustomDialog {

    /**
     * Shows telNum; the confirm button hands that same string back to the callback, and cancel
     * only closes the dialog.
     */
    fun callTel(mContext: Context, telNum: String, function: (String) -> Unit) {
        val dialog = Dialog(mContext, R.style.DialogTheme)
        val view = View.inflate(mContext, R.layout.dialog_call_tel, null)
        dialog.setContentView(view)
        // Must follow setContentView; for a 1080 px wide screen this makes the window 864 px wide.
        setDialog(mContext, dialog)
        dialog.show()
        view.findViewById<TextView>(R.id.telContent).text = telNum
        view.findViewById<View>(R.id.cancel).setOnClickListener { dialog.dismiss() }
        view.findViewById<View>(R.id.call).setOnClickListener {
            function.invoke(telNum)
            dialog.dismiss()
        }
    }

    /**
     * Behaves like callTel but inflates dialog_cut instead of dialog_call_tel.
     */
    fun callTelcut(
        mContext: Context,
        telNum: String,
        function: (String) -> Unit
    ) {
        val dialog = Dialog(mContext, R.style.DialogTheme)
        val view = View.inflate(mContext, R.layout.dialog_cut, null)
        dialog.setContentView(view)
        setDialog(mContext, dialog)
        dialog.show()
        view.findViewById<TextView>(R.id.telContent).text = telNum
        view.findViewById<View>(R.id.cancel).setOnClickListener { dialog.dismiss() }
        view.findViewById<View>(R.id.call).setOnClickListener {
            function.invoke(telNum)
            dialog.dismiss()
        }
    }

    /**
     * This overload is chosen by its no-argument callback and adds a custom label for the confirm
     * button.
     */
    fun callTelcut(
        mContext: Context,
        telNum: String,
        submitTxt: String,
        function: () -> Unit
    ) {
        val dialog = Dialog(mContext, R.style.DialogTheme)
        val view = View.inflate(mContext, R.layout.dialog_cut, null)
        dialog.setContentView(view)
        setDialog(mContext, dialog)
        dialog.show()
        view.findViewById<TextView>(R.id.telContent).text = telNum
        view.findViewById<View>(R.id.cancel).setOnClickListener { dialog.dismiss() }
        // Relabels the confirm button in place; the click listener below is set on the same view.
        view.findViewById<TextView>(R.id.call).text = submitTxt
        view.findViewById<View>(R.id.call).setOnClickListener {
            function.invoke()
            dialog.dismiss()
        }
    }

    /**
     * Only the confirm button is wired in this method, and it passes telNum to the callback before
     * closing.
     */
    fun calldate(mContext: Context, telNum: String, function: (String) -> Unit) {
        val dialog = Dialog(mContext, R.style.DialogTheme)
        val view = View.inflate(mContext, R.layout.dialog_data, null)
        dialog.setContentView(view)
        setDialog(mContext, dialog)
        dialog.show()
        view.findViewById<TextView>(R.id.telContent).text = telNum
        view.findViewById<View>(R.id.call).setOnClickListener {
            function.invoke(telNum)
            dialog.dismiss()
        }
    }


    /**
     * Same flow as calldate but with the dialog_bank layout.
     */
    fun callbank(mContext: Context, telNum: String, function: (String) -> Unit) {
        val dialog = Dialog(mContext, R.style.DialogTheme)
        val view = View.inflate(mContext, R.layout.dialog_bank, null)
        dialog.setContentView(view)
        setDialog(mContext, dialog)
        dialog.show()
        view.findViewById<TextView>(R.id.telContent).text = telNum
        view.findViewById<View>(R.id.call).setOnClickListener {
            function.invoke(telNum)
            dialog.dismiss()
        }
    }

    /**
     * Only informs the user: the confirm button closes the dialog and runs no callback.
     */
    fun contractTip(mContext: Context) {
        val dialog = Dialog(mContext, R.style.DialogTheme)
        val view = View.inflate(mContext, R.layout.dialog_tip_contract, null)
        dialog.setContentView(view)
        setDialog(mContext, dialog)
        dialog.show()
        view.findViewById<Button>(R.id.confirm_btn).setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Bottom sheet with two choices; both pass the clicked view to the callback, so the caller
     * tells them apart by its id. A null context throws at the !! below.
     */
    fun changeHeader(
        mContext: Context?,
        function: (view: View) -> Unit
    ) {
        val dialog = Dialog(mContext!!, R.style.DialogTheme)
        val view = View.inflate(mContext, R.layout.dialog_change_item, null)
        dialog.setContentView(view)
        //获取Dialog所在的窗体
        val dialogWindow = dialog.window!!
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM)
        dialogWindow.setWindowAnimations(R.style.bottom_in_out)
        // Fills the whole window instead of using setDialog's 80 percent width.
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog.show()
        view.findViewById<View>(R.id.tv_open_photo).setOnClickListener {
            function.invoke(it!!)
            dialog.dismiss()
        }
        view.findViewById<View>(R.id.tv_open_camera).setOnClickListener {
            function.invoke(it!!)
            dialog.dismiss()
        }
        view.findViewById<View>(R.id.tv_cancel).setOnClickListener {
            dialog.dismiss()
        }

    }


    /**
     * Centers the window and sets its width to 0.8 times the screen width, truncated to an int,
     * with height wrapping the content; a dialog without a window throws at the !!.
     */
    fun setDialog(context: Context?, dialog: Dialog) {
        val dialogWindow = dialog.window!!
        dialogWindow.setGravity(Gravity.CENTER)
        dialogWindow.setLayout(
            (UIUtils.getWidthPixels(context) * 0.8f).toInt(),
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Docks the window at the bottom, sized to the full screen width and the parent's full height.
     */
    fun setwithdrawDialog(
        context: Context?,
        dialog: Dialog
    ) {

        val dialogWindow = dialog.window!!
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM)

        // Full width and full height.
        dialogWindow.setLayout(
            UIUtils.getWidthPixels(context),
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
}
