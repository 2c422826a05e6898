/*
 * BigYClickListener makes a new one for each y_1 player, and it reaches the image through that
 * listener's bigY field.
 */
package e.juliafoote.abczone

import android.media.MediaPlayer

/**
 * Re-enables clicks on bigY after its clip ends, so it can replay.
 */
class BigYCompletionListener internal constructor(private val owner: BigYClickListener) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        owner.bigY.isClickable = true
    }

}
