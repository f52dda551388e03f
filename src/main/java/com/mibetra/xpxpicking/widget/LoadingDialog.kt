/*
 * Shows a loading dialog that touches outside it cannot dismiss. Its text is replaced by msg only
 * when msg is non-empty, and the other BaseDialog hooks do nothing.
 */
package com.mibetra.xpxpicking.widget

import android.support.v4.app.FragmentActivity
import android.view.View
import android.widget.TextView
import com.mibetra.xpxpicking.R

/**
 * Loading dialog with an optional message.
 */
class LoadingDialog(activity: FragmentActivity, var msg: String) : BaseDialog(activity) {
    constructor(activity: FragmentActivity) : this(activity, "")

    override fun getLayoutId(): Int = R.layout.layout_loding_dialog

    override fun initData() {
    }

    override fun convertView(view: View) {
        // An empty msg, as from the one-argument constructor, keeps whatever text the layout
        // defines.
        if (msg.isNotEmpty()) {
            val tvMsg = view.findViewById<TextView>(R.id.tv_msg)
            tvMsg.text = msg
        }
    }

    override fun onShow() {
        setCanceledOnTouchOutside(false)
    }

    override fun onDestroyDialog() {

    }


    override fun onDismiss() {
    }
}
