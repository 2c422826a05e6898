/*
 * Each tap reads the activity from the MovingHandler, frees that activity's current MediaPlayer,
 * starts a new one on this instance's sound and hides the tapped image. The player lives on the
 * activity, not on the listener, so a tap on any letter cuts off whichever clip is still playing.
 * Unlike the BigActivity and PhonicsActivity listeners, nothing waits for a completion callback or
 * turns clicking off; the image is simply made invisible at once. The numbered subclasses fix the
 * sound when they are constructed, so callers pass only the handler and the image.
 */
package e.juliafoote.abczone

import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView

/**
 * A tap on a falling letter plays that letter's sound through the activity's one player and
 * hides the letter. MovingImageClick1 to MovingImageClick26 only name the sound, A to Z.
 */
internal open class MovingImageClick(
    private val handler: MovingHandler,
    private val imageView: ImageView,
    private val sound: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The activity is read on each tap rather than stored, so the listener always works with
        // whatever activity the handler holds at that moment.
        val activity = handler.activity
        // The earlier player is reset, released and set to null so the activity holds at most one
        // player and no two clips overlap.
        if (activity.mediaPlayer != null) {
            activity.mediaPlayer!!.reset()
            activity.mediaPlayer!!.release()
            activity.mediaPlayer = null
        }
        activity.mediaPlayer = MediaPlayer.create(activity.applicationContext, sound)
        activity.mediaPlayer!!.start()
        // INVISIBLE keeps the image's space in the layout, unlike GONE, so nothing laid out around
        // it moves.
        imageView.visibility = View.INVISIBLE
    }
}

/**
 * The number is the letter's place in the alphabet: 1 gives a_1, 13 gives m_1, 26 gives z_1.
 */
internal class MovingImageClick1(handler: MovingHandler, imageView: ImageView) :
    MovingImageClick(handler, imageView, R.raw.a_1)
internal class MovingImageClick2(handler: MovingHandler, imageView: ImageView) :
    MovingImageClick(handler, imageView, R.raw.b_1)
internal class MovingImageClick3(handler: MovingHandler, imageView: ImageView) :
    MovingImageClick(handler, imageView, R.raw.c_1)
internal class MovingImageClick4(handler: MovingHandler, imageView: ImageView) :
    MovingImageClick(handler, imageView, R.raw.d_1)
internal class MovingImageClick5(handler: MovingHandler, imageView: ImageView) :
    MovingImageClick(handler, imageView, R.raw.e_1)
internal class MovingImageClick6(handler: MovingHandler, imageView: ImageView) :
    MovingImageClick(handler, imageView, R.raw.f_1)
internal class MovingImageClick7(handler: MovingHandler, imageView: ImageView) :
    MovingImageClick(handler, imageView, R.raw.g_1)
internal class MovingImageClick8(handler: MovingHandler, imageView: ImageView) :
    MovingImageClick(handler, imageView, R.raw.h_1)
internal class MovingImageClick9(handler: MovingHandler, imageView: ImageView) :
    MovingImageClick(handler, imageView, R.raw.i_1)
internal class MovingImageClick10(handler: MovingHandler, imageView: ImageView) :
    MovingImageClick(handler, imageView, R.raw.j_1)
internal class MovingImageClick11(handler: MovingHandler, imageView: ImageView) :
    MovingImageClick(handler, imageView, R.raw.k_1)
internal class MovingImageClick12(handler: MovingHandler, imageView: ImageView) :
    MovingImageClick(handler, imageView, R.raw.l_1)
internal class MovingImageClick13(handler: MovingHandler, imageView: ImageView) :
    MovingImageClick(handler, imageView, R.raw.m_1)
internal class MovingImageClick14(handler: MovingHandler, imageView: ImageView) :
    MovingImageClick(handler, imageView, R.raw.n_1)
internal class MovingImageClick15(handler: MovingHandler, imageView: ImageView) :
    MovingImageClick(handler, imageView, R.raw.o_1)
internal class MovingImageClick16(handler: MovingHandler, imageView: ImageView) :
    MovingImageClick(handler, imageView, R.raw.p_1)
internal class MovingImageClick17(handler: MovingHandler, imageView: ImageView) :
    MovingImageClick(handler, imageView, R.raw.q_1)
internal class MovingImageClick18(handler: MovingHandler, imageView: ImageView) :
    MovingImageClick(handler, imageView, R.raw.r_1)
internal class MovingImageClick19(handler: MovingHandler, imageView: ImageView) :
    MovingImageClick(handler, imageView, R.raw.s_1)
internal class MovingImageClick20(handler: MovingHandler, imageView: ImageView) :
    MovingImageClick(handler, imageView, R.raw.t_1)
internal class MovingImageClick21(handler: MovingHandler, imageView: ImageView) :
    MovingImageClick(handler, imageView, R.raw.u_1)
internal class MovingImageClick22(handler: MovingHandler, imageView: ImageView) :
    MovingImageClick(handler, imageView, R.raw.v_1)
internal class MovingImageClick23(handler: MovingHandler, imageView: ImageView) :
    MovingImageClick(handler, imageView, R.raw.w_1)
internal class MovingImageClick24(handler: MovingHandler, imageView: ImageView) :
    MovingImageClick(handler, imageView, R.raw.x_1)
internal class MovingImageClick25(handler: MovingHandler, imageView: ImageView) :
    MovingImageClick(handler, imageView, R.raw.y_1)
/**
 * To add or change a sound, only the id passed here needs editing; onClick in the base class is
 * shared by all 26 subclasses.
 */
internal class MovingImageClick26(handler: MovingHandler, imageView: ImageView) :
    MovingImageClick(handler, imageView, R.raw.z_1)
