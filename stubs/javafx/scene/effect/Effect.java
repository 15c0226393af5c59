// Stand-in for the JavaFX 1.x runtime, which no registry serves: the base of a node's effects.
package javafx.scene.effect;

import com.sun.javafx.runtime.FXBase;

public abstract class Effect extends FXBase {
    public Effect(boolean dummy) {
        super(dummy);
    }
}
