package e.juliafoote.abczone

import android.media.MediaPlayer

/**
 * {@link OnCompletionListener} that turns the image bigJ clickable again when the sound has
 * completed
 */
class BigJCompletionListener(private val clickListener: BigJClickListener): MediaPlayer.OnCompletionListener {
    override fun onCompletion(player: MediaPlayer?) {
        // Playback reached the end, so bigJ may be tapped and played again.
        clickListener.bigJ.isClickable = true
    }
}
