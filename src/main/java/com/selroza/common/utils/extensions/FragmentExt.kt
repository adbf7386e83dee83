/*
 * Binds view events of fragments and dialogs (clicks, checked and focus changes, text edits, IME
 * actions) to corbind flows collected in the host's lifecycleScope, and adds toolbar, snackbar,
 * dialog and error helpers that go through the hosting activity. Every event helper runs the
 * callback inside try/catch, so a failing callback is reported with sendToCrashlytics and
 * collection goes on. Helpers that return a Job let the caller cancel one listener early;
 * otherwise collection ends when the lifecycleScope is cancelled.
 */
package com.selroza.common.utils.extensions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.selroza.common.ui.BaseActivity
import com.selroza.common.ui.BaseDialogFragment
import com.selroza.common.ui.BaseFragment
import com.selroza.common.ui.dialogs.BaseBottomSheetDialog
import com.selroza.domain.models.general.ToastType
import com.selroza.domain.utils.sendToCrashlytics
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.ldralighieri.corbind.view.clicks
import ru.ldralighieri.corbind.view.focusChanges
import ru.ldralighieri.corbind.widget.checkedChanges
import ru.ldralighieri.corbind.widget.editorActions
import ru.ldralighieri.corbind.widget.textChanges
import timber.log.Timber

/**
 * Repeated clicks are limited by throttleFirst(1500L) before they reach the callback.
 */
fun BaseFragment<*>.click(view: View, callback: (View) -> Unit) {
    view.clicks().throttleFirst(1500L)
        .onEach {
            // The catch stays inside onEach because an exception that escapes would end the
            // launched collection, and later clicks would be ignored.
            try {
                callback(view)
                Timber.tag("!!!").d("Button Clicks")
            } catch (e: Exception) {
                e.sendToCrashlytics()
            }
        }.launchIn(this@click.lifecycleScope)
}

fun BaseDialogFragment<*>.click(view: View, callback: (View) -> Unit) {
    view.clicks().throttleFirst(1500L)
        .onEach {
            try {
                callback(view)
                Timber.tag("!!!").d("Button Clicks")
            } catch (e: Exception) {
                e.sendToCrashlytics()
                // Unlike the BaseFragment variant, the dialog also calls showError() after
                // reporting the failure.
                showError()
            }
        }.launchIn(this@click.lifecycleScope)
}

fun BaseBottomSheetDialog<*>.click(view: View, callback: (View) -> Unit) {
    view.clicks().throttleFirst(1500L)
        .onEach {
            try {
                callback(view)
                Timber.tag("!!!").d("Button Clicks")
            } catch (e: Exception) {
                e.sendToCrashlytics()
                showError()
            }
        }.launchIn(this@click.lifecycleScope)
}

fun BaseFragment<*>.checkChanges(
    view: CompoundButton,
    callback: (Boolean) -> Unit,
    error: (Exception) -> Unit = {}
): Job {
    // drop(1) discards the first emission, which corbind sends with the current checked state when
    // collection starts, so the callback runs only on later toggles.
    return view.checkedChanges().drop(1).onEach {
        try {
            callback(it)
        } catch (e: Exception) {
            e.sendToCrashlytics()
            error(e)
        }
    }.launchIn(this@checkChanges.lifecycleScope)
}

fun BaseFragment<*>.focusChanges(
    view: View,
    callback: (Boolean) -> Unit,
    error: (Exception) -> Unit = {}
): Job {
    // As in checkChanges, drop(1) skips the focus state emitted at start.
    return view.focusChanges().drop(1).onEach {
        try {
            callback(it)
        } catch (e: Exception) {
            e.sendToCrashlytics()
            error(e)
        }
    }.launchIn(this@focusChanges.lifecycleScope)
}

@FlowPreview
fun Fragment.textChanges(
    textView: TextView,
    debounce: Long = 500L,
    callback: (CharSequence) -> Unit,
    error: (Exception) -> Unit = {}
): Job {
    // debounce passes a value only after `debounce` ms with no newer text. For example, typing
    // "abc" quickly with the default 500 gives one callback with "abc". There is no drop(1) here,
    // so the first emission is not skipped.
    return textView.textChanges().debounce(debounce).onEach {
        try {
            callback(it)
        } catch (e: Exception) {
            e.sendToCrashlytics()
            error(e)
        }
    }.launchIn(this@textChanges.lifecycleScope)
}

@FlowPreview
fun Fragment.imeEvent(
    textView: TextView,
    callback: (Int) -> Unit,
    error: (Exception) -> Unit = {}
): Job {
    // editorActions emits the IME action id, which is throttled like clicks.
    return textView.editorActions().throttleFirst(1500L).onEach {
        try {
            callback(it)
        } catch (e: Exception) {
            e.sendToCrashlytics()
            error(e)
        }
    }.launchIn(this@imeEvent.lifecycleScope)
}

// Inflates the binding class given as the first type argument of the fragment's superclass
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> Fragment.createBindingInstance(inflater: LayoutInflater, container: ViewGroup? = null): VB {
    // The cast needs the direct superclass to be generic with the binding class as its first type
    // argument. A deeper subclass that does not restate it throws ClassCastException.
    val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
    // inflate is the static method on the generated binding, so the receiver is null.
    // Boolean::class.java matches the primitive boolean parameter, and false leaves attaching the
    // view to the fragment machinery.
    return type.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.java
    )
        .invoke(null, inflater, container, false) as VB
}
/**
 * Does nothing if the fragment is detached or its activity is not a BaseActivity.
 */
fun BaseFragment<*>.setToolbarTitle(res: Int) {
    (activity as? BaseActivity<*>)?.setToolbarTitle(res) ?: return
}

fun BaseFragment<*>.setToolbarTitle(title: CharSequence) {
    (activity as? BaseActivity<*>)?.setToolbarTitle(title.toString()) ?: return
}

fun BaseFragment<*>.showToolbarTitleOrLogo(showTitle: Boolean) {
    (activity as? BaseActivity<*>)?.apply {
        if (showTitle) {
            showToolbarTitle()
        } else {
            showToolbarLogo()
        }
    } ?: return
}

fun BaseFragment<*>.showSnackbarError(exception: Exception = Exception(""), lengthLong: Boolean = true) {
    showSnackBar(getErrorMessage(exception), lengthLong, true)
}

fun BaseFragment<*>.showOptionDialog(title: String,
                                     body: String,
                                     positiveButtonTitle: String,
                                     positiveButtonAction: () -> Unit,
                                     negativeButtonTitle: String,
                                     negativeButtonAction: () -> Unit) {
    activity?.showOptionAlert(title, body, positiveButtonTitle, positiveButtonAction,
        negativeButtonTitle, negativeButtonAction) ?: return
}

fun BaseFragment<*>.getErrorMessage(exception: Exception): String {
    return this.requireBaseActivity().getErrorMessage(exception)
}
/**
 * If action throws, handler runs through a recursive call with no handler of its own. If handler
 * also throws, the failure toast is shown and the handler's exception is reported before the
 * action's. Throwables that are not Exceptions are not caught.
 */
fun BaseFragment<*>.handleIfCrash(action: () -> Any?, handler:(() -> Any?)? = null) {
    try {
        action()
    } catch (e: Exception) {
        if (handler != null) {
            handleIfCrash(handler)
        } else {
            showToast("Can not perform this action", ToastType.TOAST_FAILURE)
        }
        e.sendToCrashlytics()
    }
}
