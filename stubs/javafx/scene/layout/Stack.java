// Stand-in for the JavaFX 1.x runtime, which no registry serves: a container that stacks its content; it lays out nothing.
package javafx.scene.layout;

public class Stack extends Container {
    public Stack(boolean dummy) {
        super(dummy);
    }
}
