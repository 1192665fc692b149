// Stand-in for the TouchEffects library (com.lky.toucheffectsmodule): its set-up. Views get no
// touch effect here, so the settings are not used.
package com.lky.toucheffectsmodule;

import com.lky.toucheffectsmodule.types.TouchEffectsWholeType;

public class TouchEffectsManager {

    public static TouchEffectsManager build(TouchEffectsWholeType type) {
        return new TouchEffectsManager();
    }

    public TouchEffectsManager addViewType(String viewType) {
        return this;
    }

    public TouchEffectsManager setListWholeType(TouchEffectsWholeType type) {
        return this;
    }
}
