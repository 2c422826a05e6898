package e.juliafoote.abczone

import android.media.MediaPlayer

/**
 * This listener gets triggered when the {@link MediaPlayer} has completed
 * playing the audio resource.
 */
class SCompletionListener(val clickListener: SClickListener) : MediaPlayer.OnCompletionListener {

    /**
     * Runs when the sound ends and re-enables taps blocked in onClick.
     */
    override fun onCompletion(player: MediaPlayer?) {
        clickListener.bigS.isClickable = true
    }
}
