/*
 * Shows the stock-transfer entry screen: a white-on-primary toolbar whose back arrow closes the
 * activity, and two image buttons. One button opens WareHouseCreateActivity directly and the other
 * opens WareHouseListActivity through its start helper.
 */
package com.mibetra.xpxpicking.activity.warehouse

import android.content.Intent
import android.os.Bundle

import com.mibetra.xpxpicking.R
import com.mibetra.xpxpicking.base.BaseActivity
import com.mibetra.xpxpicking.databinding.ActivityWareHouseBinding
import com.mibetra.xpxpicking.utils.lazyOnUI
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

/**
 * 调仓选择界面
 */
class WareHouseActivity : BaseActivity() {
    private val bind by lazyOnUI {
        ActivityWareHouseBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        // setContentView is the first read of bind. initView runs after it so that its listeners
        // go on the views already on screen.
        setContentView(bind.root)
        initView()
    }

    private fun initView() {
        bind.apply {
            // Toolbar colours and the back icon are set in code rather than in the layout.
            toolbarContainer.toolbar.setBackgroundColor(resources.getColor(R.color.colorPrimary))
            toolbarContainer.toolbarBack.setImageResource(R.mipmap.return_white)
            toolbarContainer.toolbarTitle.text = "调仓"
            toolbarContainer.toolbarTitle.setTextColor(resources.getColor(R.color.white))
            toolbarContainer.toolbarBack.setOnClickListener {
                finish()
            }

            createImg.setOnClickListener {
                startActivity(Intent(this@WareHouseActivity, WareHouseCreateActivity::class.java))
            }

            getImg.setOnClickListener {
                WareHouseListActivity.start(this@WareHouseActivity)
            }
        }
    }
}
