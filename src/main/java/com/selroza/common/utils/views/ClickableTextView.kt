/*
 * Makes the first occurrence of a substring in a TextView clickable and runs a callback when it is
 * tapped. The companion's make attaches the span. If the text is already Spannable, the span goes
 * on it in place; otherwise it goes on a copy that is written back to the view. make also ensures
 * a LinkMovementMethod is set.
 */
package com.selroza.common.utils.views

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

class ClickableTextView(private val function: () -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) {
        function()
    }

    companion object {
        fun make(view: TextView, clickableString: String, listener: () -> Unit) {
            val spannableString = view.text
            // Get the original text
            val str = spannableString.toString()
            val clickableSpan = ClickableTextView(listener)

            // Find the first occurrence of the clickable string in the text view.
            val start = str.indexOf(clickableString).takeIf { it > -1 }
            // End is exclusive: for the text "Read terms" and the string "terms", start is 5 and
            // end is 10. An empty clickableString matches at 0 and gives an empty span.
            val end = start?.let { clickableString.length + it }

            // If the clickable string is found, add a clickable span to it.
            start?.let { spanStart ->
                end?.let {
                    if (spannableString is Spannable) {
                        spannableString.setSpan(
                            clickableSpan,
                            spanStart,
                            end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } else {
                        // A non-Spannable text cannot hold spans, so the span is set on a
                        // SpannableString copy, which must be assigned back for the span to take
                        // effect.
                        val spannable = SpannableString.valueOf(spannableString);
                        spannable.setSpan(
                            clickableSpan,
                            spanStart,
                            end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        );
                        view.text = spannable
                    }

                    // Without LinkMovementMethod, touches never reach ClickableSpan.onClick. The
                    // check keeps an existing instance instead of replacing it.
                    if (view.movementMethod !is LinkMovementMethod) {
                        view.movementMethod = LinkMovementMethod.getInstance();
                    }
                }
            }

        }
    }
}
