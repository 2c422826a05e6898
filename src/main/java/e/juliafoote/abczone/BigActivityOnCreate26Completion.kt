package e.juliafoote.abczone

import android.media.MediaPlayer

/**
 * Re-enables clicks on bigA after its clip ends, so it can replay.
 */
class BigActivityOnCreate26Completion internal constructor(private val owner: BigActivityOnCreate26) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        owner.bigA.isClickable = true
    }

}
