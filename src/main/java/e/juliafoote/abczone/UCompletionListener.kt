package e.juliafoote.abczone

import android.media.MediaPlayer

/**
 * This listener gets triggered when the {@link MediaPlayer} has completed
 * playing the audio resource.
 */
class UCompletionListener(val clickListener: UmbrellaClickListener) : MediaPlayer.OnCompletionListener {

    /**
     * Runs when the sound ends and makes bigU clickable again.
     */
    override fun onCompletion(player: MediaPlayer?) {
        clickListener.bigU.isClickable = true
    }
}
