/*
 * Runs coroutine work and flow subscriptions in the view model's scope, reports their failures
 * through one shared onError callback, and drives an isLoading LiveData flag. launchHandler stores
 * the callback and starts the block with a handler that passes uncaught exceptions to handleError.
 * subscribe sets loading when collection starts, delivers each item on Main, then hides loading;
 * on failure it hides loading and calls handleError. Because onError is shared, the most recent
 * launchHandler call decides who receives errors.
 */
package com.mobile.vmb.chat.ai.base.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mobile.vmb.chat.ai.ui.features.main.MainApplication
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActivityProvider

abstract class BaseViewModel : ViewModel(), DefaultLifecycleObserver, CoroutineScope {

    var onError: ((msg: String?) -> Unit)? = null

    val isLoading: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    /**
     * Combined with Main below, this job forms the class's own CoroutineScope, separate from the
     * viewModelScope that launchHandler and subscribe use.
     */
    val job: CompletableJob = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    val context: MainApplication by lazy {
        MainApplication.INSTANCE
    }

    private val activity: AppCompatActivity by lazy {
        ActivityProvider.currentActivity()
    }

    private val coroutineExceptionHandler: CoroutineExceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                exception.printStackTrace()
                handleError(exception)
            }
        }

    // Wraps the value in a flow that emits it on the default dispatcher
    fun <T> T.flowOnIO() = flow { emit(this@flowOnIO) }.flowOn(Dispatchers.Default)

    fun handleError(
        e: Throwable? = null,
        msg: String? = null
    ) {
        e?.printStackTrace()
        // Only the throwable's message is forwarded, so a call without a throwable passes null.
        onError?.invoke(e?.message)
    }

    fun launchHandler(onError: ((msg: String?) -> Unit)? = null, block: suspend CoroutineScope.() -> Unit) {
        // Overwrites the shared callback, even with null, so errors from earlier launches now
        // reach this caller's callback.
        this.onError = onError
        viewModelScope.launch(
            coroutineExceptionHandler,
            block = block
        )
    }

    @JvmName("subscribeTo")
    fun <T> subscribe(flow: Flow<T>, onLoading: Boolean = true, onNext: suspend (T) -> Unit) = flow.subscribe(onLoading, onNext)

    fun <T> Flow<T>.subscribe(onLoading: Boolean = true, onNext: suspend (T) -> Unit) {
        // Passing false writes false to the flag at start rather than leaving it unchanged.
        onStart { isLoading.value = onLoading }
            .onEach {
                withContext(Dispatchers.Main) {
                    onNext(it)
                    // Runs after every item, so a flow emitting several items hides loading after
                    // the first.
                    hideLoading()
                }
            }
            .catch { e ->
                val exception = Throwable(e)
                exception.printStackTrace()
                withContext(Dispatchers.Main) {
                    hideLoading()
                    // The wrapper's message is e.toString(), so an IOException("timeout") reaches
                    // onError as "java.io.IOException: timeout".
                    handleError(exception)
                }
            }
            .launchIn(viewModelScope)

    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the class's own scope as well as viewModelScope.
        job.cancel()
        viewModelScope.cancel()
    }

    /**
     * Resolves the string through the application context.
     */
    fun getResourceString(id: Int): String = context.getString(id)

    fun hideLoading(){
        isLoading.value = false
    }

    fun showLoading() {
        isLoading.value = true
    }
}
