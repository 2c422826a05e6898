package e.juliafoote.abczone

import android.media.MediaPlayer

/**
 * Re-enables clicks on bigX after its clip ends, so it can replay.
 */
class BigActivityOnCreate23Completion internal constructor(private val owner: BigActivityOnCreate23) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        owner.bigX.isClickable = true
    }

}
