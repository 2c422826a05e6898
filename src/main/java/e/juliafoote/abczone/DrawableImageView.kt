/*
 * Lets a finger draw over a picture. setNewImage gives the view a canvas over a mutable bitmap,
 * and each later touch adds a line to it. Before that call, canvas is null and touches draw
 * nothing.
 */
package e.juliafoote.abczone

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView

/**
 * Shows a tracing image copied onto a blank bitmap and draws lines on that bitmap along the
 * finger. TraceActivity sizes the view to the bitmap, so touch points land on the same pixels.
 */
class DrawableImageView(context: Context, attrs: AttributeSet) : ImageView(context, attrs) {

    private var canvas: Canvas? = null
    private val paint = Paint().apply {
        color = Color.BLUE
        strokeWidth = 20f
        strokeCap = Paint.Cap.ROUND
    }
    private var downX = 0f
    private var downY = 0f

    fun setNewImage(alteredBitmap: Bitmap?, bmp: Bitmap?) {
        // Canvas requires a mutable bitmap, so alteredBitmap must be one; bmp is painted onto it
        // from the top-left corner.
        canvas = Canvas(alteredBitmap!!)
        canvas!!.drawBitmap(bmp!!, 0f, 0f, null)
        setImageBitmap(alteredBitmap)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                canvas?.drawLine(downX, downY, event.x, event.y, paint)
                invalidate()
                downX = event.x
                downY = event.y
            }
        }
        // Returning true claims the gesture from ACTION_DOWN on, which is what makes the MOVE and
        // UP events arrive here.
        return true
    }
}
