/*
 * BigWClickListener attaches one to each w_1 player, and it reaches the image through that
 * listener's bigW.
 */
package e.juliafoote.abczone

import android.media.MediaPlayer

/**
 * Re-enables clicks on bigW once its clip has finished playing.
 */
class BigWCompletionListener internal constructor(private val owner: BigWClickListener) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        owner.bigW.isClickable = true
    }

}
