/*
 * Koin builds each single once and resolves every get() by the parameter's type, so the managers
 * and InboxViewModel receive instances declared here or in other modules.
 */
package com.selroza.framework.di

import com.google.firebase.analytics.FirebaseAnalytics
import com.selroza.framework.analytics.LemEventManager
import com.selroza.framework.analytics.LemNotificareManager
import com.selroza.framework.inbox.InboxViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import re.notifica.Notificare
import re.notifica.inbox.ktx.inbox

/** Analytics, the push service's manager and the inbox screen's view model. */
val frameworkModule = module {
    single { FirebaseAnalytics.getInstance(androidContext()) }
    single { LemEventManager(get()) }
    single { LemNotificareManager(get()) }
    single { Notificare.inbox() }
    // viewModel ties each new instance to the lifecycle of the screen that requests it.
    viewModel { InboxViewModel(get()) }
}
