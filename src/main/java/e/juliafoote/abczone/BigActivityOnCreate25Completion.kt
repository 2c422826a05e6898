package e.juliafoote.abczone

import android.media.MediaPlayer

/**
 * Re-enables clicks on bigZ once its clip has finished playing.
 */
class BigActivityOnCreate25Completion internal constructor(private val owner: BigActivityOnCreate25) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        owner.bigZ.isClickable = true
    }

}
