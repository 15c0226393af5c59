// Stand-in for the JavaFX 1.x runtime, which no registry serves: the mouse event that a node's onMouse… functions receive.
package javafx.scene.input;

public class MouseEvent {
}
