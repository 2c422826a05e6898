package e.juliafoote.abczone

import android.media.MediaPlayer

/**
 * {@link OnCompletionListener} that turns the image bigI clickable again when the sound has
 * completed
 */
class BigICompletionListener(private val clickListener: BigIClickListener): MediaPlayer.OnCompletionListener {
    override fun onCompletion(player: MediaPlayer?) {
        // Playback reached the end, so bigI may be tapped and played again.
        clickListener.bigI.isClickable = true
    }
}
