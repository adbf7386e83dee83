/*
 * Reply to a feedback submission, carrying only a status string.
 */
package com.selroza.domain.models.general

data class FeedbackResponse(
    val status: String
)
