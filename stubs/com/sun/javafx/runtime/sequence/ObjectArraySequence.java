// Stand-in for the JavaFX 1.x runtime, which no registry serves: a sequence built element by element.
package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.TypeInfo;
import java.util.ArrayList;

public class ObjectArraySequence<T> extends ArrayList<T> implements Sequence<T> {
    public ObjectArraySequence(int capacity, TypeInfo<T> typeInfo) {
        super(capacity);
    }
}
