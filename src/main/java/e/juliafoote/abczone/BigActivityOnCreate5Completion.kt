package e.juliafoote.abczone

import android.media.MediaPlayer

/**
 * Re-enables clicks on bigF once its clip has finished playing.
 */
class BigActivityOnCreate5Completion internal constructor(private val owner: BigFClickListener) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        owner.bigF.isClickable = true
    }

}
