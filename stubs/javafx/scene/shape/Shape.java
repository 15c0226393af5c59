// Stand-in for the JavaFX 1.x runtime, which no registry serves: a shape; it holds its paint and draws nothing.
package javafx.scene.shape;

import javafx.scene.Node;
import javafx.scene.paint.Paint;

/**
 * Keeps four vars, while the public class also has stroke dash, line-cap, line-join and miter
 * vars.
 */
public abstract class Shape extends Node {
    public static final int VOFF$fill = Node.VCNT$();
    public static final int VOFF$stroke = Node.VCNT$() + 1;
    public static final int VOFF$strokeWidth = Node.VCNT$() + 2;
    public static final int VOFF$smooth = Node.VCNT$() + 3;

    public Shape(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return Node.VCNT$() + 4;
    }

    public int count$() {
        return VCNT$();
    }

    public Paint set$fill(Paint value) {
        set$(VOFF$fill, value);
        return value;
    }

    public Paint set$stroke(Paint value) {
        set$(VOFF$stroke, value);
        return value;
    }

    public float set$strokeWidth(float value) {
        set$(VOFF$strokeWidth, value);
        return value;
    }

    public boolean set$smooth(boolean value) {
        set$(VOFF$smooth, value);
        return value;
    }
}
