package e.juliafoote.abczone

import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView

/**
 * {@link OnClickListener} that plays the H sound and shows bigH in place of bigG
 */
class BigHClickListener(private val activity: BigActivity, val bigH: ImageView, val bigG: ImageView)
    : View.OnClickListener {

    override fun onClick(view: View?) {
        // Clean up any existing MediaPlayer
        if (activity.mediaPlayer != null) {
            // One player is shared through the activity, so freeing it here keeps one letter sound
            // playing at a time.
            activity.mediaPlayer!!.reset()
            activity.mediaPlayer!!.release()
            // Nulled so the check above never touches a released player.
            activity.mediaPlayer = null
        }

        // Make the image unclickable until the sound has played to completion
        bigH.isClickable = false

        // Create the media player
        activity.mediaPlayer = MediaPlayer.create(activity.applicationContext, R.raw.h_1)
        activity.mediaPlayer!!.start()

        // GONE frees bigG's layout space, so bigH takes its place.
        bigG.visibility = View.GONE
        bigH.visibility = View.VISIBLE

        // Re-enable the image when the sound has finished
        activity.mediaPlayer!!.setOnCompletionListener(BigHCompletionListener(this))
    }
}
