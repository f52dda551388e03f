/*
 * Shows a centered dialog listing storehouses and passes the chosen one to a callback set by the
 * caller. StorehouseAdapter shows the same bean objects that the confirm button later reads for
 * their select flags. Cancel, or the host activity being destroyed, just closes the dialog.
 */
package com.mibetra.xpxpicking.widget

import android.app.Dialog
import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent
import android.support.v7.app.AppCompatActivity
import android.view.Gravity
import com.mibetra.xpxpicking.R
import com.mibetra.xpxpicking.adapter.StorehouseAdapter
import com.mibetra.xpxpicking.bean.StorehouseBean
import com.mibetra.xpxpicking.core.App
import com.mibetra.xpxpicking.databinding.DialogStorehouseBinding
import com.mibetra.xpxpicking.utils.ToastUtil

class StorehouseDialog(data: List<StorehouseBean>, appCompatActivity: AppCompatActivity) : Dialog(appCompatActivity), LifecycleObserver {

    private var listener: ((StorehouseBean) -> Unit)? = null

    /**
     * Inflated when the object is built, before init runs, because init wires its views and makes
     * it the window content.
     */
    var vb: DialogStorehouseBinding = DialogStorehouseBinding.inflate(layoutInflater)

    init {
        // Registering lets the ON_DESTROY handler below close the dialog when the activity goes
        // away.
        appCompatActivity.lifecycle.addObserver(this)
        val adapter = StorehouseAdapter(data)
        vb.rv.adapter = adapter
        vb.commonConfirm.setOnClickListener {
            // Reads the select flags on the beans passed in; nothing in this class sets them.
            val selectData = data.filter { it.select }
            if (selectData.isEmpty()) {
                ToastUtil.show("请选择要操作的库房")
            } else {
                // Only the first selected storehouse is passed on
                listener?.invoke(selectData.first())
                dismiss()
            }
        }
        vb.commonCancel.setOnClickListener { dismiss() }
        window?.apply {
            setBackgroundDrawableResource(R.drawable.qmui_s_switch_track)
            setGravity(Gravity.CENTER)
            setWindowAnimations(R.style.popup_anim_drop_down)
            setContentView(vb.root)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        if (this.isShowing) {
            dismiss()
        }
    }

    /**
     * Call this before the user confirms; with null, confirm still closes the dialog but reports
     * nothing.
     */
    fun setListener(listener: ((StorehouseBean) -> Unit)?) {
        this.listener = listener
    }

    override fun show() {
        super.show()
        window?.let {
            val layoutParams = it.attributes
            // Applied after super.show() so it sizes the shown window; e.g. a 1080 px wide screen
            // gives (1080 * 0.85).toInt() = 918 px.
            layoutParams.width = (App.get().resources.displayMetrics.widthPixels * 0.85).toInt()
            it.attributes = layoutParams
        }
    }
}
