package e.juliafoote.abczone

import android.media.MediaPlayer
import android.view.View
import android.widget.LinearLayout

/**
 * {@link OnClickListener} that plays a penguin sound
 * when the corresponding {@link LinearLayout} is Clicked.
 */
class PClickListener (
        val phonicsActivity: PhonicsActivity,
        val bigP: LinearLayout,
        val bigO: LinearLayout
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
        // Blocks repeat taps until PCompletionListener makes bigP clickable again when playback
        // ends.
        bigP.isClickable = false
        phonicsActivity.mediaPlayer = MediaPlayer.create(phonicsActivity.applicationContext,
                R.raw.p_penguin)
        phonicsActivity.mediaPlayer!!.start()
        // Swaps the shown letter: bigO is hidden and bigP takes its place.
        bigO.visibility = View.GONE
        bigP.visibility = View.VISIBLE
        phonicsActivity.mediaPlayer!!.setOnCompletionListener(PCompletionListener(this))
    }

}
