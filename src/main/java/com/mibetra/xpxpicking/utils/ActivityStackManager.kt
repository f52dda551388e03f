/*
 * Keeps an app-wide stack of BaseActivity instances, newest on top, and a counter changed only by
 * addActivity and removeActivity. The finish methods remove entries and call finish on them,
 * leaving the counter as it is. The query methods read the top, the entry below it, class
 * membership or a copied snapshot.
 */
package com.mibetra.xpxpicking.utils

import android.app.Activity
import com.mibetra.xpxpicking.base.BaseActivity
import java.util.Stack
import kotlin.jvm.JvmStatic

object ActivityStackManager {
    private val activityStack = Stack<BaseActivity>()

    /**
     * 入栈次数与出栈次数之差
     */
    private var activityStopCount = 0


    /**
     * 将当前Activity推入栈中
     */
    @JvmStatic
    fun addActivity(activity: BaseActivity) {
        activityStack.add(activity)
        activityStopCount++
    }

    /**
     * 将当前Activity推出栈
     */
    @JvmStatic
    fun removeActivity(activity: BaseActivity) {
        activityStack.remove(activity)
        activityStopCount--
    }


    /**
     * 获得上一个Activity
     */
    @JvmStatic
    fun preActivity(): BaseActivity? {
        // With [A, B, C] the index is 1, giving B; with fewer than two entries getOrNull yields
        // null.
        return activityStack.getOrNull(activityStack.size - 2)
    }

    /**
     * 结束当前Activity
     */
    @JvmStatic
    fun finishActivity(activity: BaseActivity? = getCurrentActivity()) {
        // The default argument is read at call time, so a bare call finishes the current top
        // activity; a null argument does nothing.
        activity?.let {
            activityStack.remove(activity)
            it.finish()
        }
    }


    /**
     * 结束指定Activity
     */
    @JvmStatic
    fun finishActivity(cls: Class<*>) {
        finishActivity(cls.name)
    }

    /**
     * 将满足指定Activity名字的结束掉
     */
    @JvmStatic
    fun finishActivity(clsName: String) {
        // Iterates from the top so that removing index i only shifts entries above it, which were
        // already checked; every match is finished, not just the first.
        for (i in activityStack.size - 1 downTo 0) {
            if (activityStack[i].javaClass.name == clsName) {
                finishActivity(activityStack[i])
            }
        }
    }

    /**
     * 结束所有的Activity
     */
    @JvmStatic
    fun finishAllActivity(vararg ignoreActivity: BaseActivity = arrayOf()) {

        when (ignoreActivity.size) {
            0 -> {
                activityStack.forEach {
                    it.finish()
                }

                activityStack.clear()
            }
            1 -> {
                activityStack.forEach {
                    if (it != ignoreActivity[0]) {
                        it.finish()
                    }
                }
                // The ignored activity becomes the only entry, even if it was not in the stack
                // before.
                activityStack.clear()
                activityStack.add(ignoreActivity[0])
            }
            else -> {
                for (i in activityStack.size - 1 downTo 0) {
                    //如果数组中不存在，结束该activity
                    if (!ignoreActivity.contains(activityStack[i])) {
                        finishActivity(activityStack[i])
                    }
                }
            }
        }
    }

    /**
     * 返回到指定的Activity
     */
    @JvmStatic
    fun returnToActivity(cls: Class<*>) {
        // Compares exact classes, so a subclass does not stop the loop; if no entry matches, the
        // whole stack is finished.
        while (activityStack.size > 0 && activityStack.peek().javaClass != cls) {
            finishActivity(activityStack.peek())
        }
    }

    /**
     * 判断是否存在正在打开该Activity
     */
    @JvmStatic
    fun isOpenedActivity(cls: Class<*>): Boolean {
        activityStack.forEach {
            if (cls == it.javaClass) {
                return true
            }
        }

        return false
    }

    @JvmStatic
    fun getCurrentActivity(): BaseActivity? =
        if (activityStack.size > 0) activityStack[activityStack.size - 1] else null


    /**
     * 获取当前应用是否是在后台
     */
    @JvmStatic
    fun isBackground(): Boolean {
        return activityStopCount <= 0
    }

    /**
     * 当前Activity栈的状态
     */
    @JvmStatic
    fun getNowStack(): List<Activity> = ArrayList<Activity>(activityStack)
}
