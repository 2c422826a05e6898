package e.juliafoote.abczone

import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView

/**
 * {@link OnClickListener} that plays the J sound and shows bigJ in place of bigI
 */
class BigJClickListener(private val activity: BigActivity, val bigJ: ImageView, val bigI: ImageView)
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
        bigJ.isClickable = false

        // Create the media player
        activity.mediaPlayer = MediaPlayer.create(activity.applicationContext, R.raw.j_1)
        activity.mediaPlayer!!.start()

        // GONE frees bigI's layout space, so bigJ takes its place.
        bigI.visibility = View.GONE
        bigJ.visibility = View.VISIBLE

        // Re-enable the image when the sound has finished
        activity.mediaPlayer!!.setOnCompletionListener(BigJCompletionListener(this))
    }
}
