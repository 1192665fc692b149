// Stands in for the obfuscated dialog-layer library (m.a.a): the same layer as g_2 under readable names.
package m.a.a;

import android.app.Activity;
import android.view.View;

public class DialogLayer {

    private final g_2 layer;

    private DialogLayer(Activity activity) {
        layer = g_2.a(activity);
    }

    public static DialogLayer create(Activity activity) {
        return new DialogLayer(activity);
    }

    public DialogLayer setLayoutId(int layoutId) {
        layer.b(layoutId);
        return this;
    }

    /** Whether the back key dismisses it. */
    public DialogLayer setCancelable(boolean cancelable) {
        layer.b(cancelable);
        return this;
    }

    public DialogLayer setCancelableOnTouchOutside(boolean cancelable) {
        layer.a(cancelable);
        return this;
    }

    public DialogLayer setOnDismissListener(DialogLayerListeners.OnDismissListener listener) {
        layer.a(new i_2.p() {
            @Override
            public void onDismissing(g_2 g) {
                listener.onDismissing(DialogLayer.this);
            }

            @Override
            public void onDismissed(g_2 g) {
                listener.onDismissed(DialogLayer.this);
            }
        });
        return this;
    }

    public DialogLayer setOnBindListener(DialogLayerListeners.OnBindListener listener) {
        layer.a(g -> listener.bind(this));
        return this;
    }

    public void show() {
        layer.c();
    }

    public boolean isShowing() {
        return layer.b();
    }

    public void dismiss() {
        layer.a();
    }

    public View findViewById(int id) {
        return layer.c(id);
    }
}
