/*
 * Lets an implementer expose a Flow of effect values alongside its state.
 */
package com.selroza.common.ui

import kotlinx.coroutines.flow.Flow

interface WithEffects<EFFECT_T> {

    val viewEffects: Flow<EFFECT_T>
}
