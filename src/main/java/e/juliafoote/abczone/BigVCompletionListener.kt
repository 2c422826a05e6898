/*
 * BigVClickListener attaches a new one to every v_1 player, and it touches only that listener's
 * bigV field.
 */
package e.juliafoote.abczone

import android.media.MediaPlayer

/**
 * Re-enables clicks on bigV once its clip has finished playing.
 */
class BigVCompletionListener internal constructor(private val owner: BigVClickListener) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        owner.bigV.isClickable = true
    }

}
