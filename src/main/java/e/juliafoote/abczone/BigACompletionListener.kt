/*
 * BigAClickListener builds one per a_1 player, and it reaches the image only through that
 * listener's internal bigA.
 */
package e.juliafoote.abczone

import android.media.MediaPlayer

/**
 * Re-enables clicks on bigA after its clip ends, so it can replay.
 */
class BigACompletionListener internal constructor(private val owner: BigAClickListener) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        owner.bigA.isClickable = true
    }

}
