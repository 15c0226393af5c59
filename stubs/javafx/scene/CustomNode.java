// Stand-in for the JavaFX 1.x runtime, which no registry serves: a node whose content its subclass creates.
package javafx.scene;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;

public abstract class CustomNode extends Node {
    public static final int VOFF$children = Node.VCNT$();

    public CustomNode(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return Node.VCNT$() + 1;
    }

    public int count$() {
        return VCNT$();
    }

    public abstract Node create();

    // once complete, the node keeps what create() returns as its children
    @Override
    public void complete$() {
        super.complete$();
        ObjectArraySequence<Node> children = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
        Node node = create();
        if (node != null) {
            children.add(node);
        }
        set$(VOFF$children, children);
    }
}
