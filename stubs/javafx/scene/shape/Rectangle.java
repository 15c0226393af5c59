// Stand-in for the JavaFX 1.x runtime, which no registry serves: a rectangle, with rounded corners by its arcs.
package javafx.scene.shape;

/**
 * Keeps only size and corner arcs, while the public class also has x and y position vars.
 */
public class Rectangle extends Shape {
    public static final int VOFF$width = Shape.VCNT$();
    public static final int VOFF$height = Shape.VCNT$() + 1;
    public static final int VOFF$arcWidth = Shape.VCNT$() + 2;
    public static final int VOFF$arcHeight = Shape.VCNT$() + 3;

    public Rectangle(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return Shape.VCNT$() + 4;
    }

    public int count$() {
        return VCNT$();
    }

    public float set$width(float value) {
        set$(VOFF$width, value);
        return value;
    }

    public float set$height(float value) {
        set$(VOFF$height, value);
        return value;
    }

    public float set$arcWidth(float value) {
        set$(VOFF$arcWidth, value);
        return value;
    }

    public float set$arcHeight(float value) {
        set$(VOFF$arcHeight, value);
        return value;
    }
}
