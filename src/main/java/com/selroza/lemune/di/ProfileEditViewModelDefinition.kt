/*
 * Koin definition: constructs a ProfileEditViewModel from a dependency resolved by type via get().
 */
package com.selroza.lemune.di

import com.selroza.profile.ui.ProfileEditViewModel
import org.koin.core.definition.Definition

internal val ProfileEditViewModelDefinition: Definition<ProfileEditViewModel> = {
    ProfileEditViewModel(get())
}
