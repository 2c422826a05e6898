/*
 * BigZClickListener attaches a new one to each z_1 player, and it touches only that listener's
 * internal bigZ.
 */
package e.juliafoote.abczone

import android.media.MediaPlayer

/**
 * Re-enables clicks on bigZ once its clip has finished playing.
 */
class BigZCompletionListener internal constructor(private val owner: BigZClickListener) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        owner.bigZ.isClickable = true
    }

}
