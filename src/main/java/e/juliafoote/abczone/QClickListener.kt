package e.juliafoote.abczone

import android.media.MediaPlayer
import android.view.View
import android.widget.LinearLayout

/**
 * {@link OnClickListener} that plays a quilt sound
 * when the {@link LinearLayout} is Clicked.
 */
class QClickListener(
        val phonicsActivity: PhonicsActivity,
        val bigQ: LinearLayout,
        val bigP: LinearLayout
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
        // Blocks repeat taps until QCompletionListener makes bigQ clickable again when playback
        // ends.
        bigQ.isClickable = false
        phonicsActivity.mediaPlayer = MediaPlayer.create(phonicsActivity.applicationContext,
                R.raw.q_quilt)
        phonicsActivity.mediaPlayer!!.start()
        // Swaps the shown letter: bigP is hidden and bigQ takes its place.
        bigP.visibility = View.GONE
        bigQ.visibility = View.VISIBLE
        phonicsActivity.mediaPlayer!!.setOnCompletionListener(QCompletionListener(this))
    }
}
