package e.juliafoote.abczone

import android.media.MediaPlayer
import android.view.View
import android.widget.LinearLayout

/**
 * {@link OnClickListener} that plays a snake sound
 * when the corresponding {@link LinearLayout} is Clicked.
 */
class SClickListener (
        val phonicsActivity: PhonicsActivity,
        val bigS: LinearLayout,
        val bigR: LinearLayout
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
        // Blocks repeat taps until SCompletionListener makes bigS clickable again when playback
        // ends.
        bigS.isClickable = false
        phonicsActivity.mediaPlayer = MediaPlayer.create(phonicsActivity.applicationContext,
                R.raw.s_snake)
        phonicsActivity.mediaPlayer!!.start()
        // Swaps the shown letter: bigR is hidden and bigS takes its place.
        bigR.visibility = View.GONE
        bigS.visibility = View.VISIBLE
        phonicsActivity.mediaPlayer!!.setOnCompletionListener(SCompletionListener(this))
    }
}
