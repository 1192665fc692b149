// Stands in for the obfuscated dialog-layer library (m.a.a): the listener types of a layer.
package m.a.a;

import android.animation.Animator;
import android.view.View;

public interface i_2 {

    /** The content's enter and exit animations. */
    interface m_2 {
        Animator inAnim(View target);

        Animator outAnim(View target);
    }

    /** Runs once the content view exists, when the layer is shown. */
    interface n_2 {
        void bind(g_2 layer);
    }

    /** A click on a view of the layer. */
    interface o {
        void onClick(g_2 layer, View v);
    }

    /** Dismissal started, dismissal finished (the layer is gone). */
    interface p {
        void onDismissing(g_2 layer);

        void onDismissed(g_2 layer);
    }
}
