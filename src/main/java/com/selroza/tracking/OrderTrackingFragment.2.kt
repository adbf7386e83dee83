package com.selroza.tracking

/**
 * Placeholder marker; keep as one constant so every replacement matches the same literal.
 */
const val TRACKING_CODE_PH = "{TRACKING_CODE}"
