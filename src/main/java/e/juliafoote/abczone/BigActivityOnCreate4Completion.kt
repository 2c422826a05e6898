package e.juliafoote.abczone

import android.media.MediaPlayer

/**
 * Re-enables clicks on bigE after its clip ends, so it can replay.
 */
class BigActivityOnCreate4Completion internal constructor(private val owner: BigActivityOnCreate4) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        owner.bigE.isClickable = true
    }

}
