/*
 * Steps through 26 letter views in a fixed cycle, A to Z and back to A, and plays a sound clip as
 * each new view is shown. onCreate looks up the views, turns off their system click sounds, plays
 * a_1 at once and gives each view a click handler. Each handler frees the shared player, plays the
 * next letter's clip, hides the tapped view and shows the next one. That next view stays
 * unclickable until its clip completes. The single mediaPlayer field is the only state the
 * handlers share besides the views themselves, and onDestroy frees it.
 */
package e.juliafoote.abczone

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity

/**
 * The activity holds no state beyond the player and the views' visibility and clickability. A
 * recreated instance therefore starts again from a_1 and from whatever visibility the layout
 * declares.
 */
class BigActivity : AppCompatActivity() {

    /**
     * This holds the single player shared by onCreate and all 26 click handlers. Every path
     * releases the current player before assigning a new one, and the field is null only between
     * those two steps and after onDestroy.
     */
    var mediaPlayer: MediaPlayer? = null

    /**
     * Everything is wired in one pass. Each listener lambda captures the local view variables, so
     * a handler can reach its neighbour's view without looking it up again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before the findViewById calls below, because they search the layout
        // inflated here.
        setContentView(R.layout.activity_big)

        // The ?. makes this a no-op when the theme provides no action bar.
        supportActionBar?.hide()

        // Each of the 26 ids must exist in activity_big and be an ImageView. The results are used
        // below without null checks.
        val buttonA = findViewById<ImageView>(R.id.bigA)
        val buttonB = findViewById<ImageView>(R.id.bigB)
        val buttonC = findViewById<ImageView>(R.id.bigC)
        val buttonD = findViewById<ImageView>(R.id.bigD)
        val buttonE = findViewById<ImageView>(R.id.bigE)
        val buttonF = findViewById<ImageView>(R.id.bigF)
        val buttonG = findViewById<ImageView>(R.id.bigG)
        val buttonH = findViewById<ImageView>(R.id.bigH)
        val buttonI = findViewById<ImageView>(R.id.bigI)
        val buttonJ = findViewById<ImageView>(R.id.bigJ)
        val buttonK = findViewById<ImageView>(R.id.bigK)
        val buttonL = findViewById<ImageView>(R.id.bigL)
        val buttonM = findViewById<ImageView>(R.id.bigM)
        val buttonN = findViewById<ImageView>(R.id.bigN)
        val buttonO = findViewById<ImageView>(R.id.bigO)
        val buttonP = findViewById<ImageView>(R.id.bigP)
        val buttonQ = findViewById<ImageView>(R.id.bigQ)
        val buttonR = findViewById<ImageView>(R.id.bigR)
        val buttonS = findViewById<ImageView>(R.id.bigS)
        val buttonT = findViewById<ImageView>(R.id.bigT)
        val buttonU = findViewById<ImageView>(R.id.bigU)
        val buttonV = findViewById<ImageView>(R.id.bigV)
        val buttonW = findViewById<ImageView>(R.id.bigW)
        val buttonX = findViewById<ImageView>(R.id.bigX)
        val buttonY = findViewById<ImageView>(R.id.bigY)
        val buttonZ = findViewById<ImageView>(R.id.bigZ)

        // With system click sounds off, a tap makes no platform click noise on top of the letter
        // clip that the handler starts.
        buttonA.isSoundEffectsEnabled = false
        buttonB.isSoundEffectsEnabled = false
        buttonC.isSoundEffectsEnabled = false
        buttonD.isSoundEffectsEnabled = false
        buttonE.isSoundEffectsEnabled = false
        buttonF.isSoundEffectsEnabled = false
        buttonG.isSoundEffectsEnabled = false
        buttonH.isSoundEffectsEnabled = false
        buttonI.isSoundEffectsEnabled = false
        buttonJ.isSoundEffectsEnabled = false
        buttonK.isSoundEffectsEnabled = false
        buttonL.isSoundEffectsEnabled = false
        buttonM.isSoundEffectsEnabled = false
        buttonN.isSoundEffectsEnabled = false
        buttonO.isSoundEffectsEnabled = false
        buttonP.isSoundEffectsEnabled = false
        buttonQ.isSoundEffectsEnabled = false
        buttonR.isSoundEffectsEnabled = false
        buttonS.isSoundEffectsEnabled = false
        buttonT.isSoundEffectsEnabled = false
        buttonU.isSoundEffectsEnabled = false
        buttonV.isSoundEffectsEnabled = false
        buttonW.isSoundEffectsEnabled = false
        buttonX.isSoundEffectsEnabled = false
        buttonY.isSoundEffectsEnabled = false
        buttonZ.isSoundEffectsEnabled = false

        // This uses the same free-before-create steps as every handler, so this activity keeps at
        // most one player alive at a time.
        if (mediaPlayer != null){
            mediaPlayer!!.reset()
            mediaPlayer!!.release()
            mediaPlayer = null
        }
        // No completion listener is set on this first player, and no view is locked here.
        // Whichever view is visible can be tapped while a_1 still plays, and that handler's
        // release cuts a_1 off.
        mediaPlayer = MediaPlayer.create(applicationContext, R.raw.a_1)
        mediaPlayer!!.start()

        // Tapping A plays b_1, not a_1. Each handler plays the clip of the view it is about to
        // show, so the sound always matches the letter that appears.
        buttonA.setOnClickListener{

            if (mediaPlayer != null){
                // reset stops playback and returns the player to idle, and release then frees its
                // native resources. Setting the field to null afterwards makes later null checks
                // see that no player is held, since a released player must not be started again.
                mediaPlayer!!.reset()
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            // B is locked before it is made visible. So B never appears in a state where it can be
            // tapped before b_1 is over.
            buttonB.isClickable = false
            // create also prepares the player from the raw resource, so start can follow on the
            // next line with no separate prepare call.
            mediaPlayer = MediaPlayer.create(applicationContext, R.raw.b_1)
            mediaPlayer!!.start()

            // GONE, unlike INVISIBLE, removes A from layout as well as hiding it.
            buttonA.visibility = View.GONE
            buttonB.visibility = View.VISIBLE
            // This listener fires when b_1 ends and is the only place B is made clickable again.
            // B's handler therefore cannot run while b_1 is playing.
            mediaPlayer!!.setOnCompletionListener { buttonB.isClickable = true}
        }

        // This repeats the pattern one step on. The b_1 player freed here has already completed,
        // because B only became clickable when it ended. The handler then plays c_1 and swaps B
        // for C.
        buttonB.setOnClickListener{

            if (mediaPlayer != null){
                mediaPlayer!!.reset()
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            buttonC.isClickable = false
            mediaPlayer = MediaPlayer.create(applicationContext, R.raw.c_1)
            mediaPlayer!!.start()

            buttonB.visibility = View.GONE
            buttonC.visibility = View.VISIBLE
            mediaPlayer!!.setOnCompletionListener { buttonC.isClickable = true}
        }

        buttonC.setOnClickListener{

            if (mediaPlayer != null){
                mediaPlayer!!.reset()
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            buttonD.isClickable = false
            mediaPlayer = MediaPlayer.create(applicationContext, R.raw.d_1)
            mediaPlayer!!.start()

            buttonC.visibility = View.GONE
            buttonD.visibility = View.VISIBLE
            mediaPlayer!!.setOnCompletionListener { buttonD.isClickable = true}
        }

        buttonD.setOnClickListener{

            if (mediaPlayer != null){
                mediaPlayer!!.reset()
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            buttonE.isClickable = false
            mediaPlayer = MediaPlayer.create(applicationContext, R.raw.e_1)
            mediaPlayer!!.start()

            buttonD.visibility = View.GONE
            buttonE.visibility = View.VISIBLE
            mediaPlayer!!.setOnCompletionListener { buttonE.isClickable = true}
        }

        // Every handler differs in only three names: the view it hides, the view it locks and
        // shows, and the raw clip. When editing one, change all three together so clip and shown
        // view stay paired. For example, E hides E, locks and shows F, and plays f_1.
        buttonE.setOnClickListener{

            if (mediaPlayer != null){
                mediaPlayer!!.reset()
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            buttonF.isClickable = false
            mediaPlayer = MediaPlayer.create(applicationContext, R.raw.f_1)
            mediaPlayer!!.start()

            buttonE.visibility = View.GONE
            buttonF.visibility = View.VISIBLE
            mediaPlayer!!.setOnCompletionListener { buttonF.isClickable = true}
        }

        buttonF.setOnClickListener{

            if (mediaPlayer != null){
                mediaPlayer!!.reset()
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            buttonG.isClickable = false
            mediaPlayer = MediaPlayer.create(applicationContext, R.raw.g_1)
            mediaPlayer!!.start()

            buttonF.visibility = View.GONE
            buttonG.visibility = View.VISIBLE
            mediaPlayer!!.setOnCompletionListener { buttonG.isClickable = true}
        }

        buttonG.setOnClickListener{

            if (mediaPlayer != null){
                mediaPlayer!!.reset()
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            buttonH.isClickable = false
            mediaPlayer = MediaPlayer.create(applicationContext, R.raw.h_1)
            mediaPlayer!!.start()

            buttonG.visibility = View.GONE
            buttonH.visibility = View.VISIBLE
            mediaPlayer!!.setOnCompletionListener { buttonH.isClickable = true}
        }

        buttonH.setOnClickListener{

            if (mediaPlayer != null){
                mediaPlayer!!.reset()
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            buttonI.isClickable = false
            mediaPlayer = MediaPlayer.create(applicationContext, R.raw.i_1)
            mediaPlayer!!.start()

            buttonH.visibility = View.GONE
            buttonI.visibility = View.VISIBLE
            mediaPlayer!!.setOnCompletionListener { buttonI.isClickable = true}
        }

        buttonI.setOnClickListener{

            if (mediaPlayer != null){
                mediaPlayer!!.reset()
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            buttonJ.isClickable = false
            mediaPlayer = MediaPlayer.create(applicationContext, R.raw.j_1)
            mediaPlayer!!.start()

            buttonI.visibility = View.GONE
            buttonJ.visibility = View.VISIBLE
            mediaPlayer!!.setOnCompletionListener { buttonJ.isClickable = true}
        }

        buttonJ.setOnClickListener{

            if (mediaPlayer != null){
                mediaPlayer!!.reset()
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            buttonK.isClickable = false
            mediaPlayer = MediaPlayer.create(applicationContext, R.raw.k_1)
            mediaPlayer!!.start()

            buttonJ.visibility = View.GONE
            buttonK.visibility = View.VISIBLE
            mediaPlayer!!.setOnCompletionListener { buttonK.isClickable = true}
        }

        // Click listeners run one at a time on the main thread. So the free, create and start
        // steps on the shared field are never interleaved with another handler's.
        buttonK.setOnClickListener{

            if (mediaPlayer != null){
                mediaPlayer!!.reset()
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            buttonL.isClickable = false
            mediaPlayer = MediaPlayer.create(applicationContext, R.raw.l_1)
            mediaPlayer!!.start()

            buttonK.visibility = View.GONE
            buttonL.visibility = View.VISIBLE
            mediaPlayer!!.setOnCompletionListener { buttonL.isClickable = true}
        }

        buttonL.setOnClickListener{

            if (mediaPlayer != null){
                mediaPlayer!!.reset()
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            buttonM.isClickable = false
            mediaPlayer = MediaPlayer.create(applicationContext, R.raw.m_1)
            mediaPlayer!!.start()

            buttonL.visibility = View.GONE
            buttonM.visibility = View.VISIBLE
            mediaPlayer!!.setOnCompletionListener { buttonM.isClickable = true}
        }

        buttonM.setOnClickListener{

            if (mediaPlayer != null){
                mediaPlayer!!.reset()
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            buttonN.isClickable = false
            mediaPlayer = MediaPlayer.create(applicationContext, R.raw.n_1)
            mediaPlayer!!.start()

            buttonM.visibility = View.GONE
            buttonN.visibility = View.VISIBLE
            mediaPlayer!!.setOnCompletionListener { buttonN.isClickable = true}
        }

        buttonN.setOnClickListener{

            if (mediaPlayer != null){
                mediaPlayer!!.reset()
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            buttonO.isClickable = false
            // R.raw ids are generated at build time, so a clip missing from res/raw makes this
            // line fail to compile rather than fail at run time.
            mediaPlayer = MediaPlayer.create(applicationContext, R.raw.o_1)
            mediaPlayer!!.start()

            buttonN.visibility = View.GONE
            buttonO.visibility = View.VISIBLE
            mediaPlayer!!.setOnCompletionListener { buttonO.isClickable = true}
        }

        buttonO.setOnClickListener{

            if (mediaPlayer != null){
                mediaPlayer!!.reset()
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            buttonP.isClickable = false
            mediaPlayer = MediaPlayer.create(applicationContext, R.raw.p_1)
            mediaPlayer!!.start()

            buttonO.visibility = View.GONE
            buttonP.visibility = View.VISIBLE
            mediaPlayer!!.setOnCompletionListener { buttonP.isClickable = true}
        }

        buttonP.setOnClickListener{

            if (mediaPlayer != null){
                mediaPlayer!!.reset()
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            buttonQ.isClickable = false
            mediaPlayer = MediaPlayer.create(applicationContext, R.raw.q_1)
            mediaPlayer!!.start()

            buttonP.visibility = View.GONE
            buttonQ.visibility = View.VISIBLE
            mediaPlayer!!.setOnCompletionListener { buttonQ.isClickable = true}
        }

        buttonQ.setOnClickListener{

            if (mediaPlayer != null){
                mediaPlayer!!.reset()
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            buttonR.isClickable = false
            mediaPlayer = MediaPlayer.create(applicationContext, R.raw.r_1)
            mediaPlayer!!.start()

            buttonQ.visibility = View.GONE
            buttonR.visibility = View.VISIBLE
            mediaPlayer!!.setOnCompletionListener { buttonR.isClickable = true}
        }

        buttonR.setOnClickListener{

            if (mediaPlayer != null){
                mediaPlayer!!.reset()
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            buttonS.isClickable = false
            mediaPlayer = MediaPlayer.create(applicationContext, R.raw.s_1)
            mediaPlayer!!.start()

            buttonR.visibility = View.GONE
            buttonS.visibility = View.VISIBLE
            mediaPlayer!!.setOnCompletionListener { buttonS.isClickable = true}
        }

        buttonS.setOnClickListener{

            if (mediaPlayer != null){
                mediaPlayer!!.reset()
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            buttonT.isClickable = false
            mediaPlayer = MediaPlayer.create(applicationContext, R.raw.t_1)
            mediaPlayer!!.start()

            buttonS.visibility = View.GONE
            buttonT.visibility = View.VISIBLE
            mediaPlayer!!.setOnCompletionListener { buttonT.isClickable = true}
        }

        buttonT.setOnClickListener{

            if (mediaPlayer != null){
                mediaPlayer!!.reset()
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            buttonU.isClickable = false
            mediaPlayer = MediaPlayer.create(applicationContext, R.raw.u_1)
            mediaPlayer!!.start()

            buttonT.visibility = View.GONE
            buttonU.visibility = View.VISIBLE
            mediaPlayer!!.setOnCompletionListener { buttonU.isClickable = true}
        }

        buttonU.setOnClickListener{

            if (mediaPlayer != null){
                mediaPlayer!!.reset()
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            buttonV.isClickable = false
            mediaPlayer = MediaPlayer.create(applicationContext, R.raw.v_1)
            mediaPlayer!!.start()

            // A view set to GONE receives no touches, so hidden letters cannot fire their
            // handlers. Only a shown view moves the cycle on.
            buttonU.visibility = View.GONE
            buttonV.visibility = View.VISIBLE
            mediaPlayer!!.setOnCompletionListener { buttonV.isClickable = true}
        }

        buttonV.setOnClickListener{

            if (mediaPlayer != null){
                mediaPlayer!!.reset()
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            buttonW.isClickable = false
            mediaPlayer = MediaPlayer.create(applicationContext, R.raw.w_1)
            mediaPlayer!!.start()

            buttonV.visibility = View.GONE
            buttonW.visibility = View.VISIBLE
            mediaPlayer!!.setOnCompletionListener { buttonW.isClickable = true}
        }

        buttonW.setOnClickListener{

            if (mediaPlayer != null){
                mediaPlayer!!.reset()
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            buttonX.isClickable = false
            mediaPlayer = MediaPlayer.create(applicationContext, R.raw.x_1)
            mediaPlayer!!.start()

            buttonW.visibility = View.GONE
            buttonX.visibility = View.VISIBLE
            mediaPlayer!!.setOnCompletionListener { buttonX.isClickable = true}
        }

        buttonX.setOnClickListener{

            if (mediaPlayer != null){
                mediaPlayer!!.reset()
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            buttonY.isClickable = false
            mediaPlayer = MediaPlayer.create(applicationContext, R.raw.y_1)
            mediaPlayer!!.start()

            buttonX.visibility = View.GONE
            buttonY.visibility = View.VISIBLE
            mediaPlayer!!.setOnCompletionListener { buttonY.isClickable = true}
        }

        // Y's handler locks and shows Z, the last letter. After this, the cycle continues only
        // through Z's handler wrapping round to A.
        buttonY.setOnClickListener{

            if (mediaPlayer != null){
                mediaPlayer!!.reset()
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            buttonZ.isClickable = false
            mediaPlayer = MediaPlayer.create(applicationContext, R.raw.z_1)
            mediaPlayer!!.start()

            buttonY.visibility = View.GONE
            buttonZ.visibility = View.VISIBLE
            mediaPlayer!!.setOnCompletionListener { buttonZ.isClickable = true}
        }

        // This closes the cycle. Tapping Z plays a_1 again, hides Z and shows A, so the next tap
        // on A starts the round from b_1 as it did the first time.
        buttonZ.setOnClickListener{

            if (mediaPlayer != null){
                mediaPlayer!!.reset()
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            // A is locked here, which onCreate does not do. On the second and later rounds, A
            // therefore waits for a_1 to finish before it can be tapped.
            buttonA.isClickable = false
            mediaPlayer = MediaPlayer.create(applicationContext, R.raw.a_1)
            mediaPlayer!!.start()

            buttonZ.visibility = View.GONE
            buttonA.visibility = View.VISIBLE
            // This re-enables A when the wrapped a_1 clip completes, matching the listener each
            // earlier handler sets on its own next letter.
            mediaPlayer!!.setOnCompletionListener { buttonA.isClickable = true}
        }
    }

    /**
     * These are the same free steps the handlers use, run after the superclass call. The null
     * check covers a destroy while no player is held, and clearing the field leaves no released
     * player reachable from this instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Leaving or rotating the screen frees its player, so the sound does not outlive it.
        if (mediaPlayer != null) {
            mediaPlayer!!.reset()
            mediaPlayer!!.release()
            mediaPlayer = null
        }
    }
}
