/*
 * Shows a splash layout and fades in four text views over 300 ms. After two seconds it finishes
 * itself and opens MainActivity with no transition animation. The navigation is posted through the
 * handler field so that onDestroy can cancel it.
 */
package ixvebex.petsapp.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import ixvebex.petsapp.databinding.ActivitySplashBinding

class SplashActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySplashBinding

    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        handler.postDelayed({
            finish()
            navigateToMain()
            overridePendingTransition(0, 0)
        }, 2000)

        // A zero delay posts the fade-ins to run after onCreate returns, not during it.
        Handler().postDelayed({
            animate(binding.textView14)
            animate(binding.textView12)
            animate(binding.textView27)
            animate(binding.textView28)
        }, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A splash closed before its two seconds pass opens nothing.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Animates alpha from its current value to fully opaque over 300 ms.
     */
    private fun animate(view: View){
        val animator = view.animate()
        animator.duration = 300
        animator.alpha(1f)
        animator.start()
    }

    private fun navigateToMain() {

        startActivity(Intent(this, MainActivity::class.java))
    }
}
