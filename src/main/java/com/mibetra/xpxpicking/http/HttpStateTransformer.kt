/*
 * An RxJava transformer that splits Retrofit responses by HTTP status: 2xx becomes a DataWrapper
 * and anything else becomes an error.
 */
package com.mibetra.xpxpicking.http

import retrofit2.Response
import rx.Observable

class HttpStateTransformer<T:Any>: Observable.Transformer<Response<T>, DataWrapper<T>> {
    override fun call(t: Observable<Response<T>>): Observable<DataWrapper<T>> {
        return t.flatMap {
            // isSuccessful covers codes 200–299. A 404 becomes an HttpExceptionWrapper with
            // realHttpCode 404 and RESPONSE_ERROR, which ends the stream through onError.
            if(it.isSuccessful){
                val dataWrapper = DataWrapper<T>()
                dataWrapper.httpCode = it.code()
                dataWrapper.httpMessage = it.message()
                // body() can be null even on success, for example on a 204, so data may stay null.
                dataWrapper.data = it.body()
                Observable.just(dataWrapper)
            }else{
                val ex = HttpExceptionWrapper("access failure")
                ex.realHttpCode = it.code()
                ex.realHttpMsg = it.message()
                ex.state = HttpAccessState.RESPONSE_ERROR
                Observable.error(ex)
            }
        }
    }
}
