// Stand-in for the JavaFX 1.x runtime, which no registry serves: a drop shadow; it holds its values and draws nothing.
package javafx.scene.effect;

import javafx.scene.paint.Color;

public class DropShadow extends Effect {
    public static final int VOFF$color = Effect.VCNT$();
    public static final int VOFF$radius = Effect.VCNT$() + 1;

    public DropShadow(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return Effect.VCNT$() + 2;
    }

    public int count$() {
        return VCNT$();
    }

    public Color set$color(Color value) {
        set$(VOFF$color, value);
        return value;
    }

    public float set$radius(float value) {
        set$(VOFF$radius, value);
        return value;
    }
}
