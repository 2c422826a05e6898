package e.juliafoote.abczone

import android.media.MediaPlayer

/**
 * {@link OnCompletionListener} that turns the image bigH clickable again when the sound has
 * completed
 */
class BigHCompletionListener(private val clickListener: BigHClickListener): MediaPlayer.OnCompletionListener {
    override fun onCompletion(player: MediaPlayer?) {
        // Playback reached the end, so bigH may be tapped and played again.
        clickListener.bigH.isClickable = true
    }
}
