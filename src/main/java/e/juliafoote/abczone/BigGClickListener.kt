package e.juliafoote.abczone

import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView

/**
 * {@link OnClickListener} that plays the G sound and shows bigG in place of bigF
 */
class BigGClickListener(private val activity: BigActivity, val bigG: ImageView, val bigF: ImageView)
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
        bigG.isClickable = false

        // Create the media player
        activity.mediaPlayer = MediaPlayer.create(activity.applicationContext, R.raw.g_1)
        activity.mediaPlayer!!.start()

        // GONE frees bigF's layout space, so bigG takes its place.
        bigF.visibility = View.GONE
        bigG.visibility = View.VISIBLE

        // Re-enable the image when the sound has finished
        activity.mediaPlayer!!.setOnCompletionListener(BigGCompletionListener(this))
    }
}
