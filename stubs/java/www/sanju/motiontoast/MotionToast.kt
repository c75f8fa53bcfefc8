// Stand-in for the MotionToast library (not served by any registry here): shows the message as a plain toast.
package www.sanju.motiontoast

import android.app.Activity
import android.graphics.Typeface
import android.view.Gravity
import android.widget.Toast

class MotionToast {
    companion object {
        const val GRAVITY_BOTTOM = Gravity.BOTTOM
        const val LONG_DURATION = 5000L

        fun createToast(
            context: Activity, title: String, message: String?, style: MotionToastStyle,
            position: Int, duration: Long, font: Typeface?
        ) {
            val text = if (title.isEmpty()) message else "$title\n$message"
            Toast.makeText(context, text, if (duration >= 3500L) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
        }
    }
}
