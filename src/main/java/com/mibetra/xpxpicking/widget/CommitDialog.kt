/*
 * Builds a confirm dialog from the commit_dialog layout, filling the message, button texts and
 * colours only where the caller set a value other than the empty string or -1. Settings are plain
 * fields read when convertView runs. setShowBtnNum(1, text) then hides the cancel button and its
 * divider line. Both buttons dismiss the dialog before calling the optional listener.
 */
package com.mibetra.xpxpicking.widget

import android.support.v4.app.FragmentActivity
import android.view.View
import android.widget.TextView
import com.mibetra.xpxpicking.R

class CommitDialog : BaseDialog {
    var msg = ""//提示内容
    var nagivateText = ""//取消键文字
    var nagivateColor = -1//取消键文字颜色
    var positiveText = ""//确认键文字
    var positiveColor = -1//确认键文字颜色
    private var clickListenerInterface: ClickListenerInterface? = null//监听点击事件
    /**
     * Only the value 1 has an effect in convertView; -1 and other values keep both buttons.
     */
    private var btnShowNum = -1//显示按钮数量
    private var btnText = ""//确定按钮文字

    constructor(activity: FragmentActivity, msg: String, nagivateText: String, nagivateColor: Int, positiveText: String, positiveColor: Int) : super(activity) {
        this.msg = msg
        this.nagivateText = nagivateText
        this.nagivateColor = nagivateColor
        this.positiveText = positiveText
        this.positiveColor = positiveColor
    }

    /**
     * Passes empty strings and -1, so the layout's own text and colours stay.
     */
    constructor(activity: FragmentActivity) : this(activity, "", "", -1, "", -1)

    constructor(activity: FragmentActivity, msg: String) : this(activity, msg, "", -1, "", -1)

    /**
     * 只设置显示按钮数量为1 的情况下，手动设置按钮text
     * @param num
     * @param text
     */
    fun setShowBtnNum(num: Int, text: String){
        btnShowNum = num
        btnText = text

    }

    override fun convertView(view: View) {
        val commit_line = view.findViewById<View>(R.id.commit_line)
        val tvMessage = view.findViewById<TextView>(R.id.message)
        val tvNo = view.findViewById<TextView>(R.id.no)
        val tvYes = view.findViewById<TextView>(R.id.yes)
        //提示内容
        if (msg.isNotEmpty()) {
            tvMessage.text = msg
        }
        //取消键内容
        if (nagivateText.isNotEmpty()) {
            tvNo.text = nagivateText
        }
        //取消键颜色
        if (nagivateColor != -1) {
            // The colour fields hold colour resource ids, resolved here through the context's
            // resources.
            tvNo.setTextColor(context.resources.getColor(nagivateColor))
        }
        //确认键内容
        if (positiveText.isNotEmpty()) {
            tvYes.text = positiveText
        }
        //确认键颜色
        if (positiveColor != -1) {
            tvYes.setTextColor(context.resources.getColor(positiveColor))
        }
        if (btnShowNum == 1){
            tvNo.visibility = View.GONE
            commit_line.visibility = View.GONE
            // btnText replaces any positiveText set above, since this step runs later.
            tvYes.text = btnText
        }
        tvNo.setOnClickListener {
            // Dismisses before the callback, so the listener runs with the dialog already closing;
            // with no listener set, a click only dismisses.
            dismiss()
            clickListenerInterface?.doNo()
        }
        tvYes.setOnClickListener {
            dismiss()
            clickListenerInterface?.doYes()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.commit_dialog
    }

    override fun initData() {
    }

    fun setClicklistener(clickListenerInterface: ClickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface
    }

    /**
     * 点击事件接口 主要判断确认和取消哪个被点击
     */
    interface ClickListenerInterface {
        fun doNo();
        fun doYes();
    }

    override fun onShow() {
    }

    override fun onDismiss() {
    }

    override fun onDestroyDialog() {
    }
}
