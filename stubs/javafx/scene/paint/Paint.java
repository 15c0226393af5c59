// Stand-in for the JavaFX 1.x runtime, which no registry serves: what fills or strokes a shape.
package javafx.scene.paint;

public interface Paint {
}
