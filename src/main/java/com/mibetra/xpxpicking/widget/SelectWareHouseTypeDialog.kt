/*
 * Presents a centred dialog that lists warehouse types through WareHouseTypeAdapter. On confirm,
 * it passes the first entry whose select flag is true to the listener. It observes the host
 * activity's lifecycle and dismisses itself when that activity is destroyed. Kotlin runs the two
 * init blocks in declaration order, so the observer is registered before the binding, buttons and
 * window are set up.
 */
package com.mibetra.xpxpicking.widget

import android.app.Dialog
import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent
import android.support.v7.app.AppCompatActivity
import android.view.Gravity
import com.mibetra.xpxpicking.R
import com.mibetra.xpxpicking.adapter.warehouse.WareHouseTypeAdapter
import com.mibetra.xpxpicking.bean.warehouse.WareHouseTypeBean
import com.mibetra.xpxpicking.core.App
import com.mibetra.xpxpicking.databinding.DialogSelectWareHouseTypeBinding
import com.mibetra.xpxpicking.utils.ToastUtil

class SelectWareHouseTypeDialog(data:MutableList<WareHouseTypeBean>, appCompatActivity: AppCompatActivity) :
    Dialog(appCompatActivity),
    LifecycleObserver {
    private var listener: ((WareHouseTypeBean) -> Unit)? = null

    init {
        appCompatActivity.lifecycle.addObserver(this)
    }

    var vb: DialogSelectWareHouseTypeBinding
    /**
     * Runs on the activity's ON_DESTROY; the isShowing check leaves a hidden dialog untouched.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        if(isShowing){
            dismiss()
        }
    }

    fun setListener(listener: ((WareHouseTypeBean) -> Unit)?) {
        this.listener = listener
    }

    init {
        vb = DialogSelectWareHouseTypeBinding.inflate(layoutInflater)
        vb.rv.adapter = WareHouseTypeAdapter(data)
        vb.commonConfirm.setOnClickListener {
            // Reads the select flags from the same list given to the adapter, as they are at click
            // time; with several entries selected, only the first is passed on.
            val selectData = data.filter { it.select }
            if ( selectData.isEmpty()) {
                ToastUtil.show("请选择要操作的库房")
                return@setOnClickListener
            }
            // The listener runs before dismiss, and with no listener set the dialog still closes.
            listener?.invoke(selectData.first())
            dismiss()
        }
        vb.commonCancel.setOnClickListener {
            dismiss()
        }

        window?.apply {
            setBackgroundDrawableResource(R.drawable.qmui_s_switch_track)
            setGravity(Gravity.CENTER)
            setWindowAnimations(R.style.popup_anim_drop_down)
            setContentView(vb.root)
        }
    }

    override fun show() {
        super.show()

        window?.apply {
            val attr = attributes
            // Applied after super.show() as 85% of the screen width, e.g. 1080 px gives 918.
            attr.width = (App.get().resources.displayMetrics.widthPixels * 0.85).toInt()
            attributes = attr
        }
    }
}
