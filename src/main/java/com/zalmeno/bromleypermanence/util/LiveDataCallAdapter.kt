/*
 * Adapts a Retrofit Call into LiveData of GenericApiResponse. The call runs when the LiveData
 * first gets an active observer, and the response or failure is then posted as that LiveData's
 * value.
 */
package com.zalmeno.bromleypermanence.util

import androidx.lifecycle.LiveData

import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response

class LiveDataCallAdapter<R>(
    private val responseType: Type
): CallAdapter<R, LiveData<GenericApiResponse<R>>> {
    override fun responseType(): Type = responseType

    override fun adapt(call: Call<R>): LiveData<GenericApiResponse<R>> {
        return object : LiveData<GenericApiResponse<R>>(){

            /**
             * Makes sure the call is enqueued only once, so later reactivations (such as a
             * rotation) do not send the request again.
             */
            private val started: AtomicBoolean = AtomicBoolean(false)

            override fun onActive() {

                super.onActive()

                if(started.compareAndSet(false, true)){
                    call.enqueue(object : Callback<R>{
                        override fun onResponse(call: Call<R>, response: Response<R>) {
                            // postValue is used because it can be called from any thread.
                            postValue(GenericApiResponse.create(response))
                        }

                        override fun onFailure(call: Call<R>, throwable: Throwable) {
                            postValue(GenericApiResponse.create(throwable))
                        }

                    })
                }
            }
        }
    }


}
