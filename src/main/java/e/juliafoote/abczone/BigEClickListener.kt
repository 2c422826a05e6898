/*
 * Handles a tap in BigActivity by hiding bigD, showing bigE and replacing the activity's one
 * shared MediaPlayer with a new player on e_1. The player is stored on the activity, which lets
 * later taps and the activity's teardown release it.
 */
package e.juliafoote.abczone

import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView

class BigEClickListener internal constructor(private val bigActivity: BigActivity,
                                             internal val bigE: ImageView,
                                             internal val bigD: ImageView) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The old player is released before a new one is assigned, so only one clip plays.
        if (bigActivity.mediaPlayer != null) {
            bigActivity.mediaPlayer!!.reset()
            bigActivity.mediaPlayer!!.release()
            bigActivity.mediaPlayer = null
        }
        // Taps on bigE are ignored until this clip's completion listener turns clicking back on.
        bigE.isClickable = false
        bigActivity.mediaPlayer = MediaPlayer.create(bigActivity.applicationContext, R.raw.e_1)
        bigActivity.mediaPlayer!!.start()
        bigD.visibility = View.GONE
        bigE.visibility = View.VISIBLE
        // Attached to the player just created, so only the end of e_1 re-enables bigE.
        bigActivity.mediaPlayer!!.setOnCompletionListener(BigECompletionListener(this))
    }
}
