/*
 * Generic base activity that adds nothing to BaseActivity's ViewBinding type.
 */
package com.selroza.common.ui

import androidx.viewbinding.ViewBinding

abstract class MyBaseActivity<VB : ViewBinding> : BaseActivity<VB>()
