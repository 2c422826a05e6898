/*
 * Handles a tap in BigActivity by hiding bigC, showing bigD and replacing the activity's single
 * MediaPlayer with a new one playing d_1. bigD is internal so BigDCompletionListener can reach it
 * through this object.
 */
package e.juliafoote.abczone

import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView

class BigDClickListener internal constructor(private val bigActivity: BigActivity,
                                             internal val bigD: ImageView,
                                             internal val bigC: ImageView) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The previous player is released and cleared before a new one starts, so clips never
        // overlap.
        if (bigActivity.mediaPlayer != null) {
            bigActivity.mediaPlayer!!.reset()
            bigActivity.mediaPlayer!!.release()
            bigActivity.mediaPlayer = null
        }
        // bigD ignores taps until the completion listener set below makes it clickable again.
        bigD.isClickable = false
        // create returns a prepared player, or null if d_1 cannot be opened, in which case the !!
        // on the next line throws.
        bigActivity.mediaPlayer = MediaPlayer.create(bigActivity.applicationContext, R.raw.d_1)
        bigActivity.mediaPlayer!!.start()
        bigC.visibility = View.GONE
        bigD.visibility = View.VISIBLE
        bigActivity.mediaPlayer!!.setOnCompletionListener(BigDCompletionListener(this))
    }
}
