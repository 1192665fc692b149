// Stands in for the obfuscated dialog-layer library (m.a.a): its stock content animations.
package m.a.a;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class f {

    /** Centred dialog in: fades in while zooming up from 80 %. */
    public static Animator a(View target) {
        return zoom(target, 0f, 1f, 0.8f, 1f);
    }

    /** Centred dialog out: fades out while zooming down to 80 %. */
    public static Animator b(View target) {
        return zoom(target, 1f, 0f, 1f, 0.8f);
    }

    /** Bottom sheet in: slides up from below the screen. */
    public static Animator c(View target) {
        return ObjectAnimator.ofFloat(target, View.TRANSLATION_Y, screenHeight(target), 0f);
    }

    /** Bottom sheet out: slides down below the screen. */
    public static Animator d(View target) {
        return ObjectAnimator.ofFloat(target, View.TRANSLATION_Y, 0f, screenHeight(target));
    }

    private static Animator zoom(View target, float alphaFrom, float alphaTo, float scaleFrom, float scaleTo) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(target, View.ALPHA, alphaFrom, alphaTo),
                ObjectAnimator.ofFloat(target, View.SCALE_X, scaleFrom, scaleTo),
                ObjectAnimator.ofFloat(target, View.SCALE_Y, scaleFrom, scaleTo));
        return set;
    }

    // The content is not laid out yet when the in animation is made, so the screen height is the
    // distance that surely takes it out of sight.
    private static float screenHeight(View target) {
        return target.getResources().getDisplayMetrics().heightPixels;
    }
}
