/*
 * Handles a tap in BigActivity by hiding bigY, showing bigZ and replacing the activity's one
 * MediaPlayer with a new player on z_1. bigZ is internal so BigZCompletionListener can read it
 * back through this object.
 */
package e.juliafoote.abczone

import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView

class BigZClickListener internal constructor(private val bigActivity: BigActivity,
                                             internal val bigZ: ImageView,
                                             internal val bigY: ImageView) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The previous player is released and cleared before a new clip starts, so clips never
        // overlap.
        if (bigActivity.mediaPlayer != null) {
            bigActivity.mediaPlayer!!.reset()
            bigActivity.mediaPlayer!!.release()
            bigActivity.mediaPlayer = null
        }
        // bigZ stays unclickable until the completion listener set below turns clicking back on.
        bigZ.isClickable = false
        // create returns a player that is already prepared, so start follows at once; it returns
        // null if z_1 cannot be opened.
        bigActivity.mediaPlayer = MediaPlayer.create(bigActivity.applicationContext, R.raw.z_1)
        bigActivity.mediaPlayer!!.start()
        bigY.visibility = View.GONE
        bigZ.visibility = View.VISIBLE
        bigActivity.mediaPlayer!!.setOnCompletionListener(BigZCompletionListener(this))
    }
}
