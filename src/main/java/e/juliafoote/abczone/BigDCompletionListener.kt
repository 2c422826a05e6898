/*
 * BigDClickListener attaches a new instance to each d_1 player, and it reaches the image through
 * that listener's bigD field.
 */
package e.juliafoote.abczone

import android.media.MediaPlayer

/**
 * Re-enables clicks on bigD once its clip has finished playing.
 */
class BigDCompletionListener internal constructor(private val owner: BigDClickListener) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        owner.bigD.isClickable = true
    }

}
