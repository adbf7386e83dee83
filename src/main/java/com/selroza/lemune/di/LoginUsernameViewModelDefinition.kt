/*
 * Koin definition: builds a LoginUsernameViewModel, with get() supplying its one constructor
 * argument.
 */
package com.selroza.lemune.di

import com.selroza.login.ui.LoginUsernameViewModel
import org.koin.core.definition.Definition

internal val LoginUsernameViewModelDefinition: Definition<LoginUsernameViewModel> = {
    LoginUsernameViewModel(get())
}
