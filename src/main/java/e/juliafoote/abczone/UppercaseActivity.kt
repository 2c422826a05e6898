/*
 * Shows a screen of 26 image views and plays a raw sound clip when one is tapped. onCreate
 * inflates the layout, hides the action bar and gives each view a click listener tied to the raw
 * resource with the same name as its id. Every listener first frees whatever player the shared
 * mediaPlayer field holds, then creates, stores and starts a new one, so a tap cuts off any clip
 * still playing. onDestroy frees the last player stored in that field.
 */
package e.juliafoote.abczone

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity

/**
 * Its only declared state is the player field; everything else is wired in onCreate and undone in
 * onDestroy.
 */
class UppercaseActivity : AppCompatActivity() {
    /**
     * Holds at most one player. Only the click callbacks replace it and onDestroy clears it, all
     * on the main thread, so two taps never race over this field.
     */
    var mediaPlayer: MediaPlayer? = null

    /**
     * Builds the screen and attaches one listener per view. The listeners run later, on taps, so
     * nothing plays during onCreate itself. Each listener is an anonymous object that captures
     * this activity, which is how it reaches the shared field.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the findViewById calls below, since those look up ids in the view tree
        // that this call inflates.
        setContentView(R.layout.activity_uppercase)
        // The safe call makes this do nothing when the theme supplies no action bar.
        supportActionBar?.hide()

        mediaPlayer?.reset()
        mediaPlayer?.release()
        mediaPlayer = null

        // Inside run the ImageView is the receiver, so the two settings below apply to the view.
        // Names the view lacks, such as mediaPlayer and applicationContext inside onClick, resolve
        // to the activity instead.
        findViewById<ImageView>(R.id.a_1).run {
            // Turns off the view's own system click sound, so a tap is heard only as the clip.
            isSoundEffectsEnabled = false

            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Frees the previous player before replacing it. Assigning a new one without
                    // release would leave the old one playing and holding its resources. Example:
                    // tap this view, then tap b_1 while the clip runs; b_1's listener releases
                    // this player, cutting the clip off, and starts its own.
                    mediaPlayer?.reset()
                    mediaPlayer?.release()
                    mediaPlayer = null

                    // create returns a player already prepared for the resource, which is why
                    // start can follow directly with no prepare call. Passing applicationContext
                    // keeps the activity itself out of the call.
                    mediaPlayer = MediaPlayer.create(applicationContext, R.raw.a_1)
                    mediaPlayer!!.start()
                }
            })
        }

        // Same pattern as the first view; only the resource differs, here b_1 for both the view id
        // and the clip.
        findViewById<ImageView>(R.id.b_1).run {
            isSoundEffectsEnabled = false

            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Tapping the same view twice in a row also goes through this path: the
                    // running player is released and a fresh one plays the clip from its
                    // beginning.
                    mediaPlayer?.reset()
                    mediaPlayer?.release()
                    mediaPlayer = null

                    mediaPlayer = MediaPlayer.create(applicationContext, R.raw.b_1)
                    mediaPlayer!!.start()
                }
            })
        }

        findViewById<ImageView>(R.id.c_1).run {
            isSoundEffectsEnabled = false

            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // reset comes before release and returns the player to its idle state first.
                    // release then frees it, after which the object cannot be used again; hence
                    // the null and the fresh create below.
                    mediaPlayer?.reset()
                    mediaPlayer?.release()
                    mediaPlayer = null

                    mediaPlayer = MediaPlayer.create(applicationContext, R.raw.c_1)
                    mediaPlayer!!.start()
                }
            })
        }

        findViewById<ImageView>(R.id.d_1).run {
            isSoundEffectsEnabled = false

            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The field's life, traced: null at first, then a player for d_1 after a tap
                    // here, then replaced by the player of whichever view is tapped next.
                    mediaPlayer?.reset()
                    mediaPlayer?.release()
                    mediaPlayer = null

                    mediaPlayer = MediaPlayer.create(applicationContext, R.raw.d_1)
                    mediaPlayer!!.start()
                }
            })
        }

        findViewById<ImageView>(R.id.e_1).run {
            isSoundEffectsEnabled = false

            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    mediaPlayer?.reset()
                    mediaPlayer?.release()
                    mediaPlayer = null

                    mediaPlayer = MediaPlayer.create(applicationContext, R.raw.e_1)
                    // When a clip ends on its own, nothing here frees its player. It stays in the
                    // field until the next tap or onDestroy frees it.
                    mediaPlayer!!.start()
                }
            })
        }

        // Each view is bound by name to its own raw resource, so this code compiles only while
        // both R.id.f_1 and R.raw.f_1 exist.
        findViewById<ImageView>(R.id.f_1).run {
            isSoundEffectsEnabled = false

            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    mediaPlayer?.reset()
                    mediaPlayer?.release()
                    mediaPlayer = null

                    mediaPlayer = MediaPlayer.create(applicationContext, R.raw.f_1)
                    mediaPlayer!!.start()
                }
            })
        }

        findViewById<ImageView>(R.id.g_1).run {
            isSoundEffectsEnabled = false

            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    mediaPlayer?.reset()
                    mediaPlayer?.release()
                    mediaPlayer = null

                    mediaPlayer = MediaPlayer.create(applicationContext, R.raw.g_1)
                    mediaPlayer!!.start()
                }
            })
        }

        // The listeners share one field instead of each keeping its own player, which is what lets
        // any view stop a clip that another view started.
        findViewById<ImageView>(R.id.h_1).run {
            isSoundEffectsEnabled = false

            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    mediaPlayer?.reset()
                    mediaPlayer?.release()
                    mediaPlayer = null

                    mediaPlayer = MediaPlayer.create(applicationContext, R.raw.h_1)
                    mediaPlayer!!.start()
                }
            })
        }

        findViewById<ImageView>(R.id.i_1).run {
            isSoundEffectsEnabled = false

            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    mediaPlayer?.reset()
                    mediaPlayer?.release()
                    mediaPlayer = null

                    mediaPlayer = MediaPlayer.create(applicationContext, R.raw.i_1)
                    mediaPlayer!!.start()
                }
            })
        }

        findViewById<ImageView>(R.id.j_1).run {
            isSoundEffectsEnabled = false

            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Clearing the field before the new assignment means that, for a moment, no
                    // player is stored. Since clicks arrive one at a time on the main thread, no
                    // other listener can observe that gap.
                    mediaPlayer?.reset()
                    mediaPlayer?.release()
                    mediaPlayer = null

                    mediaPlayer = MediaPlayer.create(applicationContext, R.raw.j_1)
                    mediaPlayer!!.start()
                }
            })
        }

        findViewById<ImageView>(R.id.k_1).run {
            isSoundEffectsEnabled = false

            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    mediaPlayer?.reset()
                    mediaPlayer?.release()
                    mediaPlayer = null

                    mediaPlayer = MediaPlayer.create(applicationContext, R.raw.k_1)
                    mediaPlayer!!.start()
                }
            })
        }

        findViewById<ImageView>(R.id.l_1).run {
            isSoundEffectsEnabled = false

            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    mediaPlayer?.reset()
                    mediaPlayer?.release()
                    mediaPlayer = null

                    mediaPlayer = MediaPlayer.create(applicationContext, R.raw.l_1)
                    mediaPlayer!!.start()
                }
            })
        }

        // The id and the resource must keep matching names, m_1 here; pointing one view at another
        // view's sound only needs the R.raw argument changed.
        findViewById<ImageView>(R.id.m_1).run {
            isSoundEffectsEnabled = false

            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    mediaPlayer?.reset()
                    mediaPlayer?.release()
                    mediaPlayer = null

                    mediaPlayer = MediaPlayer.create(applicationContext, R.raw.m_1)
                    mediaPlayer!!.start()
                }
            })
        }

        findViewById<ImageView>(R.id.n_1).run {
            isSoundEffectsEnabled = false

            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    mediaPlayer?.reset()
                    mediaPlayer?.release()
                    mediaPlayer = null

                    mediaPlayer = MediaPlayer.create(applicationContext, R.raw.n_1)
                    mediaPlayer!!.start()
                }
            })
        }

        findViewById<ImageView>(R.id.o_1).run {
            isSoundEffectsEnabled = false

            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    mediaPlayer?.reset()
                    mediaPlayer?.release()
                    mediaPlayer = null

                    mediaPlayer = MediaPlayer.create(applicationContext, R.raw.o_1)
                    mediaPlayer!!.start()
                }
            })
        }

        // Every block sets up its view the same way, with the system click sound muted and a
        // listener that replaces the player, so views cannot differ in behavior except by their
        // clip.
        findViewById<ImageView>(R.id.p_1).run {
            isSoundEffectsEnabled = false

            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    mediaPlayer?.reset()
                    mediaPlayer?.release()
                    mediaPlayer = null

                    mediaPlayer = MediaPlayer.create(applicationContext, R.raw.p_1)
                    mediaPlayer!!.start()
                }
            })
        }

        findViewById<ImageView>(R.id.q_1).run {
            isSoundEffectsEnabled = false

            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    mediaPlayer?.reset()
                    mediaPlayer?.release()
                    mediaPlayer = null

                    mediaPlayer = MediaPlayer.create(applicationContext, R.raw.q_1)
                    mediaPlayer!!.start()
                }
            })
        }

        findViewById<ImageView>(R.id.r_1).run {
            isSoundEffectsEnabled = false

            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    mediaPlayer?.reset()
                    mediaPlayer?.release()
                    mediaPlayer = null

                    mediaPlayer = MediaPlayer.create(applicationContext, R.raw.r_1)
                    mediaPlayer!!.start()
                }
            })
        }

        // A tap here after a clip from any other view has finished still releases that finished
        // player first, because it stays stored until replaced.
        findViewById<ImageView>(R.id.s_1).run {
            isSoundEffectsEnabled = false

            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    mediaPlayer?.reset()
                    mediaPlayer?.release()
                    mediaPlayer = null

                    mediaPlayer = MediaPlayer.create(applicationContext, R.raw.s_1)
                    mediaPlayer!!.start()
                }
            })
        }

        findViewById<ImageView>(R.id.t_1).run {
            isSoundEffectsEnabled = false

            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    mediaPlayer?.reset()
                    mediaPlayer?.release()
                    mediaPlayer = null

                    mediaPlayer = MediaPlayer.create(applicationContext, R.raw.t_1)
                    mediaPlayer!!.start()
                }
            })
        }

        findViewById<ImageView>(R.id.u_1).run {
            isSoundEffectsEnabled = false

            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    mediaPlayer?.reset()
                    mediaPlayer?.release()
                    mediaPlayer = null

                    mediaPlayer = MediaPlayer.create(applicationContext, R.raw.u_1)
                    mediaPlayer!!.start()
                }
            })
        }

        // Each listener object is created once, here in onCreate. It lives as long as the view
        // holds it, and every tap reuses the same object.
        findViewById<ImageView>(R.id.v_1).run {
            isSoundEffectsEnabled = false

            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    mediaPlayer?.reset()
                    mediaPlayer?.release()
                    mediaPlayer = null

                    mediaPlayer = MediaPlayer.create(applicationContext, R.raw.v_1)
                    mediaPlayer!!.start()
                }
            })
        }

        findViewById<ImageView>(R.id.w_1).run {
            isSoundEffectsEnabled = false

            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    mediaPlayer?.reset()
                    mediaPlayer?.release()
                    mediaPlayer = null

                    mediaPlayer = MediaPlayer.create(applicationContext, R.raw.w_1)
                    mediaPlayer!!.start()
                }
            })
        }

        findViewById<ImageView>(R.id.x_1).run {
            isSoundEffectsEnabled = false

            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    mediaPlayer?.reset()
                    mediaPlayer?.release()
                    mediaPlayer = null

                    mediaPlayer = MediaPlayer.create(applicationContext, R.raw.x_1)
                    mediaPlayer!!.start()
                }
            })
        }

        // The receiver of run is this ImageView only for this block; the next findViewById starts
        // a new scope for the next view.
        findViewById<ImageView>(R.id.y_1).run {
            isSoundEffectsEnabled = false

            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    mediaPlayer?.reset()
                    mediaPlayer?.release()
                    mediaPlayer = null

                    mediaPlayer = MediaPlayer.create(applicationContext, R.raw.y_1)
                    mediaPlayer!!.start()
                }
            })
        }

        // Last of the 26 bindings. Adding a view means repeating this block with its own id and
        // resource.
        findViewById<ImageView>(R.id.z_1).run {
            isSoundEffectsEnabled = false

            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    mediaPlayer?.reset()
                    mediaPlayer?.release()
                    mediaPlayer = null

                    mediaPlayer = MediaPlayer.create(applicationContext, R.raw.z_1)
                    mediaPlayer!!.start()
                }
            })
        }
    }

    /**
     * Frees the one player this activity may still hold. At most one can exist, because every
     * listener releases the old player before creating a new one.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Leaving or rotating the screen frees its player, so the sound does not outlive it.
        mediaPlayer?.reset()
        mediaPlayer?.release()
        // Clearing the field leaves no reference to a released player, whose methods can no longer
        // be used.
        mediaPlayer = null
    }
}
