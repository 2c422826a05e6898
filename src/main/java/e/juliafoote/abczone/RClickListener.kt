package e.juliafoote.abczone

import android.media.MediaPlayer
import android.view.View
import android.widget.LinearLayout

/**
 * {@link OnClickListener} that plays a rabbit sound
 * when the corresponding {@link LinearLayout} is Clicked.
 */
class RClickListener(
        val phonicsActivity: PhonicsActivity,
        val bigR: LinearLayout,
        val bigQ: LinearLayout
) : View.OnClickListener {

    /**
     * This method is called when a LinearLayout is clicked on.
     * In this method, MediaPlayer plays the audio image that corresponds
     * with a letter.
     */
    override fun onClick(view: View?) {

        // Always play the sound from the beginning of the file.
        if (phonicsActivity.mediaPlayer != null) {
            // Releasing the previous player first keeps only one MediaPlayer held by
            // phonicsActivity at a time, whichever letter started it.
            phonicsActivity.mediaPlayer!!.reset()
            phonicsActivity.mediaPlayer!!.release()
            phonicsActivity.mediaPlayer = null
        }
        // Blocks repeat taps until RCompletionListener makes bigR clickable again when playback
        // ends.
        bigR.isClickable = false
        phonicsActivity.mediaPlayer = MediaPlayer.create(phonicsActivity.applicationContext,
                R.raw.r_rabbit)
        phonicsActivity.mediaPlayer!!.start()
        // Swaps the shown letter: bigQ is hidden and bigR takes its place.
        bigQ.visibility = View.GONE
        bigR.visibility = View.VISIBLE
        phonicsActivity.mediaPlayer!!.setOnCompletionListener(RCompletionListener(this))
    }
}
