/*
 * BigXClickListener creates one per x_1 player, and it sees the image only through that listener's
 * internal bigX.
 */
package e.juliafoote.abczone

import android.media.MediaPlayer

/**
 * Re-enables clicks on bigX after its clip ends, so it can replay.
 */
class BigXCompletionListener internal constructor(private val owner: BigXClickListener) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        owner.bigX.isClickable = true
    }

}
