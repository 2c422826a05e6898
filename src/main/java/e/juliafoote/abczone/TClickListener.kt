package e.juliafoote.abczone

import android.media.MediaPlayer
import android.view.View
import android.widget.LinearLayout

/**
 * {@link OnClickListener} that plays a tiger sound
 * when the {@link LinearLayout} is Clicked.
 */
class TClickListener(
        val phonicsActivity: PhonicsActivity,
        val bigT: LinearLayout,
        val bigS: LinearLayout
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
        // Blocks repeat taps until TCompletionListener makes bigT clickable again when playback
        // ends.
        bigT.isClickable = false
        phonicsActivity.mediaPlayer = MediaPlayer.create(phonicsActivity.applicationContext,
                R.raw.t_tiger)
        phonicsActivity.mediaPlayer!!.start()
        // Swaps the shown letter: bigS is hidden and bigT takes its place.
        bigS.visibility = View.GONE
        bigT.visibility = View.VISIBLE
        phonicsActivity.mediaPlayer!!.setOnCompletionListener(TCompletionListener(this))
    }
}
