/*
 * BigEClickListener creates one for each e_1 player, and it reads bigE through that listener's
 * internal field.
 */
package e.juliafoote.abczone

import android.media.MediaPlayer

/**
 * Re-enables clicks on bigE after its clip ends, so it can replay.
 */
class BigECompletionListener internal constructor(private val owner: BigEClickListener) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        owner.bigE.isClickable = true
    }

}
