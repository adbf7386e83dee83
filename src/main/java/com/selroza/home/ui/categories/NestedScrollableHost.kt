/*
 * Lets a horizontally scrolling first child keep horizontal drags inside a scrolling parent until
 * it can scroll no further, leaving vertical drags to the parent. onInterceptTouchEvent only
 * observes touches: it records the down point, and each move past the touch slop sets whether the
 * parent may intercept.
 */
package com.selroza.home.ui.categories

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.absoluteValue
import kotlin.math.sign

class NestedScrollableHost : FrameLayout {

    private var touchSlop = 0
    private var initialX = 0f
    private var initialY = 0f

    constructor(context: Context) : super(context) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    private fun canChildScroll(delta: Float): Boolean {
        // Content moves against the finger: a rightward drag with dx of +30 gives sign 1 and
        // direction -1, asking whether the child can scroll toward its start.
        val direction = -delta.sign.toInt()
        return child?.canScrollHorizontally(direction) ?: false
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleInterceptTouchEvent(e)
        return super.onInterceptTouchEvent(e)
    }

    private fun handleInterceptTouchEvent(e: MotionEvent) {
        if (e.action == MotionEvent.ACTION_DOWN) {
            initialX = e.x
            initialY = e.y
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            val dx = e.x - initialX
            val dy = e.y - initialY

            // Horizontal movement is weighted down so that mostly-vertical gestures pass through
            val scaledDx = dx.absoluteValue * .5f
            val scaledDy = dy.absoluteValue * 1f

            // With a slop of 16, dx 40 and dy 10 scale to 20 and 10, so the child keeps the drag
            // if it can scroll. dx 30 and dy 20 scale to 15 and 20, so the parent is released.
            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                if (scaledDy <= scaledDx && canChildScroll(dx)) {
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    // For a mostly-vertical gesture, or once the child cannot scroll further that
                    // way, the parent may take over the gesture.
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
    }
}
