package e.juliafoote.abczone

import android.media.MediaPlayer

/**
 * Re-enables clicks on bigY after its clip ends, so it can replay.
 */
class BigActivityOnCreate24Completion internal constructor(private val owner: BigActivityOnCreate24) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        owner.bigY.isClickable = true
    }

}
