// Stand-in for the TouchEffects library (com.lky.toucheffectsmodule): the kinds of touch effect.
package com.lky.toucheffectsmodule.types;

public enum TouchEffectsWholeType {
    SCALE,
    NONE
}
