// Stands in for the obfuscated dialog-layer library (m.a.a): the listener types of DialogLayer.
package m.a.a;

public class DialogLayerListeners {

    public interface OnDismissListener {
        void onDismissing(DialogLayer dialog);

        void onDismissed(DialogLayer dialog);
    }

    public interface OnBindListener {
        void bind(DialogLayer dialog);
    }
}
