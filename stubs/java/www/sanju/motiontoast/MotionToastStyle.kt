// Stand-in for the MotionToast library's toast styles (not served by any registry here).
package www.sanju.motiontoast

enum class MotionToastStyle {
    SUCCESS,
    ERROR
}
