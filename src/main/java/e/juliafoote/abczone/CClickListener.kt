package e.juliafoote.abczone

import android.media.MediaPlayer
import android.view.View
import android.widget.LinearLayout

/**
 * {@link OnClickListener} that plays a cat sound
 * when the corresponding {@link LinearLayout} is Clicked.
 */
class CClickListener (
        val phonicsActivity: PhonicsActivity,
        val bigC: LinearLayout,
        val bigB: LinearLayout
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
        // Blocks repeat taps until CCompletionListener makes bigC clickable again when playback
        // ends.
        bigC.isClickable = false
        phonicsActivity.mediaPlayer = MediaPlayer.create(phonicsActivity.applicationContext,
                R.raw.c_cat)
        phonicsActivity.mediaPlayer!!.start()
        // Swaps the shown letter: bigB is hidden and bigC takes its place.
        bigB.visibility = View.GONE
        bigC.visibility = View.VISIBLE
        phonicsActivity.mediaPlayer!!.setOnCompletionListener(CCompletionListener(this))
    }

}
