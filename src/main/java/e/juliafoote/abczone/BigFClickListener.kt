package e.juliafoote.abczone

import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView

/**
 * {@link OnClickListener} that plays the F sound and shows bigF in place of bigE
 */
class BigFClickListener(private val activity: BigActivity, val bigF: ImageView, val bigE: ImageView)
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
        bigF.isClickable = false

        // Create the media player
        activity.mediaPlayer = MediaPlayer.create(activity.applicationContext, R.raw.f_1)
        activity.mediaPlayer!!.start()

        // GONE frees bigE's layout space, so bigF takes its place.
        bigE.visibility = View.GONE
        bigF.visibility = View.VISIBLE

        // Re-enable the image when the sound has finished
        activity.mediaPlayer!!.setOnCompletionListener(BigFCompletionListener(this))
    }
}
