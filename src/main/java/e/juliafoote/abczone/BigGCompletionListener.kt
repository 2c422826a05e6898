package e.juliafoote.abczone

import android.media.MediaPlayer

/**
 * {@link OnCompletionListener} that turns the image bigG clickable again when the sound has
 * completed
 */
class BigGCompletionListener(private val clickListener: BigGClickListener): MediaPlayer.OnCompletionListener {
    override fun onCompletion(player: MediaPlayer?) {
        // Playback reached the end, so bigG may be tapped and played again.
        clickListener.bigG.isClickable = true
    }
}
