package com.ixlevio.common.base

import android.view.View
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import com.ixlevio.common.event.Message
import com.ixlevio.common.event.SingleLiveEvent
import com.ixlevio.common.network.ExceptionHandle
import com.ixlevio.common.network.ResponseThrowable
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Base of every view model. A request runs in this view model's scope: the loading dialog is
 * shown (through [defUI], which the base screens observe), the call runs off the main thread,
 * a successful envelope hands its payload on, and a failure reaches the error callback (by
 * default a toast). When the call ends, the dialog is dismissed and the screen's pull-to-refresh
 * and load-more are finished. A server answer with [LOGIN_OUT_CODE] means the session has expired and
 * posts the "login_out" event, which the main screen turns into a logout.
 */
open class BaseViewModel : ViewModel(), LifecycleObserver {

    val defUI: UIChange by lazy { UIChange() }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Runs the block on the main thread in this view model's scope.
     */
    fun launchUI(block: suspend CoroutineScope.() -> Unit): Job = scope.launch { block() }

    /**
     * Runs the block (which handles the answer itself); failures go to [error].
     */
    fun launchGo(
        block: suspend CoroutineScope.() -> Unit,
        error: suspend CoroutineScope.(ResponseThrowable) -> Unit = {
            defUI.toastEvent.postValue(it.errMsg)
        },
        complete: suspend CoroutineScope.() -> Unit = {},
        isShowDialog: Boolean = true
    ) {
        if (isShowDialog) defUI.showDialog.call()
        launchUI {
            handleException({ block() }, { error(it) }, {
                defUI.dismissDialog.call()
                defUI.dismissRefreshAndLoad.call()
                complete()
            })
        }
    }

    /**
     * Calls the server and hands the payload of a successful answer to [success]; a refused
     * answer or a failed call reaches [error] as a [ResponseThrowable].
     */
    fun <T> launchOnlyresult(
        block: suspend CoroutineScope.() -> IBaseResponse<T>,
        success: (T) -> Unit,
        error: (ResponseThrowable) -> Unit = {
            defUI.toastEvent.postValue(it.errMsg)
        },
        complete: () -> Unit = {},
        isShowDialog: Boolean = true
    ) {
        if (isShowDialog) defUI.showDialog.call()
        launchUI {
            handleException(
                {
                    val response = withContext(Dispatchers.IO) { block() }
                    if (!response.isSuccess()) {
                        throw ResponseThrowable(response)
                    }
                    @Suppress("UNCHECKED_CAST")
                    success(response.data() as T)
                },
                { error(it) },
                {
                    defUI.dismissDialog.call()
                    defUI.dismissRefreshAndLoad.call()
                    complete()
                }
            )
        }
    }

    private suspend fun handleException(
        block: suspend CoroutineScope.() -> Unit,
        error: suspend CoroutineScope.(ResponseThrowable) -> Unit,
        complete: suspend CoroutineScope.() -> Unit
    ) {
        coroutineScope {
            try {
                block()
            } catch (e: Throwable) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                val ex = ExceptionHandle.handleException(e)
                if (ex.code == LOGIN_OUT_CODE) {
                    LiveEventBus.get<String>("login_out").post(ex.errMsg)
                }
                error(ex)
            } finally {
                complete()
            }
        }
    }

    /**
     * Click handler the data-bound layouts attach to their buttons (`@{viewModel::onClick}`).
     */
    open fun onClick(view: View) {}

    override fun onCleared() {
        super.onCleared()
        scope.cancel()
    }

    /**
     * One-off UI events the base screens observe.
     */
    inner class UIChange {
        val showDialog by lazy { SingleLiveEvent<String?>() }
        val dismissDialog by lazy { SingleLiveEvent<Void?>() }
        val toastEvent by lazy { SingleLiveEvent<String>() }
        val msgEvent by lazy { SingleLiveEvent<Message>() }
        val dismissRefreshAndLoad by lazy { SingleLiveEvent<Void?>() }
    }

    companion object {
        /** The server's code for an expired or unknown session. */
        const val LOGIN_OUT_CODE = "401"
    }
}
