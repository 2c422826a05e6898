package e.juliafoote.abczone

import android.media.MediaPlayer
import android.view.View
import android.widget.LinearLayout

/**
 * {@link OnClickListener} that plays an octopus sound
 * when the corresponding {@link LinearLayout} is Clicked.
 */
class OClickListener(
        val phonicsActivity: PhonicsActivity,
        val bigO: LinearLayout,
        val bigN: LinearLayout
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
        // Blocks repeat taps until OCompletionListener makes bigO clickable again when playback
        // ends.
        bigO.isClickable = false
        phonicsActivity.mediaPlayer = MediaPlayer.create(phonicsActivity.applicationContext,
                R.raw.o_octopus)
        phonicsActivity.mediaPlayer!!.start()
        // Swaps the shown letter: bigN is hidden and bigO takes its place.
        bigN.visibility = View.GONE
        bigO.visibility = View.VISIBLE
        phonicsActivity.mediaPlayer!!.setOnCompletionListener(OCompletionListener(this))
    }


}
