/*
 * Wraps two storehouse calls that carry a login token: one fetches the list of storehouses and the
 * other submits the chosen store id. Both use a single ApiServer2 instance, created when the
 * object is first used. Each attaches its listener through withLife with the caller's lifecycle.
 * On success onEnd is called after onSuccess, and on failure onEnd is called alone.
 */
package com.mibetra.xpxpicking.imp

import android.arch.lifecycle.Lifecycle
import com.mibetra.xpxpicking.bean.SelectStoreDataBean
import com.mibetra.xpxpicking.bean.StoreDataBean
import com.mibetra.xpxpicking.core.ApiManager
import com.mibetra.xpxpicking.core.ConstantsApi
import com.mibetra.xpxpicking.http.ApiServer2
import com.mibetra.xpxpicking.http.FastHttpWithBaseEntityListener
import com.mibetra.xpxpicking.http.HttpAccessState
import com.mibetra.xpxpicking.utils.withLife
import kotlin.jvm.JvmStatic

object LoginImp {

    private val service = ApiManager.getInstance().getService(ApiServer2::class.java)

    @JvmStatic
    fun showSelectStorehouse(lifecycle: Lifecycle,
                             token: String,
                             onEnd: (() -> Unit), onSuccess: ((storeList: StoreDataBean) -> Unit)) {
        service.getStorehouseList(
                ConstantsApi.LOGIN_SELECT_STOREHOUSE,
                token
        ).withLife(lifecycle, object : FastHttpWithBaseEntityListener<StoreDataBean>() {
            override fun onRealSuccess(data: StoreDataBean) {
                // onSuccess runs before onEnd, so onEnd always comes after the result has been
                // handled.
                onSuccess.invoke(data)
                onEnd.invoke()
            }

            override fun onRealFailure(state: HttpAccessState, msg: String) {
                // The failure state and message are dropped, so callers only learn that the
                // request finished without a result.
                onEnd.invoke()
            }
        })

    }



    @JvmStatic
    fun selectStorehouse(lifecycle: Lifecycle, token: String, storeId: String,
                         onEnd: (() -> Unit), onSuccess: ((reData: SelectStoreDataBean) -> Unit)) {
        service.selectStorehouse(
                ConstantsApi.LOGIN_UPDATE_CURRENT_STORE_CONFIG, storeId, token).withLife(lifecycle, object : FastHttpWithBaseEntityListener<SelectStoreDataBean>() {
            override fun onRealSuccess(data: SelectStoreDataBean) {
                // The same order applies here: the selection result is handed over first and onEnd
                // follows on both outcomes.
                onSuccess.invoke(data)
                onEnd.invoke()
            }

            override fun onRealFailure(state: HttpAccessState, msg: String) {
                onEnd.invoke() }
        })
    }


}
