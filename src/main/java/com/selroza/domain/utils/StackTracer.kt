package com.selroza.domain.utils

import java.util.Collections

fun getStackTrace(depth: Int): List<String> {
    // Frame 0 is this function, so the slice starts at 1; with depth 10 and 5 frames, end is
    // min(11, 4) = 4.
    val stackTrace = Throwable().stackTrace
    // Last index to include, kept within the bounds of the trace
    val end = Collections.min(listOf(depth + 1, stackTrace.size - 1))
    return stackTrace
        .slice(IntRange(1, end))
        .map { "[${it.fileName}:${it.lineNumber}] ${it.methodName}" }
}

fun getStackTraceString(depth: Int = 10): String {
    val stack = getStackTrace(depth)
    // Drops this function's own frame.
    return stack.drop(1).joinToString(" <-- ")
}
