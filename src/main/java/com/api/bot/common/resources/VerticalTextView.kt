package com.api.bot.common.resources

import android.content.Context
import android.graphics.Canvas
import android.text.TextPaint
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

class VerticalTextView(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs) {
    private val textPaint: TextPaint = paint
    private var topToBottom = false

    init {
        val gravity = gravity
        // Bottom vertical gravity means bottom-to-top text; vertical gravity becomes TOP while the
        // horizontal bits are kept.
        if (Gravity.isVertical(gravity) && (gravity and Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
            setGravity(gravity and Gravity.HORIZONTAL_GRAVITY_MASK or Gravity.TOP)
            topToBottom = false
        } else {
            topToBottom = true
        }
    }

    override fun onDraw(canvas: Canvas) {
        textPaint.color = currentTextColor
        textPaint.drawableState = drawableState
        canvas.save()

        if (topToBottom) {
            // Rotating 90° swings content to negative x, so shifting by the width first keeps it
            // inside the view.
            canvas.translate(width.toFloat(), 0f)
            canvas.rotate(90f)
        } else {
            // For -90° the shift by the height keeps the text inside the view.
            canvas.translate(0f, height.toFloat())
            canvas.rotate(-90f)
        }
        canvas.translate(compoundPaddingLeft.toFloat(), extendedPaddingTop.toFloat())
        layout.draw(canvas)
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width and height specs are swapped for measuring and the results swapped back, so the
        // view fits sideways text.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        setMeasuredDimension(measuredHeight, measuredWidth)
    }
}
