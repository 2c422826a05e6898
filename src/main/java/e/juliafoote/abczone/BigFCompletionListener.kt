/*
 * Holds a BigFClickListener and reaches the image only through its bigF field, so that field has
 * to stay visible outside that class.
 */
package e.juliafoote.abczone

import android.media.MediaPlayer

/**
 * Re-enables clicks on bigF once its clip has finished playing.
 */
class BigFCompletionListener internal constructor(private val owner: BigFClickListener) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        owner.bigF.isClickable = true
    }

}
