/*
 * Each message handled adds one randomly chosen letter image to the activity's screen and sets it
 * moving. handleMessage picks an index into the activity's LETTERS array and inflates an ImageView
 * for that drawable. It attaches the click listener class numbered for that index, then adds the
 * view to mRootLayout and records it in mAllImageViews. Finally it gives the view a random
 * horizontal offset and a scaled size, and passes it to activity.startAnimation, so mRootLayout
 * must be set before any message arrives.
 */
package e.juliafoote.abczone

import android.content.res.Configuration
import android.os.Handler
import android.os.Message
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import java.util.Random

/**
 * The no-argument Handler constructor binds to the Looper of the thread that creates it, so
 * handleMessage runs on that thread, normally the UI thread that owns the views touched here.
 */
internal class MovingHandler(val activity: MovingActivity) : Handler() {

    override fun handleMessage(message: Message) {
        super.handleMessage(message)
        // generic so it accommodates any number of letters
        val letterPos = Random().nextInt(activity.LETTERS.size)
        val drawable = activity.resources.getDrawable(activity.LETTERS[letterPos])
        val imageView = LayoutInflater.from(activity)
            .inflate(R.layout.ani_image_view, null) as ImageView
        imageView.setImageDrawable(drawable)
        Log.d("tag", "Value: ${activity.LETTERS[letterPos]}")
        // attach the click listener matching the chosen letter
        if (activity.LETTERS[letterPos] == activity.LETTERS[0]) {
            imageView.setOnClickListener(MovingImageClick1(this, imageView))
        }
        if (activity.LETTERS[letterPos] == activity.LETTERS[1]) {
            imageView.setOnClickListener(MovingImageClick2(this, imageView))
        }
        if (activity.LETTERS[letterPos] == activity.LETTERS[2]) {
            imageView.setOnClickListener(MovingImageClick3(this, imageView))
        }
        if (activity.LETTERS[letterPos] == activity.LETTERS[3]) {
            imageView.setOnClickListener(MovingImageClick4(this, imageView))
        }
        if (activity.LETTERS[letterPos] == activity.LETTERS[4]) {
            imageView.setOnClickListener(MovingImageClick5(this, imageView))
        }
        if (activity.LETTERS[letterPos] == activity.LETTERS[5]) {
            imageView.setOnClickListener(MovingImageClick6(this, imageView))
        }
        if (activity.LETTERS[letterPos] == activity.LETTERS[6]) {
            imageView.setOnClickListener(MovingImageClick7(this, imageView))
        }
        if (activity.LETTERS[letterPos] == activity.LETTERS[7]) {
            imageView.setOnClickListener(MovingImageClick8(this, imageView))
        }
        if (activity.LETTERS[letterPos] == activity.LETTERS[8]) {
            imageView.setOnClickListener(MovingImageClick9(this, imageView))
        }
        if (activity.LETTERS[letterPos] == activity.LETTERS[9]) {
            imageView.setOnClickListener(MovingImageClick10(this, imageView))
        }
        if (activity.LETTERS[letterPos] == activity.LETTERS[10]) {
            imageView.setOnClickListener(MovingImageClick11(this, imageView))
        }
        if (activity.LETTERS[letterPos] == activity.LETTERS[11]) {
            imageView.setOnClickListener(MovingImageClick12(this, imageView))
        }
        if (activity.LETTERS[letterPos] == activity.LETTERS[12]) {
            imageView.setOnClickListener(MovingImageClick13(this, imageView))
        }
        if (activity.LETTERS[letterPos] == activity.LETTERS[13]) {
            imageView.setOnClickListener(MovingImageClick14(this, imageView))
        }
        if (activity.LETTERS[letterPos] == activity.LETTERS[14]) {
            imageView.setOnClickListener(MovingImageClick15(this, imageView))
        }
        if (activity.LETTERS[letterPos] == activity.LETTERS[15]) {
            imageView.setOnClickListener(MovingImageClick16(this, imageView))
        }
        if (activity.LETTERS[letterPos] == activity.LETTERS[16]) {
            imageView.setOnClickListener(MovingImageClick17(this, imageView))
        }
        if (activity.LETTERS[letterPos] == activity.LETTERS[17]) {
            imageView.setOnClickListener(MovingImageClick18(this, imageView))
        }
        if (activity.LETTERS[letterPos] == activity.LETTERS[18]) {
            imageView.setOnClickListener(MovingImageClick19(this, imageView))
        }
        if (activity.LETTERS[letterPos] == activity.LETTERS[19]) {
            imageView.setOnClickListener(MovingImageClick20(this, imageView))
        }
        if (activity.LETTERS[letterPos] == activity.LETTERS[20]) {
            imageView.setOnClickListener(MovingImageClick21(this, imageView))
        }
        if (activity.LETTERS[letterPos] == activity.LETTERS[21]) {
            imageView.setOnClickListener(MovingImageClick22(this, imageView))
        }
        if (activity.LETTERS[letterPos] == activity.LETTERS[22]) {
            imageView.setOnClickListener(MovingImageClick23(this, imageView))
        }
        if (activity.LETTERS[letterPos] == activity.LETTERS[23]) {
            imageView.setOnClickListener(MovingImageClick24(this, imageView))
        }
        if (activity.LETTERS[letterPos] == activity.LETTERS[24]) {
            imageView.setOnClickListener(MovingImageClick25(this, imageView))
        }
        if (activity.LETTERS[letterPos] == activity.LETTERS[25]) {
            imageView.setOnClickListener(MovingImageClick26(this, imageView))
        }

        activity.mRootLayout!!.addView(imageView)
        activity.mAllImageViews.add(imageView)
        val metrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        val width = metrics.widthPixels
        // Both orientation branches compute the same range. With a width of 1080 pixels, x is
        // drawn from 0 to 980. A width under 100 makes the range empty, and random() then throws
        // NoSuchElementException.
        val randomX: Int = if (activity.resources.configuration.orientation ==
            Configuration.ORIENTATION_LANDSCAPE) {
            (0..width - 100).random()
        } else {
            (0..width - 100).random()
        }
        val layoutParams =
            imageView.layoutParams as RelativeLayout.LayoutParams
        // The negative top margin starts the view above the top edge. With mScale 2.0, the top
        // margin is -240 pixels and the view is 300 pixels square.
        layoutParams.setMargins(randomX, (-120 * activity.mScale).toInt(), 0, 0)
        layoutParams.width = (150 * activity.mScale).toInt()
        layoutParams.height = (150 * activity.mScale).toInt()
        // Called last so the animation starts from the position and size set above.
        activity.startAnimation(imageView)
    }

}
