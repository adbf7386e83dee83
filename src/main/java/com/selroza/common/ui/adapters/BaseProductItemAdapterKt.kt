package com.selroza.common.ui.adapters
