/*
 * Koin definition: builds a ProfileViewModel, with its single argument resolved through get().
 */
package com.selroza.lemune.di

import com.selroza.profile.ui.ProfileViewModel
import org.koin.core.definition.Definition

internal val ProfileViewModelDefinition: Definition<ProfileViewModel> = {
    ProfileViewModel(get())
}
