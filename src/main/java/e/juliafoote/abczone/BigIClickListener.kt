package e.juliafoote.abczone

import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView

/**
 * {@link OnClickListener} that plays the I sound and shows bigI in place of bigH
 */
class BigIClickListener(private val activity: BigActivity, val bigI: ImageView, val bigH: ImageView)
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
        bigI.isClickable = false

        // Create the media player
        activity.mediaPlayer = MediaPlayer.create(activity.applicationContext, R.raw.i_1)
        activity.mediaPlayer!!.start()

        // GONE frees bigH's layout space, so bigI takes its place.
        bigH.visibility = View.GONE
        bigI.visibility = View.VISIBLE

        // Re-enable the image when the sound has finished
        activity.mediaPlayer!!.setOnCompletionListener(BigICompletionListener(this))
    }
}
