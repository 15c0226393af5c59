// Stand-in for the JavaFX 1.x runtime, which no registry serves: a node that lays out its content.
package javafx.scene.layout;

import javafx.scene.Node;

public abstract class Container extends Node {
    public static final int VOFF$content = Node.VCNT$();

    public Container(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return Node.VCNT$() + 1;
    }

    public int count$() {
        return VCNT$();
    }
}
