// Stand-in for the TouchEffects library (com.lky.toucheffectsmodule): attaching effects to an
// activity's views. No effect is attached.
package com.lky.toucheffectsmodule.factory;

import android.app.Activity;

public class TouchEffectsFactory {

    public static void initTouchEffects(Activity activity) {
    }
}
